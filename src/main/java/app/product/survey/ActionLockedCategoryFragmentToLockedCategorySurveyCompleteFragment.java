/*
 * Navigation action from the locked category screen to its survey-complete screen, carrying a
 * product code and a product category as strings. getArguments writes them under the keys
 * "productCode" and "productCategory", and the destination has to read them back under the same
 * names. getActionId picks the navigation action. Equality, hash and string form cover both fields
 * in the same order.
 */
package app.product.survey;

import android.os.Bundle;

import jp.quaneria.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLockedCategoryFragmentToLockedCategorySurveyCompleteFragment implements NavDirections {
    public final String productCategory;

    public final String productCode;

    /**
     * Both values are checked up front, so a null throws here instead of reaching the bundle.
     */
    public ActionLockedCategoryFragmentToLockedCategorySurveyCompleteFragment(String productCode, String productCategory) {
        Intrinsics.checkParameterIsNotNull(productCode, "productCode");
        Intrinsics.checkParameterIsNotNull(productCategory, "productCategory");
        this.productCode = productCode;
        this.productCategory = productCategory;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These key strings must match the destination's argument names exactly; renaming one side
        // alone breaks the lookup.
        bundle.putString("productCode", this.productCode);
        bundle.putString("productCategory", this.productCategory);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_lockedCategoryFragment_to_lockedCategorySurveyCompleteFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionLockedCategoryFragmentToLockedCategorySurveyCompleteFragment) {
                ActionLockedCategoryFragmentToLockedCategorySurveyCompleteFragment actionLockedCategoryFragmentToLockedCategorySurveyCompleteFragment = (ActionLockedCategoryFragmentToLockedCategorySurveyCompleteFragment) obj;
                if (Intrinsics.areEqual((Object) this.productCode, (Object) actionLockedCategoryFragmentToLockedCategorySurveyCompleteFragment.productCode) && Intrinsics.areEqual((Object) this.productCategory, (Object) actionLockedCategoryFragmentToLockedCategorySurveyCompleteFragment.productCategory)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String productCode = this.productCode;
        int i = 0;
        // Combines the two hashes with a multiplier of 31. With productCode hashing to 3 and
        // productCategory to 5, the result is 3*31+5 = 98, so swapping the two values changes the
        // hash.
        int hashCode = (productCode != null ? productCode.hashCode() : 0) * 31;
        String productCategory = this.productCategory;
        if (productCategory != null) {
            i = productCategory.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = com.android.tools.r8.GeneratedOutlineSupport.a("ActionLockedCategoryFragmentToLockedCategorySurveyCompleteFragment(productCode=");
        builder.append(this.productCode);
        builder.append(", productCategory=");
        return com.android.tools.r8.GeneratedOutlineSupport.a(builder, this.productCategory, ")");
    }
}
