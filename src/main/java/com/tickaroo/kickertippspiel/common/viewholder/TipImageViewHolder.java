/*
 * A list row for a tip group card showing an image, name, location and member count. One bindView
 * loads the image asynchronously through the image API, with this holder as the load target. It
 * shows the spinner until onBitmapLoaded or onBitmapFailed runs. The other bindView shows a
 * preview at once, from a Base64 string or from a fallback drawable. Both paths set the text
 * fields through bind.
 */
package com.tickaroo.kickertippspiel.common.viewholder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipImageItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipImagePreviewItem;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.views.spinner.KikLoadingSpinner;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.utils.FileUtils;

public class TipImageViewHolder extends RecyclerView.ViewHolder implements IImageLoader.ITarget
{
    /**
     * Root view, kept for its Context when the fallback drawable is loaded.
     */
    private View v;
    private ImageView image;
    private TextView  name;
    private TextView  location;
    private TextView  member;
    private TextView memberLabel;

    private KikLoadingSpinner loadingSpinner;

    public TipImageViewHolder(View v)
    {
        super(v);
        this.v = v;
        this.image = (ImageView) v.findViewById(R.id.list_tipgroup_image_item_image);
        this.name = (TextView) v.findViewById(R.id.list_tipgroup_image_item_name);
        this.location = (TextView) v.findViewById(R.id.list_tipgroup_image_item_location);
        this.member = (TextView) v.findViewById(R.id.list_tipgroup_image_item_member);
        this.memberLabel = (TextView) v.findViewById(R.id.list_tipgroup_image_item_member_label);
        this.loadingSpinner = (KikLoadingSpinner) v.findViewById(R.id.loadingAnimation);
    }

    /**
     * The spinner is shown and the image hidden before the load starts, so a bitmap from an
     * earlier binding stays hidden until onBitmapLoaded shows the new one.
     */
    public void bindView(KikTipImageItem element, KikTipImageApi tipImageApi)
    {
        loadingSpinner.tint(R.color.gray_light);
        loadingSpinner.setVisibility(View.VISIBLE);
        image.setVisibility(View.GONE);
        tipImageApi.loadImage(itemView.getContext(), element.getImageType(), element.getImageId(), element.getWidth(), element.getHeight(), this);
        bind(element.getName(), element.getLocation(), element.getMembers());
    }

    /**
     * Nothing is loaded here, so the spinner is hidden and the image shown straight away.
     */
    public void bindView(KikTipImagePreviewItem element)
    {
        loadingSpinner.setVisibility(View.GONE);
        image.setVisibility(View.VISIBLE);
        final String imageString = element.getImageString();
        // A null or empty string falls back to the bundled join background drawable.
        if (KikStringUtils.isNotEmpty(imageString))
        {
            image.setImageBitmap(FileUtils.decodeBase64(imageString));
        } else
        {
            image.setImageDrawable(ContextCompat.getDrawable(v.getContext(), R.drawable.tip_group_join_background));
        }
        bind(element.getName(), element.getLocation(), element.getMembers());

    }

    /**
     * Location is hidden when null or empty. Member is a count held as a string: null, empty or
     * "0" clears the number and hides the label, "1" gives the singular label, and any other
     * value, such as "12", gives the plural. The comparisons are on strings, so "01" counts as
     * plural.
     */
    private void bind(String name, String loc, String member)
    {
        this.name.setText(name);
        if (KikStringUtils.isNotEmpty(loc))
        {
            this.location.setText(loc);
            this.location.setVisibility(View.VISIBLE);
        } else
        {
            this.location.setVisibility(View.GONE);
        }

        if (KikStringUtils.isNotEmpty(member) && !member.equals("0"))
        {
            this.member.setText(member);
            this.memberLabel.setVisibility(View.VISIBLE);
            if (member.equals("1"))
            {
                this.memberLabel.setText("Mitglied");
            } else
            {
                this.memberLabel.setText("Mitglieder");
            }

        } else
        {
            this.member.setText("");
            this.memberLabel.setVisibility(View.GONE);
        }

    }

    @Override public void onBitmapLoaded(Bitmap bitmap)
    {
        loadingSpinner.setVisibility(View.GONE);
        image.setVisibility(View.VISIBLE);
        image.setImageBitmap(bitmap);
    }

    /**
     * The spinner is hidden, but the image stays GONE as set in bindView, so the row shows no
     * picture.
     */
    @Override public void onBitmapFailed(Drawable errorDrawable)
    {
        loadingSpinner.setVisibility(View.GONE);
    }

    /**
     * Nothing to prepare, because bindView already shows the spinner before the load starts.
     */
    @Override public void onPrepareLoad(Drawable placeHolderDrawable)
    {

    }
}
