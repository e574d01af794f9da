/*
 * Shows a static about screen. The base fragment inflates fragment_covid_19_about with the shared
 * empty view model, the toolbar comes from the custom_toolbar view, and binding only turns on the
 * back button.
 */
package jp.quaneria.ui.norlador.covid19

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.binding.ViewIds
import app.ui.covid.prevention.args.Covid19CategoryEmptyViewModel
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class Covid19AboutFragment : BaseViewModelFragment<Covid19CategoryEmptyViewModel>() {
    override fun getViewModelClass(): Class<Covid19CategoryEmptyViewModel> =
        Covid19CategoryEmptyViewModel::class.java

    override fun getLayoutId(): Int =
        R.layout.fragment_covid_19_about

    /**
     * Returns null until the fragment's view exists, because view is null before then.
     */
    override fun getToolbar(): Toolbar? =
        view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)

    override fun bindViewModel(
        bundle: Bundle?,
        viewModel: Covid19CategoryEmptyViewModel
    ) {
        showNavBackButton()
    }
}
