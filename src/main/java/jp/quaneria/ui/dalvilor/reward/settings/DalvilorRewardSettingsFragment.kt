/*
 * Edits the user's research-participation agreements. `onViewModelReady` wires an opt-out dialog,
 * a terms checkbox carrying a link, and a register button, then reads the navigation arguments and
 * initialises the controls and visibility from `viewModel.getUserAgreements()`. Every save path,
 * whether from the opt-out dialog, the register button or the save menu item, changes the
 * agreements object and passes it to `saveAgreements`. That method observes the update and picks
 * one of three navigation routes. The route depends on `onBoarding` and `optFlow`, so those flags
 * must be read from the arguments before any save completes.
 */
package jp.quaneria.ui.dalvilor.reward.settings

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import app.binding.ViewIds
import app.dalvilor.reward.settings.ui.RewardSettingsCheckedListener
import app.health.DebounceClickListener
import app.health.LinkClickableSpan
import app.health.ViewCallbackClickListener
import app.health.showToast
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import jp.quaneria.R
import jp.quaneria.data.network.user.UserAttributes

class DalvilorRewardSettingsFragment :
    BaseViewModelFragment<DalvilorRewardSettingsViewModel>() {

    override fun getViewModelClass(): Class<DalvilorRewardSettingsViewModel> =
        DalvilorRewardSettingsViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_reward_settings

    /**
     * Both flags are filled from the arguments in `onViewModelReady` and default to false. When
     * both are false, `saveAgreements` falls through to its last branch.
     */
    private var onBoarding: Boolean = false
    private var optFlow: Boolean = false

    override fun getToolbar(): Toolbar? {
        // Sets the title as a side effect every time the base class asks for the toolbar.
        toolbarTitle = getString(R.string.title_registration)
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: DalvilorRewardSettingsViewModel) {
        val optOutText: TextView = requireView().findViewById(ViewIds.text_optout_grp)

        showNavBackButton(navIconRes = R.drawable.ic_outline_close_24)

        // Opting out asks for confirmation and then clears every agreement
        optOutText.setOnClickListener(
            DebounceClickListener(
                ViewCallbackClickListener {
                    val builder = MaterialAlertDialogBuilder(requireContext())
                    builder.setTitle(R.string.dialog_title_participation_disable)
                    builder.setMessage(R.string.dialog_message_participation_disable)
                    // Confirming clears all four flags before saving. With `participation` false,
                    // a later visit to this screen shows the registration controls again.
                    builder.setPositiveButton(R.string.confirm) { _, _ ->
                        val agreement = viewModel.getUserAgreements()
                        agreement.preferAcademic = false
                        agreement.preferRAndD = false
                        agreement.preferOther = false
                        agreement.participation = false
                        saveAgreements(agreement)
                    }
                    builder.setNegativeButton(R.string.cancel, null)
                    // Not cancellable, so the dialog can only be closed through one of its two
                    // buttons.
                    builder.setCancelable(false)
                    builder.show()
                }
            )
        )

        val checkRegister: CheckBox = requireView().findViewById(ViewIds.check_register)
        val checkText = getString(R.string.i_agree_to_the)

        val spannableString = SpannableString(getString(R.string.terms_and_conditions))
        val clickableSpan = LinkClickableSpan {
            // The country and the language are inserted with string templates, so a null user
            // attribute or a missing country becomes the literal text "null" in the address.
            val url =
                "https://app-api.service.example/static/app/web/service/grp-terms-and-conditions-" +
                        "${viewModel.preferenceHelper.getUserAttributes()?.personalInformation?.country}" +
                        "_" +
                        "${viewModel.localeManager.getLanguage()}" +
                        ".html"
            val bundle = bundleOf(Pair("BUNDLE_URL", url))
            activityNavigator.open(activity, bundle)
        }
        // The span covers the whole link text, from 0 to its length. After template expansion it
        // therefore makes exactly that phrase clickable.
        spannableString.setSpan(
            clickableSpan,
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The link text inside the full sentence becomes the template placeholder
        checkRegister.text = TextUtils.expandTemplate(
            checkText.replace(
                spannableString.toString(),
                "^1"
            ), spannableString
        )
        // A `ClickableSpan` inside a `TextView` only reacts to taps when a `LinkMovementMethod` is
        // installed.
        checkRegister.movementMethod = LinkMovementMethod.getInstance()

        val checkedChangeListener: CompoundButton.OnCheckedChangeListener =
            RewardSettingsCheckedListener(this)
        val otherSettingsLayout: LinearLayout =
            requireView().findViewById(
                ViewIds.layout_participation_program
            )
        // The listener is attached before `isChecked` is set further down, so a restored value of
        // true fires it once during setup.
        checkRegister.setOnCheckedChangeListener(checkedChangeListener)

        val rewardButton: Button =
            requireView().findViewById(ViewIds.button_dalvilor_reward_settings)
        rewardButton.setOnClickListener(
            DebounceClickListener(
                ViewCallbackClickListener {
                    // The register button always sets academic and R&D preference to true. It
                    // takes "other" from the switch and participation from the checkbox, so saving
                    // with the box unchecked stores participation as false.
                    val agreement = viewModel.getUserAgreements()

                    agreement.preferAcademic = true
                    agreement.preferRAndD = true

                    val otherSwitch: SwitchMaterial =
                        requireView().findViewById(ViewIds.switch_other_research)

                    agreement.preferOther = otherSwitch.isChecked

                    val registerCheck: CheckBox =
                        requireView().findViewById(ViewIds.check_register)
                    agreement.participation = registerCheck.isChecked

                    saveAgreements(agreement)
                }
            )
        )

        // Without arguments both flags stay false. `getBoolean` also returns false for a missing
        // key.
        val arg = arguments
        if (arg != null) {
            onBoarding = arg.getBoolean("isOnBoarding")
            optFlow = arg.getBoolean("is_opt")
        }

        val agreement = viewModel.getUserAgreements()

        val registerCheck: CheckBox =
            requireView().findViewById(ViewIds.check_register)
        registerCheck.isChecked = agreement.participation


        val otherSwitch: SwitchMaterial =
            requireView().findViewById(ViewIds.switch_other_research)
        otherSwitch.isChecked = agreement.preferOther

        // A participant sees the opt-out text and no registration layout or bottom bar, and a
        // non-participant sees the reverse. All three views follow the same stored `participation`
        // value.
        otherSettingsLayout.visibility = if (agreement.participation) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val bottomAppBar: BottomAppBar = requireView().findViewById(ViewIds.bottom_app_bar_dalvilor_register)
        bottomAppBar.visibility = if (agreement.participation) {
            View.GONE
        } else {
            View.VISIBLE
        }

        optOutText.visibility = if (agreement.participation) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The save item is shown only to users who already participate, matching the hidden bottom
        // bar in `onViewModelReady`.
        menu.findItem(R.id.menu_save)?.isVisible = viewModel.getUserAgreements().participation
    }

    /**
     * The save item only copies the "other research" switch into the stored agreements, and the
     * remaining flags are kept as they are. Returning false lets other handlers also see every
     * selection.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            val settings = viewModel.getUserAgreements()
            val otherResearch: SwitchMaterial =
                requireView().findViewById(ViewIds.switch_other_research)
            settings.preferOther = otherResearch.isChecked
            saveAgreements(settings)
        }
        return false
    }

    /**
     * The `LiveData` returned by the update is observed for the lifetime of the view. Each
     * emission triggers navigation, and the emitted value is not inspected. `onBoarding` takes
     * priority over `optFlow`.
     */
    private fun saveAgreements(agreements: UserAttributes.Agreements) {
        viewModel
            .updateUserAgreements(agreements)
            .observe(viewLifecycleOwner, Observer {
                if (onBoarding) {
                    val direction =
                        ActionOnlyNavDirections(R.id.dalvilor_reward_settings_to_completed)
                    navigateWithDirections(direction)
                } else if (optFlow) {
                    showToast(getString(R.string.successfully_saved_changes))
                    val popUpTimelineFrag: NavOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.timelinefragment, true)
                        .build()
                    bottomNavigationManager.navControllerLiveData.value
                        ?.navigate(R.id.timelinefragment, null, popUpTimelineFrag, null)
                    bottomNavigationManager.navControllerLiveData.value
                        ?.navigate(R.id.profilefragment, null, null, null)
                } else {
                    // Removes dalvilorFragment and everything above it before opening
                    // dalvilor_start.
                    val popUpDalvilor: NavOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.dalvilorFragment, true)
                        .build()
                    bottomNavigationManager.navControllerLiveData.value
                        ?.navigate(R.id.dalvilor_start, null, popUpDalvilor, null)
                }
            })
    }

}
