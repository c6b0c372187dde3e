/*
 * Shows one photo in a list row, sized to the display width by an aspect ratio, and turns a tap
 * into a one-image slideshow handed to a listener. Both bindView overloads load the image URL,
 * resize the view through setImageRatio and set a click handler on the ripple view from the base
 * holder. On a click, the handler builds a title from the team name and season id, wraps the
 * single image in a list wrapper and passes the slideshow on. The last ratio applied is kept in
 * imageRatio, so a recycled row skips the relayout when the ratio has not changed.
 */
package com.tickaroo.kickerlib.core.viewholder.team;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tickaroo.kickerlib.clubdetails.roster.model.KikTeamPhoto;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.history.KikHistoryDetailsPicture;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshowImage;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshowImageListWrapper;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class KikTeamPhotoViewHolder extends KikRippleRecyclerViewHolder {

    public ImageView teamphoto;

	/**
	 * Last ratio applied to the layout. The value -1 means none yet, so the first bind always
	 * resizes unless the ratio passed is itself -1.
	 */
	double imageRatio = -1;

    public KikTeamPhotoViewHolder(View view) {

        super(view);
        teamphoto = view.findViewById(R.id.season_teamimage);

    }


    public void bindView(final KikTeamPhoto item , IImageLoader iImageLoader,
            final KikTeamPhotoViewHolderListener listener, final String seasonId, final String teamName) {

        String url = item.getPhotoUrl();

        iImageLoader.loadImage(teamphoto, url);
		// The row's context supplies the display width used to compute the height.
		setImageRatio(item.getImageRatio(), itemView.getContext());

        // Replaces the listener from any earlier bind, so a recycled row opens the slideshow of
        // its current item.
        ripple.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

				KikSlideshow slideshow = new KikSlideshow();
				slideshow.setTitle(getSlideshowTitle(seasonId,teamName));

				KikSlideshowImage slideShowImage = new KikSlideshowImage();
				slideShowImage.setUrl(item.getPhotoUrl());

				// The caption is set only when present; otherwise the slideshow image carries no
				// text.
				if (item.getPhotoText() != null){
					slideShowImage.setText(item.getPhotoText());
				}

				KikSlideshowImageListWrapper slideShowWrapper = new KikSlideshowImageListWrapper();
				List<KikSlideshowImage> list = new ArrayList<>();
				list.add(slideShowImage);
				slideShowWrapper.setImages(list);
				slideshow.setImages(slideShowWrapper);

                listener.onTeamPhotoClicked(slideshow);
            }
        });


	}

	/**
	 * Works like the team-photo overload, but reads the big icon URL and the big-image ratio from
	 * a history picture.
	 */
	public void bindView(final KikHistoryDetailsPicture item , IImageLoader iImageLoader,
				  final KikTeamPhotoViewHolderListener listener, final String seasonId, final String teamName) {

		String url = item.getIconBig();

		iImageLoader.loadImage(teamphoto, url);
		setImageRatio(item.getBigImageRatio(), itemView.getContext());

		ripple.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View view) {

				KikSlideshow slideshow = new KikSlideshow();
				slideshow.setTitle(getSlideshowTitle(seasonId,teamName));

				KikSlideshowImage slideShowImage = new KikSlideshowImage();
				slideShowImage.setUrl(item.getIconBig());

				if (item.getPhotoText() != null){
					slideShowImage.setText(item.getPhotoText());
				}

				KikSlideshowImageListWrapper slideShowWrapper = new KikSlideshowImageListWrapper();
				List<KikSlideshowImage> list = new ArrayList<>();
				list.add(slideShowImage);
				slideShowWrapper.setImages(list);
				slideshow.setImages(slideShowWrapper);

				listener.onTeamPhotoClicked(slideshow);
			}
		});


	}


	/**
	 * The height is the display width divided by the ratio, so the ratio is width over height. For
	 * example, a 1080 px wide display and a ratio of 1.5 give a height of 720 px, truncated to an
	 * int. The width is always set to MATCH_PARENT.
	 */
	public void setImageRatio(double ratio, Context context){

		if (imageRatio !=ratio){

			int width = KikDisplayUtils.getDisplayWidth(context);
			double multiplier = ratio;
			double height =  width / multiplier;

			ViewGroup.LayoutParams params = teamphoto.getLayoutParams();
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			params.height = (int) (height);
			teamphoto.setLayoutParams(params);
		}
		// Stored even when unchanged, so the next bind compares against the latest ratio.
		imageRatio = ratio;

	}

	/**
	 * Joins the team name and season id with a space and turns underscores in the season id into
	 * slashes, so "Club" and "2019_20" give "Club 2019/20". Without a team name the result starts
	 * with a space. When both are empty it returns null rather than an empty string.
	 */
	private String getSlideshowTitle(String seasonId, String teamName) {
		String title = "";

		if (StringUtils.isNotEmpty(teamName)){
			title += teamName;
		}

		if (StringUtils.isNotEmpty(seasonId)){
			title += " " + seasonId.replace("_", "/");
		}

		if (StringUtils.isEmpty(title)){
			title = null;
		}

		return title;
	}

	public interface KikTeamPhotoViewHolderListener {


		public void onTeamPhotoClicked(KikSlideshow slideshow);
	}
}
