// Stand-in for the dependency-injection root component: holds the Application it is built on.
package di;

import android.app.Application;

public class ApplicationComponent {
    public final Application application;

    public ApplicationComponent(Application application) {
        this.application = application;
    }
}
