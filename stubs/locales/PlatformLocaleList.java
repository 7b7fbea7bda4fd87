// Stand-in for the platform locale list holder.
package locales;
import android.os.LocaleList;
public class PlatformLocaleList {
    public final LocaleList list;
    public PlatformLocaleList(LocaleList list) {
        this.list = list;
    }
}
