/*
 * Dagger factory that builds a new ImageViewModel on each get call. Because the constructor takes
 * no arguments, it then sets the inherited localeManager field from the locale switcher provider.
 */
package app.imageview;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageViewModelFactory implements Factory {

  public final Provider<LocaleSwitcher> localeSwitcherProvider;

  public ImageViewModelFactory(Provider<LocaleSwitcher> localeSwitcherProvider) {
    this.localeSwitcherProvider = localeSwitcherProvider;
  }

  @Override
  public Object get() {
    BaseViewModel instance = new ImageViewModel();

    instance.localeManager = localeSwitcherProvider.get();
    return instance;
  }
}
