/*
 * Forwards taps in the self-analysis help dialog to its listener, and kind chooses the button.
 * Kind 0 reports onCancelHelp, kind 1 reports onFiveCategoriesSelected and kind 2 reports
 * onPentagonalChartSelected. Each passes the fragment. With no listener a click does nothing, and
 * any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import jp.quaneria.ui.norlador.myself.personality.SelfAnalysisHelpDialogFragment;

public final class SelfAnalysisHelpClickListener implements View.OnClickListener{
    public final int kind;
    public final Object target;
    public SelfAnalysisHelpClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                SelfAnalysisHelpDialogFragment fragment = (SelfAnalysisHelpDialogFragment)target;
                SelfAnalysisHelpDialogFragment.Listener listener = fragment.getListener();
                if (listener != null) {
                    listener.onPentagonalChartSelected(fragment);
                }
                // This return keeps kind 2 from falling into the kind 1 code that follows.
                return;
            }
            SelfAnalysisHelpDialogFragment fragment = (SelfAnalysisHelpDialogFragment)target;
            SelfAnalysisHelpDialogFragment.Listener listener = fragment.getListener();
            if (listener != null) {
                listener.onFiveCategoriesSelected(fragment);
            }
        } else {
            SelfAnalysisHelpDialogFragment fragment = (SelfAnalysisHelpDialogFragment)target;
            SelfAnalysisHelpDialogFragment.Listener listener = fragment.getListener();
            if (listener != null) {
                listener.onCancelHelp(fragment);
            }
        }
    }
}
