/*
 * Shows the COVID-19 overview screen. The toolbar gets its title and a back button, the two cards
 * get click handlers, and two view model LiveData streams are watched while the view lives.
 */
package jp.quaneria.ui.norlador.covid19

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import jp.quaneria.R
import app.progress.BaseViewModelFragment
import unnamed.Covid19ReportObserver
import kotlinx.android.synthetic.main.fragment_covid_19_overview.*

class Covid19OverveiewFragment : BaseViewModelFragment<Covid19OverviewViewModel>() {

    override fun getViewModelClass() = Covid19OverviewViewModel::class.java

    override fun getToolbar(): Toolbar {
        title_toolbar.text = getString(R.string.covid_19_overview_label)
        return custom_toolbar
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: Covid19OverviewViewModel) {

        showNavBackButton()

        card_covid_19_score.setOnClickListener {

            // If the view model returns null, the click does nothing.
            viewModel.getCovid19MainFragment()?.let {
                navigateWithDirections(it)
            }
        }

        card_covid_19_research.setOnClickListener {
            navigateToDestination(R.id.covid19FamousPeopleFragment)
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // not the fragment. Only the first argument, 0 or 1, tells them apart here.
        viewModel.covid19Result.observe(viewLifecycleOwner, Covid19ReportObserver(0, this))

        viewModel.purchaseLiveData.observe(viewLifecycleOwner, Covid19ReportObserver(1, this))
    }

    override fun getLayoutId() = R.layout.fragment_covid_19_overview
}
