/*
 * Shows betting quotes for one match, or one combined bet over several tipped matches, in a
 * FrameLayout inflated at construction. bindView shows the home, draw and guest quotes, or a
 * winner line with sized spans once tip results exist, or a prompt when quotes are missing, and
 * wires clicks to the optional listener. Bound odds stay in odds so a KikTipUpdatedEvent, received
 * from EventBus while attached, can update the matching odd and rebind. The okhttp Callback
 * methods only log or ignore results.
 */
package com.tickaroo.kickerlib.advertisment.odds;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.event.KikTipUpdatedEvent;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KikOddsView extends FrameLayout implements Callback {

    private TextView quoteHome;
    private TextView quoteHomeTeam;
    private TextView quoteDraw;
    private TextView quoteGuest;
    private TextView quoteGuestTeam;
    private TextView winnerText;
    private View quoteContainer;
    private View quoteHomeContainer;
    private View quoteDrawContainer;
    private View quoteGuestContainer;

    private KikOddsViewClickListener clickListener;

    /**
     * Odds last bound: the caller's list after a multi-odd bind, otherwise a fresh one-element
     * list; tip events and getOddMatchesCount read it.
     */
    private List<KikOdd> odds;
    /**
     * Set only while a multi-odd bind draws its combined bet, so that bind keeps the list in
     * odds. Single-odd binds replace odds with the one odd.
     */
    private boolean fromList = false;

    public KikOddsView(Context context) {
        super(context);
        init();
    }

    public KikOddsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KikOddsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public KikOddsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * Called from every constructor, so child views and odds exist before any bind.
     */
    private void init() {
        inflate(getContext(), R.layout.bwin, this);
        quoteHome = findViewById(R.id.bwin_quote_home);
        quoteHomeTeam = findViewById(R.id.bwin_quote_home_team);
        quoteDraw = findViewById(R.id.bwin_quote_draw);
        quoteGuest = findViewById(R.id.bwin_quote_guest);
        quoteGuestTeam = findViewById(R.id.bwin_quote_guest_team);
        winnerText = findViewById(R.id.bwin_winner_text);
        quoteContainer = findViewById(R.id.bwin_quote_container);
        quoteHomeContainer = findViewById(R.id.bwin_quote_home_container);
        quoteGuestContainer = findViewById(R.id.bwin_quote_guest_container);
        quoteDrawContainer = findViewById(R.id.bwin_quote_draw_container);
        odds = new ArrayList<>();
    }

    public void setClickListener(KikOddsViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while attached, so onEventMainThread gets tip updates just for
        // views on screen, and unregistering on detach releases the bus's reference.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void bindView(final List<KikOdd> odds) {
        // Null or empty lists change nothing, leaving the previous content and visibility.
        if(odds != null && odds.size() > 0) {
            if(odds.size() == 1){
                bindView(odds.get(0));
            } else {
                fromList = true;
                this.odds = odds;
                // Builds a combined bet: home becomes the product of each tipped match's chosen
                // quote, draw and guest are 1 only to pass the quote check, and homeResult 1 to 0
                // forces the winner line. Example: a home win at 1.5 and a draw at 3.0 give home
                // 4.5.
                KikOdd odd = new KikOdd();
                odd.setHomeResult(1);
                odd.setGuestResult(0);
                odd.setGuest(1);
                odd.setDraw(1);
                odd.setHome(1);

                for(KikOdd oneOdd : odds) {
                    // Entries without both tip results or with a home quote of 0 or less add
                    // nothing.
                    if(oneOdd != null && oneOdd.getHomeResult() != null && oneOdd.getGuestResult() != null && oneOdd.getHome() > 0) {
                        odd.appendMatchId(oneOdd.getMatchId());
                        // The tipped outcome decides which quote, id and string join the combined
                        // bet: home win, guest win, or draw when results are equal.
                        if(oneOdd.getHomeResult() > oneOdd.getGuestResult()) {
                            odd.setHome(odd.getHome() * oneOdd.getHome());
                            odd.appendHomeId(oneOdd.getHomeId());
                            odd.appendResultOdd(oneOdd.getHomeString());
                        }
                        else if(oneOdd.getHomeResult() < oneOdd.getGuestResult()) {
                            odd.setHome(odd.getHome() * oneOdd.getGuest());
                            odd.appendHomeId(oneOdd.getGuestId());
                            odd.appendResultOdd(oneOdd.getGuestString());
                        }
                        else {
                            odd.setHome(odd.getHome() * oneOdd.getDraw());
                            odd.appendHomeId(oneOdd.getDrawId());
                            odd.appendResultOdd(oneOdd.getDrawString());
                        }
                    }
                }

                bindView(odd);
                // Reset so later single-odd binds replace odds again.
                fromList = false;
            }
        }
    }

    public void bindView(final KikOdd odd) {
        if(odd != null) {
            setVisibility(View.VISIBLE);
            if(!fromList){
                this.odds = new ArrayList<>();
                this.odds.add(odd);
            }
            // A combined bet with no usable entries keeps home at 1 and so shows the prompt
            // instead of quotes.
            if(odd.getHome() > 1 && odd.getDraw() > 0 && odd.getGuest() > 0) {
                quoteContainer.setVisibility(View.VISIBLE);
                winnerText.setVisibility(View.GONE);

                quoteHome.setText(odd.getHomeString());
                quoteHomeTeam.setText(odd.getHomeTeam());
                quoteDraw.setText(odd.getDrawString());
                quoteGuest.setText(odd.getGuestString());
                quoteGuestTeam.setText(odd.getGuestTeam());

                // Once a tip exists the quotes give way to a winner line.
                if(odd.getHomeResult() != null && odd.getGuestResult() != null) {
                    quoteContainer.setVisibility(View.GONE);
                    winnerText.setVisibility(View.VISIBLE);
                    // Passes true only when exactly one odd in odds has both results set.
                    String result = odd.getPossibleWin(getOddMatchesCount() == 1);
                    SpannableString winnerString = new SpannableString("Wette 10 €. Gewinne " + result + " €");
                    // Offsets follow the fixed prefix: 0-5 "Wette", 6-10 "10 €", 11-19 " Gewinne",
                    // and the result starts at 20.
                    winnerString.setSpan(new RelativeSizeSpan(1f), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    winnerString.setSpan(new RelativeSizeSpan(1.2f), 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    winnerString.setSpan(new RelativeSizeSpan(1f), 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Example: for result "45,00" the comma is at 2, so 20-22 "45" is enlarged,
                    // 23-25 "00" stays normal, and 26 to the end enlarges "€", skipping the space
                    // at 25.
                    if(result.contains(",")) {
                        int index = result.indexOf(",");
                        winnerString.setSpan(new RelativeSizeSpan(1.2f), 20, 20 + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        winnerString.setSpan(new RelativeSizeSpan(1f), 20 + index + 1, 20 + result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        winnerString.setSpan(new RelativeSizeSpan(1.2f), 20 + result.length() + 1, winnerString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    else {
                        // Without a comma the whole result and the trailing " €" are enlarged.
                        winnerString.setSpan(new RelativeSizeSpan(1.2f), 20, winnerString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    winnerText.setText(winnerString);
                }
            }
            else {
                quoteContainer.setVisibility(View.GONE);
                winnerText.setVisibility(View.VISIBLE);
                winnerText.setText("Mach deinen Tipp zur Wette");
            }



            // Click handlers are only attached when a listener was set before this bind;
            // setClickListener alone does not wire views already bound.
            if(clickListener != null) {
                // The whole view reports the bound odd itself, after logging its tracking URL.
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("BWIN", odd.getBwinUrlForOddWithTracking(getContext()));
                        clickListener.onOddClicked(odd);
                    }
                });
                // Per-quote handlers apply only while the quote row is shown; indices 0, 1 and 2
                // go with the home, draw and guest containers.
                if(quoteContainer.getVisibility() == View.VISIBLE) {
                    quoteHomeContainer.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d("BWIN", odd.getBwinSpecificOddUrl(getContext(), 0));
                            clickListener.onSpecificOddClicked(odd, odd.getBwinSpecificOddUrl(getContext(), 0));
                        }
                    });


                    quoteDrawContainer.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d("BWIN", odd.getBwinSpecificOddUrl(getContext(), 1));
                            clickListener.onSpecificOddClicked(odd, odd.getBwinSpecificOddUrl(getContext(), 1));
                        }
                    });


                    quoteGuestContainer.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d("BWIN", odd.getBwinSpecificOddUrl(getContext(), 2));
                            clickListener.onSpecificOddClicked(odd, odd.getBwinSpecificOddUrl(getContext(), 2));
                        }
                    });
                }
            }
        }
        else {
            // A null odd hides the whole view.
            setVisibility(View.GONE);
        }
    }

    /**
     * Counts odds that have both tip results set, skipping null entries.
     */
    private int getOddMatchesCount() {
        int count = 0;
        for(KikOdd odd : odds) {
            if(odd != null && odd.getHomeResult() != null && odd.getGuestResult() != null) {
                count++;
            }
        }
        return count;
    }


    /**
     * EventBus calls this on the main thread while attached. The first odd whose kicker match id
     * equals the tip id, ignoring case, gets the tip's results, then the whole odds list is
     * rebound, so a combined bet is recomputed.
     */
    public void onEventMainThread(KikTipUpdatedEvent event) {
        KikTipTip tip = event.getTip();
        if(odds != null) {
            for(KikOdd odd : odds) {
                if (tip.getId().equalsIgnoreCase(String.valueOf(odd.getKickerMatchId()))){
                    odd.setHomeResult(tip.getTip().getHomeResult());
                    odd.setGuestResult(tip.getTip().getAwayResult());
                    break;
                }
            }
            bindView(odds);
        }
    }

    @Override
    public void onFailure(Request request, IOException e) {

    }

    @Override
    public void onResponse(Response response) throws IOException {
        // Only the request URL is logged; the response is otherwise untouched.
        Log.d("BWIN", response.request().urlString());
    }


    /**
     * onOddClicked comes from the view as a whole, onSpecificOddClicked from one quote container
     * with its specific URL.
     */
    public interface KikOddsViewClickListener {
        void onOddClicked(KikOdd odd);
        void onSpecificOddClicked(KikOdd odd, String url);
    }
}
