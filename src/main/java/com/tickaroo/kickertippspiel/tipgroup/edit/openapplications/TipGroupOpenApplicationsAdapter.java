/*
 * Turns a list of tip group applications into list rows, keeping only those whose state string
 * matches the open state, and handles the actions taken on a row. Acting on a row removes it,
 * tells the listener which application changed, then sets that application's new state. Once the
 * last row is gone, a gray no-applications text row takes its place. Row view types choose between
 * the notification holder and the text holder, and profile clicks and the activity lookup are
 * handed straight to the listener.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.openapplications;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextWithIconViewHolder;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupEditItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.profile.notifications.user.UserNotificationAdapter;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotification;
import com.tickaroo.kickertippspiel.profile.notifications.user.viewholder.UserNotificationViewHolder;
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardUserItem;
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardUserViewHolder;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TipGroupOpenApplicationsAdapter extends KikBaseRecyclerAdapter<List<KikTipApplication>, KikTipGroupEditItem>
    implements TipFoundGroupWizardUserViewHolder.TipFoundGroupWizardUserViewHolderListener, UserNotificationAdapter.UserNotificationAdapterCallback {

  /**
   * View type for the placeholder row shown once every application has been handled.
   */
  private static final int VIEWTYPE_EMPTY_TEXT = 0;
  private static final int VIEWTYPE_APPLICATION = 1;

  private TipGroupOpenApplicationsAdapterListener listener;

  /**
   * Set by TipGroupOpenApplicationsAdapter$$InjectAdapter when members are injected.
   */
  @Inject KikTipImageApi imageApi;

  public TipGroupOpenApplicationsAdapter(Injector injector, TipGroupOpenApplicationsAdapterListener listener) {
    super(injector);
    this.listener = listener;
  }

  @Override protected List<KikTipGroupEditItem> getListItemsFromModel() {
    List<KikTipGroupEditItem> items = new ArrayList<>();

    // A null or empty model yields an empty item list; this method adds no placeholder itself,
    // only the click handlers do.
    if (model != null && model.size() != 0) {
      for (KikTipApplication application : model) {
        // Compares state strings, so with three applications of which one is open, exactly one
        // UserNotification row results.
        if (application.getState()
            .equals(KikTipNotification.notificationStateToString(KikTipNotification.NotificationState.STATE_OPEN))) {
          // Only add open applications
          items.add(new UserNotification(application, true));
        }
      }
    }
    return items;
  }

  @Override public int getItemViewType(int position) {
    // Any non-null item that is not a UserNotification, in practice the placeholder, gets the text
    // view type; a null item falls back to the base type.
    KikTipGroupEditItem item = getItem(position);
    if (item != null) {
      if (item instanceof UserNotification) {
        return VIEWTYPE_APPLICATION;
      } else {
        return VIEWTYPE_EMPTY_TEXT;
      }
    }
    return super.getItemViewType(position);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
    switch (viewType) {
      case VIEWTYPE_APPLICATION:
        ((UserNotificationViewHolder) holder).bind(context, (UserNotification) getItem(position), this);
        break;
      case VIEWTYPE_EMPTY_TEXT:
        ((KikTipTextWithIconViewHolder) holder).bindView((KikTipTextWithIconItem) getItem(position), null);
        break;
      default:
        break;
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case VIEWTYPE_APPLICATION:
        // An unknown view type yields null, so a new type needs cases here and in
        // onBindViewHolder.
        return new UserNotificationViewHolder(inflater.inflate(R.layout.list_notification, parent, false));
      case VIEWTYPE_EMPTY_TEXT:
        return new KikTipTextWithIconViewHolder(inflater.inflate(R.layout.list_tip_text_with_icon, parent, false));
      default:
        return null;
    }
  }

  @Override public void onPositiveClicked(TipFoundGroupWizardUserItem item, int position) {
    if (listener != null && item != null) {
      KikTipApplication application = (KikTipApplication) item.getData();
      // The removal is announced first and then taken out of items, the same order as in
      // onNotificationActionClicked.
      notifyItemRemoved(position);
      items.remove(position);
      listener.onApplicationChanged(application);
      // This path marks the application as rejected; the listener already holds the same object,
      // so the activity's list sees this state.
      application.setState(KikTipNotification.notificationStateToString(KikTipNotification.NotificationState.STATE_REJECTED));
      // Size zero means the removed row was the only one, so position was 0 and the placeholder
      // goes in at index 0; removing one of two rows leaves size 1 and no placeholder.
      if (items.size() == 0) {
        items.add(position, createEmptyTextWithIconItem(context.getString(R.string.tip_group_edit_no_applications)));
        notifyItemInserted(position);
      }
    }
  }

  private KikTipTextWithIconItem createEmptyTextWithIconItem(String text) {
    KikTipTextWithIconItem emptyItem = new KikTipTextWithIconItem(text, 0, false);
    emptyItem.setTextColorResId(R.color.text_gray);
    return emptyItem;
  }

  /**
   * Left empty, so marking as read has no effect in this list.
   */
  @Override
  public void onMarkAsReadClicked(KikTipNotification notification, int position) {

  }

  @Override
  public void onNotificationActionClicked(UserNotification notification, int position) {
    if (listener != null && notification != null) {
      KikTipApplication application = notification.getApplication();
      notifyItemRemoved(position);
      items.remove(position);
      listener.onApplicationChanged(application);
      // The new state comes from the action stored in the notification, so accept or reject is
      // decided there, not here.
      application.setState(notification.getStateFromAction());
      if (items.size() == 0) {
        items.add(position, createEmptyTextWithIconItem(context.getString(R.string.tip_group_edit_no_applications)));
        notifyItemInserted(position);
      }
    }
  }

  /**
   * Returns null when there is no listener.
   */
  @Override public Activity getActivity() {
    if (listener != null) {
      return listener.getActivity();
    }
    return null;
  }

  /**
   * Implemented by the hosting activity: it supplies the Activity for the view holders, collects
   * changed applications and opens profiles.
   */
  public interface TipGroupOpenApplicationsAdapterListener {

    Activity getActivity();

    void onApplicationChanged(KikTipApplication clickedApplication);

    void onUserProfileClicked(UserNotification userNotification);

  }

  @Override
  public void onUserProfileClicked(UserNotification userNotification) {
    // Without a listener the click is dropped.
    if (listener != null) {
      listener.onUserProfileClicked(userNotification);
    }
  }

}
