/*
 * Dagger factory for QuestionnaireViewModel2. Each get call pulls a NorlaDorRepository and a
 * DalvilorSurveyRepository for the constructor, then sets the inherited localeManager from the
 * LocaleSwitcher provider. The repository fields are declared in the opposite order to the
 * constructor parameters.
 */
package app.product.survey;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;
import jp.quaneria.data.network.norlador.NorlaDorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireViewModel_Factory implements Factory {
    public final Provider<DalvilorSurveyRepository> dalvilorSurveyRepositoryProvider;
    public final Provider<NorlaDorRepository> norlaDorRepositoryProvider;
    public final Provider<LocaleSwitcher> localeSwitcherProvider;

    /**
     * The providers must be passed in parameter order (norla, dalvilor, locale), which differs
     * from the field declaration order above.
     */
    public QuestionnaireViewModel_Factory(Provider<NorlaDorRepository> norlaDorRepositoryProvider, Provider<DalvilorSurveyRepository> dalvilorSurveyRepositoryProvider, Provider<LocaleSwitcher> localeSwitcherProvider) {
        this.norlaDorRepositoryProvider = norlaDorRepositoryProvider;
        this.dalvilorSurveyRepositoryProvider = dalvilorSurveyRepositoryProvider;
        this.localeSwitcherProvider = localeSwitcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel questionnaireViewModel2 = new QuestionnaireViewModel2((NorlaDorRepository) this.norlaDorRepositoryProvider.get(), (DalvilorSurveyRepository) this.dalvilorSurveyRepositoryProvider.get());
        // Set after construction, so the view model's constructor cannot rely on localeManager.
        questionnaireViewModel2.localeManager = (LocaleSwitcher) this.localeSwitcherProvider.get();
        return questionnaireViewModel2;
    }
}
