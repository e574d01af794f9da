/*
 * Lets a Kotlin function serve as a click listener: each click invokes it with the clicked view,
 * and a null return value makes the check throw.
 */
package app.mycoach.welcome.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerAdapter implements View.OnClickListener {

    public final Function1 listener;

    public ClickListenerAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkExpressionValueIsNotNull(listener.invoke(view), "invoke(...)");
    }
}
