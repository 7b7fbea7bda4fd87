// Stand-in for the spell-check plugin: checks words against its list.
package io.flutter.plugin.editing;

import channel.ReplyHandler;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class SpellCheckPlugin {
    final Set<String> words;

    public SpellCheckPlugin(Set<String> words) {
        this.words = words;
    }

    public void performSpellCheck(String locale, String text, ReplyHandler result) {
        // Checks words against its own set, not Android's spell checker service.
        result.success(Pattern.compile("\\p{L}+").matcher(text.toLowerCase(Locale.forLanguageTag(locale))).results()
                .filter(m -> !words.contains(m.group())).map(m -> Map.of("start", m.start(), "end", m.end())).toList());
    }
}
