/*
 * Holds the arguments of the item-for-sale screen: the additional-item data and a category string.
 * fromBundle checks a Bundle through a nested if/else chain. For additionalItem it checks that the
 * key exists, that the type can be carried in a Bundle and that the value is not null; for the
 * category it checks that the key exists and the value is not null. Only the innermost branch
 * builds the args. Both fields are non-null once built, but equals and hashCode still allow for
 * nulls.
 */
package app.core.ui.norlador.billing;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quaneria.data.network.norlador.AdditionalItem;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ItemForSaleFragmentArgs implements NavArgs {
    public final AdditionalItem.Data additionalItem;
    public final String additionalItemsCategory;

    public ItemForSaleFragmentArgs(AdditionalItem.Data additionalItem, String additionalItemsCategory) {
        Intrinsics.checkParameterIsNotNull(additionalItem, "additionalItem");
        Intrinsics.checkParameterIsNotNull(additionalItemsCategory, "additionalItemsCategory");
        this.additionalItem = additionalItem;
        this.additionalItemsCategory = additionalItemsCategory;
    }

    public static final ItemForSaleFragmentArgs fromBundle(Bundle bundle) {
        AdditionalItem.Data additionalItem;
        String additionalItemsCategory;
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // The class loader is set first so that bundle.get can rebuild the app's
        // AdditionalItem.Data from its parcelled form.
        bundle.setClassLoader(ItemForSaleFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("additionalItem")) {
            throw new IllegalArgumentException("Required argument \"additionalItem\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(AdditionalItem.Data.class) && !Serializable.class.isAssignableFrom(AdditionalItem.Data.class)) {
            throw new UnsupportedOperationException(com.android.tools.r8.GeneratedOutlineSupport.a(AdditionalItem.Data.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // A missing key and a key mapped to null are handled differently: the first fails the
            // containsKey test above, and the second fails the null test below.
            additionalItem = (AdditionalItem.Data)bundle.get("additionalItem");
            if (additionalItem == null) {
                throw new IllegalArgumentException("Argument \"additionalItem\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("additionalItemsCategory")) {
                throw new IllegalArgumentException("Required argument \"additionalItemsCategory\" is missing and does not have an android:defaultValue");
            } else {
                // getString also returns null when the stored value is not a String, so a wrongly
                // typed category fails with the same null-value message.
                additionalItemsCategory = bundle.getString("additionalItemsCategory");
                if (additionalItemsCategory == null) {
                    throw new IllegalArgumentException("Argument \"additionalItemsCategory\" is marked as non-null but was passed a null value.");
                } else {
                    return new ItemForSaleFragmentArgs(additionalItem, additionalItemsCategory);
                }
            }
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ItemForSaleFragmentArgs)) {
            return false;
        } else {
            ItemForSaleFragmentArgs args = (ItemForSaleFragmentArgs)object;
            // Both fields must match for the args to be equal. areEqual treats two nulls as equal,
            // so the test cannot throw on a null field.
            if (Intrinsics.areEqual(this.additionalItem, args.additionalItem) && Intrinsics.areEqual((Object) this.additionalItemsCategory, (Object) args.additionalItemsCategory)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // With an item hash of 7 and a category hash of 2, the result is 7*31 + 2 = 219. A null
        // field counts as 0.
        int result = (this.additionalItem != null ? this.additionalItem.hashCode() : 0);
        return result * 31 + (this.additionalItemsCategory != null ? this.additionalItemsCategory.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ItemForSaleFragmentArgs(additionalItem=" + this.additionalItem + ", additionalItemsCategory=" + this.additionalItemsCategory + ")";
    }
}
