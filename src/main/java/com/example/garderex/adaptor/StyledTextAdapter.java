package com.example.garderex.adaptor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.databinding.ItemStyledLayoutBinding;
import com.example.garderex.model.textStyle;

import java.util.ArrayList;

/**
 * Lists the typed text once per row, each row in another of the app's fonts. Copy and share are
 * handled by CopyTextClickListener and ShareTextClickListener, which read preferences and context.
 */
public class StyledTextAdapter extends RecyclerView.Adapter<StyledTextAdapter.ViewHolder> {
    /**
     * The fonts in R.font; row n uses FONTS[n % FONTS.length].
     */
    public static final int[] FONTS = {
            R.font.anonymous, R.font.bebas_regular, R.font.caveat_bold, R.font.montserrat_regular,
            R.font.poppins_regular, R.font.roboto_regular, R.font.ubuntu_bold, R.font.ubuntu_medium,
            R.font.ubuntu_regular
    };

    public final ArrayList<textStyle> styledItems = new ArrayList<>();
    public final Context context;
    public final SharedPref preferences;
    /**
     * 0 WhatsApp, 1 Instagram, 2 Messenger: picks the copy/share icon background, as in
     * RepeatTextActivity.
     */
    public final int styleIndex;

    public StyledTextAdapter(ArrayList<String> items, Activity activity, int styleIndex) {
        this.context = activity;
        this.preferences = new SharedPref(activity);
        this.styleIndex = styleIndex;
        Typeface[] typefaces = new Typeface[FONTS.length];
        for (int i = 0; i < FONTS.length; i++) {
            typefaces[i] = ResourcesCompat.getFont(activity, FONTS[i]);
        }
        for (int i = 0; i < items.size(); i++) {
            styledItems.add(new textStyle(items.get(i), typefaces[i % typefaces.length]));
        }
    }

    @Override
    public int getItemCount() {
        return styledItems.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemStyledLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        textStyle item = styledItems.get(position);
        holder.styledTextView.setText(item.getText());
        holder.styledTextView.setTypeface(item.getFont());
        int iconBackground;
        if (styleIndex == 1) {
            iconBackground = R.drawable.tab_indicator;
        } else if (styleIndex == 2) {
            iconBackground = R.drawable.bg_count_messenger;
        } else {
            iconBackground = R.drawable.bg_count;
        }
        holder.binding.IVcopy.setBackground(ContextCompat.getDrawable(context, iconBackground));
        holder.binding.IVshare.setBackground(ContextCompat.getDrawable(context, iconBackground));
        holder.binding.copy.setOnClickListener(new CopyTextClickListener(this, holder));
        holder.binding.share.setOnClickListener(new ShareTextClickListener(this, holder));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemStyledLayoutBinding binding;
        public final TextView styledTextView;

        public ViewHolder(ItemStyledLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.styledTextView = binding.styledTextView;
        }
    }
}
