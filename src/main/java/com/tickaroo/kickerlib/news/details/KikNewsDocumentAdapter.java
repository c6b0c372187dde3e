/*
 * Renders a news article as a RecyclerView list of IUiScreenItem rows. KikNewsWidgetModel items
 * are sorted into view types by their type string, compared ignoring case, and any item matching
 * none of those goes to the delegates of the parallax-ad base class. getItemViewType picks the
 * type, onCreateViewHolder inflates the matching nested view holder, and onBindViewHolder casts
 * the item and calls that holder's bindView. Image, slideshow and video rows share
 * KikImageViewHolder and are shifted by doParallaxScrolling. Media and button clicks go out
 * through the listener given to the constructor. setTitle, setTeaser and setWebUrl feed the
 * mail-sharing template that getChooserIntent fills.
 */
package com.tickaroo.kickerlib.news.details;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerParallaxAdAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdNewsWidgetModel;
import com.tickaroo.kickerlib.core.model.button.KikDocumentButton;
import com.tickaroo.kickerlib.core.model.news.KikNewsDocument;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.core.viewholder.KikEmptyViewHolder;
import com.tickaroo.kickerlib.core.viewholder.advertisement.KikAdRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetImage;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetListElem;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetModel;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetVideo;
import com.tickaroo.kickerlib.news.details.delegates.UiNewsComment;
import com.tickaroo.kickerlib.share.ShareIntentProvider;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.regex.Matcher;

import javax.inject.Inject;

public class KikNewsDocumentAdapter extends KikBaseRecyclerParallaxAdAdapter<KikNewsDocument, IUiScreenItem> {

    /**
     * View-type ids returned by getItemViewType and matched in both switches, so each must stay
     * distinct; any id not listed in a switch is passed on to the base class. The public ids from
     * 13 to 17 are not created or bound anywhere in this class.
     */
    private static final int VIEW_TYPE_ADVERTISEMENT = 5;
    private static final int VIEW_TYPE_SLIDESHOW_OR_VIDEO = 6;
    private static final int VIEW_TYPE_SUBTITLE = 3;
    public static final int VIEW_TYPE_IMAGE = 0;
    private static final int VIEW_TYPE_PARAGRAPH = 1;
    private static final int VIEW_TYPE_QUOTE = 2;
    private static final int VIEW_TYPE_TEASER = 4;
    private static final int VIEW_TYPE_LISTE = 7;
    private static final int VIEW_TYPE_EMPTY = 9;
    private static final int VIEW_TYPE_UNKNOWN = 10;
    private static final int VIEW_TYPE_BUTTON = 11;
    private static final int VIEW_TYPE_INTERVIEW = 12;

    public static final int VIEW_TYPE_COMMENT = 14;
    public static final int VIEW_TYPE_SECTION = 13;
    public static final int VIEW_TYPE_BUTTON_READ_MORE = 15;
    public static final int VIEW_TYPE_LEAGUE_SECTION = 16;
    public static final int VIEW_TYPE_WEBVIEW_BANNER = 17;

    /**
     * Receives slideshow, video and button clicks; bindViewSlideshow and bindViewVideo attach
     * their click handler only when it is non-null.
     */
    KikNewsDocumentAdapterListener listener;

    /**
     * Article values substituted into the mail template by getChooserIntent; each is set through
     * its setter, and getChooserIntent treats null as empty. ivwTag is forwarded with slideshow
     * clicks.
     */
    String title;
    String teaser;
    String webUrl;
    String ivwTag;

    /**
     * Field-injected; handed to every paragraph row so that taps on its links go through
     * KikLinkMovementMethod.
     */
    @Inject
    KikLinkService linkService;

    /**
     * Gives the base class the list it renders: the items field is returned as it is, including
     * when it is null.
     */
    @Override
    protected List<IUiScreenItem> getListItemsFromModel() {
        return items == null ? null : items;
    }

    /**
     * Uses the base class's own delegates; only the listener is kept here.
     */
    public KikNewsDocumentAdapter(Injector injector, RecyclerView recyclerView, KikNewsDocumentAdapterListener listener) {
        super(injector, recyclerView);
        this.listener = listener;
    }

    public void setIvwTag(String ivwTag) {
        this.ivwTag = ivwTag;
    }

    /**
     * Passes a caller-built delegates manager to the base class, which receives every view type
     * this adapter does not handle itself.
     */
    public KikNewsDocumentAdapter(Injector injector, RecyclerView recyclerView, KikNewsDocumentAdapterListener listener,
        AdapterDelegatesManager<List<IUiScreenItem>> delegatesM) {

        super(injector, recyclerView, delegatesM);
        this.listener = listener;
    }

    /**
     * A widget's type string picks its type, so "Absatz" gives VIEW_TYPE_PARAGRAPH and both
     * "slideshow" and "VIDEO" give VIEW_TYPE_SLIDESHOW_OR_VIDEO. KikEmpty and KikDocumentButton
     * items map by class alone. A widget whose type is not listed, and any other class, falls
     * through to the base class at the end.
     */
    @Override
    public int getItemViewType(int position) {

        IUiScreenItem uiScreenItem = getItem(position);

        if (getItem(position) instanceof KikNewsWidgetModel) {

            KikNewsWidgetModel element = (KikNewsWidgetModel) uiScreenItem;
            if (element.getTyp().equalsIgnoreCase("artikelbild")) {
                return VIEW_TYPE_IMAGE;
            } else if (element.getTyp().equalsIgnoreCase("absatz")) {
                return VIEW_TYPE_PARAGRAPH;
            } else if (element.getTyp().equalsIgnoreCase("zitat")) {
                return VIEW_TYPE_QUOTE;
            } else if (element.getTyp().equalsIgnoreCase("zwischenueberschrift")) {
                return VIEW_TYPE_SUBTITLE;
            } else if (element.getTyp().equalsIgnoreCase("teaser")) {
                return VIEW_TYPE_TEASER;
            } else if (element.getTyp().equalsIgnoreCase("advertisement")) {
                // When the boolean resource tipp is true, advertisement widgets become
                // VIEW_TYPE_UNKNOWN and are bound as a hidden row instead of a banner.
                if (context.getResources().getBoolean(R.bool.tipp)) {
                    return VIEW_TYPE_UNKNOWN;
                } else {
                    return VIEW_TYPE_ADVERTISEMENT;
                }
            } else if (element.getTyp().equalsIgnoreCase("slideshow") || element.getTyp()
                .equalsIgnoreCase("video")) {
                return VIEW_TYPE_SLIDESHOW_OR_VIDEO;
            } else if (element.getTyp().equalsIgnoreCase("liste")) {
                return VIEW_TYPE_LISTE;
            } else if (element.getTyp().equalsIgnoreCase("frageantwort")) {
                return VIEW_TYPE_INTERVIEW;
            }
        } else if (getItem(position) instanceof KikEmpty) {
            return VIEW_TYPE_EMPTY;
        } else if (getItem(position) instanceof KikDocumentButton) {
            return VIEW_TYPE_BUTTON;
        }

        // Items not mapped above are typed by the base class's delegates; a NullPointerException
        // there gives VIEW_TYPE_UNKNOWN, a hidden row, instead of a crash.
        try {
            return super.getItemViewType(position);
        } catch (NullPointerException e) {
            return VIEW_TYPE_UNKNOWN;
        }
    }

    /**
     * Each own view type gets its layout and holder. Slideshow and video rows reuse
     * KikImageViewHolder with their own layout, so the views it looks up by id are read from that
     * layout too. Empty and unknown rows share KikEmptyViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_TYPE_LISTE:
                return new KikListViewHolder(inflater.inflate(R.layout.list_news_document_liste, parent, false));
            case VIEW_TYPE_IMAGE:
                return new KikImageViewHolder(inflater.inflate(R.layout.list_news_document_image, parent, false));
            case VIEW_TYPE_PARAGRAPH:
                return new KikParagraphViewHolder(inflater.inflate(R.layout.list_news_document_paragraph, parent, false));
            case VIEW_TYPE_QUOTE:
                return new KikQuoteViewHolder(inflater.inflate(R.layout.list_news_document_quote, parent, false));
            case VIEW_TYPE_INTERVIEW:
                return new KikInterviewViewHolder(inflater.inflate(R.layout.list_news_document_interview, parent, false));
            case VIEW_TYPE_SUBTITLE:
                return new KikSubtitleViewHolder(inflater.inflate(R.layout.list_news_document_subtitle, parent, false));
            case VIEW_TYPE_TEASER:
                return new KikTeaserViewHolder(inflater.inflate(R.layout.list_news_document_teaser, parent, false));
            case VIEW_TYPE_ADVERTISEMENT:
                // Ad holders come from the base class's factory, so their failures reach
                // onAdFailure below.
                return newAdViewHolder(parent);
            case VIEW_TYPE_SLIDESHOW_OR_VIDEO:
                return new KikImageViewHolder(inflater.inflate(R.layout.list_news_document_slideshow_video, parent, false));
            case VIEW_TYPE_EMPTY:
            case VIEW_TYPE_UNKNOWN:
                return new KikEmptyViewHolder(inflater.inflate(R.layout.list_empty_item, parent, false));
            case VIEW_TYPE_BUTTON:
                return new KikButtonViewHolder(inflater.inflate(R.layout.list_news_document_button, parent, false));

            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * The branch must match the type getItemViewType gave for this position, because each branch
     * casts both the holder and the item to the classes that type implies; a mismatch throws
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payload) {
        switch (viewType) {
            case VIEW_TYPE_LISTE:
                ((KikListViewHolder) holder).bindView((KikNewsWidgetModel) getItem(position), inflater);
                break;
            case VIEW_TYPE_IMAGE:
                ((KikImageViewHolder) holder).bindView(context, imageLoader, (KikNewsWidgetModel) getItem(position));
                break;
            case VIEW_TYPE_PARAGRAPH:
                ((KikParagraphViewHolder) holder).bindView(context, (KikNewsWidgetModel) getItem(position), linkService);
                break;
            case VIEW_TYPE_QUOTE:
                ((KikQuoteViewHolder) holder).bindView((KikNewsWidgetModel) getItem(position));
                break;
            case VIEW_TYPE_INTERVIEW:
                ((KikInterviewViewHolder) holder).bindView((KikNewsWidgetModel) getItem(position));
                break;
            case VIEW_TYPE_SUBTITLE:
                ((KikSubtitleViewHolder) holder).bindView((KikNewsWidgetModel) getItem(position));
                break;
            case VIEW_TYPE_TEASER:
                ((KikTeaserViewHolder) holder).bindView((KikNewsWidgetModel) getItem(position));
                break;
            // Only a KikAdNewsWidgetModel carries a banner to bind; any other item of this type
            // leaves the holder unbound.
            case VIEW_TYPE_ADVERTISEMENT:
                if (getItem(position) instanceof KikAdNewsWidgetModel) {
                    KikAdNewsWidgetModel adNewsWidgetModel = (KikAdNewsWidgetModel) getItem(position);
                    ((KikAdRecyclerViewHolder) holder).bindView(adNewsWidgetModel.getAd());
                }
                break;
            // One view type covers both media kinds, so the type string is read again:
            // "slideshow", ignoring case, binds a slideshow and any other string, which for this
            // type is "video", binds a video.
            case VIEW_TYPE_SLIDESHOW_OR_VIDEO:
                KikNewsWidgetModel widgetModel = (KikNewsWidgetModel) getItem(position);
                if (widgetModel.getTyp().equalsIgnoreCase("slideshow")) {
                    ((KikImageViewHolder) holder).bindViewSlideshow(context, imageLoader, widgetModel, listener, ivwTag);
                } else {
                    ((KikImageViewHolder) holder).bindViewVideo(context, imageLoader, widgetModel, listener, ivwTag);
                }
                break;
            case VIEW_TYPE_EMPTY:
                ((KikEmptyViewHolder) holder).bindView((KikEmpty) getItem(position));
                break;
            case VIEW_TYPE_BUTTON:
                ((KikButtonViewHolder) holder).bindView((KikDocumentButton) getItem(position), listener, context);
                break;
            // The row stays in the list as an item but takes no space on screen.
            case VIEW_TYPE_UNKNOWN:
                holder.itemView.setVisibility(View.GONE);
                break;
            default:
                super.onBindViewHolder(holder, position, viewType, payload);
                break;

        }
    }

    /**
     * Runs after the base class's own failure handling. The failing holder's adapter position
     * finds the item; at NO_POSITION failedItem is null, so the loop below matches nothing.
     */
    @Override
    public void onAdFailure(KikAdBannerItem ad, KikAdRecyclerViewHolder viewHolder) {
        super.onAdFailure(ad, viewHolder);

        // remove the advertisement widget whose banner could not be loaded
        KikNewsWidgetModel adNewsWidgetModel = null;
        int failedPosition = viewHolder.getAdapterPosition();
        IUiScreenItem failedItem = failedPosition != RecyclerView.NO_POSITION ? getItem(failedPosition) : null;
        // The advertisement widget bound to the failing view holder is removed.
        // notifyDataSetChanged then rebinds every row.
        for (IUiScreenItem item : items) {
            // The comparison is by identity, so with several advertisement widgets in the list
            // only the object bound to the failing row is picked.
            if (item == failedItem && item instanceof KikNewsWidgetModel
                && ((KikNewsWidgetModel) item).getTyp().equalsIgnoreCase("advertisement")) {
                adNewsWidgetModel = (KikNewsWidgetModel) item;
                break;
            }
        }

        // With no match remove gets null, which removes an element only if the list holds a null
        // one; the full refresh runs either way.
        items.remove(adNewsWidgetModel);
        notifyDataSetChanged();
    }

    /**
     * Row for a picture with a caption block in transitionContainer, a credit line and a media
     * icon. Slideshow and video rows share one view type, and a recycled holder can switch between
     * them, so both of those binds set the row's visibility again.
     */
    public static class KikImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        TextView headline;
        TextView date;
        TextView title;
        TextView copyright;
        View transitionContainer;
        ImageView mediaIcon;
        /**
         * Width-to-height ratio last applied to the image, with -1 meaning none yet; it lets
         * setImageRatio skip relayout when the ratio is unchanged.
         */
        double imageRatio = -1;

        public KikImageViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.list_news_detail_article_picture);

            headline = (TextView) itemView.findViewById(R.id.list_news_detail_article_picture_text);
            date = (TextView) itemView.findViewById(R.id.list_news_detail_article_picture_text_date);
            title = (TextView) itemView.findViewById(R.id.list_news_detail_article_picture_text_title);
            copyright = (TextView) itemView.findViewById(R.id.list_news_detail_article_picture_copyright);

            transitionContainer = itemView.findViewById(R.id.transition_container);
            mediaIcon = (ImageView) itemView.findViewById(R.id.home_news_list_double_media_icon1);
        }

        /**
         * Sizes the image to the full display width and a height of width / ratio, truncated to
         * int: a 1080 px wide display and ratio 1.5 give 720 px. If the ratio is not -1 and equals
         * the stored one, the layout params are left alone.
         */
        public void setImageRatio(double imageRatio, Context context) {

            if (imageRatio != -1 && this.imageRatio == imageRatio) {
                this.imageRatio = imageRatio;
                return;
            }

            this.imageRatio = imageRatio;
            int width = KikDisplayUtils.getDisplayWidth(context);
            double height = width / imageRatio;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) height;
            imageView.setLayoutParams(layoutParams);
        }

        /**
         * Fills an article-image row from the first picture's detail. The credit line shows only
         * when it is non-empty. The caption shows when the detail has a date or a non-empty
         * caption, and with neither the whole caption block is hidden. Every path ends by sizing
         * the image from the detail's ratio.
         */
        public void bindView(Context context, IImageLoader imageLoader, KikNewsWidgetModel element) {

            // Every read here goes through getBild().getBild1().getBilddetail(), and this method
            // catches nothing, so a null anywhere in that chain throws.
            imageLoader.loadImage(imageView, element.getBild().getBild1().getBilddetail().getUrl(), R.color.text_black);

            String description = element.getBild().getBild1().getBilddetail().getBu();
            String copyrightString = element.getBild().getBild1().getBilddetail().getCredit();

            if (StringUtils.isNotEmpty(copyrightString)) {
                copyright.setVisibility(View.VISIBLE);
                copyright.setText("\u00a9 " + copyrightString);
            } else {
                copyright.setVisibility(View.GONE);
            }

            transitionContainer.setVisibility(View.VISIBLE);
            // In the dated case the date and ressort texts are set, but their views are hidden, so
            // only the caption is visible.
            if (element.getBild().getBild1().getBilddetail().hasDate()) {
                String dateString = element.getBild().getBild1().getBilddetail().getDate();
                String ressort = element.getBild().getBild1().getBilddetail().getRessortTitle();

                date.setText(dateString);
                title.setText(ressort);
                headline.setText(description);

                headline.setVisibility(View.VISIBLE);
                date.setVisibility(View.GONE);
                title.setVisibility(View.GONE);

            } else if (StringUtils.isNotEmpty(description)) {

                headline.setVisibility(View.VISIBLE);
                date.setVisibility(View.GONE);
                title.setVisibility(View.GONE);

                headline.setText(description);

                itemView.setOnClickListener(null);

            } else {
                itemView.setOnClickListener(null);
                transitionContainer.setVisibility(View.GONE);
            }

            setImageRatio(element.getBild().getBild1().getBilddetail().getImageRatio(), context);
        }

        /**
         * Shows the first slideshow image with its ratio, a gallery icon and the title when it is
         * non-empty, and a click passes the slideshow id and ivwTag to the listener. Any
         * Throwable, such as from an empty image list or a null in the getter chain, is printed
         * and hides the whole row instead of crashing.
         */
        public void bindViewSlideshow(final Context context, IImageLoader imageLoader, final KikNewsWidgetModel element,
            final KikNewsDocumentAdapterListener listener, final String ivwTag) {

            try {

                // A recycled holder may have been hidden by a failed bind or by a video without
                // data, so the row is made visible first.
                if (itemView.getVisibility() != View.VISIBLE) {
                    itemView.setVisibility(View.VISIBLE);
                }

                KikNewsWidgetImage kikNewsWidgetImage = element.getSlideshow().getImageWrapper().getImages().get(0);
                imageLoader.loadImage(imageView, kikNewsWidgetImage.getUrl(), R.color.text_black);
                setImageRatio(kikNewsWidgetImage.getImageRatio(), context);
                mediaIcon.setImageResource(R.drawable.mediabox_gallery);
                String slideShowTitle = element.getSlideshow().getTitle();
                if (StringUtils.isNotEmpty(slideShowTitle)) {
                    headline.setVisibility(View.VISIBLE);
                    headline.setText(slideShowTitle);
                } else {
                    headline.setVisibility(View.GONE);
                }

                if (listener != null) {

                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onSlideshowClicked(context, element.getSlideshow().getId(), ivwTag);
                        }
                    });
                }
            } catch (Throwable e) {
                e.printStackTrace();
                itemView.setVisibility(View.GONE);
            }
        }

        /**
         * Same layout as the slideshow but with a play icon; a null video hides the row. The click
         * handler passes the video's id and topic, read from the video captured at bind time.
         */
        public void bindViewVideo(Context context, IImageLoader imageLoader, final KikNewsWidgetModel element,
            final KikNewsDocumentAdapterListener listener, String ivwTag) {

            final KikNewsWidgetVideo video = element.getVideo();

            if (video != null) {
                itemView.setVisibility(View.VISIBLE);

                imageLoader.loadImage(imageView, video.getImage(), R.color.text_black);
                setImageRatio(video.getImageRatio(), context);

                mediaIcon.setImageResource(R.drawable.mediabox_playbutton);
                String messageTitle = video.getTitle();

                if (StringUtils.isNotEmpty(messageTitle)) {
                    headline.setVisibility(View.VISIBLE);
                    headline.setText(messageTitle);
                } else {
                    headline.setVisibility(View.GONE);
                }

                if (listener != null) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onVideoClicked(video.getId(), video.getTopic());
                        }
                    });
                }
            } else {
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Renders a list widget: an optional HTML header and one inflated row for each list element,
     * added to enumeration_container.
     */
    static class KikListViewHolder extends RecyclerView.ViewHolder {

        ViewGroup enumeration_container;
        TextView header;

        public KikListViewHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.enumeration_header);
            enumeration_container = (ViewGroup) itemView.findViewById(R.id.enumeration_container);
        }

        public void bindView(KikNewsWidgetModel element, LayoutInflater inflater) {

            // The header shows only when the heading object exists and its HTML is non-empty;
            // otherwise it is hidden.
            if (element.getListe().getUeberschrift() != null && !StringUtils.isEmpty(element.getListe().getUeberschrift().getText().getHtml())) {
                header.setVisibility(View.VISIBLE);
                header.setText(Html.fromHtml(element.getListe().getUeberschrift().getText().getHtml()));
            } else {
                header.setVisibility(View.GONE);
            }

            // Rows from a previous bind are removed first, so a recycled holder does not pile them
            // up.
            enumeration_container.removeAllViews();

            // Only the string "false", ignoring case, gives an unnumbered list; any other value
            // numbers the elements.
            if (element.getListe().getNummeriert().equalsIgnoreCase("false")) {

                for (KikNewsWidgetListElem elem : element.getListe().getListelem()) {
                    View unnumberedElem = inflater.inflate(R.layout.list_news_document_liste_elem_unnummeriert, enumeration_container, false);
                    TextView enumerationElement = (TextView) unnumberedElem.findViewById(R.id.enumeration_element);
                    enumerationElement.setText(Html.fromHtml(elem.getLabel().getText().getHtml()));
                    enumeration_container.addView(unnumberedElem);
                }
            } else {

                for (int i = 0; i < element.getListe().getListelem().size(); i++) {
                    View numberedElem = inflater.inflate(R.layout.list_news_document_liste_elem_nummeriert, enumeration_container, false);
                    TextView enumerationElement = (TextView) numberedElem.findViewById(R.id.enumeration_element);
                    TextView enumerationZaehler = (TextView) numberedElem.findViewById(R.id.enumeration_zähler);
                    // Numbering starts at 1 and adds a dot, so the element at index 2 is labelled
                    // "3.".
                    enumerationZaehler.setText(Integer.toString(i + 1) + ".");
                    enumerationElement.setText(Html.fromHtml(element.getListe().getListelem().get(i).getLabel().getText().getHtml()));
                    enumeration_container.addView(numberedElem);
                }
            }
        }
    }

    /**
     * Shows the subtitle widget's heading HTML as styled text.
     */
    static class KikSubtitleViewHolder extends RecyclerView.ViewHolder {

        TextView headline;

        public KikSubtitleViewHolder(View itemView) {
            super(itemView);

            headline = (TextView) itemView.findViewById(R.id.list_news_document_headline);
        }

        public void bindView(KikNewsWidgetModel menuItem) {

            headline.setText(Html.fromHtml(menuItem.getSubtitle().getUeberschrift().getText().getHtml()));
        }
    }

    /**
     * Shows a paragraph from its decoded HTML, with links that react to taps.
     */
    static class KikParagraphViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public KikParagraphViewHolder(View itemView) {
            super(itemView);

            textView = (TextView) itemView.findViewById(R.id.list_news_document_text);
        }

        public void bindView(Context context, KikNewsWidgetModel menuItem, KikLinkService linkService) {

            textView.setText(Html.fromHtml(menuItem.getAbsatz().getText().getDecodedHtml()));
            // Set on every bind because it is built from the context and link service passed to
            // bindView; without a movement method a TextView's links do not respond to taps.
            textView.setMovementMethod(KikLinkMovementMethod.getInstance(context, linkService));
            textView.setLinkTextColor(context.getResources().getColor(R.color.text_black));
        }
    }

    /**
     * Teaser block with a headline, subheadline and body, each hidden when empty and otherwise
     * shown from its HTML.
     */
    static class KikTeaserViewHolder extends RecyclerView.ViewHolder {

        TextView headline;
        TextView subHeadline;
        TextView teaser;

        public KikTeaserViewHolder(View itemView) {
            super(itemView);

            headline = (TextView) itemView.findViewById(R.id.list_news_document_abstract_headline);
            subHeadline = (TextView) itemView.findViewById(R.id.list_news_document_abstract_subheadline);
            teaser = (TextView) itemView.findViewById(R.id.list_news_document_abstract_teaser);
        }

        public void bindView(KikNewsWidgetModel menuItem) {

            String title = menuItem.getTeaser().getHeadline();
            String subTitle = menuItem.getTeaser().getSubheadline();
            String teaserContent = menuItem.getTeaser().getTeaser();

            if (StringUtils.isNotEmpty(title)) {
                headline.setVisibility(View.VISIBLE);
                headline.setText(decodeHtml(title));
            } else {
                headline.setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(subTitle)) {
                subHeadline.setVisibility(View.VISIBLE);
                subHeadline.setText(decodeHtml(subTitle));
            } else {
                subHeadline.setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(teaserContent)) {
                teaser.setVisibility(View.VISIBLE);
                teaser.setText(decodeHtml(teaserContent));
            } else {
                teaser.setVisibility(View.GONE);
            }
        }

        /**
         * From API 24 on, the flag-taking fromHtml is called with FROM_HTML_MODE_LEGACY; older
         * versions only have the one-argument form, whose deprecation warning is suppressed.
         */
        @SuppressWarnings("deprecation")
        private CharSequence decodeHtml(String html) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
            } else {
                return Html.fromHtml(html);
            }
        }
    }

    /**
     * Row with an action button and a spacer above it whose height the button item sets.
     */
    static class KikButtonViewHolder extends RecyclerView.ViewHolder {

        TextView buttonTitle;
        View stretchView;

        public KikButtonViewHolder(View itemView) {
            super(itemView);

            stretchView = itemView.findViewById(R.id.stretch_view);
            buttonTitle = (TextView) itemView.findViewById(R.id.button_title);
        }

        /**
         * Sizes the spacer, styles the button by its type and routes clicks by type to the
         * listener.
         */
        public void bindView(final KikDocumentButton documentButton, final KikNewsDocumentAdapterListener listener, final Context context) {

            // A height of zero or less leaves the spacer with the layout params it was inflated
            // with.
            int h = documentButton.getHeightOfStrech();
            if (h > 0) {
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
                stretchView.setLayoutParams(params);
            }

            buttonTitle.setText(documentButton.getTitle());
            // button type 3 leads to the subscription and is highlighted
            if (documentButton.getButtonType() == 3) {
                buttonTitle.setTextColor(context.getResources().getColor(R.color.white));
                buttonTitle.setBackgroundResource(R.drawable.button_red_round_corners);
            } else {
                buttonTitle.setBackgroundResource(R.drawable.button_gray_round_corners);
                buttonTitle.setTextColor(context.getResources().getColor(R.color.text_black));
            }

            buttonTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The type is read when the click happens. Types 0, 1, 3, 4, 5 and 6 each call
                    // one listener method; any other type, 2 included, does nothing.
                    switch (documentButton.getButtonType()) {
                        case 0:
                            listener.onFeedbackClicked();
                            break;
                        case 1:
                            listener.onRatingClicked();
                            break;
                        case 3:
                            listener.onGoToAboClicked();
                            break;
                        case 5:
                            listener.onAppUpdateClicked();
                            break;
                        case 4:
                            listener.onCommunityFeedbackClicked();
                            break;
                        case 6:
                            listener.onHelpCenterClicked();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Wraps the quote's HTML in straight double quotes before parsing it, and shows the source
     * HTML as the author line.
     */
    static class KikQuoteViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        TextView author;

        public KikQuoteViewHolder(View itemView) {
            super(itemView);

            textView = (TextView) itemView.findViewById(R.id.list_news_document_text);
            author = (TextView) itemView.findViewById(R.id.list_news_document_author);
        }

        public void bindView(KikNewsWidgetModel menuItem) {

            textView.setText(Html.fromHtml("\"" + menuItem.getZitat().getUeberschrift().getText().getHtml() + "\""));
            author.setText(Html.fromHtml(menuItem.getZitat().getQuelle().getText().getHtml()));
        }
    }

    /**
     * Interview row with a question and an answer, both rendered from HTML with tappable links.
     */
    static class KikInterviewViewHolder extends RecyclerView.ViewHolder {

        TextView question;
        TextView answer;

        public KikInterviewViewHolder(View itemView) {
            super(itemView);

            question = (TextView) itemView.findViewById(R.id.list_news_document_interview_question);
            // Link handling and link color are set once here, since they do not depend on the
            // bound item.
            question.setMovementMethod(LinkMovementMethod.getInstance());
            question.setLinkTextColor(itemView.getContext().getResources().getColor(R.color.text_black));

            answer = (TextView) itemView.findViewById(R.id.list_news_document_interview_answer);
            answer.setMovementMethod(LinkMovementMethod.getInstance());
            answer.setLinkTextColor(itemView.getContext().getResources().getColor(R.color.text_black));
        }

        /**
         * The question is led by a fixed bold label. The answer is led by the prefix text in bold
         * with a colon when a prefix with text exists: prefix "Name" and answer "Yes" give
         * "<b>Name:</b> Yes".
         */
        public void bindView(KikNewsWidgetModel menuItem) {

            if (menuItem.getFrageAntwort() != null && menuItem.getFrageAntwort()
                .getFrage() != null && menuItem.getFrageAntwort().getFrage().getText() != null) {
                question.setText(Html.fromHtml("<b>kicker:</b> " + menuItem.getFrageAntwort().getFrage().getText().getHtml()));
            } else {
                question.setText("");
            }

            // Each half of the interview is set when its text object is present, and cleared otherwise.
            if (menuItem.getFrageAntwort() != null && menuItem.getFrageAntwort()
                .getAntwort() != null && menuItem.getFrageAntwort().getAntwort().getText() != null) {
                if (menuItem.getFrageAntwort().getPrefix() != null && menuItem.getFrageAntwort().getPrefix().getText() != null) {
                    answer.setText(Html.fromHtml(
                        "<b>" + menuItem.getFrageAntwort().getPrefix().getText().getHtml() + ":</b> " + menuItem.getFrageAntwort().getAntwort()
                            .getText().getHtml()));
                } else {
                    answer.setText(Html.fromHtml(menuItem.getFrageAntwort().getAntwort().getText().getHtml()));
                }
            } else {
                answer.setText("");
            }
        }
    }

    /**
     * Moves the image and its caption block by half the given offset: a yOffset of 40 shifts both
     * by 20 px. The null checks cover layouts that lack either view.
     */
    @Override
    public void doParallaxScrolling(RecyclerView.ViewHolder holder, int position, int viewType, int yOffset) {

        if (holder instanceof KikImageViewHolder) {
            KikImageViewHolder imageViewHolder = (KikImageViewHolder) holder;

            float d = yOffset * 0.5f;

            if (imageViewHolder.imageView != null) {
                ViewHelper.setTranslationY(imageViewHolder.imageView, d);
            }
            if (imageViewHolder.transitionContainer != null) {
                ViewHelper.setTranslationY(imageViewHolder.transitionContainer, d);
            }
        }
    }

    /**
     * Callbacks for user actions in the list: media clicks carry the ids needed to open the item,
     * and the button callbacks match the button types handled in KikButtonViewHolder.
     */
    public interface KikNewsDocumentAdapterListener {

        void onSlideshowClicked(Context context, String slideshowId, String ivwTag);

        void onVideoClicked(String id, String topic);

        void onFeedbackClicked();

        void onRatingClicked();

        void onGoToAboClicked();

        void onAppUpdateClicked();

        void onCommunityFeedbackClicked();

        void onHelpCenterClicked();

        void onTrackingClicked(boolean trackingEnabled);
    }

    /**
     * Builds a share chooser from the mail template in assets, with its title, teaser and webUrl
     * placeholders filled, and hands it to ShareIntentProvider along with webUrl and title. The
     * setters must be called first for the placeholders to carry any content.
     */
    public Intent getChooserIntent() {

        String htmlMessage = getHTMLForMailSharing();
        // An unset title, teaser or webUrl counts as empty.
        String title = this.title != null ? this.title : "";
        String teaser = this.teaser != null ? this.teaser : "";
        String webUrl = this.webUrl != null ? this.webUrl : "";
        // replaceAll treats the pattern as a regex, so "$" and the braces are escaped. The
        // replacements are quoted, so "$" and "\" in them are taken literally. If the template
        // failed to load, it is empty and all three replacements do nothing.
        htmlMessage = htmlMessage.replaceAll("\\$\\{title\\}", Matcher.quoteReplacement(title));
        htmlMessage = htmlMessage.replaceAll("\\$\\{teaser\\}", Matcher.quoteReplacement(teaser));
        htmlMessage = htmlMessage.replaceAll("\\$\\{webUrl\\}", Matcher.quoteReplacement(webUrl));

        ShareIntentProvider shareIntent = new ShareIntentProvider(context);
        return shareIntent.generateShareChooserIntent(webUrl, title, htmlMessage, null, true);
    }

    /**
     * Finds the first UiNewsComment in items and scrolls so the row just above it sits one third
     * of the display height below the top. A comment at index 12 on a 1920 px tall display scrolls
     * position 11 to an offset of 640 px. With no comment nothing happens, and the layout manager
     * must be a LinearLayoutManager for the cast to succeed.
     */
    public void scrollToFirstComment() {
        int position = -1;
        int index = 0;

        for (IUiScreenItem item : items) {
            if (item instanceof UiNewsComment) {
                position = index;
                break;
            }
            index++;
        }

        if (position > -1) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(position - 1, KikDisplayUtils.getDisplayHeight(context) / 3);
        }
    }

    /**
     * Reads the asset html/mailshare.html line by line and ends each line, the last one included,
     * with a newline. On an IOException the trace is printed and an empty string is returned.
     */
    private String getHTMLForMailSharing() {
        String htmlContent = "";
        try {
            InputStream is = context.getAssets().open("html/mailshare.html");
            // No charset is given, so the platform default is used, which on Android is UTF-8.
            InputStreamReader isr = new InputStreamReader(is);

            BufferedReader reader = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append("\n");
            }

            reader.close();
            htmlContent = builder.toString();
        } catch (IOException e) {
            e.printStackTrace();

        }

        return htmlContent;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    /**
     * Only article-image rows take part in parallax; slideshow and video rows share the holder
     * class but return false here.
     */
    @Override
    public boolean isItemParallaxScrollable(int position, int viewType) {
        return viewType == VIEW_TYPE_IMAGE;
    }
}
