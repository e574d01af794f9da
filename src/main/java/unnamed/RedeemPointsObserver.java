/*
 * Fills the point-redemption email confirmation screen from two observed LiveData streams: id 0
 * takes exchange email data and id 1 takes point balance data. Views are looked up through
 * requireView at each emission, which throws when the fragment has no view. Emissions must
 * therefore arrive only while that view exists.
 */
package unnamed;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Arrays;

import app.binding.ViewIds;

import jp.quaneria.R;
import jp.quaneria.model.dalvilor.DalvilorExchangeEmail;
import jp.quaneria.model.dalvilor.DalvilorPoint;
import jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsEmailConfirmationFragment;

public final  class RedeemPointsObserver<T> implements androidx.lifecycle.Observer<T> {
    public final int id;
    public final Object target;

    public RedeemPointsObserver(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override
        public final void onChanged(T it) {
        int i = this.id;
        if (i == 0) {
            DalvilorExchangeEmail.Data data = (DalvilorExchangeEmail.Data) it;
            TextView text_email_address = (TextView) ((DalvilorRedeemPointsEmailConfirmationFragment) this.target).requireView().findViewById(ViewIds.text_email_address);
            // The address is shown after a fixed English prefix, as "Account ID: " followed by the
            // mail address.
            text_email_address.setText("Account ID: " + data.getMailAddress());
        } else if (i == 1) {
            DalvilorPoint.Data pointData = (DalvilorPoint.Data) it;
            int balance = pointData.getBalance();
            TextView text_balance = (TextView) ((DalvilorRedeemPointsEmailConfirmationFragment) this.target).requireView().findViewById(ViewIds.text_balance);
            // %,d inserts the default locale's grouping separators, so a balance of 1234567 shows
            // as "1,234,567" in an English locale; Arrays.copyOf only builds the one-element
            // argument array.
            String format = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(balance)}, 1));
            text_balance.setText(format);
            TextView text_points = (TextView) ((DalvilorRedeemPointsEmailConfirmationFragment) this.target).requireView().findViewById(ViewIds.text_points);
            // Zero and one take the singular point label, and any other balance, negatives
            // included, takes the plural.
            text_points.setText((balance == 0 || balance == 1) ? ((DalvilorRedeemPointsEmailConfirmationFragment) this.target).getString(R.string.point) : ((DalvilorRedeemPointsEmailConfirmationFragment) this.target).getString(R.string.points));
            Button button_next = (Button) ((DalvilorRedeemPointsEmailConfirmationFragment) this.target).requireView().findViewById(ViewIds.button_next);
            // The next button and the progress bar change visibility only here, once the balance
            // has been shown.
            button_next.setVisibility(0);
            ProgressBar progress_dalvilor_redeem_points_email_confirmation = (ProgressBar) ((DalvilorRedeemPointsEmailConfirmationFragment) this.target).requireView().findViewById(ViewIds.progress_dalvilor_redeem_points_email_confirmation);
            progress_dalvilor_redeem_points_email_confirmation.setVisibility(8);
        } else {
            // Any id other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
    }
