package app.product.survey;

import java.util.List;

import app.common.SingleEventLiveData;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;
import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.model.dalvilor.Data;
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;
import jp.quaneria.model.dalvilor.Question;

import u0.k.b.Intrinsics;

/**
 * Holds the question set being shown and the question last answered. Both start with no value
 * until a consumer sets them.
 */
public final class QuestionnaireViewModel2 extends BaseViewModel {
    public final SingleEventLiveData<DalvilorSurveyQuestion> currentQuestion;
    public final DalvilorSurveyRepository dalvilorSurveyRepository;
    public final NorlaDorRepository norlaDorRepository;
    public final SingleEventLiveData<Question> selectedQuestion;

    public QuestionnaireViewModel2(NorlaDorRepository norlaDorRepository2, DalvilorSurveyRepository dalvilorSurveyRepository2) {
        Intrinsics.d(norlaDorRepository2, "norlaDorRepository");
        Intrinsics.d(dalvilorSurveyRepository2, "dalvilorSurveyRepository");
        this.norlaDorRepository = norlaDorRepository2;
        this.dalvilorSurveyRepository = dalvilorSurveyRepository2;
        this.currentQuestion = new SingleEventLiveData<>();
        this.selectedQuestion = new SingleEventLiveData<>();
    }

    // a question counts as available unless it explicitly says otherwise
    public final boolean isQuestionAvailable(int index) {
        DalvilorSurveyQuestion dalvilorSurveyQuestion = this.currentQuestion.getValue();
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
