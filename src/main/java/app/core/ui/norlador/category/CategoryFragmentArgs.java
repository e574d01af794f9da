/*
 * Holds the arguments of the category screen: a product code and a product category, both
 * non-null. fromBundle uses the default "GE2.0" for productCode when its key is absent, but throws
 * on an explicit null. productCategory has no default, so it must be present and not null. equals
 * and hashCode compare and combine both strings, code first.
 */
package app.core.ui.norlador.category;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFragmentArgs implements NavArgs {
    public final String productCode;
    public final String productCategory;

    public CategoryFragmentArgs(String productCode, String productCategory) {
        Intrinsics.checkParameterIsNotNull(productCode, "productCode");
        Intrinsics.checkParameterIsNotNull(productCategory, "productCategory");
        this.productCode = productCode;
        this.productCategory = productCategory;
    }

    public static final CategoryFragmentArgs fromBundle(Bundle bundle) {
        String productCode;
        String str;
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        bundle.setClassLoader(CategoryFragmentArgs.class.getClassLoader());
        // Only the presence of the key decides the case. A missing key gets the default, while a
        // key present with a null value throws, so the default is never used in place of a null.
        if (bundle.containsKey("productCode")) {
            productCode = bundle.getString("productCode");
            if (productCode == null) {
                throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
            }
        } else {
            productCode = "GE2.0";
        }
        // productCode is settled before productCategory is checked, so a Bundle missing both keys
        // fails only on productCategory.
        if (!bundle.containsKey("productCategory")) {
            throw new IllegalArgumentException("Required argument \"productCategory\" is missing and does not have an android:defaultValue");
        } else {
            str = bundle.getString("productCategory");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"productCategory\" is marked as non-null but was passed a null value.");
            }
            return new CategoryFragmentArgs(productCode, str);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CategoryFragmentArgs) {
            CategoryFragmentArgs args = (CategoryFragmentArgs) object;
            if (Intrinsics.areEqual((Object) this.productCode, (Object) args.productCode) && Intrinsics.areEqual((Object) this.productCategory, (Object) args.productCategory)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is the code's hash times 31 plus the category's hash. For example, hashes 3
        // and 4 give 3*31 + 4 = 97.
        int result = (this.productCode != null ? this.productCode.hashCode() : 0) * 31;
        return result + (this.productCategory != null ? this.productCategory.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CategoryFragmentArgs(productCode=" + this.productCode + ", productCategory=" + this.productCategory + ")";
    }
}
