/*
 * Drives a product survey. getSurvey loads a category's question set into currentQuestion through
 * SurveyQuestionConsumer. submitSurveyAnswer posts one question's selected items, after which
 * SurveyAnswerConsumer replaces currentQuestion with the returned set and puts the answered
 * question in selectedQuestion. isQuestionAvailable reads whichever set is currently held, so its
 * answer reflects the last successful load or answer. Both requests run through
 * ProgressTransformer and are kept in the inherited disposables.
 */
package app.product.survey;

import java.util.List;

import app.common.SingleEventLiveData;
import app.progress.BaseViewModel;
import app.progress.ProgressTransformer;

import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;
import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.model.dalvilor.Data;
import jp.quaneria.model.dalvilor.DalvilorSurveyAnswer;
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;
import jp.quaneria.model.dalvilor.Question;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireViewModel2 extends BaseViewModel {
    /**
     * Holds the latest question set. Both the load consumer and the answer consumer write it, so
     * the response that arrives last wins.
     */
    public final SingleEventLiveData<DalvilorSurveyQuestion> currentQuestion;
    public final DalvilorSurveyRepository dalvilorSurveyRepository;
    public final NorlaDorRepository norlaDorRepository;
    /**
     * Set only after an answer succeeds, and it holds the Question object that was submitted, not
     * one taken from the returned set.
     */
    public final SingleEventLiveData<Question> selectedQuestion;

    public QuestionnaireViewModel2(NorlaDorRepository norlaDorRepository2, DalvilorSurveyRepository dalvilorSurveyRepository2) {
        Intrinsics.checkParameterIsNotNull(norlaDorRepository2, "norlaDorRepository");
        Intrinsics.checkParameterIsNotNull(dalvilorSurveyRepository2, "dalvilorSurveyRepository");
        this.norlaDorRepository = norlaDorRepository2;
        this.dalvilorSurveyRepository = dalvilorSurveyRepository2;
        this.currentQuestion = new SingleEventLiveData<>();
        this.selectedQuestion = new SingleEventLiveData<>();
    }

    // a question counts as available unless it explicitly says otherwise
    /** Loads the category's survey; a successful answer becomes the current question set. */
    public final void getSurvey(String productCode, String category) {
        disposables.add(norlaDorRepository.getSurvey(productCode, category)
                .compose(new ProgressTransformer<>(this))
                .subscribe(new SurveyQuestionConsumer<>(this), ThrowableLogConsumer.INSTANCE));
    }

    /** Posts the question's selected items; the answered survey comes back. */
    public final void submitSurveyAnswer(Question question) {
        // question must not be null, since its id is read before any check; the selected answers
        // are gathered by DalvilorSurveyViewModel.selectedAnswers.
        disposables.add(dalvilorSurveyRepository.submitSurveyAnswer(question.getId(),
                new DalvilorSurveyAnswer(app.dalvilor.survey.ui.DalvilorSurveyViewModel.selectedAnswers(question)))
                .compose(new ProgressTransformer<>(this))
                .subscribe(new SurveyAnswerConsumer<>(this, question), SurveyErrorConsumer.INSTANCE));
    }

    /**
     * When a questions list exists, index must lie within it: an out-of-range index throws from
     * List.get rather than falling back to the default.
     */
    public final boolean isQuestionAvailable(int index) {
        DalvilorSurveyQuestion dalvilorSurveyQuestion = this.currentQuestion.getValue();
        // Every missing level (no set, no data, no list, a null entry or a null flag) leaves this
        // default in place. For example, before any survey has loaded, isQuestionAvailable(0)
        // returns true.
        boolean available = true;
        if (dalvilorSurveyQuestion != null) {
            Data data = dalvilorSurveyQuestion.getData();
            if (data != null) {
                List<Question> questions = data.getQuestions();
                Question question;
                if (questions != null) {
                    question = questions.get(index);
                } else {
                    question = null;
                }
                if (question != null) {
                    Boolean flag = question.getAvailable();
                    if (flag != null) {
                        available = flag;
                    }
                }
            }
        }
        return available;
    }
}
