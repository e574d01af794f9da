/*
 * Holds the two string arguments a navigation destination receives, productCode and
 * productCategory, and rebuilds them from a Bundle in fromBundle. productCode may be absent and
 * then takes a fixed default, while productCategory must be present; a null value for either is
 * rejected with IllegalArgumentException. equals, hashCode and toString compare, hash and print
 * both fields.
 */
package app.norlador.special;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialCategoryFragmentArgs implements NavArgs {
    public final String productCategory;
    public final String productCode;

    /**
     * Takes productCode first, the reverse of the field declaration order; a null for either
     * argument throws before any field is set.
     */
    public SpecialCategoryFragmentArgs(String productCode, String productCategory) {
        Intrinsics.checkParameterIsNotNull(productCode, "productCode");
        Intrinsics.checkParameterIsNotNull(productCategory, "productCategory");
        this.productCode = productCode;
        this.productCategory = productCategory;
    }

    public static final SpecialCategoryFragmentArgs fromBundle(Bundle bundle) {
        // productCode falls back to its default when the bundle does not carry it
        String str = "GE2.0";
        if (com.android.tools.r8.GeneratedOutlineSupport.a(bundle, "bundle", SpecialCategoryFragmentArgs.class, "productCode")) {
            str = bundle.getString("productCode");
            // A key that is present but holds null is an error here, not a reason to use the
            // default.
            if (str == null) {
                throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
            }
        }
        // productCategory has no default: a missing key and a null value each throw, with
        // different messages.
        if (bundle.containsKey("productCategory")) {
            String string = bundle.getString("productCategory");
            if (string != null) {
                return new SpecialCategoryFragmentArgs(str, string);
            }
            throw new IllegalArgumentException("Argument \"productCategory\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"productCategory\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialCategoryFragmentArgs)) {
            return false;
        }
        SpecialCategoryFragmentArgs specialCategoryFragmentArgs = (SpecialCategoryFragmentArgs) obj;
        return Intrinsics.areEqual((Object) this.productCode, (Object) specialCategoryFragmentArgs.productCode) && Intrinsics.areEqual((Object) this.productCategory, (Object) specialCategoryFragmentArgs.productCategory);
    }

    public int hashCode() {
        String str = this.productCode;
        int i = 0;
        // Combines as 31 * hash(productCode) + hash(productCategory), counting null as 0; for
        // example, hashes 2 and 5 give 31 * 2 + 5 = 67.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.productCategory;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SpecialCategoryFragmentArgs(");
        sb.append("productCode=");
        sb.append(this.productCode);
        sb.append(", ");
        sb.append("productCategory=");
        sb.append(this.productCategory);
        sb.append(")");
        return sb.toString();
    }
}
