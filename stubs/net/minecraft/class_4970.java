// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft;

public abstract class class_4970 {
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_1269.field_5811; }

    /**
     * Every setter ignores its argument here, unlike Minecraft, which records each.
     */
    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_31710(class_3620 color) { return this; }
        public class_2251 method_22488() { return this; }
        public class_2251 method_51368(class_2766 instrument) { return this; }
        public class_2251 method_9632(float strength) { return this; }
        public class_2251 method_9626(class_2498 sound) { return this; }
        public class_2251 method_50013() { return this; }
    }
}
