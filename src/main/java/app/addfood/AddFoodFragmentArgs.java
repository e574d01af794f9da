package app.addfood;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * Carries the required date. fromBundle rejects both a missing date and a null date.
 */
public final class AddFoodFragmentArgs implements o0.u.e {
    public final DateTime date;

    public AddFoodFragmentArgs(DateTime date) {
        u0.k.b.g.d(date, "date");
        this.date = date;
    }

    public static final AddFoodFragmentArgs fromBundle(Bundle bundle) {
        // A missing "date" key throws, because this argument has no default value.
        if (!q0.b.b.a.a.a(bundle, "bundle", AddFoodFragmentArgs.class, "date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
            DateTime date = (DateTime) bundle.get("date");
            if (date != null) {
                return new AddFoodFragmentArgs(date);
            }
            // A key that is present but holds null is rejected as well.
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
            if (o instanceof AddFoodFragmentArgs) {
                AddFoodFragmentArgs that = (AddFoodFragmentArgs) o;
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
        return dateTime != null ? dateTime.hashCode() : 0;
    }

    @Override
    public String toString() {
        return q0.b.b.a.a.a(q0.b.b.a.a.a("AddFoodFragmentArgs(date="), this.date, ")");
    }
}
