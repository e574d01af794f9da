/*
 * Renders a loaded item result into the item result fragment's views whenever the observed value
 * changes. It hides the progress bar, logs the result with the fragment's navigation arguments and
 * the result title, sets the toolbar title and shows the purchased label for additional items. It
 * then walks the result's cards in list order and switches on each card's type string. Content and
 * reference cards inflate new child views. Frequency and gene cards fill tables through the
 * fragment's row helpers. Remarks, result and graph cards fill and reveal fixed views. Types not
 * matched by the switch are skipped.
 */
package app.itemresult;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;

import jp.quaneria.R;
import jp.quaneria.common.chart.GradientBarChart;
import jp.quaneria.data.network.norlador.ItemResult;
import jp.quaneria.ui.norlador.result.ItemResultFragment;

import app.binding.ViewIds;
import app.ui.chart.GradientBarGraphData;

import androidx.lifecycle.Observer;

import androidx.core.view.ViewKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the item result screen with the cards of the loaded item result.
 */
public final class ItemResultObserver<T> implements Observer<T> {
    /**
     * Source of every view, the navigation arguments, the analytics logger and the table row
     * helpers. It is also registered as the bar chart's listener.
     */
    public final ItemResultFragment fragment;

    public ItemResultObserver(ItemResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T item) {
        // The observed value is cast unchecked, so the observer is only usable with
        // ItemResult.Data values. Any other type fails here with a ClassCastException.
        ItemResult.Data itemResult = (ItemResult.Data) item;
        Iterator cards;

        ProgressBar progressBar = (ProgressBar) fragment.requireView().findViewById(ViewIds.progress_item_result);
        // INVISIBLE hides the bar but keeps its layout space, unlike GONE.
        progressBar.setVisibility(View.INVISIBLE);

        // Logging happens before any card is rendered, so it runs even if rendering later throws.
        fragment.getAnalyticsLogger().logItemResult(fragment.getNavArgs().productCode, fragment.getNavArgs().productCategory, fragment.getNavArgs().itemId, itemResult.getTitle());

        Toolbar toolbar = fragment.getToolbar();
        // The fragment may return no toolbar, in which case the title is simply not shown.
        if (toolbar != null) {
            toolbar.setTitle(itemResult.getTitle());
        }

        TextView labelPurchased = (TextView) fragment.requireView().findViewById(ViewIds.label_purchased);
        // The purchased label is shown only when the navigation arguments mark the item as
        // additional, and is removed from layout otherwise.
        labelPurchased.setVisibility(fragment.getNavArgs().isAdditionalItem ? View.VISIBLE : View.GONE);

        cards = itemResult.getCards().iterator();

        // Cards are handled in list order. Content and reference rows are appended, so list order
        // is screen order. A repeated remarks, result or graph card overwrites the earlier one's
        // texts or data. A repeated frequency or gene card appends further rows to the same table.
        while(cards.hasNext()) {
            ItemResult.Data.Card card = (ItemResult.Data.Card)cards.next();
            TableLayout tableLayout;
            View item2;
            TextView textView;
            Iterator entries;
            TextView textView2;
            String reference;
            cardTypes:
            switch(card.getType()) {
                case "content":
                    String title = card.getTitle();
                    String body = card.getBody();
                    String imageUrl = card.getImageUrl();
                    // getView returns null when the fragment has no view. cardContent then stays
                    // null, the card view is still inflated without a parent, and it is never
                    // attached.
                    View root = fragment.getView();
                    LinearLayout cardContent;
                    if (root != null) {
                        cardContent = (LinearLayout)root.findViewById(R.id.card_content);
                    } else {
                        cardContent = null;
                    }

                    // Inflating with attachToRoot false uses the parent only for layout
                    // parameters. The view is attached explicitly further down, once its texts and
                    // image are set.
                    View item4 = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_result_card_content, cardContent, false);
                    TextView title_view;
                    if (item4 != null) {
                        title_view = (TextView)item4.findViewById(R.id.text_content_title);
                    } else {
                        title_view = null;
                    }

                    TextView body_view;
                    if (item4 != null) {
                        body_view = (TextView)item4.findViewById(R.id.text_content_body);
                    } else {
                        body_view = null;
                    }

                    ImageView image_view;
                    if (item4 != null) {
                        image_view = (ImageView)item4.findViewById(R.id.image_content);
                    } else {
                        image_view = null;
                    }

                    if (title_view != null) {
                        title_view.setText((CharSequence)title);
                    }

                    if (body_view != null) {
                        body_view.setText((CharSequence)body);
                    }

                    // An image is requested only when the card has a URL. Without one, the image
                    // view keeps whatever visibility the layout gives it. If the inflated layout
                    // lacks the image view, Intrinsics.throwNpe throws a NullPointerException.
                    if (imageUrl != null) {
                        RequestBuilder<Drawable> request = Glide.with(fragment.requireContext()).load(imageUrl);
                        if (image_view != null) {
                            request.into(image_view);
                            image_view.setVisibility(View.VISIBLE);
                        }
                        else {
                            Intrinsics.throwNpe();
                        }
                    }

                    if (cardContent != null) {
                        cardContent.addView(item4);
                    }
                    break;
                case "frequency":
                    // When the fragment has no view, a null table is still handed to the
                    // fragment's row helpers.
                    tableLayout = null;

                    root = fragment.getView();
                    if (root != null) {
                        tableLayout = (TableLayout) root.findViewById(R.id.table_frequency);
                    }

                    root = fragment.getView();
                    if (root != null) {
                        item2 = root.findViewById(R.id.layout_frequency_info);
                    } else {
                        item2 = null;
                    }

                    if (item2 != null) {
                        textView = (TextView)item2.findViewById(R.id.text_title_card_frequency);
                    } else {
                        textView = null;
                    }

                    if (textView != null) {
                        textView.setText(card.getTitle());
                    }

                    if (item2 != null) {
                        ViewKt.setVisible(item2, true);
                    }

                    // Each table gets a header row and its data rows, with an empty separator row
                    // after every table except the last. For tables A, B, C the order is A, empty,
                    // B, empty, C. CollectionsKt.last is evaluated only after an element has been
                    // read, so it never sees an empty list.
                    entries = card.getTables().iterator();

                    while(true) {
                        while(true) {
                            if (!entries.hasNext()) {
                                // The labelled break leaves the switch, not the card loop, so
                                // processing continues with the next card.
                                break cardTypes;
                            }

                            ItemResult.Data.Card.Table table = (ItemResult.Data.Card.Table)entries.next();
                            fragment.addHeaderRow(table, tableLayout);
                            fragment.addTableRows(table, tableLayout);
                            if (!Intrinsics.areEqual(CollectionsKt.last(card.getTables()), table)) {
                                fragment.addEmptyRow(tableLayout);
                            }
                        }
                    }
                case "references":
                    LinearLayout referenceContainer = null;

                    root = fragment.getView();
                    if (root != null) {
                        referenceContainer = (LinearLayout) root.findViewById(R.id.container_references);
                    }

                    root = fragment.getView();
                    if (root != null) {
                        item2 = root.findViewById(R.id.layout_card_references);
                    } else {
                        item2 = null;
                    }

                    if (item2 != null) {
                        textView = (TextView)item2.findViewById(R.id.text_result_reference_title);
                    } else {
                        textView = null;
                    }

                    if (textView != null) {
                        textView.setText(card.getTitle());
                    }

                    if (item2 != null) {
                        ViewKt.setVisible(item2, true);
                    }

                    entries = card.getReferences().iterator();

                    while(true) {
                        while(true) {
                            if (!entries.hasNext()) {
                                break cardTypes;
                            }

                            reference = (String)entries.next();
                            // Each reference string gets its own freshly inflated row, in list
                            // order. The row's text view is assumed to exist.
                            item2 = LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_text_reference, referenceContainer, false);
                            textView2 = (TextView)item2.findViewById(R.id.text_result_reference_content);
                            textView2.setText(reference);
                            // Without a container (no fragment view), rows are built but never
                            // added.
                            if (referenceContainer != null) {
                                referenceContainer.addView(item2);
                            }
                        }
                    }
                case "remarks":
                    // Unlike the table cases, remarks uses requireView, which throws
                    // IllegalStateException when the fragment has no view instead of skipping.
                    textView2 = (TextView) fragment.requireView().findViewById(ViewIds.text_card_remarks);
                    textView2.setText(card.getTitle());
                    TextView bodyView = (TextView) fragment.requireView().findViewById(ViewIds.text_card_remarks_description);
                    bodyView.setText(card.getBody());
                    MaterialCardView remarksCard = (MaterialCardView) fragment.requireView().findViewById(ViewIds.card_card_remarks);
                    remarksCard.setVisibility(View.VISIBLE);
                    break;
                case "gene":
                    tableLayout = null;

                    root = fragment.getView();
                    if (root != null) {
                        tableLayout = (TableLayout) root.findViewById(R.id.table_gene);
                    }

                    root = fragment.getView();
                    if (root != null) {
                        item2 = root.findViewById(R.id.layout_gene_analysis);
                    } else {
                        item2 = null;
                    }

                    if (item2 != null) {
                        textView = (TextView)item2.findViewById(R.id.text_title_card_gene);
                    } else {
                        textView = null;
                    }

                    if (textView != null) {
                        textView.setText(card.getTitle());
                    }

                    if (item2 != null) {
                        ViewKt.setVisible(item2, true);
                    }

                    entries = card.getTables().iterator();

                    // Same header, rows and separator sequence as the frequency case. Here the
                    // loop falls through to the annotation step instead of leaving the switch.
                    while(entries.hasNext()) {
                        ItemResult.Data.Card.Table table = (ItemResult.Data.Card.Table)entries.next();
                        fragment.addHeaderRow(table, tableLayout);
                        fragment.addTableRows(table, tableLayout);
                        if (!Intrinsics.areEqual(CollectionsKt.last(card.getTables()), table)) {
                            fragment.addEmptyRow(tableLayout);
                        }
                    }

                    // The annotation is optional. When it is null, both annotation texts are set
                    // to null, which clears them on screen.
                    ItemResult.Data.Card.Annotation annotation = card.getAnnotation();
                    root = fragment.getView();
                    View geneAnalysis;
                    if (root != null) {
                        geneAnalysis = root.findViewById(R.id.layout_gene_analysis);
                    } else {
                        geneAnalysis = null;
                    }

                    TextView annotationTitle;
                    if (geneAnalysis != null) {
                        annotationTitle = (TextView)geneAnalysis.findViewById(R.id.text_annotation_title);
                    } else {
                        annotationTitle = null;
                    }

                    TextView annotationText;
                    if (geneAnalysis != null) {
                        annotationText = (TextView)geneAnalysis.findViewById(R.id.text_annotation_text);
                    } else {
                        annotationText = null;
                    }

                    if (annotationTitle != null) {
                        annotationTitle.setText(annotation != null ? annotation.getTitle() : null);
                    }

                    if (annotationText != null) {
                        annotationText.setText(annotation != null ? annotation.getText() : null);
                    }
                    break;
                case "result":
                    textView2 = (TextView) fragment.requireView().findViewById(ViewIds.text_result_title);
                    textView2.setText(card.getTitle());
                    bodyView = (TextView) fragment.requireView().findViewById(ViewIds.text_result_content);
                    bodyView.setText(card.getBody());
                    MaterialCardView resultCard = (MaterialCardView)fragment.requireView().findViewById(ViewIds.card_card_result);
                    resultCard.setVisibility(View.VISIBLE);

                    TextView noteView = (TextView)fragment.requireView().findViewById(ViewIds.text_card_result_note);
                    // The note counts as empty when null or of length 0. For a note of "", the
                    // note view ends up GONE. Both note lookups resolve the same view id.
                    boolean noteIsEmpty = card.getNote() == null || card.getNote().length() <= 0;
                    TextView noteTextView = (TextView) fragment.requireView().findViewById(ViewIds.text_card_result_note);
                    noteTextView.setText(card.getNote());

                    noteView.setVisibility(noteIsEmpty ? View.GONE : View.VISIBLE);
                    break;
                case "graph":
                    // A graph card without populations is ignored entirely, and the chart card
                    // keeps its current visibility.
                    Iterable<ItemResult.Data.Card.Population> populations = card.getPopulations();
                    if (populations != null) {
                        // The initial capacity is the collection's size when populations is a
                        // Collection, otherwise 10. One bar entry is built per population, in
                        // order.
                        ArrayList<GradientBarGraphData> graphData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(populations, 10));
                        for (ItemResult.Data.Card.Population population : populations) {
                            graphData.add(new GradientBarGraphData(population));
                        }
                        ((GradientBarChart) fragment.requireView().findViewById(ViewIds.bar_chart)).bindData(graphData, card.getOdds());
                        ((GradientBarChart) fragment.requireView().findViewById(ViewIds.bar_chart)).setListener(fragment);
                        // The chart card is revealed only after data and listener have been bound.
                        View chartCard = (MaterialCardView) fragment.requireView().findViewById(ViewIds.card_item_result_bar_chart);
                        chartCard.setVisibility(View.VISIBLE);
                    }
            }
        }

    }
}
