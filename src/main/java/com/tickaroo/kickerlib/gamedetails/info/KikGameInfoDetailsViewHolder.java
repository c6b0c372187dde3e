/*
 * Binds the facts of one match into a recycled list item. Each text row goes through show, which
 * hides the row when its value is empty and otherwise adds a German label. Photos go through
 * loadPhoto, which hides the image when there is no URL or no loader. The grade, chances and
 * corners rows appear only when soccer is true, and the player-of-the-match block appears only
 * when that player has a name.
 */
package com.tickaroo.kickerlib.gamedetails.info;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoDetails;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.tiklib.string.StringUtils;

/**
 * The facts of a match: kick-off, stadium, spectators, referee, the player of the match and, for
 * football, grade, chances and corners. Rows without a value are hidden.
 */
public class KikGameInfoDetailsViewHolder extends RecyclerView.ViewHolder {

    TextView date;
    TextView stadium;
    TextView spectators;
    TextView referee;
    ImageView refereePhoto;
    TextView refereeText;
    TextView grade;
    TextView chances;
    TextView corners;
    View potmContainer;
    ImageView potmPhoto;
    TextView potmName;
    TextView potmText;

    /**
     * Every view is looked up once here and reused on each later bind.
     */
    public KikGameInfoDetailsViewHolder(View itemView) {
        super(itemView);
        date = (TextView) itemView.findViewById(R.id.list_gameinfo_details_date);
        stadium = (TextView) itemView.findViewById(R.id.list_gameinfo_details_stadium);
        spectators = (TextView) itemView.findViewById(R.id.list_gameinfo_details_spectators);
        referee = (TextView) itemView.findViewById(R.id.list_gameinfo_details_referee);
        refereePhoto = (ImageView) itemView.findViewById(R.id.list_gameinfo_details_referee_photo);
        refereeText = (TextView) itemView.findViewById(R.id.list_gameinfo_details_referee_text);
        grade = (TextView) itemView.findViewById(R.id.list_gameinfo_details_grade);
        chances = (TextView) itemView.findViewById(R.id.list_gameinfo_details_chances);
        corners = (TextView) itemView.findViewById(R.id.list_gameinfo_details_corners);
        potmContainer = itemView.findViewById(R.id.list_gameinfo_details_potm_container);
        potmPhoto = (ImageView) itemView.findViewById(R.id.list_gameinfo_details_potm_photo);
        potmName = (TextView) itemView.findViewById(R.id.list_gameinfo_details_potm_name);
        potmText = (TextView) itemView.findViewById(R.id.list_gameinfo_details_potm_text);
    }

    public void bindView(final KikGameInfoDetails details, Context context, boolean soccer, IImageLoader imageLoader,
            final KikGameInfoAdapter.KikGameInfoAdapterListener listener) {
        // A null details object returns early and leaves the views showing whatever the previous
        // bind set.
        if (details == null) {
            return;
        }
        show(date, "Anstoß", details.getDate());
        show(stadium, "Stadion", details.getStadium());
        show(spectators, "Zuschauer", details.getSpectators());
        // The referee line is built up only from a non-empty name. For example, name A, country B
        // and grade 2 give A (B), Note 2. Without a name, the country and grade are dropped and
        // the row is hidden.
        String refereeLine = details.getRefereeName();
        if (StringUtils.isNotEmpty(refereeLine) && StringUtils.isNotEmpty(details.getRefereeCountry())) {
            refereeLine = refereeLine + " (" + details.getRefereeCountry() + ")";
        }
        if (StringUtils.isNotEmpty(refereeLine) && StringUtils.isNotEmpty(details.getRefereeGrade())) {
            refereeLine = refereeLine + ", Note " + details.getRefereeGrade();
        }
        show(referee, "Schiedsrichter", refereeLine);
        show(refereeText, null, details.getRefereeText());
        loadPhoto(refereePhoto, details.getRefereePhoto(), imageLoader);

        // The match grade follows the same rule: 4 - text appears only when both parts are
        // non-empty, and the text is never shown alone.
        String gradeLine = details.getGrade();
        if (StringUtils.isNotEmpty(gradeLine) && StringUtils.isNotEmpty(details.getGradeText())) {
            gradeLine = gradeLine + " - " + details.getGradeText();
        }
        // For non-football matches null is passed, so show hides these rows.
        show(grade, "Spielnote", soccer ? gradeLine : null);
        show(chances, "Chancen", soccer ? details.getChances() : null);
        show(corners, "Ecken", soccer ? details.getCorners() : null);

        // When there is no name, the whole container is hidden and its photo, texts and click
        // handler are left untouched.
        if (StringUtils.isNotEmpty(details.getPotmName())) {
            potmContainer.setVisibility(View.VISIBLE);
            show(potmName, "Spieler des Spiels", details.getPotmName());
            show(potmText, null, details.getPotmText());
            loadPhoto(potmPhoto, details.getPotmPhoto(), imageLoader);
            // A click handler is set only when the listener allows it and the player has an id.
            // Otherwise any handler left over from an earlier bind is cleared, because holders are
            // reused.
            if (listener != null && listener.onGameInfoMvpClickedEnabled() && StringUtils.isNotEmpty(details.getPotmId())) {
                potmContainer.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        listener.onGameInfoMvpClicked(details.getPotmId());
                    }
                });
            } else {
                potmContainer.setOnClickListener(null);
            }
        } else {
            potmContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A null label shows the bare value. Otherwise the text reads label: value, for example
     * Zuschauer: 30000.
     */
    private static void show(TextView view, String label, String value) {
        if (StringUtils.isNotEmpty(value)) {
            view.setText(label == null ? value : label + ": " + value);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private static void loadPhoto(ImageView view, String url, IImageLoader imageLoader) {
        if (StringUtils.isNotEmpty(url) && imageLoader != null) {
            view.setVisibility(View.VISIBLE);
            imageLoader.loadImage(view, url, R.drawable.default_player_small);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
