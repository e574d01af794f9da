/*
 * Builds the application's Gson with custom adapters for Joda DateTime and QuestionType, so those
 * types are written and read through the adapter objects in JsonTypeAdapters. A new Gson is
 * created on each get().
 */
package app.di2;

import java.sql.Timestamp;

import jp.quaneria.model.dalvilor.QuestionType;

import org.joda.time.DateTime;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class GsonFactory implements Factory {
    public final ApplicationModule applicationModule;

    public GsonFactory(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.applicationModule;
        if (applicationModule != null) {
            // All adapters must be registered before create(). A Gson that is already built does
            // not see later changes to the builder.
            GsonBuilder builder = new GsonBuilder();
            // DateTime is registered twice, once with the serializer object and once with the
            // deserializer object.
            builder.registerTypeAdapter(DateTime.class, new JsonTypeAdapters.DateTimeSerializer());
            builder.registerTypeAdapter(QuestionType.class, new JsonTypeAdapters.QuestionTypeDeserializer());
            builder.registerTypeAdapter(DateTime.class, new JsonTypeAdapters.DateTimeDeserializer());
            Gson gson = builder.create();
            Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder()\n          \u2026())\n            .create()");
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
            return gson;
        }
        throw null;
    }
}
