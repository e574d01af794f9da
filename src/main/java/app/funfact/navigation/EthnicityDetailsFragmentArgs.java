/*
 * Holds the single required argument of the ethnicity details destination, an Ethnicities value,
 * and rebuilds it from a navigation Bundle. fromBundle checks, in order, that the key is present,
 * that the type can be stored in a Bundle at all, and that the stored value is not null, throwing
 * at the first failure. Only then is the value cast and wrapped.
 */
package app.funfact.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.quaneria.data.network.norlador.EthnicitiesResult;

import kotlin.jvm.internal.Intrinsics;

public final class EthnicityDetailsFragmentArgs implements NavArgs {
    public final EthnicitiesResult.Ethnicities ethnicity;

    public EthnicityDetailsFragmentArgs(EthnicitiesResult.Ethnicities ethnicityVar) {
        Intrinsics.checkParameterIsNotNull(ethnicityVar, "ethnicity");
        this.ethnicity = ethnicityVar;
    }

    public static final EthnicityDetailsFragmentArgs fromBundle(Bundle bundle) {

        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // The Bundle is given this class's loader before any read, so that a parcelled value of an
        // app-defined type can be resolved when it is unpacked.
        bundle.setClassLoader(EthnicityDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("ethnicity")) {
            throw new IllegalArgumentException("Required argument \"ethnicity\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(EthnicitiesResult.Ethnicities.class) && !Serializable.class.isAssignableFrom(EthnicitiesResult.Ethnicities.class)) {
            throw new UnsupportedOperationException(EthnicitiesResult.Ethnicities.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            Object obj = bundle.get("ethnicity");
            if (obj == null) {
                // A key that is present with a null value is rejected here, while a missing key
                // was rejected above, so the two cases give different messages.
                throw new IllegalArgumentException("Argument \"ethnicity\" is marked as non-null but was passed a null value.");
            }


            return new EthnicityDetailsFragmentArgs((EthnicitiesResult.Ethnicities) obj);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EthnicityDetailsFragmentArgs) {
                EthnicityDetailsFragmentArgs fragmentEthnicityDetailsArgs = (EthnicityDetailsFragmentArgs) obj;

                if (Intrinsics.areEqual(this.ethnicity, fragmentEthnicityDetailsArgs.ethnicity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        EthnicitiesResult.Ethnicities ethnicityVar = this.ethnicity;
        // The hash is the ethnicity's own hash, which keeps it consistent with equals comparing
        // only that field.
        return ethnicityVar != null ? ethnicityVar.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FragmentEthnicityDetailsArgs(ethnicity=");
        sb.append(this.ethnicity);
        sb.append(")");
        return sb.toString();
    }
}
