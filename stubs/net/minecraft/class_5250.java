// Stand-in for Minecraft's MutableComponent.
package net.minecraft;

public class class_5250 extends class_2561 {
    class_5250(java.util.function.Supplier<String> text) { super(text); }

    public class_5250 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }
    public class_5250 method_27696(class_2583 style) { this.style = style; return this; }
}
