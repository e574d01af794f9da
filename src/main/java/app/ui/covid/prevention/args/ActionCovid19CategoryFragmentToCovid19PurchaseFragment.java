/*
 * Navigation action that carries two strings, a SKU and a sale item, to its destination.
 * getActionId returns the action's resource id, and getArguments packs both strings into a new
 * Bundle under the keys "sku" and "saleItem". equals, hashCode and toString work on the same two
 * fields, so two actions with equal strings are interchangeable.
 */
package app.ui.covid.prevention.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.quaneria.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCovid19CategoryFragmentToCovid19PurchaseFragment implements NavDirections {
    public final String saleItem;
    public final String sku;

    public ActionCovid19CategoryFragmentToCovid19PurchaseFragment(String sku2, String saleItem2) {
        this.sku = sku2;
        this.saleItem = saleItem2;
    }

    @Override
    public int getActionId() {
        return R.id.action_covid19CategoryFragment_to_covid19PurchaseFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Bundle accepts null string values, so a null sku or saleItem is stored under its key
        // rather than left out; the receiving side must read the same key names.
        result.putString("sku", this.sku);
        result.putString("saleItem", this.saleItem);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCovid19CategoryFragmentToCovid19PurchaseFragment)) {
            return false;
        }
        ActionCovid19CategoryFragmentToCovid19PurchaseFragment actionCovid19CategoryFragmentToCovid19PurchaseFragment = (ActionCovid19CategoryFragmentToCovid19PurchaseFragment) obj;
        // Intrinsics.areEqual treats two nulls as equal, so the fields may be null without
        // throwing here.
        return Intrinsics.areEqual(this.sku, actionCovid19CategoryFragmentToCovid19PurchaseFragment.sku) && Intrinsics.areEqual(this.saleItem, actionCovid19CategoryFragmentToCovid19PurchaseFragment.saleItem);
    }

    @Override
    public int hashCode() {
        String str = this.sku;
        int i = 0;
        // The hash is 31 times the sku hash plus the saleItem hash, with null counting as 0; for
        // example, sku null and saleItem "a" give 0*31 + 97 = 97.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.saleItem;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "ActionCovid19CategoryFragmentToCovid19PurchaseFragment(sku=" + this.sku + ", saleItem=" + this.saleItem + ")";
    }
}
