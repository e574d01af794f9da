package app.analysis.adapters;

import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;

import app.binding.ViewIds;

import java.util.List;

import jp.quaneria.data.network.norlador.GeneticResult;
import jp.quaneria.ui.mydna.myself.resultlist.MyselfDNAResultListFragment;
import jp.quaneria.ui.mydna.myself.resultlist.SetUpAdapterObserver;
import jp.quaneria.ui.mydna.myself.resultlist.MyselfDNAResultListViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to each new genetic result by hiding the fragment's progress bar and clearing the
 * category header. It then starts observing the view model's selected category, handing the
 * result's items to a SetUpAdapterObserver. Each onChanged call registers another observer, bound
 * to the fragment's view lifecycle, on that LiveData.
 */
public final class MyselfDnaResultObserver<T> implements Observer<T> {
    
    @Override
    public final void onChanged(T t) {
        String str;
        GeneticResult.Data data = (GeneticResult.Data) t;
        // requireView throws IllegalStateException when the fragment has no view, so this callback
        // must only run while the view exists.
        ProgressBar progressBar = (ProgressBar)this.fragment.requireView().findViewById(ViewIds.progress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress");
        // 4 is View.INVISIBLE, so the bar stops showing but keeps its space in the layout.
        int n = 4;
        progressBar.setVisibility(n);
        str = "";
        MyselfDNAResultListFragment.Companion.updateCategoryHeader(this.fragment, str);
        MyselfDNAResultListFragment myselfDNAResultListFragment = this.fragment;
        List items = data.getItems();
        LiveData liveData2 = ((MyselfDNAResultListViewModel)myselfDNAResultListFragment.getViewModel()).getSelectedCategory();
        LifecycleOwner owner = myselfDNAResultListFragment.getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
        // Binding to the view lifecycle owner removes this observer when the fragment's view is
        // destroyed, rather than when the fragment itself is destroyed.
        liveData2.observe(owner, new SetUpAdapterObserver(myselfDNAResultListFragment, items));
    }

    public MyselfDnaResultObserver(MyselfDNAResultListFragment myselfDNAResultListFragment) {
        super();
        this.fragment = myselfDNAResultListFragment;
    }

    // ----- fields -----
    public final MyselfDNAResultListFragment fragment;
}
