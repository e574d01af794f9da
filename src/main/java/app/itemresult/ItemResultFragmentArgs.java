/*
 * Holds the four navigation arguments of the item result screen and reads them from a Bundle.
 * fromBundle applies a fallback product code, an optional category and an isAdditionalItem default
 * of false, and rejects a bundle without itemId. The generated-style equals, hashCode and toString
 * cover all four fields, so two instances with the same values compare equal.
 */
package app.itemresult;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ItemResultFragmentArgs implements NavArgs {

    /**
     * Product code, "GE2.0" when the bundle has none
     */
    public final String productCode;

    /**
     * Product category, may be null
     */
    public final String productCategory;

    /**
     * item id
     */
    public final int itemId;

    /**
     * Whether the item is an additional item
     */
    public final boolean isAdditionalItem;

    public ItemResultFragmentArgs(String productCode, String productCategory, int itemId, boolean isAdditionalItem) {
        this.productCode = productCode;
        this.productCategory = productCategory;
        this.itemId = itemId;
        this.isAdditionalItem = isAdditionalItem;
    }

    /**
     * Keys are read in a fixed order: productCode, productCategory, then itemId and
     * isAdditionalItem. A missing itemId therefore throws only after the earlier keys have been
     * read, and no instance is built.
     */
    public static final ItemResultFragmentArgs fromBundle(Bundle bundle) {
        String productCode;
        if (com.android.tools.r8.GeneratedOutlineSupport.a(bundle, "bundle", ItemResultFragmentArgs.class, "productCode")) {
            productCode = bundle.getString("productCode");
            // The productCode key being present but mapped to null is rejected, which differs from
            // the key being absent (that case uses the fallback).
            if (productCode == null) {
                throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
            }
        } else {
            productCode = "GE2.0";
        }

        String productCategory;
        // An absent key and a key stored with a null value both leave productCategory null.
        if (bundle.containsKey("productCategory")) {
            productCategory = bundle.getString("productCategory");
        } else {
            productCategory = null;
        }

        boolean isAdditionalItem;
        if (bundle.containsKey("itemId")) {
            int itemId = bundle.getInt("itemId");
            // isAdditionalItem is read only once itemId exists, and defaults to false when absent.
            if (bundle.containsKey("isAdditionalItem")) {
                isAdditionalItem = bundle.getBoolean("isAdditionalItem");
            } else {
                isAdditionalItem = false;
            }

            return new ItemResultFragmentArgs(productCode, productCategory, itemId, isAdditionalItem);
        } else {
            throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Strings are compared with Intrinsics.areEqual, which treats two nulls as equal, so a null
     * productCategory on both sides still matches.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ItemResultFragmentArgs)) {
            return false;
        } else {
            ItemResultFragmentArgs that = (ItemResultFragmentArgs)object;
            if (!Intrinsics.areEqual((Object) this.productCode, (Object) that.productCode)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.productCategory, (Object) that.productCategory)) {
                return false;
            } else {
                return this.itemId != that.itemId ? false : this.isAdditionalItem == that.isAdditionalItem;
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.productCode;
        // Each string contributes its hash, or 0 when null, and the running total is multiplied by
        // 31. With both strings null the result is 0 going into the itemId step.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.productCategory;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;

        result = com.android.tools.r8.GeneratedOutlineSupport.a(this.itemId, result, 31);
        // The boolean adds 1 or 0 as the last step without a further multiplication.
        int additional = this.isAdditionalItem ? 1 : 0;
        result += additional;
        return result;
    }

    /**
     * Produces text such as ItemResultFragmentArgs(productCode=X, productCategory=null, itemId=5,
     * isAdditionalItem=false).
     */
    @Override
    public String toString() {
        StringBuilder builder = com.android.tools.r8.GeneratedOutlineSupport.a("ItemResultFragmentArgs(");
        builder.append("productCode=");
        builder.append(this.productCode);
        builder.append(", ");
        builder.append("productCategory=");
        builder.append(this.productCategory);
        builder.append(", ");
        builder.append("itemId=");
        builder.append(this.itemId);
        builder.append(", ");
        builder.append("isAdditionalItem=");
        builder.append(this.isAdditionalItem);
        builder.append(")");
        return builder.toString();
    }
}
