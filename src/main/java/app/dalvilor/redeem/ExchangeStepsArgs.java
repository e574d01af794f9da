/*
 * Wraps the partner whose exchange steps are shown, as a navigation argument built either directly
 * or from a Bundle by fromBundle. Both the constructor and fromBundle refuse a null partner.
 * fromBundle also refuses an absent key, and it throws UnsupportedOperationException if Partner is
 * neither Parcelable nor Serializable. Equality, hashing and the text form depend only on that
 * partner.
 */
package app.dalvilor.redeem;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quaneria.model.dalvilor.Partner;

import androidx.navigation.NavArgs;
import com.android.tools.r8.GeneratedOutlineSupport;
import kotlin.jvm.internal.Intrinsics;

public final class ExchangeStepsArgs implements NavArgs {
    public final Partner selectedPartner;

    public ExchangeStepsArgs(Partner partner) {
        Intrinsics.checkParameterIsNotNull(partner, "selectedPartner");
        this.selectedPartner = partner;
    }

    public static final ExchangeStepsArgs fromBundle(Bundle bundle) {
        Partner partner;
        if (!GeneratedOutlineSupport.a(bundle, "bundle", ExchangeStepsArgs.class, "selectedPartner")) {
            throw new IllegalArgumentException("Required argument \"selectedPartner\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Partner.class) || Serializable.class.isAssignableFrom(Partner.class)) {
            // A value of another type under selectedPartner surfaces as ClassCastException at this
            // cast rather than as IllegalArgumentException.
            Partner partner2 = (Partner) bundle.get("selectedPartner");
            if (partner2 != null) {
                partner = partner2;
            } else {
                throw new IllegalArgumentException("Argument \"selectedPartner\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(GeneratedOutlineSupport.a(Partner.class, (StringBuilder) new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return new ExchangeStepsArgs(partner);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual compares null-safely and otherwise calls Partner.equals, so
            // equality is only as strict as that method.
            return (obj instanceof ExchangeStepsArgs) && Intrinsics.areEqual(this.selectedPartner, ((ExchangeStepsArgs) obj).selectedPartner);
        }
        return true;
    }

    public int hashCode() {
        Partner partner = this.selectedPartner;
        if (partner != null) {
            return partner.hashCode();
        }
        return 0;
    }

    public String toString() {
        // The label written here is fixed text and does not follow the class name.
        StringBuilder inflate = GeneratedOutlineSupport.a("DalvilorRedeemPointsExchangeStepsFragmentArgs(selectedPartner=");
        inflate.append(this.selectedPartner);
        inflate.append(")");
        return inflate.toString();
    }
}
