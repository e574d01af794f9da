/*
 * Lets the user pick height and weight from two dropdowns and post them as the user's profile.
 * Weight runs from 20.0 to 200.9 in steps of 0.1, and height runs in whole numbers from 120 to
 * 220. Each list starts at the stored profile's values, or at 150 and 20.0 when either stored
 * value is missing. updateDoneButton tints the save menu item only while the height and weight
 * fields are both above zero. Saving builds a profile from those fields, sets it on the view
 * model's cached attributes and posts it, keeping the subscription in the view model's
 * disposables.
 */
package jp.quaneria.ui.mycoach.settings.physical

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import app.binding.ViewIds
import app.mycoach.physical.HeightSpinnerListener
import app.mycoach.physical.PhysicalErrorLogger
import app.mycoach.physical.PhysicalNavigationObserver
import app.mycoach.physical.PhysicalSaveObserver
import app.mycoach.physical.WeightSpinnerListener
import app.progress.BaseViewModelFragment
import app.progress.ProgressTransformer
import com.google.android.material.appbar.MaterialToolbar
import io.reactivex.rxkotlin.addTo
import jp.quaneria.R
import jp.quaneria.data.network.user.UserAttributes
import kotlin.jvm.internal.Ref

class MyCoachSettingsPhysicalFragment :
    BaseViewModelFragment<MyCoachSettingsPhysicalSettingsViewModal>() {

    override fun getLayoutId() = R.layout.fragment_my_coach_settings_physical
    override fun getViewModelClass() = MyCoachSettingsPhysicalSettingsViewModal::class.java
    override fun getToolbar(): Toolbar = requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)

    override fun bindViewModel(bundle: Bundle?, viewModel: MyCoachSettingsPhysicalSettingsViewModal) {
        showNavBackButton()

        // Each spinner gets its own IntRef, which it shares only with its listener.
        val weightSelection = Ref.IntRef()
        val weightSpinner: Spinner = requireView().findViewById(ViewIds.spinner_weight)
        // The entry for whole number n and tenth d sits at index (n - 20) * 10 + d, which gives
        // 181 * 10 = 1810 entries; for example, 65.5 is at index 455.
        weightSpinner.adapter = ArrayAdapter(
            weightSpinner.context, android.R.layout.simple_spinner_item,
            mutableListOf<String>().apply {
                (20..200).forEach { number ->
                    (0..9).forEach {
                        add("$number.$it")
                    }
                }
            }
        ).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        weightSpinner.onItemSelectedListener = WeightSpinnerListener(this, weightSelection, weightSpinner)
        weightSpinner.setPopupHeight()

        val heightSelection = Ref.IntRef()
        val heightSpinner: Spinner = requireView().findViewById(ViewIds.spinner_height)
        // The entry for height h sits at index h - 120, which gives 101 entries, with 150 at index
        // 30.
        heightSpinner.adapter = ArrayAdapter(
            heightSpinner.context, android.R.layout.simple_spinner_item,
            mutableListOf<String>().apply {
                (120..220).forEach {
                    add(it.toString())
                }
            }
        ).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        heightSpinner.onItemSelectedListener = HeightSpinnerListener(this, heightSelection, heightSpinner)
        heightSpinner.setPopupHeight()

        // Both checks read the preferences directly, while the branch below uses the view model's
        // lazily cached copy.
        val hasStoredProfile =
            viewModel.preferenceHelper.getUserAttributes()?.profile?.height != null &&
                viewModel.preferenceHelper.getUserAttributes()?.profile?.latestWeight != null
        if (hasStoredProfile) {
            val profile = viewModel.userAttributes?.profile
            if (profile != null) {
                heightSpinner.setSelection(
                    mutableListOf<String>().apply {
                        (120..220).forEach {
                            add(it.toString())
                        }
                    }.indexOf(profile.height.toString())
                )
                // Matching is by string, so a stored weight whose Float.toString form is not in
                // the list, such as 65.25, gives index -1.
                weightSpinner.setSelection(
                    mutableListOf<String>().apply {
                        (20..200).forEach { number ->
                            (0..9).forEach {
                                add("$number.$it")
                            }
                        }
                    }.indexOf(profile.latestWeight.toString())
                )
            }
        } else {
            // Default selection when no height and weight are stored
            heightSpinner.setSelection(
                mutableListOf<String>().apply {
                    (120..220).forEach {
                        add(it.toString())
                    }
                }.indexOf("150")
            )
            weightSpinner.setSelection(
                mutableListOf<String>().apply {
                    (20..200).forEach { number ->
                        (0..9).forEach {
                            add("$number.$it")
                        }
                    }
                }.indexOf("20.0")
            )
        }
        // Loading events from the view model are passed to PhysicalNavigationObserver, which is
        // given this fragment.
        viewModel.isLoading.observe(viewLifecycleOwner, PhysicalNavigationObserver(this))
    }

    fun setDoneColor(enable: Boolean) {
        // Until onCreateOptionsMenu has stored the save item, this returns without changing
        // anything.
        val item = saveItem ?: return
        if (enable) {
            context?.apply {
                // The colour span covers the whole title, from 0 to its length; with no attached
                // context the title is left as it is.
                item.title = SpannableString(item.title.toString()).apply {
                    setSpan(ForegroundColorSpan(getColor(R.color.primary_light_blue)), 0, length, 0)
                }
            }
        } else {
            // Replacing the title with its plain string drops any colour span set earlier.
            item.title = item.title.toString()
        }
    }

    // Caps the dropdown height through the spinner's private popup field
    private fun Spinner.setPopupHeight() {
        try {
            val spinner = this
            // Any failure, such as a missing field or a popup that is not a ListPopupWindow, goes
            // to the catch, and the dropdown keeps its default height.
            Spinner::class.java.getDeclaredField("mPopup").apply {
                isAccessible = true

                (get(spinner) as ListPopupWindow).apply {
                    // ListPopupWindow takes this height in pixels.
                    height = 500
                }
            }
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    companion object {
        @JvmStatic
        fun updateDoneButton(view: MyCoachSettingsPhysicalFragment) {
            // Both values must be positive; zero, which is each field's initial value, leaves the
            // item untinted.
            if (view.height > 0 && view.weight > 0F)
                view.setDoneColor(true)
            else
                view.setDoneColor(false)
        }
    }

    var height = 0
    var weight = 0F

    private var saveItem: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        saveItem = menu.findItem(R.id.menu_save)
        // This runs once the menu exists, so the tint reflects values chosen before the menu was
        // created.
        updateDoneButton(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            UserAttributes.Profile(
                height = height,
                latestWeight = weight,
            )
                .let {
                    // apply returns userAttributes itself, so the next let receives the attributes
                    // object, or null when none are stored, in which case the !! below throws.
                    viewModel.userAttributes?.apply {
                        profile = it
                    }
                }
                .let {
                    viewModel.userRepository.postProfile(it!!)
                        .compose(ProgressTransformer<Any, Any>(viewModel))
                        .subscribe(
                            PhysicalSaveObserver(viewModel),
                            PhysicalErrorLogger.INSTANCE
                        )
                        .also { viewModel.disposables.add(it) }
                }
            // Returning true marks the save click as handled; any other item returns false for
            // default handling.
            return true
        }
        return false
    }

}
