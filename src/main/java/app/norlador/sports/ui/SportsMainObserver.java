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
import jp.quaneria.ui.norlador.sports.SportsMainFragment$bindListener$1;
import jp.quaneria.ui.norlador.sports.SportsMainFragment$bindListener$2;

import kotlin.NoWhenBranchMatchedException;

import o0.r.u;

import app.binding.ViewIds;
import app.health.DebounceClickListener;
import app.health.ViewCallbackClickListener;

import u0.k.b.g;

/**
 * Binds a SportResult.Data emission to the sports report screen. It picks the icon, texts, colours
 * and highlighted chip from the muscle type, then wires the two section listeners.
 */
public final class SportsMainObserver<T> implements u<T> {
    public final SportsMainFragment fragment;

    @Override
    public final void a(T t) {
        int logo;
        String text;
        ColorStateList tint;
        // The emitted value must be a SportResult.Data, or this cast throws ClassCastException.
        SportResult.Data data = (SportResult.Data) t;
        ProgressBar progressBar = (ProgressBar) this.fragment.findCachedView(ViewIds.progress_my_dna_sports_main);
        g.a(progressBar, "progress_my_dna_sports_main");
        // 4 is View.INVISIBLE, so the spinner keeps its layout space.
        progressBar.setVisibility(4);
        SportsMainFragment sportsMainFragment = this.fragment;
        SportResult.Data.MuscleType type = data.getType();
        ImageView imageView = (ImageView) sportsMainFragment.findCachedView(ViewIds.image_my_dna_report_icon);
        // Every switch below maps by enum ordinal: 0 endurance/xx, 1 power/rr, 2 balance/rx.
        // Reordering MuscleType constants silently swaps icons, texts and colours, so the
        // declaration order must stay fixed.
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
            // A MuscleType constant beyond ordinal 2 throws here, before any text is set.
            default:
                throw new NoWhenBranchMatchedException();
        }
        imageView.setBackgroundResource(logo);
        TextView textView = (TextView) sportsMainFragment.findCachedView(ViewIds.text_muscle_type_name);
        g.a(textView, "it");
        switch (type.ordinal()) {
            case 0:
                text = sportsMainFragment.a(R.string.gene_type_xx);
                g.a(text, "getString(R.string.gene_type_xx)");
                break;
            case 1:
                text = sportsMainFragment.a(R.string.gene_type_rr);
                g.a(text, "getString(R.string.gene_type_rr)");
                break;
            case 2:
                text = sportsMainFragment.a(R.string.gene_type_rx);
                g.a(text, "getString(R.string.gene_type_rx)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView.setText(text);
        switch (type.ordinal()) {
            case 0:
                tint = ColorStateList.valueOf(sportsMainFragment.s().getColor(R.color.gene_type_xx, null));
                g.a(tint, "ColorStateList.valueOf(r…olor.gene_type_xx, null))");
                break;
            case 1:
                tint = ColorStateList.valueOf(sportsMainFragment.s().getColor(R.color.gene_type_rr, null));
                g.a(tint, "ColorStateList.valueOf(r…olor.gene_type_rr, null))");
                break;
            case 2:
                tint = ColorStateList.valueOf(sportsMainFragment.s().getColor(R.color.gene_type_rx, null));
                g.a(tint, "ColorStateList.valueOf(r…olor.gene_type_rx, null))");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The type label gets the same per-type colour as the caption text set further down.
        textView.setBackgroundTintList(tint);
        TextView textView2 = (TextView) sportsMainFragment.findCachedView(ViewIds.text_muscle_type_caption);
        g.a(textView2, "text_muscle_type_caption");
        switch (type.ordinal()) {
            case 0:
                text = sportsMainFragment.a(R.string.sport_type_image_caption_endurance_xx);
                g.a(text, "getString(R.string.sport…age_caption_endurance_xx)");
                break;
            case 1:
                text = sportsMainFragment.a(R.string.sport_type_image_caption_power_pr);
                g.a(text, "getString(R.string.sport…e_image_caption_power_pr)");
                break;
            case 2:
                text = sportsMainFragment.a(R.string.sport_type_image_caption_balance_rx);
                g.a(text, "getString(R.string.sport…image_caption_balance_rx)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView2.setText(text);
        TextView textView3 = (TextView) sportsMainFragment.findCachedView(ViewIds.text_muscle_type_short_description);
        g.a(textView3, "text_muscle_type_short_description");
        switch (type.ordinal()) {
            case 0:
                text = sportsMainFragment.a(R.string.sport_type_description_endurance_xx);
                g.a(text, "getString(R.string.sport…description_endurance_xx)");
                break;
            case 1:
                text = sportsMainFragment.a(R.string.sport_type_description_power_pr);
                g.a(text, "getString(R.string.sport…ype_description_power_pr)");
                break;
            case 2:
                text = sportsMainFragment.a(R.string.sport_type_description_balance_rx);
                g.a(text, "getString(R.string.sport…e_description_balance_rx)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView3.setText(text);
        TextView textView4 = (TextView) sportsMainFragment.findCachedView(ViewIds.text_sport_type_details_description);
        g.a(textView4, "text_sport_type_details_description");
        switch (type.ordinal()) {
            case 0:
                text = sportsMainFragment.a(R.string.sport_type_details_description_endurance_xx);
                g.a(text, "getString(R.string.sport…description_endurance_xx)");
                break;
            case 1:
                text = sportsMainFragment.a(R.string.sport_type_details_description_power_pr);
                g.a(text, "getString(R.string.sport…ils_description_power_pr)");
                break;
            case 2:
                text = sportsMainFragment.a(R.string.sport_type_details_description_balance_rx);
                g.a(text, "getString(R.string.sport…s_description_balance_rx)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView4.setText(text);
        // Resolved once and shared by whichever chip is highlighted below.
        int highEmphasisColor = o0.i.e.a.a(sportsMainFragment.K(), R.color.text_on_surface_emphasis_high_type);
        // Only the chip for the current type is restyled here. There is no else branch because any
        // other ordinal has already thrown above.
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            Context m = sportsMainFragment.m();
            // The caption colour is applied only while a Context is available. Otherwise the
            // caption keeps its current colour.
            if (m != null) {
                int color = m.getColor(R.color.gene_type_xx);
                ((TextView) sportsMainFragment.findCachedView(ViewIds.text_muscle_type_caption)).setTextColor(color);
            }
            ((TextView) sportsMainFragment.findCachedView(ViewIds.text_xx)).setTextColor(highEmphasisColor);
            ((TextView) sportsMainFragment.findCachedView(ViewIds.text_xx)).setBackgroundResource(R.drawable.background_diet_report_variation_sports_xx);
        } else if (ordinal == 1) {
            Context m2 = sportsMainFragment.m();
            if (m2 != null) {
                int color2 = m2.getColor(R.color.gene_type_rr);
                ((TextView) sportsMainFragment.findCachedView(ViewIds.text_muscle_type_caption)).setTextColor(color2);
            }
            ((TextView) sportsMainFragment.findCachedView(ViewIds.text_rr)).setTextColor(highEmphasisColor);
            ((TextView) sportsMainFragment.findCachedView(ViewIds.text_rr)).setBackgroundResource(R.drawable.background_diet_report_variation_sports_rr);
        } else if (ordinal == 2) {
            Context m3 = sportsMainFragment.m();
            if (m3 != null) {
                int color3 = m3.getColor(R.color.gene_type_rx);
                ((TextView) sportsMainFragment.findCachedView(ViewIds.text_muscle_type_caption)).setTextColor(color3);
            }
            ((TextView) sportsMainFragment.findCachedView(ViewIds.text_rx)).setTextColor(highEmphasisColor);
            ((TextView) sportsMainFragment.findCachedView(ViewIds.text_rx)).setBackgroundResource(R.drawable.background_diet_report_variation_sports_rx);
        }
        // section title icons, given as raw drawable resource ids
        Drawable drawable = sportsMainFragment.K().getDrawable(2131231396);
        // A null drawable leaves the advice title without an icon.
        if (drawable != null) {
            RelativeLayout relativeLayout = (RelativeLayout) sportsMainFragment.findCachedView(ViewIds.layout_advice);
            g.a(relativeLayout, "layout_advice");
            ((TextView) relativeLayout.findViewById(ViewIds.text_title)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        Drawable drawable2 = sportsMainFragment.K().getDrawable(2131231408);
        // A null drawable leaves the basic-knowledge title without an icon.
        if (drawable2 != null) {
            RelativeLayout relativeLayout2 = (RelativeLayout) sportsMainFragment.findCachedView(ViewIds.layout_basic_knowledge);
            g.a(relativeLayout2, "layout_basic_knowledge");
            ((TextView) relativeLayout2.findViewById(ViewIds.text_title)).setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        }
        SportsMainFragment sportsMainFragment2 = this.fragment;
        // Both section listeners use the first gene's type, so getGenes() must hold at least one
        // gene. The type is captured now, so a later emission is needed to change it.
        SportResult.Data.Gene.GeneType type3 = ((SportResult.Data.Gene) data.getGenes().get(0)).getType();
        RelativeLayout relativeLayout3 = (RelativeLayout) sportsMainFragment2.findCachedView(ViewIds.layout_advice);
        g.a(relativeLayout3, "layout_advice");
        // setOnClickListener replaces any listener from a previous emission, so clicks always use
        // the latest gene type.
        relativeLayout3.setOnClickListener(new DebounceClickListener(new ViewCallbackClickListener(new SportsMainFragment$bindListener$1(sportsMainFragment2, type3))));
        RelativeLayout relativeLayout4 = (RelativeLayout) sportsMainFragment2.findCachedView(ViewIds.layout_basic_knowledge);
        g.a(relativeLayout4, "layout_basic_knowledge");
        relativeLayout4.setOnClickListener(new DebounceClickListener(new ViewCallbackClickListener(new SportsMainFragment$bindListener$2(sportsMainFragment2, type3))));
    }

    public SportsMainObserver(SportsMainFragment sportsMainFragment) {
        this.fragment = sportsMainFragment;
    }
}
