package app.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import dagger.android.support.DaggerDialogFragment

/**
 * Dialogs are injected on attach and inflate the layout their subclass names.
 */
abstract class BaseDialogFragment : DaggerDialogFragment() {

    @LayoutRes
    open fun getLayoutId(): Int = getLayoutResId()

    @LayoutRes
    open fun getLayoutResId(): Int = getLayoutRes()

    @LayoutRes
    open fun getLayoutRes(): Int = throw IllegalStateException("${javaClass.simpleName} names no layout")

    open fun clearFindViewCache() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewCache()
    }

    /** Lets the dialog take the screen's width; its height follows the content. */
    fun setupDialog() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
