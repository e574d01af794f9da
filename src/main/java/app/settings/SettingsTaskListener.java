package app.settings;

import java.util.List;

import jp.quaneria.ui.settings.SettingsViewModel;

import q0.g.a.d.a.f.c;
import q0.g.a.d.a.f.e;
import q0.g.a.d.a.g.p;

import u0.k.b.g;

/**
 * Handles the result of a session-state task for the settings screen.
 */
public final class SettingsTaskListener<ResultT> implements q0.g.a.d.a.g.a<List<c>> {
    public final int $subscribeType;
    public final SettingsViewModel viewModel;

    public SettingsTaskListener(SettingsViewModel viewModel, int subscribeType) {
        this.viewModel = viewModel;
        this.$subscribeType = subscribeType;
    }

    @Override
    public final void a(p<List<c>> task) {
        g.d(task, "it");
        // Progress is hidden before success is checked, so it also hides when the task fails.
        this.viewModel.hideProgress();
        if (task.e()) {
            for (c sessionState : (List<c>) task.c()) {
                // Every matching state triggers its own call, so several matches call it several
                // times.
                if (((e) sessionState).b == 2) {
                    this.viewModel.splitInstallManager.a(this.$subscribeType);
                }
            }
        }
    }
}
