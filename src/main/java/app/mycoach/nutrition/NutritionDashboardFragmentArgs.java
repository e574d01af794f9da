/*
 * Typed navigation arguments for the nutrition dashboard, carrying one required DateTime.
 * fromBundle reads the date from a Bundle and checks it, while equals, hashCode and toString make
 * instances compare and print by that date alone.
 */
package app.mycoach.nutrition;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import org.joda.time.DateTime;

public final class NutritionDashboardFragmentArgs implements NavArgs {
    public final DateTime date;

    /**
     * Rejects a null date, so every instance holds a non-null date.
     */
    public NutritionDashboardFragmentArgs(DateTime date) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(date, "date");
        this.date = date;
    }

    public static final NutritionDashboardFragmentArgs fromBundle(Bundle bundle) {
        DateTime dateTime;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // The bundle's class loader is set before reading so that the stored DateTime can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(NutritionDashboardFragmentArgs.class.getClassLoader());
        // The outcome depends on what the bundle holds. A missing key or a stored null raises
        // IllegalArgumentException. A DateTime class that is neither Parcelable nor Serializable
        // raises UnsupportedOperationException. Any instance that is returned therefore carries a
        // real date.
        if (bundle.containsKey("date")) {
            if (Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
                dateTime = (DateTime) bundle.get("date");
                if (dateTime == null) {
                    throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        return new NutritionDashboardFragmentArgs(dateTime);
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal when they are the same object, or when both are of this class
        // and their dates are equal.
        if (this != obj) {
            return (obj instanceof NutritionDashboardFragmentArgs) && kotlin.jvm.internal.Intrinsics.areEqual(this.date, ((NutritionDashboardFragmentArgs) obj).date);
        }
        return true;
    }

    @Override
    public int hashCode() {
        DateTime dateTime = this.date;
        // The hash is the date's own hash. The 0 branch is reachable only with a null date, which
        // the constructor prevents.
        if (dateTime != null) {
            return dateTime.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = com.android.tools.r8.GeneratedOutlineSupport.a("NutritionDashboardFragmentArgs(date=");
        builder.append(this.date);
        builder.append(")");
        return builder.toString();
    }
}
