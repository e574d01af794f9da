/*
 * Presents the notifications menu, whose two title rows open the push settings screen and the
 * about-chatbot screen. Each click goes through DebounceClickListener to a callback that calls
 * navigateTo with a fixed action id. navigateTo takes the nav controller from the bottom
 * navigation manager's LiveData and navigates with it.
 */
package jp.quaneria.ui.profile.notifications

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.profile.notifications.PlaceholderViewModel
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class NotificationsFragment : BaseViewModelFragment<PlaceholderViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_notifications
    }

    override fun getViewModelClass(): Class<PlaceholderViewModel> = PlaceholderViewModel::class.java

    /**
     * Assigns the toolbar title as a side effect each time the toolbar is requested, before the
     * toolbar view is looked up.
     */
    override fun getToolbar(): Toolbar? {
            toolbarTitle = getString(R.string.notifications)
            return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
        }

    override fun bindViewModel(
        savedInstanceState: Bundle?
        , viewModel: PlaceholderViewModel
    ) {
        showNavBackButton()
    }

    /**
     * Listeners are set after super.onViewCreated, when the view exists for requireView, and are
     * set again whenever the view is recreated.
     */
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        requireView().findViewById<TextView>(ViewIds.text_title_notification).setOnClickListener(
            DebounceClickListener(
                ViewCallbackClickListener {
                    navigateTo(
                        this,
                        ActionOnlyNavDirections(R.id.action_notifications_push_settings)
                    )
                }
            )
        )

        requireView().findViewById<TextView>(ViewIds.text_title_chat).setOnClickListener(
            DebounceClickListener(
                ViewCallbackClickListener {
                    navigateTo(
                        this,
                        ActionOnlyNavDirections(R.id.action_notifications_about_chatbot)
                    )
                }
            )
        )
    }

    companion object {

        /**
         * When the controller LiveData holds no value yet, the safe call skips navigation and the
         * click does nothing.
         */
        fun navigateTo(fragment: NotificationsFragment, direction: NavDirections) {
            val navController = fragment.bottomNavigationManager.navControllerLiveData.value
            navController?.navigate(direction)
        }
    }
}
