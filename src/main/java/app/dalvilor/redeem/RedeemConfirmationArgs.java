/*
 * Navigation arguments for the redeem confirmation screen: the chosen partner, a balance, an
 * optional mail address and the exchange request data. fromBundle reads them in a fixed order and
 * throws on the first required key that is absent. Partner and data are also checked for null and
 * for being Parcelable or Serializable. The constructor itself only rejects a null partner or
 * data, and balance and mailAddress are taken as given. equals and hashCode cover all four fields.
 */
package app.dalvilor.redeem;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quaneria.model.dalvilor.DalvilorExchangePointsRequest;
import jp.quaneria.model.dalvilor.Partner;

import androidx.navigation.NavArgs;
import com.android.tools.r8.GeneratedOutlineSupport;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemConfirmationArgs implements NavArgs {
    /**
     * Read from the bundle key selectedPartner although the field is named partner.
     */
    public final Partner partner;
    public final int balance;
    /**
     * May be null: fromBundle requires the key but accepts a null stored value.
     */
    public final String mailAddress;
    public final DalvilorExchangePointsRequest.Data data;

    public RedeemConfirmationArgs(Partner partner, int i, String str, DalvilorExchangePointsRequest.Data data2) {
        // Only partner and data are null-checked; the messages name them selectedPartner and data.
        Intrinsics.checkParameterIsNotNull(partner, "selectedPartner");
        Intrinsics.checkParameterIsNotNull(data2, "data");
        this.partner = partner;
        this.balance = i;
        this.mailAddress = str;
        this.data = data2;
    }

    public static final RedeemConfirmationArgs fromBundle(Bundle bundle) {
        Partner partner;
        int i;
        String string;
        DalvilorExchangePointsRequest.Data data;
        if (!GeneratedOutlineSupport.a(bundle, "bundle", RedeemConfirmationArgs.class, "selectedPartner")) {
            throw new IllegalArgumentException("Required argument \"selectedPartner\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Partner.class) || Serializable.class.isAssignableFrom(Partner.class)) {
            Partner partner2 = (Partner) bundle.get("selectedPartner");
            if (partner2 != null) {
                partner = partner2;
            } else {
                throw new IllegalArgumentException("Argument \"selectedPartner\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(GeneratedOutlineSupport.a(Partner.class, (StringBuilder) new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The nested checks fix the order of failure: for a bundle holding only selectedPartner,
        // the balance message is thrown, not those for mailAddress or data.
        if (bundle.containsKey("balance")) {
            // Because the key exists, a non-int value stored here yields 0 from getInt instead of
            // an error.
            i = bundle.getInt("balance");
            if (bundle.containsKey("mailAddress")) {
                string = bundle.getString("mailAddress");
                if (!bundle.containsKey("data")) {
                    throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(DalvilorExchangePointsRequest.Data.class) || Serializable.class.isAssignableFrom(DalvilorExchangePointsRequest.Data.class)) {
                    DalvilorExchangePointsRequest.Data data2 = (DalvilorExchangePointsRequest.Data) bundle.get("data");
                    if (data2 != null) {
                        data = data2;
                    } else {
                        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(GeneratedOutlineSupport.a(DalvilorExchangePointsRequest.Data.class, (StringBuilder) new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                throw new IllegalArgumentException("Required argument \"mailAddress\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
        }
        // Balance and mail address are not range- or format-checked; a negative balance or empty
        // address passes through.
        return new RedeemConfirmationArgs(partner, i, string, data);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RedeemConfirmationArgs) {
                RedeemConfirmationArgs redeemConfirmationArgs = (RedeemConfirmationArgs) obj;
                if (Intrinsics.areEqual(this.partner, redeemConfirmationArgs.partner)) {
                    // Any mismatch in balance, mailAddress or data returns false; mailAddress
                    // compares null-safely, so two null addresses count as equal.
                    if (!(this.balance == redeemConfirmationArgs.balance) || !Intrinsics.areEqual((Object) this.mailAddress, (Object) redeemConfirmationArgs.mailAddress) || !Intrinsics.areEqual(this.data, redeemConfirmationArgs.data)) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Partner partner2 = this.partner;
        // Fields are folded in declaration order with multiplier 31 and null fields contribute 0,
        // matching the fields equals compares.
        int hashCode = (partner2 != null ? partner2.hashCode() : 0) * 31;
        int i = GeneratedOutlineSupport.a(this.balance, hashCode, 31);
        String str = this.mailAddress;
        int hashCode2 = (i + (str != null ? str.hashCode() : 0)) * 31;
        DalvilorExchangePointsRequest.Data data2 = this.data;
        return hashCode2 + (data2 != null ? data2.hashCode() : 0);
    }

    /**
     * Lists all four fields, with partner shown under the label selectedPartner.
     */
    public String toString() {
        StringBuilder inflate = GeneratedOutlineSupport.a("DalvilorRedeemPointsConfirmationFragmentArgs(selectedPartner=");
        inflate.append(this.partner);
        inflate.append(", ");
        inflate.append("balance=");
        inflate.append(this.balance);
        inflate.append(", ");
        inflate.append("mailAddress=");
        inflate.append(this.mailAddress);
        inflate.append(", ");
        inflate.append("data=");
        inflate.append(this.data);
        inflate.append(")");
        return inflate.toString();
    }
}
