/* Stand-in for the MeowBottomNavigation library (not served by any registry here): a plain bottom bar with one icon per item; tapping or show(id) selects an item and calls the listeners. */
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MeowBottomNavigation extends LinearLayout {
    private final List<Model> models = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private int selectedIndex = -1;
    private Integer selectedIconColor;
    private ClickListener clickListener;
    private ShowListener showListener;
    private ReselectListener reselectListener;

    /** Used by layout inflation. */
    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void add(Model model) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(model.icon);
        icon.setScaleType(ImageView.ScaleType.CENTER);
        icon.setOnClickListener(v -> onItemTapped(model));
        addView(icon, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        models.add(model);
        icons.add(icon);
    }

    /** Selects the item with this id and calls the show listener; no-op for an unknown or already selected id. */
    public void show(int id, boolean animate) {
        int index = indexOf(id);
        if (index < 0 || index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        refreshIcons();
        if (showListener != null) {
            showListener.onShowItem(models.get(index));
        }
    }

    public void setSelectedIconColor(int color) {
        selectedIconColor = color;
        refreshIcons();
    }

    public void setOnClickMenuListener(ClickListener listener) {
        clickListener = listener;
    }

    public void setOnShowListener(ShowListener listener) {
        showListener = listener;
    }

    public void setOnReselectListener(ReselectListener listener) {
        reselectListener = listener;
    }

    private void onItemTapped(Model model) {
        if (clickListener != null) {
            clickListener.onClickItem(model);
        }
        if (indexOf(model.id) == selectedIndex) {
            if (reselectListener != null) {
                reselectListener.onReselectItem(model);
            }
        } else {
            show(model.id, true);
        }
    }

    private int indexOf(int id) {
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    private void refreshIcons() {
        for (int i = 0; i < icons.size(); i++) {
            ImageView icon = icons.get(i);
            boolean selected = i == selectedIndex;
            icon.setSelected(selected);
            if (selected && selectedIconColor != null) {
                icon.setColorFilter(selectedIconColor);
            } else {
                icon.clearColorFilter();
            }
        }
    }

    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }

    public interface ClickListener {
        void onClickItem(Model model);
    }

    public interface ShowListener {
        void onShowItem(Model model);
    }

    public interface ReselectListener {
        void onReselectItem(Model model);
    }
}
