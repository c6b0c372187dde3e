/*
 * Inflates tip game row layouts from the kickertippspiel resources, binds each one to its view
 * holder, then reads texts, visibilities and click callbacks off the views. inflate and text are
 * shared helpers, and each test builds its own holder and model, so the tests share no state.
 * Clicks are simulated with performClick and recorded in local lists that the listeners add to.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipProfileLeaguePlacing;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupLeagueRanking;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickerlib.views.tippspiel.KikLeagueRankViewHolder;
import com.tickaroo.kickertippspiel.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tip game's rows (notifications, profile, tip group home, tips of a match) on the layouts their adapters inflate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TipRowLayoutsTest {

    /**
     * Inflates into a fresh FrameLayout with attachToRoot false, so the row gets layout params but
     * stays detached, as a row made for a RecyclerView adapter would.
     */
    private View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, new FrameLayout(RuntimeEnvironment.getApplication()), false);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void anOpenNotificationShowsItsTextsAndOpensOnATap() {
        List<KikTipNotification> opened = new ArrayList<>();
        KikTipNotificationItemViewHolder holder = new KikTipNotificationItemViewHolder(inflate(R.layout.list_tip_notification));
        // Built with type TYPE_OPEN. The title "Antrag" and the fourth argument are the texts
        // expected in the title view and the subsubtitle view below.
        KikTipNotification notification = new KikTipNotification(7, "Antrag", "sub", "Tippgruppe Nord", "open", null,
                KikTipNotification.NotificationType.TYPE_OPEN, null, null);
        // Only onNotificationClicked records anything, so the size check below counts only taps
        // that reach it, not cancel or mark-as-read calls.
        holder.bindView(notification, new KikTipNotificationItemViewHolder.KikTipNotificationItemViewHolderListener() {
            public void onCancelInvitationClicked(KikTipNotification n, int position) { }
            public void onNotificationClicked(KikTipNotification n) { opened.add(n); }
            public void onMarkAsReadClicked(KikTipNotification n, int position) { }
        });
        assertEquals("Antrag", text(holder.itemView, R.id.list_tip_notification_title));
        assertEquals("Tippgruppe Nord", text(holder.itemView, R.id.list_tip_notification_subsubtitle));
        // The tap goes to the holder's ripple view, not to itemView, so the open action has to be
        // wired to ripple.
        holder.ripple.performClick();
        assertEquals(1, opened.size());
    }

    @Test
    public void profilePlacingAndTipGroupLeagueRankShowTheirValues() {
        KikTipProfileLeaguePlacingViewHolder placing = new KikTipProfileLeaguePlacingViewHolder(inflate(R.layout.list_tip_profile_league_placing));
        // With these constructor arguments the row shows the description and points, and its
        // divider ends up GONE, as the last check pins down.
        placing.bind(new KikTipProfileLeaguePlacing("Bundesliga", "4.", "120", 1, null, false, true, true), null);
        assertEquals("Bundesliga", text(placing.itemView, R.id.list_tip_profile_league_placing_description));
        assertEquals("120", text(placing.itemView, R.id.list_tip_profile_league_placing_points));
        assertEquals(View.GONE, placing.itemView.findViewById(R.id.list_tip_profile_league_placing_divider).getVisibility());

        List<String> leagues = new ArrayList<>();
        KikLeagueRankViewHolder rank = new KikLeagueRankViewHolder(inflate(R.layout.list_tipgroup_home_leagueranking));
        // The rank is given as "3" and the view must show "3.", so binding with setShowRank(true)
        // appends the period.
        KikTipGroupLeagueRanking ranking = new KikTipGroupLeagueRanking("2. Liga", "3");
        ranking.setLeagueId("2");
        ranking.setShowRank(true);
        // The listener is a method reference that adds the received id to the list. Clicking the
        // item view must pass the id set with setLeagueId, here "2".
        rank.bind(ranking, leagues::add);
        assertEquals("3.", text(rank.itemView, R.id.list_tipgroup_home_leagueranking_ranking));
        assertEquals("2. Liga", text(rank.itemView, R.id.list_tipgroup_home_leagueranking_name));
        rank.itemView.performClick();
        assertEquals("2", leagues.get(0));
    }

    @Test
    public void theCloseRowOfShownTipsShowsLoadingOnlyWhileTipsLoad() {
        // Both extra constructor arguments are null, so bind and setShowLoading must work without
        // them.
        KikTipCloseViewHolder holder = new KikTipCloseViewHolder(inflate(R.layout.list_matchday_tip_close_button), null, null);
        KikTipButtonItem item = new KikTipButtonItem("Tipps anzeigen");
        // With loading set on the item, bind must show the loadingTip view and hide the
        // openTippApp button.
        item.setLoadingTips(true);
        holder.bind(item, false);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.loadingTip).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.openTippApp).getVisibility());
        // setShowLoading changes the same view directly, without binding the item again.
        holder.setShowLoading(false);
        assertTrue(holder.itemView.findViewById(R.id.loadingTip).getVisibility() == View.GONE);
    }
}
