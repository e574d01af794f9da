/*
 * Flattens a list of chat messages into RecyclerView rows, adding a date header row after a
 * message when the next message falls on another calendar day, or when it is the last message.
 * getItemCount walks the list and, as a side effect, fills three position-keyed tables that
 * getItemViewType and onBindViewHolder then read, so positions are only valid after a count.
 * submitList and insertMessage change the backing list and force a full refresh with
 * notifyDataSetChanged. Adam rows share one holder type whose bind sets the deeplink click and the
 * avatar visibility.
 */
package jp.quaneria.ui.adam

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.SparseIntArray

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.Calendar
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.YEAR

import app.ui.chart.GradientBarGraphData
import base.common.date.ext.formatToChat
import base.common.date.ext.isYesterday
import core.util.time.ext.isToday

import jp.quaneria.R
import jp.quaneria.model.adam.AdamGraphMessage
import jp.quaneria.model.adam.AdamImageMessage
import jp.quaneria.model.adam.AdamMessage
import jp.quaneria.model.adam.AdamTypingMessage
import jp.quaneria.model.adam.DateMessage
import jp.quaneria.model.adam.Message

import kotlinx.android.synthetic.main.item_chat_adam_graph_message.view.bar_chart
import kotlinx.android.synthetic.main.item_chat_adam_image_message.view.image_view
import kotlinx.android.synthetic.main.item_chat_adam_message.view.image_avatar
import kotlinx.android.synthetic.main.item_chat_adam_message.view.text_message

// View types: 16-21 Adam messages, 32 user message, 48 date header
class ChatAdapter(
    private val onAdamMessageItemClick: (String) -> Unit,
    val onAdamImageMessageItemClick: (View, String) -> Unit
) : ListAdapter<Message, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Backing list, read in index order by getItemCount; submitList stores the given list itself
     * rather than a copy.
     */
    var messages: MutableList<Message> = mutableListOf()
        private set
    /**
     * Adapter position to view type, position to index in messages, and position to header, all
     * written by getItemCount.
     */
    private val itemTypes = SparseIntArray()
    private val contentMap = mutableMapOf<Int, Int>() // PositionMessageMap
    private val dateMessageMap = mutableMapOf<Int, DateMessage>() // PositionDateMessageMap

    /**
     * Example: [A, B, C] with A and B on one day and C earlier gives A at 0, B at 1, a header at
     * 2, C at 3, and a header at 4 because C is last, so the count is 5.
     */
    override fun getItemCount(): Int {
        var acc = 0
        messages.forEachIndexed { index, message ->
            if (message.isAdam) {
                // view type chosen by the ordinal of the Adam message type
                itemTypes.append(acc, when (message.type?.ordinal) {
                    // Ordinal 2 uses the image layout, 4 the graph, 5 the typing one, and 1 and 3
                    // the plain text layout; a null type or any other ordinal falls back to 16.
                    1 -> 19
                    2 -> 17
                    3 -> 18
                    4 -> 20
                    5 -> 21
                    else -> 16
                })
                contentMap[acc] = index
            } else {
                itemTypes.append(acc, 32)
                contentMap[acc] = index
            }

            // Set when a header row was appended, so acc steps past that row as well.
            var show = false
            val nextIndex = index + 1
            acc++ // for content/user/adam messages
            val calendar1 = Calendar.getInstance()
            val calendar2 = Calendar.getInstance()
            calendar1.time = message.postedAt.toDate()
            // The last message has no neighbour to compare against, so it always gets a header.
            if (index == messages.size - 1) { // last message in the list
                itemTypes.append(acc, 48)
                dateMessageMap[acc] = DateMessage(message.postedAt)
                show = true
            } else {
                val nextMessage = messages[nextIndex]
                calendar2.time = nextMessage.postedAt.toDate()
                // Both fields must match, so Dec 31 and Jan 1 differ even though their
                // days-of-year are far apart.
                val isSameDay = calendar1.get(YEAR) == calendar2.get(YEAR) && calendar1.get(DAY_OF_YEAR) == calendar2.get(DAY_OF_YEAR)
                if (!isSameDay) {
                    val date = message.postedAt
                    // A null postedAt skips the header, and acc does not advance.
                    if (date != null) {
                        itemTypes.append(acc, 48)
                        dateMessageMap[acc] = DateMessage(date)
                        show = true
                    }
                } else if (message.isAdam && nextMessage.isAdam) {
                    (message as AdamMessage).shouldShowIcon = false
                }
            }
            if (show) {
                acc++
            }
        }
        return acc
    }

    /**
     * Drops typing placeholders before putting the new message at index 0.
     */
    fun insertMessage(message: Message) {
        messages.removeAll { it is AdamTypingMessage }
        messages.add(0, message)
        notifyDataSetChanged()
    }

    /**
     * A null list keeps the current one; the ListAdapter's own submitList is not called, so the
     * diff callback is not used here.
     */
    override fun submitList(list: MutableList<Message>?) {
        list?.let { messages = it }
        notifyDataSetChanged()
    }

    /**
     * Depends on itemTypes having been filled by a prior getItemCount.
     */
    override fun getItemViewType(position: Int) = itemTypes[position]

    /**
     * The else branch serves the date header type 48.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        32 -> UserMessageViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_user_message, parent, false)
            )
        16,
        18,
        19 -> AdamMessageViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_adam_message, parent, false)
            )
        20 -> AdamMessageViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_adam_graph_message, parent, false)
            )
        17 -> AdamMessageViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_adam_image_message, parent, false)
            )
        21 -> AdamMessageViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_adam_typing_message, parent, false)
            )
        else -> DateMessageViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_date_message, parent, false)
            )
    }

    /**
     * contentMap lookups use !!, so binding a position that has no message entry throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (itemTypes[position]) {
            32 ->
                (holder as UserMessageViewHolder).itemView.text_message.text =
                    messages[contentMap[position]!!].toString()
            18,
            19,
            16 -> (holder as AdamMessageViewHolder).run {
                bind(messages[contentMap[position]!!] as AdamMessage)
                itemView.text_message.text = (messages[contentMap[position]!!] as AdamMessage).toString()
            }
            // The click passes the tapped view and the image; nothing fires when image is null.
            17 -> (holder as AdamMessageViewHolder).run {
                bind(messages[contentMap[position]!!] as AdamMessage)
                val adamImageMessage = messages[contentMap[position]!!] as AdamImageMessage
                itemView.image_view.setOnClickListener {
                    adamImageMessage.image?.let { image -> onAdamImageMessageItemClick(it, image) }
                }
                Glide.with(itemView.context)
                        .load(adamImageMessage.image)
                        .into(itemView.image_view)
            }
            // This type gets no bind, so no tag, click listener or avatar visibility is set on
            // it.
            21 -> Unit
            // populations is forced non-null, so a graph message without it throws here.
            20 -> (holder as AdamMessageViewHolder).run {
                bind(messages[contentMap[position]!!] as AdamMessage)
                val adamGraphMessage = messages[contentMap[position]!!] as AdamGraphMessage
                itemView.bar_chart.bindData(
                        data = adamGraphMessage.populations!!.map { GradientBarGraphData(it) },
                        ratio = adamGraphMessage.odds
                )
            }
            else -> (holder as DateMessageViewHolder).run {
                // Today and yesterday get string resources; other dates use formatToChat.
                val message = dateMessageMap[position]!!
                itemView.text_message.text = when {
                    message.dateTime.isToday() -> itemView.context.getString(R.string.text_today)
                    message.dateTime.isYesterday() -> itemView.context.getString(R.string.text_yesterday)
                    else -> message.dateTime.formatToChat()
                }
            }
        }
    }

    /**
     * The click listener reads the tag at click time, so a recycled holder follows the deeplink of
     * its latest bind; INVISIBLE keeps the avatar's space so text stays aligned.
     */
    inner class AdamMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(message: AdamMessage) {
            itemView.tag = message.deeplink
            itemView.setOnClickListener {
                it.tag?.let { tag -> onAdamMessageItemClick(tag.toString()) }
            }
            itemView.image_avatar.visibility =
                if (message.shouldShowIcon) View.VISIBLE else View.INVISIBLE
        }
    }

    inner class UserMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class DateMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Both checks compare only id, so a message whose id is unchanged counts as having the
         * same content.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Message>() {
            override fun areItemsTheSame(oldItem: Message, newItem: Message) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Message, newItem: Message) =
                oldItem.id == newItem.id
        }
    }
}
