package app.myweight.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import org.joda.time.DateTime;

public final class MyWeightDashboardFragmentArgs implements o0.u.e {
    public final DateTime date;

    public MyWeightDashboardFragmentArgs(DateTime date) {
        u0.k.b.g.d(date, "date");
        this.date = date;
    }

    /**
     * A missing "date" key and a null "date" value both throw IllegalArgumentException, so a valid
     * result always holds a date.
     */
    public static final MyWeightDashboardFragmentArgs fromBundle(Bundle bundle) {
        if (!q0.b.b.a.a.a(bundle, "bundle", MyWeightDashboardFragmentArgs.class, "date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
            DateTime date = (DateTime) bundle.get("date");
            if (date != null) {
                return new MyWeightDashboardFragmentArgs(date);
            }
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(q0.b.b.a.a.a(DateTime.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    /**
     * Two args are equal when their dates are equal, which keeps equals in step with hashCode
     * below.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MyWeightDashboardFragmentArgs) {
                MyWeightDashboardFragmentArgs that = (MyWeightDashboardFragmentArgs) o;
                if (u0.k.b.g.a(this.date, that.date)) {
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
        // A null date hashes to 0.
        return dateTime != null ? dateTime.hashCode() : 0;
    }

    @Override
    public String toString() {
        return q0.b.b.a.a.a(q0.b.b.a.a.a("MyWeightDashboardFragmentArgs(date="), this.date, ")");
    }
}
