/*
 * Shows a screen made only of its layout, with a close-icon back button in its own toolbar. It
 * uses the base view model class and binds nothing else.
 */
package jp.quaneria.ui.norlador.generations.ethnicitydetails

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.binding.ViewIds
import app.progress.BaseViewModel
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class UnassignedEthnicityFragment : BaseViewModelFragment<BaseViewModel>() {
    override fun getViewModelClass() = BaseViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_generationsunassignedresults
    }

    /**
     * Returns null before the view exists, because the lookup goes through the fragment's view.
     */
    override fun getToolbar(): Toolbar? {
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: BaseViewModel) {
        showNavBackButton(null, R.drawable.ic_outline_close_24)
    }
}
