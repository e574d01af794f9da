/*
 * Dagger factory that builds a PreferenceStore from two providers, one for SharedPreferences and
 * one for Gson.
 */
package app.preferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferencesStore_Factory implements Factory<PreferenceStore> {
    public final Provider<SharedPreferences> prefsProvider;

    public final Provider<Gson> gsonProvider;

    public SharedPreferencesStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
        this.prefsProvider = sharedPreferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public PreferenceStore get() {
        // Creates a new store on each call from whatever each provider returns at that moment;
        // nothing is cached here.
        return new PreferenceStore(this.prefsProvider.get(), this.gsonProvider.get());
    }
}
