// Stand-in for the process-text channel: holds its plugin.
package support;

public class ProcessTextHandler {
    public final Object plugin;

    public ProcessTextHandler(Object plugin) {
        this.plugin = plugin;
    }
}
