/*
 * A row holder for one chat entry. It looks up its title, text, time, profile image and count
 * views, and sends clicks and long clicks to listeners that receive the holder.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.garderex.R;
import com.example.garderex.adaptor.ChatClickListener;
import com.example.garderex.adaptor.ChatLongClickListener;
import com.example.garderex.adaptor.MainAdapterr;

public final class ChatItemHolder extends SkeletonViewHolder {
    public final MainAdapterr adapter;
    public final TextView countText;
    public final ImageView profileImage;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;

    public ChatItemHolder(MainAdapterr mainAdapterr, View view) {
        super(view);
        this.adapter = mainAdapterr;
        // The adapter's cardView field is shared; each new holder overwrites it with its own card,
        // so it refers to the most recently built row.
        mainAdapterr.cardView = (CardView) view.findViewById(R.id.viewSelected);
        this.titleText = (TextView) view.findViewById(R.id.title);
        this.subtitleText = (TextView) view.findViewById(R.id.text);
        this.timeText = (TextView) view.findViewById(R.id.tvTime);
        this.profileImage = (ImageView) view.findViewById(R.id.ivProfile);
        this.countText = (TextView) view.findViewById(R.id.ivCount);
        view.setOnClickListener(new ChatClickListener(this));
        view.setOnLongClickListener(new ChatLongClickListener(this));
    }
}
