package com.android.tools.r8;

/**
 * The build's outline class: code shared by several call sites, moved here by the shrinker.
 */
public final class GeneratedOutlineSupport {
    private GeneratedOutlineSupport() {
    }

    public static StringBuilder a(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String a(String prefix, Object value) {
        return prefix + value;
    }

    public static String a(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** retrofit.create(service), with Kotlin's checks on the receiver and the result. */
    public static Object a(retrofit2.Retrofit retrofit, String name, Class<?> service, String expression) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(retrofit, name);
        Object created = retrofit.create(service);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(created, expression);
        return created;
    }
}
