/*
 * Handles a tap on a Weight by navigating to the adjust-weight screen with that weight and its
 * measuredAt date. It reaches the nav controller through the observer's fragment and does nothing
 * when no controller is set.
 */
package jp.quaneria.ui.mycoach.myweight

import app.myweight.dashboard.MonthlyWeightsObserver
import app.myweight.dashboard.WeightDashboardDirections
import jp.quaneria.data.network.mycoach.weight.Weight

class WeightClickHandler(private val observer: MonthlyWeightsObserver<*>) :
    Function1<Weight, Unit> {
    override fun invoke(weight: Weight) {
        observer.fragment.bottomNavigationManager.navControllerLiveData.value?.navigate(
            WeightDashboardDirections.ToAdjustWeightAction(
                weight.measuredAt,
                weight
            )
        )
    }
}
