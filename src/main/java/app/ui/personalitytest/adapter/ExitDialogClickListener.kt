package app.ui.personalitytest.adapter

import android.content.DialogInterface
import jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestFragment

/**
 * OK on the leave-the-test dialog goes back; the answers given so far stay saved.
 */
class ExitDialogClickListener(private val fragment: PersonalityTestFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.bottomNavigationManager.navControllerLiveData.value?.navigateUp()
    }
}
