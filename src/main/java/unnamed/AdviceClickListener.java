/*
 * Handles two buttons on the advice screen by mode. Mode 0 opens a store URL through the activity
 * navigator; mode 1 navigates up through the bottom navigation controller. The URL is found by
 * taking the country from the saved user attributes, looking up that country's map in
 * ProductLinks' store URLs, and then reading the entry keyed "GE2.0".
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;

import java.util.Map;

import app.common.Navigator;
import app.common.ProductLinks;
import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.ui.mycoach.advice.AdviceFragment;

public final class AdviceClickListener implements View.OnClickListener {
    public final int mode;
    public final Object fragment;

    public AdviceClickListener(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        UserAttributes attributes;
        String country;
        Map<String, String> map;
        int i = this.mode;
        // Stays null whenever the attributes, personal information, country map or "GE2.0" entry
        // is missing, and is then passed to openUrl as null.
        String str = null;
        if (i != 0) {
            if (i == 1) {
                NavController navController = ((AdviceFragment) this.fragment).getBottomNavigationManager().navControllerLiveData.getValue();
                if (navController != null) {
                    navController.navigateUp();
                }
            } else {
                // Any mode other than 0 and 1 throws a NullPointerException.
                throw null;
            }
        } else {
            Navigator navigator = ((AdviceFragment) this.fragment).getActivityNavigator();
            Context context = ((AdviceFragment) this.fragment).requireContext();
            attributes = ((AdviceFragment) this.fragment).getViewModel().getPreferenceHelper().getUserAttributes();
            UserAttributes.PersonalInformation personalInformation = null;
            if (attributes != null) {
                personalInformation = attributes.getPersonalInformation();
            }
            if (personalInformation != null) {
                country = personalInformation.getCountry();
            } else {
                country = null;
            }
            ProductLinks.Companion companion = ProductLinks.Companion;
            // The lookup runs even when country is null, so the outcome for a user without a
            // stored country depends on the map's contents.
            map = companion.getStoreUrls().get(country);
            if (map != null) {
                str = map.get("GE2.0");
            }
            navigator.openUrl(context, str);
        }
    }
}
