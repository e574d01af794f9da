/*
 * Holds the single required DateTime navigation argument and rebuilds it from a Bundle. A missing
 * key or a null value raises IllegalArgumentException, and a DateTime that is neither Parcelable
 * nor Serializable raises UnsupportedOperationException. equals, hashCode and toString are based
 * on the date alone.
 */
package app.mycoach.addexercise;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class AddExerciseFragmentArgs implements NavArgs {
  public final DateTime date;

  public AddExerciseFragmentArgs(DateTime date) {
    super();
    // The date must be non-null; the Kotlin intrinsic throws before the field is set.
    Intrinsics.checkParameterIsNotNull(date, "date");
    this.date = date;
  }

  public static final AddExerciseFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkParameterIsNotNull(bundle, "bundle");
    // Sets the loader before reading, so app-defined Parcelable or Serializable values can be
    // unmarshalled.
    bundle.setClassLoader(AddExerciseFragmentArgs.class.getClassLoader());
    if(!bundle.containsKey("date")) {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    } else {
      // The value is read only when DateTime can travel in a bundle as Parcelable or Serializable.
      if(Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
        DateTime date = (DateTime)bundle.get("date");
        // A key that is present but mapped to null is rejected separately from a missing key.
        if(date == null) {
          throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        } else {
          return new AddExerciseFragmentArgs(date);
        }
      } else {
        StringBuilder dateMessage = new StringBuilder();
        dateMessage.append(DateTime.class);
        dateMessage.append(" must implement Parcelable or Serializable or must be an Enum.");
        throw new UnsupportedOperationException(dateMessage.toString());
      }
    }
  }

  public int hashCode() {
    DateTime date = this.date;
    // The hash is the date's own hash, or 0 for a null date, so two args are equal and hash alike
    // exactly when their dates are equal.
    return date != null?date.hashCode():0;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("AddExerciseFragmentArgs(date=");
    builder.append(this.date);
    builder.append(")");
    return builder.toString();
  }

  public boolean equals(Object other) {
    if(this != other) {
      if(other instanceof AddExerciseFragmentArgs) {
        AddExerciseFragmentArgs args = (AddExerciseFragmentArgs)other;
        if(Intrinsics.areEqual(this.date, args.date)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
