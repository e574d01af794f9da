/* Stand-in for Google Fit's DataPoint (play-services-fitness is not served here): one step total
 * over a time interval. */
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final long startMillis;
    private final long endMillis;
    private final Value steps;

    DataPoint(long startMillis, long endMillis, int steps) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.steps = new Value(steps);
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Only FIELD_STEPS is accepted here, whatever the point's data type; in Google Fit, the
     * accepted fields come from the point's data type.
     */
    public Value getValue(Field field) {
        if (field != Field.FIELD_STEPS) {
            throw new IllegalArgumentException("No field " + field.getName());
        }
        return steps;
    }
}
