// Stand-in for the spell-check channel: holds its plugin.
package spellcheck;

import io.flutter.plugin.editing.SpellCheckPlugin;

public class SpellCheckChannel {
    public final SpellCheckPlugin plugin;

    public SpellCheckChannel(SpellCheckPlugin plugin) {
        this.plugin = plugin;
    }
}
