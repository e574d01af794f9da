/*
 * View model, built on BaseViewModel, that holds a StaticContentRepository. The constructor
 * rejects a null repository.
 */
package app.ui.dialog;

import app.progress.BaseViewModel;

import jp.quaneria.data.network.staticcontent.StaticContentRepository;

import kotlin.jvm.internal.Intrinsics;

public final class StaticContentViewModel extends BaseViewModel {
    public final StaticContentRepository staticContentRepository;

    public StaticContentViewModel(StaticContentRepository staticContentRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(staticContentRepository, "staticContentRepository");
        this.staticContentRepository = staticContentRepository;
    }
}
