package app.progress;

import io.reactivex.internal.operators.single.SingleDoFinally;

import s0.c.p;
import s0.c.t;
import s0.c.u;

public final class ProgressTransformer<Upstream, Downstream> implements u {
    public final BaseViewModel viewModel;

    public ProgressTransformer(BaseViewModel baseViewModel) {
        this.viewModel = baseViewModel;
    }

    // Shows progress on subscribe, handles the response and errors, and hides progress when done.
    @Override
    public t a(p single) {
        u0.k.b.g.d(single, "it");
        // The show step runs on subscribe, so every later hide from the finally step follows its
        // own show.
        p withResponseHandling = single.a(new ProgressShowConsumer(this)).b(new ResponseConsumer(this));
        ErrorConsumer errorConsumer = new ErrorConsumer<>(this);
        s0.c.z.b.b.a(errorConsumer, "onError is null");
        s0.c.z.e.e.a withErrorHandling = new s0.c.z.e.e.a<>(withResponseHandling, errorConsumer);
        HideProgressAction hideProgressAction = new HideProgressAction(this);
        s0.c.z.b.b.a(hideProgressAction, "onFinally is null");
        // doFinally runs after success, error or dispose, so the count is decremented on every
        // path.
        return new SingleDoFinally<>(withErrorHandling, hideProgressAction);
    }
}
