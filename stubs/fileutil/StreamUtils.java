// Stand-in for the crash reporter's stream helpers: read a stream as UTF-8, close one quietly.
package fileutil;

import android.util.Log;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class StreamUtils {
    public static String readFully(FileInputStream stream) throws IOException {
        return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
    }

    public static void closeQuietly(FileInputStream stream, String message) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Log.e("StreamUtils", message, e);
            }
        }
    }
}
