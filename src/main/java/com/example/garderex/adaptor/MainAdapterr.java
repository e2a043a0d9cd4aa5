package com.example.garderex.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.Utills;
import com.example.garderex.database.Repository;
import com.example.garderex.model.ChatModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

import ui.ChatItemHolder;

/**
 * Chat list of the WhatsappFragmentt variant (never instantiated by the app): one row per chat
 * with its last message; taps and long-presses go to ChatClickListener / ChatLongClickListener.
 */
public class MainAdapterr extends RecyclerView.Adapter<ChatItemHolder> {
    public final ArrayList chats;
    public final ItemSelection listener;
    public final PrettyTime prettyTime;
    public Context context;
    public CardView cardView;

    public MainAdapterr(Context context, ArrayList chats, ItemSelection listener) {
        this.context = context;
        this.chats = chats;
        this.listener = listener;
        this.prettyTime = new PrettyTime();
    }

    @NonNull
    @Override
    public ChatItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item, parent, false);
        return new ChatItemHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatItemHolder holder, int position) {
        ChatModel model = (ChatModel) this.chats.get(position);
        if (model != null) {
            new Utills().loadProfileIcon(holder.profileImage, model, this.context);
            holder.titleText.setText(model.getName());
            holder.subtitleText.setText(model.getText());
            holder.timeText.setText(this.prettyTime.format(new Date(model.getId())));
            if (model.getCount() > 0) {
                holder.countText.setVisibility(View.VISIBLE);
                holder.countText.setText(model.getCountFormatted());
            } else {
                holder.countText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.chats.size();
    }

    // Deletes every stored message of each selected chat in this pack, then drops its row.
    public void delete(String pack) {
        int i = 0;
        while (i < this.chats.size()) {
            ChatModel model = (ChatModel) this.chats.get(i);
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
        notifyDataSetChanged();
    }

    public interface ItemSelection {
        void onItemSelect(int pos);
    }
}
