/*
 * Holds and rebuilds the arguments of the item-for-sale detail screen: the additional-item data,
 * the chosen sale item and a category string. fromBundle reads a Bundle and checks, for each field
 * in turn, that the key exists, that the data types can be carried in a Bundle and that the value
 * is not null. If any check fails it throws before anything is built. The constructor repeats the
 * non-null checks for callers that build the args directly. equals and hashCode use all three
 * fields in the same order, so the two stay consistent.
 */
package app.core.ui.norlador.billing;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quaneria.data.network.norlador.AdditionalItem;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ItemForSaleDetailFragmentArgs implements NavArgs {
    public final AdditionalItem.Data additionalItem;
    public final AdditionalItem.Data.ResultItem saleItem;
    public final String additionalItemsCategory;

    public ItemForSaleDetailFragmentArgs(AdditionalItem.Data additionalItem, AdditionalItem.Data.ResultItem saleItem, String additionalItemsCategory) {
        Intrinsics.checkParameterIsNotNull(additionalItem, "additionalItem");
        Intrinsics.checkParameterIsNotNull(saleItem, "saleItem");
        Intrinsics.checkParameterIsNotNull(additionalItemsCategory, "additionalItemsCategory");
        this.additionalItem = additionalItem;
        this.saleItem = saleItem;
        this.additionalItemsCategory = additionalItemsCategory;
    }

    public static final ItemForSaleDetailFragmentArgs fromBundle(Bundle bundle) {
        AdditionalItem.Data additionalItem;
        AdditionalItem.Data.ResultItem saleItem;
        String additionalItemsCategory;
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // The class loader is set before any read so that bundle.get can unparcel the app's own
        // AdditionalItem classes, which the Bundle's default loader may not find.
        bundle.setClassLoader(ItemForSaleDetailFragmentArgs.class.getClassLoader());
        // Keys are checked in the fixed order additionalItem, saleItem, additionalItemsCategory,
        // so when several are missing the exception names the first of them.
        if (!bundle.containsKey("additionalItem")) {
            throw new IllegalArgumentException("Required argument \"additionalItem\" is missing and does not have an android:defaultValue");
        }
        // This test looks only at the class, not at the Bundle's contents, so for a given
        // AdditionalItem.Data it either passes every time or throws every time.
        if (!Parcelable.class.isAssignableFrom(AdditionalItem.Data.class) && !Serializable.class.isAssignableFrom(AdditionalItem.Data.class)) {
            throw new UnsupportedOperationException(com.android.tools.r8.GeneratedOutlineSupport.a(AdditionalItem.Data.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns an untyped object, so a value of another type under this key throws
        // ClassCastException here. A key that is present but holds null is a separate case and is
        // rejected just below.
        additionalItem = (AdditionalItem.Data) bundle.get("additionalItem");
        if (additionalItem == null) {
            throw new IllegalArgumentException("Argument \"additionalItem\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("saleItem")) {
            throw new IllegalArgumentException("Required argument \"saleItem\" is missing and does not have an android:defaultValue");
        }
        // This is the same class-only check as for additionalItem, applied to the nested
        // ResultItem type that saleItem is cast to.
        if (!Parcelable.class.isAssignableFrom(AdditionalItem.Data.ResultItem.class) && !Serializable.class.isAssignableFrom(AdditionalItem.Data.ResultItem.class)) {
            throw new UnsupportedOperationException(com.android.tools.r8.GeneratedOutlineSupport.a(AdditionalItem.Data.ResultItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        saleItem = (AdditionalItem.Data.ResultItem) bundle.get("saleItem");
        if (saleItem == null) {
            throw new IllegalArgumentException("Argument \"saleItem\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("additionalItemsCategory")) {
            throw new IllegalArgumentException("Required argument \"additionalItemsCategory\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for a stored null and for a value that is not a String, so
        // either case ends in the null-value exception below.
        additionalItemsCategory = bundle.getString("additionalItemsCategory");
        if (additionalItemsCategory == null) {
            throw new IllegalArgumentException("Argument \"additionalItemsCategory\" is marked as non-null but was passed a null value.");
        }
        return new ItemForSaleDetailFragmentArgs(additionalItem, saleItem, additionalItemsCategory);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ItemForSaleDetailFragmentArgs) {
            ItemForSaleDetailFragmentArgs otherArgs = (ItemForSaleDetailFragmentArgs) object;
            if(!Intrinsics.areEqual(this.additionalItem, otherArgs.additionalItem)){
                return false;
            }
            if(!Intrinsics.areEqual(this.saleItem, otherArgs.saleItem)){
                return false;
            }
            if(!Intrinsics.areEqual((Object) this.additionalItemsCategory, (Object) otherArgs.additionalItemsCategory)){
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // With field hashes a, b and c this yields (a*31 + b)*31 + c. For example, 1, 2 and 3 give
        // (31 + 2)*31 + 3 = 1026.
        int result = (this.additionalItem != null ? this.additionalItem.hashCode() : 0) * 31;
        result = (result + (this.saleItem != null ? this.saleItem.hashCode() : 0)) * 31;
        return result + (this.additionalItemsCategory != null ? this.additionalItemsCategory.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ItemForSaleDetailFragmentArgs(additionalItem=" + this.additionalItem + ", saleItem=" + this.saleItem + ", additionalItemsCategory=" + this.additionalItemsCategory + ")";
    }
}
