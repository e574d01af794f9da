/* Stand-in for Google Fit's Bucket (play-services-fitness is not served here): the aggregated data
 * of one time bucket. */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Bucket {
    private final long startMillis;
    private final long endMillis;
    private final List<DataSet> dataSets = new ArrayList<>();

    /** A bucket over [startMillis, endMillis) holding the steps walked in it, or none when steps < 0. */
    public Bucket(long startMillis, long endMillis, DataType aggregateType, long steps) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        DataSet dataSet = new DataSet(aggregateType);
        if (steps >= 0) {
            dataSet.addSteps(startMillis, endMillis, (int) steps);
        }
        dataSets.add(dataSet);
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public DataSet getDataSet(DataType dataType) {
        for (DataSet dataSet : dataSets) {
            if (dataSet.getDataType().equals(dataType)) {
                return dataSet;
            }
        }
        return null;
    }
}
