// Stand-in for Minecraft's Text, folded with MutableText.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.*;

public class class_2561 {
    private final String text;
    private final boolean translatable;

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_2561 method_43471(String key) { return new class_2561(key, true); }
    public static class_2561 method_43470(String text) { return new class_2561(text, false); }
    /**
     * Both formatting calls ignore their arguments; Minecraft applies them to the style.
     */
    public class_2561 method_27692(class_124 formatting) { return this; }
    public class_2561 method_27695(class_124... formattings) { return this; }

    @Override
    public String toString() {
        if (!translatable) return text;
        Map<?, ?> lang = Optional.ofNullable(getClass().getResourceAsStream("/assets/" + text.split("\\.")[1] + "/lang/en_us.json"))
                .map(in -> new Gson().fromJson(new InputStreamReader(in), Map.class)).orElse(Map.of());
        return lang.containsKey(text) ? (String) lang.get(text) : text;
    }
}
