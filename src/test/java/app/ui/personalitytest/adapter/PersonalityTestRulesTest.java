/*
 * Drives the personality test's answer handling with hand-made doubles. A preference store proxy
 * keeps the saved questionnaire in a field, an API proxy records each posted answer and replies
 * with whatever answer holds, and every scheduler runs on the calling thread. Together they show
 * how a checked option becomes an index, how saved answers are counted and copied onto freshly
 * loaded questions, and how a submit posts only answered questions and clears the saved ones after
 * a successful reply.
 */
package app.ui.personalitytest.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioGroup;
import app.preferences.PreferenceStore2;
import app.scheduler.SchedulerProvider;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import jp.quaneria.data.network.norlador.NorlaDorApi;
import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.data.network.staticcontent.StaticContentApi;
import jp.quaneria.model.norlador.PersonalityTestAnswer;
import jp.quaneria.model.norlador.PersonalityTestQuestion;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;

/** The personality test's answers: one per question, restored when the questions load, posted at the end. */
@RunWith(RobolectricTestRunner.class)
public class PersonalityTestRulesTest {
    /** The saved questionnaire, as the preference store keeps it. */
    private PersonalityTestQuestion saved;
    /**
     * Every answer passed to submitSurveyAnswer, in call order, failed attempts included.
     */
    private final List<PersonalityTestAnswer> posted = new ArrayList<>();
    /**
     * The reply the API proxy gives to the next post; the tests swap it between calls.
     */
    private Response<?> answer = Response.success(null);

    private final PreferenceStore2 preferences = (PreferenceStore2) Proxy.newProxyInstance(
            PreferenceStore2.class.getClassLoader(), new Class<?>[]{PreferenceStore2.class}, (proxy, method, args) -> {
                // Only the three questionnaire methods touch saved; every other store method
                // returns null.
                switch (method.getName()) {
                    case "getPersonalityTestQuestion":
                        return saved;
                    case "saveTestQuestion":
                        saved = (PersonalityTestQuestion) args[0];
                        return null;
                    case "clearTestQuestion":
                        saved = null;
                        return null;
                    default:
                        return null;
                }
            });

    private PersonalityTestViewModel viewModel() {
        NorlaDorApi api = (NorlaDorApi) Proxy.newProxyInstance(NorlaDorApi.class.getClassLoader(),
                new Class<?>[]{NorlaDorApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("submitSurveyAnswer")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    posted.add((PersonalityTestAnswer) args[0]);
                    return Single.just(answer);
                });
        // Every scheduler is trampoline, so the work runs synchronously and results are set before
        // submitAnswers returns.
        SchedulerProvider schedulers = (SchedulerProvider) Proxy.newProxyInstance(SchedulerProvider.class.getClassLoader(),
                new Class<?>[]{SchedulerProvider.class}, (proxy, method, args) -> Schedulers.trampoline());
        // Any static content call throws UnsupportedOperationException.
        StaticContentApi content = (StaticContentApi) Proxy.newProxyInstance(StaticContentApi.class.getClassLoader(),
                new Class<?>[]{StaticContentApi.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        return new PersonalityTestViewModel(new NorlaDorRepository(api, content, schedulers), preferences);
    }

    private static PersonalityTestQuestion.Question question(int id, Integer answerIndex) {
        return new PersonalityTestQuestion.Question(id, "Q" + id, answerIndex);
    }

    @Test
    public void aCheckedOptionIsTheQuestionsAnswerAndSavedAnswersAreRestoredAndCounted() {
        PersonalityTestQuestion.Question third = question(3, null);
        List<Integer> reported = new ArrayList<>();
        PersonalityTestPagerAdapter adapter = new PersonalityTestPagerAdapter(Collections.emptyList(), () -> Unit.INSTANCE,
                (about, info, button) -> Unit.INSTANCE, index -> {
                    reported.add(index);
                    return Unit.INSTANCE;
                });
        RadioGroup group = new RadioGroup(RuntimeEnvironment.getApplication());
        // The same radio group is passed twice; the listener writes the checked option into third
        // and hands it to the adapter's last callback.
        AnswerChangeListener listener = new AnswerChangeListener(adapter, group, group, third);
        // Option buttons are numbered from 5 down: button 1 is option 4.
        listener.onCheckedChanged(group, 1);
        assertEquals(Integer.valueOf(4), third.getAnswerIndex());
        // NO_ID, an unchecked group, sets the answer back to null, and the callback receives null
        // as well.
        listener.onCheckedChanged(group, View.NO_ID);
        assertNull(third.getAnswerIndex());
        assertEquals(Arrays.asList(4, null), reported);

        // Questions 1 and 9 carry answers 2 and 0, and question 2 has none; an answer of 0 still
        // counts.
        saved = new PersonalityTestQuestion(new ArrayList<>(Arrays.asList(question(1, 2), question(2, null), question(9, 0))));
        PersonalityTestViewModel viewModel = viewModel();
        // Two saved answers (a question of another questionnaire counts too), none for question 2.
        assertEquals(2, viewModel.getQuestionCount());
        PersonalityTestQuestion loaded = new PersonalityTestQuestion(Arrays.asList(question(1, null), question(2, null), third));
        // Loading copies the saved answer for each question id: question 1 gets 2 back, question 2
        // has none saved, and question 3 has no saved entry, so it stays null.
        new QuestionLoadedConsumer(viewModel).accept(Response.success(loaded));
        assertEquals(loaded, viewModel.getQuestions().getValue());
        assertEquals(Integer.valueOf(2), loaded.getData().get(0).getAnswerIndex());
        assertNull(loaded.getData().get(1).getAnswerIndex());
        assertNull(third.getAnswerIndex());
    }

    @Test
    public void onlyAnsweredQuestionsArePostedAndOnlyAnAcceptedPostCompletesTheTest() {
        saved = new PersonalityTestQuestion(new ArrayList<>(Arrays.asList(question(1, 2), question(2, null), question(3, 5))));
        PersonalityTestViewModel viewModel = viewModel();
        // On a 500 reply with a JSON message, the error and HTTP code are posted, completed stays
        // unset, and the saved answers are kept, so both still count.
        answer = Response.error(500, ResponseBody.create(MediaType.parse("application/json"), "{\"message\": \"Server is down\"}"));
        viewModel.submitAnswers();
        assertEquals("Server is down", viewModel.errors.getValue().getMessage());
        assertEquals(Integer.valueOf(500), viewModel.httpCode.getValue());
        assertNull(viewModel.getCompleted().getValue());
        assertEquals(2, viewModel.getQuestionCount());

        answer = Response.success(null);
        viewModel.submitAnswers();
        // Both attempts reached the API; the second carries only the answered pairs, question 1
        // with 2 and question 3 with 5, leaving question 2 out.
        assertEquals(2, posted.size());
        List<PersonalityTestAnswer.Answer> answers = posted.get(1).getData();
        assertEquals(Arrays.asList(new PersonalityTestAnswer.Answer(1, 2), new PersonalityTestAnswer.Answer(3, 5)), answers);
        assertTrue(viewModel.getCompleted().getValue());
        // The saved answers are cleared: a new test starts from none.
        assertNull(saved);
        assertEquals(0, viewModel.getQuestionCount());
    }
}
