/*
 * Observes the references list and, on each emission, hides the fragment's progress bar and shows
 * the list in the recycler view through a new ReferenceAdapter.
 */
package app.references;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.quaneria.R;

import jp.quaneria.ui.norlador.references.ReferencesFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ReferencesListObserver<T> implements Observer<T> {
    public final ReferencesFragment fragment;

    public ReferencesListObserver(ReferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        List references = (List) t;
        ProgressBar progressBar = (ProgressBar) this.fragment.requireView().findViewById(R.id.progress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress");
        // 4 is View.INVISIBLE, so the bar stays in the layout and keeps its space.
        progressBar.setVisibility(4);
        RecyclerView recyclerView = (RecyclerView) this.fragment.requireView().findViewById(R.id.recycler);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler");
        // Every emission replaces the adapter rather than updating the existing one.
        recyclerView.setAdapter(new ReferenceAdapter(references));
    }
}
