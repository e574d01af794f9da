/*
 * Passes the survey repository and the PreferenceStore from their providers into the
 * DalvilorSurveyViewModel constructor, then assigns the LocaleSwitcher to localeManager.
 */
package app.dalvilor.survey.ui;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore;

import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DalvilorSurveyViewModel, building a new instance on every get().
 */
public final class DalvilorSurveyViewModelFactory implements Factory {
  public final Provider<PreferenceStore> preferenceHelper;
  public final Provider<DalvilorSurveyRepository> repository;
  public final Provider<LocaleSwitcher> schedulerProvider;

  public DalvilorSurveyViewModelFactory(Provider<DalvilorSurveyRepository> repository, Provider<PreferenceStore> preferenceHelper, Provider<LocaleSwitcher> schedulerProvider) {
    this.repository = repository;
    this.preferenceHelper = preferenceHelper;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    // The constructor takes the repository first and the preferences second, and it rejects null
    // for either one.
    DalvilorSurveyViewModel realType = new DalvilorSurveyViewModel(repository.get(), preferenceHelper.get());
    realType.localeManager = schedulerProvider.get();
    return realType;
  }
}
