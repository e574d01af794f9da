/*
 * Empty holder class; the API factories here require a non-null instance before providing
 * anything.
 */
package app.di2;

public final class ApiModule {}
