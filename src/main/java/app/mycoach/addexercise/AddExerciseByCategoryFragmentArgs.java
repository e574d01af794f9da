/*
 * Holds the two required navigation arguments, a DateTime and a Sports Category, and rebuilds them
 * from a Bundle. fromBundle checks date fully before it looks at category. A missing key or a null
 * value raises IllegalArgumentException, and a type that is neither Parcelable nor Serializable
 * raises UnsupportedOperationException. equals, hashCode and toString treat the instance as a
 * value built from both fields.
 */
package app.mycoach.addexercise;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quaneria.data.network.mycoach.activity.Sports.Category;

import androidx.navigation.NavArgs;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class AddExerciseByCategoryFragmentArgs implements NavArgs {
  public final DateTime date;

  public final Category category;

  public AddExerciseByCategoryFragmentArgs(DateTime date, Category category) {
    super();
    // Both arguments must be non-null; the Kotlin intrinsic throws before any field is assigned.
    Intrinsics.checkParameterIsNotNull(date, "date");
    Intrinsics.checkParameterIsNotNull(category, "category");
    this.date = date;
    this.category = category;
  }

  public static final AddExerciseByCategoryFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkParameterIsNotNull(bundle, "bundle");
    // Sets the loader before any get call, so Parcelable or Serializable values of app classes can
    // be unmarshalled from the bundle.
    bundle.setClassLoader(AddExerciseByCategoryFragmentArgs.class.getClassLoader());
    if(!bundle.containsKey("date")) {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    } else {
      // The type is checked before the value is read, because the bundle can only carry the
      // argument as Parcelable or Serializable.
      if(Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
        // A key that is present but mapped to null is reported separately from a missing key.
        DateTime date = (DateTime)bundle.get("date");
        if(date == null) {
          throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        } else if(!bundle.containsKey("category")) {
          throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        } else {
          // The category is only looked at after the date has passed every check, so a bundle
          // missing both keys reports only the date.
          if(Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
            Category category = (Category)bundle.get("category");
            if(category == null) {
              throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            } else {
              return new AddExerciseByCategoryFragmentArgs(date, category);
            }
          } else {
            StringBuilder categoryMessage = new StringBuilder();
            categoryMessage.append(Category.class);
            categoryMessage.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(categoryMessage.toString());
          }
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
    int hash;
    if(date != null) {
      hash = date.hashCode();
    } else {
      hash = 0;
    }

    // Combines the two hashes as date*31 + category, with 0 for a null field; for example, a date
    // hash of 5 and a category hash of 7 give 5*31+7 = 162.
    int result = hash * 31;
    Category category = this.category;
    if(category != null) {
      hash = category.hashCode();
    } else {
      hash = 0;
    }

    return hash + result;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("AddExerciseByCategoryFragmentArgs(date=");
    builder.append(this.date);
    builder.append(", category=");
    builder.append(this.category);
    builder.append(")");
    return builder.toString();
  }

  public boolean equals(Object other) {
    if(this != other) {
      if(other instanceof AddExerciseByCategoryFragmentArgs) {
        AddExerciseByCategoryFragmentArgs args = (AddExerciseByCategoryFragmentArgs)other;
        // Intrinsics.areEqual is a null-safe equals, so two null fields count as equal.
        if(Intrinsics.areEqual(this.date, args.date) && Intrinsics.areEqual(this.category, args.category)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
