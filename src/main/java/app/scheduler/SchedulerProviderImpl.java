/*
 * Scheduler provider backed by RxAndroid's main-thread scheduler and RxJava's shared I/O
 * scheduler.
 */
package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulerProviderImpl implements SchedulerProvider {

  @Override
  public Scheduler mainThread() {
    Scheduler scheduler = AndroidSchedulers.mainThread();
    Intrinsics.checkExpressionValueIsNotNull(scheduler, "AndroidSchedulers.mainThread()");
    return scheduler;
  }

  @Override
  public Scheduler io() {
    // Schedulers.io returns the same shared scheduler each time. It is a cached thread pool that
    // grows to serve blocking work, so callers share threads rather than getting a private pool.
    Scheduler scheduler = Schedulers.io();
    Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
    return scheduler;
  }
}
