/*
 * Compound search field that inflates an edit text with a search icon and a cancel icon, swaps the
 * two icons as the text changes, and reports queries through one listener. The listener gets the
 * typed text only when the keyboard's search action fires, and an empty string when the cancel
 * icon clears the field; plain typing does not call it. Focus is cleared in both cases.
 */
package jp.quaneria.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import jp.quaneria.R
import kotlinx.android.synthetic.main.layout_search_bar.view.*
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var textChangeListener: ((String) -> Unit)? = null

    init {
        inflate(context, R.layout.layout_search_bar, this)
        // textChanges emits the current text as soon as it is subscribed, so the empty field
        // starts with the search icon shown and the cancel icon gone.
        editText_search.textChanges()
            .doOnNext { charSequence ->
                if (charSequence.isNotEmpty()) {
                    hideSearchIcon(this)
                    imageView_cancel.visibility = View.VISIBLE
                } else {
                    hideCancelIcon(this)
                    imageView_search.visibility = View.VISIBLE
                }
            }
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NoOpConsumer, ErrorLogConsumer)

        imageView_cancel.setOnClickListener {
            // Clearing the text also feeds an empty value into the text stream above, which hides
            // the cancel icon and shows the search icon again.
            editText_search.text.clear()
            textChangeListener?.invoke("")
            editText_search.clearFocus()
        }

        // Only the search action is consumed by returning true; any other action returns false, so
        // the editor's default handling still runs.
        editText_search.setOnEditorActionListener { textView: TextView, i: Int, _: KeyEvent? ->
            when (i) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    editText_search.clearFocus()
                    // hides the soft keyboard for the search field
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(editText_search.windowToken, 0)
                    // Passes the whole current text, which may be empty if search is pressed on a
                    // blank field.
                    textChangeListener?.invoke(textView.text.toString())
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setOnTextChangeListener(listener: (String) -> Unit) {
        textChangeListener = listener
    }

    private fun hideSearchIcon(view: SearchBar) {
        view.imageView_search.visibility = View.GONE
    }

    private fun hideCancelIcon(view: SearchBar) {
        view.imageView_cancel.visibility = View.GONE
    }

    private object NoOpConsumer : Consumer<Any> {
        override fun accept(any: Any) {
            // do nothing
        }
    }

    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(any: Throwable) {
            Timber.e(any)
        }
    }
}
