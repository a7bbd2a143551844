/*
 * Shows a list of video titles with the search text highlighted, and narrows it by a
 * case-insensitive title search. The filter builds a new shown list in performFiltering, then
 * swaps it in with the search text in publishResults, and getView rebinds rows from it. Tapping a
 * row opens the video in an app that handles the vnd.youtube scheme, or in a browser when none
 * does.
 */
package app.videos

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import app.contact.SearchHighlighter
import app.media.VideoItem
import java.util.Locale
import com.zenmelor.sprintmobile.R

class VideoListAdapter(private val context: Context,
                       private var videos: ArrayList<VideoItem>,
                       private var searchText: String) : BaseAdapter(), Filterable {
    /**
     * Starts as the very same list object as videos, so until the first filter result is published
     * both names refer to one list.
     */
    private var filteredVideos = videos
    private val inflater = LayoutInflater.from(context)

    /**
     * Stored in the row view's tag so a recycled row skips findViewById.
     */
    class ViewHolder {
        lateinit var description: TextView
        lateinit var container: LinearLayout
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            holder = ViewHolder()
            view = inflater.inflate(R.layout.row_videos, null)
            holder.container = view.findViewById(R.id.llYoutube)
            holder.description = view.findViewById(R.id.tvDecription)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        holder.description.text = SearchHighlighter.highlightMatch(searchText, filteredVideos[position].title)
        holder.container.setOnClickListener {
            // The item is looked up when the tap happens, by the position the row was last bound
            // to; each rebind sets a new listener.
            val video = filteredVideos[position]
            val id = video.videoId
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$id"))

            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/watch?v=$id"))
                context.startActivity(intent)
            }
        }
        return view
    }

    override fun getCount(): Int = filteredVideos.size

    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int): Long = 0

    override fun getFilter(): Filter {
        return object : Filter() {
            @Suppress("UNCHECKED_CAST")
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val oReturn = FilterResults()
                val results = ArrayList<VideoItem>(videos.size)

                // When the source list is empty, a copy of the shown list becomes the source
                // before matching.
                if (videos.isEmpty()) videos = ArrayList(filteredVideos)

                if (constraint == null || constraint.isEmpty()) {
                    oReturn.count = videos.size
                    oReturn.values = videos
                } else {
                    val searchStr = constraint.toString().lowercase(Locale.getDefault())

                    // Matching is a lower-cased substring test in the default locale: constraint
                    // "Boil" becomes "boil" and matches a title "Boiler Reset", lowered to "boiler
                    // reset".
                    for (i in 0 until videos.size) {
                        val descriptionStr = videos[i].title.lowercase(Locale.getDefault())
                        if (descriptionStr.contains(searchStr)) {
                            results.add(videos[i])
                        }
                    }
                    oReturn.count = results.size
                    oReturn.values = results
                }
                return oReturn
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Runs on the main thread after performFiltering; storing the constraint here lets
                // getView highlight the same text that chose the rows.
                searchText = constraint.toString()
                filteredVideos = results.values as ArrayList<VideoItem>
                notifyDataSetChanged()
            }
        }
    }
}
