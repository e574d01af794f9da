/*
 * Describes one navigation action from the purchased-item screen to the item-result screen,
 * carrying a product code, a product category, an item id and an additional-item flag. The
 * constructor stores the four values. getArguments copies them into a Bundle under keys that match
 * the field names. getActionId returns the resource id the navigator uses to find the destination.
 * equals, hashCode and toString all work over the same four fields, so two actions built from
 * equal values compare as equal.
 */
package app.core.ui.norlador.billing;

import android.os.Bundle;

import jp.quaneria.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionPurchasedItemFragmentToItemResultFragment implements NavDirections {
    public final String productCode;
    public final String productCategory;
    public final int itemId;
    public final boolean isAdditionalItem;

    public ActionPurchasedItemFragmentToItemResultFragment(String productCode, String productCategory, int itemId, boolean isAdditionalItem) {
        // Only productCode is null-checked here; productCategory may be null, and getArguments
        // then stores a null string under its key.
        Intrinsics.checkParameterIsNotNull(productCode, "productCode");
        this.productCode = productCode;
        this.productCategory = productCategory;
        this.itemId = itemId;
        this.isAdditionalItem = isAdditionalItem;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, so a caller that edits the returned Bundle does not
        // change what later calls return.
        Bundle result = new Bundle();
        result.putString("productCode", this.productCode);
        result.putString("productCategory", this.productCategory);
        result.putInt("itemId", this.itemId);
        result.putBoolean("isAdditionalItem", this.isAdditionalItem);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_purchasedItemFragment_to_itemResultFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ActionPurchasedItemFragmentToItemResultFragment) {
            ActionPurchasedItemFragmentToItemResultFragment otherAction = (ActionPurchasedItemFragmentToItemResultFragment) object;
            // Intrinsics.areEqual counts two nulls as equal, which matters for productCategory
            // because it may be null.
            if (!Intrinsics.areEqual((Object) this.productCode, (Object) otherAction.productCode)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.productCategory, (Object) otherAction.productCategory)) {
                return false;
            }
            if(this.itemId != otherAction.itemId){
                return false;
            }
            if(this.isAdditionalItem != otherAction.isAdditionalItem){
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in order with a multiplier of 31, and a null string counts as 0; the
        // boolean adds 1 or 0 at the end.
        int result = (this.productCode != null ? this.productCode.hashCode() : 0) * 31;
        int subResult = (result + (this.productCategory != null ? this.productCategory.hashCode() : 0)) * 31;
        int withItemId = com.android.tools.r8.GeneratedOutlineSupport.a(this.itemId, subResult, 31);
        return withItemId + (this.isAdditionalItem ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ActionPurchasedItemFragmentToItemResultFragment(productCode=" + this.productCode + ", productCategory=" + this.productCategory + ", itemId=" + this.itemId + ", isAdditionalItem=" + this.isAdditionalItem + ")";
    }
}
