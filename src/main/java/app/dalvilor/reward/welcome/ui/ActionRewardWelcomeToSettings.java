/*
 * Navigation directions for the welcome-to-settings action. getActionId names the action, and
 * getArguments packs isOnBoarding into a new Bundle on each call, in the form
 * DalvilorRewardSettingsFragmentArgs.fromBundle reads back.
 */
package app.dalvilor.reward.welcome.ui;

import com.android.tools.r8.GeneratedOutlineSupport;

import android.os.Bundle;

import jp.quaneria.R;

import androidx.navigation.NavDirections;

public final class ActionRewardWelcomeToSettings implements NavDirections {
    public final boolean isOnBoarding;

    public ActionRewardWelcomeToSettings(boolean isOnBoarding) {
        this.isOnBoarding = isOnBoarding;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // This key must match the one DalvilorRewardSettingsFragmentArgs.fromBundle reads, or the
        // target throws on a missing argument.
        result.putBoolean("isOnBoarding", this.isOnBoarding);
        return result;
    }

    @Override
    public int getActionId() {
        // When these directions are passed to NavController.navigate, this id must resolve to an
        // action from the current destination, or navigation throws.
        return R.id.action_reward_welcome_to_settings;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof ActionRewardWelcomeToSettings && this.isOnBoarding == ((ActionRewardWelcomeToSettings) other).isOnBoarding;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.isOnBoarding;
        // The hash is 1 or 0 from the flag, which matches equals because equals compares only
        // isOnBoarding.
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return GeneratedOutlineSupport.a(GeneratedOutlineSupport.a("ActionRewardWelcomeToSettings(isOnBoarding="), this.isOnBoarding, ")");
    }
}
