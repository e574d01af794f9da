/*
 * Handles taps on an additional item by navigating to one of three destinations chosen by mode: 0
 * opens the item-for-sale screen, 1 the bundle detail screen and 2 the purchased item screen.
 * Every branch reads the category string from the fragment's arguments under
 * "additionalItemsCategory" and builds the matching KitMainDirections action from that category
 * and the item. The NavController comes from the value currently held by the bottom navigation
 * manager's LiveData. If the arguments, the category or the controller is null, the tap does
 * nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import jp.quaneria.data.network.norlador.AdditionalItem;
import jp.quaneria.ui.norlador.additionalitems.AdditionalItemsFragment;

import app.kit.main.nav.KitMainDirections;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object fragment;
    /**
     * Cast to AdditionalItem.Data in every branch. The parameter checks that follow throw if it is
     * null, before any navigation starts.
     */
    public final Object additionalItem;

    public AdditionalItemClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.fragment = obj;
        this.additionalItem = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                Bundle arguments = ((AdditionalItemsFragment) this.fragment).getArguments();
                if (arguments != null) {
                    String string = arguments.getString("additionalItemsCategory");
                    if (string != null) {
                        KitMainDirections.Factory factory = KitMainDirections.Factory;
                        AdditionalItem.Data data = (AdditionalItem.Data) this.additionalItem;
                        Intrinsics.checkParameterIsNotNull(data, "additionalItem");
                        Intrinsics.checkParameterIsNotNull(string, "additionalItemsCategory");
                        // Bundle detail takes the item first and the category second, the same
                        // order as the for-sale action in mode 0. The purchased item action in
                        // mode 2 takes them in reverse.
                        KitMainDirections.ActionKitMainFragmentToBundleDetailFragment bundleDetailAction = new KitMainDirections.ActionKitMainFragmentToBundleDetailFragment(data, string);
                        // LiveData.getValue() returns the last controller set, or null if none has
                        // been set yet, in which case the click is dropped.
                        NavController navController = ((AdditionalItemsFragment) this.fragment).getBottomNavigationManager().navControllerLiveData.getValue();
                        if (navController != null) {
                            navController.navigate(bundleDetailAction);
                        }
                    }
                }
            } else if (i == 2) {
                Bundle arguments2 = ((AdditionalItemsFragment) this.fragment).getArguments();
                if (arguments2 != null) {
                    String string2 = arguments2.getString("additionalItemsCategory");
                    if (string2 != null) {
                        KitMainDirections.Factory factory2 = KitMainDirections.Factory;
                        AdditionalItem.Data data2 = (AdditionalItem.Data) this.additionalItem;
                        // Only the item is checked here, since the category was already confirmed
                        // non-null by the enclosing if.
                        Intrinsics.checkParameterIsNotNull(data2, "purchasedItem");
                        KitMainDirections.ActionKitMainFragmentToPurchasedItemFragment purchasedItemAction = new KitMainDirections.ActionKitMainFragmentToPurchasedItemFragment(string2, data2);
                        NavController navController2 = ((AdditionalItemsFragment) this.fragment).getBottomNavigationManager().navControllerLiveData.getValue();
                        if (navController2 != null) {
                            navController2.navigate(purchasedItemAction);
                        }
                    }
                }
            } else {
                // Modes other than 0, 1 and 2 throw a NullPointerException.
                throw null;
            }
        } else {
            Bundle arguments3 = ((AdditionalItemsFragment) this.fragment).getArguments();
            if (arguments3 != null) {
                String string3 = arguments3.getString("additionalItemsCategory");
                if (string3 != null) {
                    KitMainDirections.Factory factory3 = KitMainDirections.Factory;
                    AdditionalItem.Data data3 = (AdditionalItem.Data) this.additionalItem;
                    Intrinsics.checkParameterIsNotNull(data3, "additionalItem");
                    Intrinsics.checkParameterIsNotNull(string3, "additionalItemsCategory");
                    KitMainDirections.ActionKitMainFragmentToItemForSaleFragment itemForSaleAction = new KitMainDirections.ActionKitMainFragmentToItemForSaleFragment(data3, string3);
                    NavController navController3 = ((AdditionalItemsFragment) this.fragment).getBottomNavigationManager().navControllerLiveData.getValue();
                    if (navController3 != null) {
                        navController3.navigate(itemForSaleAction);
                    }
                }
            }
        }
    }
}
