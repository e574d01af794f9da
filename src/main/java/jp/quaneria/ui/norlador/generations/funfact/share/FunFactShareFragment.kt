/*
 * Shares a fun fact as an image with text. shareFact captures the screenshot container as a bitmap
 * and writes it to a WEBP temp file in the cache directory. It exposes that file through a
 * FileProvider content URI and opens a system chooser carrying a broadcast PendingIntent. The
 * shareReceiver is registered just before the chooser opens; when a target is picked it reads the
 * chosen package and the "value" subject, logs the share event and unregisters itself, while
 * onDestroy unregisters it in case the chooser was dismissed. onViewModelReady fills in the image
 * and description from the navigation arguments and binds the share button.
 */
package jp.quaneria.ui.norlador.generations.funfact.share

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar

import java.io.File
import java.io.FileOutputStream

import jp.quaneria.R

import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.generations.funfact.FunFactViewModel
import app.ui.funfact.share.args.FunFactShareFragmentArgs
import app.core.util.ViewScreenshot
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.health.ResourceUtilsKt.resizeImageUrl

import timber.log.Timber

class FunFactShareFragment : BaseViewModelFragment<FunFactViewModel>() {

    private val args: FunFactShareFragmentArgs by navArgs()

    override fun getLayoutId(): Int
        = R.layout.fragment_fun_fact_share

    override fun getViewModelClass(): Class<FunFactViewModel> = FunFactViewModel::class.java

    companion object {
        /**
         * Declared as an extension on the fragment, so getString, requireView, args and
         * startActivity all resolve against this fragment instance.
         */
        private fun FunFactShareFragment.shareFact() {
            val shareText =
                getString(R.string.share_3)
            val view = requireView().findViewById<ConstraintLayout>(ViewIds.screenShotContainer)
            val screenshot = ViewScreenshot.capture(view)

            val shareAction = "action_share"
            // For example, ethnicityName "X" with numberOfFunFact 3 gives "X_3", which the
            // receiver later logs as "funFact_X_3".
            val shareSubject = "${args.ethnicityName}_${args.numberOfFunFact}"

            // Stays null if any step below throws, and then neither the receiver nor the chooser
            // is started.
            var chooserIntent: Intent? = null
            // createTempFile inserts a generated part between prefix and suffix, so each share
            // writes a new file rather than overwriting the last.
            val file = File.createTempFile("share-", ".webp", requireContext().cacheDir)
            val outputStream = FileOutputStream(file)
            try {
                screenshot.compress(Bitmap.CompressFormat.WEBP, 85, outputStream)
                // The stream is flushed and closed before the URI is created, so the receiving app
                // reads a complete file.
                outputStream.flush()
                outputStream.close()
                // The authority must match a FileProvider declared by the app, and the file must
                // lie in one of its configured paths, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(requireContext(), "jp.quaneria.fileprovider", file)

                val sharingIntent = Intent()
                sharingIntent.action = Intent.ACTION_SEND
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
                sharingIntent.type = "image/webp"
                // Without this flag the receiving app could not open the content URI.
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // Broadcast back which target the user picked in the chooser
                val broadcastIntent = Intent(shareAction)
                broadcastIntent.putExtra("value", shareSubject)
                // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent
                // is reused and its extras are replaced by the latest subject.
                val pendingIntent = PendingIntent.getBroadcast(requireContext(), 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT)

                chooserIntent = Intent.createChooser(sharingIntent, resources.getText(R.string.share), pendingIntent.intentSender)
            } catch (e: Exception) {
                Timber.d(e)
            }

            if (chooserIntent != null) {
                // Registration comes before startActivity, so the receiver is already listening
                // when the chooser fires the intent sender.
                context?.registerReceiver(shareReceiver, IntentFilter(shareAction))
                startActivity(chooserIntent)
            }
        }
    }

    private val shareReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, intent: Intent?) {
            context?.unregisterReceiver(this)
            // The chooser adds EXTRA_CHOSEN_COMPONENT to the broadcast, and an empty string is
            // used when it is absent.
            val app = intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)?.packageName ?: ""
            val action = intent?.extras?.getString("value", "")
            Timber.d("funFact_$action")
            analyticsLogger.logShare(app, "funFact_$action")
        }
    }

    override fun getToolbar(): Toolbar? {
        toolbarTitle = getString(R.string.preview)
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: FunFactViewModel) {
        showNavBackButton(navIconRes = R.drawable.ic_outline_close_24)
        val funFact = args.funFact
        Glide.with(requireContext())
            .load(resizeImageUrl(funFact.image, resources.displayMetrics.densityDpi))
            .placeholder(2131231489)
            .into(requireView().findViewById<ImageView>(ViewIds.fun_fact_image))
        val funFactDescription = requireView().findViewById<TextView>(ViewIds.fun_fact_description)
        funFactDescription.text = funFact.description

        val btnShare = requireView().findViewById<Button>(ViewIds.btn_share)
        btnShare.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            shareFact()
        }))
    }

    override fun onDestroy() {
        try {
            // Still registered when the chooser was dismissed without a pick.
            context?.unregisterReceiver(shareReceiver)
        } catch (e: IllegalArgumentException) {
            // Not registered.
        }
        super.onDestroy()
    }
}
