package app.profile.notifications;

import jp.quaneria.data.network.notification.PushSettingsResponse;
import jp.quaneria.ui.profile.notifications.PushSettingsFragment;

import o0.r.u;

/**
 * Passes each emitted subscribe type to the fragment. An emission of any other type fails the
 * cast.
 */
public final class PushSettingsObserver<T> implements u<T> {
    public final PushSettingsFragment fragment;

    public PushSettingsObserver(PushSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(T t) {
        PushSettingsResponse.Data.SubscribeType type = (PushSettingsResponse.Data.SubscribeType) t;
        PushSettingsFragment.setSubscribeStates(this.fragment, type);
    }
}
