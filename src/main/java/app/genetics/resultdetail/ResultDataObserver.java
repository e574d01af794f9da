/*
 * Renders the genetic result detail screen each time new result data arrives. onChanged hides the
 * loading bar, logs the view, sets the toolbar title and then walks the cards in order. An
 * abstract card fills a result card that already sits in the fragment's layout, while every other
 * known card type inflates its own layout and appends it to the detailed contents container, so
 * cards appear in the order received. Views, resources, navigation arguments and the analytics
 * logger all come through the held fragment.
 */
package app.genetics.resultdetail;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.binding.ViewIds;
import app.health.DebounceClickListener;
import app.health.ViewCallbackClickListener;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.GeneticResultDetail;
import jp.quaneria.ui.norlador.myself.resultdetail.GeneticTestingResultFragment;
import jp.quaneria.ui.norlador.myself.resultdetail.GenotypeClickListener;
import jp.quaneria.ui.norlador.myself.resultdetail.PopulationDistributionClickListener;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.components.ComponentBase;
import androidx.core.content.ContextCompat;


/**
 * Keeps nothing between calls, so each update appends a fresh set of cards after any already in
 * the detailed contents container.
 */
public final class ResultDataObserver<T> implements Observer<T> {
    /**
     * Source of every view lookup, resource, argument and click target used in onChanged. It is
     * set once in the constructor.
     */
    public final GeneticTestingResultFragment fragment;

    @Override
    public final void onChanged(T t) {
        // The value is cast unchecked, so whatever T is declared as, this observer only works on a
        // LiveData carrying GeneticResultDetail.Data. Any other value type fails here with
        // ClassCastException.
        GeneticResultDetail.Data viewData = (GeneticResultDetail.Data) t;
        ProgressBar progressBar = (ProgressBar) this.fragment.findCachedViewById(ViewIds.progress_genetic_testing_result);
        // 4 is View.INVISIBLE, so the bar stops showing but still keeps its space in the layout,
        // unlike GONE.
        progressBar.setVisibility(4);
        // Logs one result view per data update with the fixed section "myself", both navigation
        // arguments and the result title. A null category name passes through as null.
        this.fragment.getAnalyticsLogger().logResultView("myself", this.fragment.getArgs().categoryName, this.fragment.getArgs().itemId, viewData.getTitle());
        TextView textView = (TextView) this.fragment.findCachedViewById(ViewIds.title_toolbar);
        textView.setText(viewData.getTitle());
        // Card types are matched exactly and case-sensitively. Any type without a case falls to
        // default and adds nothing.
        for (GeneticResultDetail.Data.Card card : viewData.getCards()) {
            switch (card.getType()) {
                // Inflates nothing and only fills views already in the fragment layout, so a
                // second abstract card overwrites the first instead of adding another.
                case "abstract":
                    GeneticTestingResultFragment geneticTestingResultFragment = this.fragment;
                    TextView textView2 = (TextView) geneticTestingResultFragment.findCachedViewById(ViewIds.text_result_title);
                    textView2.setText(geneticTestingResultFragment.getResources().getString(R.string.your_result));
                    TextView textView3 = (TextView) geneticTestingResultFragment.findCachedViewById(ViewIds.text_result_classification);
                    // 0 is View.VISIBLE. The classification line is shown only once an abstract
                    // card arrives.
                    textView3.setVisibility(0);
                    TextView textView4 = (TextView) geneticTestingResultFragment.findCachedViewById(ViewIds.text_result_classification);
                    String levelName = card.getLevelName();
                    // A null level name sets null, which leaves the view with no text. Otherwise
                    // only the first letter is upper-cased, so "high" becomes "High".
                    textView4.setText(levelName != null ? kotlin.text.StringsKt.capitalize(levelName) : null);
                    TextView textView5 = (TextView) geneticTestingResultFragment.findCachedViewById(ViewIds.text_result_content);
                    textView5.setText(card.getBody());
                    MaterialCardView materialCardView = (MaterialCardView) geneticTestingResultFragment.findCachedViewById(ViewIds.card_card_result);
                    materialCardView.setVisibility(0);
                    break;
                case "geneDescription":
                    GeneticTestingResultFragment geneticTestingResultFragment2 = this.fragment;
                    LayoutInflater from = LayoutInflater.from(geneticTestingResultFragment2.getContext());
                    LinearLayout linearLayout = (LinearLayout) geneticTestingResultFragment2.findCachedViewById(ViewIds.view_detailed_contents);
                    // Inflating with the container as parent but attachToRoot false gives the card
                    // the container's layout params without adding it yet. The card is filled
                    // first and added once, at the end of this case.
                    View inflate = from.inflate(R.layout.layout_card_gene_description, linearLayout, false);
                    // Builds one row per gene into the card's gene list. An empty gene list still
                    // adds the card, just with no rows.
                    for (GeneticResultDetail.Data.Card.Gene next : card.getGenes()) {
                        LayoutInflater from2 = LayoutInflater.from(geneticTestingResultFragment2.getContext());
                        View inflate2 = from2.inflate(R.layout.item_card_gene_list_gene_description, (LinearLayout) inflate.findViewById(ViewIds.view_card_gene_description_gene_list), false);
                        TextView textView6 = (TextView) inflate2.findViewById(ViewIds.text_gene_name);
                        textView6.setText(next.getName());
                        TextView textView7 = (TextView) inflate2.findViewById(ViewIds.text_chromosome_no);
                        textView7.setText(String.valueOf(next.getChromosomeNo()));
                        TextView textView8 = (TextView) inflate2.findViewById(ViewIds.text_gh_number);
                        textView8.setText(next.getGhNumber());
                        List<GeneticResultDetail.Data.Card.Gene.Allele> alleles = next.getAlleles();
                        // Alleles are optional, so a null list leaves this gene row's frequency
                        // section empty.
                        if (alleles != null) {
                            for (GeneticResultDetail.Data.Card.Gene.Allele allele : alleles) {
                                View inflate3 = LayoutInflater.from(geneticTestingResultFragment2.getContext()).inflate(R.layout.item_allele_population_frequency, (LinearLayout) inflate2.findViewById(ViewIds.view_allele_population_frequency), false);
                                TextView textView9 = (TextView) inflate3.findViewById(ViewIds.text_allele_population_frequency_name);
                                textView9.setText(allele.getType());
                                TextView textView10 = (TextView) inflate3.findViewById(ViewIds.text_allele_population_frequency_value);
                                // Passes the allele value as an Integer argument to the
                                // population_frequency_value format string, so that resource
                                // decides how the number is shown.
                                textView10.setText(geneticTestingResultFragment2.getResources().getString(R.string.population_frequency_value, new Object[]{Integer.valueOf(allele.getValue())}));
                                ((LinearLayout) inflate2.findViewById(ViewIds.view_allele_population_frequency)).addView(inflate3);
                            }
                        }
                        ((LinearLayout) inflate.findViewById(ViewIds.view_card_gene_description_gene_list)).addView(inflate2);
                    }
                    ((LinearLayout) geneticTestingResultFragment2.findCachedViewById(ViewIds.view_detailed_contents)).addView(inflate);
                    break;
                case "genotype":
                    GeneticTestingResultFragment geneticTestingResultFragment3 = this.fragment;
                    LayoutInflater from3 = LayoutInflater.from(geneticTestingResultFragment3.getContext());
                    LinearLayout linearLayout2 = (LinearLayout) geneticTestingResultFragment3.findCachedViewById(ViewIds.view_detailed_contents);
                    View inflate4 = from3.inflate(R.layout.layout_card_genotype, linearLayout2, false);
                    ImageButton imageButton = (ImageButton) inflate4.findViewById(ViewIds.button_card_genotype_help);
                    // Clicks pass through DebounceClickListener, then ViewCallbackClickListener,
                    // to a GenotypeClickListener bound to the fragment.
                    imageButton.setOnClickListener(new DebounceClickListener(new ViewCallbackClickListener(new GenotypeClickListener(geneticTestingResultFragment3))));
                    // Each gene row shows name, reliability score and explanation, then gets one
                    // chip per allele followed by one chip per type, all in the same view_alleles
                    // container.
                    for (GeneticResultDetail.Data.Card.Gene next2 : card.getGenes()) {
                        View inflate5 = LayoutInflater.from(geneticTestingResultFragment3.getContext()).inflate(R.layout.item_card_gene_list_gene, (LinearLayout) inflate4.findViewById(ViewIds.view_card_genotype_gene_list), false);
                        TextView textView11 = (TextView) inflate5.findViewById(ViewIds.text_gene_name);
                        textView11.setText(next2.getName());
                        TextView textView12 = (TextView) inflate5.findViewById(ViewIds.text_reliability_score);
                        textView12.setText(String.valueOf(next2.getReliabilityScore()));
                        TextView textView13 = (TextView) inflate5.findViewById(ViewIds.text_explanation);
                        textView13.setText(next2.getExplanation());
                        List<GeneticResultDetail.Data.Card.Gene.Allele> alleles2 = next2.getAlleles();
                        if (alleles2 != null) {
                            for (GeneticResultDetail.Data.Card.Gene.Allele allele2 : alleles2) {
                                Context alleleContext = geneticTestingResultFragment3.getContext();
                                // Without a context the allele is skipped rather than inflated,
                                // because the theme and colour lookups below need one.
                                if (alleleContext != null) {
                                    View inflate6 = LayoutInflater.from(geneticTestingResultFragment3.getContext()).inflate(R.layout.item_genotype, (LinearLayout) inflate5.findViewById(ViewIds.view_alleles), false);
                                    TextView textView14 = (TextView) inflate6.findViewById(ViewIds.text_genotype_name);
                                    textView14.setText(allele2.getType());
                                    TextView textView15 = (TextView) inflate6.findViewById(ViewIds.text_genotype_name);
                                    int alleleBackground;
                                    // Matched alleles get the theme's colorOnBackground text
                                    // colour and the blue background, and others get the border3
                                    // colour and the gray background. getColor(0, 0) falls back to
                                    // 0, a fully transparent colour, if the theme lacks the
                                    // attribute.
                                    if (allele2.isMatched()) {
                                        TypedArray obtainStyledAttributes = alleleContext.getTheme().obtainStyledAttributes(new int[]{R.attr.colorOnBackground});
                                        ((TextView) inflate6.findViewById(ViewIds.text_genotype_name)).setTextColor(obtainStyledAttributes.getColor(0, 0));
                                        // Recycles the TypedArray right after the colour is read,
                                        // so the styled attribute array can be reused.
                                        obtainStyledAttributes.recycle();
                                        alleleBackground = R.drawable.ic_genotype_blue;
                                    } else {
                                        ((TextView) inflate6.findViewById(ViewIds.text_genotype_name)).setTextColor(ContextCompat.getColor(alleleContext, R.color.border3));
                                        alleleBackground = R.drawable.ic_genotype_gray;
                                    }
                                    // textView15 and the lookups above all find the same
                                    // text_genotype_name view in this chip, so colour and
                                    // background land on one view.
                                    textView15.setBackgroundResource(alleleBackground);
                                    ((LinearLayout) inflate5.findViewById(ViewIds.view_alleles)).addView(inflate6);
                                }
                            }
                        }
                        // Types reuse the chip layout and the matched or unmatched styling of
                        // alleles, and are added after them. For example, a gene with two alleles
                        // and one type shows three chips in that order.
                        List<GeneticResultDetail.Data.Card.Gene.Type> type = next2.getType();
                        if (type != null) {
                            for (GeneticResultDetail.Data.Card.Gene.Type type2 : type) {
                                Context typeContext = geneticTestingResultFragment3.getContext();
                                if (typeContext != null) {
                                    View inflate7 = LayoutInflater.from(geneticTestingResultFragment3.getContext()).inflate(R.layout.item_genotype, (LinearLayout) inflate5.findViewById(ViewIds.view_alleles), false);
                                    TextView textView16 = (TextView) inflate7.findViewById(ViewIds.text_genotype_name);
                                    textView16.setText(type2.getText());
                                    TextView textView17 = (TextView) inflate7.findViewById(ViewIds.text_genotype_name);
                                    int typeBackground;
                                    if (type2.isMatched()) {
                                        TypedArray obtainStyledAttributes2 = typeContext.getTheme().obtainStyledAttributes(new int[]{R.attr.colorOnBackground});
                                        ((TextView) inflate7.findViewById(ViewIds.text_genotype_name)).setTextColor(obtainStyledAttributes2.getColor(0, 0));
                                        obtainStyledAttributes2.recycle();
                                        typeBackground = R.drawable.ic_genotype_blue;
                                    } else {
                                        ((TextView) inflate7.findViewById(ViewIds.text_genotype_name)).setTextColor(ContextCompat.getColor(typeContext, R.color.border3));
                                        typeBackground = R.drawable.ic_genotype_gray;
                                    }
                                    textView17.setBackgroundResource(typeBackground);
                                    ((LinearLayout) inflate5.findViewById(ViewIds.view_alleles)).addView(inflate7);
                                }
                            }
                        }
                        ((LinearLayout) inflate4.findViewById(ViewIds.view_card_genotype_gene_list)).addView(inflate5);
                    }
                    ((LinearLayout) geneticTestingResultFragment3.findCachedViewById(ViewIds.view_detailed_contents)).addView(inflate4);
                    break;
                case "plainText":
                    GeneticTestingResultFragment geneticTestingResultFragment5 = this.fragment;
                    LayoutInflater from4 = LayoutInflater.from(geneticTestingResultFragment5.getContext());
                    LinearLayout linearLayout3 = (LinearLayout) geneticTestingResultFragment5.findCachedViewById(ViewIds.view_detailed_contents);
                    // A plain text card only copies its title and body into its own layout before
                    // being appended.
                    View inflate8 = from4.inflate(R.layout.layout_card_plain_text, linearLayout3, false);
                    TextView textView18 = (TextView) inflate8.findViewById(ViewIds.text_card_plain_text_title);
                    textView18.setText(card.getTitle());
                    TextView textView19 = (TextView) inflate8.findViewById(ViewIds.text_card_plain_text_content);
                    textView19.setText(card.getBody());
                    ((LinearLayout) geneticTestingResultFragment5.findCachedViewById(ViewIds.view_detailed_contents)).addView(inflate8);
                    break;
                case "populationDistribution":
                    GeneticTestingResultFragment geneticTestingResultFragment6 = this.fragment;
                    LayoutInflater from5 = LayoutInflater.from(geneticTestingResultFragment6.getContext());
                    LinearLayout linearLayout4 = (LinearLayout) geneticTestingResultFragment6.findCachedViewById(ViewIds.view_detailed_contents);
                    // Becomes true when the card's populations list is null or empty. In that case
                    // only the no-data block and its know-more link are shown, and no chart data
                    // or legend rows are built.
                    boolean noData = false;
                    // The pie card is appended in both the data and the no-data case. Only its
                    // inner parts differ.
                    View inflate9 = from5.inflate(R.layout.layout_card_pie_chart, linearLayout4, false);
                    TextView textView20 = (TextView) inflate9.findViewById(ViewIds.text_card_pie_chart_title);
                    textView20.setText(geneticTestingResultFragment6.getResources().getString(R.string.population_distribution_title));
                    TextView textView21 = (TextView) inflate9.findViewById(ViewIds.text_card_pie_chart_content);
                    textView21.setText(geneticTestingResultFragment6.getResources().getString(R.string.population_distribution_description));
                    Collection populations = card.getPopulations();
                    if (populations == null || populations.isEmpty()) {
                        noData = true;
                    }
                    if (noData) {
                        RelativeLayout relativeLayout = (RelativeLayout) inflate9.findViewById(ViewIds.view_no_data);
                        relativeLayout.setVisibility(0);
                        TextView textView22 = (TextView) inflate9.findViewById(ViewIds.text_know_more);
                        // The know-more link uses the shared PopulationDistributionClickListener
                        // instance, wrapped the same way as the genotype help button.
                        textView22.setOnClickListener(new DebounceClickListener(new ViewCallbackClickListener(PopulationDistributionClickListener.INSTANCE)));
                    } else {
                        RelativeLayout relativeLayout2 = (RelativeLayout) inflate9.findViewById(ViewIds.view_no_data);
                        // 8 is View.GONE, so the no-data block takes no space when there is data.
                        relativeLayout2.setVisibility(8);
                        // Holds one slice colour per population in list order. Pie slices and
                        // legend icons both read this list by the same index.
                        ArrayList arrayList = new ArrayList();
                        for (GeneticResultDetail.Data.Card.Population population : card.getPopulations()) {
                            GeneticResultDetail.Data.Card.Population.ColorType colorType = population.getColorType();
                            // requireContext throws IllegalStateException when the fragment has no
                            // context, unlike the getContext checks used elsewhere in this case.
                            Context requiredContext = geneticTestingResultFragment6.requireContext();
                            // Slice colour by the trend's position in the ColorType enum
                            int ordinal = colorType.ordinal();
                            int color;
                            // Ordinals 0 to 4 map from the low to the high trend colour, so
                            // ordinal 2 gives standard_trend_pie. Any higher ordinal throws
                            // NoWhenBranchMatchedException, so a new ColorType constant needs its
                            // own branch here.
                            if (ordinal == 0) {
                                color = ContextCompat.getColor(requiredContext, R.color.low_trend_pie);
                            } else if (ordinal == 1) {
                                color = ContextCompat.getColor(requiredContext, R.color.slightly_low_trend_pie);
                            } else if (ordinal == 2) {
                                color = ContextCompat.getColor(requiredContext, R.color.standard_trend_pie);
                            } else if (ordinal == 3) {
                                color = ContextCompat.getColor(requiredContext, R.color.slightly_high_trend_pie);
                            } else if (ordinal == 4) {
                                color = ContextCompat.getColor(requiredContext, R.color.high_trend_pie);
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                            arrayList.add(Integer.valueOf(color));
                        }
                        // Builds the legend labels from distribution_legend_format with each
                        // population's title and value. Without a context the list stays empty,
                        // which matches the legend loop below, since that loop also runs only with
                        // a context.
                        List<String> arrayList2 = new ArrayList<>();
                        if (geneticTestingResultFragment6.getContext() != null) {
                            for (GeneticResultDetail.Data.Card.Population population2 : card.getPopulations()) {
                                arrayList2.add(geneticTestingResultFragment6.getResources().getString(R.string.distribution_legend_format, new Object[]{population2.getTitle(), Double.valueOf(population2.getValue())}));
                            }
                        }
                        PieChart pieChart = (PieChart) inflate9.findViewById(ViewIds.chart_card_pie_chart_graphic);
                        if (pieChart != null) {
                            // Percent mode shows slice values as shares of the total, so values
                            // 20, 50 and 30 read as 20%, 50% and 30%.
                            pieChart.setUsePercentValues(true);
                        }
                        ComponentBase description;
                        if (!(pieChart == null || (description = pieChart.getDescription()) == null)) {
                            description.setEnabled(false);
                        }
                        if (pieChart != null) {
                            pieChart.setDrawHoleEnabled(true);
                        }
                        Resources.Theme theme;
                        Context themeContext = geneticTestingResultFragment6.getContext();
                        if (!(themeContext == null || (theme = themeContext.getTheme()) == null)) {
                            theme.obtainStyledAttributes(new int[]{R.attr.colorOnBackground}).recycle();
                        }
                        if (pieChart != null) {
                            // Hole colour 0 is fully transparent, so whatever is behind the chart
                            // shows through the hole, which is set to 58% of the radius.
                            pieChart.setHoleColor(0);
                        }
                        if (pieChart != null) {
                            pieChart.setHoleRadius(58.0f);
                        }
                        if (pieChart != null) {
                            pieChart.setDrawCenterText(false);
                        }
                        if (pieChart != null) {
                            pieChart.setDrawEntryLabels(false);
                        }
                        if (pieChart != null) {
                            // With touch off, the slices cannot be rotated or highlighted.
                            pieChart.setTouchEnabled(false);
                        }
                        // The built-in legend is turned off because custom legend rows are
                        // inflated below, one per population.
                        ComponentBase legend;
                        if (!(pieChart == null || (legend = pieChart.getLegend()) == null)) {
                            legend.setEnabled(false);
                        }
                        ArrayList<PieEntry> arrayList3 = new ArrayList<>();
                        // Pairs each population with its colour and label, and is advanced only
                        // inside the legend loop.
                        int index = 0;
                        for (GeneticResultDetail.Data.Card.Population population3 : card.getPopulations()) {
                            // Entries carry only the value as a float. The data set assigns
                            // colours by position, so entries and the colour list must stay in the
                            // same order.
                            arrayList3.add(new PieEntry((float) population3.getValue()));
                        }
                        // The data set has no label, its value text is transparent (0) and drawing
                        // of values is off, so the pie shows only coloured slices.
                        PieDataSet pieDataSet = new PieDataSet(arrayList3, null);
                        pieDataSet.setColors(arrayList);
                        pieDataSet.setValueTextColor(0);
                        pieDataSet.setDrawValues(false);
                        pieChart.setData(new PieData(pieDataSet));
                        // The legend rows need a context for their colour lookups, so none are
                        // built without one.
                        Context legendContext = geneticTestingResultFragment6.getContext();
                        if (legendContext != null) {
                            Iterator<GeneticResultDetail.Data.Card.Population> it = card.getPopulations().iterator();
                            while (it.hasNext()) {
                                Object next3 = it.next();
                                int nextIndex = index + 1;
                                // index goes negative only after int overflow, and then
                                // throwIndexOverflow throws instead of using a bad index.
                                if (index >= 0) {
                                    GeneticResultDetail.Data.Card.Population population4 = (GeneticResultDetail.Data.Card.Population) next3;
                                    // Tints the icon with the slice colour at the same index so
                                    // legend and slice match, and takes the label from arrayList2
                                    // at that index.
                                    View inflate10 = LayoutInflater.from(geneticTestingResultFragment6.getContext()).inflate(R.layout.item_card_pie_chart_legend, (LinearLayout) inflate9.findViewById(ViewIds.view_card_pie_chart_legend), false);
                                    ((ImageView) inflate10.findViewById(ViewIds.image_distribution_icon)).setColorFilter(((Number) (index >= 0 && index <= kotlin.collections.CollectionsKt.getLastIndex(arrayList) ? arrayList.get(index) : Integer.valueOf(R.color.standard_trend_pie))).intValue());
                                    TextView textView23 = (TextView) inflate10.findViewById(ViewIds.text_distribution_legend);
                                    textView23.setText((CharSequence) arrayList2.get(index));
                                    TextView textView24 = (TextView) inflate10.findViewById(ViewIds.text_distribution_legend);
                                    Typeface typeface = textView24.getTypeface();
                                    // A matched population's row gets the high-emphasis colour and
                                    // bold style (typeface style 1). Others get medium emphasis
                                    // and normal style (0).
                                    int textColor = population4.isMatched() ? ContextCompat.getColor(legendContext, R.color.material_on_surface_emphasis_high_type) : ContextCompat.getColor(legendContext, R.color.material_on_surface_emphasis_medium);
                                    if (population4.isMatched()) {
                                        ((TextView) inflate10.findViewById(ViewIds.text_distribution_legend)).setTypeface(typeface, 1);
                                    } else {
                                        ((TextView) inflate10.findViewById(ViewIds.text_distribution_legend)).setTypeface(typeface, 0);
                                    }
                                    ((TextView) inflate10.findViewById(ViewIds.text_distribution_legend)).setTextColor(textColor);
                                    ((LinearLayout) inflate9.findViewById(ViewIds.view_card_pie_chart_legend)).addView(inflate10);
                                    // index is advanced only after the row is added, so the next
                                    // population gets the next colour and label.
                                    index = nextIndex;
                                } else {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    ((LinearLayout) geneticTestingResultFragment6.findCachedViewById(ViewIds.view_detailed_contents)).addView(inflate9);
                    break;
                case "reference":
                    GeneticTestingResultFragment geneticTestingResultFragment8 = this.fragment;
                    LayoutInflater from6 = LayoutInflater.from(geneticTestingResultFragment8.getContext());
                    LinearLayout linearLayout5 = (LinearLayout) geneticTestingResultFragment8.findCachedViewById(ViewIds.view_detailed_contents);
                    View inflate11 = from6.inflate(R.layout.layout_card_references, linearLayout5, false);
                    TextView textView25 = (TextView) inflate11.findViewById(ViewIds.text_result_reference_title);
                    textView25.setText(geneticTestingResultFragment8.getResources().getString(R.string.reference));
                    View inflate12 = LayoutInflater.from(geneticTestingResultFragment8.getContext()).inflate(R.layout.layout_text_reference, (LinearLayout) inflate11.findViewById(ViewIds.container_references), false);
                    TextView textView26 = (TextView) inflate12.findViewById(ViewIds.text_result_reference_content);
                    // Joins every reference with a single space, so ["A", "B"] becomes "A B". An
                    // empty list gives empty text in a single reference view.
                    textView26.setText(String.join(" ", card.getReferences()));
                    ((LinearLayout) inflate11.findViewById(ViewIds.container_references)).addView(inflate12);
                    ((LinearLayout) geneticTestingResultFragment8.findCachedViewById(ViewIds.view_detailed_contents)).addView(inflate11);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only stores the fragment. No views are touched until onChanged runs.
     */
    public ResultDataObserver(GeneticTestingResultFragment geneticTestingResultFragment) {
        this.fragment = geneticTestingResultFragment;
    }
}
