/*
 * Holds the your-night screen's navigation arguments: a required date and an optional Sleep
 * record. fromBundle rebuilds them from a Bundle and fails fast when "date" is absent or null,
 * while a missing "sleep" key yields null. equals, hashCode and toString are value-based over both
 * fields.
 */
package app.mycoach.sleep.yournight;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quaneria.data.network.mycoach.sleep.Sleep;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import org.joda.time.DateTime;

public final class YourNightFragmentArgs implements NavArgs {
    public final DateTime date;
    public final Sleep sleep;

    /**
     * date is checked for null at runtime and throws if null; sleep may be null.
     */
    public YourNightFragmentArgs(DateTime dateTime, Sleep sleep) {
        Intrinsics.checkParameterIsNotNull(dateTime, "date");
        this.date = dateTime;
        this.sleep = sleep;
    }

    public static final YourNightFragmentArgs fromBundle(Bundle bundle) {
        Sleep sleep;
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // The Bundle needs this class loader to unmarshal the app and library classes DateTime and
        // Sleep read below.
        bundle.setClassLoader(YourNightFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("date")) {
            // The outcome is fixed for a given class. It rejects DateTime only if DateTime
            // implemented neither interface, because the Bundle could not have stored it then.
            if (!Parcelable.class.isAssignableFrom(DateTime.class) && !Serializable.class.isAssignableFrom(DateTime.class)) {
                throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            DateTime dateTime = (DateTime) bundle.get("date");
            if (dateTime == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("sleep")) {
                if (!Parcelable.class.isAssignableFrom(Sleep.class) && !Serializable.class.isAssignableFrom(Sleep.class)) {
                    throw new UnsupportedOperationException(Sleep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                sleep = (Sleep) bundle.get("sleep");
            } else {
                sleep = null;
            }
            return new YourNightFragmentArgs(dateTime, sleep);
        } else {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YourNightFragmentArgs)) {
            return false;
        }
        YourNightFragmentArgs yourNightFragmentArgs = (YourNightFragmentArgs) obj;
        // Both fields compare null-safely, so two instances with the same date and null sleep are
        // equal.
        return Intrinsics.areEqual(this.date, yourNightFragmentArgs.date) && Intrinsics.areEqual(this.sleep, yourNightFragmentArgs.sleep);
    }

    public int hashCode() {
        DateTime dateTime = this.date;
        int i = 0;
        // The hash is 31 * hash(date) + hash(sleep), with null counting as 0. For example, a date
        // hash of 2 and a null sleep give 62.
        int hashCode = (dateTime != null ? dateTime.hashCode() : 0) * 31;
        Sleep sleep = this.sleep;
        if (sleep != null) {
            i = sleep.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "YourNightFragmentArgs(date=" + this.date + ", sleep=" + this.sleep + ")";
    }
}
