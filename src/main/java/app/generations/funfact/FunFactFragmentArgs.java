/*
 * Holds the three required arguments of the fun fact destination: a FunFacts entry, the ethnicity
 * name and the fun fact's number. It rebuilds them from a navigation Bundle. fromBundle reads them
 * in that order and throws at the first argument that is missing, null, or of a type that cannot
 * be stored in a Bundle, so a Bundle lacking two keys reports only the first. equals and hashCode
 * cover all three fields.
 */
package app.generations.funfact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.quaneria.data.network.norlador.EthnicitiesResult;

import kotlin.jvm.internal.Intrinsics;

public final class FunFactFragmentArgs implements NavArgs {
    public final EthnicitiesResult.FunFacts funfact;
    public final String ethnicityName;
    public final int numberOfFunFact;

    public FunFactFragmentArgs(EthnicitiesResult.FunFacts funFacts, String str, int i) {
        // Null objects are rejected here; the int needs no check, and any value, including a
        // negative one, is accepted.
        Intrinsics.checkParameterIsNotNull(funFacts, "funfact");
        Intrinsics.checkParameterIsNotNull(str, "ethnicityName");
        this.funfact = funFacts;
        this.ethnicityName = str;
        this.numberOfFunFact = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FunFactFragmentArgs)) {
                FunFactFragmentArgs fragmentEthnicityDetailsArgs = (FunFactFragmentArgs) obj;
                if (!Intrinsics.areEqual(this.funfact, fragmentEthnicityDetailsArgs.funfact) || !Intrinsics.areEqual((Object) this.ethnicityName, (Object) fragmentEthnicityDetailsArgs.ethnicityName) || this.numberOfFunFact != fragmentEthnicityDetailsArgs.numberOfFunFact) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        EthnicitiesResult.FunFacts ethnicities = this.funfact;
        int i = 0;
        int hashCode = (ethnicities != null ? ethnicities.hashCode() : 0) * 31;
        String str = this.ethnicityName;
        if (str != null) {
            i = str.hashCode();
        }
        // Computes (31 * hash(funfact) + hash(ethnicityName)) * 31 + numberOfFunFact, since
        // Integer.hashCode returns the int itself; for hashes 1 and 2 and number 3 this gives (31
        // + 2) * 31 + 3 = 1026.
        return ((hashCode + i) * 31) + Integer.hashCode(this.numberOfFunFact);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FunFactFragmentArgs(funfact=");
        sb.append(this.funfact);
        sb.append(", ethnicityName=");
        sb.append(this.ethnicityName);
        sb.append(", numberOfFunFact=");
        sb.append(this.numberOfFunFact);
        sb.append(")");
        return sb.toString();
    }

    public static final FunFactFragmentArgs fromBundle(Bundle bundle) {

        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // Setting this class's loader before reading lets the Bundle unpack a parcelled FunFacts
        // of the app's own type.
        bundle.setClassLoader(FunFactFragmentArgs.class.getClassLoader());
        EthnicitiesResult.FunFacts funfacts;
        String ethnicityName;

        if (!bundle.containsKey("funfact")) {
            throw new IllegalArgumentException("Required argument \"funfact\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(EthnicitiesResult.FunFacts.class) && !Serializable.class.isAssignableFrom(EthnicitiesResult.FunFacts.class)) {
            throw new UnsupportedOperationException(EthnicitiesResult.FunFacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            funfacts = (EthnicitiesResult.FunFacts) bundle.get("funfact");
            if (funfacts == null) {
                throw new IllegalArgumentException("Argument \"funfact\" is marked as non-null but was passed a null value.");
            }
            if (bundle.containsKey("ethnicityName")) {
                // getString returns null when the key maps to null, and that case gets its own
                // error, distinct from a missing key.
                ethnicityName = bundle.getString("ethnicityName");
                if (ethnicityName == null) {
                    throw new IllegalArgumentException("Argument \"ethnicityName\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"ethnicityName\" is missing and does not have an android:defaultValue");
            }
        }
        // The presence check matters because getInt returns 0 for a missing key, which would
        // otherwise look the same as a stored 0.
        if (bundle.containsKey("numberOfFunFact")) {
            int numberOfFunFact = bundle.getInt("numberOfFunFact");
            return new FunFactFragmentArgs(funfacts, ethnicityName, numberOfFunFact);
        } else {
            throw new IllegalArgumentException("Required argument \"numberOfFunFact\" is missing and does not have an android:defaultValue");
        }
    }
}
