/*
 * Sets up the physical-profile onboarding screen with two spinners: heights run from 120 to 220,
 * and weights run from 20.0 to 200.9 in steps of 0.1. Each spinner is wired to a listener that
 * gets the fragment, a shared int holder and the spinner itself. Initial selections come from the
 * stored user attributes when both height and latest weight exist; otherwise they are 150 and
 * 20.0. Saving goes through a click listener, and navigation follows the view model's completed
 * live data. The skip menu item marks onboarding done and jumps to the coach destination.
 */
package jp.quaneria.ui.mycoach.onboarding.physical

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListPopupWindow
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.navOptions
import app.binding.ViewIds
import app.progress.BaseViewModel
import app.progress.BaseViewModelFragment
import app.mycoach.onboarding.physical.listeners.HeightSpinnerListener
import app.mycoach.onboarding.physical.listeners.PhysicalNavigateObserver
import app.mycoach.onboarding.physical.listeners.PhysicalProfileSaveClickListener
import app.mycoach.onboarding.physical.listeners.WeightSpinnerListener
import timber.log.Timber
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import kotlin.jvm.internal.Ref
import java.lang.reflect.Field

class MyCoachOnboardingPhysicalFragment :
    BaseViewModelFragment<MyCoachOnboardingPhysicalViewModel>() {

    /**
     * Both start at 0, which refreshDoneState treats as not yet chosen.
     */
    var selectedHeight: Int = 0
    var selectedWeight: Float = 0f

    override fun getViewModelClass(): Class<MyCoachOnboardingPhysicalViewModel> {
        return MyCoachOnboardingPhysicalViewModel::class.java
    }

    override fun getToolbar(): Toolbar? {
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun getLayoutId() = R.layout.fragment_my_coach_onboarding_physical

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: MyCoachOnboardingPhysicalViewModel) {
        viewModel as MyCoachOnboardingPhysicalViewModel
        super.bindViewModel(savedInstanceState, viewModel)

        // Weight
        val weight: Spinner = requireView().findViewById(ViewIds.spinner_weight)
        // Gives the listener a mutable int that outlives each selection callback, starting at 0.
        val prevTemp = Ref.IntRef()
        weight.apply {
            val list: MutableList<String> = mutableListOf()
            // Builds 181 × 10 = 1810 labels, e.g. i=20, j=3 gives 20.3. Float's string form keeps
            // a decimal, so whole values read 20.0, which the selection lookups below match by
            // string.
            for (i in 20..200) {
                for (j in 0..9) {
                    list.add((i + j / 10.0).toFloat().toString())
                }
            }
            adapter =
                ArrayAdapter(
                    context, android.R.layout.simple_spinner_item, list
                ).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            // The listener receives the fragment, the shared holder and this spinner.
            onItemSelectedListener = WeightSpinnerListener(this@MyCoachOnboardingPhysicalFragment, prevTemp, this)
            setDropdownHeight(this)
        }

        // Height
        val height: Spinner = requireView().findViewById(ViewIds.spinner_height)
        val prevTempHeight = Ref.IntRef()
        height.apply {
            val list: MutableList<String> = mutableListOf()
            // There are 101 entries, so the index equals the height minus 120.
            for (i in 120..220) {
                list.add(i.toString())
            }

            adapter =
                ArrayAdapter(
                    context, android.R.layout.simple_spinner_item, list
                ).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            onItemSelectedListener = HeightSpinnerListener(this@MyCoachOnboardingPhysicalFragment, prevTempHeight, this)
            setDropdownHeight(this)
        }

        // Restoring needs both a stored height and a latest weight; if either is missing, the
        // defaults in the else branch apply.
        val height2: Int? = viewModel.preferenceHelper.getUserAttributes()?.profile?.height
        if (height2 != null && viewModel.preferenceHelper.getUserAttributes()?.profile?.latestWeight != null) {
            viewModel.userAttributes.value?.profile?.let { profile ->
                height.apply {
                    val list: MutableList<String> = mutableListOf()
                    for (i in 120..220) {
                        list.add(i.toString())
                    }
                    // The list is rebuilt only to map the stored value to its index; indexOf
                    // returns −1 when the value is not among the labels, e.g. a height outside
                    // 120–220.
                    setSelection(list.indexOf(profile.height.toString()))
                }
                weight.apply {
                    val list: MutableList<String> = mutableListOf()
                    for (i in 20..200) {
                        for (j in 0..9) {
                            list.add((i + j / 10.0).toFloat().toString())
                        }
                    }
                    // Matching is by Float string, so a stored 65.5 selects index (65 − 20) × 10 +
                    // 5 = 455.
                    setSelection(list.indexOf(profile.latestWeight.toString()))
                }
            }
        } else{
            height.apply {
                val list: MutableList<String> = mutableListOf()
                for (i in 120..220) {
                    list.add(i.toString())
                }
                // 150 sits at index 30.
                setSelection(list.indexOf("150"))
            }
            weight.apply {
                val list: MutableList<String> = mutableListOf()
                for (i in 20..200) {
                    for (j in 0..9) {
                        list.add((i + j / 10.0).toFloat().toString())
                    }
                }
                // 20.0 is the first entry, at index 0.
                setSelection(list.indexOf("20.0"))
            }
        }

        // Observing with the view lifecycle stops navigation callbacks once the view is destroyed.
        viewModel.completed.observe(viewLifecycleOwner, PhysicalNavigateObserver(this))

        requireView().findViewById<Button>(ViewIds.button_my_coach_on_boarding_physical).setOnClickListener(PhysicalProfileSaveClickListener(this))
    }

    fun setDoneTextColor(setColor: Boolean) {
        if (setColor) {
            context?.let { ctx ->
                val spanString = SpannableString(getString(R.string.done))
                spanString.setSpan(
                    ForegroundColorSpan(ctx.getColor(R.color.primary_light_blue)),
                    0,
                    spanString.length,
                    0
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_skip, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_skip) {
            val viewModel: MyCoachOnboardingPhysicalViewModel = viewModel
            // The live data block runs once it is observed, so the onboarding flag is stored
            // before the navigation below fires.
            viewModel.setMyCoachOnBoardCompleted().observe(
                viewLifecycleOwner,
                Observer {
                    bottomNavigationManager.navControllerLiveData.value?.navigate(
                        R.id.coach,
                        null,
                        navOptions {
                            // Clears the back stack up to and including the welcome screen, so
                            // back does not return into onboarding.
                            popUpTo(R.id.myCoachWelcomeFragment) {
                                inclusive = true
                            }
                        },
                        null
                    )
                }
            )
            // Returning true consumes the skip item; any other item returns false and is left to
            // default handling.
            return true
        }
        return false
    }

    // Limits the height of the spinner's dropdown popup, which is only reachable via reflection.
    fun setDropdownHeight(spinner: Spinner) {
        try {
            val popupWindowField: Field = Spinner::class.java.getDeclaredField("mPopup")
            popupWindowField.isAccessible = true
            val popupWindow: ListPopupWindow = popupWindowField.get(spinner) as ListPopupWindow
            // The value is in pixels, as ListPopupWindow height is.
            popupWindow.height = 500
        } catch (e: Exception) {
            // Any failure, e.g. an absent field or a popup of another type, is logged and the
            // default popup height stays.
            Timber.e(e)
        }
    }

    companion object {
        @JvmStatic
        fun refreshDoneState(fragment: MyCoachOnboardingPhysicalFragment) {
            // Both values must be positive; 0 counts as not chosen.
            if (fragment.selectedHeight > 0 && fragment.selectedWeight > 0) {
                fragment.setDoneTextColor(true)
            } else {
                fragment.setDoneTextColor(false)
            }
        }
    }
}
