/*
 * Shows the characters in AppState.items as a list of cards, each inflated from item_labubu and
 * filled with the item's drawable and name. The row count and each row's contents are read from
 * AppState.items at the moment RecyclerView asks, so the list shows whatever that shared list
 * holds then.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydenia.wallpaperlabubu.labubutilematch.R
import data.AppState

/** The characters, each with its picture and name; a tap reports the character's position. */
class LabubuAdapter(private val context: Context, private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<LabubuAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picture: ImageView = view.findViewById(R.id.ivLabubu)
        val name: TextView = view.findViewById(R.id.tvName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_labubu, parent, false))

    override fun getItemCount() = AppState.items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = AppState.items[position]
        holder.picture.setImageDrawable(item.drawable)
        holder.name.text = item.name
        // The position is read when the tap happens, not when the row is bound, so it stays right
        // after rows move. When the row has left the adapter it is RecyclerView.NO_POSITION, and
        // that value is passed on unchanged.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
