/*
 * Dagger factory that wraps the injected SharedPreferences in a new SharedPrefsTokenStorage on
 * each get(). Instances built over the same SharedPreferences object see the same stored tokens.
 */
package app.auth;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsTokenStorageProvider implements Factory {
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public SharedPrefsTokenStorageProvider(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new SharedPrefsTokenStorage(this.sharedPreferencesProvider.get());
    }
}
