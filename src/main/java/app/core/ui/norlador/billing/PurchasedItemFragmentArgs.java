/*
 * Holds the arguments of the purchased-item screen: a product category string that may be null and
 * the purchased item data. fromBundle requires both keys to be present. It accepts a null
 * category, but purchasedItem must be of a type a Bundle can carry and must not be null. The
 * constructor matches this by null-checking only purchasedItem. equals and hashCode use both
 * fields, with productCategory first.
 */
package app.core.ui.norlador.billing;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quaneria.data.network.norlador.AdditionalItem;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasedItemFragmentArgs implements NavArgs {
    public final String productCategory;
    public final AdditionalItem.Data purchasedItem;

    public PurchasedItemFragmentArgs(String productCategory, AdditionalItem.Data purchasedItem) {
        // Only purchasedItem is checked, so productCategory may be null.
        Intrinsics.checkParameterIsNotNull(purchasedItem, "purchasedItem");
        this.productCategory = productCategory;
        this.purchasedItem = purchasedItem;
    }

    public static final PurchasedItemFragmentArgs fromBundle(Bundle bundle) {
        String productCategory;
        AdditionalItem.Data purchasedItem;
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        bundle.setClassLoader(PurchasedItemFragmentArgs.class.getClassLoader());
        // The key must exist even though its value may be null. A Bundle without the key throws,
        // while one that maps the key to null passes.
        if (!bundle.containsKey("productCategory")) {
            throw new IllegalArgumentException("Required argument \"productCategory\" is missing and does not have an android:defaultValue");
        }
        // This value has no null check. A value that is not a String also arrives here as null
        // through getString.
        productCategory = bundle.getString("productCategory");
        if(!bundle.containsKey("purchasedItem")){
            throw new IllegalArgumentException("Required argument \"purchasedItem\" is missing and does not have an android:defaultValue");
        }
        // This check depends only on the class, so for AdditionalItem.Data it either always passes
        // or always throws.
        if (!Parcelable.class.isAssignableFrom(AdditionalItem.Data.class) && !Serializable.class.isAssignableFrom(AdditionalItem.Data.class)) {
            throw new UnsupportedOperationException(com.android.tools.r8.GeneratedOutlineSupport.a(AdditionalItem.Data.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type throws ClassCastException at this cast, and a stored null is
        // rejected just below.
        purchasedItem = (AdditionalItem.Data) bundle.get("purchasedItem");
        if(purchasedItem == null){
            throw new IllegalArgumentException("Argument \"purchasedItem\" is marked as non-null but was passed a null value.");
        }
        return new PurchasedItemFragmentArgs(productCategory, purchasedItem);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof PurchasedItemFragmentArgs) {
            PurchasedItemFragmentArgs otherArgs = (PurchasedItemFragmentArgs) object;
            if (!Intrinsics.areEqual((Object) this.productCategory, (Object) otherArgs.productCategory)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.purchasedItem, otherArgs.purchasedItem)){
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null category counts as 0. For example, a null category and an item hash of 5 give
        // 0*31 + 5 = 5.
        int result = this.productCategory != null ? this.productCategory.hashCode() : 0;
        return result * 31 + (this.purchasedItem != null ? this.purchasedItem.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PurchasedItemFragmentArgs(productCategory=" + this.productCategory + ", purchasedItem=" + this.purchasedItem + ")";
    }
}
