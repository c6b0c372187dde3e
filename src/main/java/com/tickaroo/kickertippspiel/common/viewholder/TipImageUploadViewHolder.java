/*
 * A list row that shows an image upload control. The constructor clears the background of the
 * row's image view and looks up the upload view. bindView binds the item and listener, then asks
 * the image API to load the item's image into it.
 */
package com.tickaroo.kickertippspiel.common.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipImageUploadItem;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.views.tippspiel.KikImageUploadView;
import com.tickaroo.kickertippspiel.R;

public class TipImageUploadViewHolder extends KikRippleRecyclerViewHolder
{
    private KikImageUploadView      imageUploadView;

    public TipImageUploadViewHolder(View v)
    {
        super(v);
        ImageView protectionWarnImage = (ImageView) v.findViewById(R.id.list_item_tip_image);
        protectionWarnImage.setBackground(null);
        imageUploadView = (KikImageUploadView) v.findViewById(R.id.image_edit);
    }

    public void bindView(KikTipImageUploadItem item, KikTipImageApi tipImageApi, KikImageUploadView.KikImageUploadViewListener listener)
    {
        imageUploadView.bindView(item, listener);
        // The image id is parsed with Long.valueOf, so a null or non-numeric id throws
        // NumberFormatException.
        tipImageApi.loadImage(itemView.getContext(), 1, imageUploadView.getImage(), Long.valueOf(item.getImageId()), item.getWidth(), item.getHeight());
    }
}
