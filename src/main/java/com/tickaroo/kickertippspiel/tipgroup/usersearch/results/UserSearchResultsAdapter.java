/*
 * Turns the user list of a KikTipUsersWrapper into checkbox rows and, while paging is on, adds one
 * load-more row at the end. Row events go to a UserSearchAdapterListener: the icon adds an invite,
 * the positive action removes it, and the title opens the profile. Binding the load-more row asks
 * for the next page. addData merges later pages into the current model, and imageApi is filled by
 * member injection.
 */
package com.tickaroo.kickertippspiel.tipgroup.usersearch.results;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUser;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsersWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithCheckBoxIconItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTextWithCheckBoxIconSlideViewHolder;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipUserItem;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserSearchResultsAdapter extends KikBaseRecyclerAdapter<KikTipUsersWrapper, KikTipUserItem> implements
                                                                                                        KikTextWithCheckBoxIconSlideViewHolder.KikTextWithCheckBoxIconSlideViewHolderListener {

  /**
   * Row types: every row is a user except the trailing load-more row while paging is on.
   */
  private static final int VIEWTYPE_USER = 1;
  private static final int VIEWTYPE_LOADMORE = 2;

  private UserSearchAdapterListener listener;
  /**
   * Starts true; the activity turns it off once all results are in or a page comes back empty.
   */
  private boolean loadMoreEnabled = true;
  private boolean emModeEnabled;

  @Inject KikTipImageApi imageApi;

  public UserSearchResultsAdapter(Injector injector, UserSearchAdapterListener listener) {
    super(injector);
    this.listener = listener;
  }

  /**
   * Builds one checkbox item per user; a null wrapper, users object or list gives an empty list.
   */
  @Override protected List<KikTipUserItem> getListItemsFromModel() {
    List<KikTipUserItem> list = new ArrayList<>();
    if (model != null && model.getUsers() != null && model.getUsers().getUserList() != null) {
      for (KikTipUser user : model.getUsers().getUserList()) {
        int bgRes = !emModeEnabled ? R.drawable.red_circle_background : R.drawable.blue_circle_background;
        list.add(new KikTipTextWithCheckBoxIconItem(user.getDisplayName(), R.drawable.plus_white, 0, bgRes, user.getLocation(), R.drawable.member_accept, 0,
            R.drawable.circle_green, user.getId(), user.getParticipantId(), user.getMediaId()));
      }
    }
    return list;
  }

  /**
   * With no current list, the new wrapper becomes the model. Otherwise its users are appended to
   * the existing list in place, and a null or empty new wrapper changes nothing. setData then
   * rebuilds the items.
   */
  public void addData(KikTipUsersWrapper newUsers) {
    if (model == null || model.getUsers() == null || model.getUsers().getUserList() == null) {
      model = newUsers;
    } else if (newUsers != null && newUsers.getUsers() != null && newUsers.getUsers().getUserList() != null) {
      model.getUsers().getUserList().addAll(newUsers.getUsers().getUserList());
    }

    setData(model);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int itemViewType, List payloads) {
    switch (itemViewType) {
      case VIEWTYPE_USER:
        KikTextWithCheckBoxIconSlideViewHolder slideHolder = (KikTextWithCheckBoxIconSlideViewHolder) holder;
        slideHolder.bindView((KikTipTextWithIconItem) getItem(position), emModeEnabled);
        break;

      case VIEWTYPE_LOADMORE:
        KikTipLoadMoreViewHolder loadHolder = (KikTipLoadMoreViewHolder) holder;
        // Each bind of this row, for instance when it scrolls into view, triggers another page
        // request.
        loadHolder.bind();

      default:
        break;
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case VIEWTYPE_USER:
        return new KikTextWithCheckBoxIconSlideViewHolder(inflater.inflate(R.layout.list_text_with_checkbox_icon_slide, parent, false), this, imageApi);
      case VIEWTYPE_LOADMORE:
        return new KikTipLoadMoreViewHolder(inflater.inflate(R.layout.list_tip_loadmore, parent, false));
      default:
        break;
    }
    // Unknown view types get no holder.
    return null;
  }

  @Override public int getItemViewType(int position) {
    // The last position is the load-more row only while paging is on.
    if (loadMoreEnabled && position == getItemCount() - 1) {
      return VIEWTYPE_LOADMORE;
    } else {
      return VIEWTYPE_USER;
    }
  }

  @Override public int getItemCount() {
    if (loadMoreEnabled) {
      // 20 users give 21 rows. With no users the count is 0, so a lone load-more row never appears
      // on an empty list.
      return super.getItemCount() > 0 ? super.getItemCount() + 1 : 0;
    } else {
      return super.getItemCount();
    }
  }

  public void setLoadMoreEnabled(boolean loadMoreEnabled) {
    this.loadMoreEnabled = loadMoreEnabled;
  }

  @Override public void onPositiveClicked(KikTipTextWithIconItem item, int position) {
    // The positive action removes the invite for that row's user id.
    if (item instanceof KikTipTextWithCheckBoxIconItem && listener != null) {
      listener.onInviteRemoved(((KikTipTextWithCheckBoxIconItem) item).getUserID());
    }
  }

  @Override public void onIconClicked(KikTipTextWithIconItem item, int position) {
    // Tapping the icon adds an invite for that row's user id.
    if (item instanceof KikTipTextWithCheckBoxIconItem && listener != null) {
      listener.onInviteAdded(((KikTipTextWithCheckBoxIconItem) item).getUserID());
    }
  }

  @Override public void onTitleClicked(KikTipTextWithIconItem item) {
    if (item instanceof KikTipTextWithCheckBoxIconItem && listener != null) {
      // The row text, which is the display name, is passed as the username.
      listener.onUserClicked(((KikTipTextWithCheckBoxIconItem) item).getUserID(), ((KikTipTextWithCheckBoxIconItem) item).getParticipantID(), item.getText());
    }
  }

  public interface UserSearchAdapterListener {

    void onInviteAdded(String id);

    void onInviteRemoved(String id);

    void onLoadMoreBound();

    void onUserClicked(String userID, String participantID, String username);
  }

  /**
   * Non-static, so bind can reach the outer adapter's listener.
   */
  class KikTipLoadMoreViewHolder extends RecyclerView.ViewHolder {

    public KikTipLoadMoreViewHolder(View itemView) {
      super(itemView);
    }

    public void bind() {
      if (listener != null) {
        listener.onLoadMoreBound();
      }
    }
  }

  /**
   * Has to be set before the items are built to get the blue backgrounds; onBindViewHolder also
   * passes it to each user row.
   */
  public void setEmModeEnabled(boolean emModeEnabled) {
    this.emModeEnabled = emModeEnabled;
  }
}
