/*
 * Shows boiler models for one make, with the model name highlighted by the current search, and
 * lets the user download a manual or open a popup of actions for it. getView binds recycled rows,
 * animates them by scroll direction and attaches ModelClickListener instances that carry a kind
 * and a position. Kind 0 starts a ManualDownloader for the row, and kind 1 opens the same popup
 * that a long press shows. ModelFilter builds a new filteredModels list from models by
 * case-insensitive name match and stores the query for highlighting. showMenu reads the url and
 * name from filteredModels at the given position, so positions must match the list that is
 * currently shown.
 */
package manual

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.contact.SearchHighlighter
import app.model.BoilerLink
import app.model.ManualDownloader
import com.zenmelor.sprintmobile.R
import java.util.Locale

class BoilerModelsAdapter(
    @JvmField val context: Context,
    @JvmField var models: ArrayList<BoilerLink>,
    private var searchText: String, private val make: String
) : BaseAdapter(), Filterable {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var filteredModels = models
    /**
     * Position of the last bound row, starting at -1 so the first row always counts as moving down
     * the list.
     */
    private var lastPosition = -1

    class ModelViewHolder {
        lateinit var layout: ConstraintLayout
        lateinit var modelText: TextView
        lateinit var menuButton: AppCompatImageButton
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, cView: View?, parent: ViewGroup): View {
        var convertView = cView
        val holder: ModelViewHolder
        if (convertView == null) {
            holder = ModelViewHolder()
            convertView = inflater.inflate(R.layout.model_list_item, null)
            holder.layout = convertView!!.findViewById(R.id.llBoilerModels)
            holder.modelText = convertView.findViewById(R.id.tvModel)
            holder.menuButton = convertView.findViewById(R.id.menu)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ModelViewHolder
        }
        // Rows moving down the list slide up from the bottom and rows moving back slide down from
        // the top; after row 5, row 6 slides up and row 4 slides down.
        val animation: Animation = AnimationUtils.loadAnimation(
            context,
            if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
        )
        convertView.startAnimation(animation)
        lastPosition = position
        holder.modelText.text =
            SearchHighlighter.highlightMatch(searchText, filteredModels[position].name)
        // The listeners are created again on each bind so a recycled row acts on its current
        // position.
        holder.layout.setOnClickListener(
            ModelClickListener(
                0,
                position,
                this
            )
        )
        // Returning true consumes the long press, so the row's click download does not also start.
        holder.layout.setOnLongClickListener {
            showMenu(this, it, position)
            true
        }
        holder.menuButton.setOnClickListener(
            ModelClickListener(
                1,
                position,
                this
            )
        )
        return convertView
    }

    override fun getCount(): Int {
        return filteredModels.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Dispatches on kind: 0 downloads the row's manual, 1 opens the actions popup, and any other
     * value throws. owner is cast to BoilerModelsAdapter in each branch, so it must be one.
     */
    class ModelClickListener(
        private val kind: Int,
        private val position: Int,
        private val owner: Any
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (kind) {
                0 -> {
                    val owner = owner as BoilerModelsAdapter
                    // Passes the row's url, the adapter's make, the model name and false, all read
                    // from filteredModels at the captured position.
                    ManualDownloader(
                        owner.context,
                        owner.filteredModels[position].url,
                        owner.make,
                        owner.filteredModels[position].name,
                        false
                    )
                }
                1 -> {
                    showMenu(owner as BoilerModelsAdapter, v, position)
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return ModelFilter(this)
    }

    class ModelFilter(private val adapter: BoilerModelsAdapter) : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val result = FilterResults()
            val products: ArrayList<BoilerLink> = ArrayList(adapter.models.size)

            // If models has been emptied, it is refilled from a copy of the shown list so later
            // searches have a source.
            if (adapter.models.isEmpty()) adapter.models = ArrayList(adapter.filteredModels)

            if (charSequence.isNullOrEmpty()) {
                result.count = adapter.models.size
                result.values = adapter.models
            } else {
                val filterPattern = charSequence.toString().lowercase(Locale.getDefault())
                for (p in adapter.models.indices) {
                    if (adapter.models[p].name.lowercase(Locale.getDefault())
                            .contains(filterPattern)
                    ) {
                        // Matches are new BoilerLink objects copied from name and url, so the
                        // filtered list never holds the same objects as models; an empty or null
                        // query instead returns models itself.
                        products.add(
                            BoilerLink(
                                adapter.models[p].name,
                                adapter.models[p].url
                            )
                        )
                    }
                }
                result.count = products.size
                result.values = products
            }

            return result
        }

        override fun publishResults(charSequence: CharSequence, filteredResults: FilterResults) {
            adapter.searchText = charSequence.toString()
            // Replacing the shown list and the highlight query together keeps highlighted text in
            // step with the rows.
            adapter.filteredModels = filteredResults.values as ArrayList<BoilerLink>
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Builds a popup anchored on the pressed view with five items, ids 0 to 4, whose clicks go
         * to a ManualMenuListener holding this row's url, make and name.
         */
        private fun showMenu(owner: BoilerModelsAdapter, view: View, position: Int) {
            val url = owner.filteredModels[position].url
            val make = owner.make
            val name = owner.filteredModels[position].name
            PopupMenu(owner.context, view).apply {
                // A name such as "GC No. 41-123" gives "List associated makes", and any other name
                // gives "List associated GC Numbers".
                val secondGroupName =
                    "List associated ${if (owner.filteredModels[position].name.startsWith("GC No. ")) "makes" else "GC Numbers"}"
                menu.add(0, 0, 0, "Download permanently").setIcon(R.drawable.download_item_30dp)
                menu.add(0, 1, 0, "Download to cache").setIcon(R.drawable.download_item_30dp)
                menu.add(0, 2, 0, "Delete").setIcon(R.drawable.delete_item)
                menu.add(0, 3, 0, secondGroupName).setIcon(R.drawable.ic_baseline_list_24)
                menu.add(0, 4, 0, "Help").setIcon(R.drawable.help)
                // Force the popup to show item icons through its hidden helper
                try {
                    // Inside apply, javaClass is the PopupMenu's class; if the field or method
                    // cannot be found or called, the exception is dropped and the menu simply
                    // shows without icons.
                    val fields = javaClass.declaredFields
                    for (field in fields) {
                        if ("mPopup" == field.name) {
                            field.isAccessible = true
                            val menuPopupHelper = field[this]
                            val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                            val setForceIcons = classPopupHelper.getMethod(
                                "setForceShowIcon",
                                Boolean::class.javaPrimitiveType
                            )
                            setForceIcons.invoke(menuPopupHelper, true)
                            break
                        }
                    }
                } catch (ignored: Exception) {
                }
                // url, make and name are read before the popup is built, so the listener keeps the
                // values of the row that was pressed even if the list changes later.
                setOnMenuItemClickListener(ManualMenuListener(owner, url, make, name))
                show()
            }
        }
    }
}
