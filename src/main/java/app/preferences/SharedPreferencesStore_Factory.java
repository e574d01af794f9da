package app.preferences;

import android.content.SharedPreferences;

import q0.g.e.j;

/**
 * Builds a SharedPreferencesStore from the two held providers each time it is asked.
 */
public final class SharedPreferencesStore_Factory implements r0.b.b {
    public final t0.a.a<SharedPreferences> prefsProvider;

    public final t0.a.a<j> gsonProvider;

    public SharedPreferencesStore_Factory(t0.a.a<SharedPreferences> sharedPreferencesProvider, t0.a.a<j> gsonProvider) {
        this.prefsProvider = sharedPreferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Every get() makes a new store and calls both providers again, prefs first, then gson.
        return new SharedPreferencesStore(this.prefsProvider.get(), this.gsonProvider.get());
    }
}
