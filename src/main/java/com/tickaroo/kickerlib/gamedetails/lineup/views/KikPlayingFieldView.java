/*
 * Lays out a team's starting lineup on a drawn pitch. setPlayers adds a background view, then one
 * small profile view per starter, each placed by absolute margins that getPosition derives from
 * the player's numeric position code and the display size read in initUI. Tapping a profile opens
 * the player's details through the link service. The background's height is set once the frame has
 * been measured, through a one-shot pre-draw listener.
 */
package com.tickaroo.kickerlib.gamedetails.lineup.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.match.KikMatchTeam;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;

import java.util.List;

public class KikPlayingFieldView extends FrameLayout {

    private Context context;
    /**
     * Display dimensions are read once at construction, so positions follow the screen size, not
     * this view's measured size.
     */
    private int devicewidth;
    private int deviceheight;

    private String seasonId;

    public KikPlayingFieldView(Context context) {
        super(context);
        initUI(context);
    }

    public KikPlayingFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public KikPlayingFieldView(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        initUI(context);
    }

    private void initUI(Context context) {
        FrameLayout.LayoutParams frmlprm = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        setLayoutParams(frmlprm);
        devicewidth = KikDisplayUtils.getDisplayWidth(context);
        deviceheight = KikDisplayUtils.getDisplayHeight(context);
    }

    public void setPlayers(List<KikPlayer> plys, final IImageLoader imageLoader,
                           List<KikEvent> events, final KikMatchTeam team,
                           final KikLinkService linkService,
                           final String seasonId) {

        final KikPlayingFieldBackgroundView bgview = new KikPlayingFieldBackgroundView(getContext());
        bgview.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(bgview);

        for (final KikPlayer player : plys) {
            // Only entries whose substitute value equals starter, ignoring case, get a profile,
            // and getSubstitude must not return null here.
            if (player.getSubstitude().equalsIgnoreCase("starter")) {
                KikPlayerSmallProfile profile = new KikPlayerSmallProfile(getContext());

                if (player.hasGoalShots()) {
                    profile.addEvent(1);
                }

                // The card checks are exclusive, so at most one card code is added: yellow-red
                // wins over red, and red wins over yellow.
                if (player.hasYellowRedCard()) {
                    profile.addEvent(3);
                } else if (player.hasRedCard()) {
                    profile.addEvent(4);
                } else if (player.hasYellowCard()) {
                    profile.addEvent(2);
                }

                if (player.hasSubstitude()) {
                    profile.addEvent(5);
                }

                // Positions use a field height of four fifths of the display height, for example
                // 1536 for a 1920-pixel display.
                profile.setLayoutParams(getPosition(player.getPosition(), devicewidth, (int) (deviceheight - (deviceheight / 5f))));
                profile.setPlayerPic(player.getIconSmall(), imageLoader);
                profile.setPlayerName(player.getShortName());
                profile.setPlayerGrade(player.getGrade());
                profile.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Without an id there is no details screen, so a short toast is shown
                        // instead; an empty season id is sent as "0".
                        if (player.getId() == null) {
                            Toast.makeText(context, "F\u00fcr diesen Spieler existieren keine Detailinformationen", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent playerIntent = linkService.getPlayerDetailsIntent(context, player.getId(), team.getId(), (KikStringUtils.isNotEmpty(seasonId) ? seasonId : "0"));
                            context.startActivity(playerIntent);
                        }
                    }
                });
                addView(profile);
            }
        }

        // The background was added with wrap-content height. Once the frame has a non-zero height,
        // this listener stretches the background to match and removes itself, and returning true
        // lets the draw go ahead.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                int height = getHeight();
                if (height > 0) {
                    bgview.getLayoutParams().height = height;
                    bgview.requestLayout();
                    getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });

    }

    // Computes the layout params for a player's position code (row in the tens, column in the ones).
    private FrameLayout.LayoutParams getPosition(int pos, int w, int h) {
        // Row is the tens digit minus one and column is the ones digit, so 35 gives row 2 and
        // column 5. Row 0 (codes 10 to 19) is always centered at column 5.
        int row = (pos / 10) - 1;
        int col = 0;
        if (row != 0) {
            col = pos - ((row + 1) * 10);
        } else {
            col = 5;
        }

        // Columns run right to left in ninths of w minus 50: for w 1080 and column 5, x is 1030 -
        // 572.2 + 25 = 482.8. y rises a tenth of h per row, so row 0 sits at h.
        float x = w - 50 - ((((float) w - 50f) / 9f) * col) + 25f;
        float y = (h - ((h / 10f) * row));

        // A profile is a sixth of the width wide and 1.18 times that tall, 180 by 212 at 1080. The
        // left margin moves back by a sixth of that width (482 becomes 452), and the top moves
        // down by half the height.
        FrameLayout.LayoutParams flprms = new FrameLayout.LayoutParams(w / 6, (int) ((w / 6) * 1.18));
        flprms.setMargins((int) x - (flprms.width / 6), (int) y + (flprms.height / 2), 0, 0);
        flprms.gravity = (Gravity.LEFT | Gravity.TOP);

        return flprms;
    }

}
