// Stand-in for the injection module that provides the Application it was built with.
package di;

import android.app.Application;

public class ApplicationSource {
    final Application application;

    public ApplicationSource(Application application) {
        this.application = application;
    }

    public Object provide() {
        return application;
    }
}
