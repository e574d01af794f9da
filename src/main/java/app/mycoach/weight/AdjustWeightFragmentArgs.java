/*
 * Holds the adjust-weight screen's navigation arguments: a required date and an optional Weight
 * record. fromBundle rebuilds them from a Bundle and throws when "date" is missing or null, while
 * a missing "weight" key yields null. equals, hashCode and toString are value-based over both
 * fields.
 */
package app.mycoach.weight;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quaneria.data.network.mycoach.weight.Weight;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import org.joda.time.DateTime;

public final class AdjustWeightFragmentArgs implements NavArgs {
    public final DateTime date;
    public final Weight weight;

    /**
     * date is checked for null at runtime and throws if null; weight may be null.
     */
    public AdjustWeightFragmentArgs(DateTime dateTime, Weight weight) {
        Intrinsics.checkParameterIsNotNull(dateTime, "date");
        this.date = dateTime;
        this.weight = weight;
    }

    public static final AdjustWeightFragmentArgs fromBundle(Bundle bundle) {
        Weight weight;
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // The class loader must be set before any get call so the Bundle can unmarshal DateTime
        // and Weight.
        bundle.setClassLoader(AdjustWeightFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("date")) {
            // The outcome is fixed for a given class. It fails only if DateTime implemented
            // neither interface, because the Bundle could not have stored it then.
            if (!Parcelable.class.isAssignableFrom(DateTime.class) && !Serializable.class.isAssignableFrom(DateTime.class)) {
                throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            DateTime dateTime = (DateTime) bundle.get("date");
            if (dateTime == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("weight")) {
                if (!Parcelable.class.isAssignableFrom(Weight.class) && !Serializable.class.isAssignableFrom(Weight.class)) {
                    throw new UnsupportedOperationException(Weight.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                weight = (Weight) bundle.get("weight");
            } else {
                weight = null;
            }
            return new AdjustWeightFragmentArgs(dateTime, weight);
        } else {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustWeightFragmentArgs)) {
            return false;
        }
        AdjustWeightFragmentArgs adjustWeightFragmentArgs = (AdjustWeightFragmentArgs) obj;
        // Both fields compare null-safely, so two instances with the same date and null weight are
        // equal.
        return Intrinsics.areEqual(this.date, adjustWeightFragmentArgs.date) && Intrinsics.areEqual(this.weight, adjustWeightFragmentArgs.weight);
    }

    public int hashCode() {
        DateTime dateTime = this.date;
        int i = 0;
        // The hash is 31 * hash(date) + hash(weight), with null counting as 0. For example, a date
        // hash of 3 and a weight hash of 5 give 98.
        int hashCode = (dateTime != null ? dateTime.hashCode() : 0) * 31;
        Weight weight = this.weight;
        if (weight != null) {
            i = weight.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "AdjustWeightFragmentArgs(date=" + this.date + ", weight=" + this.weight + ")";
    }
}
