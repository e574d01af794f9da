/*
 * Typed navigation arguments for the calendar screen. fromBundle reads a required non-null
 * calendarType string and a required non-null DateTime from a Bundle, and throws
 * IllegalArgumentException when either is absent or null. The class compares, hashes and prints by
 * those two values.
 */
package app.mycoach.calendar;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

public final class CalendarFragmentArgs implements androidx.navigation.NavArgs {
    public final String calendarType;
    public final DateTime date;

    public CalendarFragmentArgs(String calendarType, DateTime date) {
        this.calendarType = calendarType;
        this.date = date;
    }

    public static final CalendarFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that the Bundle can rebuild the DateTime it
        // stores.
        bundle.setClassLoader(CalendarFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("calendarType")) {
            throw new IllegalArgumentException("Required argument \"calendarType\" is missing and does not have an android:defaultValue");
        }
        String calendarType = bundle.getString("calendarType");
        if (calendarType == null) {
            throw new IllegalArgumentException("Argument \"calendarType\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        // Joda's DateTime is Serializable, so this check passes; it guards the untyped bundle.get
        // below.
        if (!Parcelable.class.isAssignableFrom(DateTime.class) && !Serializable.class.isAssignableFrom(DateTime.class)) {
            throw new UnsupportedOperationException(
                    DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns the stored object untyped, so a value of any other type fails at this
        // cast with ClassCastException.
        DateTime date = (DateTime) bundle.get("date");
        if (date == null) {
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        }
        return new CalendarFragmentArgs(calendarType, date);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CalendarFragmentArgs) {
                CalendarFragmentArgs args = (CalendarFragmentArgs) other;
                if (Objects.equals(calendarType, args.calendarType) && Objects.equals(date, args.date)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(calendarType) + hash(date), with 0 for a null field, so equal args
        // always give equal hashes, as equals requires.
        int result = (calendarType != null ? calendarType.hashCode() : 0) * 31;
        return result + (date != null ? date.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CalendarFragmentArgs(calendarType=" + calendarType + ", date=" + date + ")";
    }
}
