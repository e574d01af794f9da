/*
 * Shows the maternal page of the migration screen. It takes the activity-scoped
 * MigrationViewModel, attaches a click handler to the explore button, loads the maternal Lottie
 * asset and observes the migration LiveData with MaternalMigrationObserver, which fills in the
 * title and details. Views are fetched through findViewCached, whose map is emptied in setupUi and
 * onDestroyView so that later lookups search the current root view.
 */
package app.migration;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import jp.quaneria.R;
import jp.quaneria.ui.norlador.generations.migration.MigrationViewModel;
import jp.quaneria.ui.norlador.generations.migration.OverviewMaternalMigrationOnClick;

import app.binding.ViewIds;
import app.progress.BaseViewModel;
import app.progress.BaseViewModelFragment;
import app.health.DebounceClickListener;
import app.health.ViewCallbackClickListener;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MaternalMigrationFragment extends BaseViewModelFragment {
    /**
     * Maps each view id to its View and stays null until the first findViewCached call.
     */
    public HashMap viewCache;

    public static final MigrationViewModel viewModelOf(MaternalMigrationFragment maternalMigrationFragment) {
        return (MigrationViewModel) maternalMigrationFragment.getViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the hierarchy being destroyed, so the map is cleared and a
        // recreated view must be searched again.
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
            View view2 = getView();
            // With no root view, nothing is cached and null is returned, so the same id can still
            // be found once the view exists.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            HashMap hashMap2 = this.viewCache;
            if (hashMap2 != null) {
                // A null lookup result is stored too; the next call reads null back and searches
                // the root view again.
                hashMap2.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }

    @Override
    public void bindViewModel(Bundle bundle, BaseViewModel baseViewModel) {
        MigrationViewModel migrationViewModel = (MigrationViewModel) baseViewModel;
        Intrinsics.checkParameterIsNotNull(migrationViewModel, "viewModel");
        Button button = (Button) findViewCached(ViewIds.migration_maternal_explore);
        Intrinsics.checkExpressionValueIsNotNull(button, "migration_maternal_explore");
        OverviewMaternalMigrationOnClick onClick = new OverviewMaternalMigrationOnClick(this);
        Intrinsics.checkParameterIsNotNull(button, "$this$setOnClickListenerWithDebounce");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        button.setOnClickListener(new DebounceClickListener(new ViewCallbackClickListener(onClick)));
        ((LottieAnimationView) findViewCached(ViewIds.animation)).setAnimation("maternal.json");
        LiveData migration = migrationViewModel.getMigration();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        // Binding to the view lifecycle lets LiveData remove this observer when the view is
        // destroyed, rather than adding another live observer each time the view is recreated.
        migration.observe(viewLifecycleOwner, new MaternalMigrationObserver(this, migrationViewModel));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Using the activity as owner gives this fragment and PaternalMigrationFragment the same
        // MigrationViewModel instance, so both pages share its migration data.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(MigrationViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(requir\u2026tory).get(getViewModel())");
        // The view model is stored before super.onCreate runs, so it is already set during the
        // base onCreate.
        setViewModel((BaseViewModel) viewModel);
        super.onCreate(bundle);
    }

    @Override
    public void setupUi() {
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
