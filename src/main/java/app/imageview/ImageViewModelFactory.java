package app.imageview;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

public final class ImageViewModelFactory implements r0.b.b {

  public final t0.a.a<LocaleSwitcher> localeSwitcherProvider;

  public ImageViewModelFactory(t0.a.a<LocaleSwitcher> localeSwitcherProvider) {
    this.localeSwitcherProvider = localeSwitcherProvider;
  }

  @Override
  public Object get() {
    BaseViewModel instance = new ImageViewModel();

    // The constructor runs before this assignment, so it cannot rely on localeManager.
    instance.localeManager = localeSwitcherProvider.get();
    return instance;
  }
}
