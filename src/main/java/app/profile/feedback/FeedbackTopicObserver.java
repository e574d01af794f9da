/*
 * Observes feedback topic data and passes it to the report-problem fragment's applyLocalizedTopic,
 * together with the access token read from the fragment's preference helper at the moment of each
 * emission.
 */
package app.profile.feedback;

import jp.quaneria.data.network.feedback.FeedbackTopicResponse;
import jp.quaneria.ui.profile.feedback.ReportProblemFragment;

import androidx.lifecycle.Observer;

public final class FeedbackTopicObserver<T> implements Observer<T> {
    public final ReportProblemFragment fragment;

    public FeedbackTopicObserver(ReportProblemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        // Any other emitted type makes this cast throw ClassCastException.
        FeedbackTopicResponse.Data data = (FeedbackTopicResponse.Data) t;
        ReportProblemFragment reportProblemFragment = this.fragment;
        ReportProblemFragment.applyLocalizedTopic(reportProblemFragment, reportProblemFragment.getPreferenceHelper().getAccessToken(), data);
    }
}
