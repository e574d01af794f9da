/*
 * Shows the COVID-19 main screen with a genetics card and a prevention card. The learnFromGenetics
 * data comes from the navigation arguments when present, otherwise from the view model's loaded
 * report. bindLearnFromGenetics only sets the card click handlers from that data, so this class
 * gives the cards no handlers until data arrives.
 */
package jp.quaneria.ui.norlador.covid19

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.binding.ViewIds
import app.ui.covid.prevention.args.ActionCovid19MainFragmentToCovid19PreventionFragment
import app.ui.covid.prevention.args.Covid19MainFragmentArgs
import app.health.DebounceClickListener
import app.health.QuaneRiaUri
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import jp.quaneria.R
import jp.quaneria.data.network.norlador.Covid19Report

class Covid19MainFragment : BaseViewModelFragment<Covid19MainViewModel>() {
    private val navArgs by navArgs<Covid19MainFragmentArgs>()

    override fun getViewModelClass(): Class<Covid19MainViewModel> =
        Covid19MainViewModel::class.java

    override fun getLayoutId(): Int =
        R.layout.fragment_covid_19_main

    override fun getToolbar(): Toolbar? =
        view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)

    override fun bindViewModel(bundle: Bundle?, viewModel: Covid19MainViewModel) {
        showNavBackButton()
        // Use the data passed in the arguments, else wait for the loaded report
        navArgs.learnFromGenetics?.let { bindLearnFromGenetics(it) } ?: viewModel.covid19Result.run {
            observe(viewLifecycleOwner, object : Observer<Covid19Report.Data?> {
                override fun onChanged(data: Covid19Report.Data?) {
                    // Each non-null emission rebinds both cards and replaces the earlier
                    // listeners. Null data or a null learnFromGenetics leaves the cards as they
                    // are.
                    data?.learnFromGenetics?.let { bindLearnFromGenetics(it) }
                }
            })
        }
    }

    /**
     * Can run more than once. The genetics card opens the product page for navArgs.unitId, and the
     * prevention card passes the data on.
     */
    fun bindLearnFromGenetics(learnFromGenetics: Covid19Report.Data.LearnFromGenetics) {
        requireView().findViewById<MaterialCardView>(ViewIds.card_covid_19_genetics)
            .setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                val uri = QuaneRiaUri.ProductLink("GE2.0".toLowerCase(), navArgs.unitId, null).toUri()
                bottomNavigationManager.navControllerLiveData.value?.navigate(uri)
            }))

        requireView().findViewById<MaterialCardView>(ViewIds.card_covid_19_prevention)
            .setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                // hereditaryConditions is non-null and always becomes an array. bmiDiets and
                // sportsAndFitness stay null when absent, so the prevention screen must accept
                // null for those two.
                val directions = ActionCovid19MainFragmentToCovid19PreventionFragment(
                    learnFromGenetics.hereditaryConditions.toTypedArray(),
                    learnFromGenetics.bmiDiets?.toTypedArray(),
                    learnFromGenetics.sportsAndFitness?.toTypedArray()
                )
                bottomNavigationManager.navControllerLiveData.value?.navigate(directions)
            }))
    }
}
