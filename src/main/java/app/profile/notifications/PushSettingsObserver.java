/*
 * Observes subscribe-type values and forwards each one to the push-settings fragment's
 * setSubscribeStates.
 */
package app.profile.notifications;

import jp.quaneria.data.network.notification.PushSettingsResponse;
import jp.quaneria.ui.profile.notifications.PushSettingsFragment;

import androidx.lifecycle.Observer;

public final class PushSettingsObserver<T> implements Observer<T> {
    public final PushSettingsFragment fragment;

    public PushSettingsObserver(PushSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        // The cast throws ClassCastException if the observed live data emits any other type; a
        // null value is passed on unchanged.
        PushSettingsResponse.Data.SubscribeType type = (PushSettingsResponse.Data.SubscribeType) t;
        PushSettingsFragment.setSubscribeStates(this.fragment, type);
    }
}
