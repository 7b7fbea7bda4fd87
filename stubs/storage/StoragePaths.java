// Stand-in for the storage component's paths: the base directory files are put under.
package storage;

import java.io.File;

public class StoragePaths {
    public final Object baseDir;

    public StoragePaths(File baseDir) {
        this.baseDir = baseDir;
    }
}
