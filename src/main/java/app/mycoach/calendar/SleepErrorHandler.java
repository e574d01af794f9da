package app.mycoach.calendar;

public final class SleepErrorHandler<T> implements s0.c.y.d {
    public static final SleepErrorHandler INSTANCE = new SleepErrorHandler<>();

    @Override
    public void accept(Object error) {
        // The cast expects a Throwable; no calendar data is published here.
        b1.a.a.b((Throwable) error);
    }
}
