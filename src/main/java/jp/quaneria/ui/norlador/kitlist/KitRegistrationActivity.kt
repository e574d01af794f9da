/*
 * Offers five registration images and a close button, each wired through a debounced click
 * listener. Each image starts the same registration flow and differs only in the fixed prefix
 * string it passes. startRegistration observes urlLiveData with KitRegistrationObserver, then
 * requests a token from sngwBffRepository behind a progress transformer and hands the result and
 * prefix to MypageTokenObserver. openUrl sends a URL to an external app through an ACTION_VIEW
 * intent.
 */
package jp.quaneria.ui.norlador.kitlist

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseActivity
import app.progress.ProgressTransformer
import app.norlador.kitlist.ErrorLogObserver
import app.norlador.kitlist.KitRegistrationObserver
import app.norlador.kitlist.MypageTokenObserver
import app.norlador.kitlist.MypageTokenViewModel
import jp.quaneria.R

class KitRegistrationActivity : BaseActivity<MypageTokenViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_kit_registration
    override fun getViewModelClass(): Class<MypageTokenViewModel> = MypageTokenViewModel::class.java

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: MypageTokenViewModel) {
        val genesis = findViewById<ImageView>(ViewIds.image_genesis_registration)
        // DebounceClickListener wraps each callback, so rapid repeated taps on an image are
        // filtered by that wrapper before registration starts.
        genesis.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            startRegistration(
                this@KitRegistrationActivity, "GE"
            )
        }))
        val myself = findViewById<ImageView>(ViewIds.image_myself_registration)
        myself.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            startRegistration(
                this@KitRegistrationActivity, "MY"
            )
        }))
        val diet = findViewById<ImageView>(ViewIds.image_diet_registration)
        diet.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            startRegistration(
                this@KitRegistrationActivity, "DI"
            )
        }))
        val skin = findViewById<ImageView>(ViewIds.image_skin_registration)
        skin.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            startRegistration(
                this@KitRegistrationActivity, "SK"
            )
        }))
        val sport = findViewById<ImageView>(ViewIds.image_sport_registration)
        sport.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            startRegistration(
                this@KitRegistrationActivity, "MU"
            )
        }))
        val close = findViewById<ImageView>(ViewIds.image_close)
        // The close button only finishes the activity and starts no request.
        close.setOnClickListener(DebounceClickListener(ViewCallbackClickListener { finish() }))
    }

    companion object {
        /**
         * Takes the activity explicitly because it lives in the companion object, with no instance
         * of its own.
         */
        private fun startRegistration(activity: KitRegistrationActivity, prefix: String) {
            val viewModel = activity.viewModel
            // The observer uses the activity as its lifecycle owner, so delivery stops once the
            // activity is destroyed.
            viewModel.urlLiveData.observe(activity, KitRegistrationObserver<Any>(activity))
            // ProgressTransformer receives the view model, and the disposable is kept in the view
            // model's disposables. A failed token request goes to ErrorLogObserver.INSTANCE rather
            // than MypageTokenObserver.
            viewModel.disposables.add(viewModel.sngwBffRepository.getToken()
                .compose(ProgressTransformer<Any, Any>(viewModel))
                .subscribe(
                    MypageTokenObserver<Any>(viewModel, prefix),
                    ErrorLogObserver.INSTANCE
                ))
        }

        fun openUrl(activity: KitRegistrationActivity, url: String) {
            // Uri.parse does no validation, so the string is passed to the intent as given.
            val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(launchBrowser)
        }
    }
}
