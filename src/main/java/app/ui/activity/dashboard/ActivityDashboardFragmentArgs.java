package app.ui.activity.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import org.joda.time.DateTime;

import u0.k.b.g;

public final class ActivityDashboardFragmentArgs implements o0.u.e {

   public final DateTime date;


   public ActivityDashboardFragmentArgs(DateTime date) {
      g.d(date, "date");
      this.date = date;
   }

   /**
    * The key must be present, and the value must be a non-null DateTime. Otherwise an
    * IllegalArgumentException is thrown.
    */
   public static final ActivityDashboardFragmentArgs fromBundle(Bundle bundle) {
      if(!q0.b.b.a.a.a(bundle, "bundle", ActivityDashboardFragmentArgs.class, "date")) {
         throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
      }
      // Both checks test DateTime.class itself, so their result is the same for every bundle.
      if(!Parcelable.class.isAssignableFrom(DateTime.class) && !Serializable.class.isAssignableFrom(DateTime.class)) {
         throw new UnsupportedOperationException(q0.b.b.a.a.a(DateTime.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }

      DateTime date = (DateTime)bundle.get("date");
      if(date == null) {
         throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      return new ActivityDashboardFragmentArgs(date);
   }

   @Override
   public int hashCode() {
      z0.b.a.n.c date = this.date;
      // Returns 0 for a null date, which keeps hashCode consistent with equals, where two null
      // dates compare equal.
      return date != null?date.hashCode():0;
   }

   @Override
   public boolean equals(Object o) {
      // The same reference is equal. Otherwise the object must be this type with a matching date.
      if(this != o) {
         if(o instanceof ActivityDashboardFragmentArgs) {
            ActivityDashboardFragmentArgs other = (ActivityDashboardFragmentArgs)o;
            if(g.a(this.date, other.date)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public String toString() {
      return q0.b.b.a.a.a(q0.b.b.a.a.a("ActivityDashboardFragmentArgs(date="), this.date, ")");
   }
}
