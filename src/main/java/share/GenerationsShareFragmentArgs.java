/*
 * Carries two required navigation arguments, an ethnicities result and one ethnicity entry, and
 * rebuilds them from a Bundle. fromBundle handles each key the same way. A missing key throws
 * IllegalArgumentException. A declared type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException. Otherwise the stored value is cast without a null check. equals,
 * hashCode and toString are all built from the two fields.
 */
package share;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.quaneria.data.network.norlador.EthnicitiesResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for [GenerationsShareFragment] which pass external data
 * into the fragment.
 *
 *
 * @property data Context data of ethnicities
 * @property item specific ethnicity object from a collection of ethnicities
 */
public final class GenerationsShareFragmentArgs implements NavArgs {

    public final EthnicitiesResult data;
    public final EthnicitiesResult.Ethnicities item;

    /** Constructor for Generations share fragment args */
    public GenerationsShareFragmentArgs(EthnicitiesResult data, EthnicitiesResult.Ethnicities item) {
        this.data = data;
        this.item = item;
    }

    public static final GenerationsShareFragmentArgs fromBundle(Bundle bundle) {
        EthnicitiesResult data;
        EthnicitiesResult.Ethnicities item;
        bundle.setClassLoader(GenerationsShareFragmentArgs.class.getClassLoader());
        // The data key is read before the item key, so a bundle missing both reports the missing
        // data first.
        if (bundle.containsKey("data")) {
            // This tests the declared class rather than the stored value, so it has the same
            // result on every call for a given build.
            if (Parcelable.class.isAssignableFrom(EthnicitiesResult.class) || Serializable.class.isAssignableFrom(EthnicitiesResult.class)) {
                data = (EthnicitiesResult) bundle.get("data");
            } else {
                throw new UnsupportedOperationException(EthnicitiesResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        // The item key goes through the same checks as data. A key mapped to null gives a null
        // item rather than an error.
        if (bundle.containsKey("item")) {
            if (Parcelable.class.isAssignableFrom(EthnicitiesResult.Ethnicities.class) || Serializable.class.isAssignableFrom(EthnicitiesResult.Ethnicities.class)) {
                item = (EthnicitiesResult.Ethnicities) bundle.get("item");
            } else {
                throw new UnsupportedOperationException(EthnicitiesResult.Ethnicities.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        return new GenerationsShareFragmentArgs(data, item);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GenerationsShareFragmentArgs) {
                GenerationsShareFragmentArgs it = (GenerationsShareFragmentArgs) other;
                if (Intrinsics.areEqual(this.data, it.data) && Intrinsics.areEqual(this.item, it.item)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        EthnicitiesResult ethnicitiesResult = this.data;
        // The result is 31 times the hash of data, plus the hash of item, and a null field counts
        // as 0. For example, with both fields null the hash is 0.
        int part1 = (ethnicitiesResult != null ? ethnicitiesResult.hashCode() : 0) * 31;
        EthnicitiesResult.Ethnicities ethnicities = this.item;
        return part1 + (ethnicities != null ? ethnicities.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GenerationsShareFragmentArgs(data=");
        sb.append(this.data);
        sb.append(", item=");
        sb.append(this.item);
        sb.append(")");
        return sb.toString();
    }
}
