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


    /** A navigation argument class's fromBundle start: the bundle's class loader set, then whether it holds the key. */
    public static boolean a(android.os.Bundle bundle, String name, Class<?> argsClass, String key) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bundle, name);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static String a(Class<?> type, StringBuilder builder, String suffix) {
        return builder.append(type.getName()).append(suffix).toString();
    }

    /** One step of a generated hashCode: (hash + value) * multiplier. */
    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** retrofit.create(service), with Kotlin's checks on the receiver and the result. */
    public static Object a(retrofit2.Retrofit retrofit, String name, Class<?> service, String expression) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(retrofit, name);
        Object created = retrofit.create(service);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(created, expression);
        return created;
    }

    /** String.format(format, *args) over the first count arguments, with Kotlin's check on the result. */
    public static String a(Object[] args, int count, String format, String expression) {
        String formatted = String.format(format, java.util.Arrays.copyOf(args, count));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(formatted, expression);
        return formatted;
    }

    public static String a(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** groupBy's getOrPut: a new list put under key (called when the map has none). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(java.util.Map map, Object key) {
        java.util.List list = new java.util.ArrayList();
        map.put(key, list);
        return list;
    }

    /** String.format(format, *args) over the first count arguments, shown in the text view. */
    public static void a(Object[] args, int count, String format, String expression, android.widget.TextView textView) {
        textView.setText(a(args, count, format, expression));
    }

    /** (one - offset) * size - inset: the map's height while the migration sheet slides over it. */
    public static float a(int one, float offset, int size, float inset) {
        return (one - offset) * size - inset;
    }

    /** onCreateOptionsMenu's body: Kotlin's checks on menu and inflater, then the menu inflated into it. */
    public static void a(android.view.Menu menu, String menuName, android.view.MenuInflater inflater, String inflaterName,
            int menuRes, android.view.Menu into) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(menu, menuName);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(inflater, inflaterName);
        inflater.inflate(menuRes, into);
    }
}
