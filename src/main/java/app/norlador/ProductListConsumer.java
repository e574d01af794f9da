package app.norlador;

import a1.x;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import jp.quaneria.common.Constant$ProductCode;
import jp.quaneria.data.network.norlador.ProductSummary;
import jp.quaneria.ui.norlador.NorlaDorViewModel;

import o0.r.t;

/**
 * 購入商品定義リストコンシューマ.
 */
public final class ProductListConsumer<T> implements s0.c.y.d<x> {

    public final NorlaDorViewModel viewModel;

    public ProductListConsumer(NorlaDorViewModel norlaDorViewModel) {
        this.viewModel = norlaDorViewModel;
    }

    /**
     * Nothing is posted when response.a() is false; with no data, both featuredProducts and
     * productSummaries receive null.
     */
    @Override
    public void accept(x response) {
        Iterable iterable;
        u0.k.b.g.a(response, "it");
        if (response.a()) {
            ProductSummary productSummary = (ProductSummary) response.b;
            ArrayList list = null;
            ArrayList matched;
            if (productSummary != null && (iterable = productSummary.getData()) != null) {
                matched = new ArrayList();
                for (Object obj : iterable) {
                    // Only items whose product code is in norlaDorCodes go on to sorting and the two
                    // lists.
                    if (Constant$ProductCode.norlaDorCodes.contains(((ProductSummary.Data) obj).getProductCode())) {
                        matched.add(obj);
                    }
                }
            } else {
                matched = null;
            }
            List registerProducts = q0.g.d.w.h.c(ProductSummary.RegisterProduct.INSTANCE.getData());
            Iterable sorted;
            if (matched != null) {
                // Sorted by sort ID before building both lists.
                sorted = u0.g.e.a((Iterable) matched, (Comparator) new DataSortIdOrderComparator());
            } else {
                sorted = null;
            }
            t<List<ProductSummary.Data>> featuredProducts = this.viewModel.featuredProducts;
            Set set;
            List featured;
            if (sorted != null && (set = u0.g.e.a(sorted, (Iterable) registerProducts)) != null) {
                featured = u0.g.e.h(set);
            } else {
                featured = null;
            }
            featuredProducts.b(featured);
            t productSummaries = this.viewModel.productSummaries;
            // Keeps only items with a non-null state.
            if (sorted != null) {
                list = new ArrayList();
                for (Object obj2 : sorted) {
                    if (((ProductSummary.Data) obj2).getState() != null) {
                        list.add(obj2);
                    }
                }
            }
            productSummaries.b(list);
        }
    }
}
