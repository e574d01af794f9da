/*
 * A Dagger factory that builds a new questionnaire history view model from the survey repository
 * provider on every get call. It then sets the base class's localeManager from the second
 * provider.
 */
package app.dalvilor.questionnaire;

import app.locale.LocaleSwitcher;

import app.progress.BaseViewModel;

import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;
import jp.quaneria.ui.genebank.questionnairehistory.DalvilorQuestionnaireHistoryViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireHistoryViewModelFactory implements Factory {
    public final Provider<DalvilorSurveyRepository> surveyRepositoryProvider;
    public final Provider<LocaleSwitcher> configProvider;

    public QuestionnaireHistoryViewModelFactory(Provider<DalvilorSurveyRepository> provider, Provider<LocaleSwitcher> provider2) {
        this.surveyRepositoryProvider = provider;
        this.configProvider = provider2;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new DalvilorQuestionnaireHistoryViewModel(this.surveyRepositoryProvider.get());
        // localeManager is not a constructor argument. It is set on each instance before the
        // instance is returned.
        viewModel.localeManager = this.configProvider.get();
        return viewModel;
    }
}
