/*
 * Binds a news row whose FrameLayout root holds two included document layouts and four
 * LinearLayout containers. For each included layout, bind finds its root by id and hands it to
 * that layout's own binding class, so the nested bindings expose their children; the containers
 * are kept as plain views. Both inflate methods end in bind, and a missing child stops it with
 * that id named in the exception.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowMeinKickerNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding of an included layout, built from the view found under its include id rather
   * than from a raw view.
   */
  @NonNull
  public final KRowDocumentBinding kRowMeinKickerNewsDocument;

  @NonNull
  public final KRowDocumentWithoutImageBinding kRowMeinKickerNewsDocumentWithoutImage;

  @NonNull
  public final LinearLayout kRowMeinKickerNewsLandscapeContainer;

  @NonNull
  public final LinearLayout kRowMeinKickerNewsPortraitContainer;

  @NonNull
  public final LinearLayout kRowMeinKickerNewsShortNewsContainer;

  @NonNull
  public final LinearLayout rowMeinKickerNewsMainArticle;

  private KRowMeinKickerNewsBinding(@NonNull FrameLayout rootView,
      @NonNull KRowDocumentBinding kRowMeinKickerNewsDocument,
      @NonNull KRowDocumentWithoutImageBinding kRowMeinKickerNewsDocumentWithoutImage,
      @NonNull LinearLayout kRowMeinKickerNewsLandscapeContainer,
      @NonNull LinearLayout kRowMeinKickerNewsPortraitContainer,
      @NonNull LinearLayout kRowMeinKickerNewsShortNewsContainer,
      @NonNull LinearLayout rowMeinKickerNewsMainArticle) {
    this.rootView = rootView;
    this.kRowMeinKickerNewsDocument = kRowMeinKickerNewsDocument;
    this.kRowMeinKickerNewsDocumentWithoutImage = kRowMeinKickerNewsDocumentWithoutImage;
    this.kRowMeinKickerNewsLandscapeContainer = kRowMeinKickerNewsLandscapeContainer;
    this.kRowMeinKickerNewsPortraitContainer = kRowMeinKickerNewsPortraitContainer;
    this.kRowMeinKickerNewsShortNewsContainer = kRowMeinKickerNewsShortNewsContainer;
    this.rowMeinKickerNewsMainArticle = rowMeinKickerNewsMainArticle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMeinKickerNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the inflater from attaching, so the parent only provides layout params.
   * Calling with attachToParent true and a null parent throws at addView.
   */
  @NonNull
  public static KRowMeinKickerNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_mein_kicker_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMeinKickerNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.k_row_mein_kicker_news_document;
      View kRowMeinKickerNewsDocument = rootView.findViewById(id);
      if (kRowMeinKickerNewsDocument == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked. Anything it throws passes straight out
      // and never reaches the missingId message below.
      KRowDocumentBinding binding_kRowMeinKickerNewsDocument = KRowDocumentBinding.bind(kRowMeinKickerNewsDocument);

      id = R.id.k_row_mein_kicker_news_document_without_image;
      View kRowMeinKickerNewsDocumentWithoutImage = rootView.findViewById(id);
      if (kRowMeinKickerNewsDocumentWithoutImage == null) {
        break missingId;
      }
      // This works the same way for the layout without an image. Because the first document is
      // bound first, when both included views are absent the exception names the first one's id.
      KRowDocumentWithoutImageBinding binding_kRowMeinKickerNewsDocumentWithoutImage = KRowDocumentWithoutImageBinding.bind(kRowMeinKickerNewsDocumentWithoutImage);

      id = R.id.k_row_mein_kicker_news_landscape_container;
      LinearLayout kRowMeinKickerNewsLandscapeContainer = rootView.findViewById(id);
      if (kRowMeinKickerNewsLandscapeContainer == null) {
        break missingId;
      }

      id = R.id.k_row_mein_kicker_news_portrait_container;
      LinearLayout kRowMeinKickerNewsPortraitContainer = rootView.findViewById(id);
      if (kRowMeinKickerNewsPortraitContainer == null) {
        break missingId;
      }

      id = R.id.k_row_mein_kicker_news_short_news_container;
      LinearLayout kRowMeinKickerNewsShortNewsContainer = rootView.findViewById(id);
      if (kRowMeinKickerNewsShortNewsContainer == null) {
        break missingId;
      }

      // This is the last lookup: if the first five views are present and this one is not, the
      // message names this id.
      id = R.id.row_meinKicker_news_mainArticle;
      LinearLayout rowMeinKickerNewsMainArticle = rootView.findViewById(id);
      if (rowMeinKickerNewsMainArticle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new KRowMeinKickerNewsBinding((FrameLayout) rootView,
          binding_kRowMeinKickerNewsDocument, binding_kRowMeinKickerNewsDocumentWithoutImage,
          kRowMeinKickerNewsLandscapeContainer, kRowMeinKickerNewsPortraitContainer,
          kRowMeinKickerNewsShortNewsContainer, rowMeinKickerNewsMainArticle);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
