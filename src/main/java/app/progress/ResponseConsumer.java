package app.progress;

import a1.x;

import x0.j0;

public final class ResponseConsumer<T> implements s0.c.y.d {
    public final ProgressTransformer transformer;

    public ResponseConsumer(ProgressTransformer progressTransformer) {
        this.transformer = progressTransformer;
    }

    @Override
    public final void accept(Object obj) {
        x response = (x) obj;
        // A 401 only flags the session as expired. Other responses are parsed for a message when
        // a() is false and a body exists.
        if (response.a.h_3 == 401) {
            this.transformer.viewModel.sessionExpired.b(Boolean.valueOf(true));
        } else {
            u0.k.b.g.a(response, "response");
            if (!response.a()) {
                j0 body = response.c;
                if (body != null) {
                    try {
                        BaseViewModel baseViewModel = this.transformer.viewModel;
                        BaseViewModel baseViewModel2 = this.transformer.viewModel;
                        u0.k.b.g.a(body, "body");
                        baseViewModel2.extractMessage(body);
                    } catch (Exception e) {
                        this.transformer.viewModel.handleException(e);
                        return;
                    }
                    throw null;
                }
            }
        }
    }
}
