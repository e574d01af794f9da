/*
 * Holds one required, non-null DateTime navigation argument stored in a Bundle under the key
 * "date". fromBundle is the way in from a Bundle: it rejects a missing key or a null value with
 * IllegalArgumentException and otherwise wraps the value. equals, hashCode and toString depend on
 * the date alone, so two instances with equal dates are interchangeable.
 */
package app.addfood;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import org.joda.time.DateTime;

public final class AddFoodFragmentArgs implements NavArgs {
    public final DateTime date;

    public AddFoodFragmentArgs(DateTime date) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(date, "date");
        this.date = date;
    }

    public static final AddFoodFragmentArgs fromBundle(Bundle bundle) {
        if (!com.android.tools.r8.GeneratedOutlineSupport.a(bundle, "bundle", AddFoodFragmentArgs.class, "date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
            // Reaching this point depends only on whether DateTime's class is Parcelable or
            // Serializable, not on the stored value. bundle.get returns Object, so a value of
            // another type under "date" fails this cast with ClassCastException.
            DateTime date = (DateTime) bundle.get("date");
            if (date != null) {
                return new AddFoodFragmentArgs(date);
            }
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(com.android.tools.r8.GeneratedOutlineSupport.a(DateTime.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; any other object must be an AddFoodFragmentArgs
        // with an equal date.
        if (this != o) {
            if (o instanceof AddFoodFragmentArgs) {
                AddFoodFragmentArgs that = (AddFoodFragmentArgs) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.date, that.date)) {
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
        return com.android.tools.r8.GeneratedOutlineSupport.a(com.android.tools.r8.GeneratedOutlineSupport.a("AddFoodFragmentArgs(date="), this.date, ")");
    }
}
