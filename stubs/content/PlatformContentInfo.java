// Stand-in for the platform input content info wrapper (API 25 on): wraps an InputContentInfo.
package content;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class PlatformContentInfo {
    public final InputContentInfo info;

    public PlatformContentInfo(Uri uri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(uri, description, linkUri);
    }
}
