/*
 * Chat screen that connects an AdamChatViewModel to a RecyclerView of messages. Once the view
 * model is ready, it builds a ChatAdapter with two callbacks: one opens deeplinks and the other
 * opens a tapped image full screen. It then attaches observers to five LiveData streams, wires the
 * send button and adds a divider. The companion's static helpers take the activity as a parameter
 * so that Java code can set its result or open a deeplink through the inherited navigator.
 * setBottomPadding lets callers change the list's bottom inset.
 */
package jp.quaneria.ui.adam

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.adam.chatbot.AdamChatViewModel
import app.adam.chatbot.ChatBotFeedbackObserver
import app.adam.chatbot.RichMessageObserver
import app.adam.chatbot.SendButtonClickListener
import app.progress.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.common.imageview.ImageViewActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import timber.log.Timber
import unnamed.AdamChatObserver

class AdamChatBotActivity : BaseActivity<AdamChatViewModel>() {
    /**
     * Assigned in onViewModelReady; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatAdapter: ChatAdapter
    lateinit var layoutManager: LinearLayoutManager

    companion object {

        @JvmStatic
        fun setResultCode(adamChatBotActivity: AdamChatBotActivity, resultCode: Int?) {
            // A null resultCode leaves the activity's current result unchanged.
            resultCode?.let { adamChatBotActivity.setResult(it) }
        }

        @JvmStatic
        fun handleDeeplink(adamChatBotActivity: AdamChatBotActivity, deeplink: String?) {
            // Logs the deeplink and then hands it to the navigator; a null deeplink is passed
            // through as it is.
            Timber.d("Deeplink $deeplink")
            adamChatBotActivity.navigator.openDeepLink(adamChatBotActivity, deeplink)
        }

    }



    override fun getViewModelClass() = AdamChatViewModel::class.java

    override fun getToolbar(): Toolbar {
        // Sets the title text as a side effect before the toolbar view is returned.
        findViewById<TextView>(ViewIds.title_toolbar).text = getString(R.string.adam)
        return findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun getLayoutResId() = R.layout.activity_adam_chat_bot

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: AdamChatViewModel) {
        setupToolbar()
        chatAdapter = ChatAdapter(
            {
                var deeplink = it
                if (deeplink.contains("reward/survey")) {
                    // Surveys need participation consent; without it the reward settings are opened instead
                    val attribute = getPreferenceHelper().getUserAttributes()
                    // takeIf yields null when participation is false, so null attributes, null
                    // agreements and false participation all lead to the settings link.
                    deeplink = if (attribute?.agreements?.takeIf { it.participation } != null) {
                        deeplink
                    } else {
                        "quaneria://reward/settings"
                    }
                    // RESULT_OK is set for every survey link, whether or not it was rerouted.
                    setResultCode(this, Activity.RESULT_OK)
                }
                navigator.openDeepLink(this, deeplink)
            }, { view, imagePath ->
                val bundle = bundleOf("image_url" to imagePath)
                // The tapped view becomes a shared element under this name, so a view with the
                // same transition name in the opened activity can animate from it.
                val options: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(this, view, "AdamChatImageView_transition_to_PhotoView")
                startActivity(Intent(this, ImageViewActivity::class.java).putExtras(bundle), options.toBundle())
            })

        findViewById<RecyclerView>(ViewIds.recycler_chat).apply {
            adapter = chatAdapter
        }

        viewModel.apply {
            // The integer argument tells the observers apart: 0 for messages, 1 for adamMessage
            // and 2 for userMessage.
            messages.observe(this@AdamChatBotActivity, AdamChatObserver(0, this@AdamChatBotActivity))
            adamMessage.observe(this@AdamChatBotActivity, AdamChatObserver(1, this@AdamChatBotActivity))
            userMessage.observe(this@AdamChatBotActivity, AdamChatObserver(2, this@AdamChatBotActivity))
            feedbackActions.observe(this@AdamChatBotActivity, ChatBotFeedbackObserver(this@AdamChatBotActivity))
            buttons.observe(this@AdamChatBotActivity, RichMessageObserver(this@AdamChatBotActivity))
        }

        findViewById<ImageButton>(ViewIds.button_chatbox_send).setOnClickListener(SendButtonClickListener(this))

        val itemDecoration = DividerItemDecoration(this, RecyclerView.VERTICAL)
        // If the drawable can't be resolved, getDrawable returns null and no divider is added.
        ContextCompat.getDrawable(this, R.drawable.inset_recyclerview_divider_adam_chatbot)?.apply {
            itemDecoration.setDrawable(this)
            findViewById<RecyclerView>(ViewIds.recycler_chat).addItemDecoration(itemDecoration)
        }
    }

    /**
     * height becomes the bottom padding in pixels, while the other sides use the base dimensions
     * truncated from float to int.
     */
    fun setBottomPadding(height: Int) {
        val horizontalPadding = resources.getDimension(R.dimen.base_horizontal_padding).toInt()
        val verticalPadding = resources.getDimension(R.dimen.base_vertical_padding).toInt()
        findViewById<RecyclerView>(ViewIds.recycler_chat).setPadding(horizontalPadding, verticalPadding, horizontalPadding, height)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home (up) item closes the screen; every other item goes to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
