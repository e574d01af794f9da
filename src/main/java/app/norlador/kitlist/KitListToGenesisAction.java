/*
 * Navigation action from the kit list to the genesis kit screen, carrying one product code as its
 * only argument. Equality and hash code depend on that code alone, so two actions for the same
 * code compare equal.
 */
package app.norlador.kitlist;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.quaneria.R;

import kotlin.jvm.internal.Intrinsics;

public final class KitListToGenesisAction implements NavDirections {
    public final String productCode;

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The code is stored under the key "productCode"; a null code is stored as null.
        result.putString("productCode", this.productCode);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_kitListFragment_to_kits_genesis;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KitListToGenesisAction) {
                KitListToGenesisAction action = (KitListToGenesisAction) other;
                if (Intrinsics.areEqual((Object) this.productCode, (Object) action.productCode)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "ActionKitListFragmentToKitsGenesis(productCode=" + this.productCode + ")";
    }

    @Override
    public int hashCode() {
        String code = this.productCode;
        // A null code hashes to 0, which matches equals treating two null codes as equal.
        return code != null ? code.hashCode() : 0;
    }

    public KitListToGenesisAction(String productCode) {
        this.productCode = productCode;
    }
}
