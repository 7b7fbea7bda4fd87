// Stand-in for the native ad template view: keeps its styles and ad, and shows the main background.
package com.google.android.ads.nativetemplates;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.internal.ads.NativeAd;
import nativestyle.TemplateStyle;
public class TemplateView extends FrameLayout {
    public TemplateStyle styles;
    public NativeAd nativeAd;
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void setStyles(TemplateStyle styles) {
        this.styles = styles;
        if (styles.mainBackground != null) {
            setBackground(styles.mainBackground);
        }
    }
    /**
     * Only stored; the real template fills views.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
