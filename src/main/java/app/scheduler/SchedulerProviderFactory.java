package app.scheduler;

public final class SchedulerProviderFactory implements r0.b.b {

  /**
   * Holds no state, so one instance suffices; get still creates a new provider.
   */
  public static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();

  @Override
  public Object get() {
    SchedulerProviderImpl instance = new SchedulerProviderImpl();
    return instance;
  }
}
