/*
 * Navigation arguments for the activity dashboard, carrying one required, non-null DateTime under
 * the key "date". fromBundle validates and extracts it. Equality, hashing and toString all depend
 * only on that date.
 */
package app.ui.activity.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import org.joda.time.DateTime;

import androidx.navigation.NavArgs;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDashboardFragmentArgs implements NavArgs {

   public final DateTime date;


   public ActivityDashboardFragmentArgs(DateTime date) {
      Intrinsics.checkParameterIsNotNull(date, "date");
      this.date = date;
   }

   public static final ActivityDashboardFragmentArgs fromBundle(Bundle bundle) {
      // When this check fails, the "date" key is treated as absent and an IllegalArgumentException
      // is raised.
      if(!GeneratedOutlineSupport.a(bundle, "bundle", ActivityDashboardFragmentArgs.class, "date")) {
         throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
      }
      // Joda's DateTime implements Serializable, so this branch does not throw for this argument
      // type.
      if(!Parcelable.class.isAssignableFrom(DateTime.class) && !Serializable.class.isAssignableFrom(DateTime.class)) {
         throw new UnsupportedOperationException(GeneratedOutlineSupport.a(DateTime.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }

      DateTime date = (DateTime)bundle.get("date");
      // A key that is present but holds null is rejected separately from a missing key.
      if(date == null) {
         throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      return new ActivityDashboardFragmentArgs(date);
   }

   @Override
   public int hashCode() {
      DateTime date = this.date;
      return date != null?date.hashCode():0;
   }

   @Override
   public boolean equals(Object o) {
      // Two instances are equal when they are the same object, or when both are
      // ActivityDashboardFragmentArgs with equal dates.
      if(this != o) {
         if(o instanceof ActivityDashboardFragmentArgs) {
            ActivityDashboardFragmentArgs other = (ActivityDashboardFragmentArgs)o;
            if(Intrinsics.areEqual(this.date, other.date)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public String toString() {
      return GeneratedOutlineSupport.a(GeneratedOutlineSupport.a("ActivityDashboardFragmentArgs(date="), this.date, ")");
   }
}
