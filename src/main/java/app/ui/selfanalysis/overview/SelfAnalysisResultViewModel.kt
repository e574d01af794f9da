package app.ui.selfanalysis.overview

import app.progress.BaseViewModel

/**
 * The overview shows the analysis it is handed in its arguments, so its view model holds nothing
 * of its own.
 */
class SelfAnalysisResultViewModel : BaseViewModel()
