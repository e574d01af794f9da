package app.mycoach.calendar;

public final class ActivityErrorHandler<T> implements s0.c.y.d {
    public static final ActivityErrorHandler INSTANCE = new ActivityErrorHandler<>();

    @Override
    public void accept(Object error) {
        // The cast expects a Throwable; no calendar data is published here.
        b1.a.a.b((Throwable) error);
    }
}
