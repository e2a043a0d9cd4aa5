/*
 * Shows chat messages as bubbles and supports multi-selection. Sent messages get white text on the
 * sent background plus extra layout rules, and received ones get the theme's original text color
 * on the normal background. The selected state lives on each ChatModel; getSelectedMessages,
 * delete and unselectAll walk the list, clear flags, reset selectedCount and isMultiSelection and
 * refresh the views. Null entries stay in the list but are bound as hidden rows and skipped by
 * every walk.
 */
package com.example.garderex.adaptor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.database.Repository;
import com.example.garderex.model.ChatModel;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatViewHolder> {

    /**
     * Static reference to the most recently constructed adapter, set in the constructor and kept
     * until another instance replaces it.
     */
    public static ChatAdapter adapter = null;
    public ChatModel currentModel;
    /**
     * Raw list of ChatModel entries, possibly with nulls; updateList swaps in a new one.
     */
    public List messages;
    public final LayoutInflater inflater;
    public final RelativeLayout.LayoutParams layoutParams;
    public final ChatAdapterItemClickListener listener;
    public int selectedCount;
    public boolean isMultiSelection;
    public final Context context;
    /**
     * Text colors of the freshly inflated layout, kept so received messages can get them back
     * after a recycled view was painted white.
     */
    private ColorStateList defaultTextColors;

      public ChatAdapter(Context context, List<ChatModel> messages, ChatAdapterItemClickListener listener) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        adapter = this;
        selectedCount = 0;
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate( R.layout.chat_item,parent,false);
        ChatViewHolder holder = new ChatViewHolder(this,view);
        // Captured from the first holder before any bind has changed its colors.
        if (defaultTextColors == null) {
            defaultTextColors = holder.message.getTextColors();
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        // currentModel is a shared field overwritten by every bind, so it only reflects the last
        // bound row.
        this.currentModel = (ChatModel) this.messages.get(position);
        if (this.currentModel == null) {
            // Null entries keep their slot but are hidden; a later bind of a real message makes
            // the row visible again.
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // New wrap-content params on each bind, so alignment rules from a recycled sent bubble
        // don't carry over to a received one.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        if (this.currentModel.isSent()) {
            layoutParams2.addRule(11);
            layoutParams2.addRule(21);
            holder.message.setTextColor(Color.WHITE);
            holder.message.setBackgroundResource(R.drawable.chat_sent_message_bg);
        } else {
            holder.message.setTextColor(defaultTextColors);
            holder.message.setBackgroundResource(R.drawable.chat_message_bg);
        }
        holder.message.setLayoutParams(layoutParams2);
        holder.itemView.setVisibility(View.VISIBLE);
        String text = this.currentModel.getText();
        holder.message.setText(text);
        // The selection overlay follows the model's flag on every bind.
        holder.viewSelected.setVisibility(this.currentModel.isSelected() ? View.VISIBLE : View.GONE);
        int count = this.messages.size() - 1;
        this.layoutParams.setMargins(0, 0, 0, 0);
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    /**
     * Joins the selected texts in list order, each followed by a newline, and clears their flags;
     * e.g. selected "hi" and "ok" give "hi\nok\n", and no selection gives "".
     */
    public String getSelectedMessages() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < this.messages.size(); i++) {
            ChatModel abstractChatModel = (ChatModel) this.messages.get(i);
            if (abstractChatModel != null && abstractChatModel.isSelected()) {
                stringBuilder.append(abstractChatModel.getText());
                stringBuilder.append("\n");
                abstractChatModel.setSelected(false);
            }
        }
        this.selectedCount = 0;
        this.isMultiSelection = false;
        notifyDataSetChanged();
        return stringBuilder.toString();
    }
    /**
     * The index advances only when nothing was removed, since remove(i) shifts the next entry into
     * slot i. For [A*, B*, C] both A and B are removed at index 0 and the loop then moves past C.
     * Each selected entry is deleted through Repository before it leaves the list.
     */
    public void delete() {
        int i = 0;
        while (i < this.messages.size()) {
            ChatModel chatModel = (ChatModel) this.messages.get(i);
            if (chatModel == null || !chatModel.isSelected()) {
                i++;
            } else {
                Repository.INSTANCE.deleteTrack(chatModel);
                this.messages.remove(i);
            }
        }
        this.selectedCount = 0;
        this.isMultiSelection = false;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show in the adapter
     * after the next notify.
     */
    public void updateList(List<ChatModel> list) {
        this.messages = list;
        notifyDataSetChanged();
    }

    /**
     * Refreshes only the rows whose flag changed, then reports 0 to the listener to match the
     * cleared selectedCount.
     */
    public void unselectAll() {
        for (int i = 0; i < this.messages.size(); i++) {
            ChatModel abstractChatModel = (ChatModel) this.messages.get(i);
            if (abstractChatModel != null && abstractChatModel.isSelected()) {
                abstractChatModel.setSelected(false);
                notifyItemChanged(i);
            }
        }
        this.selectedCount = 0;
        this.isMultiSelection = false;
        listener.onLongClick(0);
    }

    public interface ChatAdapterItemClickListener {
        void onLongClick(int i);
    }

}
