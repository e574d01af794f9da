/*
 * Describes one navigation step, named by a fixed action resource id, that carries an item id and
 * a category name. getArguments packs both values into a new Bundle under the keys "itemId" and
 * "categoryName" on every call. equals, hashCode and toString all work from those same two fields,
 * so two instances built with equal values are interchangeable.
 */
package app.analysis.adapters;

import android.os.Bundle;

import jp.quaneria.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesToGeneticTestingResultDirections
    implements NavDirections
{

    public final String categoryName;
    public final int itemId;

    @Override
    public Bundle getArguments()
    {
        Bundle bundle = new Bundle();
        bundle.putInt("itemId", itemId);
        bundle.putString("categoryName", categoryName);
        return bundle;
    }

    @Override
    public int getActionId()
    {
        return R.id.action_categoriesFragment_to_geneticTestingResultFragment;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(obj instanceof CategoriesToGeneticTestingResultDirections)
            {
                CategoriesToGeneticTestingResultDirections other = (CategoriesToGeneticTestingResultDirections)obj;
                // Intrinsics.areEqual is null-safe, so two instances that both have a null
                // category name compare equal when their item ids match.
                if(itemId == other.itemId && Intrinsics.areEqual((Object)categoryName, (Object)other.categoryName))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int k = Integer.hashCode(itemId);
        String s = categoryName;
        int i;
        if(s != null)
            i = s.hashCode();
        else
            i = 0;
        // Combines the two field hashes in the usual 31-multiplier way, with a null name counting
        // as 0; for example itemId 3 with a null name gives 0 + 3 * 31 = 93.
        return i + k * 31;
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = com.android.tools.r8.GeneratedOutlineSupport.a("ActionCategoriesFragmentToGeneticTestingResultFragment(itemId=");
        stringbuilder.append(itemId);
        stringbuilder.append(", categoryName=");
        return com.android.tools.r8.GeneratedOutlineSupport.a(stringbuilder, categoryName, ")");
    }

    public CategoriesToGeneticTestingResultDirections(int i, String s)
    {
        itemId = i;
        categoryName = s;
    }
}
