/*
 * Read-only screen that copies the view model's personal information into text fields and lowers
 * the alpha of the list's divider drawable.
 */
package jp.quaneria.ui.profile

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.progress.BaseViewModelFragment
import jp.quaneria.R

class ProfileInfoFragment : BaseViewModelFragment<ProfileViewModel>() {

    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    override fun getToolbar(): Toolbar {
        toolbarTitle = getString(R.string.text_personal_information)
        return requireView().findViewById(R.id.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: ProfileViewModel) {
        showNavBackButton()

        // When no personal information is stored, this is null and every field below is set to
        // null, which a TextView shows as empty.
        val personalInfo = viewModel.personalInformation

        requireView().findViewById<TextView>(R.id.text_first_name).text = personalInfo?.firstName
        requireView().findViewById<TextView>(R.id.text_last_name).text = personalInfo?.lastName
        requireView().findViewById<TextView>(R.id.text_gender).text = personalInfo?.gender
        requireView().findViewById<TextView>(R.id.text_birth_date).text = personalInfo?.birthdate
        requireView().findViewById<TextView>(R.id.text_country).text = personalInfo?.country
        requireView().findViewById<TextView>(R.id.text_zipcode).text = personalInfo?.zipcode

        (requireView().findViewById<LinearLayout>(R.id.linear_profile_personal_info).dividerDrawable).alpha = "1F".toInt(16)
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_profile_personal_info
}
