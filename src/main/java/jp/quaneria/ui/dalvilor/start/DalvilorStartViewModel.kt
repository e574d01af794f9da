/*
 * Chooses the first destination after the start screen from a stored preference and publishes it
 * as a single navigation event.
 */
package jp.quaneria.ui.dalvilor.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.navigation.NavDirections
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel

class DalvilorStartViewModel(preferenceHelper: PreferenceStore2) : BaseViewModel() {

    // Navigation
    val action: LiveData<NavDirections> = liveData {
        val directions = if (preferenceHelper.isDarkModeEnabled()){
            DalvilorStartFragmentDirections.actionGeneStartToSurveyCat()
        } else{
            DalvilorStartFragmentDirections.actionGeneStartToReward()
        }
        emit(directions)
    }

}
