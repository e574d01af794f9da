/*
 * Completion callback for a split-install session query: it hides the view model's progress, then,
 * if the task succeeded, asks the split install manager to cancel an install for each session
 * whose status() equals 2, always passing the stored $subscribeType as the session id.
 */
package app.settings;

import java.util.List;

import jp.quaneria.ui.settings.SettingsViewModel;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsTaskListener implements OnCompleteListener<List<SplitInstallSessionState>> {
    public final int $subscribeType;
    public final SettingsViewModel viewModel;

    public SettingsTaskListener(SettingsViewModel viewModel, int subscribeType) {
        this.viewModel = viewModel;
        this.$subscribeType = subscribeType;
    }

    @Override
    public final void onComplete(Task<List<SplitInstallSessionState>> task) {
        Intrinsics.checkParameterIsNotNull(task, "it");
        // This runs before the success check, so a failed task also clears the progress.
        this.viewModel.hideProgress();
        if (task.isSuccessful()) {
            for (SplitInstallSessionState sessionState : (List<SplitInstallSessionState>) task.getResult()) {
                if (sessionState.status() == 2) {
                    this.viewModel.getSplitInstallManager().cancelInstall(this.$subscribeType);
                }
            }
        }
    }
}
