/*
 * Fragment for the all-kits tab that shows kits from the shared NorlaDorViewModel and routes a
 * tapped kit according to its state. onActivityCreated installs the activity-scoped view model,
 * and bindViewModel connects the error-message and featured-product streams to their observers.
 * The static onKitSelected picks one destination: kit navigation, a status message, the purchase
 * screen, a description web view, or registration. Registration either starts
 * KitRegistrationActivity directly or requests a token, and that subscription is stored in the
 * view model's disposables.
 */
package app.norlador.kitlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.norlador.ActionTokenConsumer;
import app.norlador.ThrowableLogConsumer;
import app.progress.BaseViewModel;
import app.progress.BaseViewModelFragment;
import app.progress.ProgressTransformer;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import jp.quaneria.R;
import jp.quaneria.data.network.billing.PurchaseListResponse;
import jp.quaneria.data.network.norlador.ProductSummary;
import jp.quaneria.ui.norlador.NorlaDorViewModel;
import jp.quaneria.ui.norlador.kitlist.AllKitsObserver;
import jp.quaneria.ui.norlador.kitlist.KitRegistrationActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Lists every kit using NorlaDorViewModel taken from the activity scope, so it shares one instance
 * with the other kit tab.
 */
public final class AllKitsFragment extends BaseViewModelFragment {
    /**
     * Lookup cache that onDestroyView and setupUi clear; when it is null, clearing is skipped.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public Integer getStatusBarColorOverride() {
        // Returns a color resource id, not a resolved color value.
        return R.color.background;
    }

    @Override
    public Class<NorlaDorViewModel> getViewModelClass() {
        return NorlaDorViewModel.class;
    }

    @Override
    public void bindViewModel(Bundle bundle, BaseViewModel baseViewModel) {
        // Each value on the error-message stream goes to WebLinkObserver, which casts it to a
        // String URL and opens it in the current language.
        LiveData webLinkEvent = ((NorlaDorViewModel) this.getViewModel()).getErrorMessage();
        // Observing with the view lifecycle owner ties both observers to the fragment's view, so
        // LiveData removes them when that view is destroyed.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        webLinkEvent.observe(owner, new WebLinkObserver(this));
        LiveData allKits = ((NorlaDorViewModel) this.getViewModel()).getFeaturedProducts();
        LifecycleOwner kitsOwner = this.getViewLifecycleOwner();
        // AllKitsObserver receives the featured products, while MyKitsFragment observes product
        // summaries from the same view model.
        allKits.observe(kitsOwner, new AllKitsObserver(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The provider is scoped to requireActivity(), so every fragment of this activity that
        // asks for NorlaDorViewModel gets the same instance. The view model is stored before
        // super.onActivityCreated is called, so any getViewModel call made inside it returns this
        // instance.
        ViewModel viewModel = (new ViewModelProvider(this.requireActivity(), this.getViewModelFactory())).get(NorlaDorViewModel.class);
        this.setViewModel((BaseViewModel) viewModel);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * State 15 opens the kit's own screen, and state 0 posts a pending or in-progress message. Any
     * other state, null included, leads to purchase, a description web view or registration. For
     * example, a purchasable kit in some other state opens the purchase screen when a controller
     * exists.
     */
    public static final void onKitSelected(AllKitsFragment fragment, ProductSummary.Data data) {
        // Set to Unit.INSTANCE only when navigate was actually called, so a missing controller
        // falls through to the web view path.
        Object navigated = null;
        Integer state = data.getState();
        if (state == null || state.intValue() != 15) {
            Integer currentState = data.getState();
            if (currentState == null || currentState.intValue() != 0) {
                // Registration is chosen only when the state equals KitState NONE and the product
                // code is exactly "REGIST". If either test fails, the kit is treated as one to buy
                // or describe.
                if (!Intrinsics.areEqual(data.getState(), ProductSummary.KitState.INSTANCE.getNONE())
                        || !Intrinsics.areEqual((Object) data.getProductCode(), (Object) "REGIST")) {
                    // Purchasable kits open the purchase screen when a navigation controller is available
                    if (data.getSkuDetailsOriginalJson() != null) {
                        ActionKitListFragmentToProductPurchaseFragment action = new ActionKitListFragmentToProductPurchaseFragment(data);
                        // The controller may be null; in that case nothing navigates and navigated
                        // stays null.
                        NavController controller = fragment.getBottomNavigationManager().navControllerLiveData.getValue();
                        if (controller != null) {
                            controller.navigate(action);
                            navigated = Unit.INSTANCE;
                        }
                        if (navigated != null) {
                            return;
                        }
                    }
                    // Reached when the kit has no SKU JSON or no controller was available.
                    Pair[] pairs = new Pair[4];
                    BaseViewModel viewModel = (NorlaDorViewModel) fragment.getViewModel();
                    String productCode = data.getProductCode();
                    // The language forms the page suffix. For example, product code "DIET" with
                    // language "en" selects diet_en.html, and "GE2.0" and "Myself2.0" map to the
                    // ge_ and myself_ pages.
                    String lang = viewModel.getLocaleManager().getLanguage();
                    String url;
                    // Switching on a null String throws NullPointerException. Any code other than
                    // the seven listed throws IllegalArgumentException, so a new product code
                    // needs its own case here.
                    switch (productCode) {
                        case "SPORTS":
                            url = "https://app-api.example/static/app/web/dna/description/sport_" + lang + ".html";
                            break;
                        case "Generations":
                            url = "https://app-api.example/static/app/web/dna/description/generations_" + lang + ".html";
                            break;
                        case "DIET":
                            url = "https://app-api.example/static/app/web/dna/description/diet_" + lang + ".html";
                            break;
                        case "SKIN":
                            url = "https://app-api.example/static/app/web/dna/description/skin_" + lang + ".html";
                            break;
                        case "GE2.0":
                            url = "https://app-api.example/static/app/web/dna/description/ge_" + lang + ".html";
                            break;
                        case "Myself2.0":
                            url = "https://app-api.example/static/app/web/dna/description/myself_" + lang + ".html";
                            break;
                        case "Premium":
                            url = "https://app-api.example/static/app/web/dna/description/premium_" + lang + ".html";
                            break;
                        default:
                            throw new IllegalArgumentException("Product code not found");
                    }
                    // The web view bundle carries URL, country, locale and title. Country is null
                    // when the user attributes hold none.
                    pairs[0] = new Pair<>("BUNDLE_URL", url);
                    String country = (String) ((NorlaDorViewModel) fragment.getViewModel()).getCountry();
                    pairs[1] = new Pair<>("BUNDLE_COUNTRY", country);
                    // The same language value used for the URL suffix, read again from the locale
                    // manager.
                    String locale = ((NorlaDorViewModel) fragment.getViewModel()).getLocaleManager().getLanguage();
                    pairs[2] = new Pair<>("BUNDLE_LOCALE", locale);
                    String readableProductName = data.getReadableProductName();
                    pairs[3] = new Pair<>("BUNDLE_TITLE", readableProductName);
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
                    fragment.getActivityNavigator().openWebView(fragment.getContext(), bundle);
                    return;
                }
                // The country is compared with "jp" exactly, so a null country or one in a
                // different case takes the token path.
                if (Intrinsics.areEqual((Object) (String) ((NorlaDorViewModel) fragment.getViewModel()).getCountry(), (Object) "jp")) {
                    Activity activity = fragment.getActivity();
                    // A detached fragment has no activity, and then the tap does nothing.
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, KitRegistrationActivity.class));
                    }
                } else {
                    NorlaDorViewModel model = (NorlaDorViewModel) fragment.getViewModel();
                    // singleOrError takes the single token emission and errors if the source emits
                    // none or more than one. A successful token goes to ActionTokenConsumer, and a
                    // failure is only logged.
                    Disposable disposable = model.getAsiaRepository().getToken().singleOrError()
                            .compose(new ProgressTransformer(model))
                            .subscribe(new ActionTokenConsumer(model), ThrowableLogConsumer.INSTANCE);
                    // The subscription is kept in the view model's disposables rather than in the
                    // fragment.
                    model.disposables.add(disposable);
                }
            } else {
                PurchaseListResponse.Product product = data.getProduct();
                // Only a PENDING purchase gives the pending message; a missing product or any
                // other status reports analysis in progress.
                if (product != null && product.getStatus() == PurchaseListResponse.Status.PENDING) {
                    ((NorlaDorViewModel) fragment.getViewModel()).postHttpCode(R.string.msg_transaction_pending);
                } else {
                    ((NorlaDorViewModel) fragment.getViewModel()).postHttpCode(R.string.msg_analysis_in_progess);
                }
            }
        } else {
            // The view model maps the product code to NavDirections outside the try, so only the
            // navigate call is guarded. Any Throwable from navigate, such as an action unknown at
            // the current destination, is logged at debug level instead of propagating.
            NavDirections directions = ((NorlaDorViewModel) fragment.getViewModel()).getKitNavigationAction(data.getProductCode());
            // Navigation failures are logged instead of crashing
            try {
                NavController controller = fragment.getBottomNavigationManager().navControllerLiveData.getValue();
                if (controller != null) {
                    controller.navigate(directions);
                }
            } catch (Throwable e) {
                Timber.d(e);
            }
        }
    }

    /**
     * Here setupUi does nothing but clear the lookup cache.
     */
    @Override
    public void setupUi() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_kits;
    }
}
