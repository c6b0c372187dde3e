/*
 * Binds a list of items to settings rows that each show a logo and a long name. There is one view
 * type, so newView inflates the cell layout and stores a view holder as the view's tag, and
 * bindView reads that tag back, records the row position and fills the cell. The first three rows
 * are shaded grey.
 */
package com.tickaroo.kickerlib.meinkicker.settings;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.listview.KikBaseListAdapter;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikMeinKickerSettingsAdapter extends KikBaseListAdapter<KikMeinKickerItem, KikMeinKickerItem> {

    /**
     * The only view type: getItemViewType returns it for every position, so the default branches
     * in newView and bindView are not reached through it.
     */
    private static final int VIEW_TYPE_DATA = 0;

    public KikMeinKickerSettingsAdapter(Injector injector) {
        super(injector);
    }

    @Override
    public View newView(int viewType, ViewGroup viewGroup) {
        View view;
        switch (viewType) {
            case VIEW_TYPE_DATA: {
                view = inflater.inflate(R.layout.list_meinkicker_settings_cell, viewGroup, false);
                view.setTag(new KikMeinKickerSettingsCellViewHolder(view));
                break;
            }
            default:
                view = null;
        }
        return view;
    }

    @Override
    public void bindView(int position, int type, View view) {
        KikMeinKickerItem item = getItem(position);
        switch (type) {
            case VIEW_TYPE_DATA: {
                KikMeinKickerSettingsCellViewHolder holder = (KikMeinKickerSettingsCellViewHolder) view.getTag();
                // The position must be stored before the holder binds, because the holder uses it
                // to pick the row background.
                holder.rowPosition = position;
                holder.bindView(item, context, imageLoader);
                break;
            }
            default:
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_DATA;
    }

    @Override
    protected List<KikMeinKickerItem> getListItemsFromModel() {
        return null;
    }

    static class KikMeinKickerSettingsCellViewHolder extends RecyclerView.ViewHolder {

        ImageView logo;

        TextView longName;

        int rowPosition;

        public KikMeinKickerSettingsCellViewHolder(View view) {
            super(view);
            logo = (ImageView) view.findViewById(R.id.logo);
            longName = (TextView) view.findViewById(R.id.longName);
        }

        public void bindView(KikMeinKickerItem item, Context context, IImageLoader imageLoader) {
            // A team whose id is all digits, such as "123", loads its logo by team id. A team with
            // id "abc", or any item that is not a team, falls back to its small icon.
            if (item instanceof KikTeam && TextUtils.isDigitsOnly(item.getId())) {
                imageLoader.loadTeamLogo(logo, "0", item.getId());
            } else {
                imageLoader.loadImage(logo, item.getIconSmall());
            }


            longName.setText(item.getLongName());
            // Rows 0, 1 and 2 are grey and every later row is set back to white. The reset matters
            // because a recycled view may still carry the grey background.
            if (rowPosition < 3) {
                itemView.setBackgroundColor(0xFFDDDDDD);
            } else {
                itemView.setBackgroundColor(context.getResources().getColor(R.color.text_white));
            }
        }

    }
}
