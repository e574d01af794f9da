/*
 * View model for the references screen that keeps the injected NorlaDorRepository; a null
 * repository throws at construction.
 */
package app.references;

import jp.quaneria.data.network.norlador.NorlaDorRepository;

import app.progress.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReferencesViewModel extends BaseViewModel {
    public final NorlaDorRepository repository;

    public ReferencesViewModel(NorlaDorRepository norlaDorRepository) {
        Intrinsics.checkParameterIsNotNull(norlaDorRepository, "norlaDorRepository");
        this.repository = norlaDorRepository;
    }
}
