// Stand-in for the pagerbottomtabstrip library's bottom tab bar (me.majiajie, not on Maven Central):
// a row of icon+title tabs, one selected at a time, telling its listeners of each selection.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Builds a horizontal row of equal-width tabs, each an icon over a 12sp title, from the items
 * added to a MaterialBuilder. build clears earlier views and leaves tab 0 selected. A tap calls
 * setSelect, which redraws the icons and colors and then calls onSelected with the new and old
 * index, or calls only onRepeat if that tab is already selected.
 */
public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    private static class Item {
        int icon, checkedIcon, checkedColor;
        String title;
        ImageView image;
        TextView text;
    }

    public class MaterialBuilder {
        private final List<Item> items = new ArrayList<>();
        private int defaultColor = 0xFF888888;

        public MaterialBuilder addItem(int drawableRes, int checkedDrawableRes, String title, int chekedColor) {
            Item item = new Item();
            item.icon = drawableRes;
            item.checkedIcon = checkedDrawableRes;
            item.title = title;
            item.checkedColor = chekedColor;
            items.add(item);
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            NavigationController controller = new NavigationController(items, defaultColor);
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                LinearLayout tab = new LinearLayout(getContext());
                tab.setOrientation(VERTICAL);
                tab.setGravity(Gravity.CENTER);
                int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
                tab.setPadding(0, pad, 0, pad);
                item.image = new ImageView(getContext());
                int size = pad * 4;
                tab.addView(item.image, new LayoutParams(size, size));
                item.text = new TextView(getContext());
                item.text.setTextSize(12);
                item.text.setGravity(Gravity.CENTER);
                tab.addView(item.text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                item.text.setText(item.title);
                final int index = i;
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controller.setSelect(index);
                    }
                });
                addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            controller.show();
            return controller;
        }
    }

    public class NavigationController {
        private final List<Item> items;
        private final int defaultColor;
        private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
        private int selected;

        NavigationController(List<Item> items, int defaultColor) {
            this.items = items;
            this.defaultColor = defaultColor;
        }

        public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
            listeners.add(listener);
        }

        public void setSelect(int index) {
            int old = selected;
            if (index == old) {
                for (OnTabItemSelectedListener l : listeners) l.onRepeat(index);
                return;
            }
            selected = index;
            show();
            for (OnTabItemSelectedListener l : listeners) l.onSelected(index, old);
        }

        void show() {
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                boolean on = i == selected;
                item.image.setImageResource(on ? item.checkedIcon : item.icon);
                item.text.setTextColor(on ? item.checkedColor : defaultColor);
            }
        }
    }
}
