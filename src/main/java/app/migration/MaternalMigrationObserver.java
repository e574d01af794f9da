/*
 * Fills in the maternal page's texts whenever the shared migration LiveData emits. Each value is
 * cast to MigrationResponse.Data. The maternal haplogroup is formatted into the title through the
 * view model's formatString, and the maternal description goes into the details text. Views come
 * from the fragment's findViewCached cache.
 */
package app.migration;

import android.widget.TextView;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.MigrationResponse;
import jp.quaneria.ui.norlador.generations.migration.MigrationViewModel;

import app.binding.ViewIds;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class MaternalMigrationObserver<T> implements Observer<T> {
    public final MaternalMigrationFragment fragment;
    public final MigrationViewModel viewModel;

    @Override
    public final void onChanged(T t) {
        // The maternal section and its content are read directly, with no null fallback as in the
        // paternal observer, and a null haplogroup makes the Kotlin check below throw.
        MigrationResponse.Data data = (MigrationResponse.Data) t;
        TextView textView = (TextView) this.fragment.findViewCached(ViewIds.migration_maternal_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "migration_maternal_title");
        String haplogroup = data.getMaternal().getContent().getHaplogroup();
        Intrinsics.checkParameterIsNotNull(haplogroup, "haplogroup");
        textView.setText(this.viewModel.formatString(R.string.migration_maternal_description, haplogroup));
        TextView textView2 = (TextView) this.fragment.findViewCached(ViewIds.migration_maternal_details);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "migration_maternal_details");
        textView2.setText(data.getMaternal().getContent().getDescription());
    }

    public MaternalMigrationObserver(MaternalMigrationFragment overviewMaternalMigrationFragment, MigrationViewModel migrationViewModel) {
        this.fragment = overviewMaternalMigrationFragment;
        this.viewModel = migrationViewModel;
    }
}
