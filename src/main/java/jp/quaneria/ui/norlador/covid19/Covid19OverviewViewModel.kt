package jp.quaneria.ui.norlador.covid19

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.navigation.NavDirections
import app.preferences.PreferenceStore2
import app.ui.covid.prevention.args.ActionCovid19OverveiewFragmentToCovid19MainFragment
import app.ui.covid.prevention.args.BillingViewModel
import app.ui.covid.prevention.args.ErrorMessageConsumer
import app.ui.covid.prevention.args.SkuMatchConsumer
import jp.quaneria.data.network.billing.BillingRepository
import jp.quaneria.data.network.billing.PurchaseListResponse
import jp.quaneria.data.network.norlador.Covid19Report
import jp.quaneria.data.network.norlador.NorlaDorRepository

/**
 * The overview's view model: the COVID-19 report (covid19Result) and, once it is in, the store's
 * details of the report's SKU (purchaseLiveData, inherited), whose price the overview shows while
 * the report is locked.
 */
class Covid19OverviewViewModel(
    billingRepository: BillingRepository,
    private val norlaDorRepository: NorlaDorRepository,
    preferenceHelper: PreferenceStore2
) : BillingViewModel(billingRepository, preferenceHelper) {

    /** Loaded when first observed; an error body or exception is reported and nothing is emitted. */
    val covid19Result: LiveData<Covid19Report.Data> = liveData {
        showProgress()
        try {
            norlaDorRepository.getCovid19Result().run {
                errorBody()?.let { onError(extractMessage(it)) }
                    ?: body()?.let {
                        emit(it.data)
                        val sku = it.data.purchase.sku
                        disposables.add(
                            billingRepository.getBillingHistory(listOf(sku))
                                .subscribe(SkuMatchConsumer<Any>(this@Covid19OverviewViewModel, sku),
                                    ErrorMessageConsumer<Any>(this@Covid19OverviewViewModel))
                        )
                    }
            }
        } catch (e: Exception) {
            handleException(e)
        } finally {
            hideProgress()
        }
    }

    /**
     * The way to the main report, for the score card: only once the report is in, unlocked
     * (purchase status UNLOCK) and holding a COVID-19 genetics entry; else null.
     */
    fun getCovid19MainFragment(): NavDirections? {
        val data = covid19Result.value ?: return null
        if (data.purchase.status != PurchaseListResponse.Status.UNLOCK) return null
        val first = data.covid19AndGenetics?.firstOrNull() ?: return null
        return ActionCovid19OverveiewFragmentToCovid19MainFragment(data.learnFromGenetics, first.unit.id)
    }
}
