// Stand-in for the ads preload target: records each preload it starts.
package preload;
import com.google.android.gms.internal.ads.Td;
import java.util.ArrayList;
import java.util.List;
import wrap.BoxedObject;
public class PreloadTarget {
    public final List<BoxedObject> started = new ArrayList<>();
    public void preload(BoxedObject context, Td inflater, Object extra) {
        started.add(context);
    }
}
