package app.scheduler;

import s0.c.o;

/**
 * Supplies the schedulers for main-thread work and for blocking I/O.
 */
public interface SchedulerProvider {

  public o mainThread();

  public o io();
}
