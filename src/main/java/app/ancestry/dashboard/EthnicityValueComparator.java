/*
 * Comparator for Ethnicities entries that passes the second value before the first to
 * compareValues, so 40 sorts ahead of 25. Arguments of any other type fail the cast.
 */
package app.ancestry.dashboard;

import java.util.Comparator;

import jp.quaneria.data.network.norlador.EthnicitiesResult;

import kotlin.comparisons.ComparisonsKt;

public final class EthnicityValueComparator<T> implements Comparator<T> {
   // Descending by value
   @Override
   public final int compare(T first, T second) {
      return ComparisonsKt.compareValues(Double.valueOf(((EthnicitiesResult.Ethnicities)second).getValue()),
            Double.valueOf(((EthnicitiesResult.Ethnicities)first).getValue()));
   }
}
