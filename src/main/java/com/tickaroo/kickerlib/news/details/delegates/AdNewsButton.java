/*
 * Renders UiNewsButton entries of a screen item list as a row showing the button title, and passes
 * taps on that row to an IRefHandler as a RefNewsButton reference. The adapter asks isForViewType
 * whether an item belongs here, then calls onCreateViewHolder to inflate row_news_details_button,
 * then onBindViewHolder, which hands the item to the holder. The handler given to the constructor
 * goes to every holder this delegate creates, so a null handler leaves all of its rows without a
 * tap action.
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
import com.tickaroo.kickerlib.core.ref.IRefHandler;
import com.tickaroo.kickerlib.core.ref.RefNewsButton;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.util.List;

/**
 * Adapter delegate for a news button
 */
public class AdNewsButton extends AbsListItemAdapterDelegate<UiNewsButton, IUiScreenItem, AdNewsButton.NewsButtonViewHolder> {

    /**
     * Shared by every holder created here; may be null, in which case rows get no click listener.
     */
    private IRefHandler refHandler;

    public AdNewsButton(IRefHandler refHandler) {
        this.refHandler = refHandler;
    }

    /**
     * Matches by runtime type only, so any UiNewsButton at any position is drawn by this delegate.
     */
    @Override protected boolean isForViewType(@NonNull IUiScreenItem item, @NonNull List<IUiScreenItem> items, int position) {
        return item instanceof UiNewsButton;
    }

    @NonNull @Override public NewsButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new NewsButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news_details_button, parent, false), refHandler);
    }

    /**
     * Payloads are ignored, so partial updates also rebind the whole row.
     */
    @Override protected void onBindViewHolder(@NonNull UiNewsButton item, @NonNull NewsButtonViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindView(item);
    }

    static class NewsButtonViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        private IRefHandler refHandler;

        public NewsButtonViewHolder(View itemView, IRefHandler refHandler) {
            super(itemView);

            this.refHandler = refHandler;

            title = (TextView) itemView.findViewById(R.id.news_details_button_title);
        }

        /**
         * The tap sends a new RefNewsButton that carries nothing from the item, so every button
         * row produces the same reference.
         */
        public void bindView(UiNewsButton item) {
            title.setText(item.getTitle());

            if (refHandler != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        refHandler.handleRef(new RefNewsButton());
                    }
                });
            }

            // Set in both cases: attaching a click listener marks the view clickable, and without
            // a handler no listener is attached and the row is marked not clickable.
            itemView.setClickable(refHandler != null);
        }

    }
}
