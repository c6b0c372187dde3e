/*
 * Shows the title of the section the list is in above a RecyclerView, and swaps it with a short
 * slide-and-fade when scrolling crosses into another section. The listener from
 * getOnScrollListener forwards each event to an optional extra listener and to onScroll. onScroll
 * asks the adapter for the title at the first visible position and animates only when it differs
 * from currentSectionTitle. Two stacked copies of one title layout take turns as outgoing and
 * incoming text. setAdapter must come before any scroll or notifyDatasetChanged, since both call
 * the adapter directly.
 */
package com.tickaroo.kickerlib.views.sticky;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.utils.animation.KikMaterialInterpolator;

/**
 * A view that can be set as header view for a list, which has sticky headers
 * Therefore there must be an adapter which implements
 * {@link com.tickaroo.kickerlib.views.sticky.KikStickyScrollerView.KikStickyScrollerAdapter}
 * 
 */
public class KikStickyScrollerView extends FrameLayout {

	/**
	 * Starts as an empty string in every constructor so the equals check in onScroll never runs on
	 * null.
	 */
	private String currentSectionTitle;

	private KikStickyScrollerViewScrollListener onScrollListener;
	private boolean notifyDatasetFirstTime = true;
	private KikStickyScrollerAdapter adapter;
	private RecyclerView.OnScrollListener delegate;
	private AnimatorSet animatorSet;
	private TextView mainView;
	private TextView otherView;
	private int animDuration = 200;
	private Interpolator interpolator = new KikMaterialInterpolator();

	public KikStickyScrollerView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);

		currentSectionTitle = "";
		init(context, attrs);
	}

	public KikStickyScrollerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		currentSectionTitle = "";
		init(context, attrs);
	}

	public KikStickyScrollerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		currentSectionTitle = "";

		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		onScrollListener = new KikStickyScrollerViewScrollListener();

		int layout = R.layout.list_home_module_title_scroller;
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating the same layout twice yields two identical children, which the casts below
		// take as TextViews at index 0 and 1.
		inflater.inflate(layout, this, true);
		inflater.inflate(layout, this, true);


		mainView = (TextView) getChildAt(0);
		otherView = (TextView) getChildAt(1);

		// otherview is hidden by default
		ViewTreeObserver vto = otherView.getViewTreeObserver();
		vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

			@Override
			public boolean onPreDraw() {
				// Height is zero before the first layout, so the listener waits for a real height,
				// moves otherView one full height down out of sight, then unregisters itself.
				if (otherView.getHeight() > 0) {
					ViewHelper.setTranslationY(otherView, otherView.getHeight());
					otherView.getViewTreeObserver().removeOnPreDrawListener(this);
				}
				return true;
			}
		});
	}

	public void setAdapter(KikStickyScrollerAdapter adapter) {
		this.adapter = adapter;
	}


	public void notifyDatasetChanged(RecyclerView view) {
		int currentFirstVisibleItem = ((LinearLayoutManager)view.getLayoutManager()).findFirstVisibleItemPosition();
		// With no visible item, findFirstVisibleItemPosition returns -1; this is clamped to 0 so
		// the adapter is still asked for a title.
		currentFirstVisibleItem = (currentFirstVisibleItem == -1) ? 0 : currentFirstVisibleItem;
		String newScrollerTitle = adapter.getStickySectionTitle(currentFirstVisibleItem);

		mainView.setText(newScrollerTitle);
		otherView.setText(newScrollerTitle);

		currentSectionTitle = newScrollerTitle;
		// Later calls re-check with a zero-delta onScroll, and dy 0 takes the scroll-up path. If
		// position 5 is a header, the title of position 4 is compared and, when different,
		// animated in from above.
		if (!notifyDatasetFirstTime) {
			onScroll(view, 0, 0);
		}
		notifyDatasetFirstTime = false;
	}

	@SuppressWarnings("deprecation")
	public void onScroll(RecyclerView view, int dx, int dy) {

		if (delegate != null) {
			delegate.onScrolled(view, dx, dy);
		}

		int visibleItemCount = view.getLayoutManager().getChildCount();

		int currentFirstVisibleItem = ((LinearLayoutManager)view.getLayoutManager()).findFirstVisibleItemPosition();

		if (view.findViewHolderForPosition(currentFirstVisibleItem) == null){
			return;
		}

		if (visibleItemCount == 0) {
			return;
		}

		// A header row at the top shows the previous section while scrolling up, so position 5 is
		// read as 4. Scrolling down over a header keeps the current title.
		if (adapter.isStickyHeader(currentFirstVisibleItem)) {
			if (dy > 0) {
				// scroll down -> do nothing
				return;
			} else {
				// scroll up
				if (currentFirstVisibleItem > 0) {
					currentFirstVisibleItem -= 1;
				}
			}
		}

		String newScrollerTitle = adapter.getStickySectionTitle(currentFirstVisibleItem);
		// only do anything when the new header is different from the old one
		if (!currentSectionTitle.equals(newScrollerTitle)) {
			// The new animation below gives explicit start values for both views, so cutting the
			// old one short leaves no stale offsets.
			if (animatorSet != null && animatorSet.isRunning()) {
				animatorSet.cancel();
			}
			if (dy > 0) {
				// scroll down
				mainView.setText(currentSectionTitle);
				otherView.setText(newScrollerTitle);
				currentSectionTitle = newScrollerTitle;

				// Integer division halves the height before widening, so a 41 px view moves 20 px.
				// mainView rises and fades out with the old title while otherView comes up from
				// below with the new one.
				float finalTranslation = mainView.getHeight() / 2;

				animatorSet = new AnimatorSet();
				animatorSet.playTogether(
						ObjectAnimator.ofFloat(mainView, "translationY", 0f, -finalTranslation),
						ObjectAnimator.ofFloat(mainView, "alpha", 1f, 0f),
						ObjectAnimator.ofFloat(otherView, "translationY", finalTranslation, 0f),
						ObjectAnimator.ofFloat(otherView, "alpha", 0f, 1f)
				);


			} else {
				// scroll up
				mainView.setText(newScrollerTitle);
				// Mirror of the downward case: mainView drops in from half a height above with the
				// new title, and otherView carries the old title down as it fades.
				otherView.setText(currentSectionTitle);
				currentSectionTitle = newScrollerTitle;

				float finalTranslation = mainView.getHeight() / 2;
				animatorSet = new AnimatorSet();
				animatorSet.playTogether(
						ObjectAnimator.ofFloat(mainView, "translationY", -finalTranslation, 0f),
						ObjectAnimator.ofFloat(mainView, "alpha", 0f, 1f),
						ObjectAnimator.ofFloat(otherView, "translationY",  0f, finalTranslation),
						ObjectAnimator.ofFloat(otherView, "alpha", 1f, 0f)
				);
			}
			animatorSet.setDuration(animDuration);
			animatorSet.setInterpolator(interpolator);
			animatorSet.start();
		}

	}

	public class KikStickyScrollerViewScrollListener extends RecyclerView.OnScrollListener {

		@Override
		public void onScrollStateChanged(RecyclerView view, int scrollState) {
			super.onScrollStateChanged(view, scrollState);
			if (delegate != null) {
				delegate.onScrollStateChanged(view, scrollState);
			}
		}

		@Override
		public void onScrolled(RecyclerView view, int dx, int dy) {
			super.onScrolled(view, dx, dy);

			onScroll(view, dx, dy);
		}

	}

	public KikStickyScrollerViewScrollListener getOnScrollListener() {
		return onScrollListener;
	}

	/**
	 * Only one extra listener is kept; a later call replaces it, and null stops forwarding.
	 */
	public void setAddtionalOnScrollListener(RecyclerView.OnScrollListener delegate) {
		this.delegate = delegate;
	}

	public class ViewHolder {

		public ViewHolder(View view) {
			view.setTag(this);
		}
	}

	public interface KikStickyScrollerAdapter {

		String getStickySectionTitle(int position);
		
		@Deprecated
		long getStickySectionId(int position);
		boolean isStickyHeader(int position);
	}
}
