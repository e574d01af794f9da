/*
 * Turns the ethnicity network response into the dashboard's LiveData value. On a successful
 * Response it sorts the entries by value, largest first, and sums them. If they come to less than
 * 100 it appends one entry holding the remainder, then publishes a new EthnicitiesResult in the
 * view model's ethnicityResult. Unsuccessful responses publish nothing. A missing body, data or
 * list ends in a NullPointerException thrown from accept.
 */
package app.ancestry.dashboard;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.List;

import jp.quaneria.data.network.norlador.EthnicitiesResult;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class EthnicitiesFetchObserver<T> implements Consumer {
   public final GenerationsDashboardViewModel viewModel;

   @Override
   public void accept(Object value) {
      Response it = (Response)value;
      Intrinsics.checkExpressionValueIsNotNull(it, "it");
      if (it.isSuccessful()) {
         EthnicitiesResult body = (EthnicitiesResult)it.body();
         EthnicitiesResult.Data data;
         if (body != null) {
            data = body.getData();
         } else {
            data = null;
         }

         if (data != null) {
            List ethnicitiesList = data.getEthnicities();
            // Sorting happens in place on the list from the response, and only when there are at
            // least two entries.
            if (ethnicitiesList != null && ethnicitiesList.size() > 1) {
               CollectionsKt.sortWith(ethnicitiesList, new EthnicityValueComparator());
            }
         }

         double total = 100;
         Iterable ethnicities;
         if (data != null) {
            ethnicities = data.getEthnicities();
         } else {
            ethnicities = null;
         }

         // A null body or list stops here with a NullPointerException, so nothing is published for
         // that response.
         if (ethnicities == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // BigDecimal.valueOf uses each double's decimal form, so 33.3 + 33.3 + 33.3 sums to
         // exactly 99.9 and the remainder is exactly 0.1 rather than a binary rounding leftover.
         BigDecimal sum = BigDecimal.ZERO;
         for (EthnicitiesResult.Ethnicities ethnicity : (Iterable<EthnicitiesResult.Ethnicities>)ethnicities) {
            sum = sum.add(BigDecimal.valueOf(ethnicity.getValue()));
         }

         // Whatever is missing up to 100 percent becomes an extra entry
         double remainingEthnicity = BigDecimal.valueOf(total).subtract(sum).doubleValue();
         // Only a positive remainder adds an entry; a sum of exactly 100, or over it, adds
         // nothing.
         if (remainingEthnicity > 0) {
            EthnicitiesResult.Ethnicities missingEthnicity = new EthnicitiesResult.Ethnicities(remainingEthnicity);
            // Added after sorting, so the remainder entry always sits last whatever its size.
            data.getEthnicities().add(missingEthnicity);
         }

         // Publishes a new wrapper around the same, now sorted and extended, data object.
         this.viewModel.ethnicityResult.setValue(new EthnicitiesResult(data));
      }

   }

   public EthnicitiesFetchObserver(GenerationsDashboardViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
