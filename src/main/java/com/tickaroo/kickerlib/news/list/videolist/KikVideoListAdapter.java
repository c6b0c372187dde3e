/*
 * Feeds a RecyclerView with video news items, inflating one list_home_videolist_item row per entry
 * and giving each row the shared image loader and click listener. The list is replaced as a whole
 * through setVideoList, and each bind looks its item up by position in that list.
 */
package com.tickaroo.kickerlib.news.list.videolist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.home.KikVideoNewsItem;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.news.list.KikNewsListAdapter;

import java.util.List;

public class KikVideoListAdapter extends RecyclerView.Adapter<KikVideoListItemViewHolder> {

    private LayoutInflater inflater;
    private IImageLoader imageLoader;
    private List<KikVideoNewsItem> videoList;
    private KikNewsListAdapter.KikNewsListAdapterListener listener;

    public KikVideoListAdapter(LayoutInflater inflater, IImageLoader imageLoader, KikNewsListAdapter.KikNewsListAdapterListener kikNewsListAdapterListener) {
        this.inflater = inflater;
        this.imageLoader = imageLoader;
        this.listener = kikNewsListAdapterListener;
    }

    /**
     * Only stores the reference: rows change once the adapter is notified, and later edits to the
     * same list show up on the next bind.
     */
    public void setVideoList(List<KikVideoNewsItem> videoList) {
        this.videoList = videoList;
    }

    @Override
    public KikVideoListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KikVideoListItemViewHolder(inflater.inflate(R.layout.list_home_videolist_item, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(KikVideoListItemViewHolder holder, int position) {
        holder.bind(videoList.get(position), imageLoader);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not asked for a position before a
        // list is set.
        return videoList != null ? videoList.size() : 0;
    }
}
