/*
 * Dialog that shows a title and a message from its arguments bundle and reports the OK tap to an
 * OnOkListener. The listener can be set directly. If it is still null at attach time, it is taken
 * from the host context. It is cleared on detach, so each later attach resolves it again.
 */
package jp.quaneria.common

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.binding.ViewIds
import app.health.setOnClickListenerWithDebounce
import app.progress.BaseDialogFragment
import jp.quaneria.R

class ErrorDialogFragment : BaseDialogFragment() {

    interface OnOkListener {
        fun onOkClick(fragment: ErrorDialogFragment)
    }

    /**
     * コンテキストから取得したリスナー
     */
    var listener: OnOkListener? = null

    /**
     * Read from arguments on every access. With no arguments or no "title" key, the title view
     * gets null, and message behaves the same way.
     */
    private val title: String? get() = arguments?.getString("title")

    private val message: String? get() = arguments?.getString("message")

    override fun getLayoutId() = R.layout.fragment_error_dialog

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 外部コンテキストでリスナーが実装されていたら取得しておく
        if (listener == null) {
            // Safe cast: a context that does not implement OnOkListener leaves listener null, so
            // the OK tap then does nothing.
            listener = context as? OnOkListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // タイトルの設定
        requireView().findViewById<TextView>(ViewIds.text_dialog_title).apply {
            text = title
        }

        // メッセージの設定
        requireView().findViewById<TextView>(ViewIds.text_dialog_message).apply {
            text = message
        }

        // OKタップを通知
        requireView().findViewById<Button>(ViewIds.text_ok).setOnClickListenerWithDebounce {
            listener?.onOkClick(this)
        }
    }

    companion object {
        /**
         * Evaluates to "ErrorDialogFragment".
         */
        val TAG by lazy { ErrorDialogFragment::class.java.simpleName }
    }
}
