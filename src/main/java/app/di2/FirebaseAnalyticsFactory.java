package app.di2;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.quaneria.QuaneRiaApp;

public final class FirebaseAnalyticsFactory implements r0.b.b {
    public final t0.a.a<QuaneRiaApp> contextProvider;
    
    public FirebaseAnalyticsFactory(t0.a.a<QuaneRiaApp> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    /**
     * Each get() takes the app from contextProvider and asks AppModule again; this factory keeps
     * no instance.
     */
    @Override
    public Object get() {
        FirebaseAnalytics firebaseAnalytics = AppModule.provideFirebaseAnalytics(this.contextProvider.get());
        q0.g.d.w.h.a(firebaseAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseAnalytics;
    }
}
