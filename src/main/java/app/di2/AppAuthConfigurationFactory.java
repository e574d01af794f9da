package app.di2;

/**
 * Stateless, so one shared INSTANCE serves all callers; each get() builds a new configuration.
 */
public final class AppAuthConfigurationFactory implements r0.b.b {
  public static final AppAuthConfigurationFactory INSTANCE = new AppAuthConfigurationFactory();
  
  @Override
  public Object get() {
    w0.b.a.a appAuthConfiguration = NetworkModule.provideAppAuthConfiguration();
    q0.g.d.w.h.a(appAuthConfiguration, "Cannot return null from a non-@Nullable @Provides method");
    return appAuthConfiguration;
  }
}
