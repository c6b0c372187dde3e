/*
 * Backs one page of a group-founding wizard, chosen by the type passed at construction: type 0
 * lists the group's leagues, any other value lists the current user plus the invitations.
 * getListItemsFromModel turns the model's tip group into row items, getItemViewType maps each
 * item's class to a view type constant, and the create and bind methods build and fill the
 * matching holder. When a holder reports a removal, the row is dropped, the listener is told and
 * the model's list shrinks, with a placeholder row when it becomes empty. The injected imageApi
 * and userManager must be set before rows are built or bound.
 */
package com.tickaroo.kickertippspiel.tipgroup.found.fragments;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipBoldTextItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipThinTextItem;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTextWithIconSlideViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipSectionViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextWithIconViewHolder;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupEditItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipSectionItem;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardUserItem;
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardUserViewHolder;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class TipFoundGroupWizardLeagueAndMemberAdapter extends KikBaseRecyclerAdapter<KikTipGroupWrapper, KikTipGroupEditItem> implements
        KikTextWithIconSlideViewHolder.KikTextWithIconSlideViewHolderListener, TipFoundGroupWizardUserViewHolder.TipFoundGroupWizardUserViewHolderListener {

    /**
     * Row kinds shared by getItemViewType, onCreateViewHolder and onBindViewHolder; the three
     * methods must agree on these values.
     */
    private static final int VIEW_TYPE_SECTION = 0;
    private static final int VIEW_TYPE_TEXT_WITH_ICON_SLIDE = 1;
    private static final int VIEW_TYPE_TEXT_WITH_ICON = 2;
    private static final int VIEW_TYPE_TEXT = 3;
    private static final int VIEW_TYPE_THIN_TEXT = 4;
    private static final int VIEW_TYPE_BOLD_TEXT = 5;
    private static final int VIEW_TYPE_USER = 6;
    /**
     * Selects the alternative league texts and is passed to each user row at bind time; changing
     * it does not rebuild the rows.
     */
    private boolean emModeEnabled;
    @Inject
    KikTipImageApi imageApi;

    @Inject
    KikIUserManager userManager;

    /**
     * When null, both removal callbacks do nothing at all, so the row stays visible.
     */
    private TipFoundGroupWizardLeagueAdapterListener listener;

    /**
     * 0 selects the league page; every other value selects the member page.
     */
    private int type;

    public TipFoundGroupWizardLeagueAndMemberAdapter(Injector injector, int type, TipFoundGroupWizardLeagueAdapterListener listener) {
        super(injector);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected List<KikTipGroupEditItem> getListItemsFromModel() {
        List<KikTipGroupEditItem> items = new ArrayList<>();

        // May be null; both branches then show only their placeholder row instead of entries.
        KikTipGroup group = model.getTipgroup();

        if (type == 0) {
            items.add(new KikTipBoldTextItem(
                    getString(R.string.tip_group_found_wizard_league_title),
                    0,
                    Gravity.START,
                    18,
                    R.color.window_background));
            String desc = "";
            if (!emModeEnabled) {
                desc = getString(R.string.tip_group_found_wizard_league_title_description);
            } else {
                desc = getString(R.string.tip_group_found_wizard_league_title_description_em);
            }
            items.add(new KikTipThinTextItem(
                    desc,
                    R.color.text_gray,
                    Gravity.START,
                    0,
                    R.color.window_background));

            items.add(new KikTipSectionItem(
                    getString(R.string.tip_group_found_wizard_league_title),
                    Gravity.START
            ));

            // League rows are built with the slide flag true, so they get the sliding holder; each
            // carries its league via setData so a later removal can find it in the model.
            if (group != null && group.getTipLeagues() != null && group.getTipLeagues().size() > 0) {
                for (KikTipLeague league : group.getTipLeagues()) {
                    KikTipTextWithIconItem item = new KikTipTextWithIconItem(league.getLongName(), R.drawable.close_gray, true);
                    item.setData(league);
                    items.add(item);
                }
            } else {
                String emMode = "";
                if (!emModeEnabled) {
                    emMode = getString(R.string.tip_group_found_wizard_league_no_leagues);
                } else {
                    emMode = getString(R.string.tip_group_found_wizard_league_no_leagues_em);
                }
                // The placeholder is a thin text row with its own colours, so it renders as
                // VIEW_TYPE_THIN_TEXT and cannot be slid away.
                items.add(createEmptyTextWithIconItem(emMode));
            }
        } else {
            items.add(new KikTipBoldTextItem(
                    getString(R.string.tip_group_found_wizard_member_title),
                    0,
                    Gravity.START,
                    18,
                    R.color.window_background));

            items.add(new KikTipThinTextItem(getString(R.string.tip_group_found_wizard_member_title_description),
                    R.color.text_gray,
                    Gravity.START,
                    0,
                    R.color.window_background));

            items.add(new KikTipThinTextItem(
                    getString(R.string.tip_group_found_wizard_member_add_members),
                    R.color.text_gray,
                    Gravity.START,
                    0,
                    R.color.window_background));

            // The current user's row comes from userManager.getUser() and is the only user row
            // built with true; it has no setData, so removing it never reaches the invitation
            // list.
            TipFoundGroupWizardUserItem userItem = new TipFoundGroupWizardUserItem(
                    userManager.getUser().getUserId(),
                    userManager.getUser().getParticipantId(),
                    userManager.getUser().getDisplayName(),
                    null,
                    true,
                    userManager.getUser().getMediaId());
            items.add(userItem);

            items.add(new KikTipSectionItem(
                    getString(R.string.tip_group_found_wizard_member_invitations),
                    Gravity.START
            ));

            // One user row per invitation, in list order; the whole chain is null-checked, so a
            // missing candidates object or list falls through to the placeholder.
            if (group != null && group.getCandidates() != null && group.getCandidates().getInvitation() != null && group.getCandidates().getInvitation().size() > 0) {
                TipFoundGroupWizardUserItem item;
                for (KikTipInvitation invitation : group.getCandidates().getInvitation()) {
                    // An invitation with an email but no display name becomes a row without ids,
                    // name or location, showing the email set below.
                    if(invitation.getDisplayName() == null && invitation.getEmail() != null) {
                        item = new TipFoundGroupWizardUserItem(
                                null,
                                null,
                                null,
                                null,
                                false,
                                invitation.getMediaId());
                        item.setEMail(invitation.getEmail());
                        item.setData(invitation);
                    } else {
                        // Every other invitation, including one with neither name nor email, gets
                        // ids converted to strings plus name and location.
                        item = new TipFoundGroupWizardUserItem(
                                String.valueOf(invitation.getUserId()),
                                String.valueOf(invitation.getParticipantId()),
                                invitation.getDisplayName(),
                                invitation.getDisplayLocation(),
                                false,
                                invitation.getMediaId());
                        item.setData(invitation);
                    }
                    items.add(item);
                }
            } else {
                items.add(createEmptyTextWithIconItem(getString(R.string.tip_group_found_wizard_member_no_members)));
            }
        }
        return items;
    }

    /**
     * Gray-dark text on a white background with value 15, unlike the description rows, which use 0
     * on the window background.
     */
    private KikTipThinTextItem createEmptyTextWithIconItem(String string) {
        return new KikTipThinTextItem(
                string,
                R.color.gray_dark,
                Gravity.START,
                15,
                R.color.white);
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order, so an item that passes several instanceof tests gets the first
        // matching type; moving a test can change which holder a row receives.
        KikTipGroupEditItem item = this.getItem(position);
        if (item instanceof KikTipSectionItem) {
            return VIEW_TYPE_SECTION;
        } else if (item instanceof TipFoundGroupWizardUserItem) {
            return VIEW_TYPE_USER;
        } else if (item instanceof KikTipTextWithIconItem) {
            if (((KikTipTextWithIconItem) item).isSlide()) {
                return VIEW_TYPE_TEXT_WITH_ICON_SLIDE;
            } else {
                return VIEW_TYPE_TEXT_WITH_ICON;
            }
        } else if (item instanceof KikTipThinTextItem) {
            return VIEW_TYPE_THIN_TEXT;
        } else if (item instanceof KikTipBoldTextItem) {
            return VIEW_TYPE_BOLD_TEXT;
        } else if (item instanceof KikTipTextItem) {
            return VIEW_TYPE_TEXT;
        } else {
            // Items of other classes keep the base adapter's view type.
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type not listed here, such as one from the base class, yields null.
        switch (viewType) {
            case VIEW_TYPE_SECTION:
                return new KikTipSectionViewHolder(inflater.inflate(R.layout.list_tip_sectionnormal, parent, false));
            case VIEW_TYPE_TEXT_WITH_ICON_SLIDE:
                return new KikTextWithIconSlideViewHolder(inflater.inflate(R.layout.list_text_with_icon_slide, parent, false), this);
            case VIEW_TYPE_TEXT_WITH_ICON:
                return new KikTipTextWithIconViewHolder(inflater.inflate(R.layout.list_tip_text_with_icon, parent, false));
            case VIEW_TYPE_TEXT:
                return new KikTipTextViewHolder(inflater.inflate(R.layout.list_tip_text, parent, false));
            case VIEW_TYPE_THIN_TEXT:
                return new KikTipTextViewHolder(inflater.inflate(R.layout.list_tip_thintext, parent, false));
            case VIEW_TYPE_BOLD_TEXT:
                return new KikTipTextViewHolder(inflater.inflate(R.layout.list_tip_boldtext, parent, false));
            case VIEW_TYPE_USER:
                // The user holder gets this adapter as its listener, which routes its removal
                // clicks to onPositiveClicked(TipFoundGroupWizardUserItem, int).
                return new TipFoundGroupWizardUserViewHolder(inflater.inflate(R.layout.list_invite_user, parent, false), context, this);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        // The view type comes from the base adapter, and each cast relies on getItemViewType
        // having picked that type for this position's item.
        switch (viewType) {
            case VIEW_TYPE_SECTION:
                ((KikTipSectionViewHolder) holder).bindView((KikTipSectionItem) getItem(position));
                break;
            case VIEW_TYPE_TEXT_WITH_ICON_SLIDE:
                ((KikTextWithIconSlideViewHolder) holder).bindView((KikTipTextWithIconItem) getItem(position));
                break;
            case VIEW_TYPE_TEXT_WITH_ICON:
                ((KikTipTextWithIconViewHolder) holder).bindView((KikTipTextWithIconItem) getItem(position), null);
                break;
            case VIEW_TYPE_TEXT:
                ((KikTipTextViewHolder) holder).bindView((KikTipTextItem) getItem(position));
                break;
            case VIEW_TYPE_THIN_TEXT:
                ((KikTipTextViewHolder) holder).bindView((KikTipThinTextItem) getItem(position));
                break;
            case VIEW_TYPE_BOLD_TEXT:
                ((KikTipTextViewHolder) holder).bindView((KikTipBoldTextItem) getItem(position));
                break;
            case VIEW_TYPE_USER:
                ((TipFoundGroupWizardUserViewHolder) holder).bind((TipFoundGroupWizardUserItem) getItem(position), imageApi, false, emModeEnabled);
                break;
        }
    }

    /**
     * Handles removal of a sliding league row. The row goes first, then the listener gets the
     * league, then every model league with the same id is dropped. Example: leagues at positions 3
     * and 4; removing 4 leaves one league, while removing the last one at 3 empties the model list
     * and a placeholder is inserted at 3.
     */
    @Override
    public void onPositiveClicked(KikTipTextWithIconItem item, int position) {
        if (listener != null) {

            Object data = item.getData();

            // Notifying before removing from items still gives the right position, because the
            // list change and the notice happen on the same call before any redraw.
            notifyItemRemoved(position);
            items.remove(position);

            listener.onItemRemoved(data);


            if (data instanceof KikTipLeague) {

                Iterator<KikTipLeague> iterator = model.getTipgroup().getTipLeagues().iterator();
                while (iterator.hasNext()) {
                    KikTipLeague league = iterator.next();
                    // Comparing by id rather than by reference removes every league sharing that
                    // id, even if the model holds other instances.
                    if (league.getLeagueId().contentEquals(((KikTipLeague) data).getLeagueId())) {
                        iterator.remove();
                    }
                }
                // Uses the same EM-dependent text as the initial empty case, so the placeholder
                // matches a fresh build.
                if (model.getTipgroup().getTipLeagues().size() == 0) {
                    items.add(position, createEmptyTextWithIconItem(getString(emModeEnabled ? R.string.tip_group_found_wizard_league_no_leagues_em : R.string.tip_group_found_wizard_league_no_leagues)));
                    notifyItemInserted(position);
                }
            }

        }
    }

    /**
     * Handles removal of a user row. Only invitation data changes the model, and
     * List.remove(Object) drops the first invitation equal to the item's data, which is the
     * instance set in getListItemsFromModel.
     */
    @Override
    public void onPositiveClicked(TipFoundGroupWizardUserItem item, int position) {
        if (listener != null) {

            Object data = item.getData();

            notifyItemRemoved(position);
            items.remove(position);

            listener.onItemRemoved(data);

            if (data instanceof KikTipInvitation) {
                model.getTipgroup().getCandidates().getInvitation().remove(data);
                // The placeholder reuses the freed position, so it sits directly under the
                // invitations section row once the last invitation is gone.
                if (model.getTipgroup().getCandidates().getInvitation().size() == 0) {
                    items.add(position, createEmptyTextWithIconItem(getString(R.string.tip_group_found_wizard_member_no_members)));
                    notifyItemInserted(position);
                }
            }
        }
    }


    /**
     * Receives the data object of each removed row: a KikTipLeague, a KikTipInvitation, or
     * whatever a user row carries.
     */
    public interface TipFoundGroupWizardLeagueAdapterListener {
        void onItemRemoved(Object data);
    }

    /**
     * Resolves strings through the adapter's context, so the context must be set before rows are
     * built.
     */
    private String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * Call before the rows are built. Otherwise only user rows rebound later see the new value
     * until the list is rebuilt.
     */
    public void setEmModeEnabled(boolean emModeEnabled) {
        this.emModeEnabled = emModeEnabled;
    }
}
