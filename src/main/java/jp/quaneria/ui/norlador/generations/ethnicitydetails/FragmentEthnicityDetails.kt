/*
 * Shows the details of one ethnicity taken from the navigation arguments: background and region
 * images, texts, a ring chart with the percentage, a range sentence with a tappable underlined
 * phrase, and a horizontal fun-fact list. Buttons on the screen navigate to the region, share and
 * reference screens. bindViewModel fills every view from args.ethnicity, and onViewCreated gives
 * key views id-suffixed transition names for the shared-element entry. In this class the view
 * model is used only to read the language for the localized help page opened from the options
 * menu.
 */
package jp.quaneria.ui.norlador.generations.ethnicitydetails

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.funfact.navigation.ActionReferenceFragment
import app.funfact.navigation.ActionRegionEthnicityFragment
import app.funfact.navigation.ActionToShareFragment
import app.funfact.navigation.CompositionNavigationSpan
import app.funfact.navigation.EthnicityAppBarListener
import app.funfact.navigation.EthnicityDetailsFragmentArgs
import app.funfact.navigation.EthnicityDetailsViewModel
import app.funfact.navigation.FunFactFragmentAction
import app.generations.funfact.FunFactAdapter
import app.health.EthnicityRingCharts
import app.core.util.dpToPx
import app.health.ResourceUtilsKt.resizeImageUrl
import app.health.setOnClickListenerWithDebounce
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import jp.quaneria.R
import kotlin.math.roundToInt

class FragmentEthnicityDetails : BaseViewModelFragment<EthnicityDetailsViewModel>() {

    /**
     * navArgs reads the fragment's arguments lazily, so the ethnicity must be supplied through
     * navigation before any of it is accessed.
     */
    val args: EthnicityDetailsFragmentArgs by navArgs()

    override fun getViewModelClass() = EthnicityDetailsViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_ethnicity_details
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
    }

    override fun getToolbar(): Toolbar? {
        // Returns null until the view exists, because it looks the toolbar up in the fragment's
        // view.
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: EthnicityDetailsViewModel) {
        showNavBackButton(null, R.drawable.ic_outline_close_24)

        // Treated as a percentage, because setProgress below uses 100.0 as the maximum.
        val percentage = args.ethnicity.value

        EthnicityRingCharts.applyRingColors(
            requireView().findViewById(ViewIds.progress_bar), requireContext(),
            R.color.white, R.color.white
        )

        Glide.with(requireContext())
            .load(resizeImageUrl(args.ethnicity.backgroundImage, resources.displayMetrics.densityDpi))
            .placeholder(R.drawable.image_default_background)
            .into(requireView().findViewById<ImageView>(ViewIds.bacground_image))

        requireView().findViewById<TextView>(ViewIds.title_description).text =
            args.ethnicity.description

        // The block returns the rounded percentage, and also passes that Int on as the label text.
        // For example, 42.6 is shown as "43".
        with(requireView().findViewById<CircularProgressIndicator>(ViewIds.progress_bar)) {
            setShouldDrawDot(false)
            setAnimationEnabled(true)
            // clockwise
            setDirection(0)

            setProgress(percentage, 100.0)

            percentage.roundToInt()
        }.also {
            val progressText: TextView = requireView().findViewById(ViewIds.tv_progressbar_value)

            // change text of progressbar
            progressText.text = "$it"
        }

        requireView().findViewById<TextView>(ViewIds.over_view).text =
            args.ethnicity.introduction

        Glide.with(requireContext())
            .load(
                resizeImageUrl(args.ethnicity.region.image,
                    resources.displayMetrics.densityDpi
                )
            )
            .transform(
                CenterCrop(),
                RoundedCorners(4.dpToPx(requireContext()))
            )
            .placeholder(R.drawable.image_default_background)
            .into(requireView().findViewById<ImageView>(ViewIds.region_image))

        requireView().findViewById<TextView>(ViewIds.region_desc).text =
            args.ethnicity.region.description

        val layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        val ethnicityFactRecyclerView =
            requireView().findViewById<RecyclerView>(ViewIds.recycler_view_fun_facts).apply {
                this.layoutManager = layoutManager
            }

        // A tapped fun fact opens the fun-fact screen with the item, the ethnicity name and the
        // item's position in the list.
        val adapter = FunFactAdapter(args.ethnicity.funFacts) { item, position ->
            navigateWithDirections(
                FunFactFragmentAction(item, args.ethnicity.name, position)
            )
        }
        ethnicityFactRecyclerView.adapter = adapter

        val learnMore = getString(R.string.learn_more)
        // toInt truncates while the percentage is rounded. For example, 12.9 shows as 12% in a
        // bound but as 13% for the value.
        val lowerRange = args.ethnicity.lowerRange.toInt()
        val highRange = args.ethnicity.highRange.toInt()
        val progressDesc = getString(R.string.ethnicity_details,
            percentage.roundToInt().toString().plus("%"),
            lowerRange.toString().plus("%"),
            highRange.toString().plus("%")
        )

        val styledText = CompositionNavigationSpan(this)
        val text = SpannableString(progressDesc).apply {
            // The formatted string must contain the learn_more text. Otherwise indexOf gives -1,
            // and setSpan rejects a negative start. Both spans end at length - 1, so the last
            // character (for instance a final period) stays unstyled.
            setSpan(UnderlineSpan(), progressDesc.indexOf(learnMore), progressDesc.length - 1, 0)
            setSpan(styledText, progressDesc.indexOf(learnMore), progressDesc.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod is what lets a TextView pass taps to clickable spans in its text.
        requireView().findViewById<TextView>(ViewIds.progress_description).let {
            it.text = text
            it.movementMethod = LinkMovementMethod.getInstance()
        }

        requireView().findViewById<AppBarLayout>(ViewIds.app_bar_ethnicity_details)
            .addOnOffsetChangedListener(EthnicityAppBarListener(this))

        requireView().findViewById<TextView>(ViewIds.tvTitle).text = args.ethnicity.name

        // Debounced so that quick repeated taps do not push the same destination more than once.
        requireView().findViewById<Button>(ViewIds.button_continue).setOnClickListenerWithDebounce {
            navigateWithDirections(ActionRegionEthnicityFragment(args.ethnicity.id))
        }

        requireView().findViewById<FloatingActionButton>(ViewIds.share_btn).setOnClickListenerWithDebounce {
            navigateWithDirections(ActionToShareFragment(null, args.ethnicity))
        }

        // The reference list is converted to an array for the action, with the localized reference
        // title passed alongside it.
        requireView().findViewById<LinearLayout>(ViewIds.linear_ethnicity_details_bottom).setOnClickListenerWithDebounce {
            navigateWithDirections(
                ActionReferenceFragment(
                    args.ethnicity.references.toTypedArray(),
                    getString(R.string.reference)
                )
            )
        }

        // Uses the platform's move transition for shared elements entering this screen.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)

        // Runs on every bind, so each time this screen is shown the feedback availability
        // preference is set to 1 again.
        preferenceHelper.setGenerationsFeedbackAvailability(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shared-element transitions pair views by transition name. These strings, suffixed with
        // the ethnicity id, must equal the names on the screen that opened this one, and the id
        // keeps them distinct per ethnicity.
        val id = args.ethnicity.id

        requireView().findViewById<View>(ViewIds.progress_bar)
            .apply { transitionName = "shared_element_progress_bar_$id" }
        requireView().findViewById<View>(ViewIds.tv_progressbar_value)
            .apply { transitionName = "shared_element_ancestry_adapter_text_view_count_$id" }
        requireView().findViewById<View>(ViewIds.ethnicity_details_top_text_view_percentage)
            .apply { transitionName = "shared_element_ancestry_adapter_text_view_percentage_$id" }
        requireView().findViewById<View>(ViewIds.tvTitle)
            .apply { transitionName = "shared_element_ancestry_adapter_text_view_title_$id" }
        requireView().findViewById<View>(ViewIds.ethnicity_details_container)
            .apply { transitionName = "shared_element_ancestry_adapter_container_$id" }

    }

    /**
     * Returns true only for the help item. Any other item returns false, leaving it to other
     * handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            // opens the localized help page in the web activity
            R.id.menu_help -> {
                // Appends the current language code to the page address, so each language gets its
                // own help page.
                val url = "https://app-api.example/static/app/web/wp-121_" +
                    viewModel.localeManager.getLanguage() + ".html"
                // The web activity receives the menu item's title, the URL, and a flag saying no
                // authorization is needed.
                val bundle = bundleOf(
                    "BUNDLE_TITLE" to item.title?.toString(),
                    "BUNDLE_URL" to url,
                    "IS_AUTHORIZATION_REQUIRED" to false
                )

                activityNavigator.launchWebActivity(requireContext(), bundle)
                true
            }

            else -> {
                return false
            }
        }
    }

}
