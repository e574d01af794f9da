/*
 * Navigation arguments for the diet advice screen, holding one required, non-null dietType.
 * fromBundle sets the Bundle's class loader and then checks the key. It throws
 * IllegalArgumentException if the key is missing or its value is null; the two cases have
 * different messages. The constructor rejects null too. equals, hashCode and toString compare and
 * print dietType only, so args built from equal strings are equal.
 */
package app.ui.norlador.diet;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DietAdviceFragmentArgs implements NavArgs {
   public final String dietType;

   public DietAdviceFragmentArgs(String dietType) {
      Intrinsics.checkParameterIsNotNull(dietType, "dietType");
      this.dietType = dietType;
   }

   public static final DietAdviceFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(bundle, "bundle");
      bundle.setClassLoader(DietAdviceFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("dietType")) {
         throw new IllegalArgumentException("Required argument \"dietType\" is missing and does not have an android:defaultValue");
      }
      // A key present with a null value gets past containsKey and is rejected by the null check
      // that follows.
      String dietType = bundle.getString("dietType");
      if (dietType == null) {
         throw new IllegalArgumentException("Argument \"dietType\" is marked as non-null but was passed a null value.");
      }
      return new DietAdviceFragmentArgs(dietType);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DietAdviceFragmentArgs) {
            DietAdviceFragmentArgs args = (DietAdviceFragmentArgs)other;
            if (Intrinsics.areEqual(this.dietType, args.dietType)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String dietType = this.dietType;
      return dietType != null ? dietType.hashCode() : 0;
   }

   @Override
   public String toString() {
      return new StringBuilder("DietAdviceFragmentArgs(dietType=").append(this.dietType).append(")").toString();
   }
}
