/*
 * Shows the side-menu list in a RecyclerView: section headers and add items use the section layout
 * and holder, all other items the menu-item layout. Taps go to the MenuAdapterListener given to
 * the constructor, which may be null.
 */
package com.tickaroo.kickertippspiel.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.home.model.MenuItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class MenuAdapter extends KikBaseRecyclerAdapter<List<MenuItem>, MenuItem> {
    private static final int VIEW_TYPE_MENUITEM = 0;
    private static final int VIEW_TYPE_SECTION = 1;

    private MenuAdapterListener listener;

    public MenuAdapter(Injector injector, MenuAdapterListener listener) {
        super(injector);
        this.listener = listener;
    }

    @Override
    protected List<MenuItem> getListItemsFromModel() {
        // Positions index directly into the model list.
        return model;
    }

    @Override
    public int getItemViewType(int position) {
        MenuItem item = getItem(position);
        // An add item takes the section layout even when it is not a section, so it shows as a
        // header with an add icon.
        if(item.isSection() || item.isAddItem()) {
            return VIEW_TYPE_SECTION;
        } else {
            return VIEW_TYPE_MENUITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(viewType) {
            case VIEW_TYPE_SECTION:
                return new SectionItemViewHolder(inflater.inflate(com.tickaroo.kickertippspiel.R.layout.list_menu_item_section, parent, false));
            case VIEW_TYPE_MENUITEM:
                return new MenuItemViewHolder(inflater.inflate(com.tickaroo.kickertippspiel.R.layout.list_menu_item, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch(viewType) {
            case VIEW_TYPE_SECTION:
                ((SectionItemViewHolder) holder).bindView(getItem(position), listener);
                break;
            case VIEW_TYPE_MENUITEM:
                ((MenuItemViewHolder) holder).bindView(getItem(position), listener);
                break;
        }
    }

    static class SectionItemViewHolder extends KikRippleRecyclerViewHolder {
        private TextView section;
        private View divider;
        private View addBtn;

        public SectionItemViewHolder(View itemView) {
            super(itemView);
            this.section = (TextView) itemView.findViewById(R.id.section);
            this.divider = itemView.findViewById(R.id.divider);
            this.addBtn = itemView.findViewById(R.id.icon_add);
        }

        public void bindView(final MenuItem item, final MenuAdapterListener listener) {
            section.setText(item.getTitle());
            // Visibility is set in both branches because holders are recycled and may still show
            // an earlier item's state.
            if(item.isDivider()) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }

            if(item.isAddItem()) {
                addBtn.setVisibility(View.VISIBLE);
                ripple.setEnabled(true);
                if(listener != null) {
                    ripple.setOnClickListener(view -> listener.onItemClicked(item));
                }
            } else {
                addBtn.setVisibility(View.GONE);
                // Clearing the listener and disabling the ripple stops a recycled holder that last
                // showed an add item from staying clickable.
                ripple.setOnClickListener(null);
                ripple.setEnabled(false);
            }
        }

    }

    static class MenuItemViewHolder extends KikRippleRecyclerViewHolder {
        private TextView title;
        private View divider;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.divider = itemView.findViewById(R.id.divider);
        }

        public void bindView(final MenuItem item, final MenuAdapterListener listener) {
            title.setText(item.getTitle());
            if(item.isDivider()) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }

            // Add items and links are drawn red and the rest black; the color is set on every bind
            // because holders are recycled.
            if(item.isAddItem()) {
                title.setTextColor(getColor(R.color.kicker_red));
            } else if(item.isLink()) {
                title.setTextColor(getColor(R.color.kicker_red));
            } else {
                title.setTextColor(getColor(R.color.text_black));
            }

            // Unlike section rows, every menu row gets a click listener when a listener was given,
            // whatever its kind.
            if(listener != null) {
                ripple.setOnClickListener(view -> listener.onItemClicked(item));
            }
        }

        private int getColor(int colorRes) {
            // Resolves the color through the item view's context each time a row is bound.
            return itemView.getContext().getResources().getColor(colorRes);
        }
    }

    /**
     * Receives the MenuItem captured when the tapped row was last bound.
     */
    public interface MenuAdapterListener {
        void onItemClicked(MenuItem item);
    }
}
