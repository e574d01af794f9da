/*
 * Renders each emitted EthnicitiesResult on the dashboard. It hands the full list to
 * showEthnicityList and points the adapter footer at the bottom sheet. The entries are then split:
 * the leading ones go to the adapter and the rest to the fragment's ethnicities list, which the
 * bottom sheet shows. remainingCount is set to the identified entries not shown. On the first
 * emission the list is submitted to the empty adapter; later emissions only redraw the adapter.
 * Last, the update date is written into the updated_on text.
 */
package app.ancestry.dashboard;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.binding.ViewIds;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.EthnicitiesResult;
import jp.quaneria.ui.norlador.generations.dashboard.GenerationsDashboardFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EthnicitiesResultObserver<T> implements Observer<T> {
   public final GenerationsDashboardFragment fragment;

   @Override
   public final void onChanged(T value) {
      EthnicitiesResult it = (EthnicitiesResult)value;
      List<EthnicitiesResult.Ethnicities> ethnicityList = it.getData().getEthnicities();
      GenerationsDashboardFragment.Companion.showEthnicityList(this.fragment, ethnicityList);
      GenerationsDashboardFragment dashboard = this.fragment;
      dashboard.ancestryAdapter.footerClickListener = new BottomSheetDialogListener(dashboard);
      ArrayList<EthnicitiesResult.Ethnicities> list = new ArrayList<>();
      // Cleared on every emission so repeated results do not pile up duplicates in the bottom
      // sheet list.
      dashboard.ethnicities.clear();
      List<EthnicitiesResult.Ethnicities> allEthnicities = it.getData().getEthnicities();
      int size = allEthnicities.size();
      int number = 6;
      // The first entries go to the adapter; once more than one entry is left over, the rest go to the fragment's list
      for (int index = 0; index < size; index++) {
         number--;
         EthnicitiesResult.Ethnicities ethnicities = allEthnicities.get(index);
         // number reaches 0 at the sixth entry. With 7 entries, index 5 leaves 2 entries, so
         // entries 5 and 6 move to the fragment's list and the adapter keeps 5. With exactly 6,
         // only one is left, so all 6 stay in the adapter.
         if (number < 1 && allEthnicities.size() - index > 1) {
            dashboard.ethnicities.addAll(allEthnicities.subList(index, CollectionsKt.getLastIndex(allEthnicities) + 1));
            break;
         }

         list.add(ethnicities);
      }

      EthnicityAdapter adapter = dashboard.ancestryAdapter;
      ArrayList<EthnicitiesResult.Ethnicities> identified = new ArrayList<>();
      for (EthnicitiesResult.Ethnicities ethnicities : it.getData().getEthnicities()) {
         if (ethnicities.getId() != -1) {
            identified.add(ethnicities);
         }
      }

      // Counts only entries whose id is not -1. For example, 8 entries with one id of -1 and 5
      // shown give 7 - 5 = 2.
      adapter.remainingCount = identified.size() - list.size();
      // The split list is submitted only while the adapter is empty; otherwise the adapter keeps
      // its items and just redraws them with animateProgress set.
      if (dashboard.ancestryAdapter.getItemCount() == 0) {
         dashboard.ancestryAdapter.submitList(list);
      } else {
         EthnicityAdapter ancestryAdapter = dashboard.ancestryAdapter;
         ancestryAdapter.animateProgress = true;
         ancestryAdapter.notifyDataSetChanged();
      }

      TextView updatedOn = (TextView)this.fragment.requireView().findViewById(ViewIds.updated_on);
      Intrinsics.checkExpressionValueIsNotNull(updatedOn, "updated_on");
      Fragment host = this.fragment;
      Object[] formatArgs = new Object[1];
      Date updateDate = it.getData().getUpdateDate();
      Intrinsics.checkParameterIsNotNull(updateDate, "date");
      Intrinsics.checkParameterIsNotNull("yyyy-MM-dd", "format");
      // Locale.ENGLISH keeps the digits and separators of the yyyy-MM-dd date the same whatever
      // the device locale.
      String formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(updateDate);
      Intrinsics.checkExpressionValueIsNotNull(formattedDate, "spf.format(date)");
      formatArgs[0] = formattedDate;
      updatedOn.setText(host.getString(R.string.updated_on, formatArgs));
   }

   public EthnicitiesResultObserver(GenerationsDashboardFragment fragment) {
      this.fragment = fragment;
   }
}
