package app.di2;

/**
 * The application module of the generated factories here (JSON, logging, retrofit): holds no
 * state; factories only require a non-null instance.
 */
public final class ApplicationModule {}
