/*
 * Supplies RxJava schedulers; ui is simply an alias for mainThread.
 */
package app.scheduler;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

  public Scheduler mainThread();

  public Scheduler io();

  public default Scheduler ui() {
    return mainThread();
  }
}
