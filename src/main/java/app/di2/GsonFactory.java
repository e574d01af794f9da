package app.di2;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jp.quaneria.model.dalvilor.QuestionType;

import org.joda.time.DateTime;

import q0.g.e.z.w.o$y;

/**
 * Builds the one JSON instance with the module's DateTime and QuestionType adapters, and needs a
 * non-null applicationModule.
 */
public final class GsonFactory implements r0.b.b {
    public final ApplicationModule applicationModule;

    public GsonFactory(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.applicationModule;
        if (applicationModule != null) {
            q0.g.e.k builder = new q0.g.e.k();
            // DateTime is registered twice, once for writing and once for reading, as two separate
            // calls.
            builder.a(DateTime.class, applicationModule.new DateTimeSerializer());
            builder.a(QuestionType.class, applicationModule.new QuestionTypeAdapter());
            builder.a(DateTime.class, applicationModule.new DateTimeDeserializer());
            // Registered factories first, then the hierarchy factories, each in reverse registration order
            int factoryCount = builder.e.size();
            // The three extra slots hold the date factories added below; for example, 3 factories
            // and 1 hierarchy factory give a capacity of 7.
            int capacity = builder.f.size() + factoryCount + 3;
            ArrayList factories = new ArrayList<>(capacity);
            factories.addAll(builder.e);
            Collections.reverse(factories);
            List hierarchyFactories = builder.f;
            ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchy);
            factories.addAll(reversedHierarchy);
            int dateStyle = builder.h_3;
            int timeStyle = builder.i;
            // Date adapters are only added when both styles are set
            if (dateStyle != 2 && timeStyle != 2) {
                q0.g.e.a dateAdapter = new q0.g.e.a(Date.class, dateStyle, timeStyle);
                q0.g.e.a timestampAdapter = new q0.g.e.a(Timestamp.class, dateStyle, timeStyle);
                q0.g.e.a sqlDateAdapter = new q0.g.e.a(java.sql.Date.class, dateStyle, timeStyle);
                // Date goes through a different factory call than Timestamp and java.sql.Date.
                factories.add(q0.g.e.z.w.o.a(Date.class, dateAdapter));
                factories.add(new o$y(Timestamp.class, timestampAdapter));
                factories.add(new o$y(java.sql.Date.class, sqlDateAdapter));
            }
            // The combined factories list is passed last, next to the raw e and f lists.
            q0.g.e.j gson = new q0.g.e.j(builder.a, builder.c, builder.d, builder.g, builder.j, builder.n_2,
                    builder.l, builder.m, builder.o_2, builder.k, builder.b, null, builder.h_3, builder.i, builder.e,
                    builder.f, factories);
            u0.k.b.g.a(gson, "GsonBuilder()\n          \u2026())\n            .create()");
            q0.g.d.w.h.a(gson, "Cannot return null from a non-@Nullable @Provides method");
            return gson;
        }
        // A null module ends here, and throw null raises a NullPointerException.
        throw null;
    }
}
