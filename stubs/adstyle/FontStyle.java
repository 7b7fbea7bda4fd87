// Stand-in for a template text style's font.
package adstyle;
import android.graphics.Typeface;
public class FontStyle {
    final Typeface typeface;
    public FontStyle(Typeface typeface) {
        this.typeface = typeface;
    }
    public Typeface typeface() {
        return typeface;
    }
}
