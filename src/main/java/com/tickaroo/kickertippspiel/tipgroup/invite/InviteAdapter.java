/*
 * RecyclerView adapter of user search results for inviting people to a tip group. setData replaces
 * the list with the one from the server wrapper. A tap on a row removes that user before telling
 * the UserClickedListener, and addUser puts a user back on top. Every change builds a new list and
 * hands it to setItems.
 */
package com.tickaroo.kickertippspiel.tipgroup.invite;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUser;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsersWrapper;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.dagger.adapter.TikDaggerRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Users found for the typed name, or the typed e-mail address. A tap hands the user to the
 * listener and takes it out of this list.
 */
public class InviteAdapter extends TikDaggerRecyclerAdapter<KikTipUser> {

  /**
   * May be null, in which case a tap only removes the user.
   */
  private UserClickedListener listener;

  public InviteAdapter(Injector injector, UserClickedListener listener) {
    super(injector);
    this.listener = listener;
  }

  public void setData(KikTipUsersWrapper data) {
    List<KikTipUser> users = new ArrayList<>();
    // A missing level anywhere in the wrapper gives an empty list, not null.
    if (data != null && data.getUsers() != null && data.getUsers().getUserList() != null) {
      users.addAll(data.getUsers().getUserList());
    }
    // Unlike addUser and removeUser, no notifyDataSetChanged follows here.
    setItems(users);
  }

  /**
   * Puts a user back on top of the list, e.g. after it was uninvited.
   */
  public void addUser(KikTipUser user) {
    List<KikTipUser> users = new ArrayList<>();
    users.add(user);
    // Copies the current items in behind the new one: with [b, c] shown, adding a gives [a, b, c].
    for (int i = 0; i < getItemCount(); i++) {
      users.add(getItem(i));
    }
    setItems(users);
    notifyDataSetChanged();
  }

  private void removeUser(KikTipUser user) {
    List<KikTipUser> users = new ArrayList<>();
    for (int i = 0; i < getItemCount(); i++) {
      // Compared by identity, so only the tapped object is removed. An equal but distinct user
      // object stays.
      if (getItem(i) != user) {
        users.add(getItem(i));
      }
    }
    setItems(users);
    notifyDataSetChanged();
  }

  class InviteUserViewHolder extends RecyclerView.ViewHolder {
    private TextView username;

    public InviteUserViewHolder(View itemView) {
      super(itemView);
      username = (TextView) itemView.findViewById(R.id.list_invite_result_user);
    }

    public void bind(final KikTipUser user) {
      username.setText(user.getDisplayName());
      // The user is removed before the listener runs, so the listener already sees the list
      // without that user.
      itemView.setOnClickListener(v -> {
        removeUser(user);
        if (listener != null) {
          listener.onUserSelected(user);
        }
      });
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType) {
    ((InviteUserViewHolder) holder).bind(getItem(position));
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated without attaching, because RecyclerView adds the row itself.
    return new InviteUserViewHolder(inflater.inflate(R.layout.list_invite_result, parent, false));
  }
}
