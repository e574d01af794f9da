/*
 * Navigation arguments for the purchase screen: two required, non-null strings, sku and saleItem.
 * fromBundle reads them and throws IllegalArgumentException when a key is absent or holds null,
 * with a different message for each case. The constructor rejects nulls as well. equals, hashCode
 * and toString work on both values.
 */
package app.ui.covid.prevention.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class Covid19PurchaseFragmentArgs implements NavArgs {
   public final String sku;
   public final String saleItem;

   public static final Covid19PurchaseFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(bundle, "bundle");
      // The class loader is set before any read, so the Bundle can unparcel its contents with the
      // app's classes.
      bundle.setClassLoader(Covid19PurchaseFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("sku")) {
         throw new IllegalArgumentException("Required argument \"sku\" is missing and does not have an android:defaultValue");
      }
      // A key that is present but holds null passes containsKey, and is caught by the null check
      // that follows.
      String sku = bundle.getString("sku");
      if (sku == null) {
         throw new IllegalArgumentException("Argument \"sku\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("saleItem")) {
         throw new IllegalArgumentException("Required argument \"saleItem\" is missing and does not have an android:defaultValue");
      }
      String saleItem = bundle.getString("saleItem");
      if (saleItem == null) {
         throw new IllegalArgumentException("Argument \"saleItem\" is marked as non-null but was passed a null value.");
      }
      return new Covid19PurchaseFragmentArgs(sku, saleItem);
   }

   public Covid19PurchaseFragmentArgs(String sku, String saleItem) {
      Intrinsics.checkParameterIsNotNull(sku, "sku");
      Intrinsics.checkParameterIsNotNull(saleItem, "saleItem");
      this.sku = sku;
      this.saleItem = saleItem;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Covid19PurchaseFragmentArgs) {
            Covid19PurchaseFragmentArgs args = (Covid19PurchaseFragmentArgs)other;
            if (Intrinsics.areEqual(this.sku, args.sku) && Intrinsics.areEqual(this.saleItem, args.saleItem)) {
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
      String sku = this.sku;
      // 31 * hash(sku) + hash(saleItem); the constructor's checks keep both fields non-null, so
      // the 0 branches are not reached for built instances.
      int result = (sku != null ? sku.hashCode() : 0) * 31;
      String saleItem = this.saleItem;
      return result + (saleItem != null ? saleItem.hashCode() : 0);
   }

   @Override
   public String toString() {
      return new StringBuilder("Covid19PurchaseFragmentArgs(sku=").append(this.sku).append(", saleItem=")
            .append(this.saleItem).append(")").toString();
   }
}
