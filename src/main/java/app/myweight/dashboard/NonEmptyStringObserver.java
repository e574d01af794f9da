/*
 * Sets the fragment's hiddenInitialLoad flag once a non-empty string is observed; empty strings
 * leave the flag untouched, and nothing here resets it.
 */
package app.myweight.dashboard;

import kotlin.jvm.internal.Intrinsics;

import jp.quaneria.ui.mycoach.myweight.MyWeightDashboardFragment;

import androidx.lifecycle.Observer;

public final class NonEmptyStringObserver<T> implements Observer<T> {
    public final MyWeightDashboardFragment fragment;

    public NonEmptyStringObserver(MyWeightDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T o) {
        String it = (String) o;
        // A null value throws here rather than being skipped.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        if (it.length() > 0) {
            this.fragment.hiddenInitialLoad = true;
        }
    }
}
