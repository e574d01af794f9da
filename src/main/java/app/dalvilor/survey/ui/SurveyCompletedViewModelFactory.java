/*
 * Produces a new SurveyCompletedViewModel on each get() and assigns it the LocaleSwitcher from the
 * provider.
 */
package app.dalvilor.survey.ui;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyCompletedViewModelFactory implements Factory {
  public final Provider<LocaleSwitcher> schedulerProvider;

  public SurveyCompletedViewModelFactory(Provider<LocaleSwitcher> schedulerProvider2) {
    this.schedulerProvider = schedulerProvider2;
  }

  @Override
  public Object get() {
    SurveyCompletedViewModel realType = new SurveyCompletedViewModel();
    // The provider is queried on every call.
    realType.localeManager = schedulerProvider.get();
    return realType;
  }
}
