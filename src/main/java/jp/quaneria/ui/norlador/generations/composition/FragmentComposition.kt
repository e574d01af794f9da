/*
 * Shows the static ethnicity-composition explanation page with a close icon and a fixed toolbar
 * title, using the generations report view model type.
 */
package jp.quaneria.ui.norlador.generations.composition

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.ui.norlador.generations.report.GenerationsReportViewModel
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class FragmentComposition: BaseViewModelFragment<GenerationsReportViewModel>() {
    override fun getViewModelClass(): Class<GenerationsReportViewModel> = GenerationsReportViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_composition

    /**
     * Returns null when the view is not yet created or already destroyed, because of the safe call
     * on view.
     */
    override fun getToolbar(): Toolbar? {
        return (view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar))
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: GenerationsReportViewModel) {
        // The close icon replaces the default back arrow, and null is passed as the first
        // argument.
        showNavBackButton(null, navIconRes = R.drawable.ic_outline_close_24)
        // The title is set only if a toolbar is found.
        getToolbar()?.title = getString(R.string.about_ethnicity_composition)
    }
}
