// Stand-in for the storage component's context: holds the paths it was built with.
package storage;

public class StorageContext {
    public final Object paths;

    public StorageContext(StoragePaths paths) {
        this.paths = paths;
    }
}
