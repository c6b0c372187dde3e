/*
 * Shows video entries in a RecyclerView, each row holding sport, time, title and a thumbnail, and
 * opening the entry's link in a web view when tapped. setItems supplies the list together with the
 * image loader and link service that binding needs. Until it is called the adapter reports zero
 * rows, so no row is bound before those helpers exist. Each view holder finds its views once and
 * rebinds text, image and click handling for whatever item it currently shows.
 */
package com.tickaroo.kickerlib.news.list.daznList;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.dazn.KikDaznVideo;

import java.util.List;

public class DaznListAdapter extends RecyclerView.Adapter<DaznListAdapter.KikDaznListViewHolder> {

   private LayoutInflater inflater;
   private IImageLoader imageLoader;
   private KikLinkService linkService;
   private Context context;

   /**
    * Null until setItems runs; getItemCount treats null as an empty list.
    */
   private List<KikDaznVideo> items;

   public DaznListAdapter(Context context) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
   }

   @Override
   public KikDaznListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      return new KikDaznListViewHolder(inflater.inflate(R.layout.list_home_dazn_video, viewGroup, false));
   }

   @Override
   public void onBindViewHolder(KikDaznListViewHolder daznListViewHolder, int i) {
      daznListViewHolder.bind(getItem(i), imageLoader, linkService);
   }

   private KikDaznVideo getItem(int index) {
      return items.get(index);
   }

   @Override
   public int getItemCount() {
      return items == null ? 0 : items.size();
   }

   /**
    * Swaps the list and the binding helpers by reference; redrawing depends on the caller
    * notifying the adapter afterwards.
    */
   public void setItems(List<KikDaznVideo> items, IImageLoader imageLoader, KikLinkService linkService) {
      this.imageLoader = imageLoader;
      this.linkService = linkService;
      this.items = items;
   }

   class KikDaznListViewHolder extends RecyclerView.ViewHolder {

      ImageView image;
      TextView sportstype, time, title;

      public KikDaznListViewHolder(View itemView) {
         super(itemView);

         sportstype = itemView.findViewById(R.id.list_dazn_video_sportstype);
         time = itemView.findViewById(R.id.list_dazn_video_time);
         title = itemView.findViewById(R.id.list_dazn_video_title);
         image = itemView.findViewById(R.id.list_dazn_video_image);

      }

      public void bind(KikDaznVideo item, IImageLoader imageLoader, KikLinkService linkService) {
         sportstype.setText(item.getSport());
         time.setText(item.getTimeString());
         title.setText(item.getTitle());
         imageLoader.loadImage(image, item.getImg(), IImageLoader.Filter.THUMBNAILATORASPECTRESIZEFILTER);

         // A new listener is set on every bind, so a recycled row opens the link of the item it
         // now shows, not of one it showed before.
         itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               String linkurl = item.getLinkurl();

               Intent intent = linkService.getWebViewIntent(itemView.getContext(), linkurl);
               // Starting an activity from a context that is not an Activity requires this flag.
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               itemView.getContext().startActivity(intent);
            }
         });

      }
   }
}
