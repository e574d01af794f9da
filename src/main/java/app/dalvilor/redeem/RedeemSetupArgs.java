/*
 * Navigation arguments for the redeem setup screen: the chosen partner, a balance and an optional
 * mail address. fromBundle checks keys in the order selectedPartner, balance, mailAddress and
 * throws IllegalArgumentException for the first one absent. The partner must also be non-null and
 * Parcelable or Serializable. equals and hashCode cover all three fields, and toString prints them
 * in that order.
 */
package app.dalvilor.redeem;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quaneria.model.dalvilor.Partner;

import androidx.navigation.NavArgs;
import com.android.tools.r8.GeneratedOutlineSupport;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemSetupArgs implements NavArgs {
    public final Partner selectedPartner;
    /**
     * Copied as given; neither the constructor nor fromBundle checks its range.
     */
    public final int balance;
    /**
     * Nullable: fromBundle needs the key to exist but keeps a null value.
     */
    public final String mailAddress;

    public RedeemSetupArgs(Partner partner, int i, String str) {
        Intrinsics.checkParameterIsNotNull(partner, "selectedPartner");
        this.selectedPartner = partner;
        this.balance = i;
        this.mailAddress = str;
    }

    public static final RedeemSetupArgs fromBundle(Bundle bundle) {
        Partner partner;
        int i;
        String string;
        if (!GeneratedOutlineSupport.a(bundle, "bundle", RedeemSetupArgs.class, "selectedPartner")) {
            throw new IllegalArgumentException("Required argument \"selectedPartner\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Partner.class) || Serializable.class.isAssignableFrom(Partner.class)) {
            // A non-Partner value under this key throws ClassCastException here.
            Partner partner2 = (Partner) bundle.get("selectedPartner");
            if (partner2 != null) {
                partner = partner2;
            } else {
                throw new IllegalArgumentException("Argument \"selectedPartner\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(GeneratedOutlineSupport.a(Partner.class, (StringBuilder) new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (bundle.containsKey("balance")) {
            // If balance holds a non-int value, getInt yields 0 because the key is present, and no
            // error is raised.
            i = bundle.getInt("balance");
            if (bundle.containsKey("mailAddress")) {
                // A non-String value here yields null from getString instead of an exception.
                string = bundle.getString("mailAddress");
            } else {
                throw new IllegalArgumentException("Required argument \"mailAddress\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
        }
        return new RedeemSetupArgs(partner, i, string);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RedeemSetupArgs) {
                RedeemSetupArgs redeemSetupArgs = (RedeemSetupArgs) obj;
                if (Intrinsics.areEqual(this.selectedPartner, redeemSetupArgs.selectedPartner)) {
                    // A different balance or mail address returns false; two null addresses
                    // compare equal.
                    if (!(this.balance == redeemSetupArgs.balance) || !Intrinsics.areEqual((Object) this.mailAddress, (Object) redeemSetupArgs.mailAddress)) {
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
        Partner partner = this.selectedPartner;
        // The partner hash, or 0 when null, times 31 starts the fold; balance and then mailAddress
        // are folded in after it, with a null address adding 0.
        int hashCode = (partner != null ? partner.hashCode() : 0) * 31;
        int i2 = GeneratedOutlineSupport.a(this.balance, hashCode, 31);
        String str = this.mailAddress;
        return i2 + (str != null ? str.hashCode() : 0);
    }

    /**
     * Output lists selectedPartner, balance and mailAddress as name=value pairs separated by
     * commas, ending with a closing parenthesis.
     */
    public String toString() {
        StringBuilder inflate = GeneratedOutlineSupport.a("DalvilorRedeemPointsSetupFragmentArgs(selectedPartner=");
        inflate.append(this.selectedPartner);
        inflate.append(", ");
        inflate.append("balance=");
        inflate.append(this.balance);
        inflate.append(", ");
        inflate.append("mailAddress=");
        inflate.append(this.mailAddress);
        inflate.append(")");
        return inflate.toString();
    }
}
