/*
 * Interface extending m that exposes an OnBackPressedDispatcher through b().
 */
package o0.a;

import androidx.activity.OnBackPressedDispatcher;

import o0.r.m;

public interface c extends m {
    OnBackPressedDispatcher b();
}
