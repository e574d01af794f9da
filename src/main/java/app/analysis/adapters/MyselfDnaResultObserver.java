package app.analysis.adapters;

import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;

import app.binding.ViewIds;

import java.util.List;

import jp.quaneria.data.network.norlador.GeneticResult;
import jp.quaneria.ui.norlador.myself.resultlist.MyselfDNAResultListFragment;
import jp.quaneria.ui.norlador.myself.resultlist.MyselfDNAResultListFragment$setUpAdapter$$inlined$observe$1;
import jp.quaneria.ui.norlador.myself.resultlist.MyselfDNAResultListViewModel;

import o0.r.LifecycleOwner;
import o0.r.Observer;

import u0.k.b.Intrinsics;

/**
 * Handles each new GeneticResult.Data: hides the progress bar, clears the category header, then
 * observes selectedCategory with this emission's items.
 */
public final class MyselfDnaResultObserver<T> implements Observer<T> {
    
    @Override
    public final void onChanged(T t) {
        String str;
        GeneticResult.Data data = (GeneticResult.Data) t;
        ProgressBar progressBar = (ProgressBar)this.fragment.findChildView(ViewIds.progress);
        Intrinsics.a(progressBar, "progress");
        // 4 is View.INVISIBLE, so the bar keeps its layout space.
        int n = 4;
        progressBar.setVisibility(n);
        str = "";
        MyselfDNAResultListFragment.updateCategoryHeader(this.fragment, str);
        MyselfDNAResultListFragment myselfDNAResultListFragment = this.fragment;
        List items = data.getItems();
        LiveData liveData2 = ((MyselfDNAResultListViewModel)myselfDNAResultListFragment.getViewModel()).selectedCategory;
        LifecycleOwner owner = myselfDNAResultListFragment.w();
        Intrinsics.a(owner, "viewLifecycleOwner");
        // Each emission creates a new observer bound to its own items list.
        liveData2.a(owner, new MyselfDNAResultListFragment$setUpAdapter$$inlined$observe$1(myselfDNAResultListFragment, items));
    }

    public MyselfDnaResultObserver(MyselfDNAResultListFragment myselfDNAResultListFragment) {
        super();
        this.fragment = myselfDNAResultListFragment;
    }

    // ----- fields -----
    public final MyselfDNAResultListFragment fragment;
}
