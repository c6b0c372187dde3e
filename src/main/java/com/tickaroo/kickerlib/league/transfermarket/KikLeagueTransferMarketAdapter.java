/*
 * Recycler adapter for transfer-market rows, built on the ad-capable base adapter. How each row is
 * drawn is decided by the delegates manager handed in, to which the fragment adds a transfer
 * delegate. The fragment fills the rows by calling setItems itself.
 */
package com.tickaroo.kickerlib.league.transfermarket;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.model.league.KikTransfersWrapper;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikLeagueTransferMarketAdapter extends KikBaseRecyclerAdAdapter<KikTransfersWrapper, IUiScreenItem> {

   private static final int VIEW_TYPE_AD = 3;
   private static final int VIEW_TYPE_EMPTY = 4;

   public KikLeagueTransferMarketAdapter(Injector injector, RecyclerView recyclerView,
 AdapterDelegatesManager<List<IUiScreenItem>> delegatesManager) {
      super(injector, recyclerView, delegatesManager);
   }

   @Override protected List<IUiScreenItem> getListItemsFromModel() {
      return null;
   }

}
