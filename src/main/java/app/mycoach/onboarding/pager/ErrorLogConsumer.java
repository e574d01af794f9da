package app.mycoach.onboarding.pager;

// Logs the error of a failed request.
public final class ErrorLogConsumer implements io.reactivex.functions.Consumer<Object> {

  /**
   * Keeps no state, so one shared instance serves every subscription.
   */
  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

  @Override
  public void accept(Object obj) {
    timber.log.Timber.d((Throwable) obj);
  }
}
