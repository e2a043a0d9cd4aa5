package com.example.garderex.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.Utills;
import com.example.garderex.database.Repository;
import com.example.garderex.model.ChatModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * WhatsApp tab list: one row per chat with its last message (WhatsappFragment.lastChatMessageList).
 * Rows hold avatar, name, text, the message time and the unread badge; long-press starts
 * multi-selection, which the holder toggles.
 */
public class MainAdapter extends RecyclerView.Adapter<MainViewHolder> {
    public final ArrayList<ChatModel> chats;
    public final PrettyTime prettyTime;
    public static MainAdapter mainAdapter;
    public static boolean isMultiSelection;
    public int selectedCount;
    public final OnItemClick itemClick;
    public Context context;

    public MainAdapter(Context context, ArrayList<ChatModel> chats, OnItemClick itemClick) {
        this.context = context;
        this.chats = chats;
        this.prettyTime = new PrettyTime();
        this.itemClick = itemClick;
        this.selectedCount = 0;
        mainAdapter = this;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(this.context).inflate(R.layout.main_item, parent, false);
        return new MainViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position) {
        ChatModel model = this.chats.get(position);
        if (model != null) {
            new Utills().loadProfileIcon(holder.profileImage, model, this.context);
            holder.title.setText(model.getName());
            holder.text.setText(model.getText());
            if (model.isSelected()) {
                holder.cardLayout.setBackgroundResource(R.drawable.edit_text_background12);
            } else {
                holder.cardLayout.setBackgroundColor(this.context.getResources().getColor(R.color.bg_main));
            }
            holder.time.setText(this.prettyTime.format(new Date(model.getId())));
            TextView countText = holder.count;
            if (model.getCount() > 0) {
                countText.setVisibility(View.VISIBLE);
                countText.setText(model.getCountFormatted());
            } else {
                countText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.chats.size();
    }

    public void unselectAll() {
        for (int i = 0; i < this.chats.size(); i++) {
            ChatModel model = this.chats.get(i);
            if (model != null && model.isSelected()) {
                model.setSelected(false);
                notifyItemChanged(i);
            }
        }
        this.selectedCount = 0;
        isMultiSelection = false;
        this.itemClick.OnLongClick(0);
    }

    // Deletes every stored message of each selected chat in this pack, then drops its row.
    public void delete(String pack) {
        int i = 0;
        while (i < this.chats.size()) {
            ChatModel model = this.chats.get(i);
            if (model != null && model.isSelected()) {
                List<ChatModel> list = Repository.INSTANCE.findAll(model.getName());
                for (int k = 0; k < list.size(); k++) {
                    if (list.get(k).getPack().equals(pack)) {
                        Repository.INSTANCE.deleteTrack(list.get(k));
                    }
                }
                this.chats.remove(i);
                continue;
            }
            i++;
        }
        this.selectedCount = 0;
        isMultiSelection = false;
        notifyDataSetChanged();
    }

    public interface OnItemClick {
        void OnLongClick(int i);

        void onItemClicked(int i);
    }
}
