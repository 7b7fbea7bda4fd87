// Stand-in for the SDK's object wrapper: boxes a context.
package wrap;
import android.content.Context;
public class BoxedObject {
    public final Context context;
    public BoxedObject(Context context) {
        this.context = context;
    }
}
