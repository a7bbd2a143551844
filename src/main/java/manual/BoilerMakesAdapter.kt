/*
 * Shows a list of boiler makes, each row with a search-highlighted name and a logo, and opens the
 * models screen for a make when its row is tapped. getView fills recycled rows from filteredMakes,
 * while MakeFilter rebuilds filteredMakes from the full makes list by case-insensitive substring
 * match. After each filter pass it stores the query in searchText so later rows are highlighted
 * against it, then asks the list to redraw. Both lists start as the same list object, and
 * filtering only swaps which list filteredMakes points to.
 */
package manual

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.contact.SearchHighlighter
import com.squareup.picasso.Picasso
import com.zenmelor.sprintmobile.R
import com.zenmelor.sprintmobile.boiler_manuals.BoilerModelsListActivity
import java.util.Locale

class BoilerMakesAdapter(
    private val context: Context,
    private var makes: ArrayList<String>,
    private var searchText: String
) : BaseAdapter(), Filterable {
    private val inflater: LayoutInflater
    /**
     * Rows currently shown; getCount and getView read only this list, never makes.
     */
    private var filteredMakes: ArrayList<String>

    class MakeViewHolder {
        lateinit var layout: ConstraintLayout
        lateinit var makeText: TextView
        lateinit var logo: ImageView
    }

    @SuppressLint("InflateParams")
    override fun getView(i: Int, cView: View?, parent: ViewGroup): View {
        var convertView = cView
        val holder: MakeViewHolder
        // A new row is inflated only when there is no view to reuse; the holder is kept in the
        // view's tag so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            holder = MakeViewHolder()
            convertView = inflater.inflate(R.layout.make_list_item, null)
            holder.layout = convertView.findViewById(R.id.llBoilerMakes)
            holder.makeText = convertView.findViewById(R.id.tvMake)
            holder.logo = convertView.findViewById(R.id.logo)
            convertView.tag = holder
        } else {
            holder = convertView.tag as MakeViewHolder
        }
        val animation: Animation = AnimationUtils.loadAnimation(
            context,
            if (i > -1) R.anim.up_from_bottom else R.anim.down_from_top
        )
        convertView.startAnimation(animation)
        // Highlighting uses the query from the last filter pass, so rows refresh their highlight
        // after publishResults triggers a redraw.
        holder.makeText.text = SearchHighlighter.highlightMatch(searchText, filteredMakes[i])
        val logoRequest = Picasso.with(context)
            .load(String
                .format(
                    "file:///android_asset/boiler manufactures logos/%s.webp",
                    holder.makeText.text.toString()
                ))
        logoRequest.placeholder(R.drawable.logo_placeholder)
        logoRequest.into(holder.logo, null)
        // A new listener is set on every bind, so a recycled row always opens the make at its
        // current position rather than the one it showed before.
        holder.layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(context, BoilerModelsListActivity::class.java)
                intent.putExtra("Make", filteredMakes[i])
                context.startActivity(intent)
            }
        })
        return convertView
    }

    override fun getCount(): Int {
        return filteredMakes.size
    }

    override fun getFilter(): Filter {
        return MakeFilter(this)
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    internal class MakeFilter(private val adapter: BoilerMakesAdapter) : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val result = FilterResults()
            val products: ArrayList<String> = ArrayList(adapter.makes.size)
            // If makes has been emptied, it is refilled from a copy of filteredMakes so the search
            // still has a source list.
            if (adapter.makes.isEmpty()) adapter.makes = ArrayList(adapter.filteredMakes)
            if (charSequence.isNullOrEmpty()) {
                result.count = adapter.makes.size
                result.values = adapter.makes
            } else {
                // Both sides are lowercased, so "AX" against ["Baxi", "Vaillant"] keeps only
                // "Baxi"; an empty or null query returns the whole makes list.
                val filterPattern = charSequence.toString().lowercase(Locale.getDefault())
                for (p in adapter.makes.indices) {
                    if (adapter.makes[p].lowercase(Locale.getDefault()).contains(filterPattern)) {
                        products.add(adapter.makes[p])
                    }
                }
                result.count = products.size
                result.values = products
            }
            return result
        }

        override fun publishResults(charSequence: CharSequence, filteredResults: FilterResults) {
            adapter.searchText = charSequence.toString()
            // The whole shown list is replaced by the filter result before the redraw.
            adapter.filteredMakes = filteredResults.values as ArrayList<String>
            adapter.notifyDataSetChanged()
        }
    }

    init {
        inflater = LayoutInflater.from(context)
        filteredMakes = makes
    }
}
