/*
 * Renders KikAdBannerItem entries of a mixed RecyclerView list as ad rows and ties their loading
 * to the host's lifecycle. onCreateViewHolder records each ad holder it inflates and
 * onBindViewHolder remembers the latest list. onResumeAdvertisment rescans that list for banners
 * and, when the developer ad-banner preference is on, starts loading in each recorded holder,
 * while onPauseAdvertisment stops them. When a holder reports a failed ad, onAdFailure drops the
 * banner from the shared list and asks the optional listener to update the adapter.
 */
package com.tickaroo.kickerlib.advertisment;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates.AbsAdapterDelegate;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.listener.KikRecyclerAdBannerListener;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.viewholder.advertisement.KikAdRecyclerViewHolder;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class KikAdvertisementAdapterDelegate<T extends List<?>> extends AbsAdapterDelegate<T> implements KikRecyclerAdBannerListener {

    private static final String LOG_TAG = KikAdvertisementAdapterDelegate.class.getSimpleName();

    /**
     * Callbacks to the owning adapter: extra handling for a failed ad and the notifications that
     * refresh the list after a removal or a resume.
     */
    public interface KikAdvertisementAdapterDelegateListener {
        void doAdditionalStuffOnAdFailure(KikAdBannerItem item, KikAdRecyclerViewHolder holder);
        void notifyItemRemoved(int position);
        void notifyDataSetChanged();
    }

    private LayoutInflater inflater;
    private Context context;
    private int layoutResId;

    /**
     * Holders are added in onCreateViewHolder so resume and pause can start and stop loading in
     * each one.
     */
    private final List<KikAdRecyclerViewHolder> adViewHolders = new ArrayList<>(6);
    /**
     * Snapshot of banner items taken by collectAdBannerItems at the last resume;
     * updateBannerGroupId works only on this snapshot.
     */
    private final List<KikAdBannerItem> bannerItems = new ArrayList<>(6);
    /**
     * The list last passed to onBindViewHolder, stored by reference; it stays null until the first
     * bind, and onAdFailure removes from it directly.
     */
    private T items;

    private KikAdvertisementAdapterDelegateListener listener;

    public KikAdvertisementAdapterDelegate(final Activity activity, final int viewType) {
        this(activity, viewType, R.layout.list_advertisment_item, null);
    }

    /**
     * @param activity current activity
     * @param viewType layout list item
     * @param layoutResId how advertisement ListItem should be layed out
     */
    public KikAdvertisementAdapterDelegate(final Activity activity, final int viewType, final int layoutResId) {
        this(activity, viewType, layoutResId, null);
    }

    /**
     * @param activity current activity
     * @param viewType layout list item
     */
    public KikAdvertisementAdapterDelegate(final Activity activity, final int viewType, final KikAdvertisementAdapterDelegateListener listener) {
        this(activity, viewType, R.layout.list_advertisment_item, listener);
    }

    /**
     * @param activity current activity
     * @param viewType layout list item
     * @param layoutResId how advertisement ListItem should be layed out
     * @param listener the KikAdvertismentAdapterDelegate Listener
     */
    public KikAdvertisementAdapterDelegate(final Activity activity, final int viewType, final int layoutResId, final KikAdvertisementAdapterDelegateListener listener) {
        super(viewType);
        this.context = activity;
        this.inflater = activity.getLayoutInflater();
        this.listener = listener;
        this.layoutResId = layoutResId;
    }

    @Override
    public boolean isForViewType(T items, int position) {
        // Claims a position only when the item there is a KikAdBannerItem.
        return items.get(position) instanceof KikAdBannerItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        KikAdRecyclerViewHolder holder = new KikAdRecyclerViewHolder((ViewGroup) inflater.inflate(layoutResId, parent, false), this);
        adViewHolders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(T items, int position, RecyclerView.ViewHolder viewHolder) {
        // Kept so a later resume can scan it and an ad failure can remove from it.
        this.items = items;
        Object object = items.get(position);
        // Binding is skipped and only logged when the item or holder has an unexpected type.
        if (object instanceof KikAdBannerItem) {
            KikAdBannerItem adItem = (KikAdBannerItem) object;
            if (viewHolder instanceof KikAdRecyclerViewHolder) {
                ((KikAdRecyclerViewHolder) viewHolder).bindView(adItem);
            } else {
                Log.e(LOG_TAG, "Item at position " + position +
                               " has wrong viewholder " +
                               "(actual: " + viewHolder +
                               " - expected: " + KikAdRecyclerViewHolder.class.getSimpleName() + ")");
            }
        } else {
            Log.e(LOG_TAG, "Item at position " + position + " is of wrong type " +
                           "(actual: " + object +
                           " - expected: " + KikAdBannerItem.class.getSimpleName() + ")");
        }
    }

    // Abstract Activity Methods

    /**
     * This method has to be called in onResume
     */
    public void onResumeAdvertisment() {
        // Lets the adapter rebind first; the banner snapshot is then rebuilt from the remembered
        // list.
        if(this.listener != null) {
            this.listener.notifyDataSetChanged();
        }

        /*
         * Reload ad only on resume, when the developer option is active.
         */
        collectAdBannerItems();
        // Loading starts only when the developer ad-banner preference is set; otherwise holders
        // are left as they are.
        if (KikBaseSharedPrefs.getInstance(context).isDeveloperShowAdBanner()) {
            for (KikAdRecyclerViewHolder holder : adViewHolders) {
                holder.startLoading();
            }
        }
    }

    /**
     * This method has to be called in onPause
     */
    public void onPauseAdvertisment() {
        for (KikAdRecyclerViewHolder holder : adViewHolders) {
            holder.stopLoading();
        }
    }


    /**
     * This method can be used to update the groupId for all banner items.
     * Call "notifiyDataSetChanged()" for the adapter after you called this method
     * and the items are bound again with the correct groupId
     *
     * @param groupId
     */
    public void updateBannerGroupId(int groupId) {
        // Banners added to the list after the last resume are not updated, since bannerItems is
        // refilled only in onResumeAdvertisment.
        for (KikAdBannerItem bannerItem : bannerItems) {
            bannerItem.setGroupId(groupId);
        }
    }

    private void collectAdBannerItems() {
        // Cleared first so repeated resumes do not add the same banner twice; a null list leaves
        // the snapshot empty.
        bannerItems.clear();
        if (items != null) {
            for (Object obj : items) {
                if (obj instanceof KikAdBannerItem) {
                    bannerItems.add((KikAdBannerItem) obj);
                }
            }
        }
    }

    public boolean containsAdBannerItems() {
        return !bannerItems.isEmpty();
    }

    //#######################################
    // Implementation RecyclerAdBannerListener
    //#######################################

    @Override
    public void onAdFailure(KikAdBannerItem adBannerItem, KikAdRecyclerViewHolder adRecyclerViewHolder) {
        // The index is read before removal so the adapter can be told which row vanished; remove
        // uses equals, so only the first equal banner goes. Example: a banner at index 3 gives
        // notifyItemRemoved(3).
        int index = items.indexOf(adBannerItem);
        items.remove(adBannerItem);

        if(listener != null) {
            listener.doAdditionalStuffOnAdFailure(adBannerItem, adRecyclerViewHolder);

            // -1 means the banner was not in the list, so no removal is reported.
            if(index > -1) {
                listener.notifyItemRemoved(index);
            }
        }

    }


}
