package jp.quaneria.ui.welcome.onboard

import android.content.Intent
import android.os.Bundle
import app.progress.BaseActivity
import jp.quaneria.R
import jp.quaneria.ui.welcome.consent.InitialConsentActivity
import kotlinx.android.synthetic.main.activity_onboard.*
import onboard.pager.OnBoardPage
import onboard.pager.OnBoardPageListener
import onboard.pager.OnBoardPagerAdapter
import unnamed.OnBoardPagerClickListener

/**
 * The four intro pages. Next steps forward and, on the last page, ends the intro; the toolbar's up
 * arrow steps back.
 */
class OnBoardActivity : BaseActivity<OnBoardPage>() {

    override fun viewModelClass(): Class<OnBoardPage> = OnBoardPage::class.java

    override fun layoutId(): Int = R.layout.activity_onboard

    override fun toolbar() = custom_toolbar

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: OnBoardPage) {
        setupToolbar()
        view_pager_onboard.adapter = OnBoardPagerAdapter { completeOnBoard() }
        val pageListener = OnBoardPageListener(this)
        view_pager_onboard.addOnPageChangeListener(pageListener)
        pageListener.onPageSelected(view_pager_onboard.currentItem)
        button_next.setOnClickListener(OnBoardPagerClickListener(0, this))
        custom_toolbar.setNavigationOnClickListener(OnBoardPagerClickListener(1, this))
    }

    /** The intro is over: the initial consent comes next, and from there the sign-in choices. */
    fun completeOnBoard() {
        startActivity(Intent(this, InitialConsentActivity::class.java))
    }
}
