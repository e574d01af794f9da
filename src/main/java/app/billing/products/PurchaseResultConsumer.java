package app.billing.products;

import a1.Response;

import o0.r.MutableLiveData;

import s0.c.y.Consumer;

public final class PurchaseResultConsumer<T> implements Consumer {
    public final ProductViewModel viewModel;

    public PurchaseResultConsumer(ProductViewModel productViewModel) {
        this.viewModel = productViewModel;
    }

    @Override
    public void accept(Object obj) {
        Response response = (Response) obj;
        // Only a successful response updates products; otherwise the previous value stays and
        // nothing is reported from here.
        if (response.isSuccessful()) {
            ((MutableLiveData) this.viewModel.products).a(response.body);
        }
    }
}
