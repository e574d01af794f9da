/*
 * Holds the two required navigation arguments of the questionnaire-completed screen, product code
 * and category, with no defaults. fromBundle checks a Bundle and builds the object, and equals,
 * hashCode and toString all use both fields.
 */
package app.product.survey;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireCompletedFragmentArgs implements NavArgs {

    public final String productCode;

    public final String productCategory;

    public QuestionnaireCompletedFragmentArgs(String productCode, String productCategory) {
        Intrinsics.checkParameterIsNotNull(productCode, "productCode");
        Intrinsics.checkParameterIsNotNull(productCategory, "productCategory");
        this.productCode = productCode;
        this.productCategory = productCategory;
    }

    /**
     * productCode is checked before productCategory, so a Bundle missing both reports productCode.
     * A missing key and a stored null each throw IllegalArgumentException, with different
     * messages.
     */
    public static final QuestionnaireCompletedFragmentArgs fromBundle(Bundle bundle) {
        String productCode;
        String productCategory;
        if (GeneratedOutlineSupport.a(bundle, "bundle", QuestionnaireCompletedFragmentArgs.class, "productCode")) {
            productCode = bundle.getString("productCode");
            if (productCode == null) {
                throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("productCategory")) {
            productCategory = bundle.getString("productCategory");
            if (productCategory == null) {
                throw new IllegalArgumentException("Argument \"productCategory\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"productCategory\" is missing and does not have an android:defaultValue");
        }
        return new QuestionnaireCompletedFragmentArgs(productCode, productCategory);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuestionnaireCompletedFragmentArgs) {
                QuestionnaireCompletedFragmentArgs that = (QuestionnaireCompletedFragmentArgs) obj;
                if (Intrinsics.areEqual((Object) this.productCode, (Object) that.productCode) && Intrinsics.areEqual((Object) this.productCategory, (Object) that.productCategory)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.productCode;
        int i = 0;
        // Computed as 31 times the code's hash plus the category's hash; hashes 3 and 4 give 97.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.productCategory;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Produces QuestionnaireCompletedFragmentArgs(productCode=…, productCategory=…) with the
        // raw values.
        return GeneratedOutlineSupport.a(GeneratedOutlineSupport.a("QuestionnaireCompletedFragmentArgs(productCode=").append(this.productCode)
                .append(", productCategory="), this.productCategory, ")");
    }
}
