/*
 * Runs the library as a caller would. It reads the network type through a dispatcher wrapping the
 * connectivity service. It then opens a database file in the app's files directory and runs a task
 * given the open database, its path, a printing reply callback and the registry. Finally it prints
 * whether the file still exists.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import app.media.EventDispatcher;
import app.task.DatabaseRegistry;
import app.task.DispatchTask;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A caller's use of the library: the network type, and deleting a database through a task.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        EventDispatcher network = new EventDispatcher(0, context.getSystemService(ConnectivityManager.class));
        System.out.println("network type: " + network.getNetworkType());
        DatabaseRegistry registry = new DatabaseRegistry();
        String path = new File(context.getFilesDir(), "example.db").getPath();
        new DispatchTask(registry.open(path), path, (reply.MethodReply) result -> System.out.println("delete replied: " + result),
                registry, 0, true).run();
        System.out.println("database file left: " + new File(path).exists());
    }
}
