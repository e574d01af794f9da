/*
 * Holds the two navigation arguments of the references screen, an int unitId and a non-null
 * productCode, and rebuilds them from a Bundle; it also provides value equality, hashing and a
 * readable form.
 */
package app.references;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ReferencesFragmentArgs implements androidx.navigation.NavArgs {
    public final int unitId;
    public final String productCode;

    public ReferencesFragmentArgs(int unitId, String productCode) {
        Intrinsics.checkParameterIsNotNull(productCode, "productCode");
        this.unitId = unitId;
        this.productCode = productCode;
    }

    /**
     * Throws IllegalArgumentException when unitId is absent, or when productCode is present but
     * null; for example, a bundle holding only unitId=5 yields (5, "GE2.0").
     */
    public static final ReferencesFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // false when the bundle has no "unitId"
        if (com.android.tools.r8.GeneratedOutlineSupport.a(bundle, "bundle", ReferencesFragmentArgs.class, "unitId")) {
            int i = bundle.getInt("unitId");
            if (bundle.containsKey("productCode")) {
                str = bundle.getString("productCode");
                if (str == null) {
                    throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
                }
            } else {
                // An absent productCode falls back to this default instead of failing.
                str = "GE2.0";
            }
            return new ReferencesFragmentArgs(i, str);
        }
        throw new IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise both unitId and productCode must match.
        if (this != o) {
            if (o instanceof ReferencesFragmentArgs) {
                ReferencesFragmentArgs other = (ReferencesFragmentArgs) o;
                if (unitId == other.unitId && Intrinsics.areEqual((Object) productCode, (Object) other.productCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For unitId 3 the base is 3 * 31 = 93, and the productCode hash is then added to it.
        int result = Integer.hashCode(unitId) * 31;
        String productCode = this.productCode;
        return result + (productCode != null ? productCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text that labels the class, then lists unitId and productCode in declaration
        // order.
        return com.android.tools.r8.GeneratedOutlineSupport.a(com.android.tools.r8.GeneratedOutlineSupport.a("ReferencesFragmentArgs(unitId=").append(unitId).append(", productCode="), productCode, ")");
    }
}
