package com.zero.magicshow.a.b;

import com.zero.magicshow.R;

/** Stand-in: a filter type's name (b) and thumbnail (c). */
public final class b {
    private static final String[] NAMES = {"原图", "暖色", "冷色", "怀旧", "黑白"};
    private static final int[] THUMBS = {R.color.magic_filter_none, R.color.magic_filter_warm,
            R.color.magic_filter_cool, R.color.magic_filter_sepia, R.color.magic_filter_gray};

    public static String b(com.zero.magicshow.b.b.c.b type) {
        return NAMES[type.ordinal()];
    }

    public static int c(com.zero.magicshow.b.b.c.b type) {
        return THUMBS[type.ordinal()];
    }
}
