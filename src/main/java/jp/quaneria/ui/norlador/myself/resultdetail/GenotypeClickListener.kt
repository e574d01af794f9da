/*
 * Opens the reliability info page for the current app language in a web view when a view is
 * clicked. The language code from the locale manager is appended to the page name, and
 * authorization is marked as not required.
 */
package jp.quaneria.ui.norlador.myself.resultdetail

import android.view.View
import androidx.core.os.bundleOf

class GenotypeClickListener(private val fragment: GeneticTestingResultFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        val reliabilityCode =
            viewModel.localeManager.language

        val url =
            "https://api.service.example/static/app/web/dna/myself/info_reliability_$reliabilityCode.html"

        val bundle = bundleOf(
            "BUNDLE_URL" to url,
            "IS_AUTHORIZATION_REQUIRED" to false
        )

        fragment.activityNavigator.openWebView(fragment.requireContext(), bundle)
    }
}
