/*
 * Navigation action with id
 * action_lockedCategorySurveyCompleteFragment_to_specialCategoryFragment. It carries the same two
 * strings as ActionToCategoryFragment under the same keys, and differs only in its target action.
 * Equality and hashing use both the product code and the category.
 */
package app.product.survey;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.android.tools.r8.GeneratedOutlineSupport;

import jp.quaneria.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToSpecialCategoryFragment implements NavDirections {
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionToSpecialCategoryFragment) {
                ActionToSpecialCategoryFragment that = (ActionToSpecialCategoryFragment) obj;
                if (Intrinsics.areEqual((Object) this.productCode, (Object) that.productCode) && Intrinsics.areEqual((Object) this.productCategory, (Object) that.productCategory)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_lockedCategorySurveyCompleteFragment_to_specialCategoryFragment;
    }

    @Override
    public int hashCode() {
        String str = this.productCode;
        // The code's hash is multiplied by 31 and the category's hash added; with hashes 1 and 4
        // the result is 35. A null field adds 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.productCategory;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return GeneratedOutlineSupport.a(GeneratedOutlineSupport.a("ActionLockedCategorySurveyCompleteFragmentToSpecialCategoryFragment(productCode=")
                .append(this.productCode).append(", productCategory="), this.productCategory, ")");
    }

    /**
     * A null argument throws at once, so getArguments never writes a null value.
     */
    public ActionToSpecialCategoryFragment(String productCode, String productCategory) {
        Intrinsics.checkParameterIsNotNull(productCode, "productCode");
        Intrinsics.checkParameterIsNotNull(productCategory, "productCategory");
        this.productCode = productCode;
        this.productCategory = productCategory;
    }

    public final String productCode;
    public final String productCategory;

    @Override
    public Bundle getArguments() {
        // The keys productCode and productCategory must match the argument names declared for the
        // destination.
        Bundle bundle = new Bundle();
        bundle.putString("productCode", this.productCode);
        bundle.putString("productCategory", this.productCategory);
        return bundle;
    }
}
