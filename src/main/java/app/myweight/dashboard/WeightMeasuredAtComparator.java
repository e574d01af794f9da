/*
 * Orders Weight objects newest measuredAt first by passing the second argument before the first to
 * compareValues, which reverses the natural order.
 */
package app.myweight.dashboard;

import java.util.Comparator;

import jp.quaneria.data.network.mycoach.weight.Weight;

public final class WeightMeasuredAtComparator<T> implements Comparator<T> {
    // Sorts weights with the latest measurement first
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((Weight) second).getMeasuredAt(), (Comparable) ((Weight) first).getMeasuredAt());
    }
}
