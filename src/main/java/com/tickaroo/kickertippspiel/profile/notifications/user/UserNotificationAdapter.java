/*
 * Turns a notifications model into a flat list of headline, notification and empty-state rows for
 * a RecyclerView, and binds each row to its view holder. getListItemsFromModel builds the list
 * block by block. getItemViewType maps each row's class to a view type, and onCreateViewHolder and
 * onBindViewHolder switch on that type. After a server action the fragment edits the list in place
 * with removeItemAtPosition or replaceItemAtPosition, and notification rows report clicks through
 * the callback interface.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipMessageBlock;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationsWrapper;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNoNotifications;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotification;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotificationHeadline;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotificationItem;
import com.tickaroo.kickertippspiel.profile.notifications.user.viewholder.HeadlineViewHolder;
import com.tickaroo.kickertippspiel.profile.notifications.user.viewholder.UserNotificationViewHolder;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class UserNotificationAdapter extends KikBaseRecyclerAdapter<KikTipNotificationsWrapper, UserNotificationItem> {

	/**
	 * Implemented by the hosting fragment and handed to every notification view holder in
	 * onBindViewHolder. The position arguments are what the fragment later uses to remove or
	 * replace the matching row.
	 */
	public interface UserNotificationAdapterCallback {

		void onUserProfileClicked(UserNotification notification);

		void onNotificationActionClicked(UserNotification notification, int position);

		void onMarkAsReadClicked(KikTipNotification notification, int position);

		Activity getActivity();
	}
	private static final int VIEWTYPE_HEADLINE = 0;
	private static final int VIEWTYPE_NOTIFICATION = 1;
	private static final int VIEWTYPE_NO_NOTIFICATION = 2;
	/**
	 * Copied into every UserNotification built here. It is true when the list shows a single tip
	 * group's notifications.
	 */
	private boolean isTipGroupView = false;
	private UserNotificationAdapterCallback callback;

	public UserNotificationAdapter(Injector injector, boolean isTipGroupView, UserNotificationAdapterCallback callback) {
		super(injector);
		this.isTipGroupView = isTipGroupView;
		this.callback = callback;
	}

	/**
	 * Changes only the backing list, so the caller must follow with notifyItemRemoved for the same
	 * position to keep the RecyclerView in step. A position at or beyond the list size is ignored.
	 */
	public void removeItemAtPosition(int position) {
		if (items != null && items.size() > position) {
			items.remove(position);
		}
	}

	@SuppressWarnings("unchecked")
	public void replaceItemAtPosition(int position, UserNotificationItem item) {
		if (items != null && items.size() > position) {
			items.remove(position);
			items.add(position, item);
		}
	}

	@Override
	protected List<UserNotificationItem> getListItemsFromModel() {
		List<UserNotificationItem> userNotifications = new ArrayList<>();
		// Walks a fixed chain of getters, so a null anywhere along it, or a null candidates
		// wrapper in a block, throws a NullPointerException.
		for (KikTipMessageBlock block : model.getNotifications().getMessages().getCandidates().getMessageBlocks()) {
			userNotifications.add(new UserNotificationHeadline(block.getDisplayName(), "Sortiert nach dem letzten Änderungsdatum"));
			KikTipCandidatesWrapper catdidats = block.getCandidates();
			List<KikTipApplication> applications = catdidats.getApplication();

			if (applications != null && applications.size() > 0) {
				for (KikTipApplication application : applications) {
					userNotifications.add(new UserNotification(application, isTipGroupView));
				}
			}

			List<KikTipInvitation> invitations = catdidats.getInvitation();
			if (invitations != null) {
				for (KikTipInvitation invitation : invitations) {
					userNotifications.add(new UserNotification(invitation, isTipGroupView));
				}
			}

			// Checked after both loops, so the empty-state row appears only when the block has
			// neither applications nor invitations.
			if ((applications == null || applications.size() == 0) && (invitations == null || invitations.size() == 0)) {
				userNotifications.add(new UserNoNotifications("Du hast derzeit keine Benachrichtigungen in Deinem " + block.getDisplayName() + "."));
			}
		}
		return userNotifications;
	}

	@Override
	public int getItemViewType(int position) {
		UserNotificationItem item = getItem(position);
		if (item instanceof UserNotification) {
			return VIEWTYPE_NOTIFICATION;
		} else if (item instanceof UserNotificationHeadline) {
			return VIEWTYPE_HEADLINE;
		} else if (item instanceof UserNoNotifications) {
			return VIEWTYPE_NO_NOTIFICATION;
		} else {
			return -1;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
		case VIEWTYPE_HEADLINE:
			return new HeadlineViewHolder(inflater.inflate(R.layout.list_notification_headline,
					parent, false));
		case VIEWTYPE_NOTIFICATION:
			return new UserNotificationViewHolder(inflater.inflate(R.layout.list_notification,
					parent, false));
		case VIEWTYPE_NO_NOTIFICATION:
			return new UserNoNotificationsViewHolder(inflater.inflate(R.layout.list_no_notifications,
					parent, false));
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
		switch (viewType) {
		case VIEWTYPE_HEADLINE:
			((HeadlineViewHolder)holder).bind((UserNotificationHeadline) getItem(position));
			return;
		case VIEWTYPE_NOTIFICATION:
			((UserNotificationViewHolder)holder).bind(context, (UserNotification) getItem(position),
					callback);
			return;
		case VIEWTYPE_NO_NOTIFICATION:
			((UserNoNotificationsViewHolder)holder).bindView((UserNoNotifications) getItem(position));
			return;
		}
	}

	public interface OnNotificationActionClickListenerListener {
		void onActionClicked();
	}

	/**
	 * Looks up the single text view of an empty-state row once at creation, so binding only has to
	 * set the text.
	 */
	class UserNoNotificationsViewHolder extends RecyclerView.ViewHolder {

		private TextView text;

		public UserNoNotificationsViewHolder(View itemView) {
			super(itemView);
			this.text = (TextView) itemView.findViewById(R.id.notification_no_items_text);
		}

		public void bindView(UserNoNotifications item) {
			this.text.setText(item.getText());
		}
	}

}
