/*
 * Navigation action with id action_lockedCategorySurveyCompleteFragment_to_categoryFragment,
 * carrying a product code and a category. getArguments builds the Bundle the destination reads,
 * and equals and hashCode compare both strings, so two actions with the same pair count as equal.
 */
package app.product.survey;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.android.tools.r8.GeneratedOutlineSupport;

import jp.quaneria.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToCategoryFragment implements NavDirections {
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionToCategoryFragment) {
                ActionToCategoryFragment that = (ActionToCategoryFragment) obj;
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
        return R.id.action_lockedCategorySurveyCompleteFragment_to_categoryFragment;
    }

    @Override
    public int hashCode() {
        String str = this.productCode;
        // Computed as 31 times the code's hash plus the category's hash; for example, hashes 2 and
        // 5 give 67. A null field counts as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.productCategory;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return GeneratedOutlineSupport.a(GeneratedOutlineSupport.a("ActionLockedCategorySurveyCompleteFragmentToCategoryFragment(productCode=")
                .append(this.productCode).append(", productCategory="), this.productCategory, ")");
    }

    /**
     * Both values are required; a null throws before either field is assigned.
     */
    public ActionToCategoryFragment(String productCode, String productCategory) {
        Intrinsics.checkParameterIsNotNull(productCode, "productCode");
        Intrinsics.checkParameterIsNotNull(productCategory, "productCategory");
        this.productCode = productCode;
        this.productCategory = productCategory;
    }

    public final String productCode;
    public final String productCategory;

    @Override
    public Bundle getArguments() {
        // Builds a new Bundle on every call. Its keys must match the argument names the
        // destination reads.
        Bundle bundle = new Bundle();
        bundle.putString("productCode", this.productCode);
        bundle.putString("productCategory", this.productCategory);
        return bundle;
    }
}
