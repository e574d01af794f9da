/*
 * Listens for the result of a split-install session query made for the language selection screen
 * and cancels sessions through the split install manager that the view model exposes. The listener
 * holds no state of its own beyond the view model and a position passed in at construction. Any
 * filtering and cancelling happens inside onComplete.
 */
package app.language.dialog;

import java.util.List;

import jp.quaneria.ui.welcome.language.LanguageSelectionViewModel;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageListResultListener implements OnCompleteListener<List<SplitInstallSessionState>> {

    public final LanguageSelectionViewModel viewModel;

    public final int position;

    public LanguageListResultListener(LanguageSelectionViewModel languageSelectionViewModel, int position) {
        this.viewModel = languageSelectionViewModel;
        this.position = position;
    }

    @Override
    public final void onComplete(Task<List<SplitInstallSessionState>> task) {
        // Intrinsics.checkParameterIsNotNull throws at once if the task is null, so the rest of
        // the method can call the task without a null check.
        Intrinsics.checkParameterIsNotNull(task, "it");
        // A task that did not succeed is ignored. Each state whose status is 2 is cancelled by its
        // own session id.
        if (task.isSuccessful()) {
            for (SplitInstallSessionState state : (List<SplitInstallSessionState>) task.getResult()) {
                if (state.status() == 2) {
                    // The manager is fetched from the view model for each matching session, so
                    // cancels go through whatever manager the view model holds when the task
                    // completes.
                    this.viewModel.getSplitInstallManager().cancelInstall(state.sessionId());
                }
            }
        }
    }
}
