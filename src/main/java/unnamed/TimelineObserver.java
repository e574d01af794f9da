/*
 * Updates the timeline screen from three streams, and kind chooses which one this instance
 * handles. Kind 0 writes a welcome message with the user's first name. Kind 1 appends recommended
 * items to the adapter, ends the swipe refresh and marks the fragment ready. Kind 2 highlights the
 * notification button when the count is above zero. Any other kind throws a NullPointerException,
 * and views are found through requireView().
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.binding.ViewIds;
import app.timeline.RecommendedAdapter;
import jp.quaneria.R;
import jp.quaneria.data.network.notification.NotificationCountResponse;
import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.ui.timeline.TimelineFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineObserver<T> implements Observer<T>{
    public final int kind;
    public final Object target;
    public TimelineObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onChanged(T value) {
        int kind = this.kind;
        if (kind != 0) {
            ImageButton imageButton;
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                NotificationCountResponse.Data data = (NotificationCountResponse.Data)value;
                imageButton = (ImageButton)((TimelineFragment)target).requireView().findViewById(ViewIds.image_adam);
                Intrinsics.checkExpressionValueIsNotNull(imageButton, "image_adam");
                // The button is selected for any count of 1 or more and cleared for 0 or a
                // negative count.
                imageButton.setSelected(data.getCount() > 0);
            } else {
                List list = (List)value;
                RecommendedAdapter adapter = ((TimelineFragment)target).adapter;
                if (adapter != null) {
                    Intrinsics.checkParameterIsNotNull(list, "data");
                    // New items are appended to the existing list, not swapped in, so each
                    // emission adds to what is shown. notifyDataSetChanged then redraws
                    // everything.
                    adapter.getList().addAll(list);
                    adapter.notifyDataSetChanged();
                    SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout)((TimelineFragment)target).requireView().findViewById(ViewIds.swipe_container);
                    // The swipe container may be missing from the layout, so stopping the refresh
                    // is skipped in that case.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                    ((TimelineFragment)target).isReady = true;
                } else {
                    // An adapter that is still null at this point raises Kotlin's
                    // uninitialized-property error for "adapter".
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        } else {
            // The first name fills the placeholder in the welcome string, so a null
            // personal-information object would fail here.
            String welcomeMessage = ((TimelineFragment)target).getString(R.string.text_welcome_message, (Object)((UserAttributes)value).getPersonalInformation().getFirstName());
            Intrinsics.checkExpressionValueIsNotNull(welcomeMessage, "getString(R.string.text_…lcome_message, firstName)");
            TextView textView = (TextView)((TimelineFragment)target).requireView().findViewById(ViewIds.text_welcome_message);
            Intrinsics.checkExpressionValueIsNotNull(textView, "text_welcome_message");
            textView.setText(welcomeMessage);
        }
    }
}
