/*
 * Carries the two required arguments of the bundle detail screen: an AdditionalItem.Data and a
 * category string. fromBundle rebuilds them from an Android Bundle and throws on any missing or
 * null value, so every instance it returns holds two non-null fields. equals, hashCode and
 * toString work over exactly those two fields.
 */
package app.norlador.billing;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quaneria.data.network.norlador.AdditionalItem;

public final class BundleDetailArgs implements androidx.navigation.NavArgs {
    public final AdditionalItem.Data additionalItem;
    public final String additionalItemsCategory;

    /**
     * Null for either argument is rejected by the Kotlin intrinsics check, which throws before any
     * field is assigned.
     */
    public BundleDetailArgs(AdditionalItem.Data data, String str) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(data, "additionalItem");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "additionalItemsCategory");
        this.additionalItem = data;
        this.additionalItemsCategory = str;
    }

    public static final BundleDetailArgs fromBundle(Bundle bundle) {
        AdditionalItem.Data data;
        String string;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // The class loader is set first so the bundle can unparcel the AdditionalItem.Data value,
        // which is one of the app's classes and not a framework class.
        bundle.setClassLoader(BundleDetailArgs.class.getClassLoader());
        // Checks run in a fixed order: missing item key, item type neither Parcelable nor
        // Serializable, null item, missing category key, then null category. The first failure
        // ends the method with its exception.
        if (!bundle.containsKey("additionalItem")) {
            throw new IllegalArgumentException("Required argument \"additionalItem\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(AdditionalItem.Data.class) || Serializable.class.isAssignableFrom(AdditionalItem.Data.class)) {
            data = (AdditionalItem.Data) bundle.get("additionalItem");
            if (data == null) {
                throw new IllegalArgumentException("Argument \"additionalItem\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("additionalItemsCategory")) {
                string = bundle.getString("additionalItemsCategory");
                if (string != null) {
                    return new BundleDetailArgs(data, string);
                }
                throw new IllegalArgumentException("Argument \"additionalItemsCategory\" is marked as non-null but was passed a null value.");
            } else {
                throw new IllegalArgumentException("Required argument \"additionalItemsCategory\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new UnsupportedOperationException(AdditionalItem.Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BundleDetailArgs) {
                BundleDetailArgs bundleDetailArgs = (BundleDetailArgs) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.additionalItem, bundleDetailArgs.additionalItem) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.additionalItemsCategory, (Object) bundleDetailArgs.additionalItemsCategory);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AdditionalItem.Data data = this.additionalItem;
        int i = 0;
        // The result is the item hash times 31 plus the category hash, with 0 standing in for a
        // null field. For example, hashes 2 and 5 give 2*31+5 = 67.
        int hashCode = (data != null ? data.hashCode() : 0) * 31;
        String str = this.additionalItemsCategory;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "BundleDetailFragmentArgs(additionalItem=" + this.additionalItem + ", additionalItemsCategory=" + this.additionalItemsCategory + ")";
    }
}
