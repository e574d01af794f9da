package jp.quaneria.ui.norlador.lockedcategory

import android.view.ViewGroup
import app.progress.BaseDialogFragment
import jp.quaneria.R

class QuestionnaireSuccessDialogFragment : BaseDialogFragment() {

    companion object {
        val TAG by lazy { QuestionnaireSuccessDialogFragment::class.java.simpleName }
    }

    init {
        isCancelable = false
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_nutrition_question_answered
    }

    override fun onStart() {
        super.onStart()
        // Sized after super.onStart() so the full-screen layout is applied last; the window is reached
        // through null checks because the dialog may be null.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
