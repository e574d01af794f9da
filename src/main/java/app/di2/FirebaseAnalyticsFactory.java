/*
 * Dagger factory that fetches the application from its provider on each get(), hands it to
 * AppModule.provideFirebaseAnalytics and rejects a null result with a NullPointerException
 * carrying the Dagger message.
 */
package app.di2;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.quaneria.QuaneRiaApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory {
    public final Provider<QuaneRiaApp> contextProvider;
    
    public FirebaseAnalyticsFactory(Provider<QuaneRiaApp> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    @Override
    public Object get() {
        FirebaseAnalytics firebaseAnalytics = AppModule.provideFirebaseAnalytics(this.contextProvider.get());
        Preconditions.checkNotNull(firebaseAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseAnalytics;
    }
}
