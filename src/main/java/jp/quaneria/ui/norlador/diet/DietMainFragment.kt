/*
 * Fills a screen with one user's diet result: the body type sets the header icon, title tint and
 * section badges; each gene's variant is highlighted in a grid; and a description text is chosen
 * from the gender and the three gene variants. All drawing happens inside the single LiveData
 * observer set up in bindViewModel, which calls the type-to-drawable helpers and applyGeneColors
 * for the type it receives. The same observer builds a combined key from gender and genes, and
 * that key drives both the description text and one of the PDF links. The click handlers attached
 * there open PDF pages through PdfUrlBuilder and activityNavigator, or navigate to the advice
 * screen with the type value.
 */
package jp.quaneria.ui.norlador.diet

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.observe
import app.health.DebounceClickListener
import app.health.PdfUrlBuilder
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import timber.log.Timber
import com.google.android.material.appbar.MaterialToolbar
import java.security.InvalidParameterException
import jp.quaneria.R
import jp.quaneria.data.network.norlador.DietResult

/**
 * Screen fragment bound to DietMainViewModel; the base class takes the layout, toolbar and
 * view-model class from the overrides below.
 */
class DietMainFragment : BaseViewModelFragment<DietMainViewModel>() {

    /**
     * Returns a color resource id, not a resolved color value, for the base class to apply to the
     * status bar.
     */
    override fun getStatusBarColorOverride(): Int? = R.color.background

    /**
     * Must only be called once the view exists, because requireView throws before onCreateView or
     * after the view is destroyed.
     */
    override fun getToolbar(): Toolbar {
        // Assigning toolbarTitle here is a side effect of fetching the toolbar, so the title is
        // set whenever the base class asks for the toolbar.
        toolbarTitle = getString(R.string.title_diet_main)
        return requireView().findViewById<MaterialToolbar>(R.id.custom_toolbar)
    }

    /**
     * The base class uses this class object to obtain the DietMainViewModel instance exposed as
     * viewModel.
     */
    override fun getViewModelClass() = DietMainViewModel::class.java

    /**
     * Maps each body type to its highlight background drawable; the when covers every enum
     * constant, so a new Type will not compile here until it gets a background.
     */
    @DrawableRes
    fun getBackgroundRes(type: DietResult.Type): Int {
        return when (type) {
            DietResult.Type.APPLE -> R.drawable.background_diet_report_variation_apple
            DietResult.Type.BANANA -> R.drawable.background_diet_report_variation_banana
            DietResult.Type.PEAR -> R.drawable.background_diet_report_variation_pear
            DietResult.Type.ADAM_EVE -> R.drawable.background_diet_report_variation_adam_eve
        }
    }

    /**
     * Header icon for a type; the resource id is picked by an exhaustive when and resolved against
     * the current context, so the fragment must be attached.
     */
    fun getTypeIcon(type: DietResult.Type): Drawable? {
        val resource = when (type) {
            DietResult.Type.APPLE -> R.drawable.icon_top_screen_apple_type
            DietResult.Type.BANANA -> R.drawable.icon_top_screen_banana_type
            DietResult.Type.PEAR -> R.drawable.icon_top_screen_pear_type
            DietResult.Type.ADAM_EVE -> R.drawable.icon_top_screen_adam_eve_type
        }
        // requireContext throws if the fragment is detached, so this helper is only safe to call
        // from the view-bound observer.
        return ContextCompat.getDrawable(requireContext(), resource)
    }

    /**
     * Same lookup pattern as getTypeIcon, but with numeric drawable ids; the result is shown as
     * the start drawable of the advice section title.
     */
    fun getTypeBadge(type: DietResult.Type): Drawable? {
        val resource = when (type) {
            DietResult.Type.APPLE -> 2131231390
            DietResult.Type.BANANA -> 2131231391
            DietResult.Type.PEAR -> 2131231392
            DietResult.Type.ADAM_EVE -> 2131231389
        }
        return ContextCompat.getDrawable(requireContext(), resource)
    }

    /**
     * Another per-type drawable with numeric ids, used as the start drawable of the
     * basic-knowledge section title; ADAM_EVE maps to the lowest id in each of these two tables.
     */
    fun getTypeIconAlt(type: DietResult.Type): Drawable? {
        val resource = when (type) {
            DietResult.Type.APPLE -> 2131231403
            DietResult.Type.BANANA -> 2131231404
            DietResult.Type.PEAR -> 2131231405
            DietResult.Type.ADAM_EVE -> 2131231402
        }
        return ContextCompat.getDrawable(requireContext(), resource)
    }

    /**
     * Highlights, for each gene in data, the one grid cell that matches its variant, giving it the
     * type's background and the high-emphasis text color; cells not matched keep whatever styling
     * they already have, since nothing is reset here.
     */
    fun applyGeneColors(type: DietResult.Type, data: DietResult.Data) {
        // Resolved once before the loop so every highlighted cell receives the same color value.
        val highColor = ContextCompat.getColor(
            requireContext(), R.color.text_on_surface_emphasis_high_type)
        // Genes are processed in list order; if two entries share a name, both of their cells are
        // highlighted.
        data.genes.forEach { gene ->
            when (gene.name) {
                // Each gene name owns three cells, one per variant (hetero, homo, wild), and
                // gene.type picks which one gets styled.
                DietResult.Name.B3AR -> {
                    when (gene.type) {
                        DietResult.GeneType.HETERO -> {
                            val heView = requireView().findViewById<TextView>(R.id.text_beta3ar_he)
                            // Every branch of this inner when passes the same constant it matched,
                            // so the background set is always getBackgroundRes(type).
                            when (type) {
                                DietResult.Type.APPLE -> heView.setBackgroundResource(getBackgroundRes(DietResult.Type.APPLE))
                                DietResult.Type.BANANA -> heView.setBackgroundResource(getBackgroundRes(DietResult.Type.BANANA))
                                DietResult.Type.PEAR -> heView.setBackgroundResource(getBackgroundRes(DietResult.Type.PEAR))
                                DietResult.Type.ADAM_EVE -> heView.setBackgroundResource(getBackgroundRes(DietResult.Type.ADAM_EVE))
                            }
                            heView.setTextColor(highColor)
                        }
                        DietResult.GeneType.HOMO -> {
                            val hoView = requireView().findViewById<TextView>(R.id.text_beta3ar_ho)
                            when (type) {
                                DietResult.Type.APPLE -> hoView.setBackgroundResource(getBackgroundRes(DietResult.Type.APPLE))
                                DietResult.Type.BANANA -> hoView.setBackgroundResource(getBackgroundRes(DietResult.Type.BANANA))
                                DietResult.Type.PEAR -> hoView.setBackgroundResource(getBackgroundRes(DietResult.Type.PEAR))
                                DietResult.Type.ADAM_EVE -> hoView.setBackgroundResource(getBackgroundRes(DietResult.Type.ADAM_EVE))
                            }
                            hoView.setTextColor(highColor)
                        }
                        DietResult.GeneType.WILD -> {
                            val wView = requireView().findViewById<TextView>(R.id.text_beta3ar_w)
                            when (type) {
                                DietResult.Type.APPLE -> wView.setBackgroundResource(getBackgroundRes(DietResult.Type.APPLE))
                                DietResult.Type.BANANA -> wView.setBackgroundResource(getBackgroundRes(DietResult.Type.BANANA))
                                DietResult.Type.PEAR -> wView.setBackgroundResource(getBackgroundRes(DietResult.Type.PEAR))
                                DietResult.Type.ADAM_EVE -> wView.setBackgroundResource(getBackgroundRes(DietResult.Type.ADAM_EVE))
                            }
                            wView.setTextColor(highColor)
                        }
                    }
                }
                // Same three-cell pattern as B3AR, using the UCP1 row of view ids.
                DietResult.Name.UCP1 -> {
                    when (gene.type) {
                        DietResult.GeneType.HETERO -> {
                            val heView = requireView().findViewById<TextView>(R.id.text_ucp1_he)
                            when (type) {
                                DietResult.Type.APPLE -> heView.setBackgroundResource(getBackgroundRes(DietResult.Type.APPLE))
                                DietResult.Type.BANANA -> heView.setBackgroundResource(getBackgroundRes(DietResult.Type.BANANA))
                                DietResult.Type.PEAR -> heView.setBackgroundResource(getBackgroundRes(DietResult.Type.PEAR))
                                DietResult.Type.ADAM_EVE -> heView.setBackgroundResource(getBackgroundRes(DietResult.Type.ADAM_EVE))
                            }
                            heView.setTextColor(highColor)
                        }
                        DietResult.GeneType.HOMO -> {
                            val hoView = requireView().findViewById<TextView>(R.id.text_ucp1_ho)
                            when (type) {
                                DietResult.Type.APPLE -> hoView.setBackgroundResource(getBackgroundRes(DietResult.Type.APPLE))
                                DietResult.Type.BANANA -> hoView.setBackgroundResource(getBackgroundRes(DietResult.Type.BANANA))
                                DietResult.Type.PEAR -> hoView.setBackgroundResource(getBackgroundRes(DietResult.Type.PEAR))
                                DietResult.Type.ADAM_EVE -> hoView.setBackgroundResource(getBackgroundRes(DietResult.Type.ADAM_EVE))
                            }
                            hoView.setTextColor(highColor)
                        }
                        DietResult.GeneType.WILD -> {
                            val wView = requireView().findViewById<TextView>(R.id.text_ucp1_w)
                            when (type) {
                                DietResult.Type.APPLE -> wView.setBackgroundResource(getBackgroundRes(DietResult.Type.APPLE))
                                DietResult.Type.BANANA -> wView.setBackgroundResource(getBackgroundRes(DietResult.Type.BANANA))
                                DietResult.Type.PEAR -> wView.setBackgroundResource(getBackgroundRes(DietResult.Type.PEAR))
                                DietResult.Type.ADAM_EVE -> wView.setBackgroundResource(getBackgroundRes(DietResult.Type.ADAM_EVE))
                            }
                            wView.setTextColor(highColor)
                        }
                    }
                }
                // Same pattern for the B2AR row; the branch order differs from the rows above, but
                // when matches by value, so the result is the same.
                DietResult.Name.B2AR -> {
                    when (gene.type) {
                        DietResult.GeneType.HOMO -> {
                            val hoView = requireView().findViewById<TextView>(R.id.text_beta_2ar_ho)
                            when (type) {
                                DietResult.Type.APPLE -> hoView.setBackgroundResource(getBackgroundRes(DietResult.Type.APPLE))
                                DietResult.Type.BANANA -> hoView.setBackgroundResource(getBackgroundRes(DietResult.Type.BANANA))
                                DietResult.Type.PEAR -> hoView.setBackgroundResource(getBackgroundRes(DietResult.Type.PEAR))
                                DietResult.Type.ADAM_EVE -> hoView.setBackgroundResource(getBackgroundRes(DietResult.Type.ADAM_EVE))
                            }
                            hoView.setTextColor(highColor)
                        }
                        DietResult.GeneType.HETERO -> {
                            val heView = requireView().findViewById<TextView>(R.id.text_beta_2ar_he)
                            when (type) {
                                DietResult.Type.APPLE -> heView.setBackgroundResource(getBackgroundRes(DietResult.Type.APPLE))
                                DietResult.Type.BANANA -> heView.setBackgroundResource(getBackgroundRes(DietResult.Type.BANANA))
                                DietResult.Type.PEAR -> heView.setBackgroundResource(getBackgroundRes(DietResult.Type.PEAR))
                                DietResult.Type.ADAM_EVE -> heView.setBackgroundResource(getBackgroundRes(DietResult.Type.ADAM_EVE))
                            }
                            heView.setTextColor(highColor)
                        }
                        DietResult.GeneType.WILD -> {
                            val wView = requireView().findViewById<TextView>(R.id.text_beta_2ar_w)
                            when (type) {
                                DietResult.Type.APPLE -> wView.setBackgroundResource(getBackgroundRes(DietResult.Type.APPLE))
                                DietResult.Type.BANANA -> wView.setBackgroundResource(getBackgroundRes(DietResult.Type.BANANA))
                                DietResult.Type.PEAR -> wView.setBackgroundResource(getBackgroundRes(DietResult.Type.PEAR))
                                DietResult.Type.ADAM_EVE -> wView.setBackgroundResource(getBackgroundRes(DietResult.Type.ADAM_EVE))
                            }
                            wView.setTextColor(highColor)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing the menu removes any items already added to it, so this screen shows an empty
     * options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
    }

    /**
     * Layout inflated by the base class; every view id looked up in this fragment must exist in
     * it, or findViewById returns null and the non-null typed calls fail.
     */
    override fun getLayoutId() = R.layout.fragment_my_dna_diet_main

    /**
     * Called by the base class with the view model; the body reads it through this.viewModel
     * rather than the parameter.
     */
    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: DietMainViewModel) {
        showNavBackButton()
        // Observing with viewLifecycleOwner ties the observer to the view's lifetime, so
        // requireView inside the callback refers to a live view and a recreated view gets a fresh
        // observer; each new emission reruns the whole block.
        this.viewModel.dietResult.observe(viewLifecycleOwner) { data ->
            requireView().findViewById<ProgressBar>(R.id.progress_my_dna_diet_main).visibility = View.INVISIBLE
            Timber.d(data.toString())
            // Picks the header icon, type name, name tint and both section title drawables for the
            // one type received; every branch ends by highlighting the gene grid with that same
            // type.
            when (data.type) {
                DietResult.Type.APPLE -> {
                    requireView().findViewById<ImageView>(R.id.image_my_dna_report_icon).apply {
                        setImageDrawable(getTypeIcon(DietResult.Type.APPLE))
                    }
                    requireView().findViewById<TextView>(R.id.text_diet_type_name).apply {
                        text = getString(R.string.apple)
                        backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.apple, null))
                    }

                    // The advice section and the basic-knowledge section each contain a child with
                    // id text_title, so the lookup is scoped to its parent layout to reach the
                    // right one.
                    requireView().findViewById<RelativeLayout>(R.id.layout_advice).apply {
                        findViewById<TextView>(R.id.text_title).apply {
                            setCompoundDrawablesWithIntrinsicBounds(getTypeBadge(DietResult.Type.APPLE), null, null, null)
                        }
                    }

                    // Uses getTypeIconAlt, not getTypeBadge, so the two section titles show
                    // different drawables for the same type.
                    requireView().findViewById<RelativeLayout>(R.id.layout_basic_knowledge).apply {
                        findViewById<TextView>(R.id.text_title).apply {
                            setCompoundDrawablesWithIntrinsicBounds(getTypeIconAlt(DietResult.Type.APPLE), null, null, null)
                        }
                    }
                    // Gene highlighting runs after the header is set, and its background colors
                    // match the type shown above.
                    applyGeneColors(DietResult.Type.APPLE, data)
                }
                DietResult.Type.BANANA -> {
                    requireView().findViewById<ImageView>(R.id.image_my_dna_report_icon).apply {
                        setImageDrawable(getTypeIcon(DietResult.Type.BANANA))
                    }
                    requireView().findViewById<TextView>(R.id.text_diet_type_name).apply {
                        text = getString(R.string.banana)
                        backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.banana, null))
                    }

                    requireView().findViewById<RelativeLayout>(R.id.layout_advice).apply {
                        findViewById<TextView>(R.id.text_title).apply {
                            setCompoundDrawablesWithIntrinsicBounds(getTypeBadge(DietResult.Type.BANANA), null, null, null)
                        }
                    }

                    requireView().findViewById<RelativeLayout>(R.id.layout_basic_knowledge).apply {
                        findViewById<TextView>(R.id.text_title).apply {
                            setCompoundDrawablesWithIntrinsicBounds(getTypeIconAlt(DietResult.Type.BANANA), null, null, null)
                        }
                    }
                    applyGeneColors(DietResult.Type.BANANA, data)
                }
                DietResult.Type.PEAR -> {
                    requireView().findViewById<ImageView>(R.id.image_my_dna_report_icon).apply {
                        setImageDrawable(getTypeIcon(DietResult.Type.PEAR))
                    }
                    requireView().findViewById<TextView>(R.id.text_diet_type_name).apply {
                        text = getString(R.string.pear)
                        backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.pear, null))
                    }

                    requireView().findViewById<RelativeLayout>(R.id.layout_advice).apply {
                        findViewById<TextView>(R.id.text_title).apply {
                            setCompoundDrawablesWithIntrinsicBounds(getTypeBadge(DietResult.Type.PEAR), null, null, null)
                        }
                    }

                    requireView().findViewById<RelativeLayout>(R.id.layout_basic_knowledge).apply {
                        findViewById<TextView>(R.id.text_title).apply {
                            setCompoundDrawablesWithIntrinsicBounds(getTypeIconAlt(DietResult.Type.PEAR), null, null, null)
                        }
                    }
                    applyGeneColors(DietResult.Type.PEAR, data)
                }
                DietResult.Type.ADAM_EVE -> {
                    requireView().findViewById<ImageView>(R.id.image_my_dna_report_icon).apply {
                        setImageDrawable(getTypeIcon(DietResult.Type.ADAM_EVE))
                    }
                    requireView().findViewById<TextView>(R.id.text_diet_type_name).apply {
                        text = getString(R.string.adam_amp_eve)
                        backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.adam_eve, null))
                    }

                    requireView().findViewById<RelativeLayout>(R.id.layout_advice).apply {
                        findViewById<TextView>(R.id.text_title).apply {
                            setCompoundDrawablesWithIntrinsicBounds(getTypeBadge(DietResult.Type.ADAM_EVE), null, null, null)
                        }
                    }

                    requireView().findViewById<RelativeLayout>(R.id.layout_basic_knowledge).apply {
                        findViewById<TextView>(R.id.text_title).apply {
                            setCompoundDrawablesWithIntrinsicBounds(getTypeIconAlt(DietResult.Type.ADAM_EVE), null, null, null)
                        }
                    }
                    applyGeneColors(DietResult.Type.ADAM_EVE, data)
                }
            }

            // Gene types ordered by gene, prefixed with the gender, e.g. "male_homo_wild_hetero"
            val results = data.genes.sortedBy { it.name.ordinal }.joinToString("_") { it.type.value }
            // Because the genes are sorted by the declaration order of the Name enum, the key does
            // not depend on the order the genes arrive in; with gender rendering as "female" and
            // variants homo, wild, hetero in that order, the key is "female_homo_wild_hetero".
            val type_string = "${data.gender}_${results}"
            // setOnClickListener replaces any earlier listener, so each emission leaves exactly
            // one handler that captures the latest data.
            requireView().findViewById<Button>(R.id.button_read_detail).apply {
                setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                    // For "characteristic" the type segment is data.type.value, except ADAM_EVE,
                    // which passes the literal "adameve"; the user id is read at click time and
                    // may be null if userAttributes is null.
                    val url = PdfUrlBuilder.INSTANCE.buildPdfUrl(this@DietMainFragment.preferenceHelper.userAttributes?.userId, "diet",
                            "characteristic", if (data.type == DietResult.Type.ADAM_EVE) {
                        "adameve"
                    } else {
                        data.type.value
                    }, false, "")
                    // The viewer opens only if the fragment still has a context when the click is
                    // handled; otherwise the click does nothing.
                    this@DietMainFragment.context?.let {
                        activityNavigator.openPdfViewer(it, url, getString(R.string.title_diet_main), "diet")
                    }
                }))
            }

            // The description is chosen from the full gender-plus-genes key, not from data.type,
            // so two users with the same type can see different texts.
            requireView().findViewById<TextView>(R.id.text_diet_type_description_apple).apply {
                // Each of the 27 orderings of homo, hetero and wild over three genes is listed
                // once for male and once for female; the suffix numbers of the string resources do
                // not follow the order of the cases.
                text = when (type_string) {
                    "male_homo_wild_homo" -> {
                        getString(R.string.diet_type_description_m1)
                    }
                    "male_homo_wild_hetero" -> {
                        getString(R.string.diet_type_description_m2)
                    }
                    "male_homo_wild_wild" -> {
                        getString(R.string.diet_type_description_m3)
                    }
                    "female_homo_wild_homo" -> {
                        getString(R.string.diet_type_description_f1)
                    }
                    "female_homo_wild_hetero" -> {
                        getString(R.string.diet_type_description_f2)
                    }
                    "female_homo_wild_wild" -> {
                        getString(R.string.diet_type_description_f3)
                    }
                    "male_hetero_wild_homo" -> {
                        getString(R.string.diet_type_description_m4)
                    }
                    "male_hetero_wild_hetero" -> {
                        getString(R.string.diet_type_description_m5)
                    }
                    "male_hetero_wild_wild" -> {
                        getString(R.string.diet_type_description_m6)
                    }
                    "female_hetero_wild_homo" -> {
                        getString(R.string.diet_type_description_f4)
                    }
                    "female_hetero_wild_hetero" -> {
                        getString(R.string.diet_type_description_f5)
                    }
                    "female_hetero_wild_wild" -> {
                        getString(R.string.diet_type_description_f6)
                    }
                    "female_homo_homo_homo" -> {
                        getString(R.string.diet_type_description_f7)
                    }
                    "female_homo_homo_hetero" -> {
                        getString(R.string.diet_type_description_f8)
                    }
                    "female_homo_homo_wild" -> {
                        getString(R.string.diet_type_description_f9)
                    }
                    "male_homo_homo_homo" -> {
                        getString(R.string.diet_type_description_m7)
                    }
                    "male_homo_homo_hetero" -> {
                        getString(R.string.diet_type_description_m8)
                    }
                    "male_homo_homo_wild" -> {
                        getString(R.string.diet_type_description_m9)
                    }
                    "female_hetero_homo_homo" -> {
                        getString(R.string.diet_type_description_f13)
                    }
                    "female_hetero_homo_wild" -> {
                        getString(R.string.diet_type_description_f15)
                    }
                    "female_hetero_homo_hetero" -> {
                        getString(R.string.diet_type_description_f14)
                    }
                    "female_hetero_hetero_homo" -> {
                        getString(R.string.diet_type_description_f16)
                    }
                    "female_hetero_hetero_wild" -> {
                        getString(R.string.diet_type_description_f18)
                    }
                    "female_hetero_hetero_hetero" -> {
                        getString(R.string.diet_type_description_f17)
                    }
                    "male_homo_hetero_homo" -> {
                        getString(R.string.diet_type_description_m10)
                    }
                    "male_homo_hetero_wild" -> {
                        getString(R.string.diet_type_description_m12)
                    }
                    "male_homo_hetero_hetero" -> {
                        getString(R.string.diet_type_description_m11)
                    }
                    "female_homo_hetero_homo" -> {
                        getString(R.string.diet_type_description_f10)
                    }
                    "female_homo_hetero_wild" -> {
                        getString(R.string.diet_type_description_f12)
                    }
                    "female_homo_hetero_hetero" -> {
                        getString(R.string.diet_type_description_f11)
                    }
                    "male_hetero_homo_homo" -> {
                        getString(R.string.diet_type_description_m13)
                    }
                    "female_wild_homo_homo" -> {
                        getString(R.string.diet_type_description_f19)
                    }
                    "female_wild_homo_wild" -> {
                        getString(R.string.diet_type_description_f21)
                    }
                    "female_wild_homo_hetero" -> {
                        getString(R.string.diet_type_description_f20)
                    }
                    "male_hetero_homo_hetero" -> {
                        getString(R.string.diet_type_description_m14)
                    }
                    "male_hetero_homo_wild" -> {
                        getString(R.string.diet_type_description_m15)
                    }
                    "male_wild_homo_homo" -> {
                        getString(R.string.diet_type_description_m19)
                    }
                    "male_wild_homo_wild" -> {
                        getString(R.string.diet_type_description_m21)
                    }
                    "male_wild_homo_hetero" -> {
                        getString(R.string.diet_type_description_m20)
                    }
                    "male_hetero_hetero_homo" -> {
                        getString(R.string.diet_type_description_m16)
                    }
                    "male_hetero_hetero_wild" -> {
                        getString(R.string.diet_type_description_m18)
                    }
                    "male_hetero_hetero_hetero" -> {
                        getString(R.string.diet_type_description_m17)
                    }
                    "male_wild_wild_homo" -> {
                        getString(R.string.diet_type_description_m25)
                    }
                    "male_wild_wild_wild" -> {
                        getString(R.string.diet_type_description_m27)
                    }
                    "male_wild_wild_hetero" -> {
                        getString(R.string.diet_type_description_m26)
                    }
                    "female_wild_wild_hetero" -> {
                        getString(R.string.diet_type_description_f26)
                    }
                    "female_wild_wild_homo" -> {
                        getString(R.string.diet_type_description_f25)
                    }
                    "female_wild_wild_wild" -> {
                        getString(R.string.diet_type_description_f27)
                    }
                    "female_wild_hetero_homo" -> {
                        getString(R.string.diet_type_description_f22)
                    }
                    "male_wild_hetero_homo" -> {
                        getString(R.string.diet_type_description_m22)
                    }
                    "female_wild_hetero_wild" -> {
                        getString(R.string.diet_type_description_f24)
                    }
                    "male_wild_hetero_wild" -> {
                        getString(R.string.diet_type_description_m24)
                    }
                    "female_wild_hetero_hetero" -> {
                        getString(R.string.diet_type_description_f23)
                    }
                    "male_wild_hetero_hetero" -> {
                        getString(R.string.diet_type_description_m23)
                    }
                    else -> {
                        // Reached for any key outside those 54, such as another gender string, a
                        // gene count other than three, or unlisted variant values; the exception
                        // is thrown inside the observer, after the header and gene grid have
                        // already been updated.
                        throw InvalidParameterException()
                    }
                }
            }

            // This link passes the whole key as the type segment of the "about" PDF, so it needs
            // the same gender and gene strings as the description above.
            requireView().findViewById<Button>(R.id.text_learn_more).apply {
                setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                    // Built inside the click handler, so the user id is looked up at tap time
                    // while type_string is fixed to the emission that set the listener.
                    val url = PdfUrlBuilder.INSTANCE.buildPdfUrl(this@DietMainFragment.preferenceHelper.userAttributes?.userId, "diet",
                            "about", type_string, false, "")
                    this@DietMainFragment.context?.let { context ->
                        activityNavigator.openPdfViewer(context, url, getString(R.string.diet_type), "diet")
                    }
                }))
            }

            // Tapping the advice section opens a separate screen instead of a PDF.
            requireView().findViewById<RelativeLayout>(R.id.layout_advice).apply {
                setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                    // Passes the raw type value, so ADAM_EVE sends its value here, not the
                    // "adameve" string used for the characteristic PDF.
                    val directions = DietMainFragmentDirections.actionDietMainFragmentToDietAdviceFragment(data.type.value)
                    // If the nav controller LiveData holds no value yet, the safe call skips
                    // navigation and the tap has no effect.
                    bottomNavigationManager.navControllerLiveData.value?.navigate(directions)
                }))
            }

            // The knowledge page is the same for every result: no type segment is passed (null)
            // and the boolean flag is true, unlike the other two PDF links.
            requireView().findViewById<RelativeLayout>(R.id.layout_basic_knowledge).apply {
                setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                    // Only the user id varies between users for this URL; the empty last argument
                    // matches the other calls.
                    val url = PdfUrlBuilder.INSTANCE.buildPdfUrl(this@DietMainFragment.preferenceHelper.userAttributes?.userId, "diet",
                            "knowledge", null, true, "")
                    // Like the other PDF links, the viewer is titled from a string resource and
                    // tagged "diet", and nothing opens if the fragment has lost its context.
                    this@DietMainFragment.context?.let {
                        activityNavigator.openPdfViewer(it, url, getString(R.string.label_basic_knowledge), "diet")
                    }
                }))
            }
        }
    }
}
