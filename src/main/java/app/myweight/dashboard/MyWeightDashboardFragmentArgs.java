/*
 * Wraps the one required DateTime argument that navigation stores in a Bundle under the key
 * "date". fromBundle runs three checks in turn and throws at the first that fails: an opening
 * Bundle test reported as a missing argument, a test that DateTime is Parcelable or Serializable,
 * and a null test on the stored value. The constructor rejects null too, so every instance holds a
 * non-null date.
 */
package app.myweight.dashboard;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import org.joda.time.DateTime;

public final class MyWeightDashboardFragmentArgs implements androidx.navigation.NavArgs {
    public final DateTime date;

    public MyWeightDashboardFragmentArgs(DateTime date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        this.date = date;
    }

    public static final MyWeightDashboardFragmentArgs fromBundle(Bundle bundle) {
        if (!com.android.tools.r8.GeneratedOutlineSupport.a(bundle, "bundle", MyWeightDashboardFragmentArgs.class, "date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
            // bundle.get returns Object, so a value of another type under "date" fails here with
            // ClassCastException.
            DateTime date = (DateTime) bundle.get("date");
            if (date != null) {
                return new MyWeightDashboardFragmentArgs(date);
            }
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(com.android.tools.r8.GeneratedOutlineSupport.a(DateTime.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode rest on the date alone, so instances with equal dates are equal
        // and hash alike.
        if (this != o) {
            if (o instanceof MyWeightDashboardFragmentArgs) {
                MyWeightDashboardFragmentArgs that = (MyWeightDashboardFragmentArgs) o;
                if (Intrinsics.areEqual(this.date, that.date)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DateTime dateTime = this.date;
        return dateTime != null ? dateTime.hashCode() : 0;
    }

    @Override
    public String toString() {
        return com.android.tools.r8.GeneratedOutlineSupport.a(com.android.tools.r8.GeneratedOutlineSupport.a("MyWeightDashboardFragmentArgs(date="), this.date, ")");
    }
}
