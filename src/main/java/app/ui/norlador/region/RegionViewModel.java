/*
 * A view model that keeps the region repository passed to its constructor, alongside the state it
 * inherits from BaseViewModel.
 */
package app.ui.norlador.region;

import jp.quaneria.data.network.norlador.NorlaDorRepository;

import app.progress.BaseViewModel;

public final class RegionViewModel extends BaseViewModel {

    public final NorlaDorRepository norlaDorRepository;

    public RegionViewModel(NorlaDorRepository norlaDorRepository) {
        this.norlaDorRepository = norlaDorRepository;
    }
}
