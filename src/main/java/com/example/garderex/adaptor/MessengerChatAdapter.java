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

/**
 * Messages of one chat on MessengerChatActivity: received bubbles on the left, sent ones on the
 * right, a deleted message with its own background; long-press selection for copy, share, delete.
 */
public class MessengerChatAdapter extends RecyclerView.Adapter<MessengerChatViewHolder> {

    public static MessengerChatAdapter adapter;
    public List chats;
    public final LayoutInflater inflater;
    public final ChatAdapterItemClickListener clickListener;
    public int selectedCount;
    public boolean isMultiSelection;
    public final Context context;
    private ColorStateList defaultTextColors;

    public MessengerChatAdapter(Context context, List<ChatModel> chats, ChatAdapterItemClickListener clickListener) {
        this.context = context;
        this.chats = chats;
        this.clickListener = clickListener;
        this.inflater = LayoutInflater.from(context);
        this.selectedCount = 0;
        adapter = this;
    }

    @NonNull
    @Override
    public MessengerChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.chat_item_messenger, parent, false);
        MessengerChatViewHolder holder = new MessengerChatViewHolder(this, view);
        if (defaultTextColors == null) {
            defaultTextColors = holder.message.getTextColors();
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MessengerChatViewHolder holder, int position) {
        ChatModel model = (ChatModel) this.chats.get(position);
        if (model == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        if (model.isSent()) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            holder.message.setTextColor(Color.WHITE);
            holder.message.setBackgroundResource(R.drawable.chat_sent_message_bg);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_START);
            holder.message.setTextColor(defaultTextColors);
            if (model.isDeleted()) {
                holder.message.setBackgroundResource(R.drawable.chat_message_deleted_bg);
            } else {
                holder.message.setBackgroundResource(R.drawable.chat_message_bg);
            }
        }
        holder.message.setLayoutParams(params);
        holder.itemView.setVisibility(View.VISIBLE);
        holder.message.setText(model.getText());
        holder.selectedView.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.chats.size();
    }

    // The selected texts, one a line; the selection ends.
    public String getSelectedMessages() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < this.chats.size(); i++) {
            ChatModel model = (ChatModel) this.chats.get(i);
            if (model != null && model.isSelected()) {
                stringBuilder.append(model.getText());
                stringBuilder.append("\n");
                model.setSelected(false);
            }
        }
        this.selectedCount = 0;
        this.isMultiSelection = false;
        notifyDataSetChanged();
        return stringBuilder.toString();
    }

    public void delete() {
        int i = 0;
        while (i < this.chats.size()) {
            ChatModel model = (ChatModel) this.chats.get(i);
            if (model != null && model.isSelected()) {
                Repository.INSTANCE.deleteTrack(model);
                this.chats.remove(i);
                continue;
            }
            i++;
        }
        this.selectedCount = 0;
        this.isMultiSelection = false;
        notifyDataSetChanged();
    }

    public void unselectAll() {
        for (int i = 0; i < this.chats.size(); i++) {
            ChatModel model = (ChatModel) this.chats.get(i);
            if (model != null && model.isSelected()) {
                model.setSelected(false);
                notifyItemChanged(i);
            }
        }
        this.selectedCount = 0;
        this.isMultiSelection = false;
        this.clickListener.onLongClick(0);
    }

    public void updateList(List<ChatModel> list) {
        this.chats = list;
        notifyDataSetChanged();
    }

    public interface ChatAdapterItemClickListener {
        void onLongClick(int i);
    }
}
