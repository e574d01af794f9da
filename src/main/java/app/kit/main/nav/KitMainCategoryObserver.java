/*
 * On each new category list, rebuilds the kit main tabs through
 * KitMainFragment.Companion.setupTabs, passing the name of the first category. The value must be a
 * non-empty List of ProductDetail.Data.Category; an empty list makes first throw
 * NoSuchElementException.
 */
package app.kit.main.nav;

import androidx.lifecycle.Observer;

import java.util.List;

import jp.quaneria.data.network.norlador.ProductDetail;
import jp.quaneria.ui.norlador.kitmain.KitMainFragment;

public final class KitMainCategoryObserver<T> implements Observer<T> {
    @Override
    public final void onChanged(T it) {
        List list = (List) it;
        KitMainFragment.Companion.setupTabs(this.fragment, ((ProductDetail.Data.Category) kotlin.collections.CollectionsKt.first(list)).getCategory());
    }

    public KitMainCategoryObserver(KitMainFragment fragment) {
        this.fragment = fragment;
    }

    public final KitMainFragment fragment;
}
