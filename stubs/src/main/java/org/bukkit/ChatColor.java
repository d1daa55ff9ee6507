// Stand-in for Bukkit's API.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    ;

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return Pattern.compile(Pattern.quote("" + altColorChar) + "(?i)([0-9a-fk-or])").matcher(textToTranslate)
                .replaceAll(m -> "\u00a7" + m.group(1).toLowerCase());
    }
}
