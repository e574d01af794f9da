package app.mycoach.onboarding.pager;

// Logs the error of a failed request.
public final class ErrorLogConsumer<T> implements s0.c.y.d {

  /**
   * Keeps no state, so one shared instance serves every subscription.
   */
  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

  @Override
  public void accept(Object obj) {
    b1.a.a.a((Throwable) obj);
  }
}
