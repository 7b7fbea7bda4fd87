// Stand-in for the crash reporter's file store: the files directory its settings live in.
package crashsettings;

import java.io.File;

public class FileStore {
    public final Object filesDir;

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
    }
}
