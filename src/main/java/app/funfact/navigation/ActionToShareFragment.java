/*
 * Describes a navigation action toward R.id.actionToShareFragment that carries a whole
 * EthnicitiesResult and one of its Ethnicities entries. getArguments stores each under the keys
 * "data" and "item", choosing the Bundle method from the interfaces each type implements. equals,
 * hashCode and toString treat the pair as a value.
 */
package app.funfact.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.EthnicitiesResult;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToShareFragment implements NavDirections {
    public final EthnicitiesResult data;
    public final EthnicitiesResult.Ethnicities item;

    /**
     * Neither argument is null-checked, so either field may hold null; equals and hashCode both
     * accept that case.
     */
    public ActionToShareFragment(EthnicitiesResult ethnicitiesResult, EthnicitiesResult.Ethnicities ethnicities) {
        this.data = ethnicitiesResult;
        this.item = ethnicities;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is made on the class, not on the value, so every call takes the same branch;
        // Parcelable is tried first, so a type implementing both interfaces is stored as a
        // parcelable.
        if (Parcelable.class.isAssignableFrom(EthnicitiesResult.class)) {
            bundle.putParcelable("data", this.data);
        } else if (Serializable.class.isAssignableFrom(EthnicitiesResult.class)) {
            bundle.putSerializable("data", (Serializable) (Object) this.data);
        } else {
            throw new UnsupportedOperationException(EthnicitiesResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The same choice is made for the item type, independently of the one made for data.
        if (Parcelable.class.isAssignableFrom(EthnicitiesResult.Ethnicities.class)) {
            bundle.putParcelable("item", this.item);
        } else if (Serializable.class.isAssignableFrom(EthnicitiesResult.Ethnicities.class)) {
            bundle.putSerializable("item", (Serializable) (Object) this.item);
        } else {
            throw new UnsupportedOperationException(EthnicitiesResult.Ethnicities.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.actionToShareFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionToShareFragment) {
                ActionToShareFragment actionToEthnicityDetailsFragment = (ActionToShareFragment) obj;
                if (!Intrinsics.areEqual(this.data, actionToEthnicityDetailsFragment.data) || !Intrinsics.areEqual(this.item, actionToEthnicityDetailsFragment.item)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        EthnicitiesResult ethnicitiesResult = this.data;
        int i = 0;
        // Returns 31 * hash(data) + hash(item), using 0 for a null field; for example, data
        // hashing to 2 and item hashing to 5 give 67.
        int hashCode = (ethnicitiesResult != null ? ethnicitiesResult.hashCode() : 0) * 31;
        EthnicitiesResult.Ethnicities ethnicities = this.item;
        if (ethnicities != null) {
            i = ethnicities.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionToShareFragment(data=");
        sb.append(this.data);
        sb.append(", item=");
        sb.append(this.item);
        sb.append(")");
        return sb.toString();
    }
}
