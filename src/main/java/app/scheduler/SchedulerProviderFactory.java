/*
 * Stateless Dagger factory, exposed as a singleton, that returns a new SchedulerProviderImpl on
 * every get call.
 */
package app.scheduler;

public final class SchedulerProviderFactory implements dagger.internal.Factory<SchedulerProvider> {

  public static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();

  @Override
  public SchedulerProvider get() {
    SchedulerProviderImpl instance = new SchedulerProviderImpl();
    return instance;
  }
}
