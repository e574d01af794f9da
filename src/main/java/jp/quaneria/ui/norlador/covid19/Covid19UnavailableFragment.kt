/*
 * Shows a fixed unavailable notice for the COVID-19 feature, with a back button in the custom
 * toolbar, and binds nothing from its view model.
 */
package jp.quaneria.ui.norlador.covid19

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.ui.covid.prevention.args.Covid19OverviewFragmentArgs
import app.ui.covid.prevention.args.Covid19PreventionEmptyViewModel

class Covid19UnavailableFragment : BaseViewModelFragment<Covid19PreventionEmptyViewModel>() {

    private val navArgs: Covid19OverviewFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_covid_19_unavailable
    }

    override fun getViewModelClass(): Class<Covid19PreventionEmptyViewModel> {
        return Covid19PreventionEmptyViewModel::class.java
    }

    override fun getToolbar(): Toolbar? {
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    /**
     * Only the navigation back button is set up here, and nothing else on this screen is bound
     * from code.
     */
    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: Covid19PreventionEmptyViewModel) {
        showNavBackButton()
    }
}
