/*
 * Populates the paternal migration page once its views are ready. It reads the "paternal"
 * Parcelable that MigrationPagerAdapter puts in the fragment arguments and adds that migration's
 * markers to the fragment's mapFragment. When the fragment still has a context and a view, it
 * looks up the bottom sheet, migration list, scroll view, header and introduction views and passes
 * them, with the same migration, to MapMigrationFragment.Companion.setupBottomSheet. mapFragment
 * must be assigned before run is called.
 */
package app.migration.map;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewIds;
import jp.quaneria.common.MapFragment;
import jp.quaneria.data.network.norlador.Paternal;
import jp.quaneria.ui.norlador.generations.migration.map.MapMigrationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PaternalSheetRunnable implements Runnable {
    public final PaternalMigrationFragment fragment;

    public PaternalSheetRunnable(PaternalMigrationFragment paternalMigrationFragment) {
        this.fragment = paternalMigrationFragment;
    }

    @Override
    public final void run() {
        Bundle arguments = this.fragment.getArguments();
        // Missing arguments or a null paternal value, possible because the adapter stores paternal
        // unchecked, make run do nothing.
        if (arguments != null) {
            Paternal paternal = (Paternal) arguments.getParcelable("paternal");
            if (paternal != null) {
                MapFragment mapFragment = this.fragment.mapFragment;
                if (mapFragment != null) {
                    mapFragment.addMigrationMarkers(paternal.getMigration());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
                    throw null;
                }
                Context context = this.fragment.getContext();
                // Both a context and a view are required here. Run after a detach or after the
                // view is destroyed still adds the markers but leaves the sheet untouched, so the
                // requireView calls below don't throw.
                if (context != null && this.fragment.getView() != null) {
                    MapMigrationFragment.Companion companion = MapMigrationFragment.Companion;
                    Intrinsics.checkExpressionValueIsNotNull(context, "it");
                    LinearLayout linearLayout = (LinearLayout) this.fragment.requireView().findViewById(ViewIds.bottom_sheet);
                    Intrinsics.checkExpressionValueIsNotNull(linearLayout, "bottom_sheet");
                    PaternalMigrationFragment owner = this.fragment;
                    MapFragment sheetMapFragment = owner.mapFragment;
                    // mapFragment is checked again before it is handed to setupBottomSheet, and
                    // throws the same exception when unset.
                    if (sheetMapFragment != null) {
                        RecyclerView recyclerView = (RecyclerView) owner.requireView().findViewById(ViewIds.recycler_migrations);
                        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_migrations");
                        NestedScrollView nestedScrollView = (NestedScrollView) this.fragment.requireView().findViewById(ViewIds.scroll_view);
                        Intrinsics.checkExpressionValueIsNotNull(nestedScrollView, "scroll_view");
                        LinearLayout linearLayout2 = (LinearLayout) this.fragment.requireView().findViewById(ViewIds.content_header);
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "content_header");
                        TextView textView = (TextView) this.fragment.requireView().findViewById(ViewIds.text_introduction);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "text_introduction");
                        // The bottom sheet receives the same migration whose markers were just
                        // added to the map.
                        companion.setupBottomSheet(context, linearLayout, sheetMapFragment, recyclerView, nestedScrollView, linearLayout2, textView, paternal.getMigration());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
                    throw null;
                }
            }
        }
    }
}
