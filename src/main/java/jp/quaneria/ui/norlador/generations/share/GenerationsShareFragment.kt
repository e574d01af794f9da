/*
 * A share preview screen that shows either every ethnicity as ring charts (when the `data`
 * argument is set) or a single ethnicity as one circular progress ring (when `item` is set). It
 * then captures that preview as a bitmap and hands it to `ShareViewModel` to build a share intent.
 * Before that intent starts, a broadcast receiver for `action_share` is registered so the app the
 * user picked can be logged to analytics. The `shareReceiverRegistered` flag tracks whether the
 * receiver is live, and either `onReceive` or `onDestroy` clears it, whichever runs first.
 */
package jp.quaneria.ui.norlador.generations.share

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import share.GenerationsShareFragmentArgs
import share.ShareViewModel
import app.health.DebounceClickListener
import app.health.EthnicityRingCharts
import app.core.util.ScreenshotHelper
import app.health.ViewCallbackClickListener
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import kotlin.math.roundToInt
import timber.log.Timber

class GenerationsShareFragment : BaseViewModelFragment<ShareViewModel>() {
    private val navArgsDelegate = navArgs<GenerationsShareFragmentArgs>()

    override fun getViewModelClass(): Class<ShareViewModel>
        = ShareViewModel::class.java

    override fun getToolbar(): Toolbar? {
        toolbarTitle = getString(R.string.preview)
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(args: Bundle?, viewModel: ShareViewModel) {
        showNavBackButton(null, R.drawable.ic_outline_close_24)
        // Multi-ethnicity mode: shows the ring container and hides the single-ring container;
        // `(data)` destructures the first component of the argument.
        shareArgs.data?.let { (data) ->
            requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(ViewIds.progress_container2).visibility =
                View.GONE
            requireView().findViewById<TextView>(ViewIds.text_description).text = getString(R.string.uniquely_me)
            val ethnicityFractions = data.ethnicities
            EthnicityRingCharts.populateRings(
                ethnicityFractions,
                requireContext(),
                requireView().findViewById(ViewIds.progress_bar_container),
                requireView().findViewById(ViewIds.tv_count),
                null
            )
        }

        // Single-ethnicity mode. If both arguments were set, this block runs second, so its
        // visibility and text settings win.
        shareArgs.item?.let { ethnicity ->
            requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.progress_container2).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.text_description).text = getString(R.string.i_am)
            val percentage = ethnicity.value
            // Drops the decimals by rounding to the nearest whole number, e.g. 42.6 becomes "43".
            val percentageDecimalPlacesRemoved: String = percentage.roundToInt().toString()
            requireView().findViewById<TextView>(ViewIds.tv_count).text = percentageDecimalPlacesRemoved
            requireView().findViewById<TextView>(ViewIds.tv_title).text = ethnicity.name
            requireView().findViewById<CircularProgressIndicator>(ViewIds.circular_progress_bar)
                .apply { setProgressColor(ContextCompat.getColor(requireContext(), R.color.single_progress_color)) }
                .setGradient(1, requireContext().getColor(R.color.single_progress_color))
            requireView().findViewById<CircularProgressIndicator>(ViewIds.circular_progress_bar)
                .setShouldDrawDot(false)
            requireView().findViewById<CircularProgressIndicator>(ViewIds.circular_progress_bar)
                .setAnimationEnabled(true)
            // The maximum is 100.0, so `percentage` is treated as a 0–100 value rather than a 0–1
            // fraction.
            requireView().findViewById<CircularProgressIndicator>(ViewIds.circular_progress_bar).setProgress(
                percentage,
                100.0
            )
        }

        // The percentage label is shown only when there is no `data`, that is, only in
        // single-ethnicity mode.
        requireView().findViewById<TextView>(ViewIds.share_ancestry_text_view_percentage).visibility =
            if (shareArgs.data == null) View.VISIBLE else View.GONE

        val btnShare = requireView().findViewById<Button>(ViewIds.btn_share)
        // The click passes through the debounce wrapper before reaching `shareAncestry`, which
        // guards against repeated taps.
        btnShare.setOnClickListener(DebounceClickListener(ViewCallbackClickListener(::shareAncestry)))
    }

    val shareArgs by navArgsDelegate

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_ancestry
    }

    // Logs which app the user picked in the share chooser
    private inner class ShareResultReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Unregisters itself on the first broadcast, so each share is logged once. Clearing
            // the flag stops `onDestroy` from unregistering it a second time, which Android
            // rejects with an exception.
            this@GenerationsShareFragment.context?.unregisterReceiver(this)
            shareReceiverRegistered = false
            val chosenComponent: ComponentName? =
                intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
            var ethnicName: String? = null
            if (intent != null) {
                // Falls back to "all" when the key is absent; if the extras are null, `ethnicName`
                // stays null and the label becomes "ethnic_null".
                ethnicName = intent.extras?.getString("ethnicityName", "all")
            }
            val src: String? = chosenComponent?.packageName
            Timber.d("ethnic_$ethnicName")
            // When no chosen component came back, an empty package name is logged.
            analyticsLogger.logShare(src ?: "", "ethnic_${ethnicName}")
        }
    }

    private val shareReceiver = ShareResultReceiver()

    private var shareReceiverRegistered = false

    override fun onDestroy() {
        if (shareReceiverRegistered) {
            context?.unregisterReceiver(shareReceiver)
            shareReceiverRegistered = false
        }
        super.onDestroy()
    }

    private fun shareAncestry(view: View) {
        // The message text depends on the mode: `share_1` for all ethnicities, `share_2` for a
        // single one.
        val textToShare: String = when (shareArgs.data != null) {
            true -> {
                getString(R.string.share_1)
            }

            else -> {
                getString(R.string.share_2)
            }
        }
        val clip: View = requireView().findViewById(ViewIds.screenShotContainer)
        // The captured bitmap covers only `screenShotContainer`, so the toolbar and share button
        // are left out of the image.
        val bmClip: Bitmap = ScreenshotHelper.captureView(clip)

        // The item name is null in multi-ethnicity mode.
        val shareIntent = (viewModel as ShareViewModel).shareScreenshot(textToShare, bmClip, shareArgs.item?.name)
        if (shareIntent != null) {
            // The receiver is registered only when an intent was built, and always before the
            // share activity starts, so a result broadcast cannot arrive unheard.
            context?.registerReceiver(shareReceiver, IntentFilter("action_share"))
            shareReceiverRegistered = true
            startActivity(shareIntent)
        }
    }
}
