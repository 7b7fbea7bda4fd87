// Stand-in for the process-text plugin, over PackageManager.
package processtext;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import channel.ReplyHandler;
import java.util.HashMap;

public class ProcessTextPlugin {
    final PackageManager pm;
    final Activity activity;
    final HashMap<String, String> packages = new HashMap<>();
    ReplyHandler pending;

    public ProcessTextPlugin(PackageManager pm, Activity activity) {
        this.pm = pm;
        this.activity = activity;
    }

    public HashMap queryTextActions() {
        HashMap<String, String> actions = new HashMap<>();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0)) {
            packages.put(info.activityInfo.name, info.activityInfo.packageName);
            actions.put(info.activityInfo.name, info.loadLabel(pm).toString());
        }
        return actions;
    }

    public void processTextAction(String action, String text, boolean readOnly, ReplyHandler result) {
        String pkg = packages.get(action);
        if (activity == null || pkg == null) {
            throw new IllegalStateException("No activity or action " + action);
        }
        // Only one reply is kept, under fixed request code 1, whereas Flutter's plugin maps each
        // request code to its reply.
        pending = result;
        activity.startActivityForResult(new Intent(Intent.ACTION_PROCESS_TEXT).setClassName(pkg, action)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text).putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly), 1);
    }

    public void onActivityResult(Intent data) {
        pending.success(data == null ? null : data.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
    }
}
