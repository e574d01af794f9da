package com.android.tools.r8;

/**
 * The build's outline class: code shared by several call sites, moved here by the shrinker.
 */
public final class GeneratedOutlineSupport {
    private GeneratedOutlineSupport() {
    }

    public static StringBuilder a(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
