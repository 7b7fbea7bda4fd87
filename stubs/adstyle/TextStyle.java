// Stand-in for a template text style: background, text color, font and optional size.
package adstyle;
import android.graphics.drawable.ColorDrawable;
public class TextStyle {
    public final ColorDrawable background, textColor;
    public final FontStyle font;
    final Float size;
    public TextStyle(ColorDrawable background, ColorDrawable textColor, FontStyle font, Float size) {
        this.background = background;
        this.textColor = textColor;
        this.font = font;
        this.size = size;
    }
    public Float textSize() {
        return size;
    }
}
