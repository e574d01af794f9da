/*
 * Holds the single required navigation argument "data", a ProductSummary.Data, for the purchase
 * screen. fromBundle rebuilds it from a Bundle and rejects a missing key, a stored null, or a Data
 * type that is neither Parcelable nor Serializable. equals, hashCode and toString are all based on
 * that one field.
 */
package app.ui.norlador.purchase;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quaneria.data.network.norlador.ProductSummary;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPurchaseFragmentArgs
    implements androidx.navigation.NavArgs
{

    public final ProductSummary.Data data;

    public static final ProductPurchaseFragmentArgs fromBundle(Bundle bundle)
    {
        if(!com.android.tools.r8.GeneratedOutlineSupport.a(bundle, "bundle", ProductPurchaseFragmentArgs.class, "data"))
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        // This check depends only on the ProductSummary.Data class, not on the bundle, so if Data
        // implemented neither interface every call would throw UnsupportedOperationException.
        if(Parcelable.class.isAssignableFrom(ProductSummary.Data.class) || Serializable.class.isAssignableFrom(ProductSummary.Data.class))
        {
            // A key stored with a null value passes the presence check above but comes back null
            // here, which leads to the IllegalArgumentException below.
            ProductSummary.Data data1 = (ProductSummary.Data)bundle.get("data");
            if(data1 == null)
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            else
                return new ProductPurchaseFragmentArgs(data1);
        } else
        {
            throw new UnsupportedOperationException(com.android.tools.r8.GeneratedOutlineSupport.a(ProductSummary.Data.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(obj instanceof ProductPurchaseFragmentArgs)
            {
                ProductPurchaseFragmentArgs other = (ProductPurchaseFragmentArgs)obj;
                if(Intrinsics.areEqual(data, other.data))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        ProductSummary.Data data1 = data;
        int i;
        if(data1 != null)
            i = data1.hashCode();
        else
            i = 0;
        // Returns data's hash directly; the 0 for null cannot occur in practice, because the
        // constructor rejects a null value.
        return i;
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = com.android.tools.r8.GeneratedOutlineSupport.a("ProductPurchaseFragmentArgs(data=");
        stringbuilder.append(data);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    public ProductPurchaseFragmentArgs(ProductSummary.Data data1)
    {
        // Throws when given null, so every constructed instance holds a non-null data.
        Intrinsics.checkParameterIsNotNull(data1, "data");
        data = data1;
    }
}
