package app.ancestry.dashboard;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import jp.quaneria.ui.norlador.generations.dashboard.GenerationsDashboardFragment;

public final class CircularProgressListener implements CircularProgressIndicator.OnProgressChangeListener {
   public final GenerationsDashboardFragment fragment;

   public CircularProgressListener(GenerationsDashboardFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Sets animateProgress and redraws every ethnicity row; the overload taking progress values
    * does nothing.
    * Called once the dashboard's ring has been drawn to its progress.
    */
   @Override
   public void onProgressAnimationEnd() {
      EthnicityAdapter adapter = this.fragment.ancestryAdapter;
      adapter.animateProgress = true;
      adapter.notifyDataSetChanged();
   }

   @Override
   public void onProgressChanged(double progress, double maxProgress) {
   }
}
