/*
 * Holds the API client and the scheduler provider, both checked non-null at construction and
 * exposed as public fields. myCoachApi is not final, so it can be replaced after construction.
 */
package app.mycoach.addexercise;

import app.scheduler.SchedulerProvider;

import jp.quaneria.data.network.mycoach.MyCoachApi;

import kotlin.jvm.internal.Intrinsics;

public final class AddExerciseRepository {
   public MyCoachApi myCoachApi;
   
   public final SchedulerProvider schedulerProvider;


   public AddExerciseRepository(MyCoachApi myCoachApi, SchedulerProvider schedulerProvider) {
      Intrinsics.checkParameterIsNotNull(myCoachApi, "myCoachApi");
      Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
      this.myCoachApi = myCoachApi;
      this.schedulerProvider = schedulerProvider;
   }
}
