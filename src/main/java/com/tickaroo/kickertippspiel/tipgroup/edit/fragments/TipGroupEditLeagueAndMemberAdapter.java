/*
 * Turns a wrapped tip group into the rows of a RecyclerView edit screen and handles removal of
 * those rows. getListItemsFromModel flattens the model into section headers, data rows and gray
 * placeholder rows. With type 1 it lists the leagues known at start and the leagues added since;
 * otherwise it lists participants and open invitations. getItemViewType maps each row class to a
 * view-type constant, and onCreateViewHolder and onBindViewHolder switch on that constant. Remove
 * clicks from the view holders all reach one private handler, which drops the row, tells the
 * listener and updates the model. Public helpers let the caller insert placeholders and relabel
 * the new-leagues header later.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.fragments;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTextWithIconSlideViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipSectionViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextWithIconViewHolder;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupEditItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipSectionItem;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardUserItem;
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardUserViewHolder;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TipGroupEditLeagueAndMemberAdapter extends KikBaseRecyclerAdapter<KikTipGroupWrapper, KikTipGroupEditItem>
        implements KikTextWithIconSlideViewHolder.KikTextWithIconSlideViewHolderListener,
        TipFoundGroupWizardUserViewHolder.TipFoundGroupWizardUserViewHolderListener,
        KikTipTextWithIconViewHolder.KikTipTextWithIconViewHolderListener {


    /**
     * Associated view-types
     */
    private static final int VIEW_TYPE_SECTION = 0;
    /**
     * These values must stay distinct, because getItemViewType returns them and both
     * onCreateViewHolder and onBindViewHolder decide on them.
     */
    private static final int VIEW_TYPE_TEXT_WITH_ICON_SLIDE = 1;
    private static final int VIEW_TYPE_TEXT_WITH_ICON = 2;
    private static final int VIEW_TYPE_USER = 3;
    private static final int VIEW_TYPE_TEXT_WITH_ICON_LINK = 4;

    /**
     * Set by the injection binding's injectMembers and passed to every user row holder when it is
     * bound.
     */
    @Inject
    KikTipImageApi imageApi;

    /**
     * Leagues the group had before editing. In type 1, any group league that is not equal to one
     * of these is listed under the new-leagues header. Null counts as no leagues.
     */
    private List<KikTipLeague> initialLeagues;
    /**
     * 1 selects the league layout and any other value selects members and invitations; only
     * getListItemsFromModel reads it.
     */
    private int type;
    private TipGroupEditLeagueAndMemberAdapterListener listener;
    /**
     * Chooses the _em variants of the league texts and is also passed to user rows. Texts are
     * fixed when a row is built, so it must be set before the list is built.
     */
    private boolean emModeEnabled;


    /**
     * Only stores its arguments. A null listener turns remove clicks into no-ops, because the
     * handler checks for it first.
     */
    public TipGroupEditLeagueAndMemberAdapter(Injector injector, int type, TipGroupEditLeagueAndMemberAdapterListener listener) {
        super(injector);
        this.type = type;
        this.listener = listener;
    }

    /**
     * The list is kept by reference and read when the item list is next built.
     */
    public void setInitialLeagues(List<KikTipLeague> initialLeagues) {
        this.initialLeagues = initialLeagues;
    }

    @Override
    protected List<KikTipGroupEditItem> getListItemsFromModel() {
        List<KikTipGroupEditItem> items = new ArrayList<>();
        KikTipGroup tipGroup = model.getTipgroup();
        if (tipGroup != null) {
            // type 1 lists leagues, any other type lists members and invitations
            if (type == 1) {
                // add header
                items.add(new KikTipSectionItem(getString(R.string.tip_group_edit_added_leagues_lbl), Gravity.START));
                // Each row keeps its league as data, so a remove click can hand the league object
                // to the listener.
                if (initialLeagues != null && initialLeagues.size() > 0) {
                    for (KikTipLeague league : initialLeagues) {
                        KikTipTextWithIconItem textWithIconItem = new KikTipTextWithIconItem(league.getLongName(), R.drawable.close_gray,
                                true);
                        textWithIconItem.setData(league);
                        items.add(textWithIconItem);
                    }
                } else {
                    // add empty item
                    items.add(createEmptyTextWithIconItem(getString(emModeEnabled ? R.string.tip_group_edit_no_leagues_em : R.string.tip_group_edit_no_leagues)));
                }
                // The section compares counts, not contents. For example, 5 group leagues against
                // 3 initial ones gives a header count of 2. The rows are the group leagues that
                // contains() does not find among the initial ones. Equal counts take the
                // zero-count branch below.
                if (tipGroup.getTipLeagues() != null && tipGroup.getTipLeagues().size() > 0 &&
                        (initialLeagues == null || tipGroup.getTipLeagues().size() > initialLeagues.size())) {
                    int pluralResourceId = !emModeEnabled ? R.plurals.tip_group_edit_new_added_leagues_lbl : R.plurals.tip_group_edit_new_added_leagues_lbl_em;
                    // With no initial leagues, every group league counts as new: 4 group leagues
                    // give a count of 4.
                    int newLeagueCount = tipGroup.getTipLeagues().size() - (initialLeagues != null ? initialLeagues.size() : 0);
                    items.add(new KikTipSectionItem(context.getResources().getQuantityString(pluralResourceId, newLeagueCount, newLeagueCount), Gravity.START));
                    for (KikTipLeague league : tipGroup.getTipLeagues()) {
                        if (initialLeagues == null || !initialLeagues.contains(league)) {
                            KikTipTextWithIconItem textWithIconItem = new KikTipTextWithIconItem(league.getLongName(), R.drawable.close_gray, true);
                            textWithIconItem.setData(league);
                            items.add(textWithIconItem);
                        }
                    }
                } else {
                    int emptyTextId = emModeEnabled ? R.string.tip_group_edit_no_new_leagues_em : R.string.tip_group_edit_no_new_leagues;
                    int pluralResourceId = emModeEnabled ? R.plurals.tip_group_edit_new_added_leagues_lbl_em : R.plurals.tip_group_edit_new_added_leagues_lbl;
                    // Passing 0 both as the quantity and as the format argument picks the zero
                    // plural form and prints 0 in it.
                    items.add(new KikTipSectionItem(context.getResources().getQuantityString(pluralResourceId, 0, 0), Gravity.START));
                    items.add(createEmptyTextWithIconItem(getString(emptyTextId)));
                }
            } else {
                items.add(new KikTipSectionItem(getString(R.string.tip_group_edit_members_lbl), Gravity.START));
                // Each participant becomes a user row, with the founder-or-admin result as its
                // flag and the participant kept as data for removal.
                if (tipGroup.getParticipants() != null && tipGroup.getParticipants().getParticipant() != null && tipGroup.getParticipants().getParticipant().size() > 0) {
                    for (KikTipParticipant participant : tipGroup.getParticipants().getParticipant()) {
                        TipFoundGroupWizardUserItem userItem = new TipFoundGroupWizardUserItem(null, participant.getId(), participant.getName(), null, participant.isFounder() || participant.isAdmin(),
                                participant.getMediaId());
                        userItem.setData(participant);
                        items.add(userItem);
                    }
                } else {
                    items.add(createEmptyTextWithIconItem(getString(R.string.tip_group_edit_no_members)));
                }
                items.add(new KikTipSectionItem(getString(R.string.tip_group_edit_invitations_lbl), Gravity.START));
                // Only invitations in the open state get rows. The placeholder appears only when
                // the list is null or empty, so a list with no open invitations leaves the header
                // without any rows.
                if (tipGroup.getCandidates() != null && tipGroup.getCandidates().getInvitation() != null && tipGroup.getCandidates().getInvitation().size() > 0) {
                    for (KikTipInvitation invitation : tipGroup.getCandidates().getInvitation()) {
                        if (invitation.getState().equals(KikTipNotification.notificationStateToString(KikTipNotification.NotificationState.STATE_OPEN))) {
                            TipFoundGroupWizardUserItem userItem;
                            // An invitation with an e-mail but no display name gets a row with no
                            // ids or name, and shows the e-mail set on the next line.
                            if (invitation.getDisplayName() == null && invitation.getEmail() != null) {
                                userItem = new TipFoundGroupWizardUserItem(null, null, null, null, false,
                                        invitation.getMediaId());
                                userItem.setEMail(invitation.getEmail());
                            } else {
                                userItem = new TipFoundGroupWizardUserItem(String.valueOf(invitation.getUserId()), String.valueOf(invitation.getParticipantId()), invitation.getDisplayName(),
                                        invitation.getDisplayLocation(),
                                        false,
                                        invitation.getMediaId());
                            }
                            if (invitation.isOldInvite()) {
                                userItem.setIsOldInvite(true);
                            }
                            userItem.setData(invitation);
                            items.add(userItem);
                        }
                    }
                } else {
                    items.add(createEmptyTextWithIconItem(getString(R.string.tip_group_edit_no_invitations)));
                }
            }
        }
        return items;
    }

    /**
     * Placeholder rows use 0 as the icon resource and gray text. getItemViewType then sends them
     * to the plain or link type depending on isLink.
     */
    private KikTipTextWithIconItem createEmptyTextWithIconItem(String text) {
        KikTipTextWithIconItem item = new KikTipTextWithIconItem(text, 0, false);
        item.setTextColorResId(R.color.text_gray);
        return item;
    }

    @Override
    public int getItemViewType(int position) {
        KikTipGroupEditItem item = getItem(position);
        if (item instanceof KikTipSectionItem) {
            return VIEW_TYPE_SECTION;
        } else if (item instanceof KikTipTextWithIconItem) {
            KikTipTextWithIconItem tipTextWithIconItem = (KikTipTextWithIconItem) item;
            if (tipTextWithIconItem.isSlide()) {
                return VIEW_TYPE_TEXT_WITH_ICON_SLIDE;
            } else if (tipTextWithIconItem.isLink()) {
                return VIEW_TYPE_TEXT_WITH_ICON_LINK;
            }
            return VIEW_TYPE_TEXT_WITH_ICON;
        } else if (item instanceof TipFoundGroupWizardUserItem) {
            return VIEW_TYPE_USER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SECTION) {
            return new KikTipSectionViewHolder(inflater.inflate(R.layout.list_tip_section, parent, false));
        } else if (viewType == VIEW_TYPE_TEXT_WITH_ICON_SLIDE) {
            return new KikTextWithIconSlideViewHolder(inflater.inflate(R.layout.list_text_with_icon_slide, parent, false), this);
        } else if (viewType == VIEW_TYPE_TEXT_WITH_ICON) {
            return new KikTipTextWithIconViewHolder(inflater.inflate(R.layout.list_tip_text_with_icon, parent, false));
        } else if (viewType == VIEW_TYPE_TEXT_WITH_ICON_LINK) {
            return new KikTipTextWithIconViewHolder(inflater.inflate(R.layout.list_tip_text_with_icon_ripple_complete, parent, false));
        } else if (viewType == VIEW_TYPE_USER) {
            return new TipFoundGroupWizardUserViewHolder(inflater.inflate(R.layout.list_invite_user, parent, false), context, this);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        if (viewType == VIEW_TYPE_SECTION) {
            ((KikTipSectionViewHolder) holder).bindViewWithHtml((KikTipSectionItem) getItem(position));
        } else if (viewType == VIEW_TYPE_TEXT_WITH_ICON_SLIDE) {
            ((KikTextWithIconSlideViewHolder) holder).bindView((KikTipTextWithIconItem) getItem(position));
        } else if (viewType == VIEW_TYPE_TEXT_WITH_ICON) {
            ((KikTipTextWithIconViewHolder) holder).bindViewWithHtml((KikTipTextWithIconItem) getItem(position), null);
        } else if (viewType == VIEW_TYPE_TEXT_WITH_ICON_LINK) {
            ((KikTipTextWithIconViewHolder) holder).bindViewWithHtml((KikTipTextWithIconItem) getItem(position),
                    this);
        } else if (viewType == VIEW_TYPE_USER) {
            ((TipFoundGroupWizardUserViewHolder) holder).bind((TipFoundGroupWizardUserItem) getItem(position), imageApi, false, emModeEnabled);
        }
    }

    /**
     * Only user rows and text rows take part. The row is removed at the clicked position and the
     * listener gets its data object. The model is then updated according to the data type.
     * Invitations are marked cancelled and applications rejected in place. Participants are
     * removed from the model list. Leagues change only through the listener.
     */
    private void onPositiveClicked(KikTipGroupEditItem item, int position)  {
        if (listener != null) {
            Object objectData;
            if (item instanceof TipFoundGroupWizardUserItem || item instanceof KikTipTextWithIconItem) {
                if (item instanceof TipFoundGroupWizardUserItem) {
                    objectData = ((TipFoundGroupWizardUserItem) item).getData();
                } else {
                    objectData = ((KikTipTextWithIconItem) item).getData();
                }
                notifyItemRemoved(position);
                items.remove(position);
                listener.onItemRemoved(objectData);
                if (objectData instanceof KikTipInvitation) {
                    int index = model.getTipgroup().getCandidates().getInvitation().indexOf(objectData);
                    if (index != -1) {
                        ((KikTipInvitation) objectData).setState(KikTipNotification.notificationStateToString(KikTipNotification.NotificationState.STATE_CANCELLED));
                        model.getTipgroup().getCandidates().getInvitation().set(index, (KikTipInvitation) objectData);
                    }
                    // check if we were last
                    if (wasLastInvitation()) {
                        // Once the removed row is gone, the placeholder goes into the same slot,
                        // directly under the invitations header.
                        items.add(position, createEmptyTextWithIconItem(getString(R.string.tip_group_edit_no_invitations)));
                        notifyItemInserted(position);
                    }
                } else if (objectData instanceof KikTipApplication) {
                    int index = model.getTipgroup().getCandidates().getApplication().indexOf(objectData);
                    if (index != -1) {
                        ((KikTipApplication) objectData).setState(KikTipNotification.notificationStateToString(KikTipNotification.NotificationState.STATE_REJECTED));
                        model.getTipgroup().getCandidates().getApplication().set(index, (KikTipApplication) objectData);
                    }
                    // check if we were last
                    if (wasLastApplication()) {
                        items.add(position, createEmptyTextWithIconItem(getString(R.string.tip_group_edit_no_applications)));
                        notifyItemInserted(position);
                    }
                } else if (objectData instanceof KikTipParticipant) {
                    // Removal uses equals, so the first participant equal to the data object
                    // leaves the list.
                    model.getTipgroup().getParticipants().getParticipant().remove(objectData);
                }
            }
        }
    }

    /**
     * Returns true when no invitation in the model is still open, which includes an empty list. It
     * runs after the removed invitation was set to cancelled, so that invitation does not count.
     */
    private boolean wasLastInvitation() {
        // check if we were last
        for (KikTipInvitation invitation : model.getTipgroup().getCandidates().getInvitation()) {
            if (invitation.getState().equals(KikTipNotification.notificationStateToString(KikTipNotification.NotificationState.STATE_OPEN))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Works like wasLastInvitation, but for applications, and runs after the clicked application
     * was set to rejected.
     */
    private boolean wasLastApplication() {
        // check if we were last
        for (KikTipApplication application : model.getTipgroup().getCandidates().getApplication()) {
            if (application.getState().equals(KikTipNotification.notificationStateToString(KikTipNotification.NotificationState.STATE_OPEN))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onPositiveClicked(final TipFoundGroupWizardUserItem item, final int position) {
        onPositiveClicked((KikTipGroupEditItem) item, position);
    }

    @Override
    public void onPositiveClicked(final KikTipTextWithIconItem item, final int position) {
        onPositiveClicked((KikTipGroupEditItem) item, position);
    }

    @Override
    public void onDetailClicked(KikTipTextWithIconItem item) {
    }

    /**
     * Receives the data object of a removed row: a league, participant, invitation or application.
     */
    public interface TipGroupEditLeagueAndMemberAdapterListener {
        void onItemRemoved(Object item);
    }

    /**
     * Resolves a string resource through the adapter's context. All row texts here are built
     * through it.
     */
    public String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * Inserts the "no new leagues" placeholder at the given position and notifies the view. The
     * text variant follows emModeEnabled at call time.
     */
    public void createNoNewLeagueText(int position) {
        int emptyTextId = emModeEnabled ? R.string.tip_group_edit_no_new_leagues_em : R.string.tip_group_edit_no_new_leagues;
        items.add(position, createEmptyTextWithIconItem(getString(emptyTextId)));
        notifyItemInserted(position);
    }


    /**
     * Works like createNoNewLeagueText, but inserts the placeholder for the initial leagues
     * section.
     */
    public void createNoInitialLeagueText(int position) {
        int emptyTextId = emModeEnabled ? R.string.tip_group_edit_no_leagues_em : R.string.tip_group_edit_no_leagues;
        items.add(position, createEmptyTextWithIconItem(getString(emptyTextId)));
        notifyItemInserted(position);
    }

    /**
     * The position must point at the new-leagues header, because the row found there is replaced
     * outright. For example, a count of 1 picks the singular plural form and prints 1.
     */
    public void updateNewLeaguesCount(int position, int newLeagueCount) {
        int pluralResourceId = emModeEnabled ? R.plurals.tip_group_edit_new_added_leagues_lbl_em : R.plurals.tip_group_edit_new_added_leagues_lbl;
        items.remove(position);
        items.add(position, new KikTipSectionItem(context.getResources().getQuantityString(pluralResourceId, newLeagueCount, newLeagueCount), Gravity.START));
        notifyItemChanged(position);
    }

    /**
     * Takes effect for rows built afterwards. User rows also receive the flag again on each bind.
     */
    public void setEmModeEnabled(boolean isEmModeEnabled) {
        this.emModeEnabled = isEmModeEnabled;
    }
}
