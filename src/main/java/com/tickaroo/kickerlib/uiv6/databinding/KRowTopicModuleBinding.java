/*
 * Holds typed references to every view of the topic-module row layout, so callers reach them
 * without repeated lookups. A caller either uses one of the inflate overloads, which inflate the
 * layout and then delegate to bind, or passes an already inflated root straight to bind. bind
 * looks each view up by id under that root in a fixed order and wraps the nested box view in its
 * own binding. Only after every lookup succeeds does it call the private constructor, so each
 * public field is set once and is non-null for the life of the object. The root must be a
 * ConstraintLayout; getRoot returns it, and the same object is also exposed as
 * kRowTopicModuleRoot.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * The constructor is private, so instances come only from bind. All fields are final, which means
 * one binding describes one inflated view tree; a different tree needs its own call to bind.
 */
public final class KRowTopicModuleBinding implements ViewBinding {
  /**
   * Backing field for getRoot. bind passes the root to the constructor twice, so this field and
   * kRowTopicModuleRoot always hold the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a child binding, not a view. It is built by KViewKickerLogoTextBoxBinding.bind
   * from the view with id k_row_topic_module_box, and its own fields reach the views inside that
   * box.
   */
  @NonNull
  public final KViewKickerLogoTextBoxBinding kRowTopicModuleBox;

  /**
   * The field is typed as plain View, so only View methods are available on it without a cast; the
   * same holds for every other View-typed field here.
   */
  @NonNull
  public final View kRowTopicModuleBulletPointButtonHorizontalLine;

  @NonNull
  public final View kRowTopicModuleBulletPointButtonVerticalLine;

  @NonNull
  public final ImageView kRowTopicModuleBulletPointFirst;

  @NonNull
  public final View kRowTopicModuleBulletPointFirstLine;

  @NonNull
  public final ImageView kRowTopicModuleBulletPointSecond;

  @NonNull
  public final View kRowTopicModuleBulletPointSecondLine;

  @NonNull
  public final ImageView kRowTopicModuleBulletPointThird;

  @NonNull
  public final View kRowTopicModuleBulletPointThirdLine;

  @NonNull
  public final TextView kRowTopicModuleButton;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
   * setting visibility on this one field shows or hides all of them together.
   */
  @NonNull
  public final Group kRowTopicModuleButtonAndLines;

  @NonNull
  public final TextView kRowTopicModuleHeader;

  @NonNull
  public final ImageView kRowTopicModuleImage;

  @NonNull
  public final View kRowTopicModuleItemsFirstClickListener;

  /**
   * This is one of three per-item groups (first, second, third), each bound the same way; hiding
   * one hides the views that group references.
   */
  @NonNull
  public final Group kRowTopicModuleItemsFirstGroup;

  @NonNull
  public final TextView kRowTopicModuleItemsFirstHeader;

  @NonNull
  public final TextView kRowTopicModuleItemsFirstTitle;

  @NonNull
  public final View kRowTopicModuleItemsSecondClickListener;

  /**
   * Only the second and third items have a divider field; the first item has none.
   */
  @NonNull
  public final View kRowTopicModuleItemsSecondDivider;

  @NonNull
  public final Group kRowTopicModuleItemsSecondGroup;

  @NonNull
  public final TextView kRowTopicModuleItemsSecondHeader;

  @NonNull
  public final TextView kRowTopicModuleItemsSecondTitle;

  @NonNull
  public final View kRowTopicModuleItemsThirdClickListener;

  @NonNull
  public final View kRowTopicModuleItemsThirdDivider;

  @NonNull
  public final Group kRowTopicModuleItemsThirdGroup;

  @NonNull
  public final TextView kRowTopicModuleItemsThirdHeader;

  @NonNull
  public final TextView kRowTopicModuleItemsThirdTitle;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn and only serves as an anchor for
   * constraints, yet it is looked up and checked like any other child.
   */
  @NonNull
  public final Guideline kRowTopicModuleLeftGuideline;

  @NonNull
  public final Guideline kRowTopicModuleRightGuideline;

  /**
   * This field is not found by an id lookup; bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout kRowTopicModuleRoot;

  @NonNull
  public final View kRowTopicModuleShadow;

  @NonNull
  public final TextView kRowTopicModuleTitle;

  /**
   * Only bind calls this, after every argument has been found non-null. Many parameters share a
   * type, so the argument order at the return in bind must match this list exactly; a swap would
   * still compile but would bind the wrong view.
   */
  private KRowTopicModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull KViewKickerLogoTextBoxBinding kRowTopicModuleBox,
      @NonNull View kRowTopicModuleBulletPointButtonHorizontalLine,
      @NonNull View kRowTopicModuleBulletPointButtonVerticalLine,
      @NonNull ImageView kRowTopicModuleBulletPointFirst,
      @NonNull View kRowTopicModuleBulletPointFirstLine,
      @NonNull ImageView kRowTopicModuleBulletPointSecond,
      @NonNull View kRowTopicModuleBulletPointSecondLine,
      @NonNull ImageView kRowTopicModuleBulletPointThird,
      @NonNull View kRowTopicModuleBulletPointThirdLine, @NonNull TextView kRowTopicModuleButton,
      @NonNull Group kRowTopicModuleButtonAndLines, @NonNull TextView kRowTopicModuleHeader,
      @NonNull ImageView kRowTopicModuleImage,
      @NonNull View kRowTopicModuleItemsFirstClickListener,
      @NonNull Group kRowTopicModuleItemsFirstGroup, @NonNull TextView kRowTopicModuleItemsFirstHeader,
      @NonNull TextView kRowTopicModuleItemsFirstTitle,
      @NonNull View kRowTopicModuleItemsSecondClickListener,
      @NonNull View kRowTopicModuleItemsSecondDivider, @NonNull Group kRowTopicModuleItemsSecondGroup,
      @NonNull TextView kRowTopicModuleItemsSecondHeader,
      @NonNull TextView kRowTopicModuleItemsSecondTitle,
      @NonNull View kRowTopicModuleItemsThirdClickListener,
      @NonNull View kRowTopicModuleItemsThirdDivider, @NonNull Group kRowTopicModuleItemsThirdGroup,
      @NonNull TextView kRowTopicModuleItemsThirdHeader,
      @NonNull TextView kRowTopicModuleItemsThirdTitle,
      @NonNull Guideline kRowTopicModuleLeftGuideline, @NonNull Guideline kRowTopicModuleRightGuideline,
      @NonNull ConstraintLayout kRowTopicModuleRoot, @NonNull View kRowTopicModuleShadow,
      @NonNull TextView kRowTopicModuleTitle) {
    this.rootView = rootView;
    this.kRowTopicModuleBox = kRowTopicModuleBox;
    this.kRowTopicModuleBulletPointButtonHorizontalLine = kRowTopicModuleBulletPointButtonHorizontalLine;
    this.kRowTopicModuleBulletPointButtonVerticalLine = kRowTopicModuleBulletPointButtonVerticalLine;
    this.kRowTopicModuleBulletPointFirst = kRowTopicModuleBulletPointFirst;
    this.kRowTopicModuleBulletPointFirstLine = kRowTopicModuleBulletPointFirstLine;
    this.kRowTopicModuleBulletPointSecond = kRowTopicModuleBulletPointSecond;
    this.kRowTopicModuleBulletPointSecondLine = kRowTopicModuleBulletPointSecondLine;
    this.kRowTopicModuleBulletPointThird = kRowTopicModuleBulletPointThird;
    this.kRowTopicModuleBulletPointThirdLine = kRowTopicModuleBulletPointThirdLine;
    this.kRowTopicModuleButton = kRowTopicModuleButton;
    this.kRowTopicModuleButtonAndLines = kRowTopicModuleButtonAndLines;
    this.kRowTopicModuleHeader = kRowTopicModuleHeader;
    this.kRowTopicModuleImage = kRowTopicModuleImage;
    this.kRowTopicModuleItemsFirstClickListener = kRowTopicModuleItemsFirstClickListener;
    this.kRowTopicModuleItemsFirstGroup = kRowTopicModuleItemsFirstGroup;
    this.kRowTopicModuleItemsFirstHeader = kRowTopicModuleItemsFirstHeader;
    this.kRowTopicModuleItemsFirstTitle = kRowTopicModuleItemsFirstTitle;
    this.kRowTopicModuleItemsSecondClickListener = kRowTopicModuleItemsSecondClickListener;
    this.kRowTopicModuleItemsSecondDivider = kRowTopicModuleItemsSecondDivider;
    this.kRowTopicModuleItemsSecondGroup = kRowTopicModuleItemsSecondGroup;
    this.kRowTopicModuleItemsSecondHeader = kRowTopicModuleItemsSecondHeader;
    this.kRowTopicModuleItemsSecondTitle = kRowTopicModuleItemsSecondTitle;
    this.kRowTopicModuleItemsThirdClickListener = kRowTopicModuleItemsThirdClickListener;
    this.kRowTopicModuleItemsThirdDivider = kRowTopicModuleItemsThirdDivider;
    this.kRowTopicModuleItemsThirdGroup = kRowTopicModuleItemsThirdGroup;
    this.kRowTopicModuleItemsThirdHeader = kRowTopicModuleItemsThirdHeader;
    this.kRowTopicModuleItemsThirdTitle = kRowTopicModuleItemsThirdTitle;
    this.kRowTopicModuleLeftGuideline = kRowTopicModuleLeftGuideline;
    this.kRowTopicModuleRightGuideline = kRowTopicModuleRightGuideline;
    this.kRowTopicModuleRoot = kRowTopicModuleRoot;
    this.kRowTopicModuleShadow = kRowTopicModuleShadow;
    this.kRowTopicModuleTitle = kRowTopicModuleTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTopicModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. With a null parent, LayoutInflater does not turn the
    // root's layout_ attributes into LayoutParams, so the container that later adds this view
    // decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTopicModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. When attaching,
    // inflate would return the parent instead of the inflated view, but bind needs the layout's
    // own root. parent is still passed so the root's layout_ attributes become LayoutParams that
    // suit that parent.
    View root = inflater.inflate(R.layout.k_row_topic_module, parent, false);
    // parent must be non-null whenever attachToParent is true. The one-argument overload never
    // takes this branch because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true and a required view is missing, bind throws after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, such as a row inflated elsewhere.
   * findViewById searches the root and all its descendants, so a lookup can also match the root
   * itself.
   */
  @NonNull
  public static KRowTopicModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    // Lookups run in the fixed order below and stop at the first null, so when several views are
    // missing, only the first one in this order is reported.
    missingId: {
      // id is reassigned before every lookup and never after it, which keeps it pointing at the
      // view being checked at the moment a break happens.
      id = R.id.k_row_topic_module_box;
      View kRowTopicModuleBox = rootView.findViewById(id);
      if (kRowTopicModuleBox == null) {
        break missingId;
      }
      // The box view is wrapped as soon as it is found, before any later view is checked. It
      // becomes the root of the nested binding, so the box's inner views are searched for under it
      // and not under this row.
      KViewKickerLogoTextBoxBinding binding_kRowTopicModuleBox = KViewKickerLogoTextBoxBinding.bind(kRowTopicModuleBox);

      id = R.id.k_row_topic_module_bullet_point_button_horizontal_line;
      View kRowTopicModuleBulletPointButtonHorizontalLine = rootView.findViewById(id);
      if (kRowTopicModuleBulletPointButtonHorizontalLine == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_bullet_point_button_vertical_line;
      View kRowTopicModuleBulletPointButtonVerticalLine = rootView.findViewById(id);
      if (kRowTopicModuleBulletPointButtonVerticalLine == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_bullet_point_first;
      // findViewById is generic and infers ImageView from the variable. If a view with this id
      // exists but is not an ImageView, the implicit cast on assignment throws ClassCastException
      // before the null check is reached; this applies to every typed lookup here.
      ImageView kRowTopicModuleBulletPointFirst = rootView.findViewById(id);
      if (kRowTopicModuleBulletPointFirst == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_bullet_point_first_line;
      View kRowTopicModuleBulletPointFirstLine = rootView.findViewById(id);
      if (kRowTopicModuleBulletPointFirstLine == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_bullet_point_second;
      ImageView kRowTopicModuleBulletPointSecond = rootView.findViewById(id);
      if (kRowTopicModuleBulletPointSecond == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_bullet_point_second_line;
      View kRowTopicModuleBulletPointSecondLine = rootView.findViewById(id);
      if (kRowTopicModuleBulletPointSecondLine == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_bullet_point_third;
      ImageView kRowTopicModuleBulletPointThird = rootView.findViewById(id);
      if (kRowTopicModuleBulletPointThird == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_bullet_point_third_line;
      View kRowTopicModuleBulletPointThirdLine = rootView.findViewById(id);
      if (kRowTopicModuleBulletPointThirdLine == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_button;
      TextView kRowTopicModuleButton = rootView.findViewById(id);
      if (kRowTopicModuleButton == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_button_and_lines;
      // Group extends View, so it is found and null-checked exactly like the drawn children.
      Group kRowTopicModuleButtonAndLines = rootView.findViewById(id);
      if (kRowTopicModuleButtonAndLines == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_header;
      TextView kRowTopicModuleHeader = rootView.findViewById(id);
      if (kRowTopicModuleHeader == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_image;
      ImageView kRowTopicModuleImage = rootView.findViewById(id);
      if (kRowTopicModuleImage == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_items_first_click_listener;
      View kRowTopicModuleItemsFirstClickListener = rootView.findViewById(id);
      if (kRowTopicModuleItemsFirstClickListener == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_items_first_group;
      Group kRowTopicModuleItemsFirstGroup = rootView.findViewById(id);
      if (kRowTopicModuleItemsFirstGroup == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_items_first_header;
      TextView kRowTopicModuleItemsFirstHeader = rootView.findViewById(id);
      if (kRowTopicModuleItemsFirstHeader == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_items_first_title;
      TextView kRowTopicModuleItemsFirstTitle = rootView.findViewById(id);
      if (kRowTopicModuleItemsFirstTitle == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_items_second_click_listener;
      View kRowTopicModuleItemsSecondClickListener = rootView.findViewById(id);
      if (kRowTopicModuleItemsSecondClickListener == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_items_second_divider;
      View kRowTopicModuleItemsSecondDivider = rootView.findViewById(id);
      if (kRowTopicModuleItemsSecondDivider == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_items_second_group;
      Group kRowTopicModuleItemsSecondGroup = rootView.findViewById(id);
      if (kRowTopicModuleItemsSecondGroup == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_items_second_header;
      TextView kRowTopicModuleItemsSecondHeader = rootView.findViewById(id);
      if (kRowTopicModuleItemsSecondHeader == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_items_second_title;
      TextView kRowTopicModuleItemsSecondTitle = rootView.findViewById(id);
      if (kRowTopicModuleItemsSecondTitle == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_items_third_click_listener;
      View kRowTopicModuleItemsThirdClickListener = rootView.findViewById(id);
      if (kRowTopicModuleItemsThirdClickListener == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_items_third_divider;
      View kRowTopicModuleItemsThirdDivider = rootView.findViewById(id);
      if (kRowTopicModuleItemsThirdDivider == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_items_third_group;
      Group kRowTopicModuleItemsThirdGroup = rootView.findViewById(id);
      if (kRowTopicModuleItemsThirdGroup == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_items_third_header;
      TextView kRowTopicModuleItemsThirdHeader = rootView.findViewById(id);
      if (kRowTopicModuleItemsThirdHeader == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_items_third_title;
      TextView kRowTopicModuleItemsThirdTitle = rootView.findViewById(id);
      if (kRowTopicModuleItemsThirdTitle == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_left_guideline;
      Guideline kRowTopicModuleLeftGuideline = rootView.findViewById(id);
      if (kRowTopicModuleLeftGuideline == null) {
        break missingId;
      }

      id = R.id.k_row_topic_module_right_guideline;
      Guideline kRowTopicModuleRightGuideline = rootView.findViewById(id);
      if (kRowTopicModuleRightGuideline == null) {
        break missingId;
      }

      // Here the passed view is cast directly, with no lookup, and id keeps the value from the
      // previous lookup. A root of the wrong type therefore fails with ClassCastException at this
      // step instead of the missing-view exception. Because this cast runs before the shadow and
      // title lookups, such a root fails here even if those two views are also absent.
      ConstraintLayout kRowTopicModuleRoot = (ConstraintLayout) rootView;

      id = R.id.k_row_topic_module_shadow;
      View kRowTopicModuleShadow = rootView.findViewById(id);
      if (kRowTopicModuleShadow == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every one of the 31 id lookups has found a view.
      id = R.id.k_row_topic_module_title;
      TextView kRowTopicModuleTitle = rootView.findViewById(id);
      if (kRowTopicModuleTitle == null) {
        break missingId;
      }

      // Reached only when nothing broke out of the block. rootView is cast again for the
      // constructor's first argument and is also passed as kRowTopicModuleRoot, so both refer to
      // one object.
      return new KRowTopicModuleBinding((ConstraintLayout) rootView, binding_kRowTopicModuleBox,
          kRowTopicModuleBulletPointButtonHorizontalLine, kRowTopicModuleBulletPointButtonVerticalLine,
          kRowTopicModuleBulletPointFirst, kRowTopicModuleBulletPointFirstLine,
          kRowTopicModuleBulletPointSecond, kRowTopicModuleBulletPointSecondLine,
          kRowTopicModuleBulletPointThird, kRowTopicModuleBulletPointThirdLine,
          kRowTopicModuleButton, kRowTopicModuleButtonAndLines, kRowTopicModuleHeader,
          kRowTopicModuleImage, kRowTopicModuleItemsFirstClickListener, kRowTopicModuleItemsFirstGroup,
          kRowTopicModuleItemsFirstHeader, kRowTopicModuleItemsFirstTitle,
          kRowTopicModuleItemsSecondClickListener, kRowTopicModuleItemsSecondDivider,
          kRowTopicModuleItemsSecondGroup, kRowTopicModuleItemsSecondHeader,
          kRowTopicModuleItemsSecondTitle, kRowTopicModuleItemsThirdClickListener,
          kRowTopicModuleItemsThirdDivider, kRowTopicModuleItemsThirdGroup,
          kRowTopicModuleItemsThirdHeader, kRowTopicModuleItemsThirdTitle,
          kRowTopicModuleLeftGuideline, kRowTopicModuleRightGuideline, kRowTopicModuleRoot,
          kRowTopicModuleShadow, kRowTopicModuleTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/k_row_topic_module_shadow when the shadow is the first missing view. It runs
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not forced
    // to handle it. It signals a layout that lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
