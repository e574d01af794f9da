package app.di2;

import jp.quaneria.data.network.feedback.FeedbackApi;

/**
 * Provides FeedbackApi, created from the injected retrofit instance.
 */
public final class FeedbackApiFactory implements r0.b.b {
    public final ApiModule networkModule;
    public final t0.a.a<a1.y> retrofit;

    public FeedbackApiFactory(ApiModule apiModule, t0.a.a<a1.y> retrofit) {
        this.networkModule = apiModule;
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        ApiModule apiModule = this.networkModule;
        // Retrofit is resolved before the module check, so it is created even when the module is
        // null.
        a1.y retrofit = this.retrofit.get();
        if (apiModule != null) {
            u0.k.b.g.d(retrofit, "retrofit");
            Object created = retrofit.a(FeedbackApi.class);
            u0.k.b.g.a(created, "retrofit.create(FeedbackApi::class.java)");
            FeedbackApi feedbackApi = (FeedbackApi) created;
            q0.g.d.w.h.a(feedbackApi, "Cannot return null from a non-@Nullable @Provides method");
            return feedbackApi;
        }
        throw null;
    }
}
