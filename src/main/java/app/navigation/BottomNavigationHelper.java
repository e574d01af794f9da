/*
 * Looks up or creates tagged NavHostFragments for a bottom navigation setup. Each host is found by
 * its fragment tag in the given fragment manager and is created in a container only when missing.
 * The constructor stores the manager, the container id and the list of graph ids, and prepares an
 * empty id-to-tag map and a LiveData for the active NavController.
 */
package app.navigation;

import android.util.SparseArray;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationHelper {

  public NavDestination currentNavController;
  public boolean isFirstLoad;
  public boolean isLoaded;
  public BottomNavigationView bottomNavigationView;
  public final int containerId;
  public final FragmentManager fragmentManager;
  public final List<Integer> navGraphIds;
  public final SparseArray<String> graphIdToTag;
  public final MutableLiveData<NavController> navControllerLiveData;

  public BottomNavigationHelper(AppCompatActivity activity, FragmentManager fragmentManager, int containerId, List<Integer> navGraphIds) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
    Intrinsics.checkParameterIsNotNull(navGraphIds, "navGraphIds");
    this.fragmentManager = fragmentManager;
    this.containerId = containerId;
    this.navGraphIds = navGraphIds;
    this.graphIdToTag = new SparseArray<String>();
    this.navControllerLiveData = new MutableLiveData<>();
  }

  // Returns the nav host fragment registered under the tag, adding a new one to the container if absent.
  public final NavHostFragment attachNavHost(String tag, int navGraphId, int containerId) {
    // Looking up by tag means a host that the fragment manager already holds, such as one restored
    // after recreation, is reused instead of a second host being stacked in the container.
    NavHostFragment navHostFragment = (NavHostFragment) this.fragmentManager.findFragmentByTag(tag);
    if (navHostFragment != null) {
      return navHostFragment;
    } else {
      // The new host takes navGraphId as its graph. The graph is used only on creation, so an
      // existing host under the tag keeps whatever graph it was created with.
      navHostFragment = NavHostFragment.create(navGraphId);
      Intrinsics.checkExpressionValueIsNotNull(navHostFragment, "NavHostFragment.create(navGraphId)");
      FragmentManager manager = this.fragmentManager;
      if (manager == null) {
        throw null;
      } else {
        FragmentTransaction transaction = manager.beginTransaction();
        // The containerId parameter shadows the field, so the host goes into the container the
        // caller passes, which need not be the one given to the constructor.
        transaction.add(containerId, navHostFragment, tag);
        // commitNow runs the add synchronously, so the host is attached and findable by tag as
        // soon as this returns. An asynchronous commit would let a second call with the same tag
        // add a duplicate.
        transaction.commitNow();
        return navHostFragment;
      }
    }
  }
}
