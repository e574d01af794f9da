/*
 * Binds one migration per row, each row using the same item layout. The title joins the haplogroup
 * and the place of origin. The subtitle is a "YEARS AGO" range built from the start and end times,
 * where a start of 0 or a null end counts as missing. The row's position decides whether its top,
 * body or bottom frame is shown. Two nested vertical lists get the migration's contents and fun
 * facts, and the last row is flagged to both of their adapters.
 */
package app.migration.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat
import jp.quaneria.R
import jp.quaneria.data.network.norlador.Migration

class MigrationAdapter(private val migrations: List<Migration>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position inflates the same layout, so the adapter has a single view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_migration_map_content, parent, false)
        return ContentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return migrations.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = holder as ContentViewHolder
        val migration = migrations[i]

        val v = viewHolder.containerView

        val contentHeaderTitle = v.findViewById<TextView>(R.id.content_header_title)
        // The title starts as the haplogroup and gets " - origin" added only for a non-empty
        // origin, e.g. "H" and "Europe" give "H - Europe".
        contentHeaderTitle.text = migration?.haplogroup
        migration?.possiblePlaceOfOrigin?.let {
            if (it.isNotEmpty()) {
                contentHeaderTitle.text = "${contentHeaderTitle.text} - $it"
            }
        }

        val contentHeaderSubTitle = v.findViewById<TextView>(R.id.content_header_sub_title)
        val startingTime = migration?.possibleStartingTimeOfOrigin
        val endingTime = migration?.possibleEndingTimeOfOrigin

        // Branch order matters: a start of 0 counts as no start. For example, start 25000 and end
        // 10000 give "25,000 - 10,000 YEARS AGO" with locale grouping. Start 0 with end 10000
        // gives "10,000 YEARS AGO", and start 0 with a null end clears the subtitle.
        when {
            startingTime != 0 && endingTime != null -> {
                val startingTimeString =
                    NumberFormat.getIntegerInstance().format(startingTime)
                val endingTimeString =
                    NumberFormat.getIntegerInstance().format(endingTime)
                contentHeaderSubTitle.text = "$startingTimeString - $endingTimeString YEARS AGO"
            }
            startingTime == 0 && endingTime != null -> {
                val endingTimeString =
                    NumberFormat.getIntegerInstance().format(endingTime)
                contentHeaderSubTitle.text = "$endingTimeString YEARS AGO"
            }
            startingTime != 0 && endingTime == null -> {
                val startingTimeString =
                    NumberFormat.getIntegerInstance().format(startingTime)
                contentHeaderSubTitle.text = "$startingTimeString YEARS AGO"
            }
            else -> contentHeaderSubTitle.text = ""
        }

        var isLastPosition = false
        // Position 0 is checked before itemCount - 1, so a single-item list shows only the top
        // frame and is not marked as last.
        when (i) {
            0 -> {
                v.findViewById<FrameLayout>(R.id.content_header_top).visibility = View.VISIBLE
                v.findViewById<FrameLayout>(R.id.content_header_body).visibility = View.GONE
                v.findViewById<FrameLayout>(R.id.content_header_bottom).visibility = View.GONE
            }
            itemCount - 1 -> {
                isLastPosition = true
                v.findViewById<FrameLayout>(R.id.content_header_top).visibility = View.GONE
                v.findViewById<FrameLayout>(R.id.content_header_body).visibility = View.GONE
                v.findViewById<FrameLayout>(R.id.content_header_bottom).visibility = View.VISIBLE
            }
            else -> {
                v.findViewById<FrameLayout>(R.id.content_header_top).visibility = View.GONE
                v.findViewById<FrameLayout>(R.id.content_header_body).visibility = View.VISIBLE
                v.findViewById<FrameLayout>(R.id.content_header_bottom).visibility = View.GONE
            }
        }

        // Each bind creates a fresh layout manager and adapter for the nested lists, so a recycled
        // row never keeps another migration's contents.
        val contentRecyclerView: RecyclerView = v.findViewById(R.id.content_contents)
        val mLayoutManager = LinearLayoutManager(v.context, LinearLayoutManager.VERTICAL, false)
        contentRecyclerView.layoutManager = mLayoutManager
        // isLastPosition goes to both inner adapters so they can render the final row differently.
        val adapter = MigrationContentsAdapter(isLastPosition, migration?.contents)
        contentRecyclerView.adapter = adapter

        val funFactsRecyclerView: RecyclerView = v.findViewById(R.id.content_fun_facts)
        val mLayoutManagerFact = LinearLayoutManager(v.context, LinearLayoutManager.VERTICAL, false)
        funFactsRecyclerView.layoutManager = mLayoutManagerFact

        val factAdapter = MigrationFunFactAdapter(isLastPosition, migration?.funFacts)
        funFactsRecyclerView.adapter = factAdapter
    }

    /**
     * Only keeps the inflated root; the child views are looked up again on each bind.
     */
    inner class ContentViewHolder constructor(val containerView: View) : RecyclerView.ViewHolder(containerView)
}
