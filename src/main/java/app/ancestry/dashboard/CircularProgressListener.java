package app.ancestry.dashboard;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import jp.quaneria.ui.norlador.generations.dashboard.GenerationsDashboardFragment;

public final class CircularProgressListener implements CircularProgressIndicator.b {
   public final GenerationsDashboardFragment fragment;

   public CircularProgressListener(GenerationsDashboardFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Sets animateProgress and redraws every ethnicity row; the overload taking progress values
    * does nothing.
    */
   @Override
   public void a() {
      EthnicityAdapter adapter = this.fragment.ancestryAdapter;
      adapter.animateProgress = true;
      adapter.notifyDataSetChanged();
   }

   @Override
   public void a(double progress, double maxProgress) {
   }
}
