/*
 * Provides FeedbackApi: get() takes the Retrofit instance from its provider and returns Retrofit's
 * generated implementation of the FeedbackApi interface, with one new proxy per call.
 */
package app.di2;

import jp.quaneria.data.network.feedback.FeedbackApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class FeedbackApiFactory implements Factory {
    public final ApiModule networkModule;
    public final Provider<Retrofit> retrofit;

    public FeedbackApiFactory(ApiModule apiModule, Provider<Retrofit> retrofit) {
        this.networkModule = apiModule;
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        ApiModule apiModule = this.networkModule;
        Retrofit retrofit = this.retrofit.get();
        // Only the module reference is checked here. A null module is reported by throw null as a
        // NullPointerException.
        if (apiModule != null) {
            Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
            Object created = retrofit.create(FeedbackApi.class);
            // This intrinsic check guards the result of create() before the cast.
            Intrinsics.checkExpressionValueIsNotNull(created, "retrofit.create(FeedbackApi::class.java)");
            FeedbackApi feedbackApi = (FeedbackApi) created;
            Preconditions.checkNotNull(feedbackApi, "Cannot return null from a non-@Nullable @Provides method");
            return feedbackApi;
        }
        throw null;
    }
}
