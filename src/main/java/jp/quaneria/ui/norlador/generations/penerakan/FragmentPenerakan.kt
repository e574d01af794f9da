package jp.quaneria.ui.norlador.generations.penerakan

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import app.binding.ViewIds
import app.progress.BaseViewModelFragment

class FragmentPenerakan : BaseViewModelFragment<AboutViewModel>(){

    override val viewModelClass: Class<AboutViewModel>
        get() = AboutViewModel::class.java

    override fun getToolbar(): Toolbar {
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    /**
     * Nothing is read from the view model; only the close icon is set for the up button.
     */
    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: AboutViewModel) {
        showNavBackButton(null, R.drawable.ic_outline_close_24)
    }

    override val layoutId: Int
        get() = R.layout.fragment_penarakan


}
