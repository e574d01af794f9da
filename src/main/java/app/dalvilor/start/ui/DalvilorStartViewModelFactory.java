/*
 * Passes the PreferenceStore2 from one provider to the DalvilorStartViewModel constructor, and the
 * LocaleSwitcher from the other to its localeManager field.
 */
package app.dalvilor.start.ui;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

import jp.quaneria.ui.dalvilor.start.DalvilorStartViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DalvilorStartViewModel, building a new instance on every call.
 */
public final class DalvilorStartViewModelFactory implements Factory {
  public final Provider<PreferenceStore2> userSession;
  public final Provider<LocaleSwitcher> schedulerProvider;

  public DalvilorStartViewModelFactory(Provider<PreferenceStore2> userSession, Provider<LocaleSwitcher> schedulerProvider) {
    this.userSession = userSession;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    DalvilorStartViewModel realType = new DalvilorStartViewModel(userSession.get());
    // The field is assigned after the constructor returns, so it is not yet set while the view
    // model is being constructed.
    realType.localeManager = schedulerProvider.get();
    return realType;
  }
}
