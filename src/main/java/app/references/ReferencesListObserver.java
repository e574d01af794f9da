package app.references;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.R;

import jp.quaneria.ui.norlador.references.ReferencesFragment;

import o0.r.u;

import u0.k.b.g;

/**
 * Shows the references list once it arrives by hiding the progress bar and installing a new
 * adapter.
 */
public final class ReferencesListObserver<T> implements u<T> {
    public final ReferencesFragment fragment;

    public ReferencesListObserver(ReferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(T t) {
        List references = (List) t;
        ProgressBar progressBar = (ProgressBar) this.fragment._$_findCachedViewById(R.id.progress);
        g.a(progressBar, "progress");
        // 4 is View.INVISIBLE, so the bar still takes up its layout space.
        progressBar.setVisibility(4);
        RecyclerView recyclerView = (RecyclerView) this.fragment._$_findCachedViewById(R.id.recycler);
        g.a(recyclerView, "recycler");
        // Each emission replaces the whole adapter; an empty list shows an empty recycler.
        recyclerView.setAdapter(new ReferenceAdapter(references));
    }
}
