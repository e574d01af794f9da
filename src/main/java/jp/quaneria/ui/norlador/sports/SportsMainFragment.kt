/*
 * Supplies the layout, view model class, toolbar and status bar color for the sports report
 * screen. In bindViewModel it attaches an observer to the view model's sports result through the
 * view lifecycle owner, so updates stop when the view is destroyed.
 */
package jp.quaneria.ui.norlador.sports

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.progress.BaseViewModelFragment
import app.norlador.sports.ui.SportsMainObserver
import jp.quaneria.R
import kotlinx.android.synthetic.main.fragment_my_dna_sports_main.*

class SportsMainFragment : BaseViewModelFragment<SportsMainViewModel>() {

    override fun getStatusBarColorOverride(): Int? {
        return R.color.background
    }

    override fun getLayoutId() = R.layout.fragment_my_dna_sports_main

    override fun getViewModelClass(): Class<SportsMainViewModel> = SportsMainViewModel::class.java

    override fun getToolbar(): Toolbar? {
        // The toolbar title is set as a side effect each time the toolbar is requested.
        toolbarTitle = getString(R.string.title_sports_report)
        return custom_toolbar
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: SportsMainViewModel) {
        showNavBackButton()

        this.viewModel.sportsResult.observe(viewLifecycleOwner, SportsMainObserver(this@SportsMainFragment))
    }
}
