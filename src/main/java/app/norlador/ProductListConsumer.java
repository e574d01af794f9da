/*
 * Turns a product summary response into the two lists the view model shows. Items are filtered to
 * known product codes and sorted by sortId. They are then published twice: featuredProducts gets
 * them plus the register-product entry, and productSummaries gets only the ones that have a state.
 */
package app.norlador;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import jp.quaneria.common.Constant;
import jp.quaneria.data.network.norlador.ProductSummary;
import jp.quaneria.ui.norlador.NorlaDorViewModel;

/**
 * 購入商品定義リストコンシューマ.
 */
public final class ProductListConsumer<T> implements io.reactivex.functions.Consumer {

    public final NorlaDorViewModel viewModel;

    public ProductListConsumer(NorlaDorViewModel norlaDorViewModel) {
        this.viewModel = norlaDorViewModel;
    }

    /**
     * Nothing is posted when response.isSuccessful() is false; with no data, both featuredProducts and
     * productSummaries receive null.
     */
    @Override
    public void accept(Object value) {
        Response response = (Response) value;
        Iterable iterable;
        Intrinsics.checkExpressionValueIsNotNull(response, "it");
        if (response.isSuccessful()) {
            ProductSummary productSummary = (ProductSummary) response.body();
            ArrayList list = null;
            ArrayList matched;
            // A null summary or a null data list makes matched null, which carries through as null
            // for both outputs rather than as empty lists.
            if (productSummary != null && (iterable = productSummary.getData()) != null) {
                matched = new ArrayList();
                for (Object obj : iterable) {
                    // Only items whose product code is in productCodes go on to sorting and the two
                    // lists.
                    if (Constant.ProductCode.Companion.getProductCodes().contains(((ProductSummary.Data) obj).getProductCode())) {
                        matched.add(obj);
                    }
                }
            } else {
                matched = null;
            }
            // Single-element list holding the fixed register-product entry, which is appended
            // after the sorted items.
            List registerProducts = CollectionsKt.listOf(ProductSummary.RegisterProduct.INSTANCE.getData());
            Iterable sorted;
            if (matched != null) {
                sorted = CollectionsKt.sortedWith((Iterable) matched, (Comparator) new DataSortIdOrderComparator());
            } else {
                sorted = null;
            }
            MutableLiveData<List<ProductSummary.Data>> featuredProducts = this.viewModel.getFeaturedProducts();
            Set set;
            List featured;
            // union builds an insertion-ordered set: sorted items first, then the register entry
            // unless an equal item is already there. Items equal by equals are also collapsed. For
            // example, sorted [A, B] plus R gives [A, B, R].
            if (sorted != null && (set = CollectionsKt.union(sorted, (Iterable) registerProducts)) != null) {
                featured = CollectionsKt.toList(set);
            } else {
                featured = null;
            }
            // featuredProducts is set before productSummaries, so its observers run while
            // productSummaries still holds its previous value.
            featuredProducts.setValue(featured);
            MutableLiveData productSummaries = this.viewModel.getProductSummaries();
            // productSummaries is built from sorted, not from the union, so the register entry
            // never enters it; items with a null state are dropped.
            if (sorted != null) {
                list = new ArrayList();
                for (Object obj2 : sorted) {
                    if (((ProductSummary.Data) obj2).getState() != null) {
                        list.add(obj2);
                    }
                }
            }
            productSummaries.setValue(list);
        }
    }
}
