/* Stand-in for Google Fit's DataSet (play-services-fitness is not served here): the data points of
 * one data type. */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final DataType dataType;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    DataSet(DataType dataType) {
        this.dataType = dataType;
    }

    /** Adds a point with the steps walked between two instants (epoch milliseconds). */
    void addSteps(long startMillis, long endMillis, int steps) {
        dataPoints.add(new DataPoint(startMillis, endMillis, steps));
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }
}
