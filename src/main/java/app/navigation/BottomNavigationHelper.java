package app.navigation;

import android.util.SparseArray;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import o0.b.k.e;
import o0.n.d.q_2;
import o0.n.d.z;
import o0.r.t;
import o0.u.m;

import u0.k.b.g;

/**
 * Attaches navigation host fragments to one container, one per navigation graph tag.
 */
public final class BottomNavigationHelper {

  public m currentNavController;
  public boolean isFirstLoad;
  public boolean isLoaded;
  public BottomNavigationView bottomNavigationView;
  public final int containerId;
  public final q_2 fragmentManager;
  public final List<Integer> navGraphIds;
  public final SparseArray<String> graphIdToTag;
  public final t<NavController> navControllerLiveData;

  /**
   * activity is only null-checked and not kept.
   */
  public BottomNavigationHelper(e activity, q_2 fragmentManager, int containerId, List<Integer> navGraphIds) {
    g.d(activity, "activity");
    g.d(fragmentManager, "fragmentManager");
    g.d(navGraphIds, "navGraphIds");
    this.fragmentManager = fragmentManager;
    this.containerId = containerId;
    this.navGraphIds = navGraphIds;
    this.graphIdToTag = new SparseArray<String>();
    this.navControllerLiveData = new t<>();
  }

  // Returns the nav host fragment registered under the tag, adding a new one to the container if absent.
  public final o0.u.z.b attachNavHost(String tag, int navGraphId, int containerId) {
    // Reusing a host found by its tag means repeated calls with one tag add at most one fragment.
    o0.u.z.b navHostFragment = (o0.u.z.b) this.fragmentManager.b(tag);
    if (navHostFragment != null) {
      return navHostFragment;
    } else {
      navHostFragment = o0.u.z.b.d(navGraphId);
      g.a(navHostFragment, "NavHostFragment.create(navGraphId)");
      q_2 manager = this.fragmentManager;
      if (manager == null) {
        throw null;
      } else {
        z transaction = new o0.n.d.a(manager);
        // Registered under the same tag the lookup above searches.
        transaction.a(containerId, navHostFragment, tag, 1);
        transaction.c();
        return navHostFragment;
      }
    }
  }
}
