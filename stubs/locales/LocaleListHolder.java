// Stand-in for the compat locale list.
package locales;
public class LocaleListHolder {
    public final PlatformLocaleList impl;
    public LocaleListHolder(PlatformLocaleList impl) {
        this.impl = impl;
    }
    public int size() {
        return impl.list.size();
    }
}
