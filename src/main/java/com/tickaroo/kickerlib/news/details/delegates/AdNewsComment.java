/*
 * Shows UiNewsComment entries as a row with user name, title, text and an optional date, inflated
 * from row_news_comment. The adapter uses isForViewType to pick this delegate, onCreateViewHolder
 * to build a row, and onBindViewHolder, which passes the item to the holder's bindView. The holder
 * looks up its four text views once when it is created, so each bind only copies strings into them
 * and toggles the date's visibility.
 */
package com.tickaroo.kickerlib.news.details.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.util.List;

/**
 * Adapter delegate for a news comment item
 */
public class AdNewsComment extends AbsListItemAdapterDelegate<UiNewsComment, IUiScreenItem, AdNewsComment.NewsCommentViewHolder> {

    /**
     * Matches any UiNewsComment by runtime type, regardless of position or neighbouring items.
     */
    @Override protected boolean isForViewType(@NonNull IUiScreenItem item, @NonNull List<IUiScreenItem> items, int position) {
        return item instanceof UiNewsComment;
    }

    @NonNull @Override public NewsCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new NewsCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news_comment, parent, false));
    }

    /**
     * Payloads are ignored; every bind, including a partial update, rewrites all four fields.
     */
    @Override protected void onBindViewHolder(@NonNull UiNewsComment item, @NonNull NewsCommentViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindView(item);
    }

    /**
     * Caches the four TextViews found by id in the row layout; findViewById returns null if the
     * layout lacks an id, and bindView would then fail on that view.
     */
    static class NewsCommentViewHolder extends RecyclerView.ViewHolder {

        private TextView username;
        private TextView title;
        private TextView text;
        private TextView date;

        public NewsCommentViewHolder(View itemView) {
            super(itemView);

            username = (TextView) itemView.findViewById(R.id.news_comment_username);
            title = (TextView) itemView.findViewById(R.id.news_comment_title);
            text = (TextView) itemView.findViewById(R.id.news_comment_text);
            date = (TextView) itemView.findViewById(R.id.news_comment_date);
        }

        public void bindView(UiNewsComment item) {

            username.setText(item.getUsername());
            title.setText(item.getTitle());
            text.setText(item.getText());

            // Both branches set visibility because holders are reused: if comment A has an empty
            // date its row goes GONE, and when that row is rebound to comment B with a date,
            // VISIBLE must be set again or B's date stays hidden.
            if (KikStringUtils.isEmpty(item.getDate())) {
                date.setVisibility(View.GONE);
            } else {
                date.setVisibility(View.VISIBLE);
                date.setText(item.getDate());
            }
        }

    }
}
