/*
 * Navigation action from the dashboard to the generation share screen that carries a whole
 * EthnicitiesResult and one Ethnicities entry from it. getActionId gives the navigation graph
 * action, and getArguments packs both values into a fresh Bundle under the keys "data" and "item".
 * equals, hashCode and toString all work on these two fields, so two actions with equal values
 * count as the same destination request.
 */
package app.ancestry.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.EthnicitiesResult;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDashBoardFragmentToGenerationShareFragment implements NavDirections {
   public final EthnicitiesResult data;
   public final EthnicitiesResult.Ethnicities item;

   @Override
   public int getActionId() {
      return R.id.action_dashBoardFragment_to_generationShareFragment;
   }

   public ActionDashBoardFragmentToGenerationShareFragment(EthnicitiesResult data, EthnicitiesResult.Ethnicities item) {
      this.data = data;
      this.item = item;
   }

   @Override
   public Bundle getArguments() {
      Bundle result = new Bundle();
      // The test is on the declared class, not on the stored value, so each field always takes the
      // same branch; a null field is still put under its key.
      if (Parcelable.class.isAssignableFrom(EthnicitiesResult.class)) {
         result.putParcelable("data", this.data);
      } else {
         if (!Serializable.class.isAssignableFrom(EthnicitiesResult.class)) {
            // When the type is neither Parcelable nor Serializable, every getArguments call fails
            // here before any navigation happens.
            throw new UnsupportedOperationException(new StringBuilder().append(EthnicitiesResult.class.getName())
                  .append(" must implement Parcelable or Serializable or must be an Enum.").toString());
         }

         result.putSerializable("data", (Serializable)(Object)this.data);
      }

      // Same choice as for "data", made separately, so the two fields may use different Bundle
      // methods.
      if (Parcelable.class.isAssignableFrom(EthnicitiesResult.Ethnicities.class)) {
         result.putParcelable("item", this.item);
      } else {
         if (!Serializable.class.isAssignableFrom(EthnicitiesResult.Ethnicities.class)) {
            throw new UnsupportedOperationException(new StringBuilder().append(EthnicitiesResult.Ethnicities.class.getName())
                  .append(" must implement Parcelable or Serializable or must be an Enum.").toString());
         }

         result.putSerializable("item", (Serializable)(Object)this.item);
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActionDashBoardFragmentToGenerationShareFragment) {
            ActionDashBoardFragmentToGenerationShareFragment action = (ActionDashBoardFragmentToGenerationShareFragment)other;
            if (Intrinsics.areEqual(this.data, action.data) && Intrinsics.areEqual(this.item, action.item)) {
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
      EthnicitiesResult data = this.data;
      // Combines the two hashes as 31 * hash(data) + hash(item), with null counting as 0; for
      // example hashes 2 and 5 give 67.
      int result = (data != null ? data.hashCode() : 0) * 31;
      EthnicitiesResult.Ethnicities item = this.item;
      return result + (item != null ? item.hashCode() : 0);
   }

   @Override
   public String toString() {
      return new StringBuilder("ActionDashBoardFragmentToGenerationShareFragment(data=").append(this.data).append(", item=")
            .append(this.item).append(")").toString();
   }
}
