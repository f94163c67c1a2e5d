/* Stand-in for Minecraft's Item, with its settings and the creative tab that Architectury's arch$tab gives them. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 {
    /** The items listed under each creative tab. */
    public static final Map<class_5321<class_1761>, List<class_1792>> TABS = new HashMap<>();

    public class_1792(class_1793 settings) {
        if (settings.tab != null)
            TABS.computeIfAbsent(settings.tab, key -> new ArrayList<>()).add(this);
    }

    public static class class_1793 {
        private class_5321<class_1761> tab;

        public class_1793 arch$tab(class_5321<class_1761> tab) {
            this.tab = tab;
            return this;
        }
    }
}
