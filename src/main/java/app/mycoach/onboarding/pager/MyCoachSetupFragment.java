package app.mycoach.onboarding.pager;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.HashMap;

import jp.quaneria.R;
import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.data.network.user.UserRepository;
import jp.quaneria.ui.mycoach.onboarding.setup.MyCoachSetupFragment$bindEvent$2;
import jp.quaneria.ui.mycoach.onboarding.setup.MyCoachSetupFragment$bindEvent$3;
import jp.quaneria.ui.mycoach.onboarding.setup.MyCoachSetupFragment$bindEvent$4;
import jp.quaneria.ui.mycoach.onboarding.setup.MyCoachSetupViewModel;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import q0.g.a.b.i.b;

import u0.k.b.g;

import app.binding.ViewIds;
import app.common.SingleEventLiveData;
import app.progress.BaseViewModel;
import app.progress.BaseViewModelFragment;
import app.progress.ProgressTransformer;

/**
 * Onboarding setup screen. It is a pager of pages 0 to 2 that only code can move, never a swipe.
 */
public final class MyCoachSetupFragment extends BaseViewModelFragment {

  /**
   * View lookups keyed by id. The map is created on first use and emptied by D() and
   * clearFindViewByIdCache().
   */
  public HashMap viewCache;

  @Override
  public void D() {
    // Runs the parent's work first, then drops cached views so later lookups find them again.
    super.D();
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
    return (MaterialToolbar) this.findCachedView(ViewIds.custom_toolbar);
  }

  /**
   * Throws NullPointerException for a null fragment and does nothing otherwise.
   */
  public static final void ensureAttached(MyCoachSetupFragment fragment) {
    if (fragment == null) {
      throw null;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mycoach_onboard_setup;
  }

  @Override
  public void a(Menu menu, MenuInflater inflater) {
    q0.b.b.a.a.a(menu, "menu", inflater, "inflater", R.menu.menu_skip, menu);
  }

  @Override
  public boolean a(MenuItem item) {
    g.d(item, "item");
    // Skip records onboarding as done, then navigates to the coach destination. With no nav
    // controller, only the flag is set.
    if (item.getItemId() == R.id.menu_skip) {
      this.getPreferenceHelper().setOnboardingDone(true);
      NavController navController = getMainActivity().navigator.getNavController();
      if (navController != null)
        navController.a(R.id.coach, null, new o0.u.s(false, R.id.myCoachWelcomeFragment, true, -1, -1, -1, -1), null);
      return true;
    }
    // Up goes back one page. On the first page it hands back to the nav controller instead.
    if (item.getItemId() == android.R.id.home) {
      ViewPager viewPager = (ViewPager) this.findCachedView(ViewIds.view_pager_onboard);
      g.a(viewPager, "view_pager_onboard");
      if (viewPager.getCurrentItem() > 0) {
        ViewPager viewPager2 = (ViewPager) this.findCachedView(ViewIds.view_pager_onboard);
        g.a(viewPager2, "view_pager_onboard");
        ViewPager viewPager3 = (ViewPager) this.findCachedView(ViewIds.view_pager_onboard);
        g.a(viewPager3, "view_pager_onboard");
        viewPager2.setCurrentItem(viewPager3.getCurrentItem() - 1);
      } else {
        NavController navController = getMainActivity().navigator.getNavController();
        if (navController != null)
          navController.e();
      }
      return true;
    }
    return false;
  }


  @Override
  public void clearFindViewByIdCache() {
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void bindViewModel(Bundle data, BaseViewModel viewModel) {
    g.d((MyCoachSetupViewModel) viewModel, "viewModel");
    BaseViewModelFragment.setupToolbar$default(this, null, null, 3, null);
    ((ViewPager) this.findCachedView(ViewIds.view_pager_onboard)).setOnTouchListener(NoOpTouchListener.INSTANCE);
    ViewPager vp = (ViewPager) this.findCachedView(ViewIds.view_pager_onboard);
    g.a(vp, "view_pager_onboard");
    vp.setAdapter(new PhysicalInfoPagerAdapter(
      new MyCoachSetupFragment$bindEvent$2(this),
      new MyCoachSetupFragment$bindEvent$3(this),
      new MyCoachSetupFragment$bindEvent$4(this)));
    ((ViewPager) this.findCachedView(ViewIds.view_pager_onboard)).a(new IndicatorPageListener(this));
  }

  /**
   * Posts the profile and, once the view model reports true, moves to the next page.
   * userAttributes must already hold a value, or this throws NullPointerException.
   */
  public static final void submitProfile(final MyCoachSetupFragment fragment, final int gender, final float age) {
    SingleEventLiveData<Boolean> profileSaved = ((MyCoachSetupViewModel) fragment.getViewModel2()).loadingState;
    o0.r.m lifecycleOwner = fragment.w();
    g.a(lifecycleOwner, "viewLifecycleOwner");
    profileSaved.a(lifecycleOwner, new ScrollNextObserver(fragment));
    // The timestamp is taken in UTC at submit time.
    UserAttributes.Profile profile = new UserAttributes.Profile(gender, fragment.getPreferenceHelper().getAccessToken(), age, DateTime.now(DateTimeZone.UTC));
    MyCoachSetupViewModel model = (MyCoachSetupViewModel) fragment.getViewModel2();
    if (model == null) {
      throw null;
    }
    g.d(profile, "profile");
    UserAttributes value = (UserAttributes) model.userAttributes.getValue();
    if (value != null) {
      value.setProfile(profile);
    } else {
      value = null;
    }
    UserRepository userRepository = model.userRepository;
    if (value == null) {
      g.b();
      throw null;
    }
    // ProfileSavedConsumer handles results and ErrorLogConsumer handles failures. The subscription
    // is kept in model.disposables.
    s0.c.w.b disposable = userRepository.postProfile(value)
      .a(new ProgressTransformer(model))
      .a(new ProfileSavedConsumer(model), ErrorLogConsumer.INSTANCE);
    g.a(disposable, "userRepository.postProfi\u2026mber.d(it)\n            })");
    model.disposables.c(disposable);
  }

  // Asks for the fitness permissions (request code 999) unless they are already granted.
  public static final void ensurePermission(final MyCoachSetupFragment fragment, b fitnessOptions) {
    if (!o0.y.c.a(o0.y.c.a(fragment.m()), fitnessOptions)) {
      // The answer comes back through a(int, int, Intent) with the same request code 999.
      o0.y.c.a(fragment, 999, o0.y.c.a(fragment.m()), fitnessOptions);
    } else {
      fragment.nextPage();
    }
  }

  @Override
  public void a(int code, int result, Intent intent) {
    // Only request 999 is handled. The flag is true only for -1 (Activity.RESULT_OK), and the
    // pager advances in either case.
    if (code == 999) {
      if (result == -1) {
        getPreferenceHelper().setLocationEnabled(true);
      } else {
        getPreferenceHelper().setLocationEnabled(false);
      }
      nextPage();
    }
  }

  /**
   * Moves forward one page, capped at index 2. On page 2 it does nothing.
   */
  public final void nextPage() {
    ViewPager viewPager = (ViewPager) this.findCachedView(ViewIds.view_pager_onboard);
    g.a(viewPager, "view_pager_onboard");
    if (viewPager.getCurrentItem() < 2) {
      ViewPager viewPager2 = (ViewPager) this.findCachedView(ViewIds.view_pager_onboard);
      g.a(viewPager2, "view_pager_onboard");
      ViewPager viewPager3 = (ViewPager) this.findCachedView(ViewIds.view_pager_onboard);
      g.a(viewPager3, "view_pager_onboard");
      viewPager2.setCurrentItem(viewPager3.getCurrentItem() + 1);
    }
  }

  /**
   * Looks the view up under root L once and caches it. Returns null, without caching, while L is
   * null. A null lookup result is stored but searched again on the next call.
   */
  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      View root = L;
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
}
