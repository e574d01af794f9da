/*
 * Navigation arguments for the sleep dashboard, holding one required, non-null Joda DateTime.
 * fromBundle enforces that requirement by throwing, and equals, hashCode and toString are all
 * based on the date.
 */
package app.mycoach.sleep;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class SleepDashboardFragmentArgs implements androidx.navigation.NavArgs {
    public final DateTime date;

    public SleepDashboardFragmentArgs(DateTime date) {
        // A null date throws here, so date is never null once an instance exists.
        Intrinsics.checkParameterIsNotNull(date, "date");
        this.date = date;
    }

    public static final SleepDashboardFragmentArgs fromBundle(Bundle bundle) {
        // A failed check on the bundle means the required argument is absent, and there is no
        // default value to fall back on.
        if (!com.android.tools.r8.GeneratedOutlineSupport.a(bundle, "bundle", SleepDashboardFragmentArgs.class, "date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        // Checks that the argument type can travel in a Bundle; a type implementing neither
        // Parcelable nor Serializable is rejected.
        if (!Parcelable.class.isAssignableFrom(DateTime.class) && !Serializable.class.isAssignableFrom(DateTime.class)) {
            throw new UnsupportedOperationException(com.android.tools.r8.GeneratedOutlineSupport.a(DateTime.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        DateTime date = (DateTime) bundle.get("date");
        // A key that is present but mapped to null is rejected as well, which matches the non-null
        // rule in the constructor.
        if (date == null) {
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        }
        return new SleepDashboardFragmentArgs(date);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SleepDashboardFragmentArgs) {
                SleepDashboardFragmentArgs other = (SleepDashboardFragmentArgs) obj;
                if (Intrinsics.areEqual(date, other.date)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the date's own hash, so equal dates give equal hashes, consistent with the
        // null-safe comparison in equals.
        org.joda.time.base.BaseDateTime dateValue = this.date;
        if (dateValue != null) {
            return dateValue.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return com.android.tools.r8.GeneratedOutlineSupport.a(com.android.tools.r8.GeneratedOutlineSupport.a("SleepDashboardFragmentArgs(date="), date, ")");
    }
}
