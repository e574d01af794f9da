/*
 * Holds the survey screen's state in three single-event live values and calls the survey
 * repository. submitAnswers gathers the selected item answers plus the chosen autocomplete entries
 * and posts them under the question's id; AnswerResultConsumer then publishes the returned survey.
 * openAutoComplete fetches suggestions, which QuestionAnswerConsumer pairs with the question.
 * isQuestionAvailable reads the current survey value, so it reflects whatever was published last.
 */
package app.dalvilor.survey.ui;

import java.util.ArrayList;
import java.util.List;

import app.common.SingleEventLiveData;
import app.preferences.PreferenceStore;
import app.progress.BaseViewModel;
import app.progress.ProgressTransformer;

import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;
import jp.quaneria.model.autocomplete.AutoCompleteData;
import jp.quaneria.model.dalvilor.Data;
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;
import jp.quaneria.model.dalvilor.Question;
import jp.quaneria.model.dalvilor.Answer;
import jp.quaneria.model.dalvilor.DalvilorSurveyAnswer;
import jp.quaneria.model.dalvilor.Item;
import jp.quaneria.model.dalvilor.SurveyAnswer;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class DalvilorSurveyViewModel extends BaseViewModel {
    /**
     * The latest autocomplete suggestions, paired with the question they were fetched for;
     * QuestionAnswerConsumer posts them.
     */
    public final SingleEventLiveData<Pair<Question, List<AutoCompleteData>>> autoCompleteData;
    /**
     * The question whose answers the server last accepted; AnswerResultConsumer sets it after
     * updating surveyQuestion.
     */
    public final SingleEventLiveData<Question> selectedQuestion;
    /**
     * The current survey with its questions and point total; each successful submission replaces
     * it.
     */
    public final SingleEventLiveData<DalvilorSurveyQuestion> surveyQuestion;
    public final PreferenceStore preferenceHelper;
    public final DalvilorSurveyRepository repository;

    public DalvilorSurveyViewModel(DalvilorSurveyRepository dalvilorSurveyRepository, PreferenceStore preferenceHelper) {
        Intrinsics.checkParameterIsNotNull(dalvilorSurveyRepository, "dalvilorSurveyRepository");
        Intrinsics.checkParameterIsNotNull(preferenceHelper, "preferenceHelper");
        this.repository = dalvilorSurveyRepository;
        this.preferenceHelper = preferenceHelper;
        SingleEventLiveData<DalvilorSurveyQuestion> result = new SingleEventLiveData<>();
        this.surveyQuestion = result;
        SingleEventLiveData<Question> result2 = new SingleEventLiveData<>();
        this.selectedQuestion = result2;
        SingleEventLiveData<Pair<Question, List<AutoCompleteData>>> result3 = new SingleEventLiveData<>();
        this.autoCompleteData = result3;
    }

        // A question without an availability flag counts as available
        public final boolean isQuestionAvailable(int pos) {
            DalvilorSurveyQuestion value = this.surveyQuestion.getValue();
            if (value != null) {
                Data data = value.getData();
                Question question = null;
                if (data != null) {
                    List<Question> questions = data.getQuestions();
                    if (questions != null) {
                        // questions.get(pos) throws IndexOutOfBoundsException when pos is outside
                        // the list; with no survey, no data or no list, the result is true.
                        question = questions.get(pos);
                    }
                    if (question != null) {
                        Boolean available = question.getAvailable();
                        if (available != null) {
                            return available.booleanValue();
                        }
                    }
                }
            }
            return true;
        }
    
    /** Posts the question's selected items and the chosen autocomplete entries; the answered survey comes back. */
    public final void submitAnswers(Question question, List<AutoCompleteData> autoCompletes) {
        // Starts from the item answers in a mutable list, so chosen autocomplete entries can be
        // appended.
        List<SurveyAnswer> answers = selectedAnswers(question);
        for (AutoCompleteData data : autoCompletes) {
            // Only entries whose answer is explicitly selected are sent; a null answer or a null
            // selected flag counts as not chosen.
            if (data.getAnswer() != null && Boolean.TRUE.equals(data.getAnswer().getSelected())) {
                // Autocomplete answers carry a null item id, with the entry's value and meta in
                // the other two slots.
                answers.add(new SurveyAnswer(null, data.getValue(), data.getMeta()));
            }
        }
        // The subscription is added to disposables. On success, AnswerResultConsumer updates both
        // live values; on error, AnswerErrorLogger only logs and the state is left untouched.
        disposables.add(repository.submitSurveyAnswer(question.getId(), new DalvilorSurveyAnswer(answers))
                .compose(new ProgressTransformer<>(this))
                .subscribe(new AnswerResultConsumer<>(this, question), AnswerErrorLogger.INSTANCE));
    }

    /** The answers of the question's selected items, as a survey answer posts them. */
    public static List<SurveyAnswer> selectedAnswers(Question question) {
        // Example: items A (selected), B (unselected) and C (no answer) yield one SurveyAnswer,
        // for A, with its id, value and extended value.
        List<SurveyAnswer> answers = new ArrayList<>();
        // A question with null items yields an empty list rather than failing.
        if (question.getItems() != null) {
            for (Item item : question.getItems()) {
                Answer answer = item.getAnswer();
                if (answer != null && Boolean.TRUE.equals(answer.getSelected())) {
                    answers.add(new SurveyAnswer(item.getId(), answer.getValue(), answer.getExtendedValue()));
                }
            }
        }
        return answers;
    }

    /** Looks the search text up at the question's autocomplete address. */
    public final void openAutoComplete(Question question, String search) {
        // getType() must be non-null or this throws. No ProgressTransformer is applied here, and
        // failures are only logged by SaveErrorLogger.
        disposables.add(repository.getAutoCompleteData(question.getType().getBindedURL(), search)
                .subscribe(new QuestionAnswerConsumer<>(this, question), SaveErrorLogger.INSTANCE));
    }
}
