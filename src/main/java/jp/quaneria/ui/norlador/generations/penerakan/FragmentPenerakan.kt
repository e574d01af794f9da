/*
 * Shows the fragment_penarakan layout under the shared custom toolbar, with a close icon as its
 * back button; binding does nothing else with the view model.
 */
package jp.quaneria.ui.norlador.generations.penerakan

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import about.AboutViewModel

class FragmentPenerakan : BaseViewModelFragment<AboutViewModel>(){

    override fun getViewModelClass(): Class<AboutViewModel>
        = AboutViewModel::class.java

    /**
     * Only looks up the toolbar; unlike the reference screens, it sets no title here.
     */
    override fun getToolbar(): Toolbar {
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: AboutViewModel) {
        showNavBackButton(null, R.drawable.ic_outline_close_24)
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_penarakan


}
