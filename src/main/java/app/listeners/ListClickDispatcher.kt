/*
 * Handles clicks on list rows by a kind fixed at construction: kind 0 navigates, kind 1 records a
 * language choice, and kinds 2 to 4 share a saved file. The private primary constructor is reached
 * through two public ones, the Bundle one always giving kind 0 and the adapter one taking the kind
 * from the caller. position is captured when the listener is made, so it must still index the same
 * item when the click arrives.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.example.garderex.acitivity.SelectLanguageActivity
import com.example.garderex.adaptor.LanguagesAdapter
import com.example.garderex.adaptor.SavedAdapter
import com.example.garderex.adaptor.SavedAdapterr
import com.example.garderex.adaptor.SavedAdapterrr
import com.example.garderex.model.StatusModel

class ListClickDispatcher private constructor(
    private val kind: Int,
    private val position: Int,
    private val payload: Any,
) : View.OnClickListener {
    constructor(position: Int, extras: Bundle) : this(0, position, extras)

    constructor(languages: RecyclerView.Adapter<*>, position: Int, kind: Int) : this(kind, position, languages)

    override fun onClick(v: View) {
        when (kind) {
            // For kind 0, position is used as the navigation destination or action id, with the
            // Bundle passed as arguments.
            0 -> Navigation.findNavController(v).navigate(position, payload as Bundle)
            // Writes the tapped index to the activity's static position field, then
            // notifyDataSetChanged rebinds every row, not only the tapped one.
            1 -> (payload as LanguagesAdapter).let { SelectLanguageActivity.position = position; it.notifyDataSetChanged() }
            2 -> {
                val adapter = payload as SavedAdapter
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = if (SavedAdapter.isVideoFile(adapter.files[position] as String)) "video/mp4" else "image/jpg"
                    putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + adapter.files[position]))
                }
                adapter.context.startActivity(Intent.createChooser(intent, "Share image"))
            }
            3 -> {
                val adapter = payload as SavedAdapterr
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = if (SavedAdapterr.isVideoFile(adapter.files[position] as String)) "video/mp4" else "image/jpg"
                    putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + adapter.files[position]))
                }
                adapter.context.startActivity(Intent.createChooser(intent, "Share image"))
            }
            4 -> {
                val adapter = payload as SavedAdapterrr
                val intent = Intent(Intent.ACTION_SEND).apply {
                    // Here each item is a StatusModel, so its isVideo flag and filePath are used
                    // instead of a plain path string.
                    type = if ((adapter.files[position] as StatusModel).isVideo) "video/mp4" else "image/jpg"
                    putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + (adapter.files[position] as StatusModel).filePath))
                }
                adapter.context.startActivity(Intent.createChooser(intent, "Share image"))
            }
        }
    }
}
