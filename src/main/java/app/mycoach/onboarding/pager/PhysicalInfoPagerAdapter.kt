/*
 * Builds the three pages of a ViewPager onboarding flow. Page 0 asks for read access to step data
 * through a callback. Page 1 holds the height and weight spinners. Page 2 is a fixed lifestyle
 * layout. The spinner listeners write selectedHeight and selectedWeight back into this adapter and
 * call updateNextButton. That method enables Next once both values are positive and, on click,
 * reports the pair through onPhysicalInfoChanged.
 */
package app.mycoach.onboarding.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListPopupWindow
import android.widget.Spinner
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.ViewIds
import jp.quaneria.R
import kotlin.jvm.internal.Ref
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

class PhysicalInfoPagerAdapter(
        private val onPhysicalInfoChanged: (height: Int, weight: Float) -> Unit,
        onClickSetHabits: () -> Unit,
        onAccessGoogleFit: (FitnessOptions) -> Unit) : PagerAdapter() {

    /**
     * Both stay 0 until the user changes a spinner, because the listeners skip the first callback.
     * While either is 0, updateNextButton leaves Next alone.
     */
    var selectedHeight = 0
    var selectedWeight = 0F

    /**
     * Assigned only while page 1 is built, so updateNextButton must not run before that page
     * exists.
     */
    private lateinit var buttonNext: Button

    /** Page 0's button asks for Google Fit's step data (read access), as the Google Fit onboarding step does. */
    private val accessGoogleFit = onAccessGoogleFit

    /**
     * Must match the three branches of instantiateItem; any other position throws there.
     */
    override fun getCount() = 3

    /**
     * Each page's key is its root view, which is what instantiateItem returns.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)

        val view = when (position) {
            0 -> {
                val view = inflater.inflate(R.layout.fragment_my_coach_onboarding_google_fit, null)
                view.findViewById<Button>(ViewIds.button_my_coach_on_boarding_google_fit).setOnClickListener {
                    // One FitnessOptions requests read access to the step delta, cumulative and
                    // aggregate delta types. What happens next is up to onAccessGoogleFit.
                    accessGoogleFit(FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                            .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, FitnessOptions.ACCESS_READ)
                            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ).build())
                }

                view
            }
            1 -> {
                val view = inflater.inflate(R.layout.layout_mycoach_onboard_physical_info, null)

                // height
                val heightSpinner = view.findViewById<Spinner>(ViewIds.spinner_height)

                // Each build of page 1 gets a fresh counter, shared with the listener so it can
                // tell the first callback from later user picks.
                val heightSelectionCount = Ref.IntRef()
                heightSelectionCount.element = 0

                val heightSpinnerContext = heightSpinner.context
                val heights = ArrayList<String>()

                // 101 entries, from 120 to 220 inclusive, stored as strings for the listener to
                // parse.
                for (i in 120..220) {
                    heights.add(i.toString())
                }

                val heightSpinnerAdapter = ArrayAdapter(heightSpinnerContext, android.R.layout.simple_spinner_item, heights)
                // Specify the layout to use when the list of choices appears
                heightSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Apply the adapter to the spinner
                heightSpinner.adapter = heightSpinnerAdapter
                heightSpinner.onItemSelectedListener = PagerHeightSpinnerListener(this, heightSelectionCount, heightSpinner)
                // Done after the adapter is set, so the popup being resized belongs to a spinner
                // that already has its items.
                limitDropDownHeight(heightSpinner)

                // weight
                val weightSpinner = view.findViewById<Spinner>(ViewIds.spinner_weight)

                val weightSelectionCount = Ref.IntRef()
                weightSelectionCount.element = 0

                val weightSpinnerContext = weightSpinner.context

                val weights = ArrayList<Float>()

                // Steps of 0.1 from 20.0 to 200.9 give 181 × 10 = 1810 entries; for example, i =
                // 72 and j = 5 give 72.5.
                for (i in 20..200) {
                    for (j in 0..9) {
                        val weight = i + j / 10.0
                        weights.add(weight.toFloat())
                    }
                }

                val weightSpinnerAdapter = ArrayAdapter(weightSpinnerContext, android.R.layout.simple_spinner_item, weights)
                // Specify the layout to use when the list of choices appears
                weightSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Apply the adapter to the spinner
                weightSpinner.adapter = weightSpinnerAdapter
                weightSpinner.onItemSelectedListener = PagerWeightSpinnerListener(this, weightSelectionCount, weightSpinner)

                limitDropDownHeight(weightSpinner)

                // Assigned before the call below so that updateNextButton finds the button.
                buttonNext = view.findViewById<Button>(R.id.button_next)

                // On first build both values are 0, so this only installs the click handler.
                updateNextButton()

                view
            }
            2 -> {
                val view = inflater.inflate(R.layout.fragment_my_coach_onboarding_lifestyle, null)

                view
            }
            else -> throw IllegalArgumentException("View Position $position is not correct ")
        }

        container.addView(view)
        return view!!
    }

    fun updateNextButton() {
        // This only ever enables the button; no branch here disables it again.
        if (selectedHeight > 0 && selectedWeight > 0) {
            buttonNext.isEnabled = true
        }

        // Reinstalled on each call. Because the lambda reads the fields at click time, it reports
        // the latest pair.
        buttonNext.setOnClickListener { onPhysicalInfoChanged(selectedHeight, selectedWeight) }
    }

    /**
     * Removes the view that instantiateItem added, using the key it returned.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    /**
     * Reaches Spinner's private mPopup field by reflection to cap its height. If the field is
     * missing or is not a ListPopupWindow, the lookup or cast throws and is only logged, and the
     * default height stays.
     */
    fun limitDropDownHeight(spinner: Spinner) {
        // limit the drop-down height through the spinner's private popup field
        try {
            val popup = Spinner::class.java.getDeclaredField("mPopup")
            popup.setAccessible(true)

            val popupWindow = popup.get(spinner)
            (popupWindow as ListPopupWindow).setHeight(500)
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }

    }


}
