/*
 * Enables the reward settings button while the watched control is checked and disables it when
 * unchecked, finding the button in the fragment's view on each change.
 */
package app.dalvilor.reward.settings.ui;

import android.widget.Button;
import android.widget.CompoundButton;

import jp.quaneria.ui.dalvilor.reward.settings.DalvilorRewardSettingsFragment;

import app.binding.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class RewardSettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DalvilorRewardSettingsFragment fragment;

    public RewardSettingsCheckedListener(DalvilorRewardSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // requireView throws IllegalStateException when the fragment has no view, so this listener
        // may only fire while the fragment's view exists.
        Button button_dalvilor_reward_settings = (Button) fragment.requireView().findViewById(ViewIds.button_dalvilor_reward_settings);
        Intrinsics.checkExpressionValueIsNotNull(button_dalvilor_reward_settings, "button_dalvilor_reward_settings");
        button_dalvilor_reward_settings.setEnabled(isChecked);
    }
}
