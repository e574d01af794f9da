package app.mycoach.addexercise;

import app.scheduler.SchedulerProvider;

import jp.quaneria.data.network.mycoach.MyCoachApi;

import u0.k.b.g;

public final class AddExerciseRepository {
   public MyCoachApi myCoachApi;
   
   public final SchedulerProvider schedulerProvider;


   /**
    * Both dependencies are checked on construction. myCoachApi stays reassignable, while
    * schedulerProvider is fixed.
    */
   public AddExerciseRepository(MyCoachApi myCoachApi, SchedulerProvider schedulerProvider) {
      g.d(myCoachApi, "myCoachApi");
      g.d(schedulerProvider, "schedulerProvider");
      this.myCoachApi = myCoachApi;
      this.schedulerProvider = schedulerProvider;
   }
}
