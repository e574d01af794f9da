/*
 * Holds the single boolean navigation argument isOnBoarding for the reward settings screen.
 * fromBundle rebuilds it from a Bundle, and instances are compared and hashed by that flag alone.
 */
package app.dalvilor.reward.settings.ui;

import com.android.tools.r8.GeneratedOutlineSupport;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class DalvilorRewardSettingsFragmentArgs implements NavArgs {
    public final boolean isOnBoarding;

    public DalvilorRewardSettingsFragmentArgs(boolean isOnBoarding) {
        this.isOnBoarding = isOnBoarding;
    }

    public static final DalvilorRewardSettingsFragmentArgs fromBundle(Bundle bundle) {
        if (!GeneratedOutlineSupport.a(bundle, "bundle", DalvilorRewardSettingsFragmentArgs.class, "isOnBoarding")) {
            throw new IllegalArgumentException("Required argument \"isOnBoarding\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getBoolean returns false for an absent key, so this read by itself cannot tell a
        // missing argument from an explicit false.
        return new DalvilorRewardSettingsFragmentArgs(bundle.getBoolean("isOnBoarding"));
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise equality needs the same class and the same
        // isOnBoarding value.
        if (this != other) {
            return other instanceof DalvilorRewardSettingsFragmentArgs && this.isOnBoarding == ((DalvilorRewardSettingsFragmentArgs) other).isOnBoarding;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.isOnBoarding;
        // The hash is 1 for true and 0 for false, which stays consistent with equals because
        // equals compares only this flag.
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return GeneratedOutlineSupport.a(GeneratedOutlineSupport.a("DalvilorRewardSettingsFragmentArgs(isOnBoarding="), this.isOnBoarding, ")");
    }
}
