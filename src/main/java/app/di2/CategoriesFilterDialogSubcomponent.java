package app.di2;

import jp.quaneria.ui.norlador.myself.resultlist.CategoriesFilterDialogFragment;

/**
 * Subcomponent for CategoriesFilterDialogFragment; its Builder must name the same fragment.
 */
public interface CategoriesFilterDialogSubcomponent extends r0.a.a<CategoriesFilterDialogFragment> {

    public interface Builder extends r0.a.a.a_2<CategoriesFilterDialogFragment> {
    }
}
