/*
 * Recycler adapter that lists the users already added to an invitation, each cell showing the
 * user's display name. A tap on a cell is passed to the AddedUserClickedListener given at
 * construction, and InviteActivity uses that tap to offer removing the user.
 */
package com.tickaroo.kickertippspiel.tipgroup.invite;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUser;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.dagger.adapter.TikDaggerRecyclerAdapter;

public class AlreadyAddedAdapter extends TikDaggerRecyclerAdapter<KikTipUser> {

  private AddedUserClickedListener listener;

  public AlreadyAddedAdapter(Injector injector, AddedUserClickedListener listener) {
    super(injector);
    this.listener = listener;
  }

  class AlreadyAddedViewHolder extends RecyclerView.ViewHolder {
    private TextView username;

    public AlreadyAddedViewHolder(View itemView) {
      super(itemView);
      username = (TextView) itemView.findViewById(R.id.grid_already_added_user);
    }

    public void bind(final KikTipUser user) {
      username.setText(user.getDisplayName());
      // The click listener is set again on every bind, so a recycled cell reports its current
      // user; with a null listener, taps do nothing.
      itemView.setOnClickListener(v -> {
        if (listener != null) {
          listener.onAddedUserClicked(user);
        }
      });
    }
  }

  /**
   * Every holder is an AlreadyAddedViewHolder, because onCreateViewHolder ignores viewType.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType) {
    ((AlreadyAddedViewHolder) holder).bind(getItem(position));
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new AlreadyAddedViewHolder(inflater.inflate(R.layout.grid_already_added, parent, false));
  }
}
