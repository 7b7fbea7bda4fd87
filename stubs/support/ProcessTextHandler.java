// Stand-in for the process-text channel: holds its plugin.
package support;

import processtext.ProcessTextPlugin;

public class ProcessTextHandler {
    public final ProcessTextPlugin plugin;

    public ProcessTextHandler(ProcessTextPlugin plugin) {
        this.plugin = plugin;
    }
}
