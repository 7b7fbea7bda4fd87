// Stand-in for the native template's style set, filled in part by part.
package nativestyle;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
public class TemplateStyle {
    public ColorDrawable mainBackground, firstBackground, secondBackground, thirdBackground, fourthBackground;
    public int firstTextColor, secondTextColor, thirdTextColor, fourthTextColor;
    public Typeface firstTypeface, secondTypeface, thirdTypeface, fourthTypeface;
    public float firstTextSize, secondTextSize, thirdTextSize, fourthTextSize;
}
