package jp.quaneria.ui.dalvilor

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.quaneria.R

/** Tells a user whose account cannot join the reward program (isAvailableGRP false) that it is not open to them. */
fun showRewardUnavailableDialog(activity: Activity) {
    MaterialAlertDialogBuilder(activity)
        .setTitle(R.string.reward_unavailable_title)
        .setMessage(R.string.reward_unavailable_message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
