/*
 * Turns the admin notification model into a list of one headline followed by one row per tip-group
 * notification, and binds each item to its view holder. getListItemsFromModel builds the items,
 * and getItemViewType maps headline items to VIEWTYPE_HEADLINE and all others to
 * VIEWTYPE_INVITIATION. onCreateViewHolder and onBindViewHolder use that same type to pick the
 * layout and the casts. Row clicks go to the callback passed at construction.
 */
package com.tickaroo.kickertippspiel.profile.notifications.tipgroup;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotification;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationWrapperWrapper;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.profile.notifications.tipgroup.ui.TipGroupNotification;
import com.tickaroo.kickertippspiel.profile.notifications.tipgroup.ui.TipGroupNotificationItem;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotificationHeadline;
import com.tickaroo.kickertippspiel.profile.notifications.user.viewholder.HeadlineViewHolder;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class TipGroupNotificationAdapter extends KikBaseRecyclerAdapter<KikTipNotificationWrapperWrapper, TipGroupNotificationItem> {

    private static final int VIEWTYPE_HEADLINE = 0;
    private static final int VIEWTYPE_INVITIATION = 1;

    public interface TipGroupNotoficationAdapterCallback {

        void onTipGroupNotificationClicked(KikTipNotification tipGroupNotification);

    }

    /**
     * Set once in the constructor; when null, no row gets a click listener.
     */
    private TipGroupNotoficationAdapterCallback callback;

    public TipGroupNotificationAdapter(Injector injector, TipGroupNotoficationAdapterCallback callback) {
        super(injector);
        this.callback = callback;
    }

    @Override
    protected List<TipGroupNotificationItem> getListItemsFromModel() {
        List<TipGroupNotificationItem> items = new ArrayList<>();

        // add headline
        items.add(new UserNotificationHeadline("Nachrichten in Deinen Tippgruppen", null));

        // A null notification list yields a list with only the headline.
        if(model.getNotifications().getNotification()!=null) {
            for (KikTipNotification tipGroupNotification : model.getNotifications().getNotification()) {
                items.add(new TipGroupNotification(tipGroupNotification));
            }
        }

        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the item's class, so every non-headline item is bound as a
        // TipGroupNotification.
        if(getItem(position) instanceof UserNotificationHeadline) {
            return VIEWTYPE_HEADLINE;
        }
        else {
            return VIEWTYPE_INVITIATION;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        // The casts hold because onCreateViewHolder built this holder for the same view type.
        if(viewType ==VIEWTYPE_HEADLINE){
            ((HeadlineViewHolder) holder).bind((UserNotificationHeadline) getItem(position));
        }
        else {
            ((TipGroupNotificationItemHolder) holder).bind(((TipGroupNotification) getItem(position)).getNotification());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == VIEWTYPE_HEADLINE){
            return new HeadlineViewHolder(inflater.inflate(R.layout.list_notification_headline, parent, false));
        }
        else{
            return new TipGroupNotificationItemHolder(
                    inflater.inflate(R.layout.list_tipgroupadmin_notification, parent, false)
            );
        }
    }

    /**
     * Inner class, so bind can read the enclosing adapter's context and callback.
     */
    class TipGroupNotificationItemHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView location;
        private TextView countNew;
        private TextView countUpdated;

        /**
         * The four text views are looked up once per holder, so each bind only updates them.
         */
        public TipGroupNotificationItemHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.list_tipgroupadmin_notification_name);
            location = (TextView) itemView.findViewById(R.id.list_tipgroupadmin_notification_location);
            countNew = (TextView) itemView.findViewById(R.id.list_tipgroupadmin_notification_newcount);
            countUpdated = (TextView) itemView.findViewById(R.id.list_tipgroupadmin_notification_changedcount);
        }

        public void bind(final KikTipNotification tipGroupNotification) {

            // set styles for count values
            int countnew = tipGroupNotification.getNumbernew();
            // Non-zero counts are highlighted (red bold for unprocessed, blue bold for answered)
            // and zero counts are grey and normal. Both branches set colour and typeface because
            // holders are recycled and would otherwise keep the previous row's style.
            if(countnew >0) {
                countNew.setTextColor(ContextCompat.getColor(context, R.color.kicker_red));
                countNew.setTypeface(countNew.getTypeface(), Typeface.BOLD);
            }
            else {
                countNew.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
                // A normal face is derived from the current one and applied with NORMAL, which
                // removes bold left by an earlier bind.
                countNew.setTypeface(Typeface.create(countNew.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            }
            if(tipGroupNotification.getNumberupdated() >0){
                countUpdated.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
                countUpdated.setTypeface(countUpdated.getTypeface(), Typeface.BOLD);
            }
            else {
                countUpdated.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
                countUpdated.setTypeface(Typeface.create(countUpdated.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            }

            name.setText(tipGroupNotification.getTipgroup().getTitle());
            String locationString = tipGroupNotification.getTipgroup().getLocationString();
            // A missing location hides the view with GONE so it takes no space; setting VISIBLE
            // restores it in a recycled holder that had been hidden.
            if (KikStringUtils.isNotEmpty(locationString)) {
                location.setText(locationString);
                location.setVisibility(View.VISIBLE);
            } else {
                location.setVisibility(View.GONE);
            }

            // Counts 3 and 0 give the texts "3 unbearbeitet" and "0 beantwortet".
            countNew.setText(countnew + " unbearbeitet");
            countUpdated.setText(tipGroupNotification.getNumberupdated() + " beantwortet");

            // bind click listener
            if(callback !=null) {
                // Each bind replaces the listener, so a click reports the notification currently
                // bound to this recycled holder.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callback.onTipGroupNotificationClicked(tipGroupNotification);
                    }
                });
            }

        }
    }

}
