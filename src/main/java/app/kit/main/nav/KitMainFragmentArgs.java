/*
 * Holds the kit main screen's single navigation argument, the product code, which defaults to
 * GE2.0 when absent. fromBundle reads it from a Bundle, and equality and hashing depend on the
 * code alone.
 */
package app.kit.main.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.internal.Intrinsics;

public final class KitMainFragmentArgs implements NavArgs {

    public final String productCode;

    /**
     * Uses the same default as fromBundle, so arguments built either way compare equal.
     */
    public KitMainFragmentArgs() {
        Intrinsics.checkParameterIsNotNull("GE2.0", "productCode");
        this.productCode = "GE2.0";
    }

    public static final KitMainFragmentArgs fromBundle(Bundle bundle) {
        String productCode;
        // When the key check succeeds, a stored null is rejected with IllegalArgumentException
        // rather than replaced by the default. Only the other branch falls back to GE2.0.
        if (GeneratedOutlineSupport.a(bundle, "bundle", KitMainFragmentArgs.class, "productCode")) {
            productCode = bundle.getString("productCode");
            if (productCode == null) {
                throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
            }
        } else {
            productCode = "GE2.0";
        }
        return new KitMainFragmentArgs(productCode);
    }

    public KitMainFragmentArgs(String productCode) {
        Intrinsics.checkParameterIsNotNull(productCode, "productCode");
        this.productCode = productCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof KitMainFragmentArgs) || !Intrinsics.areEqual((Object) this.productCode, (Object) ((KitMainFragmentArgs) obj).productCode)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal codes give equal hashes, consistent with equals comparing only productCode.
        String str = this.productCode;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return GeneratedOutlineSupport.a(GeneratedOutlineSupport.a("KitMainFragmentArgs(productCode="), this.productCode, ")");
    }
}
