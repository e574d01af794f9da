/* Stand-in for Play Core's SplitCompat (not served here): only the members this app calls. No split APKs exist off the store, so installing has nothing to load. */
package com.google.android.play.core.splitcompat;

import android.content.Context;

public class SplitCompat {
    private static volatile boolean installed;

    public static boolean install(Context context) {
        installed = context != null;
        return installed;
    }
}
