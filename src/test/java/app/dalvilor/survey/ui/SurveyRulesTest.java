/*
 * Tests DalvilorSurveyViewModel's rules without a network. The repository is built from proxies
 * whose every method throws, so any call that reaches an API fails the test. Surveys are built
 * from JSON with Gson. The tests cover which questions count as available, how an answer response
 * replaces the shown survey, and which autocomplete suggestions survive a new search.
 */
package app.dalvilor.survey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.preferences.PreferenceStore;
import app.scheduler.SchedulerProvider;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import jp.quaneria.data.network.autocomplete.AutoCompleteApi;
import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;
import jp.quaneria.data.network.dalvilor.SurveyApi;
import jp.quaneria.data.network.reward.RewardApi;
import jp.quaneria.model.autocomplete.AutoCompleteData;
import jp.quaneria.model.dalvilor.Answer;
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;
import jp.quaneria.model.dalvilor.Question;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules a reward survey's pages rest on. */
@RunWith(RobolectricTestRunner.class)
public class SurveyRulesTest {
    private final Gson gson = new Gson();

    /**
     * The questions JSON and the point are spliced in as given, while question_count stays 2
     * whatever the array holds.
     */
    private DalvilorSurveyQuestion survey(String questions, int point) {
        return gson.fromJson("{\"data\":{\"description\":\"\",\"question_count\":2,\"point\":" + point
                + ",\"is_user_answering\":false,\"is_user_answered\":false,\"tags\":[],\"questions\":" + questions + "}}",
                DalvilorSurveyQuestion.class);
    }

    /**
     * Returns an implementation of the interface on which every call throws, naming the method
     * that was called.
     */
    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
        });
    }

    private DalvilorSurveyViewModel viewModel() {
        return new DalvilorSurveyViewModel(new DalvilorSurveyRepository(unused(AutoCompleteApi.class), unused(SurveyApi.class),
                unused(SchedulerProvider.class), unused(RewardApi.class)),
                new PreferenceStore(RuntimeEnvironment.getApplication().getSharedPreferences("survey", 0), gson));
    }

    @Test
    public void aQuestionIsSkippedOnlyWhenMarkedUnavailable() {
        DalvilorSurveyViewModel viewModel = viewModel();
        // With no survey loaded, any index, even 5, counts as available.
        assertTrue("before a survey is loaded", viewModel.isQuestionAvailable(5));
        // The first question has no "available" field and counts as available. Only the explicit
        // false on the second one marks it unavailable.
        viewModel.surveyQuestion.setValue(survey("[{\"id\":1},{\"id\":2,\"available\":false}]", 100));
        assertTrue(viewModel.isQuestionAvailable(0));
        assertFalse(viewModel.isQuestionAvailable(1));
    }

    @Test
    public void anAnsweredSurveyKeepsThePointsOfTheOneShownAndSelectsTheQuestion() {
        DalvilorSurveyViewModel viewModel = viewModel();
        viewModel.surveyQuestion.setValue(survey("[{\"id\":1}]", 100));
        DalvilorSurveyQuestion answered = survey("[{\"id\":1}]", 0);
        Question question = answered.getData().getQuestions().get(0);
        // The answered response carries point 0. After the consumer runs, that same object is the
        // stored survey, its point is 100 from the survey that was shown, and its question is
        // selected.
        new AnswerResultConsumer<>(viewModel, question).accept(retrofit2.Response.success(answered));
        assertSame(answered, viewModel.surveyQuestion.getValue());
        assertEquals(100f, answered.getData().getPoint(), 0f);
        assertSame(question, viewModel.selectedQuestion.getValue());
    }

    @Test
    public void aNewSearchKeepsOnlyTheChosenSuggestions() {
        List<AutoCompleteData> found = new ArrayList<>(Arrays.asList(
                new AutoCompleteData("a", "a", "A", null),
                new AutoCompleteData("b", "b", "B", new Answer(false, null, null)),
                new AutoCompleteData("c", "c", "C", new Answer(true, null, null))));
        // The filter returns true for items to drop. A itself has no answer and B's answer has
        // false, so both go, and only C, whose answer has true, stays.
        found.removeIf(UnselectedAnswerFilter.INSTANCE);
        assertEquals(1, found.size());
        assertEquals("C", found.get(0).getTitle());
    }
}
