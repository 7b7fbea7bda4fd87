// Stand-in for the native template style: the template layout, four text styles and the main background.
package adstyle;
import android.graphics.drawable.ColorDrawable;
public class AdStyle {
    public final TemplateType template;
    public final ColorDrawable background;
    public final TextStyle firstStyle, secondStyle, thirdStyle, fourthStyle;
    public AdStyle(TemplateType template, ColorDrawable background, TextStyle first, TextStyle second, TextStyle third, TextStyle fourth) {
        this.template = template;
        this.background = background;
        firstStyle = first;
        secondStyle = second;
        thirdStyle = third;
        fourthStyle = fourth;
    }
    public enum TemplateType {
        NATIVE(app.R.layout.native_ad_template);
        public final int layoutId;
        TemplateType(int layoutId) {
            this.layoutId = layoutId;
        }
    }
}
