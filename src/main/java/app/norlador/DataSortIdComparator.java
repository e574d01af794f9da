/*
 * Orders ProductSummary.Data items by ascending sortId; an element of any other type fails the
 * cast with a ClassCastException.
 */
package app.norlador;

import java.util.Comparator;

import jp.quaneria.data.network.norlador.ProductSummary;

public final class DataSortIdComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((ProductSummary.Data) t).getSortId()), Integer.valueOf(((ProductSummary.Data) t2).getSortId()));
    }
}
