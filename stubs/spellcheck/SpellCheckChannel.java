// Stand-in for the spell-check channel: holds its plugin.
package spellcheck;

public class SpellCheckChannel {
    public final Object plugin;

    public SpellCheckChannel(Object plugin) {
        this.plugin = plugin;
    }
}
