package app.common;

import android.content.Context;
import android.net.Uri;

import q0.g.d.s.v;

public final class ProgressMessageHandler implements v {
    public final Context context;

    public ProgressMessageHandler(Context context) {
        u0.k.b.g.d(context, "context");
        this.context = context;
    }

    @Override
    public void a(q0.g.d.s.r0.i inAppMessage, q0.g.d.s.r0.a action) {
        u0.k.b.g.d(inAppMessage, "inAppMessage");
        u0.k.b.g.d(action, "action");
        // Only actions whose URL carries a non-empty product_code go further; all others are
        // ignored.
        CharSequence queryParameter = Uri.parse(action.a).getQueryParameter("product_code");
        if (queryParameter != null && queryParameter.length() > 0) {
            u0.k.b.g.b("localeManager");
            throw null;
        }
    }
}
