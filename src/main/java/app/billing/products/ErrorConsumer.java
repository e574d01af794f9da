/*
 * An Rx error callback that casts each received object to Throwable and passes it to the product
 * view model's postError, so stream failures reach the view model.
 */
package app.billing.products;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
    public final ProductViewModel viewModel;

    public ErrorConsumer(ProductViewModel productViewModel) {
        this.viewModel = productViewModel;
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        ProductViewModel productViewModel = this.viewModel;
        productViewModel.postError(throwable);
    }
}
