/*
 * Fills the sports result screen of SportsMainFragment each time new SportResult.Data arrives.
 * onChanged hides the progress bar, then maps the data's muscle type, by its enum ordinal, to a
 * logo, a name label with tint, a caption, short and detailed descriptions, and one highlighted
 * variant label. After that it puts icons on the advice and basic knowledge section titles and
 * wires both sections' clicks to listeners carrying the first gene's type. Several lookups are
 * checked with Intrinsics, so a missing view there throws instead of continuing.
 */
package app.norlador.sports.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.SportResult;
import jp.quaneria.ui.norlador.sports.SportsMainFragment;
import jp.quaneria.ui.norlador.sports.SportsAdviceClickListener;
import jp.quaneria.ui.norlador.sports.SportsKnowledgeClickListener;
import androidx.core.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.Observer;

import app.binding.ViewIds;
import app.health.DebounceClickListener;
import app.health.ViewCallbackClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class SportsMainObserver<T> implements Observer<T> {
    /**
     * The fragment whose views are filled and whose context, strings and resources are read; it
     * also receives the click listeners.
     */
    public final SportsMainFragment fragment;

    @Override
    public final void onChanged(T t) {
        int logo;
        String text;
        ColorStateList tint;
        // Unchecked cast: the observed value must be SportResult.Data or this throws
        // ClassCastException.
        SportResult.Data data = (SportResult.Data) t;
        ProgressBar progressBar = (ProgressBar) this.fragment._$_findCachedViewById(ViewIds.progress_my_dna_sports_main);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress_my_dna_sports_main");
        // 4 is View.INVISIBLE, hiding the loading indicator once data is present.
        progressBar.setVisibility(4);
        SportsMainFragment sportsMainFragment = this.fragment;
        // Read once and reused by every switch and by the highlight chain below, so all views
        // describe the same muscle type.
        SportResult.Data.MuscleType type = data.getType();
        ImageView imageView = (ImageView) sportsMainFragment._$_findCachedViewById(ViewIds.image_my_dna_report_icon);
        // Every switch below keys on the same ordinal: 0 selects the endurance / xx resources, 1
        // power / rr, 2 balance / rx. Reordering or adding MuscleType constants changes these
        // choices; a fourth constant reaches default and throws NoWhenBranchMatchedException.
        switch (type.ordinal()) {
            case 0:
                logo = R.drawable.ic_sports_type_endurance_logo;
                break;
            case 1:
                logo = R.drawable.ic_sports_type_power_logo;
                break;
            case 2:
                logo = R.drawable.ic_sports_type_balance_logo;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        imageView.setBackgroundResource(logo);
        TextView textView = (TextView) sportsMainFragment._$_findCachedViewById(ViewIds.text_muscle_type_name);
        // This label gets both the type name here and a background tint from the matching
        // gene_type colour in the next switch.
        Intrinsics.checkExpressionValueIsNotNull(textView, "it");
        switch (type.ordinal()) {
            case 0:
                text = sportsMainFragment.getString(R.string.gene_type_xx);
                Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.gene_type_xx)");
                break;
            case 1:
                text = sportsMainFragment.getString(R.string.gene_type_rr);
                Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.gene_type_rr)");
                break;
            case 2:
                text = sportsMainFragment.getString(R.string.gene_type_rx);
                Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.gene_type_rx)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView.setText(text);
        // getColor with a null theme reads the colour from the fragment's resources; wrapping it
        // as a single-colour ColorStateList makes the tint apply in every view state.
        switch (type.ordinal()) {
            case 0:
                tint = ColorStateList.valueOf(sportsMainFragment.getResources().getColor(R.color.gene_type_xx, null));
                Intrinsics.checkExpressionValueIsNotNull(tint, "ColorStateList.valueOf(r…olor.gene_type_xx, null))");
                break;
            case 1:
                tint = ColorStateList.valueOf(sportsMainFragment.getResources().getColor(R.color.gene_type_rr, null));
                Intrinsics.checkExpressionValueIsNotNull(tint, "ColorStateList.valueOf(r…olor.gene_type_rr, null))");
                break;
            case 2:
                tint = ColorStateList.valueOf(sportsMainFragment.getResources().getColor(R.color.gene_type_rx, null));
                Intrinsics.checkExpressionValueIsNotNull(tint, "ColorStateList.valueOf(r…olor.gene_type_rx, null))");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView.setBackgroundTintList(tint);
        // Only the caption text is set here; its text colour is set further down, and only when
        // the fragment still has a context.
        TextView textView2 = (TextView) sportsMainFragment._$_findCachedViewById(ViewIds.text_muscle_type_caption);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "text_muscle_type_caption");
        switch (type.ordinal()) {
            case 0:
                text = sportsMainFragment.getString(R.string.sport_type_image_caption_endurance_xx);
                Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.sport…age_caption_endurance_xx)");
                break;
            case 1:
                text = sportsMainFragment.getString(R.string.sport_type_image_caption_power_pr);
                Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.sport…e_image_caption_power_pr)");
                break;
            case 2:
                text = sportsMainFragment.getString(R.string.sport_type_image_caption_balance_rx);
                Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.sport…image_caption_balance_rx)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView2.setText(text);
        TextView textView3 = (TextView) sportsMainFragment._$_findCachedViewById(ViewIds.text_muscle_type_short_description);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "text_muscle_type_short_description");
        // Short and detailed descriptions follow the same ordinal mapping, each into its own view.
        switch (type.ordinal()) {
            case 0:
                text = sportsMainFragment.getString(R.string.sport_type_description_endurance_xx);
                Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.sport…description_endurance_xx)");
                break;
            case 1:
                text = sportsMainFragment.getString(R.string.sport_type_description_power_pr);
                Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.sport…ype_description_power_pr)");
                break;
            case 2:
                text = sportsMainFragment.getString(R.string.sport_type_description_balance_rx);
                Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.sport…e_description_balance_rx)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView3.setText(text);
        TextView textView4 = (TextView) sportsMainFragment._$_findCachedViewById(ViewIds.text_sport_type_details_description);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "text_sport_type_details_description");
        switch (type.ordinal()) {
            case 0:
                text = sportsMainFragment.getString(R.string.sport_type_details_description_endurance_xx);
                Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.sport…description_endurance_xx)");
                break;
            case 1:
                text = sportsMainFragment.getString(R.string.sport_type_details_description_power_pr);
                Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.sport…ils_description_power_pr)");
                break;
            case 2:
                text = sportsMainFragment.getString(R.string.sport_type_details_description_balance_rx);
                Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.sport…s_description_balance_rx)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView4.setText(text);
        // Read once and used as the text colour of whichever variant label matches the type;
        // requireContext throws if the fragment is detached, unlike the getContext calls below.
        int highEmphasisColor = ContextCompat.getColor(sportsMainFragment.requireContext(), R.color.text_on_surface_emphasis_high_type);
        int ordinal = type.ordinal();
        // Ordinals outside 0 to 2 cannot reach here, because the switches above would already have
        // thrown, so this chain needs no else.
        if (ordinal == 0) {
            Context m = sportsMainFragment.getContext();
            // getContext may return null; then only the caption colour is skipped and the variant
            // label is still highlighted. For ordinal 1, for example, the caption turns
            // gene_type_rr and text_rr gets the high-emphasis colour and the rr background.
            if (m != null) {
                int color = m.getColor(R.color.gene_type_xx);
                ((TextView) sportsMainFragment._$_findCachedViewById(ViewIds.text_muscle_type_caption)).setTextColor(color);
            }
            ((TextView) sportsMainFragment._$_findCachedViewById(ViewIds.text_xx)).setTextColor(highEmphasisColor);
            ((TextView) sportsMainFragment._$_findCachedViewById(ViewIds.text_xx)).setBackgroundResource(R.drawable.background_diet_report_variation_sports_xx);
        } else if (ordinal == 1) {
            Context m2 = sportsMainFragment.getContext();
            if (m2 != null) {
                int color2 = m2.getColor(R.color.gene_type_rr);
                ((TextView) sportsMainFragment._$_findCachedViewById(ViewIds.text_muscle_type_caption)).setTextColor(color2);
            }
            ((TextView) sportsMainFragment._$_findCachedViewById(ViewIds.text_rr)).setTextColor(highEmphasisColor);
            ((TextView) sportsMainFragment._$_findCachedViewById(ViewIds.text_rr)).setBackgroundResource(R.drawable.background_diet_report_variation_sports_rr);
        } else if (ordinal == 2) {
            Context m3 = sportsMainFragment.getContext();
            if (m3 != null) {
                int color3 = m3.getColor(R.color.gene_type_rx);
                ((TextView) sportsMainFragment._$_findCachedViewById(ViewIds.text_muscle_type_caption)).setTextColor(color3);
            }
            ((TextView) sportsMainFragment._$_findCachedViewById(ViewIds.text_rx)).setTextColor(highEmphasisColor);
            ((TextView) sportsMainFragment._$_findCachedViewById(ViewIds.text_rx)).setBackgroundResource(R.drawable.background_diet_report_variation_sports_rx);
        }
        // section title icons, given as raw drawable resource ids
        Drawable drawable = sportsMainFragment.requireContext().getDrawable(2131231396);
        // getDrawable can return null; the section icon is then left out rather than failing.
        if (drawable != null) {
            RelativeLayout relativeLayout = (RelativeLayout) sportsMainFragment._$_findCachedViewById(ViewIds.layout_advice);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "layout_advice");
            ((TextView) relativeLayout.findViewById(ViewIds.text_title)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // Same pattern for the basic knowledge title; each lookup is scoped to its own layout
        // because both sections use the text_title id.
        Drawable drawable2 = sportsMainFragment.requireContext().getDrawable(2131231408);
        if (drawable2 != null) {
            RelativeLayout relativeLayout2 = (RelativeLayout) sportsMainFragment._$_findCachedViewById(ViewIds.layout_basic_knowledge);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "layout_basic_knowledge");
            ((TextView) relativeLayout2.findViewById(ViewIds.text_title)).setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        }
        // sportsMainFragment2 is the same fragment as sportsMainFragment.
        SportsMainFragment sportsMainFragment2 = this.fragment;
        // Only the first gene's type is passed to both listeners; an empty gene list makes get(0)
        // throw after the views above are filled but before any click listener is set.
        SportResult.Data.Gene.GeneType type3 = ((SportResult.Data.Gene) data.getGenes().get(0)).getType();
        RelativeLayout relativeLayout3 = (RelativeLayout) sportsMainFragment2._$_findCachedViewById(ViewIds.layout_advice);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout3, "layout_advice");
        // The advice listener, holding the fragment and the gene type, is wrapped in
        // ViewCallbackClickListener and then DebounceClickListener before being attached.
        relativeLayout3.setOnClickListener(new DebounceClickListener(new ViewCallbackClickListener(new SportsAdviceClickListener(sportsMainFragment2, type3))));
        RelativeLayout relativeLayout4 = (RelativeLayout) sportsMainFragment2._$_findCachedViewById(ViewIds.layout_basic_knowledge);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout4, "layout_basic_knowledge");
        // Wired the same way with SportsKnowledgeClickListener, so both sections act on the same
        // gene type.
        relativeLayout4.setOnClickListener(new DebounceClickListener(new ViewCallbackClickListener(new SportsKnowledgeClickListener(sportsMainFragment2, type3))));
    }

    /**
     * The observer keeps only this fragment reference; no view is touched until onChanged runs.
     */
    public SportsMainObserver(SportsMainFragment sportsMainFragment) {
        this.fragment = sportsMainFragment;
    }
}
