/*
 * Switches a run of RecyclerView rows between their normal form and their tip form with a flip
 * animation, and collects the matches a tip screen needs. showTips and hideTips swap in the flip
 * item animator and call animateChangesAndGetMatches, which replaces items through the callback
 * and sends the notify calls. They then wait for the animators to finish, restore the original
 * animator and report back to the callback. isAnimationRunning combines the animationsRuning flag
 * with the state of both animators. getMatchesInSameGroup separately collects the tippable matches
 * around a clicked row.
 */
package com.tickaroo.kickerlib.tippspiel.adapter;

import android.content.Context;
import android.util.Pair;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.device.yearclass.YearClass;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.utils.animation.recyclerview.KikFlipAnimator;
import com.tickaroo.kickerlib.utils.animation.recyclerview.KikTippViewSwipeListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class KikTipAdapterDelegate<T> {
        /**
         * Device year-class threshold. At or above it, changes are sent as item and range
         * notifications so they animate; below it only notifyDataSetChanged is sent.
         */
        private final int MIN_DEVICE_YEAR = 2013;

        private RecyclerView recyclerView;
        /**
         * The animator the RecyclerView had when this delegate was built. It is put back after
         * every flip, so ordinary adapter updates keep their usual animation.
         */
        private RecyclerView.ItemAnimator defaultItemAnimator;
        private KikFlipAnimator flipAnimator = new KikFlipAnimator();
        private KikTipAdapterDelegateCallback<T> delegateCallback;
        private KikTippViewSwipeListener swipeListener;
        private KikTipListener tipListener;
        private int deviceYear;
        /**
         * Set while a mode switch is in progress. showTips clears it only after the flip has
         * finished, while hideTips clears it once the items are swapped, before the flip ends.
         */
        private boolean animationsRuning = false;


        public KikTipAdapterDelegate(RecyclerView recyclerView, KikTipAdapterDelegateCallback<T> delegateCallback, final KikTipListener tipListener, boolean enableSwipe) {
                Context context = recyclerView.getContext();

                this.recyclerView = recyclerView;
                // The year class comes from the device-year-class library and estimates the
                // hardware's age. It is read once here and decides the notification strategy for
                // every later switch.
                deviceYear = YearClass.get(context.getApplicationContext());
                this.delegateCallback = delegateCallback;
                defaultItemAnimator = recyclerView.getItemAnimator();
                this.tipListener = tipListener;

                if (enableSwipe) {
                        // The swipe listener is created and attached only when swiping is enabled.
                        // A tip changed by swiping goes straight to tipListener.saveTip.
                        swipeListener = new KikTippViewSwipeListener(context) {
                                @Override
                                public void onTipChanged(KikMatch match, KikTipTip tip) {
                                        tipListener.saveTip(tip);
                                }
                        };

                        recyclerView.addOnItemTouchListener(swipeListener);
                }
        }

        /**
         * Returns the matches collected while walking up from the row. They are in descending
         * position order because the walk runs from the row toward position 0.
         */
        public List<KikMatch> showTips(RecyclerView.ViewHolder holder) {
                animationsRuning = true;
                final int startedIndex = holder.getLayoutPosition();

                // set different animation for flip effekt
                recyclerView.setItemAnimator(flipAnimator);

                // change positions
                final List<KikMatch> matches = animateChangesAndGetMatches(holder, true);

                // The 200 ms delay lets the RecyclerView start the animations queued by the notify
                // calls. isRunning with a listener fires once they end, or at once if none run.
                // Only then is the default animator restored and afterChangedToTipMode called.
                recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                                flipAnimator.isRunning(new RecyclerView.ItemAnimator.ItemAnimatorFinishedListener() {
                                        @Override
                                        public void onAnimationsFinished() {
                                                recyclerView.setItemAnimator(defaultItemAnimator);
                                                delegateCallback.afterChangedToTipMode(startedIndex, matches);
                                                animationsRuning = false;
                                        }
                                });
                        }
                }, 200);

                return matches;
        }

        public void hideTips(final RecyclerView.ViewHolder holder) {
                animationsRuning = true;
                recyclerView.setItemAnimator(defaultItemAnimator);
                final int startedIndex = holder.getAdapterPosition();

                // A true answer delays the switch back by 200 ms; false starts it at once.
                boolean beforeChangingBackFromTipModeToNormalMode = delegateCallback.beforeChangingBackFromTipModeToNormalMode(startedIndex);

                // do the actual animation. If for some reason there are still running animations, wait until they are over
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The flip starts only once the default animator is idle. The listener
                        // runs immediately if nothing is animating.
                        defaultItemAnimator.isRunning(new RecyclerView.ItemAnimator.ItemAnimatorFinishedListener() {
                            @Override
                            public void onAnimationsFinished() {
                                recyclerView.setItemAnimator(flipAnimator);
                                animateChangesAndGetMatches(holder, false);
                                animationsRuning = false;

                                // Same delay-then-wait pattern as in showTips. After the flip
                                // ends, the default animator returns and
                                // afterChangedBackToNormalMode receives the adapter position read
                                // at the start.
                                recyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        flipAnimator.isRunning(new RecyclerView.ItemAnimator.ItemAnimatorFinishedListener() {
                                            @Override
                                            public void onAnimationsFinished() {
                                                recyclerView.setItemAnimator(defaultItemAnimator);
                                                delegateCallback.afterChangedBackToNormalMode(startedIndex);
                                            }
                                        });
                                    }
                                }, 200);
                            }
                        });
                    }
                };

                if (beforeChangingBackFromTipModeToNormalMode) {
                    recyclerView.postDelayed(runnable, 200);
                } else {
                    runnable.run();
                }
        }

        /**
         * True while a switch is flagged as in progress or while either animator still runs.
         */
        public boolean isAnimationRunning() {
                return animationsRuning || flipAnimator.isRunning() || defaultItemAnimator.isRunning();
        }

        /**
         * Walks from the holder's adapter position toward 0 as long as isItemChangeable allows it,
         * asking the callback for each item's replacement. Rows with a bound view holder are
         * gathered, then removed and reinserted as a block at firstItemChanged so the flip
         * animator animates them. Rows without a view holder are replaced in place and reported as
         * changed. In tip mode, the matches of the walked rows are collected and
         * tipListener.loadTips is called for the whole range.
         */
        private List<KikMatch> animateChangesAndGetMatches(final RecyclerView.ViewHolder holder, boolean tipMode) {
                int startedIndex = holder.getAdapterPosition();
                final List<T> tipItems = new LinkedList<T>();
                final List<KikMatch> matches = new ArrayList<KikMatch>();

                // Ends as the lowest walked position that has a view holder. If none has one, it
                // stays 0, and the removal loop below then runs all the way down to position 0.
                int firstItemChanged = 0;
                // Among rows without a view holder, firstShownInListIndex ends as the lowest
                // position and lastfirstShownInListIndex as the highest, because the downward walk
                // finds the highest one first.
                int firstShownInListIndex = -1;
                int lastfirstShownInListIndex = -1;

                for (int i = startedIndex; i >= 0; i--) {
                        // check if its a Item that can be tipped
                        T item = delegateCallback.getItem(i);

                        // The walk stops at the first row that cannot be changed, so only the
                        // contiguous run ending at the started row is switched.
                        if(!delegateCallback.isItemChangeable(i, tipMode)) {
                                break;
                        }

                        // Collect all potential tips while at it
                        if(tipMode) {
                                KikMatch match = delegateCallback.getMatchForItem(item, i);

                                if(match != null) {
                                        matches.add(match);
                                }
                        }

                        // replace the view retrieve the new items for the recylerview
                        T tipOrResultItem = delegateCallback.replaceItemWith(item, i, tipMode);

                        // if tipView is attached to a viewholder, notify recyclerview with fake change
                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);

                        if (viewHolder != null) {
                                firstItemChanged = i;

                                // store the position. if the view is going to be removed it should be restored with its old position anyway. Doing it after it
                                // does not work reliable. This is then used to bring it back to its original position
                                viewHolder.itemView.setTag(R.id.kikTipAdapterDelegate_viewholer_adapter_position, i);

                                // Prepending keeps tipItems in ascending position order even
                                // though the walk runs downward, so addAll inserts them in their
                                // original order.
                                tipItems.add(0, tipOrResultItem);
                        } else {
                            delegateCallback.replaceItemAt(tipOrResultItem, i);

                            if (lastfirstShownInListIndex == -1) {
                                lastfirstShownInListIndex = i;
                            }

                            firstShownInListIndex = i;
                        }

                }

                // Example: off-screen rows 3, 4 and 5 give first 3 and last 5, so
                // notifyItemRangeChanged(3, 3) is sent. A single row 4 gives notifyItemChanged(4).
                if (firstShownInListIndex != -1 && deviceYear >= MIN_DEVICE_YEAR) {
                    if (firstShownInListIndex == lastfirstShownInListIndex) {
                        delegateCallback.notifyItemChanged(firstShownInListIndex);
                    } else {
                        delegateCallback.notifyItemRangeChanged(firstShownInListIndex, lastfirstShownInListIndex - firstShownInListIndex + 1);
                    }
                }

                // Remove the items for the recyclerview
                for (int i = startedIndex; i >= firstItemChanged; i--) {
                        // Removing from the highest position down keeps the lower positions that
                        // still have to be removed valid.
                        delegateCallback.removeItem(i);
                }

                // Remove the the animation view
                if (deviceYear >= MIN_DEVICE_YEAR) {
                        if(firstShownInListIndex == -1) {
                                // The removal is reported as tipItems.size() rows starting at
                                // firstItemChanged, which is the count of rows that had view
                                // holders.
                                delegateCallback.notifyItemRangeRemoved(firstItemChanged, tipItems.size());
                        } else {
                                delegateCallback.notifyItemRangeRemoved(firstItemChanged, tipItems.size());
                        }
                }

                // .. again add only neccessary
                delegateCallback.addAll(firstItemChanged, tipItems);

                // ...and notify
                if (deviceYear >= MIN_DEVICE_YEAR) {
                        if(lastfirstShownInListIndex == -1) {
                            delegateCallback.notifyItemRangeInserted(firstItemChanged, tipItems.size());
                        } else {
                            delegateCallback.notifyItemRangeInserted(firstItemChanged, tipItems.size());
                        }
                } else {
                        // Below the year-class threshold none of the item or range notifications
                        // above are sent, and this single full refresh stands in for them.
                        delegateCallback.notifyDataSetChanged();
                }

                // Load the tips for the whole changed range
                if (tipMode) {
                        if (firstShownInListIndex != -1) {
                            // The tip range is widened to cover rows replaced without a view
                            // holder. Example: view holders at 6 to 8 from a start of 8, plus
                            // off-screen rows 2 to 5, give loadTips(matches, 2, 8).
                            firstItemChanged = Math.min(firstItemChanged, firstShownInListIndex);
                        }

                        if (lastfirstShownInListIndex != -1) {
                            startedIndex = Math.max(startedIndex, lastfirstShownInListIndex);
                        }

                        tipListener.loadTips(matches, firstItemChanged, startedIndex);
                }

                return matches;
        }


        /**
         * Gathers all matches in the same group that are tippable
         *
         * @param holder ViewHolder where to look around for siblings
         * @return Pair containing the index of the selected position and the siblings in the same group
         */
        public Pair<Integer, ArrayList<KikMatch>> getMatchesInSameGroup(RecyclerView.ViewHolder holder) {
                int selectedPosition;
                // A group ends after two non-match rows in a row: the counter reaches 2, and the
                // next iteration breaks before reading its row. A single non-match row is skipped
                // over.
                int backwardsEmptyCount = 0;
                int forwardsEmptyCount = 0;

                ArrayList<KikMatch> matches = new ArrayList<KikMatch>();

                // collect all items before and on cursor
                for (int i = holder.getAdapterPosition() - 1; i >= 0; i--) {
                        // get Match
                        KikMatch currentMatch = delegateCallback.getMatchForItem(delegateCallback.getItem(i), i);

                        // if more than 1 empty Item is between items, it must be in another group
                        if (backwardsEmptyCount > 1) {
                                break;
                        } else if (currentMatch == null) {
                                backwardsEmptyCount++;
                        } else {
                                //Check if needs Tips
                                if (currentMatch.tippEnabled()) {
                                        // Prepending keeps the results of the backward walk in
                                        // ascending position order.
                                        matches.add(0, currentMatch);
                                }

                                backwardsEmptyCount = 0;
                        }
                }

                // The number of tippable matches before the clicked row. This is the clicked
                // match's index in the list when that match is tippable.
                selectedPosition = Math.max(matches.size(), 0);

                // collect all items after cursor
                for (int i = holder.getAdapterPosition(); i < delegateCallback.getItemsCount(); i++) {
                        // The forward walk starts at the clicked row itself. Example: for rows m0,
                        // m1, empty, clicked m3, empty, empty, m6, all tippable, the result is
                        // selectedPosition 2 and [m0, m1, m3], stopping before m6.
                        KikMatch currentMatch = delegateCallback.getMatchForItem(delegateCallback.getItem(i), i);

                        // if more than 1 empty Item is between items, it must be in another group
                        if (forwardsEmptyCount > 1) {
                                break;
                        } else if (currentMatch == null) {
                                forwardsEmptyCount++;
                        } else {
                                //Check if needs Tips
                                if (currentMatch.tippEnabled()) {
                                        matches.add(currentMatch);
                                }

                                forwardsEmptyCount = 0;
                        }
                }

                // An empty list means no tippable match was found in the group, not even in the
                // clicked row, and is treated as a faulty callback.
                if (matches.isEmpty()) {
                        throw new IllegalArgumentException("Zero matches collected. That can not be correct. At least 1 must be in ther because at least the clicked item contains a match. Probaly getMatchForItem() is not implemented correctly.");
                }

                return Pair.create(selectedPosition, matches);
        }
}
