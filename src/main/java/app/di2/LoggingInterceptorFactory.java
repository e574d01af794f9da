/*
 * Supplies an OkHttp logging interceptor for the HTTP client setup. get() builds a new
 * interceptor, sets its level and returns it, and it fails when the module is null.
 */
package app.di2;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides an HTTP logging interceptor at NONE level, which logs no request or response lines,
 * headers or bodies.
 */
public final class LoggingInterceptorFactory implements Factory {
    public final ApplicationModule applicationModule;

    public LoggingInterceptorFactory(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.applicationModule;
        if (applicationModule != null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
            if (level != null) {
                // A higher level here would make the interceptor log traffic. It only acts once it
                // is added to an OkHttpClient.
                httpLoggingInterceptor.setLevel(level);
                Preconditions.checkNotNull(httpLoggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
                return httpLoggingInterceptor;
            }
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        throw null;
    }
}
