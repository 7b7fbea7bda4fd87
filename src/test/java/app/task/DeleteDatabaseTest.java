/*
 * Checks that DispatchTask, given a DatabaseRegistry and a reply, deletes a database file in two
 * cases: when the file is open and registered, and when only its path is passed.
 */
package app.task;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reply.MethodReply;

@RunWith(RobolectricTestRunner.class)
public class DeleteDatabaseTest {
    @Test
    public void deletesOpenAndClosedDatabases() {
        DatabaseRegistry registry = new DatabaseRegistry();
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "a.db").getPath();
        // Opening through the registry records the handle, which the first deletion must close and
        // drop.
        OpenDatabase database = registry.open(path);
        List<Object> replies = new ArrayList<>();
        MethodReply reply = replies::add;
        new DispatchTask(database, path, reply, registry, 0, true).run();
        assertFalse(database.database.isOpen());
        assertTrue(registry.databases.isEmpty());
        assertFalse(new File(path).exists());
        // Recreates the file and closes it directly, so the second task gets a null handle and
        // only the path.
        registry.open(path).database.close();
        new DispatchTask(null, path, reply, registry, 0, true).run();
        assertFalse(new File(path).exists());
        // Each task replies exactly once, and the first deletion replies with null.
        assertEquals(2, replies.size());
        assertNull(replies.get(0));
    }
}
