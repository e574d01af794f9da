/*
 * Consumes a network response and posts its body to the view model's products only when the
 * response succeeded. A failed response is dropped without posting an error.
 */
package app.billing.products;

import retrofit2.Response;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

public final class PurchaseResultConsumer<T> implements Consumer {
    public final ProductViewModel viewModel;

    public PurchaseResultConsumer(ProductViewModel productViewModel) {
        this.viewModel = productViewModel;
    }

    @Override
    public void accept(Object obj) {
        Response response = (Response) obj;
        // postValue lets this run off the main thread.
        if (response.isSuccessful()) {
            ((MutableLiveData) this.viewModel.products).postValue(response.body());
        }
    }
}
