/*
 * Carries the partner chosen for the email confirmation screen as a navigation argument.
 * fromBundle rebuilds it from a Bundle and rejects a missing key, a null partner, or a Partner
 * type that implements neither Parcelable nor Serializable. The constructor rejects null directly.
 * equals, hashCode and toString all derive from the single partner field, so two instances are
 * interchangeable exactly when their partners are equal.
 */
package app.dalvilor.redeem;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quaneria.model.dalvilor.Partner;

import androidx.navigation.NavArgs;
import com.android.tools.r8.GeneratedOutlineSupport;
import kotlin.jvm.internal.Intrinsics;

public final class EmailConfirmationArgs implements NavArgs {
    public final Partner selectedPartner;

    public EmailConfirmationArgs(Partner partner) {
        Intrinsics.checkParameterIsNotNull(partner, "selectedPartner");
        this.selectedPartner = partner;
    }

    public static final EmailConfirmationArgs fromBundle(Bundle bundle) {
        Partner partner;
        // The first failing check decides the exception: a missing key throws before the stored
        // value is ever read.
        if (!GeneratedOutlineSupport.a(bundle, "bundle", EmailConfirmationArgs.class, "selectedPartner")) {
            throw new IllegalArgumentException("Required argument \"selectedPartner\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Partner.class) || Serializable.class.isAssignableFrom(Partner.class)) {
            // Bundle.get returns an untyped value, so anything stored under this key that is not a
            // Partner fails here with ClassCastException.
            Partner partner2 = (Partner) bundle.get("selectedPartner");
            if (partner2 != null) {
                partner = partner2;
            } else {
                throw new IllegalArgumentException("Argument \"selectedPartner\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(GeneratedOutlineSupport.a(Partner.class, (StringBuilder) new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return new EmailConfirmationArgs(partner);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EmailConfirmationArgs) && Intrinsics.areEqual(this.selectedPartner, ((EmailConfirmationArgs) obj).selectedPartner);
        }
        return true;
    }

    /**
     * Delegates to the partner, which keeps hashCode consistent with equals.
     */
    public int hashCode() {
        Partner partner = this.selectedPartner;
        if (partner != null) {
            return partner.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder inflate = GeneratedOutlineSupport.a("DalvilorRedeemPointsEmailConfirmationFragmentArgs(selectedPartner=");
        inflate.append(this.selectedPartner);
        inflate.append(")");
        return inflate.toString();
    }
}
