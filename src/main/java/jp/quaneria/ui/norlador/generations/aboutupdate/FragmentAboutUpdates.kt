/*
 * Shows the static about-updates page inside a toolbar that has a close icon and a fixed title.
 * The shared generations view model is only requested here.
 */
package jp.quaneria.ui.norlador.generations.aboutupdate

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.binding.ViewIds
import app.ui.norlador.generations.share.GenerationsShareViewModel
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class FragmentAboutUpdates: BaseViewModelFragment<GenerationsShareViewModel>(){

    override fun getViewModelClass(): Class<GenerationsShareViewModel> = GenerationsShareViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_about_update

    override fun getToolbar(): Toolbar? {
        return (view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar))
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: GenerationsShareViewModel) {
        // The close icon replaces the default back arrow, and null is passed as the first
        // argument.
        showNavBackButton(null, navIconRes = R.drawable.ic_outline_close_24)
        // getToolbar returns null when the view is missing, so the title is then skipped without
        // an error.
        getToolbar()?.title = getString(R.string.about_updates)
    }
}
