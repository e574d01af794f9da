/*
 * Checks two things in ExerciseSyncViewModel: its save and its calories-a-minute figure from the
 * stored weight. The save posts ExerciseRequest data through MyCoachRepository and reports a
 * record id with an insert, update or delete event. A proxy API records each request in posted and
 * returns the answer field. Both schedulers are trampolines, so each save has finished by the time
 * saveExercises returns.
 */
package app.mycoach.exercise.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.di2.ApplicationModule;
import app.di2.GsonFactory;
import app.preferences.PreferenceStore;
import app.scheduler.SchedulerProvider;

import com.google.gson.Gson;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.quaneria.data.network.mycoach.ExerciseRequest;
import jp.quaneria.data.network.mycoach.MyCoachApi;
import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.data.network.mycoach.activity.Activity;
import jp.quaneria.data.network.mycoach.activity.Sports;
import jp.quaneria.data.network.user.UserAttributes;

import kotlin.Pair;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** The exercise info screen: what a save posts and reports, and the calories it shows. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseSyncViewModelTest {
    /**
     * A 45-minute record with id r1 whose sport carries 8.0, the figure later passed to
     * calculateCalories.
     */
    private final Activity cycling = new Activity(45, "device", 300.0,
            new Sports(6, "Cycling (fast)", 8.0f, new Sports.Category(2, "Cycling")), new DateTime(2024, 5, 10, 8, 0), "r1");
    private final List<ExerciseRequest> posted = new ArrayList<>();
    /**
     * The answer every API call returns; a test replaces it before building the view model.
     */
    private Response<?> answer = Response.success(null);

    private ExerciseSyncViewModel viewModel(String userAttributes) {
        Gson gson = (Gson) new GsonFactory(new ApplicationModule()).get();
        PreferenceStore store = new PreferenceStore(
                RuntimeEnvironment.getApplication().getSharedPreferences("rules", Context.MODE_PRIVATE), gson);
        // Attributes are stored only when given, so viewModel(null) has no weight to work with.
        if (userAttributes != null) {
            store.saveUserAttributes(gson.fromJson(userAttributes, UserAttributes.class));
        }
        MyCoachApi api = (MyCoachApi) java.lang.reflect.Proxy.newProxyInstance(MyCoachApi.class.getClassLoader(),
                new Class<?>[]{MyCoachApi.class}, (proxy, method, args) -> {
                    // The first argument is taken as the ExerciseRequest, so any API method the
                    // model calls here must take one first.
                    posted.add((ExerciseRequest) args[0]);
                    return Single.just(answer);
                });
        // Trampoline runs work at once on the calling thread, so getUpdateEvents holds the result
        // right after each save.
        SchedulerProvider now = new SchedulerProvider() {
            @Override
            public Scheduler mainThread() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler io() {
                return Schedulers.trampoline();
            }
        };
        return new ExerciseSyncViewModel(new MyCoachRepository(api, now), store);
    }

    @Test
    public void aSaveReportsInsertUpdateOrDeleteForTheFirstRecord() {
        ExerciseSyncViewModel model = viewModel(null);
        model.saveExercises(Collections.singletonList(new ExerciseRequest.Data(cycling, null)), true);
        assertEquals(new Pair<>("r1", "insert"), model.getUpdateEvents().getValue());
        // The second argument true reports insert and false reports update, both for the first
        // record's id.
        model.saveExercises(Collections.singletonList(new ExerciseRequest.Data(cycling, null)), false);
        assertEquals(new Pair<>("r1", "update"), model.getUpdateEvents().getValue());
        // A voided record is a deletion, whatever the screen was opened for.
        model.saveExercises(Collections.singletonList(new ExerciseRequest.Data(cycling, DateTime.now())), true);
        assertEquals(new Pair<>("r1", "delete"), model.getUpdateEvents().getValue());
        assertEquals(3, posted.size());
        // Each save is posted even when it reports a deletion, and the first request carries the
        // record's 45 minutes.
        assertEquals(45, posted.get(0).getData().get(0).getDuration());
    }

    @Test
    public void aRefusedSaveReportsNothing() {
        answer = Response.error(500, ResponseBody.create(null, "{}"));
        ExerciseSyncViewModel model = viewModel(null);
        // The 500 answer still goes out as a post; only the event is held back.
        model.saveExercises(Collections.singletonList(new ExerciseRequest.Data(cycling, null)), true);
        assertEquals(1, posted.size());
        assertNull(model.getUpdateEvents().getValue());
    }

    @Test
    public void caloriesAMinuteComeFromTheStoredWeightAndTheSportsMets() {
        // No stored weight gives exactly 0; with 60 kg stored below, 60 x 1.05 x 7 / 60 comes to
        // 7.35 kcal a minute.
        assertEquals(0.0, viewModel(null).calculateCalories(8.0f), 0.0);
        // 60 kg, 8 METs: 60 x 1.05 x (8 - 1) / 60 a minute.
        assertEquals(60 * 1.05 * 7 / 60, viewModel("{\"profile\": {\"height\": 170, \"latest_weight\": 60.0}}")
                .calculateCalories(8.0f), 0.001);
    }
}
