/*
 * Shows four push-notification categories as titled rows with a checkbox each and keeps the server
 * subscription in step with them. bindViewModel fills titles and descriptions, then observes
 * subscribeType; the observer calls setSubscribeStates, which sets every checkbox and only
 * afterwards registers the fragment as their check listener. From then on any toggle reads all
 * four boxes and sends the full state through pushNotificationSettings, keyed by the device id.
 * The order matters: attaching the listeners first would send one request for each box the restore
 * changes.
 */
package jp.quaneria.ui.profile.notifications

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.binding.ViewIds
import app.profile.notifications.PushSettingsObserver
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.data.network.notification.Data
import jp.quaneria.data.network.notification.PushSettingsRequest
import jp.quaneria.data.network.notification.PushSettingsResponse
import jp.quaneria.data.network.notification.SubscribeType

/**
 * The fragment itself is the single check listener shared by all four checkboxes.
 */
class PushSettingsFragment : BaseViewModelFragment<PushSettingsViewModel>(),
    CompoundButton.OnCheckedChangeListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_push_settings
    }

    override fun getViewModelClass(): Class<PushSettingsViewModel> = PushSettingsViewModel::class.java

    override fun getToolbar(): Toolbar? {
            toolbarTitle = getString(R.string.push_notifications)
            return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
        }

    override fun bindViewModel(
        savedInstanceState: Bundle?
        , viewModel: PushSettingsViewModel
    ) {
        showNavBackButton()

        // Setup views

        val layoutMessage = requireView().findViewById<View>(ViewIds.layout_message)
        // All four rows reuse one row layout, so each view is found by its container id first and
        // then by the shared text_title, text_description and checkbox ids inside it.
        layoutMessage.findViewById<TextView>(ViewIds.text_title).setText(R.string.messages_about_my_account)

        val layoutNewsevent = requireView().findViewById<View>(ViewIds.layout_newsevent)
        layoutNewsevent.findViewById<TextView>(ViewIds.text_title).setText(R.string.news_and_events)

        val layoutOffer = requireView().findViewById<View>(ViewIds.layout_offer)
        layoutOffer.findViewById<TextView>(ViewIds.text_title).setText(R.string.special_offer)

        val layoutProgram = requireView().findViewById<View>(ViewIds.layout_program)
        layoutProgram.findViewById<TextView>(ViewIds.text_title).setText(R.string.quaneria_reward_push_settings)

        layoutMessage.findViewById<TextView>(ViewIds.text_description).setText(R.string.description_message_settings)
        layoutNewsevent.findViewById<TextView>(ViewIds.text_description).setText(R.string.description_news_event_settings)
        layoutOffer.findViewById<TextView>(ViewIds.text_description).setText(R.string.description_special_offers_settings)
        layoutProgram.findViewById<TextView>(ViewIds.text_description).setText(R.string.description_quaneria_program_settings)

        // Observed with viewLifecycleOwner, so delivered settings reach this fragment only while
        // its view is alive.
        this.viewModel.subscribeType.observe(viewLifecycleOwner, PushSettingsObserver(this))
    }

    /**
     * The toggled button and its new value are ignored; the request is rebuilt from all four boxes
     * so it carries the complete state. Example: turning on offers while only news is on sends
     * myAccount=false, news=true, offer=true, grp=false.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        // With no stored device id the request is still sent, with userId falling back to an empty
        // string.
        val userId = preferenceHelper.getDeviceId() ?: ""

        val layoutMessage = requireView().findViewById<View>(ViewIds.layout_message)
        val chkMessage = layoutMessage.findViewById<CheckBox>(ViewIds.checkbox).isChecked

        val layoutNewsevent = requireView().findViewById<View>(ViewIds.layout_newsevent)
        val chkNewsevent = layoutNewsevent.findViewById<CheckBox>(ViewIds.checkbox).isChecked

        val layoutOffer = requireView().findViewById<View>(ViewIds.layout_offer)
        val chkOffer = layoutOffer.findViewById<CheckBox>(ViewIds.checkbox).isChecked

        val layoutProgram = requireView().findViewById<View>(ViewIds.layout_program)
        val chkProgram = layoutProgram.findViewById<CheckBox>(ViewIds.checkbox).isChecked

        // Every toggle sends one request; nothing here batches or delays them, so rapid toggles
        // produce one request each.
        viewModel.pushNotificationSettings(
            PushSettingsRequest(
                data = Data(
                    userId = userId,
                    subscribeType = SubscribeType(
                        myAccount = chkMessage,
                        news = chkNewsevent,
                        offer = chkOffer,
                        grp = chkProgram,
                    )
                )
            )
        )

    }

    companion object {

        @JvmStatic
        fun setSubscribeStates(
            fragment: PushSettingsFragment,
            subscribeTypes: PushSettingsResponse.Data.SubscribeType
        ) {

            // The local helper reads subscribeTypes from the enclosing call; its parameter shadows
            // the outer fragment but is passed the same object.
            fun setValues(fragment: PushSettingsFragment) {

                val layoutMessage = fragment.requireView().findViewById<View>(ViewIds.layout_message)
                layoutMessage.findViewById<CheckBox>(ViewIds.checkbox).isChecked = subscribeTypes.myAccount

                val layoutNewsevent = fragment.requireView().findViewById<View>(ViewIds.layout_newsevent)
                layoutNewsevent.findViewById<CheckBox>(ViewIds.checkbox).isChecked = subscribeTypes.news

                val layoutOffer = fragment.requireView().findViewById<View>(ViewIds.layout_offer)
                layoutOffer.findViewById<CheckBox>(ViewIds.checkbox).isChecked = subscribeTypes.offer

                val layoutProgram = fragment.requireView().findViewById<View>(ViewIds.layout_program)
                layoutProgram.findViewById<CheckBox>(ViewIds.checkbox).isChecked = subscribeTypes.grp
            }

            // Values are set before the listeners are attached below, so the first delivered state
            // does not echo back as requests. On a later delivery the listeners are already
            // attached, so each box whose value changes sends a request.
            setValues(fragment)

            // Inside apply, this is the fragment, which is passed as the listener; registering
            // again replaces any earlier listener on each box.
            fragment.apply {
                val layoutMessage = fragment.requireView().findViewById<View>(ViewIds.layout_message)
                layoutMessage.findViewById<CheckBox>(ViewIds.checkbox).setOnCheckedChangeListener(this)

                val layoutNewsevent = fragment.requireView().findViewById<View>(ViewIds.layout_newsevent)
                layoutNewsevent.findViewById<CheckBox>(ViewIds.checkbox).setOnCheckedChangeListener(this)

                val layoutOffer = fragment.requireView().findViewById<View>(ViewIds.layout_offer)
                layoutOffer.findViewById<CheckBox>(ViewIds.checkbox).setOnCheckedChangeListener(this)

                val layoutProgram = fragment.requireView().findViewById<View>(ViewIds.layout_program)
                layoutProgram.findViewById<CheckBox>(ViewIds.checkbox).setOnCheckedChangeListener(this)
            }
        }
    }
}
