/*
 * Lists conversation summaries, one ChatModel per row, with profile icon, name, last text,
 * relative time and a count badge, and supports multi-selection. Each model carries its own
 * selected state, which picks the card background during binding and which unselectAll and delete
 * read and clear. delete(pack) removes each selected row and deletes from Repository the records
 * returned for that row's name whose pack equals the argument. The newest instance is published in
 * the static instaMainAdapter field, and the multi-selection flag is static too, so all instances
 * share it.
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

import ui.MainItemViewHolder;

public class InstaMainAdapter  extends RecyclerView.Adapter<MainItemViewHolder> {

    public final PrettyTime prettyTime;
    public final ArrayList chatList;
    public Context context;
    public static InstaMainAdapter instaMainAdapter;
    public final OnItemClick clickListener;
    /**
     * Static flag shared by every instance; unselectAll and delete reset it through this.
     */
    public static boolean isMultiSelection;
    public int selectedCount;

    @NonNull
    @Override
    public MainItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter's context is replaced by the parent's context whenever a holder is created.
        this.context = parent.getContext();
        View view = LayoutInflater.from( this.context ).inflate( R.layout.insta_main_item,parent,false);
        // Always creates InstaMainViewHolder, which onBindViewHolder casts back to, so every
        // holder bound here has to come from this method.
        return new InstaMainViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainItemViewHolder holder, int position) {
        ChatModel model = (ChatModel) this.chatList.get( position );
        InstaMainViewHolder viewHolder = (InstaMainViewHolder) holder;
        // A null entry binds nothing, so the row keeps whatever views it showed before.
        if (model != null) {
            Utills utills = new Utills();
            // Context and PrettyTime are taken from the adapter the holder was created with.
            InstaMainAdapter adapter = viewHolder.instaMainAdapter;
            utills.loadProfileIcon( viewHolder.profileImage, model, adapter.context );
            viewHolder.title.setText( model.getName() );
            viewHolder.text.setText( model.getText() );
            View itemLayout = viewHolder.cardLayout;
            if (model.isSelected()) {
                itemLayout.setBackgroundResource( R.drawable.edit_text_background12 );
            } else {
                itemLayout.setBackgroundColor( adapter.context.getResources().getColor( R.color.bg_main ) );
            }
            // The "Unseen Status" row gets an empty time; other rows treat the model id as epoch
            // milliseconds, e.g. an id from five minutes ago shows as "5 minutes ago".
            if (!model.getName().equals( "Unseen Status" )) {
                String time = adapter.prettyTime.format( new Date( model.getId() ) );
                viewHolder.time.setText( time );
            } else {
                viewHolder.time.setText( "" );
            }
            int count = model.getCount();
            TextView countText = viewHolder.countText;
            // The badge shows only for a positive count, with text from getCountFormatted; zero or
            // a negative count hides it.
            if (count > 0) {
                countText.setVisibility( View.VISIBLE );
                countText.setText( model.getCountFormatted() );
            } else {
                countText.setVisibility( View.GONE );
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.chatList.size();
    }

    /**
     * Refreshes only the rows whose flag changed, then reports 0 to the listener to match the
     * cleared selectedCount.
     */
    public void unselectAll() {
        for (int i = 0; i < this.chatList.size(); i++) {
            ChatModel model = (ChatModel) this.chatList.get( i );
            if (model != null && model.isSelected()) {
                model.setSelected( false );
                notifyItemChanged( i );
            }
        }
        this.selectedCount = 0;
        this.isMultiSelection = false;
        this.clickListener.OnLongClick( 0 );
    }

    public interface OnItemClick {
        void OnLongClick(int i);

        void onItemClicked(int i);
    }
    public InstaMainAdapter(Context context, ArrayList<ChatModel> chatList, OnItemClick clickListener) {
        this.context = context;
        this.chatList = chatList;
        this.prettyTime = new PrettyTime();
        this.clickListener = clickListener;
        this.selectedCount = 0;
        instaMainAdapter = this;
    }


    /**
     * For each selected row every record returned by findAll for its name is checked, and only
     * those whose pack equals the given pack are deleted before the row leaves the list. The index
     * advances only when nothing was removed, because remove(i) shifts the next row into slot i.
     */
    public void delete(String pack) {
        int i = 0;
        while (i < this.chatList.size()) {
            ChatModel model = (ChatModel) this.chatList.get( i );
            if (model != null && model.isSelected()) {
                List<ChatModel> list = Repository.INSTANCE.findAll(  model.getName());
                for (int iA = 0; iA < list.size(); iA++) {

                    if(list.get(iA).getPack().equals(pack)){
                        Repository.INSTANCE.deleteTrack( list.get(iA));
                    }


                }
                this.chatList.remove( i );
                continue;
            }
            i++;
        }
        this.selectedCount = 0;
        this.isMultiSelection = false;
        notifyDataSetChanged();
    }

}
