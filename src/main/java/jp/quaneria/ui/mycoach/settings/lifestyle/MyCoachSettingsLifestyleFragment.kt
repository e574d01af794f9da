/*
 * Shows and edits the user's lifestyle settings: which weekdays are days off and which of three
 * activity levels applies. On binding it reads the cached UserAttributes from the view model,
 * keeps their lifestyle in the lifestyle field, and shows it on seven day switches and three radio
 * buttons. It then attaches listeners that each receive this fragment. setDayOff and
 * updateActivityLevel change the lifestyle field, creating it on first use. The done menu item
 * passes that field to the view model's submit, and saveSuccess is observed by
 * LifestyleNavigationObserver.
 */
package jp.quaneria.ui.mycoach.settings.lifestyle

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs

import jp.quaneria.R
import jp.quaneria.data.network.user.UserAttributes

import app.mycoach.lifestyle.LifestyleFragmentArgs
import app.mycoach.lifestyle.LifestyleNavigationObserver
import app.progress.BaseViewModelFragment

import kotlinx.android.synthetic.main.fragment_my_coach_settings_lifestyle.*

import unnamed.LifestyleSettingsClickListener
import unnamed.MyCoachLifestyleCheckedListener

class MyCoachSettingsLifestyleFragment :
    BaseViewModelFragment<MyCoachSettingsLifestyleViewModel>() {

    override fun getLayoutId() = R.layout.fragment_my_coach_settings_lifestyle
    override fun getToolbar(): Toolbar {
        return custom_toolbar
    }

    override fun getViewModelClass(): Class<MyCoachSettingsLifestyleViewModel> {
        return MyCoachSettingsLifestyleViewModel::class.java
    }

    val navArgs: LifestyleFragmentArgs by navArgs()

    /**
     * Working state edited by the switches and radios; stays null when no lifestyle was stored,
     * until setDayOff or updateActivityLevel creates one.
     */
    var lifestyle: UserAttributes.Lifestyle? = null

    override fun bindViewModel(
        savedInstanceState: Bundle?,
        viewModel: MyCoachSettingsLifestyleViewModel
    ) {
        // Every day row reuses one layout, so each row's name label is found by the shared
        // text_days_name id inside that row's own container.
        showNavBackButton()
        (layout_saturday.findViewById<View>(R.id.text_days_name) as TextView).text = getString(R.string.saturday)
        (layout_sunday.findViewById<View>(R.id.text_days_name) as TextView).text = getString(R.string.sunday)
        (layout_monday.findViewById<View>(R.id.text_days_name) as TextView).text = getString(R.string.monday)
        (layout_tuesday.findViewById<View>(R.id.text_days_name) as TextView).text = getString(R.string.tuesday)
        (layout_wednesday.findViewById<View>(R.id.text_days_name) as TextView).text = getString(R.string.wednesday)
        (layout_thursday.findViewById<View>(R.id.text_days_name) as TextView).text = getString(R.string.thursday)
        (layout_friday.findViewById<View>(R.id.text_days_name) as TextView).text = getString(R.string.friday)

        // loads the cached user attributes before they are read below
        viewModel.getUserAttributes()
        // Null when no attributes are cached or they hold no lifestyle; then no switch or radio is
        // preset.
        lifestyle = viewModel.getUserAttributes()?.lifestyle
        lifestyle?.let {
            // Day codes are three lowercase letters such as "mon"; any other string matches no
            // branch and is ignored.
            it.daysOff?.forEach { day ->
                when (day) {
                    "mon" -> {
                        (layout_monday.findViewById<View>(R.id.witch_days) as SwitchCompat).isChecked = true
                    }
                    "tue" -> {
                        (layout_tuesday.findViewById<View>(R.id.witch_days) as SwitchCompat).isChecked = true
                    }
                    "wed" -> {
                        (layout_wednesday.findViewById<View>(R.id.witch_days) as SwitchCompat).isChecked = true
                    }
                    "thu" -> {
                        (layout_thursday.findViewById<View>(R.id.witch_days) as SwitchCompat).isChecked = true
                    }
                    "fri" -> {
                        (layout_friday.findViewById<View>(R.id.witch_days) as SwitchCompat).isChecked = true
                    }
                    "sat" -> {
                        (layout_saturday.findViewById<View>(R.id.witch_days) as SwitchCompat).isChecked = true
                    }
                    "sun" -> {
                        (layout_sunday.findViewById<View>(R.id.witch_days) as SwitchCompat).isChecked = true
                    }
                }
            }
        }
        lifestyle?.let {
            it.activityLevel?.let { activityLevel ->
                when (activityLevel.toInt()) {
                    0 -> {
                        radio_activity_level_one.isChecked = true
                        radio_activity_level_one.compoundDrawableTintList =
                            ColorStateList.valueOf(
                                Color.parseColor("#04BEED")
                            )
                    }
                    1 -> {
                        radio_activity_level_two.isChecked = true
                        radio_activity_level_two.compoundDrawableTintList =
                            ColorStateList.valueOf(
                                Color.parseColor("#04BEED")
                            )
                    }
                    2 -> {
                        radio_activity_level_three.isChecked = true
                        radio_activity_level_three.compoundDrawableTintList =
                            ColorStateList.valueOf(
                                Color.parseColor("#04BEED")
                            )
                    }
                }
            }
        }
        (layout_saturday.findViewById<View>(R.id.witch_days) as SwitchCompat).setOnCheckedChangeListener(
            MyCoachLifestyleCheckedListener(
                0,
                this
            )
        )
        (layout_sunday.findViewById<View>(R.id.witch_days) as SwitchCompat).setOnCheckedChangeListener(
            MyCoachLifestyleCheckedListener(
                1,
                this
            )
        )
        (layout_monday.findViewById<View>(R.id.witch_days) as SwitchCompat).setOnCheckedChangeListener(
            MyCoachLifestyleCheckedListener(
                2,
                this
            )
        )
        (layout_tuesday.findViewById<View>(R.id.witch_days) as SwitchCompat).setOnCheckedChangeListener(
            MyCoachLifestyleCheckedListener(
                3,
                this
            )
        )
        (layout_wednesday.findViewById<View>(R.id.witch_days) as SwitchCompat).setOnCheckedChangeListener(
            MyCoachLifestyleCheckedListener(
                4,
                this
            )
        )
        (layout_thursday.findViewById<View>(R.id.witch_days) as SwitchCompat).setOnCheckedChangeListener(
            MyCoachLifestyleCheckedListener(
                5,
                this
            )
        )
        (layout_friday.findViewById<View>(R.id.witch_days) as SwitchCompat).setOnCheckedChangeListener(
            MyCoachLifestyleCheckedListener(
                6,
                this
            )
        )
        // Listeners are attached only after the saved state has been applied, so presetting the
        // switches does not call them back. The day switches above get indices 0 to 6 starting at
        // Saturday.
        radio_activity_level_one.setOnClickListener(
            LifestyleSettingsClickListener(1, this)
        )
        radio_activity_level_two.setOnClickListener(
            LifestyleSettingsClickListener(
                2,
                this
            )
        )
        radio_activity_level_three.setOnClickListener(
            LifestyleSettingsClickListener(0, this)
        )
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // even if the fragment instance lives on.
        viewModel.saveSuccess.observe(viewLifecycleOwner, LifestyleNavigationObserver(this))
    }

    /**
     * Adds the done action that onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The done item is consumed even when lifestyle is null, and then nothing is submitted;
        // any other item returns false so it can be handled elsewhere.
        if (item.itemId == R.id.menu_done) {
            lifestyle?.let {
                viewModel.submit(it)
            }
            return true
        }
        return false
    }

    /**
     * Adds daysOffString to daysOff when value is true and the code is absent; otherwise removes
     * it if present. The list is cast to MutableList and changed in place.
     */
    fun setDayOff(value: Boolean, daysOffString: String) {
        val current = lifestyle
        if (current != null) {
            if (value && !current.daysOff.contains(daysOffString)) {
                (current.daysOff as MutableList<String>).add(daysOffString)
            } else if (current.daysOff.contains(daysOffString)) {
                (current.daysOff as MutableList<String>).remove(daysOffString)
            }
        } else {
            // With no lifestyle yet, an empty one is created and the call repeats once; the second
            // pass takes the branch above because lifestyle is now non-null.
            lifestyle = UserAttributes.Lifestyle()
            setDayOff(value, daysOffString)
        }
    }

    /**
     * Stores value as the activity level and redraws all three radios from it. Example: value 1
     * tints radio two in the highlight colour, tints the others grey, and leaves only radio two
     * checked.
     */
    fun updateActivityLevel(value: Int) {
        lifestyle?.let {
            it.activityLevel = value
            // All three tints are reset to grey first so only the selected radio keeps the
            // highlight; a value outside 0..2 leaves all three grey while still being stored.
            val colorStateList = ColorStateList.valueOf(
                Color.parseColor("#E5E5EA")
            )
            radio_activity_level_one.compoundDrawableTintList =
                colorStateList
            radio_activity_level_two.compoundDrawableTintList =
                colorStateList
            radio_activity_level_three.compoundDrawableTintList =
                colorStateList
            val colorCurrent = ColorStateList.valueOf(
                Color.parseColor("#04BEED")
            )
            when (value) {
                0 -> {
                    radio_activity_level_one.compoundDrawableTintList =
                        colorCurrent
                }
                1 -> {
                    radio_activity_level_two.compoundDrawableTintList =
                        colorCurrent
                }
                2 -> {
                    radio_activity_level_three.compoundDrawableTintList =
                        colorCurrent
                }
            }
            // Every radio is unchecked before the selected one is checked, so at most one stays
            // checked; a value outside 0..2 leaves none checked.
            radio_activity_level_one.isChecked = false
            radio_activity_level_two.isChecked = false
            radio_activity_level_three.isChecked = false
            when (value) {
                0 -> {
                    radio_activity_level_one.isChecked = true
                }
                1 -> {
                    radio_activity_level_two.isChecked = true
                }
                2 -> {
                    radio_activity_level_three.isChecked = true
                }
            }
        } ?: run {
            // Same lazy creation as in setDayOff: a new Lifestyle is made and the method runs
            // again on it.
            lifestyle = UserAttributes.Lifestyle()
            updateActivityLevel(value)
        }
    }
}
