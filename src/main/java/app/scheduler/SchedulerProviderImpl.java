package app.scheduler;

import s0.c.o;

import u0.k.b.g;

/**
 * Hands out RxJava's shared Android main-thread and io schedulers.
 */
public final class SchedulerProviderImpl implements SchedulerProvider {

  @Override
  public o mainThread() {
    o scheduler = s0.c.v.b.a.a();
    g.a(scheduler, "AndroidSchedulers.mainThread()");
    return scheduler;
  }

  @Override
  public o io() {
    o scheduler = s0.c.b0.a.b_3;
    g.a(scheduler, "Schedulers.io()");
    return scheduler;
  }
}
