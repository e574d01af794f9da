/*
 * Holds the three navigation arguments of the fun-fact share screen: a fun fact, an ethnicity name
 * and the number of the fun fact. fromBundle rebuilds them from a Bundle, checking funFact, then
 * ethnicityName, then numberOfFunFact, and throws on the first one that is missing or null. A
 * Bundle lacking all three therefore reports only funFact. equals, hashCode and toString use all
 * three fields, so two holders with equal fields compare equal.
 */
package app.ui.funfact.share.args;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quaneria.data.network.norlador.EthnicitiesResult;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class FunFactShareFragmentArgs implements NavArgs {
    /**
     * This field is required and non-null; both the constructor and fromBundle reject null.
     */
    public final EthnicitiesResult.FunFacts funFact;

    public final String ethnicityName;

    /**
     * The number is required and has no default. fromBundle reads it with getInt only after
     * containsKey confirms the key, so an absent value throws instead of silently becoming 0.
     */
    public final int numberOfFunFact;

    public FunFactShareFragmentArgs(EthnicitiesResult.FunFacts funFact, String ethnicityName, int numberOfFunFact) {
        Intrinsics.checkParameterIsNotNull(funFact, "funFact");
        Intrinsics.checkParameterIsNotNull(ethnicityName, "ethnicityName");
        this.funFact = funFact;
        this.ethnicityName = ethnicityName;
        this.numberOfFunFact = numberOfFunFact;
    }

    public static final FunFactShareFragmentArgs fromBundle(Bundle bundle) {
        EthnicitiesResult.FunFacts funFact2;
        int numberOfFunFact2;
        String ethnicityName2;
        FunFactShareFragmentArgs funFactShareFragmentArgs;
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // Setting this class's loader lets the Bundle unmarshal the app's FunFacts class when the
        // value is read below.
        bundle.setClassLoader(FunFactShareFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("funFact")) {
            // Both checks depend only on the FunFacts class, not on the Bundle's contents, so they
            // give the same outcome on every call.
            if (Parcelable.class.isAssignableFrom(EthnicitiesResult.FunFacts.class) || Serializable.class.isAssignableFrom(EthnicitiesResult.FunFacts.class)) {
                funFact2 = (EthnicitiesResult.FunFacts) bundle.get("funFact");
                if (funFact2 != null) {
                    if (bundle.containsKey("ethnicityName")) {
                        String string = bundle.getString("ethnicityName");
                        if (string != null) {
                            if (bundle.containsKey("numberOfFunFact")) {
                                numberOfFunFact2 = bundle.getInt("numberOfFunFact");
                                ethnicityName2 = string;
                                funFactShareFragmentArgs = new FunFactShareFragmentArgs(funFact2, ethnicityName2, numberOfFunFact2);
                                return funFactShareFragmentArgs;
                            }
                            throw new IllegalArgumentException("Required argument \"numberOfFunFact\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"ethnicityName\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"ethnicityName\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"funFact\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(EthnicitiesResult.FunFacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"funFact\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FunFactShareFragmentArgs) {
                FunFactShareFragmentArgs args = (FunFactShareFragmentArgs) other;
                // Object fields are compared with Intrinsics.areEqual, which treats two nulls as
                // equal, and the int field is compared with ==.
                if (!Intrinsics.areEqual(this.funFact, args.funFact) || !Intrinsics.areEqual((Object) this.ethnicityName, (Object) args.ethnicityName) || this.numberOfFunFact != args.numberOfFunFact) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        EthnicitiesResult.FunFacts funFacts = this.funFact;
        int i = 0;
        // The hash is computed as (h(funFact) * 31 + h(ethnicityName)) * 31 + numberOfFunFact,
        // with null hashing to 0. For example, hashes 2 and 3 with number 5 give (2*31 + 3)*31 + 5
        // = 2020.
        int hashCode = (funFacts != null ? funFacts.hashCode() : 0) * 31;
        String str = this.ethnicityName;
        if (str != null) {
            i = str.hashCode();
        }
        return ((hashCode + i) * 31) + Integer.hashCode(this.numberOfFunFact);
    }

    @Override
    public String toString() {
        // The output looks like FunFactShareFragmentArgs(funFact=..., ethnicityName=...,
        // numberOfFunFact=3), with funFact printed through its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("FunFactShareFragmentArgs(funFact=");
        sb.append(this.funFact);
        sb.append(", ethnicityName=");
        sb.append(this.ethnicityName);
        sb.append(", numberOfFunFact=");
        sb.append(this.numberOfFunFact);
        sb.append(")");
        return sb.toString();
    }
}
