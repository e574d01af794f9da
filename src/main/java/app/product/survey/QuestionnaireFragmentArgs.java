/*
 * Typed arguments for the questionnaire screen, made of three required strings: product code,
 * product category and category title. fromBundle reads them in that order and throws
 * IllegalArgumentException at the first one that is absent or null, so a caller never gets an
 * instance with a missing field. Equality, hash and toString each use all three fields in the same
 * order.
 */
package app.product.survey;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireFragmentArgs implements NavArgs {
    public final String productCategory;

    public final String productCategoryTitle;

    public final String productCode;

    /**
     * Direct construction enforces the same non-null rule as fromBundle and throws on a null
     * argument.
     */
    public QuestionnaireFragmentArgs(String productCode, String productCategory, String productCategoryTitle) {
        Intrinsics.checkParameterIsNotNull(productCode, "productCode");
        Intrinsics.checkParameterIsNotNull(productCategory, "productCategory");
        Intrinsics.checkParameterIsNotNull(productCategoryTitle, "productCategoryTitle");
        this.productCode = productCode;
        this.productCategory = productCategory;
        this.productCategoryTitle = productCategoryTitle;
    }

    public static final QuestionnaireFragmentArgs fromBundle(Bundle bundle) {
        String productCode;
        String productCategory;
        String productCategoryTitle;
        if (com.android.tools.r8.GeneratedOutlineSupport.a(bundle, "bundle", QuestionnaireFragmentArgs.class, "productCode")) {
            productCode = bundle.getString("productCode");
            // A key that is present but holds null gets its own message, distinct from the one for
            // a missing key.
            if (productCode == null) {
                throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue");
        }
        // Checked only after productCode passes, so when both keys are missing the exception names
        // productCode.
        if (bundle.containsKey("productCategory")) {
            productCategory = bundle.getString("productCategory");
            if (productCategory == null) {
                throw new IllegalArgumentException("Argument \"productCategory\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"productCategory\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("productCategoryTitle")) {
            productCategoryTitle = bundle.getString("productCategoryTitle");
            if (productCategoryTitle == null) {
                throw new IllegalArgumentException("Argument \"productCategoryTitle\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"productCategoryTitle\" is missing and does not have an android:defaultValue");
        }
        // Reaching this point means all three strings are non-null, which also satisfies the
        // constructor's own checks.
        return new QuestionnaireFragmentArgs(productCode, productCategory, productCategoryTitle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuestionnaireFragmentArgs) {
                QuestionnaireFragmentArgs questionnaireFragmentArgs = (QuestionnaireFragmentArgs) obj;
                if (Intrinsics.areEqual((Object) this.productCode, (Object) questionnaireFragmentArgs.productCode) && Intrinsics.areEqual((Object) this.productCategory, (Object) questionnaireFragmentArgs.productCategory) && Intrinsics.areEqual((Object) this.productCategoryTitle, (Object) questionnaireFragmentArgs.productCategoryTitle)) {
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
        int hashCode = (productCode != null ? productCode.hashCode() : 0) * 31;
        String productCategory = this.productCategory;
        // Each step multiplies the running total by 31 before adding the next hash. For field
        // hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        int hashCode2 = (hashCode + (productCategory != null ? productCategory.hashCode() : 0)) * 31;
        String productCategoryTitle = this.productCategoryTitle;
        if (productCategoryTitle != null) {
            i = productCategoryTitle.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = com.android.tools.r8.GeneratedOutlineSupport.a("QuestionnaireFragmentArgs(productCode=");
        builder.append(this.productCode);
        builder.append(", productCategory=");
        builder.append(this.productCategory);
        builder.append(", productCategoryTitle=");
        return com.android.tools.r8.GeneratedOutlineSupport.a(builder, this.productCategoryTitle, ")");
    }
}
