package app.migration;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import jp.quaneria.R;
import jp.quaneria.ui.norlador.generations.migration.MigrationViewModel;
import jp.quaneria.ui.norlador.generations.migration.OverviewMaternalMigrationFragment$setOnClick$1;

import app.binding.ViewIds;
import app.progress.BaseViewModel;
import app.progress.BaseViewModelFragment;
import app.health.DebounceClickListener;
import app.health.ViewCallbackClickListener;

import o0.r.a0;
import o0.r.m;
import o0.r.z;

import u0.k.b.g;

/**
 * Page 0 of MigrationPagerAdapter. It asks for the same MigrationViewModel class as
 * PaternalMigrationFragment, through the same provider call.
 */
public final class MaternalMigrationFragment extends BaseViewModelFragment {
    public HashMap viewCache;

    /**
     * This cast matches what getViewModelClass returns and what a() stores.
     */
    public static final MigrationViewModel viewModelOf(MaternalMigrationFragment maternalMigrationFragment) {
        return (MigrationViewModel) maternalMigrationFragment.getViewModel2();
    }

    @Override
    public void D() {
        super.D();
        // Cached views belong to the previous root view. Clearing the cache makes findViewCached
        // look them up again instead of returning stale ones.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Integer getStatusBarColorOverride() {
        return Integer.valueOf(R.color.background);
    }

    @Override
    public Class<MigrationViewModel> getViewModelClass() {
        return MigrationViewModel.class;
    }

    // Looks each view up once in the fragment's root view and caches it by id
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        HashMap hashMap = this.viewCache;
        View view = hashMap != null ? (View) hashMap.get(Integer.valueOf(i)) : null;
        if (view == null) {
            View view2 = L;
            // When L is null there is nothing to search. The null is returned without being
            // cached, so a later call tries again.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            HashMap hashMap2 = this.viewCache;
            // A view that is not found is stored as null. A null reads back as a miss, so the
            // lookup runs again on the next call.
            if (hashMap2 != null) {
                hashMap2.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }

    @Override
    public void bindViewModel(Bundle bundle, BaseViewModel baseViewModel) {
        MigrationViewModel migrationViewModel = (MigrationViewModel) baseViewModel;
        g.d(migrationViewModel, "viewModel");
        Button button = (Button) findViewCached(ViewIds.migration_maternal_explore);
        g.a(button, "migration_maternal_explore");
        OverviewMaternalMigrationFragment$setOnClick$1 onClick = new OverviewMaternalMigrationFragment$setOnClick$1(this);
        g.d(button, "$this$setOnClickListenerWithDebounce");
        g.d(onClick, "onClick");
        // Clicks go through DebounceClickListener before they reach the onClick callback.
        button.setOnClickListener(new DebounceClickListener(new ViewCallbackClickListener(onClick)));
        ((LottieAnimationView) findViewCached(ViewIds.animation)).setAnimation("maternal.json");
        LiveData migration = migrationViewModel.migration;
        m viewLifecycleOwner = w();
        g.a(viewLifecycleOwner, "viewLifecycleOwner");
        // Every value the migration LiveData emits rewrites the title and details through
        // MaternalMigrationObserver.
        migration.a(viewLifecycleOwner, new MaternalMigrationObserver(this, migrationViewModel));
    }

    @Override
    public void a(Bundle bundle) {
        z viewModel = new a0(L(), getViewModelFactory()).a(MigrationViewModel.class);
        g.a(viewModel, "ViewModelProvider(requir\u2026tory).get(getViewModel())");
        // The view model is set before super.a runs, so it is already in place for the base
        // implementation.
        setViewModel((BaseViewModel) viewModel);
        super.a(bundle);
    }

    @Override
    public void setupUi() {
        // The cache is cleared here as well, so views cached for an earlier layout are not reused.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_migration_maternal;
    }
}
