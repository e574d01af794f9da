/*
 * Opens the ethnicity bottom sheet when the dashboard list footer is clicked. The sheet is built
 * from the fragment's ethnicities list, which holds the entries EthnicitiesResultObserver left out
 * of the adapter. Its listener is a BottomSheetEthnicityListener bound to the same fragment, and
 * the sheet is shown through that fragment's child fragment manager.
 */
package app.ancestry.dashboard;

import app.ancestry.AncestryDialogFragment;

import jp.quaneria.ui.norlador.generations.dashboard.GenerationsDashboardFragment;
import jp.quaneria.ui.norlador.generations.dashboard.BottomSheetEthnicityListener;

public final class BottomSheetDialogListener implements EthnicityAdapter.FooterClickListener {
   public final GenerationsDashboardFragment fragment;

   public BottomSheetDialogListener(GenerationsDashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFooterClick() {
      GenerationsDashboardFragment dashboard = this.fragment;
      AncestryDialogFragment bottomSheet = new AncestryDialogFragment(dashboard.ethnicities,
            new BottomSheetEthnicityListener(dashboard));
      bottomSheet.show(dashboard.getChildFragmentManager(), bottomSheet.getTag());
   }
}
