/*
 * Orders ProductSummary.Data items by ascending sortId, the same rule as DataSortIdComparator;
 * equal ids compare as 0, so a stable sort keeps their input order.
 */
package app.norlador;

import java.util.Comparator;

import jp.quaneria.data.network.norlador.ProductSummary;

/**
 * 購入商品定義ソートIDコンパレータ
 */
public final class DataSortIdOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((ProductSummary.Data) t).getSortId()), Integer.valueOf(((ProductSummary.Data) t2).getSortId()));
    }
}
