// Stand-in for the ads SDK's native ad loader: holds the context, ad id, style and callback, and the view it shows.
package ads;
import adstyle.AdStyle;
import android.content.Context;
import bridge.CallbackBridge;
import com.google.android.ads.nativetemplates.TemplateView;
public class NativeAdLoader {
    public final Context context;
    public final int adId;
    public final AdStyle style;
    public final CallbackBridge callback;
    public TemplateView templateView;
    public NativeAdLoader(Context context, int adId, AdStyle style, CallbackBridge callback) {
        this.context = context;
        this.adId = adId;
        this.style = style;
        this.callback = callback;
    }
}
