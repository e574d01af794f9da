/*
 * Reacts to clicks on Firebase in-app messages by looking for a product_code query parameter in
 * the URL of the clicked action. The Context given at construction is kept in a field.
 */
package app.common;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressMessageHandler implements FirebaseInAppMessagingClickListener {
    public final Context context;

    public ProgressMessageHandler(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public void messageClicked(InAppMessage inAppMessage, Action action) {
        Intrinsics.checkParameterIsNotNull(inAppMessage, "inAppMessage");
        Intrinsics.checkParameterIsNotNull(action, "action");
        // A URL without that parameter gives null, and the click is then ignored.
        CharSequence queryParameter = Uri.parse(action.getActionUrl()).getQueryParameter("product_code");
        // An empty value, as in product_code= with nothing after it, is ignored just like a
        // missing one.
        if (queryParameter != null && queryParameter.length() > 0) {
            Intrinsics.throwUninitializedPropertyAccessException("localeManager");
            throw null;
        }
    }
}
