/*
 * Shares the table calculator's stored tips. It reads the configuration through the inherited
 * readTableConfiguration, uploads it through the injected TableApi and gives the view the
 * resulting link together with the tipped champion. The upload runs on the io scheduler and its
 * result arrives on the Android main thread. Every outcome reaches the view only while a view is
 * attached, and a failure at either step ends in onShareFailed.
 */
package com.tickaroo.kickerlib.tablecalculator.blocklist;

import android.content.Context;

import com.tickaroo.kickerlib.tablecalculator.http.TableApi;
import com.tickaroo.kickerlib.tablecalculator.http.TableBasePresenter;
import com.tickaroo.kickerlib.tablecalculator.model.Block;
import com.tickaroo.kickerlib.tablecalculator.model.Link;
import com.tickaroo.kickerlib.tablecalculator.model.Match;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;
import com.tickaroo.kickerlib.tablecalculator.model.Team;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The table calculator's overview: loads and saves the configuration and shares it.
 */
public class BlockListPresenter extends TableBasePresenter<BlockListView> {

    /**
     * Field-injected; it must be set before postShareableConfiguration is called.
     */
    @Inject TableApi shareApi;

    public BlockListPresenter(Injector injector) {
        super(injector);
    }

    /**
     * Shares the stored configuration; the view gets the link with the tipped champion, or is told
     * that sharing failed.
     */
    public void postShareableConfiguration(final String leagueId, final String season, Context context) {
        readTableConfiguration(context, new Subscriber<TableConfiguration>() {
            @Override public void onCompleted() {
            }

            // The view may have been detached while the configuration was being read, so it is
            // checked before use.
            @Override public void onError(Throwable e) {
                if (isViewAttached()) {
                    getView().onShareFailed();
                }
            }

            @Override public void onNext(final TableConfiguration configuration) {
                // An unfilled configuration is not uploaded. Routing it through onError gives the
                // view the same onShareFailed as a read failure, and the return stops the upload.
                if (!configuration.isFilled()) {
                    onError(new IllegalStateException("Nothing tipped to share"));
                    return;
                }
                // configuration is final so that the nested subscriber can still look up the
                // champion once the link arrives.
                shareApi.shareTableConfiguration(leagueId, season, configuration)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Link>() {
                            @Override public void onCompleted() {
                            }

                            @Override public void onError(Throwable e) {
                                if (isViewAttached()) {
                                    getView().onShareFailed();
                                }
                            }

                            @Override public void onNext(Link link) {
                                if (isViewAttached()) {
                                    // If no champion is tipped, both the name and the logo are
                                    // passed as null, but the link is still delivered.
                                    Team winner = findChampion(configuration);
                                    getView().onShareLinkLoaded(winner == null ? null : winner.getLongName(),
                                            winner == null ? null : winner.getIconWinner(), link);
                                }
                            }
                        });
            }
        });
    }

    /**
     * The winner of the tipped final (the first match of the block "Finale"), or null.
     */
    static Team findChampion(TableConfiguration configuration) {
        // Without blocks there is no final, so there is no champion.
        if (configuration.getBlocks() == null) {
            return null;
        }
        for (Block block : configuration.getBlocks()) {
            // The name must match exactly, including case. If several blocks match, they are tried
            // in order until one yields a winner.
            if ("Finale".equals(block.getName())) {
                List<Match> finals = block.getMatchList();
                // Only the first match of the block counts, and it must be tipped and carry a
                // winner id. Example: a Finale whose first match is tipped with winner id 12
                // returns whatever findTeamById gives for 12, which may be null.
                if (finals != null && !finals.isEmpty() && finals.get(0).isTipped()
                        && finals.get(0).getWinnerId() != null) {
                    return configuration.findTeamById(finals.get(0).getWinnerId());
                }
            }
        }
        return null;
    }
}
