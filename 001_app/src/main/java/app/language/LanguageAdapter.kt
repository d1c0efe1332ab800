/*
 * Shows the language list held in an AsyncListDiffer. Callers submit a list to differ, the diff
 * runs off the main thread, and rows then bind from differ.currentList. Each row shows a name and
 * a checked or unchecked radio, and a tap passes that row's model to onLanguageSelected.
 */
package app.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cydenia.wallpaperlabubu.labubutilematch.R

/** The language list: each row shows a name and whether it is the active one; a tap reports it. */
class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<LanguageModel>() {
        // Rows are matched by code, so two entries with the same code count as one item to the
        // diff.
        override fun areItemsTheSame(oldItem: LanguageModel, newItem: LanguageModel) = oldItem.code == newItem.code

        // Only active is compared, so a matched row is redrawn only when its checked state
        // changes.
        override fun areContentsTheSame(oldItem: LanguageModel, newItem: LanguageModel) = oldItem.active == newItem.active
    })

    /**
     * Stays null until a caller sets it; while it is null, taps on rows are ignored.
     */
    var onLanguageSelected: ((LanguageModel) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvLanguageName)
        val check: ImageView = view.findViewById(R.id.ivLanguageCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = differ.currentList[position]
        holder.name.text = model.name
        holder.check.setImageResource(if (model.active) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked)
        // The model bound here is the one passed on tap; it is not looked up again by position
        // when the tap happens.
        holder.itemView.setOnClickListener { onLanguageSelected?.invoke(model) }
    }
}
