/*
 * Forwards each observed value for the start fragment, as NavDirections, to the NavController
 * currently held by the fragment's bottom navigation manager.
 */
package app.dalvilor.start.ui;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import jp.quaneria.ui.dalvilor.start.DalvilorStartFragment;

public final class DalvilorStartNavigationObserver<T> implements Observer<T> {
  public final DalvilorStartFragment fragment;

  public DalvilorStartNavigationObserver(DalvilorStartFragment dalvilorStartFragment) {
    this.fragment = dalvilorStartFragment;
  }

  @Override
  final public void onChanged(T realType) {
    // A value that is not NavDirections throws ClassCastException here.
    NavDirections directions = (NavDirections) realType;
    NavController controller = this.fragment.getBottomNavigationManager().navControllerLiveData.getValue();
    // While no controller has been published, the event is dropped rather than queued.
    if (controller != null) {
      controller.navigate(directions);
    }
  }
}
