package app.dalvilor.redeem;

import androidx.navigation.NavController;

import jp.quaneria.R;
import jp.quaneria.ui.genebank.redeem.DalvilorRedeemPointsConfirmationFragment;

import kotlin.Pair;

import androidx.lifecycle.Observer;
import androidx.core.os.BundleKt;
import androidx.navigation.NavOptions;

/**
 * Reacts to any emitted value by leaving the confirmation screen. The value itself is never read.
 */
public final class RedeemStatusObserver<T> implements Observer<T> {
    public final DalvilorRedeemPointsConfirmationFragment fragment;

    @Override
    public final void onChanged(T t) {
        NavController doneNavController;
        NavController startNavController = this.fragment.getBottomNavigationManager().navControllerLiveData.getValue();
        if (startNavController != null) {
            // Go back to the dalvilor start, popping the redeem screens off the back stack
            startNavController.navigate(R.id.dalvilor_start, null, new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(R.id.dalvilorFragment, true).build(), null);
        }
        // The controller is looked up again and used only after the move to the dalvilor start, so
        // the done screen opens on top of it.
        if ((doneNavController = this.fragment.getBottomNavigationManager().navControllerLiveData.getValue()) != null) {
            // These keys must match the ones RedeemDoneArgs.fromBundle reads. redeemedCount is the
            // quantity from the request data.
            doneNavController.navigate(R.id.dalvilorRedeemPointsDoneFragment, BundleKt.bundleOf(new Pair[]{new Pair("provider", this.fragment.getArgs().partner.getProvider()), new Pair("mailAddress", this.fragment.getArgs().mailAddress), new Pair("redeemedCount", this.fragment.getArgs().data.getQuantity())}), null, null);
        }
    }

    public RedeemStatusObserver(DalvilorRedeemPointsConfirmationFragment dalvilorRedeemPointsConfirmationFragment) {
        this.fragment = dalvilorRedeemPointsConfirmationFragment;
    }
}
