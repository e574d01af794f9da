/*
 * A view model that keeps the FeedbackRepository it was given; the constructor throws on a null
 * repository, and the remaining behaviour comes from BaseViewModel.
 */
package app.generations.feedback;

import jp.quaneria.data.network.feedback.FeedbackRepository;

import app.progress.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackViewModel2 extends BaseViewModel {
    public final FeedbackRepository feedbackRepository;

    public FeedbackViewModel2(FeedbackRepository feedbackRepository) {
        Intrinsics.checkParameterIsNotNull(feedbackRepository, "feedbackRepository");
        this.feedbackRepository = feedbackRepository;
    }
}
