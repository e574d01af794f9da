/*
 * Navigation arguments for the redeem done screen: a provider string, an optional mail address and
 * the count redeemed. fromBundle requires all three keys, checked in the order provider,
 * mailAddress, redeemedCount, and also rejects a null provider. Every value is read with getString
 * or getInt, so no Parcelable or Serializable check appears.
 */
package app.dalvilor.redeem;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import com.android.tools.r8.GeneratedOutlineSupport;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemDoneArgs implements NavArgs {
    public final String provider;
    /**
     * May be null; only key presence is required.
     */
    public final String mailAddress;
    public final int redeemedCount;

    /**
     * Only provider is null-checked; redeemedCount accepts any int, including zero or negative.
     */
    public RedeemDoneArgs(String str, String str2, int i) {
        Intrinsics.checkParameterIsNotNull(str, "provider");
        this.provider = str;
        this.mailAddress = str2;
        this.redeemedCount = i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RedeemDoneArgs) {
                RedeemDoneArgs redeemDoneArgs = (RedeemDoneArgs) obj;
                // provider and mailAddress are compared null-safely, then redeemedCount
                // numerically; any difference returns false.
                if (Intrinsics.areEqual((Object) this.provider, (Object) redeemDoneArgs.provider) && Intrinsics.areEqual((Object) this.mailAddress, (Object) redeemDoneArgs.mailAddress)) {
                    if (!(this.redeemedCount == redeemDoneArgs.redeemedCount)) {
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
        String str = this.provider;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.mailAddress;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        // Example: provider hash 1, null mail and count 5 give (1*31 + 0)*31 + 5 = 966.
        Integer valueOf = Integer.valueOf(this.redeemedCount);
        return ((hashCode + hashCode2) * 31) + valueOf.intValue();
    }

    public String toString() {
        StringBuilder inflate = GeneratedOutlineSupport.a("DalvilorRedeemPointsDoneFragmentArgs(provider=");
        inflate.append(this.provider);
        inflate.append(", ");
        inflate.append("mailAddress=");
        inflate.append(this.mailAddress);
        inflate.append(", ");
        inflate.append("redeemedCount=");
        inflate.append(this.redeemedCount);
        inflate.append(")");
        return inflate.toString();
    }

    public static final RedeemDoneArgs fromBundle(Bundle bundle) {
        String str;
        if (!GeneratedOutlineSupport.a(bundle, "bundle", RedeemDoneArgs.class, "provider")) {
            throw new IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for a stored null and for a non-String value, and either
        // case is rejected below.
        String string = bundle.getString("provider");
        if (string != null) {
            str = string;
        } else {
            throw new IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.");
        }
        if (bundle.containsKey("mailAddress")) {
            String string2 = bundle.getString("mailAddress");
            if (bundle.containsKey("redeemedCount")) {
                // A missing redeemedCount is reported only after mailAddress is found, so a bundle
                // missing both reports mailAddress.
                return new RedeemDoneArgs(str, string2, bundle.getInt("redeemedCount"));
            }
            throw new IllegalArgumentException("Required argument \"redeemedCount\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"mailAddress\" is missing and does not have an android:defaultValue");
    }
}
