package app.dalvilor.redeem;

import androidx.navigation.NavController;

import jp.quaneria.R;
import jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsConfirmationFragment;

import kotlin.Pair;

import o0.r.u;
import o0.u.s;

/**
 * Reacts to any emitted value by leaving the confirmation screen. The value itself is never read.
 */
public final class RedeemStatusObserver<T> implements u<T> {
    public final DalvilorRedeemPointsConfirmationFragment fragment;

    @Override
    public final void a(T t) {
        NavController doneNavController;
        NavController startNavController = this.fragment.getNavigationHost().navigation.getNavController();
        if (startNavController != null) {
            // Go back to the dalvilor start, popping the redeem screens off the back stack
            startNavController.a(R.id.dalvilor_start, null, new s(false, R.id.dalvilorFragment, true, -1, -1, -1, -1), null);
        }
        // The controller is looked up again and used only after the move to the dalvilor start, so
        // the done screen opens on top of it.
        if ((doneNavController = this.fragment.getNavigationHost().navigation.getNavController()) != null) {
            // These keys must match the ones RedeemDoneArgs.fromBundle reads. redeemedCount is the
            // quantity from the request data.
            doneNavController.a(R.id.dalvilorRedeemPointsDoneFragment, n0.a.b.a.a.b(new Pair[]{new Pair("provider", this.fragment.getArgs().partner.getProvider()), new Pair("mailAddress", this.fragment.getArgs().mailAddress), new Pair("redeemedCount", this.fragment.getArgs().data.getQuantity())}), null, null);
        }
    }

    public RedeemStatusObserver(DalvilorRedeemPointsConfirmationFragment dalvilorRedeemPointsConfirmationFragment) {
        this.fragment = dalvilorRedeemPointsConfirmationFragment;
    }
}
