package app.language.dialog;

import java.util.List;

import jp.quaneria.ui.welcome.language.LanguageSelectionViewModel;

import q0.g.a.d.a.g.p;

import u0.k.b.g;

public final class LanguageListResultListener<ResultT> implements q0.g.a.d.a.g.a<List<q0.g.a.d.a.f.c>> {

    public final LanguageSelectionViewModel viewModel;

    public final int position;

    public LanguageListResultListener(LanguageSelectionViewModel languageSelectionViewModel, int position) {
        this.viewModel = languageSelectionViewModel;
        this.position = position;
    }

    @Override
    public final void a(p<List<q0.g.a.d.a.f.c>> task) {
        g.d(task, "it");
        // A task that did not succeed is ignored. Each state whose b is 2 triggers its own call
        // with the same position, so several matches mean several calls.
        if (task.e()) {
            for (q0.g.a.d.a.f.c state : (List<q0.g.a.d.a.f.c>) task.c()) {
                if (((q0.g.a.d.a.f.e) state).b == 2) {
                    this.viewModel.splitInstallManager.a(this.position);
                }
            }
        }
    }
}
