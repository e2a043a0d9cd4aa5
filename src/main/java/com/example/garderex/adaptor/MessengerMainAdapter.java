/*
 * Lists chat summaries, each showing an avatar, name, text, relative time and unread count. It
 * also supports a multi-select mode in which selected rows show a marker. The selection flag lives
 * on each ChatModel, while the adapter keeps selectedCount and the static isMultiSelection. delete
 * removes the selected chats from the list and from the repository for one package, and
 * unselectAll only clears the flags. Both end by resetting selectedCount and isMultiSelection.
 */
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

import ui.BaseMessengerHolder;

public class MessengerMainAdapter extends RecyclerView.Adapter<BaseMessengerHolder> {
    public final ArrayList<ChatModel> chatModels;
    public final PrettyTime p;
    /**
     * Static, so each new adapter overwrites it and other code reaches only the most recently
     * constructed instance.
     */
    public static MessengerMainAdapter mainAdapter;
    public int selectedCount;
    /**
     * Static, so the flag is shared by every instance rather than kept per adapter.
     */
    public static boolean isMultiSelection;
    public final OnItemClick itemClickListener;
    public Context context;

    public MessengerMainAdapter(Context context, ArrayList<ChatModel> chatModels, OnItemClick itemLongClick) {
        this.context = context;
        this.chatModels = chatModels;
        p = new PrettyTime();
        this.itemClickListener = itemLongClick;
        selectedCount = 0;
        mainAdapter = this;
    }

    @Override
    public int getItemCount() {
        return chatModels.size();
    }

    public void delete(String packageName) {
        // Example: with [A(selected), B(selected), C], i=0 removes A, i-- makes it -1, the loop's
        // i++ returns it to 0, and B, now at index 0, is checked and removed in turn.
        for (int i = 0; i < chatModels.size(); i++) {
            ChatModel chatModel = chatModels.get(i);

            if (chatModel != null && chatModel.isSelected()) {
                // Records are fetched by chat name, and only those whose pack equals packageName
                // are deleted, so records of the same chat under other packages stay.
                List<ChatModel> data = Repository.INSTANCE.findAll(chatModel.getName());

                for (int k = 0; k < data.size(); k++) {
                    if (data.get(k).getPack().equals(packageName)) {
                        Repository.INSTANCE.deleteTrack(data.get(k));
                    }

                }
                chatModels.remove(i);
                // the next item has shifted into this index
                i--;
            }
        }

        selectedCount = 0;
        isMultiSelection = false;

        // Removals can happen at scattered indices, so the whole list is rebound rather than
        // notified row by row.
        notifyDataSetChanged();
    }

    public void unselectAll(){
        for(int i = 0; i < chatModels.size(); i++) {
            ChatModel chatModel =  chatModels.get(i);
            if(chatModel != null && chatModel.isSelected()) {
                chatModel.setSelected(false);
                // Only rows whose flag actually changed are rebound.
                notifyItemChanged(i);
            }
        }

        selectedCount = 0;
        isMultiSelection = false;
        // Reports the new count of 0 through OnLongClick, so the listener can leave its selection
        // UI.
        itemClickListener.OnLongClick(selectedCount);

    }
    @Override
    public void onBindViewHolder(@NonNull BaseMessengerHolder holder, int position) {

        if (chatModels.get(position) != null) {
            ChatModel current = chatModels.get(position);
            // The cast holds because onCreateViewHolder only ever creates MessengerMainViewHolder.
            MessengerMainViewHolder viewHolder = (MessengerMainViewHolder) holder;
            if (current != null) {
                MessengerMainAdapter adapter = viewHolder.adapter;
                new Utills().loadProfileIcon(viewHolder.profileImage, current, adapter.context);
                viewHolder.title.setText(current.getName());
                viewHolder.text.setText(current.getText());
                viewHolder.selectedCard.setVisibility(current.isSelected() ? View.VISIBLE : View.GONE);
                // The "Unseen Status" row shows no time. For other rows, the id is read as epoch
                // milliseconds and PrettyTime turns it into relative text such as "5 minutes ago".
                if (!current.getName().equals("Unseen Status")) {
                    viewHolder.time.setText(adapter.p.format(new Date(current.getId())));
                } else {
                    viewHolder.time.setText("");
                }
                TextView countText = viewHolder.count;
                // A count of 0 or less hides the badge, and any positive count shows the formatted
                // value.
                if (current.getCount() > 0) {
                    countText.setVisibility(View.VISIBLE);
                    countText.setText(current.getCountFormatted());
                } else {
                    countText.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    @NonNull
    public BaseMessengerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is replaced with the RecyclerView's own context, and binding later uses it
        // to load profile icons.
        context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.messenger_main_item, parent, false);
        return new MessengerMainViewHolder(this, inflate);
    }

    public interface OnItemClick {
        void onItemClicked(int position);

        void OnLongClick(int position);

    }


}
