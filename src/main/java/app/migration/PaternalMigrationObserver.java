/*
 * Updates the paternal page whenever the shared migration LiveData emits a MigrationResponse.Data.
 * Unlike the maternal observer, it handles a missing paternal section. The empty-state and content
 * layouts are switched on whether getPaternal() is null, and the haplogroup and description are
 * read through null-safe steps that fall back to null.
 */
package app.migration;

import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.Content;
import jp.quaneria.data.network.norlador.MigrationResponse;
import jp.quaneria.data.network.norlador.Paternal;
import jp.quaneria.ui.norlador.generations.migration.MigrationViewModel;

import app.binding.ViewIds;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PaternalMigrationObserver<T> implements Observer<T> {
    public final PaternalMigrationFragment fragment;
    public final MigrationViewModel viewModel;

    @Override
    public final void onChanged(T t) {
        String str;
        Content content;
        MigrationResponse.Data data = (MigrationResponse.Data) t;
        LinearLayout linearLayout = (LinearLayout) this.fragment.findViewCached(ViewIds.paternal_empty);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "paternal_empty");
        // The values 0 and 8 are View.VISIBLE and View.GONE. With no paternal data, the empty
        // layout shows and the content layout below is hidden; when data exists, it is the
        // reverse, so exactly one of the two is visible.
        linearLayout.setVisibility(data.getPaternal() == null ? 0 : 8);
        LinearLayout linearLayout2 = (LinearLayout) this.fragment.findViewCached(ViewIds.paternal_content);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "paternal_content");
        linearLayout2.setVisibility(data.getPaternal() == null ? 8 : 0);
        TextView textView = (TextView) this.fragment.findViewCached(ViewIds.migration_paternal_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "migration_paternal_title");
        MigrationViewModel migrationViewModel = this.viewModel;
        Paternal paternal = data.getPaternal();
        // The value is null if either the paternal section or its content is missing. For example,
        // a response with no paternal part still reaches formatString with a null haplogroup, so
        // the title is set even while the content layout is hidden.
        if (paternal == null || (content = paternal.getContent()) == null) {
            str = null;
        } else {
            str = content.getHaplogroup();
        }
        textView.setText(migrationViewModel.formatString(R.string.migration_paternal_description, str));
        TextView textView2 = (TextView) this.fragment.findViewCached(ViewIds.migration_paternal_details);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "migration_paternal_details");
        // The same null-safe chain is repeated for the description, reusing str and content. A
        // paternal section whose content is null shows the content layout with a null details
        // text.
        Paternal paternal2 = data.getPaternal();
        if (paternal2 == null || (content = paternal2.getContent()) == null) {
            str = null;
        } else {
            str = content.getDescription();
        }
        textView2.setText(str);
    }

    public PaternalMigrationObserver(PaternalMigrationFragment overviewPaternalMigrationFragment, MigrationViewModel migrationViewModel) {
        this.fragment = overviewPaternalMigrationFragment;
        this.viewModel = migrationViewModel;
    }
}
