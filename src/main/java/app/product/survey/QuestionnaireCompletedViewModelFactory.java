/*
 * Dagger factory that builds a new QuestionnaireCompletedViewModel on every get and sets its
 * localeManager afterwards. The LocaleSwitcher is taken from the provider at each get call, not in
 * the constructor.
 */
package app.product.survey;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireCompletedViewModelFactory implements Factory {
    @Override
    public Object get() {
        BaseViewModel viewModel = new QuestionnaireCompletedViewModel();
        viewModel.localeManager = this.repositoryProvider.get();
        return viewModel;
    }

    public QuestionnaireCompletedViewModelFactory(Provider<LocaleSwitcher> repository) {
        this.repositoryProvider = repository;
    }

    public final Provider<LocaleSwitcher> repositoryProvider;
}
