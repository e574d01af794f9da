/*
 * Holds the navigation arguments for the exercise info screen and rebuilds them from a Bundle.
 * date and activity are required and non-null. isAdd is optional and defaults to true. fromBundle
 * checks date fully, then activity. A missing key or a null value raises IllegalArgumentException,
 * and a type that is neither Parcelable nor Serializable raises UnsupportedOperationException.
 * equals and hashCode use all three fields.
 */
package app.mycoach.exercise.sync;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quaneria.data.network.mycoach.activity.Activity;

import androidx.navigation.NavArgs;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseInfoFragmentArgs implements NavArgs {
   public final DateTime date;
   public final Activity activity;
   public final boolean isAdd;


   public ExerciseInfoFragmentArgs(DateTime date, Activity activity, boolean isAdd) {
      // date and activity must be non-null; isAdd is a primitive and needs no check.
      Intrinsics.checkParameterIsNotNull(date, "date");
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      this.date = date;
      this.activity = activity;
      this.isAdd = isAdd;
   }

   public static final ExerciseInfoFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(bundle, "bundle");
      // Sets the loader before any get call, so app-defined Parcelable or Serializable values can
      // be unmarshalled.
      bundle.setClassLoader(ExerciseInfoFragmentArgs.class.getClassLoader());
      if(!bundle.containsKey("date")) {
         throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
      } else {
         DateTime date;
         // Here the type check comes before the value is read, so an unsupported type is reported
         // even when the bundle value is present.
         if(!Parcelable.class.isAssignableFrom(DateTime.class) && !Serializable.class.isAssignableFrom(DateTime.class)) {
            StringBuilder dateMessage = new StringBuilder();
            dateMessage.append(DateTime.class);
            dateMessage.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(dateMessage.toString());
         } else {
            date = (DateTime)bundle.get("date");
            if(date == null) {
               throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            } else if(!bundle.containsKey("activity")) {
               throw new IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue");
            } else if(!Parcelable.class.isAssignableFrom(Activity.class) && !Serializable.class.isAssignableFrom(Activity.class)) {
               StringBuilder activityMessage = new StringBuilder();
               activityMessage.append(Activity.class);
               activityMessage.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(activityMessage.toString());
            } else {
               Activity activity = (Activity)bundle.get("activity");
               if(activity == null) {
                  throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
               } else {
                  // isAdd falls back to true when the key is absent; getBoolean is used only when
                  // the key exists.
                  return new ExerciseInfoFragmentArgs(date, activity, bundle.containsKey("isAdd")?bundle.getBoolean("isAdd"):true);
               }
            }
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

      // Hash is ((date*31)+activity)*31+isAdd, with 0 for null objects and 1 or 0 for the boolean;
      // for example, hashes 3 and 4 with isAdd true give ((3*31)+4)*31+1 = 3008.
      int result = hash * 31;
      Activity activity = this.activity;
      if(activity != null) {
         hash = activity.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      int isAddHash = this.isAdd ? 1 : 0;
      // isAddHash is already 0 or 1, so this step leaves it unchanged.
      if(isAddHash != 0) {
         isAddHash = 1;
      }

      return result + isAddHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ExerciseInfoFragmentArgs(date=");
      builder.append(this.date);
      builder.append(", activity=");
      builder.append(this.activity);
      builder.append(", isAdd=");
      builder.append(this.isAdd);
      builder.append(")");
      return builder.toString();
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ExerciseInfoFragmentArgs) {
            ExerciseInfoFragmentArgs args = (ExerciseInfoFragmentArgs)other;
            // Uses null-safe equality for the two object fields and plain comparison for the
            // boolean.
            if(Intrinsics.areEqual(this.date, args.date) && Intrinsics.areEqual(this.activity, args.activity) && this.isAdd == args.isAdd) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
