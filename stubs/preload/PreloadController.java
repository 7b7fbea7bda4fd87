// Stand-in for the ads preload controller: its context, its namespace registry and a "disabled" setting in preferences.
package preload;
import android.content.Context;
public class PreloadController {
    public final Context context;
    public final PreloadRegistry registry;
    public PreloadController(Context context) {
        this.context = context;
        registry = new PreloadRegistry(context);
    }
    public boolean isDisabled() {
        return context.getSharedPreferences("preload", 0).getBoolean("disabled", false);
    }
}
