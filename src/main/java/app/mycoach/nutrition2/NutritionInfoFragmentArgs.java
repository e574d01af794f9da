/*
 * Typed navigation arguments for the nutrition info screen: a required date, a required Nutrition
 * and an isAdd flag that defaults to true. fromBundle rebuilds them from a Bundle, checking each
 * key in turn and throwing when a required one is missing or null. equals, hashCode and toString
 * treat all three fields as one value.
 */
package app.mycoach.nutrition2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.quaneria.data.network.mycoach.Nutrition;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class NutritionInfoFragmentArgs implements NavArgs {
    public final DateTime date;
    public final boolean isAdd;
    public final Nutrition nutrition;

    public NutritionInfoFragmentArgs(DateTime dateTime, Nutrition nutrition2, boolean z) {
        Intrinsics.checkParameterIsNotNull(dateTime, "date");
        Intrinsics.checkParameterIsNotNull(nutrition2, "nutrition");
        this.date = dateTime;
        this.nutrition = nutrition2;
        this.isAdd = z;
    }

    /**
     * Keys are checked in the order date, nutrition, isAdd, so a Bundle missing both required keys
     * reports date first. Only isAdd may be absent, in which case it stays true.
     */
    public static final NutritionInfoFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // Sets the class loader so Parcelable or Serializable values of app classes can be read
        // back out of the Bundle.
        bundle.setClassLoader(NutritionInfoFragmentArgs.class.getClassLoader());
        boolean isAdd = true;
        if (bundle.containsKey("date")) {
            // The cast below is attempted only for types a Bundle can hold. A type that is neither
            // Parcelable nor Serializable is rejected with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
                DateTime dateTime = (DateTime) bundle.get("date");
                if (dateTime != null) {
                    DateTime dateTime2 = dateTime;
                    if (bundle.containsKey("nutrition")) {
                        if (Parcelable.class.isAssignableFrom(Nutrition.class) || Serializable.class.isAssignableFrom(Nutrition.class)) {
                            Nutrition nutrition = (Nutrition) bundle.get("nutrition");
                            if (nutrition != null) {
                                Nutrition nutrition2 = nutrition;
                                // A Bundle without isAdd keeps the default true. One that has the
                                // key uses the stored value, including false.
                                if (bundle.containsKey("isAdd")) {
                                    isAdd = bundle.getBoolean("isAdd");
                                }
                                return new NutritionInfoFragmentArgs(dateTime2, nutrition2, isAdd);
                            }
                            throw new IllegalArgumentException("Argument \"nutrition\" is marked as non-null but was passed a null value.");
                        }
                        throw new UnsupportedOperationException(Nutrition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    throw new IllegalArgumentException("Required argument \"nutrition\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }

    @Override
    public int hashCode() {
        int i;
        DateTime dateTime = this.date;
        int i2 = 0;
        if (dateTime != null) {
            i = dateTime.hashCode();
        } else {
            i = 0;
        }
        // Uses the usual 31-multiplier combination: with hashes d and n and isAdd true, the result
        // is (d*31 + n)*31 + 1, and with isAdd false the final term is 0.
        int i3 = i * 31;
        Nutrition nutrition2 = this.nutrition;
        if (nutrition2 != null) {
            i2 = nutrition2.hashCode();
        }
        int i4 = (i3 + i2) * 31;
        boolean z = this.isAdd;
        int i5 = z ? 1 : 0;
        return i4 + i5;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NutritionInfoFragmentArgs) {
                NutritionInfoFragmentArgs nutritionInfoFragmentArgs = (NutritionInfoFragmentArgs) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
                // Two args with equal date and nutrition and the same flag therefore compare
                // equal.
                if (Intrinsics.areEqual(this.date, nutritionInfoFragmentArgs.date) && Intrinsics.areEqual(this.nutrition, nutritionInfoFragmentArgs.nutrition) && this.isAdd == nutritionInfoFragmentArgs.isAdd) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NutritionInfoFragmentArgs(date=");
        sb.append(this.date);
        sb.append(", nutrition=");
        sb.append(this.nutrition);
        sb.append(", isAdd=");
        sb.append(this.isAdd);
        sb.append(")");
        return sb.toString();
    }
}
