// Stand-in for Minecraft's Component: text resolved through the lang files.
package net.minecraft;

import java.util.*;

public class class_2561 {
    public static final Map<String, String> LANG = new HashMap<>();
    String text;
    boolean translatable;
    List<class_2561> siblings = new ArrayList<>();
    class_2583 style = class_2583.field_24360;

    class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_5250 method_43471(String key) { return new class_5250(key, true); }
    public static class_5250 method_43470(String text) { return new class_5250(text, false); }
    public static class_5250 method_43473() { return method_43470(""); }
    public List<class_2561> method_10855() { return siblings; }
    public class_2583 method_10866() { return style; }

    public String getString() {
        StringBuilder string = new StringBuilder(translatable ? LANG.getOrDefault(text, text) : text);
        siblings.forEach(sibling -> string.append(sibling.getString()));
        return string.toString();
    }
}
