/*
 * Drives an onboarding pager whose pages move only through code, because bindViewModel installs a
 * touch listener that consumes every touch, plus an adapter and the indicator listener. Profile
 * data goes through submitProfile, which posts it via the view model and moves forward once the
 * loading-state LiveData reports success. The fitness step goes through ensurePermission and then
 * onActivityResult. The menu offers a skip straight to the coach screen and a back arrow that
 * steps back one page. Every view lookup goes through findCachedView, whose id map must be emptied
 * whenever the view hierarchy is destroyed.
 */
package app.mycoach.onboarding.pager;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.HashMap;

import jp.quaneria.R;
import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.data.network.user.UserRepository;
import jp.quaneria.ui.mycoach.onboarding.setup.MyCoachSetupFragmentBindEvent2;
import jp.quaneria.ui.mycoach.onboarding.setup.MyCoachSetupFragmentBindEvent3;
import jp.quaneria.ui.mycoach.onboarding.setup.MyCoachSetupFragmentBindEvent4;
import jp.quaneria.ui.mycoach.onboarding.setup.MyCoachSetupViewModel;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ViewIds;
import app.common.SingleEventLiveData;
import app.progress.BaseViewModel;
import app.progress.BaseViewModelFragment;
import app.progress.ProgressTransformer;

public final class MyCoachSetupFragment extends BaseViewModelFragment {

  /**
   * Maps view ids to views found under getView(). It is created lazily in findCachedView and
   * emptied by onDestroyView and clearFindViewByIdCache.
   */
  public HashMap viewCache;

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing here stops views from a destroyed hierarchy being handed out after the fragment
    // creates a new view.
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public Class<MyCoachSetupViewModel> getViewModelClass() {
    return MyCoachSetupViewModel.class;
  }

  @Override
  public Toolbar getToolbar() {
    // Like every cached lookup, this is null before the view exists.
    return (MaterialToolbar) this.findCachedView(ViewIds.custom_toolbar);
  }

  public static final void ensureAttached(MyCoachSetupFragment fragment) {
    if (fragment == null) {
      // Passing null ends in a NullPointerException.
      throw null;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mycoach_onboard_setup;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    GeneratedOutlineSupport.a(menu, "menu", inflater, "inflater", R.menu.menu_skip, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    if (item.getItemId() == R.id.menu_skip) {
      // The onboarding flag is stored even if no NavController is available yet, in which case no
      // navigation happens.
      this.getPreferenceHelper().setOnboardingDone(true);
      NavController navController = getBottomNavigationManager().navControllerLiveData.getValue();
      // The pop-up-to option with inclusive true removes everything up to and including
      // myCoachWelcomeFragment, so going back from the coach screen does not re-enter onboarding.
      if (navController != null)
        navController.navigate(R.id.coach, null, new NavOptions.Builder().setPopUpTo(R.id.myCoachWelcomeFragment, true).build(), null);
      return true;
    }
    if (item.getItemId() == android.R.id.home) {
      ViewPager viewPager = (ViewPager) this.findCachedView(ViewIds.view_pager_onboard);
      Intrinsics.checkExpressionValueIsNotNull(viewPager, "view_pager_onboard");
      // For example, on page 2 the arrow moves to page 1. On page 0 the fragment itself is left
      // through navigateUp.
      if (viewPager.getCurrentItem() > 0) {
        ViewPager viewPager2 = (ViewPager) this.findCachedView(ViewIds.view_pager_onboard);
        Intrinsics.checkExpressionValueIsNotNull(viewPager2, "view_pager_onboard");
        ViewPager viewPager3 = (ViewPager) this.findCachedView(ViewIds.view_pager_onboard);
        Intrinsics.checkExpressionValueIsNotNull(viewPager3, "view_pager_onboard");
        viewPager2.setCurrentItem(viewPager3.getCurrentItem() - 1);
      } else {
        NavController navController = getBottomNavigationManager().navControllerLiveData.getValue();
        if (navController != null)
          navController.navigateUp();
      }
      return true;
    }
    return false;
  }


  public void clearFindViewByIdCache() {
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void bindViewModel(Bundle data, BaseViewModel viewModel) {
    Intrinsics.checkParameterIsNotNull((MyCoachSetupViewModel) viewModel, "viewModel");
    showNavBackButton(null, R.drawable.ic_outline_arrow_back_24);
    ((ViewPager) this.findCachedView(ViewIds.view_pager_onboard)).setOnTouchListener(NoOpTouchListener.INSTANCE);
    ViewPager vp = (ViewPager) this.findCachedView(ViewIds.view_pager_onboard);
    Intrinsics.checkExpressionValueIsNotNull(vp, "view_pager_onboard");
    // Each of the three event objects passed to the adapter holds this fragment.
    vp.setAdapter(new PhysicalInfoPagerAdapter(
      new MyCoachSetupFragmentBindEvent2(this),
      new MyCoachSetupFragmentBindEvent3(this),
      new MyCoachSetupFragmentBindEvent4(this)));
    ((ViewPager) this.findCachedView(ViewIds.view_pager_onboard)).addOnPageChangeListener(new IndicatorPageListener(this));
  }

  /**
   * Call order matters: the observer is attached before the request starts, so a success that
   * arrives later still advances the pager. The profile carries the stored access token and the
   * current UTC time.
   */
  public static final void submitProfile(final MyCoachSetupFragment fragment, final int gender, final float age) {
    SingleEventLiveData<Boolean> profileSaved = ((MyCoachSetupViewModel) fragment.getViewModel()).getLoadingState();
    LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
    Intrinsics.checkExpressionValueIsNotNull(lifecycleOwner, "viewLifecycleOwner");
    profileSaved.observe(lifecycleOwner, new ScrollNextObserver(fragment));
    UserAttributes.Profile profile = new UserAttributes.Profile(gender, fragment.getPreferenceHelper().getAccessToken(), age, DateTime.now(DateTimeZone.UTC));
    MyCoachSetupViewModel model = (MyCoachSetupViewModel) fragment.getViewModel();
    if (model == null) {
      throw null;
    }
    Intrinsics.checkParameterIsNotNull(profile, "profile");
    UserAttributes value = (UserAttributes) model.get_userAttributes();
    // If the view model has no user attributes, value stays null and the NPE below is thrown
    // before any request is sent.
    if (value != null) {
      value.setProfile(profile);
    } else {
      value = null;
    }
    UserRepository userRepository = model.getUserRepository();
    if (value == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    // Progress is shown through ProgressTransformer. A successful response goes to
    // ProfileSavedConsumer, and errors are only logged, so the pager stays on the current page.
    Disposable disposable = userRepository.postProfile(value)
      .compose(new ProgressTransformer(model))
      .subscribe(new ProfileSavedConsumer(model), ErrorLogConsumer.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(disposable, "userRepository.postProfi\u2026mber.d(it)\n            })");
    // The subscription is kept in the view model's disposables, so its lifetime is tied to the
    // view model rather than to the view.
    model.disposables.add(disposable);
  }

  // Asks for the fitness permissions (request code 999) unless they are already granted.
  public static final void ensurePermission(final MyCoachSetupFragment fragment, FitnessOptions fitnessOptions) {
    if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(fragment.getContext()), fitnessOptions)) {
      GoogleSignIn.requestPermissions(fragment, 999, GoogleSignIn.getLastSignedInAccount(fragment.getContext()), fitnessOptions);
    } else {
      // When access is already granted, the pager advances at once; otherwise the advance happens
      // in onActivityResult.
      fragment.nextPage();
    }
  }

  @Override
  public void onActivityResult(int code, int result, Intent intent) {
    // 999 matches the request code used in ensurePermission; results for any other code are
    // ignored here.
    if (code == 999) {
      // -1 is Activity.RESULT_OK. Any other result, including a cancel, stores false, and the
      // pager advances in both cases.
      if (result == -1) {
        getPreferenceHelper().setLocationEnabled(true);
      } else {
        getPreferenceHelper().setLocationEnabled(false);
      }
      nextPage();
    }
  }

  public final void nextPage() {
    ViewPager viewPager = (ViewPager) this.findCachedView(ViewIds.view_pager_onboard);
    Intrinsics.checkExpressionValueIsNotNull(viewPager, "view_pager_onboard");
    // Index 2 is treated as the last page: from 1 this moves to 2, and on 2 nothing happens.
    if (viewPager.getCurrentItem() < 2) {
      ViewPager viewPager2 = (ViewPager) this.findCachedView(ViewIds.view_pager_onboard);
      Intrinsics.checkExpressionValueIsNotNull(viewPager2, "view_pager_onboard");
      ViewPager viewPager3 = (ViewPager) this.findCachedView(ViewIds.view_pager_onboard);
      Intrinsics.checkExpressionValueIsNotNull(viewPager3, "view_pager_onboard");
      viewPager2.setCurrentItem(viewPager3.getCurrentItem() + 1);
    }
  }

  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    // The key is boxed to an Integer, so get and put use the same key type.
    View view = (View) viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        // Before the view is created or after it is destroyed, this returns null and caches
        // nothing.
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
}
