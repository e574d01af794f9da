/*
 * View model with no state or behaviour beyond BaseViewModel.
 */
package app.imageview;

import app.progress.BaseViewModel;

public final class ImageViewModel extends BaseViewModel {

  public ImageViewModel() {
    super();
  }
}
