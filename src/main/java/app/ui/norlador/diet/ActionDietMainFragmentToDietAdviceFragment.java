/*
 * Navigation action from the diet main screen to the diet advice screen that carries one non-null
 * dietType string. getArguments puts it under the key "dietType", the same key
 * DietAdviceFragmentArgs.fromBundle reads. The constructor rejects null, and equality, hash and
 * text all depend on dietType alone.
 */
package app.ui.norlador.diet;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.quaneria.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDietMainFragmentToDietAdviceFragment implements NavDirections {
   public final String dietType;

   @Override
   public int getActionId() {
      return R.id.action_dietMainFragment_to_dietAdviceFragment;
   }

   public ActionDietMainFragmentToDietAdviceFragment(String dietType) {
      Intrinsics.checkParameterIsNotNull(dietType, "dietType");
      this.dietType = dietType;
   }

   @Override
   public Bundle getArguments() {
      // A new Bundle is built on each call, so changes to a returned Bundle never reach the
      // action.
      Bundle result = new Bundle();
      result.putString("dietType", this.dietType);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActionDietMainFragmentToDietAdviceFragment) {
            ActionDietMainFragmentToDietAdviceFragment action = (ActionDietMainFragmentToDietAdviceFragment)other;
            if (Intrinsics.areEqual(this.dietType, action.dietType)) {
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
      // The constructor check keeps dietType non-null, so this is the string's own hash.
      return dietType != null ? dietType.hashCode() : 0;
   }

   @Override
   public String toString() {
      return new StringBuilder("ActionDietMainFragmentToDietAdviceFragment(dietType=").append(this.dietType).append(")").toString();
   }
}
