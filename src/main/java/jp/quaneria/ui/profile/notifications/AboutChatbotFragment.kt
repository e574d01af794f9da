/*
 * Shows a static about-chatbot screen with no logic of its own, relying on the shared base
 * fragment for layout, toolbar and a status bar color override.
 */
package jp.quaneria.ui.profile.notifications

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.binding.ViewIds
import app.profile.notifications.EmptyViewModel
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class AboutChatbotFragment : BaseViewModelFragment<EmptyViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_about_chatbot
    }
    override fun getStatusBarColorOverride(): Int? {
        return R.color.background
    }

    override fun getViewModelClass(): Class<EmptyViewModel> = EmptyViewModel::class.java

    override fun getToolbar(): Toolbar?
        = view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)

    override fun bindViewModel(
        savedInstanceState: Bundle?
        , viewModel: EmptyViewModel
    ) {
        // Shows the navigation button with a close icon instead of the default one; the first
        // argument is left null.
        showNavBackButton(
            null,
            navIconRes = R.drawable.ic_outline_close_24
        )
    }
}
