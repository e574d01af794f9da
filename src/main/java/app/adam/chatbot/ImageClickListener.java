/*
 * Click handler for an image bubble in the chat list. It finds the ChatAdapter that bound its
 * holder and calls that adapter's image-click callback with the clicked view and the message's
 * image value.
 */
package app.adam.chatbot;

import android.view.View;

import jp.quaneria.model.adam.AdamImageMessage;
import jp.quaneria.ui.adam.ChatAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ImageClickListener implements View.OnClickListener {
    public final ChatAdapter.AdamMessageViewHolder holder;
    public final AdamImageMessage message;

    public ImageClickListener(ChatAdapter.AdamMessageViewHolder adamMessageViewHolder, AdamImageMessage adamImageMessage) {
        this.holder = adamMessageViewHolder;
        this.message = adamImageMessage;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is looked up when the click happens, not stored, so the callback the adapter
        // holds at that moment is the one called.
        Function2<View, String, Unit> onImageClick = ((ChatAdapter) this.holder.getBindingAdapter()).getOnAdamImageMessageItemClick();
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "it");
        onImageClick.invoke(view, this.message.getImage());
    }
}
