/*
 * Navigation action that carries three arrays of Item to its destination. getArguments writes each
 * array into a new Bundle with putParcelableArray under the keys "hereditaryConditions",
 * "bmiDiets" and "sportsAndFitness", so Item must be Parcelable. equals and hashCode combine the
 * three arrays in the same order, and toString prints their contents with Arrays.toString.
 */
package app.ui.covid.prevention.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.CategoryItem.Data.Item;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCovid19MainFragmentToCovid19PreventionFragment implements NavDirections {
    /**
     * The three arrays are stored by reference, so changing an element after construction also
     * changes what getArguments later writes.
     */
    public final Item[] bmiDiets;
    public final Item[] hereditaryConditions;
    public final Item[] sportsAndFitness;

    public ActionCovid19MainFragmentToCovid19PreventionFragment(Item[] hereditaryConditions2, Item[] bmiDiets2, Item[] sportsAndFitness2) {
        this.hereditaryConditions = hereditaryConditions2;
        this.bmiDiets = bmiDiets2;
        this.sportsAndFitness = sportsAndFitness2;
    }

    @Override
    public int getActionId() {
        return R.id.action_covid19MainFragment_to_covid19PreventionFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Keys and array order must match what the destination reads; a null array is stored as a
        // null value under its key.
        result.putParcelableArray("hereditaryConditions", this.hereditaryConditions);
        result.putParcelableArray("bmiDiets", this.bmiDiets);
        result.putParcelableArray("sportsAndFitness", this.sportsAndFitness);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCovid19MainFragmentToCovid19PreventionFragment)) {
            return false;
        }
        ActionCovid19MainFragmentToCovid19PreventionFragment actionCovid19MainFragmentToCovid19PreventionFragment = (ActionCovid19MainFragmentToCovid19PreventionFragment) obj;
        // Intrinsics.areEqual falls back to Object.equals, which for arrays compares identity, so
        // two actions are equal only when they hold the same array instances, not merely arrays
        // with equal contents.
        return Intrinsics.areEqual(this.hereditaryConditions, actionCovid19MainFragmentToCovid19PreventionFragment.hereditaryConditions) && Intrinsics.areEqual(this.bmiDiets, actionCovid19MainFragmentToCovid19PreventionFragment.bmiDiets) && Intrinsics.areEqual(this.sportsAndFitness, actionCovid19MainFragmentToCovid19PreventionFragment.sportsAndFitness);
    }

    @Override
    public int hashCode() {
        Item[] itemArr = this.hereditaryConditions;
        int i = 0;
        // The hash runs 31*(31*h1 + h2) + h3 over the three arrays, with null counting as 0 and
        // Arrays.hashCode over the contents; for example, an empty hereditaryConditions (hash 1)
        // with the other two null gives (1*31 + 0)*31 + 0 = 961.
        int result = (itemArr != null ? Arrays.hashCode(itemArr) : 0) * 31;
        Item[] itemArr2 = this.bmiDiets;
        int result2 = (result + (itemArr2 != null ? Arrays.hashCode(itemArr2) : 0)) * 31;
        Item[] itemArr3 = this.sportsAndFitness;
        if (itemArr3 != null) {
            i = Arrays.hashCode(itemArr3);
        }
        return result2 + i;
    }

    @Override
    public String toString() {
        return "ActionCovid19MainFragmentToCovid19PreventionFragment(hereditaryConditions=" + Arrays.toString(this.hereditaryConditions) + ", bmiDiets=" + Arrays.toString(this.bmiDiets) + ", sportsAndFitness=" + Arrays.toString(this.sportsAndFitness) + ")";
    }
}
