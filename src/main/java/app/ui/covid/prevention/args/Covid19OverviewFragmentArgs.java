/*
 * Type-safe navigation arguments holding one required, non-null string. fromBundle rebuilds an
 * instance from a Bundle and throws IllegalArgumentException when the string is missing or null.
 * equals and hashCode delegate to that string.
 */
package app.ui.covid.prevention.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class Covid19OverviewFragmentArgs implements NavArgs {
    public final String productCategory;

    public Covid19OverviewFragmentArgs(String productCategory2) {
        this.productCategory = productCategory2;
    }

    public static final Covid19OverviewFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(Covid19OverviewFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value lead to two different exception
        // messages.
        if (bundle.containsKey("productCategory")) {
            String productCategory = bundle.getString("productCategory");
            // A null value is rejected here, so any instance built through fromBundle always has a
            // non-null productCategory.
            if (productCategory != null) {
                return new Covid19OverviewFragmentArgs(productCategory);
            }
            throw new IllegalArgumentException("Argument \"productCategory\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"productCategory\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Covid19OverviewFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.productCategory, ((Covid19OverviewFragmentArgs) obj).productCategory);
    }

    @Override
    public int hashCode() {
        // The hash is just the string's hash, or 0 for null; for example, "a" gives 97.
        String str = this.productCategory;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "Covid19OverveiewFragmentArgs(productCategory=" + this.productCategory + ")";
    }
}
