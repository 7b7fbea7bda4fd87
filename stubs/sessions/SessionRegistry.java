// Stand-in for the sessions SDK's registry: one registry per app, kept in a static map.
package sessions;

import appcore.AppHandle;
import java.util.HashMap;

public class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry(null);
    static final HashMap<AppHandle, SessionRegistry> registries = new HashMap<>();
    public final AppHandle app;

    SessionRegistry(AppHandle app) {
        this.app = app;
    }

    public static synchronized Object forApp(AppHandle app) {
        return registries.computeIfAbsent(app, SessionRegistry::new);
    }
}
