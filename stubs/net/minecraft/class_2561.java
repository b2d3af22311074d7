// Stand-in for Minecraft's Component: text resolved through the lang files.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public class class_2561 {
    public static final Map<String, String> LANG = new HashMap<>();
    Supplier<String> text;
    List<class_2561> siblings = new ArrayList<>();
    class_2583 style = class_2583.field_24360;

    class_2561(Supplier<String> text) { this.text = text; }

    public static class_5250 method_43471(String key) { return new class_5250(() -> LANG.getOrDefault(key, key)); }
    public static class_5250 method_43470(String text) { return new class_5250(() -> text); }
    public static class_5250 method_43473() { return method_43470(""); }
    public List<class_2561> method_10855() { return siblings; }
    public class_2583 method_10866() { return style; }

    public String getString() {
        StringBuilder string = new StringBuilder(text.get());
        siblings.forEach(sibling -> string.append(sibling.getString()));
        return string.toString();
    }
}
