package com.tickaroo.lib.ui.model.core;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int tik_divider_color = 2131100272;
        public static final int tik_background_screen_item = 2131100271;
        public static final int tik_transparent = 2131100273;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int tik_margin_screen_item_horizontal = 2131166498;
        public static final int tik_scaleFactor_decoration_marginal = 2131166506;
        public static final int tik_margin_screen_item_vertical_small = 2131166505;
        public static final int tik_margin_screen_item_horizontal_double = 2131166499;
        public static final int tik_height_screen_item_divider_thin = 2131166495;
        public static final int tik_margin_screen_item_horizontal_none = 2131166500;
        public static final int tik_height_screen_item_divider_none = 2131166494;
        public static final int tik_height_screen_item_divider_big = 2131166492;
        public static final int tik_margin_screen_item_vertical_minimal = 2131166503;
        public static final int tik_margin_screen_item_vertical_none = 2131166504;
        public static final int tik_margin_screen_item_vertical_double = 2131166502;
        public static final int tik_height_screen_item_divider_medium = 2131166493;
        public static final int tik_margin_screen_item_divider_horizontal = 2131166496;
        public static final int tik_margin_screen_item_vertical = 2131166501;
        public static final int tik_margin_screen_item_divider_horizontal_none = 2131166497;
    }
}
