/*
 * Turns a notification candidates wrapper into a flat RecyclerView list of section headers,
 * notification rows and empty-state text rows, and binds each kind with its own view holder.
 * getListItemsFromModel builds the list from the model held by the base adapter; getItemViewType
 * maps each item class to a view type, which onCreateViewHolder and onBindViewHolder use to pick a
 * layout and cast. Row clicks come back through the view-holder listener methods and go on to the
 * MyNotificationsClickedListener given at construction. removeNotificationWithId and
 * checkForEmptySections edit the shared items list after a row is acted on.
 */
package com.tickaroo.kickertippspiel.profile.notifications;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextItem;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipNotificationItemViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipSectionViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextViewHolder;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipMessageBlock;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotificationItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipSectionItem;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class MyNotificationsAdapter extends KikBaseRecyclerAdapter<KikTipNotificationCandidatesWrapper, KikTipNotificationItem>
        implements KikTipNotificationItemViewHolder.KikTipNotificationItemViewHolderListener {

    /**
     * View type ids returned by getItemViewType; they only need to be distinct among the three row
     * kinds.
     */
    private static final int VIEW_TYPE_SECTION = 0;
    private static final int VIEW_TYPE_NOTIFICATION = 1;
    private static final int VIEW_TYPE_EMPTY_INFO = 2;


    /**
     * May be null; then the click callbacks below do nothing.
     */
    private MyNotificationsClickedListener listener;

    public MyNotificationsAdapter(Injector injector, MyNotificationsClickedListener listener) {
        super(injector);
        this.listener = listener;
    }

    /**
     * Produces one header per message block followed by its rows. Only the states "inbox",
     * "outbox" and "finished" produce rows or text; any other state leaves a bare header. Example:
     * an "outbox" block with two invitations and one application gives four items, the header, two
     * invitation rows, then the application row, because invitations are always added first. With
     * no candidates or no message blocks the list is empty.
     */
    @Override protected List<KikTipNotificationItem> getListItemsFromModel() {
        List<KikTipNotificationItem> items = new ArrayList<>();
        if (model.getCandidates() != null && model.getCandidates().getMessageBlocks() != null) {
            for (KikTipMessageBlock messageBlock : model.getCandidates().getMessageBlocks()) {
                // The block's display name becomes the header title, which checkForEmptySections
                // later compares against fixed titles.
                items.add(new KikTipSectionItem(messageBlock.getDisplayName(), Gravity.START, true));
                // No candidates, or both lists null, falls to the empty-state branch; a list that
                // is present but empty takes this branch and adds no rows, leaving the header
                // alone.
                if (messageBlock.getCandidates() != null && (messageBlock.getCandidates().getInvitation() != null||messageBlock.getCandidates().getApplication() != null)) {
                    if (messageBlock.getCandidates().getInvitation() != null) {
                        for (KikTipInvitation invitation : messageBlock.getCandidates().getInvitation()) {
                            if (messageBlock.getState().equals("inbox")) {
                                // Every invitation row carries the invitation as its last argument
                                // and a null application, which lets removeNotificationWithId
                                // match it by invitation id.
                                items.add(new KikTipNotification(invitation.getTipGroup().getId(), invitation.getTipGroup().getTitle(), null, "Einladung", null, null, KikTipNotification.NotificationType.TYPE_OPEN, null, invitation));
                            } else if (messageBlock.getState().equals("outbox")) {
                                items.add(new KikTipNotification(invitation.getTipGroup().getId(), invitation.getDisplayName(), invitation.getTipGroup().getTitle(), "Einladung", null, "Zur\u00fcckziehen", KikTipNotification.NotificationType.TYPE_OUTGOING, null, invitation));
                            } else if (messageBlock.getState().equals("finished")) {
                                items.add(new KikTipNotification(invitation.getTipGroup().getId(), invitation.getDisplayName(), invitation.getTipGroup().getTitle(), "Einladung", invitation.getState(), null, KikTipNotification.NotificationType.TYPE_DONE, null, invitation));
                            }

                        }
                    }
                    if (messageBlock.getCandidates().getApplication() != null) {
                        for (KikTipApplication application : messageBlock.getCandidates().getApplication()) {
                            if (messageBlock.getState().equals("inbox")) {
                                // Application rows put the application in the second-to-last
                                // argument with a null invitation; incoming ones show the
                                // applicant's name and no group title.
                                items.add(new KikTipNotification(application.getTipGroup().getId(), application.getDisplayName(), null, "Bewerbung", null, null, KikTipNotification.NotificationType.TYPE_OPEN, application, null));
                            } else if (messageBlock.getState().equals("outbox")) {
                                items.add(new KikTipNotification(application.getTipGroup().getId(), application.getDisplayName(), application.getTipGroup().getTitle(), "Bewerbung", null, "Zur\u00fcckziehen", KikTipNotification.NotificationType.TYPE_OUTGOING, application, null));
                            } else if (messageBlock.getState().equals("finished")) {
                                items.add(new KikTipNotification(application.getTipGroup().getId(), application.getDisplayName(), application.getTipGroup().getTitle(), "Bewerbung", application.getState(), null, KikTipNotification.NotificationType.TYPE_DONE, application, null));
                            }

                        }
                    }

                } else {

                    // One text row per known state using the matching no-entries string;
                    // checkForEmptySections reuses the same strings.
                    if (messageBlock.getState().equals("inbox")) {
                        items.add(new KikTipTextItem(context.getResources().getString(R.string.tip_notification_inbox_no_entries), R.color.textColor_light, Gravity.START));
                    } else if (messageBlock.getState().equals("outbox")) {
                        items.add(new KikTipTextItem(context.getResources().getString(R.string.tip_notification_outbox_no_entries), R.color.textColor_light, Gravity.START));
                    } else if (messageBlock.getState().equals("finished")) {
                        items.add(new KikTipTextItem(context.getResources().getString(R.string.tip_notification_finished_no_entries), R.color.textColor_light, Gravity.START));
                    }
                }
            }
        }
        return items;
    }

    /**
     * Items that are none of the three known classes fall back to the base adapter's view type.
     */
    @Override public int getItemViewType(int position) {
        KikTipNotificationItem item = items.get(position);
        if (item instanceof KikTipSectionItem) {
            return VIEW_TYPE_SECTION;
        } else if (item instanceof KikTipNotification) {
            return VIEW_TYPE_NOTIFICATION;
        } else if (item instanceof KikTipTextItem) {
            return VIEW_TYPE_EMPTY_INFO;
        }
        return super.getItemViewType(position);
    }

    /**
     * Only the three view types defined above get a holder; any other type returns null.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case VIEW_TYPE_SECTION:
                view = inflater.inflate(R.layout.list_tip_section, parent, false);
                return new KikTipSectionViewHolder(view);
            case VIEW_TYPE_NOTIFICATION:
                view = inflater.inflate(R.layout.list_tip_notification, parent, false);
                return new KikTipNotificationItemViewHolder(view);
            case VIEW_TYPE_EMPTY_INFO:
                view = inflater.inflate(R.layout.list_tip_text, parent, false);
                return new KikTipTextViewHolder(view);
            default:
                return null;
        }
    }

    /**
     * The casts assume viewType came from getItemViewType for the same position, so item class and
     * holder class agree. The notification holder gets this adapter as its listener, which routes
     * clicks to the three callbacks below.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_SECTION:
                KikTipSectionViewHolder sectionViewHolder = (KikTipSectionViewHolder) holder;
                sectionViewHolder.bindView((KikTipSectionItem) getItem(position));
                break;
            case VIEW_TYPE_NOTIFICATION:
                KikTipNotificationItemViewHolder tgViewHolder = (KikTipNotificationItemViewHolder) holder;
                tgViewHolder.bindView((KikTipNotification) getItem(position), this);
                break;
            case VIEW_TYPE_EMPTY_INFO:
                KikTipTextViewHolder textViewHolder = (KikTipTextViewHolder) holder;
                textViewHolder.bindView((KikTipTextItem) getItem(position));
                break;
        }
    }

    /**
     * Removes the first notification whose application id, or else invitation id, equals cancelId;
     * later duplicates stay and nothing happens when no row matches. Only the list changes: no
     * notify call is made here, so the caller must refresh the RecyclerView.
     */
    public void removeNotificationWithId(String cancelId) {
        KikTipNotificationItem notificationItem = null;
        for (KikTipNotificationItem item : items) {
            if (item instanceof KikTipNotification) {
                KikTipNotification notification = (KikTipNotification) item;

                // A row with an application is compared only on the application id, even if it
                // also holds an invitation.
                if (notification.getApplication() != null) {
                    if (notification.getApplication().getId().equals(cancelId)) {
                        notificationItem = item;
                        break;
                    }
                } else if (notification.getInvitation() != null) {
                    if (notification.getInvitation().getId().equals(cancelId)) {
                        notificationItem = item;
                        break;
                    }
                }

            }
        }
        if (notificationItem != null) {
            items.remove(notificationItem);
        }
    }

    /**
     * Each callback passes the notification, and the holder-supplied position where there is one,
     * to the listener unchanged.
     */
    @Override public void onNotificationClicked(KikTipNotification notification) {
        if (listener != null) {
            listener.onNotificationClicked(notification);
        }
    }

    @Override public void onMarkAsReadClicked(KikTipNotification notification, int position) {
        if (listener != null) {
            listener.onMarkAsReadClicked(notification, position);
        }
    }

    @Override public void onCancelInvitationClicked(KikTipNotification notification, int position) {
        if (listener != null) {
            listener.onCancelInvitationClicked(notification, position);
        }
    }

    /**
     * Inserts the empty-state text under the first header that has no rows, meaning it is last or
     * directly followed by another header. Headers are recognized by title, ignoring case, and
     * those titles come from the message block display names; a header with any other title is
     * skipped. Returns after one insertion, so a call fills at most one section. Example: items
     * [Offen, Ausgang, row] make index 0 qualify, the inbox text goes in at 1 giving [Offen, text,
     * Ausgang, row], and notifyItemInserted(1) is sent.
     */
    public void checkForEmptySections() {
        for(int i = 0; i < items.size(); i++) {
            KikTipNotificationItem item = items.get(i);
            if(item instanceof KikTipSectionItem){
                // if last item or another section
                if(i == items.size() - 1 || items.get(i+1) instanceof KikTipSectionItem){
                    KikTipSectionItem sectionItem = (KikTipSectionItem) item;
                    if(sectionItem.getTitle().equalsIgnoreCase("Offen")){
                        items.add(i+1,new KikTipTextItem(context.getResources().getString(R.string.tip_notification_inbox_no_entries), R.color.textColor_light, Gravity.START));
                        notifyItemInserted(i+1);
                        return;
                    } else if (sectionItem.getTitle().equalsIgnoreCase("Ausgang")){
                        items.add(i+1,new KikTipTextItem(context.getResources().getString(R.string.tip_notification_outbox_no_entries), R.color.textColor_light, Gravity.START));
                        notifyItemInserted(i+1);
                        return;
                    } else if (sectionItem.getTitle().equalsIgnoreCase("Abgeschlossen")){
                        items.add(i+1,new KikTipTextItem(context.getResources().getString(R.string.tip_notification_finished_no_entries), R.color.textColor_light, Gravity.START));
                        notifyItemInserted(i+1);
                        return;
                    }

                }
            }
        }
    }
}
