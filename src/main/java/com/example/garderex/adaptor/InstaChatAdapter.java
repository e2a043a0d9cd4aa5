/*
 * Shows chat messages as bubbles in the Insta-style layout and supports multi-selection. Sent
 * messages are aligned to the right/end with their own padding, white text and the sent
 * background; received ones are aligned to the left/start and get a separate background when
 * marked deleted. The selected state is kept on each ChatModel and the list-walking methods clear
 * or read it, reset the selection fields and refresh the views. The constructor publishes the
 * newest instance in the static instaChatAdapter field.
 */
package com.example.garderex.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.database.Repository;
import com.example.garderex.model.ChatModel;

import java.util.List;

public class InstaChatAdapter extends RecyclerView.Adapter<InstaChatViewHolder> {

    /**
     * Last constructed adapter, set in the constructor and kept until another instance replaces
     * it.
     */
    public static InstaChatAdapter instaChatAdapter;
    public ChatModel currentModel;
    /**
     * Raw list of ChatModel entries that may contain nulls; updateList replaces it.
     */
    public List messages;
    public final LayoutInflater inflater;
    public final RelativeLayout.LayoutParams layoutParams;
    public final ChatAdapterItemClickListener listener;
    public int selectedCount;
    public boolean isMultiSelection;
    public final Context context;

    @NonNull
    @Override
    public InstaChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored here, so sent and received rows inflate the same layout and differ
        // only in how they are bound.
        View view = this.inflater.inflate( R.layout.chat_item_insta,parent,false);
        return new InstaChatViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull InstaChatViewHolder holder, int position) {
        this.currentModel = (ChatModel) this.messages.get( position );
        if (this.currentModel == null) {
            // Null entries keep their slot but are hidden; binding a real message later restores
            // visibility.
            holder.itemView.setVisibility( View.GONE );
            return;
        }
        // Fresh wrap-content params on each bind, so alignment rules from a reused view never pile
        // up.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams( -2, -2 );
        if (this.currentModel.isSent()) {
            layoutParams2.addRule( RelativeLayout.ALIGN_PARENT_RIGHT );
            layoutParams2.addRule( RelativeLayout.ALIGN_PARENT_END );
            TextView textView = holder.message;
            // Dimension resources are read in pixels and cast to int, which drops any fraction.
            textView.setPadding( (int) this.context.getResources().getDimension( R.dimen._16dp ),
                    (int) this.context.getResources().getDimension( R.dimen._10dp ),
                    (int) this.context.getResources().getDimension( R.dimen._24dp ),
                    (int) this.context.getResources().getDimension( R.dimen._10dp ) );
            holder.message.setTextColor( -1 );
            holder.message.setBackgroundResource( R.drawable.chat_sent_message_bg );
        } else {
            layoutParams2.addRule( RelativeLayout.ALIGN_PARENT_LEFT );
            layoutParams2.addRule( RelativeLayout.ALIGN_PARENT_START );
            // Received messages marked deleted get their own background; all others use the normal
            // message background.
            if (this.currentModel.isDeleted()) {
                holder.message.setBackgroundResource( R.drawable.chat_message_deleted_bg );
            } else {
                holder.message.setBackgroundResource( R.drawable.chat_message_bg );
            }
        }
        holder.message.setLayoutParams( layoutParams2 );
        holder.itemView.setVisibility( View.VISIBLE );
        String text = this.currentModel.getText();
        holder.message.setText( text );
        // The selection overlay follows the model's flag on every bind.
        holder.viewSelected.setVisibility( this.currentModel.isSelected() ? View.VISIBLE : View.GONE );
        int count = this.messages.size() - 1;
        this.layoutParams.setMargins( 0, 0, 0, 0 );
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for sent messages and 0 for received or null ones; RecyclerView keeps one
        // recycling pool per type, so views of the two kinds are never reused for each other.
        ChatModel model = (ChatModel) this.messages.get( position );
        return model != null && model.isSent() ? 1 : 0;
    }

    /**
     * Joins the selected texts in list order, each followed by a newline, and clears their flags;
     * e.g. selected "hi" and "ok" give "hi\nok\n", and no selection gives "".
     */
    public String getSelectedMessages() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < this.messages.size(); i++) {
            ChatModel abstractChatModel = (ChatModel) this.messages.get( i );
            if (abstractChatModel != null && abstractChatModel.isSelected()) {
                stringBuilder.append( abstractChatModel.getText() );
                stringBuilder.append( "\n" );
                abstractChatModel.setSelected( false );
            }
        }
        this.selectedCount = 0;
        this.isMultiSelection = false;
        notifyDataSetChanged();
        return stringBuilder.toString();
    }

    /**
     * Builds the same text as getSelectedMessages but leaves each selected flag and selectedCount
     * unchanged; only multi-selection ends, so selected rows still show their overlay after the
     * refresh.
     */
    public String getSelectedMessagess() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < this.messages.size(); i++) {
            ChatModel chatModel = (ChatModel) this.messages.get( i );
            if (chatModel != null && chatModel.isSelected()) {
                stringBuilder.append( chatModel.getText() );
                stringBuilder.append( "\n" );
            }
        }
        this.isMultiSelection = false;
        notifyDataSetChanged();
        return stringBuilder.toString();
    }

    public void delete() {
        int i = 0;
        // The index advances only when nothing was removed, because remove(i) shifts the next
        // entry into slot i; each selected entry is deleted through Repository before it leaves
        // the list.
        while (i < this.messages.size()) {
            ChatModel chatModel = (ChatModel) this.messages.get( i );
            if (chatModel != null && chatModel.isSelected()) {
                Repository.INSTANCE.deleteTrack( chatModel );
                this.messages.remove( i );
                continue;
            }
            i++;
        }
        this.selectedCount = 0;
        this.isMultiSelection = false;
        notifyDataSetChanged();
    }


    /**
     * Refreshes only the rows whose flag changed, then reports 0 to the listener to match the
     * cleared selectedCount.
     */
    public void unselectAll() {
        for (int i = 0; i < this.messages.size(); i++) {
            ChatModel abstractChatModel = (ChatModel) this.messages.get( i );
            if (abstractChatModel != null && abstractChatModel.isSelected()) {
                abstractChatModel.setSelected( false );
                notifyItemChanged( i );
            }
        }
        this.selectedCount = 0;
        this.isMultiSelection = false;
        this.listener.onLongClick( 0 );
    }

    public interface ChatAdapterItemClickListener {
        void onLongClick(int i);
    }

    public InstaChatAdapter(Context context, List<ChatModel> messages, ChatAdapterItemClickListener listener) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
        this.inflater = LayoutInflater.from( context );
        this.layoutParams = new RelativeLayout.LayoutParams( -2, -2 );
        this.selectedCount = 0;
        instaChatAdapter = this;
    }

    /**
     * Keeps the caller's list object itself rather than a copy.
     */
    public void updateList(List<ChatModel> list) {
        this.messages = list;
        notifyDataSetChanged();
    }

}
