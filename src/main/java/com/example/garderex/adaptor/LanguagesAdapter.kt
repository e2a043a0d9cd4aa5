/*
 * Lists selectable languages in a RecyclerView, showing a shimmer placeholder in every row until
 * setLoadingState(false) is called. The chosen row is kept in the shared
 * SelectLanguageActivity.position, not in the adapter: a tap writes the tapped row's position
 * there and redraws all rows, and bind compares each row against it to bold the name and show the
 * tick. setLanguage is separate and switches the default locale and this context's resource
 * configuration.
 */
package com.example.garderex.adaptor

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.garderex.R
import com.example.garderex.acitivity.SelectLanguageActivity
import com.example.garderex.model.ModelClass
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.ArrayList
import java.util.Locale

class LanguagesAdapter(
    private val context: Context,
    private val arrayList: ArrayList<ModelClass>,
    activity: Activity,
    posTheme: Int
) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {

    /**
     * Starts true, so rows show the placeholder and ignore taps until the owner turns loading off.
     */
    private var isLoading = true
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("music_player", Context.MODE_PRIVATE)

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.languages_design, parent, false)
        return ViewHolder(view)
    }

    /**
     * Builds a Locale from the language code alone, makes it the JVM default and pushes it into
     * this context's resource configuration, so strings resolved afterwards through this context
     * follow it.
     */
    fun setLanguage(language: String?) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * Every row is redrawn because the flag changes each row's visibility, not its data.
     */
    fun setLoadingState(isLoading: Boolean) {
        this.isLoading = isLoading
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isLoading) {
            holder.shimmerLanguageItems.startShimmer()
            holder.shimmerLanguageItems.visibility = View.VISIBLE
            holder.rlLanguageItems.visibility = View.GONE
        } else {
            holder.shimmerLanguageItems.stopShimmer()
            holder.shimmerLanguageItems.visibility = View.GONE
            holder.rlLanguageItems.visibility = View.VISIBLE
            val model = arrayList[position]
            holder.bind(model)
        }

        // Taps are ignored while the placeholder is shown; otherwise the row becomes the selection.
        holder.mainLayout.setOnClickListener {
            if (isLoading) return@setOnClickListener
            // adapterPosition is read at tap time rather than captured at bind time, so it stays
            // correct after rows move; the full refresh is needed so the previously selected row
            // also loses its tick.
            SelectLanguageActivity.position = holder.adapterPosition
            notifyDataSetChanged()
        }

        holder.tick.setOnClickListener {
            if (isLoading) return@setOnClickListener
            SelectLanguageActivity.position = holder.adapterPosition
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mainLayout: RelativeLayout = itemView.findViewById(R.id.mainLayout)
        private val flagImage: ImageView = itemView.findViewById(R.id.flags)
        private val languageNameText: TextView = itemView.findViewById(R.id.languageName)
        val tick: ImageView = itemView.findViewById(R.id.tick1)

        // Shimmer related views
        val shimmerLanguageItems: ShimmerFrameLayout = itemView.findViewById(R.id.shimmerLanguageItems)
        val rlLanguageItems: RelativeLayout = itemView.findViewById(R.id.rlLanguageItems)

        fun bind(model: ModelClass) {
            flagImage.setBackgroundResource(model.flags)
            languageNameText.text = model.languageName ?: ""

            // Position equality is the only selection test: with 2 stored, only the third row is
            // bold and ticked, and every other row is reset explicitly because views are recycled.
            if (adapterPosition == SelectLanguageActivity.position) {
                languageNameText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tick.visibility = View.VISIBLE
            } else {
                languageNameText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tick.visibility = View.GONE
            }
        }
    }
}
