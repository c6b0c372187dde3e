/*
 * Shows a tournament table calculator as a recycler list of blocks with ad banners. The user sets
 * match tips by swiping or through a tip overlay screen, and can share a predicted winner. The
 * presenter loads and updates the TableConfiguration and reports back through the view callbacks,
 * and the fragment hands each model to the adapter. Starting the overlay sets isComingWithResult,
 * so the next onResume skips its reload, and onActivityResult passes the returned matches to the
 * presenter. Sharing loads the team image asynchronously, writes it to a PNG, exposes it through
 * FileProvider, fills an HTML mail template and opens a chooser.
 */
package com.tickaroo.kickerlib.tablecalculator.blocklist;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewAdFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.share.ShareIntentProvider;
import com.tickaroo.kickerlib.tablecalculator.blocklist.view.BlockListItemsCallbacks;
import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.BlockListItem;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.GroupDetailsActivity;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.GroupUploadCompleteEvent;
import com.tickaroo.kickerlib.tablecalculator.model.Link;
import com.tickaroo.kickerlib.tablecalculator.model.ParcelableMatch;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;
import com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayActivity;
import com.tickaroo.kickerlib.utils.animation.recyclerview.KikTippViewSwipeListener;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BlockListFragment extends KikBaseRecyclerViewAdFragment<TableConfiguration, BlockListItem, BlockListView, BlockListPresenter, BlockListAdapter> implements BlockListView, BlockListItemsCallbacks, KikMatchTippViewHolder.KikMatchTippViewHolderListener {

    /**
     * The request code for the activity which is called for the match tipps.
     */
    private static final int ACTIVITY_REQUEST = 39291;

    private String leagueId;

    private String season;

    /**
     * Set after the tip overlay starts, so that the one onResume that follows skips the reload and
     * only clears the flag.
     */
    private boolean isComingWithResult = false;

    /**
     * Last validity flag taken from a model passed to setData or onDataSynced.
     */
    private boolean isValid = false;

    /**
     * Random value drawn once per fragment instance and used by both the top banner bundle and the
     * rest banner bundle, so both requests carry the same group id.
     */
    private int bannerId = KikMathUtils.randomInt();

    /**
     * Used for message passing between the views.
     */
    @Inject
    EventBus eventBus;

    @Inject
    protected IImageLoader imageLoader;

    @Override
    public boolean shouldBeTracked() {
        return true;
    }

    @Override
    public String getIvwTag(String childTag, String parentTag, String gameId, String leagueId, String ressortId) {
        return "28199,fu_em_tabellenrechner";
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return "107";
    }

    @Override
    public String getSportId() {
        return "1";
    }

    @Override
    public String getRessortId() {
        return "28000";
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    @Override
    protected Integer getLayoutRes() {
        return R.layout.fragment_tablecalculator_blocklist;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // inflate your menu
        if (getResources().getBoolean(R.bool.kicker)) {
            inflater.inflate(R.menu.menu_tablecalculator, menu);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this flag the fragment would not take part in onCreateOptionsMenu and
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        // Init the swipe listener of the recyclerview
        KikTippViewSwipeListener kikTippViewSwipeListener = new KikTippViewSwipeListener(getContext(), true) {
            @Override
            public void onTipChanged(KikMatch kikMatch, KikTipTip newTip) {
                // Sets the tip right away
                kikMatch.setTip(newTip);
                // The presenter recalculates the table from the match whose tip was just changed.
                presenter.updateTableCalculator(getContext(), kikMatch);
            }
        };
        // Swipes on tip rows in the recycler view go through this listener.
        contentView.addOnItemTouchListener(kikTippViewSwipeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts from here until onPause, so onEventMainThread receives upload events
        // only while the fragment is resumed.
        eventBus.register(this);
        // Check for coming with result
        if (!this.isComingWithResult) {
            if (adapter != null && adapter.getItemCount() > 0) {
                // Before reloading, the last list item is removed and collectAdBannerItems is
                // called; onActivityResult repeats the same steps before applying overlay results.
                if (adapter.containsAdBannerItems()) {
                    adapter.getItems().remove(adapter.getItemCount() - 1);
                    adapter.collectAdBannerItems();
                }
            }
            // TODO remove hardcoded season and leagueId
            presenter.loadData(getContext(), "107", "2016", false);
        } else {
            // Clears the flag so that only a single resume after the overlay skips the reload.
            isComingWithResult = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void onGroupClicked(String groupId, String groupName) {
        startActivity(GroupDetailsActivity.getIntent(getContext(), groupId, groupName));
    }

    @Override
    public void onBlockClicked(String blockId) {
    }

    @Override
    public void onShareClicked(String leagueId, String season) {
        // The image share starts later, when the onShareLinkLoaded view callback delivers the
        // link.
        presenter.postShareableConfiguration(leagueId, season, getContext());
    }

    private void startShare(String winnerTeamName, String teamImageUrl, String webUrl) {
        getShareIntents(winnerTeamName, teamImageUrl, webUrl);
    }

    @Override
    protected BlockListPresenter createPresenter(Bundle savedInstanceState) {
        return new BlockListPresenter(this);
    }

    @Override
    protected BlockListAdapter createAdapter() {
        // The fragment serves as all three listener arguments, and the adapter also receives the
        // recycler view.
        return new BlockListAdapter(this, this, this, contentView);
    }

    @Override
    public void setData(TableConfiguration model) {
        // setData and onDataSynced take the same steps: store validity, rebuild the menu, replace
        // the adapter data and redraw the whole list.
        checkIfGroupsAreAvailable(model.isValid());
        adapter.setData(model);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataSynced(TableConfiguration model) {
        checkIfGroupsAreAvailable(model.isValid());
        adapter.setData(model);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the validity flag and rebuilds the options menu.
     */
    private void checkIfGroupsAreAvailable(boolean isValid) {
        this.isValid = isValid;
        // Makes the activity call onCreateOptionsMenu again.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_tablecalculator_reset) {
            // Returning true marks the click as handled so the superclass does not see it.
            presenter.resetTableConfiguration(getContext(),"107","2016");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
    }

    @Override
    public void onMatchTippViewClicked(KikMatchTippViewHolder matchView, KikMatch kikMatch) {
        // Only for games which are able to be tipped
        if (kikMatch.isTipAble()) {
            String matchId = kikMatch.getId();

            // Check if their is enough matches in the specified block
            ArrayList<ParcelableMatch> orderedMatches = adapter.getModel().getMatchesById(matchId, getActivity());
            // A null or empty list means the block has no unique pairings yet, so a short toast is
            // shown instead of the overlay.
            if (orderedMatches != null && !orderedMatches.isEmpty()) {
                Intent intent = TipOverlayActivity.createEMIntent(getContext(), orderedMatches, matchId);
                startActivityForResult(intent, ACTIVITY_REQUEST);
                // Set only when the overlay really starts, so the toast branches leave the next
                // onResume reload untouched.
                isComingWithResult = true;
            } else {
                Toast.makeText(getContext(), "In diesem Block gibt es noch keine eindeutigen Begegnungen - Tippe erst die anderen Begegnungen!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "Diese Begegnung kann noch nicht getippt werden - Tippe erst die anderen Begegnungen bis zwei Mannschaften vorhanden sind.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMatchTippViewClicked(KikMatchTippViewHolder matchView, KikMatch kikMatch, boolean isTippingWithText) {
        // The text-tipping flag is ignored, and this takes the same path as the two-argument
        // variant.
        onMatchTippViewClicked(matchView, kikMatch);
    }

    @Override
    public void onMatchTippViewClickedInEditMode(KikMatchTippViewHolder matchView, KikMatch kikMatch) {
    }

    private void getShareIntents(String shareExtra, String teamImageUrl, String webUrl) {
        // The winner name serves both as the winner placeholder value and as the start of the
        // share title.
        getIconUri(teamImageUrl, shareExtra, webUrl, shareExtra + " wird Europameister 2016!");
    }

    @Override
    public void showContent() {
        super.showContent();
        if (adapter != null) { // Add the banner manually at position 0
            List<BlockListItem> items = adapter.getItems();
            // Injects only into a non-empty list whose first item is not already a banner, so
            // repeated showContent calls do not stack banners at the top.
            if (items != null && items.size() > 0 && !(items != null && items.get(0) instanceof KikAdBannerItem)) {
                KikAdBannerInjector.getInstance(getObjectGraph()).injectAsFirst(getPresenterBannerInfo(), items, getActivity());
            }
        }
    }

    private void getIconUri(String teamImageUrl, String shareExtra, String webUrl, String title) {
        // Load the team image, save it to a file and share it
        if (teamImageUrl != null && !teamImageUrl.isEmpty() && getContext() != null) {
            imageLoader.loadImage(getContext(), new IImageLoader.ITarget() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    // An image that arrives after the user left the screen is not shared.
                    if (getContext() == null) {
                        return;
                    }
                    FileOutputStream out = null;
                    try {
                        // A fixed file name means each share overwrites the previous image,
                        // because FileOutputStream truncates an existing file.
                        final File backgroundImage = new File(getContext().getFilesDir(), "EURO2016_Finaltipp.png");
                        // handle backgroundImage direcory
                        if (!backgroundImage.getParentFile().exists()) {
                            backgroundImage.getParentFile().mkdirs();
                        }
                        backgroundImage.setReadable(true, false);
                        backgroundImage.createNewFile();
                        out = new FileOutputStream(backgroundImage);
                        // PNG is lossless, so Bitmap.compress ignores the quality value of 100.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);


                        // FileProvider.getUriForFile throws IllegalArgumentException unless a
                        // provider is registered under this authority with paths that cover the
                        // files directory.
                        final String AUTHORITY = getContext().getPackageName() + ".FileProvider";

                        Uri shareUri = FileProvider.getUriForFile(getContext(), AUTHORITY, backgroundImage);

                        // Each ${...} placeholder is replaced everywhere in the template; if the
                        // asset could not be read, the text is empty and the replacements change
                        // nothing.
                        String htmlMailText = getHTMLForMailSharing();
                        htmlMailText = htmlMailText.replaceAll("\\$\\{title\\}", title);
                        htmlMailText = htmlMailText.replaceAll("\\$\\{winner\\}", shareExtra);
                        htmlMailText = htmlMailText.replaceAll("\\$\\{webUrl\\}", webUrl);

                        htmlMailText = htmlMailText.replaceAll("\\$\\{imageUrl\\}", teamImageUrl);

                        Intent chooserIntent =
                                new ShareIntentProvider(getContext()).generateShareChooserIntent(webUrl, title, htmlMailText, shareUri, false);
                        // Request code 1 differs from ACTIVITY_REQUEST, so the chooser's result
                        // falls through onActivityResult.
                        startActivityForResult(chooserIntent, 1);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Runs whether compress succeeded or an exception was thrown, so the
                        // stream is closed once it has been opened.
                        try {
                            if (out != null) {
                                out.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            }, teamImageUrl, null, null);
        }
    }

    private String getHTMLForMailSharing() {
        String text = "";
        try {
            // Reads the asset line by line and appends a newline after every line, the last one
            // included.
            InputStream is = getContext().getAssets().open("html/mailshareEM2016.html");
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);

            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line).append("\n");
            }
            br.close();
            return builder.toString();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Returned only when reading failed, so the caller then fills an empty template.
        return text;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An overlay that returns no Intent leaves the list and the model unchanged.
        if (requestCode == ACTIVITY_REQUEST && data != null) {
            if (adapter != null && adapter.getItemCount() > 0) {
                if (adapter.containsAdBannerItems()) {
                    adapter.getItems().remove(adapter.getItemCount() - 1);
                    adapter.collectAdBannerItems();
                }
            }

            // The overlay returns the edited matches under this key, and the presenter merges them
            // into the table.
            ArrayList<ParcelableMatch> updatedMatches = data.getParcelableArrayListExtra("tipoverlay_match_objects");
            presenter.updateMatches(updatedMatches, getContext());
        }
    }

    @Override
    public void onShareLinkLoaded(String winnerTeamName, String winnerTeamLogo, Link link) {
        // The link's URL becomes both the web URL placeholder in the mail and the chooser's link.
        startShare(winnerTeamName, winnerTeamLogo, link.getUrl());
    }

    @Override
    public void onShareFailed() {
    }

    // Called when a group upload has completed
    public void onEventMainThread(GroupUploadCompleteEvent event) {
        // EventBus calls this on the main thread because of its method name; the final argument is
        // true here, unlike the onResume reload.
        presenter.loadData(getContext(), "107", "2016", true);
    }

    /**
     * Returns the ad banner info bundle for the banner shown at the top of the list.
     */
    protected KikAdBannerInfoBundle getPresenterBannerInfo() {

        // Top banner bundle, identified by alias; showContent injects it as the first list item.
        KikAdBannerInfoBundle bundle = new KikAdBannerInfoBundle(getObjectGraph())
                .setAlias("kic_mob_Android_turnierrechner_pre-top-5")
                .setLeagueId(getLeagueId())
                .setSportId(getSportId())
                .setGroupId(bannerId);
        return bundle;
    }

    @Override
    protected KikAdBannerInfoBundle getRestBannerInfo() {
        // Bundle for the remaining banners, identified by controller name rather than alias; it
        // shares league, sport and group id with the top banner.
        KikAdBannerInfoBundle bundle = new KikAdBannerInfoBundle(getObjectGraph())
                .setControllerName("TblCalcCrl")
                .setLeagueId(getLeagueId())
                .setSportId(getSportId())
                .setGroupId(bannerId);
        return bundle;
    }
}
