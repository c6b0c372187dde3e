/*
 * Binds a streak row whose LinearLayout root holds ten child views, item_0 to item_9. Both inflate
 * methods load the layout and call bind. For each index, bind finds the child view by id and hands
 * it to KItemStreakBinding.bind, storing the returned object. The fields therefore expose ten
 * nested binding objects rather than raw views. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * Binding for R.layout.k_row_streak.
 */
public final class KRowStreakBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the object KItemStreakBinding.bind returned for the view with id k_row_streak_item_0,
   * not that view itself; the other nine fields follow the same pattern for their index.
   */
  @NonNull
  public final KItemStreakBinding kRowStreakItem0;

  @NonNull
  public final KItemStreakBinding kRowStreakItem1;

  @NonNull
  public final KItemStreakBinding kRowStreakItem2;

  @NonNull
  public final KItemStreakBinding kRowStreakItem3;

  @NonNull
  public final KItemStreakBinding kRowStreakItem4;

  @NonNull
  public final KItemStreakBinding kRowStreakItem5;

  @NonNull
  public final KItemStreakBinding kRowStreakItem6;

  @NonNull
  public final KItemStreakBinding kRowStreakItem7;

  @NonNull
  public final KItemStreakBinding kRowStreakItem8;

  /**
   * Index 9 is the last of the ten, looked up after index 8.
   */
  @NonNull
  public final KItemStreakBinding kRowStreakItem9;

  /**
   * Private, so instances come only from bind, after all ten children were found and wrapped.
   */
  private KRowStreakBinding(@NonNull LinearLayout rootView, @NonNull KItemStreakBinding kRowStreakItem0, @NonNull KItemStreakBinding kRowStreakItem1, @NonNull KItemStreakBinding kRowStreakItem2, @NonNull KItemStreakBinding kRowStreakItem3, @NonNull KItemStreakBinding kRowStreakItem4, @NonNull KItemStreakBinding kRowStreakItem5, @NonNull KItemStreakBinding kRowStreakItem6, @NonNull KItemStreakBinding kRowStreakItem7, @NonNull KItemStreakBinding kRowStreakItem8, @NonNull KItemStreakBinding kRowStreakItem9) {
    this.rootView = rootView;
    this.kRowStreakItem0 = kRowStreakItem0;
    this.kRowStreakItem1 = kRowStreakItem1;
    this.kRowStreakItem2 = kRowStreakItem2;
    this.kRowStreakItem3 = kRowStreakItem3;
    this.kRowStreakItem4 = kRowStreakItem4;
    this.kRowStreakItem5 = kRowStreakItem5;
    this.kRowStreakItem6 = kRowStreakItem6;
    this.kRowStreakItem7 = kRowStreakItem7;
    this.kRowStreakItem8 = kRowStreakItem8;
    this.kRowStreakItem9 = kRowStreakItem9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowStreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the parent only supplies layout parameters; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.k_row_streak, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowStreakBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so the message after the labeled block names the
    // child that was not found.
    int id;
    missingId: {
      // Indices are handled in order 0 to 9: look up, break on null, then wrap, before moving to
      // the next index.
      id = R.id.k_row_streak_item_0;
      // Typed as plain View because it is only passed on to the nested bind.
      View kRowStreakItem0 = rootView.findViewById(id);
      if (kRowStreakItem0 == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, with that child as its root; if it
      // throws, the later indices are never looked up.
      KItemStreakBinding binding_kRowStreakItem0 = KItemStreakBinding.bind(kRowStreakItem0);

      id = R.id.k_row_streak_item_1;
      View kRowStreakItem1 = rootView.findViewById(id);
      if (kRowStreakItem1 == null) {
        break missingId;
      }
      KItemStreakBinding binding_kRowStreakItem1 = KItemStreakBinding.bind(kRowStreakItem1);

      id = R.id.k_row_streak_item_2;
      View kRowStreakItem2 = rootView.findViewById(id);
      if (kRowStreakItem2 == null) {
        break missingId;
      }
      KItemStreakBinding binding_kRowStreakItem2 = KItemStreakBinding.bind(kRowStreakItem2);

      id = R.id.k_row_streak_item_3;
      View kRowStreakItem3 = rootView.findViewById(id);
      if (kRowStreakItem3 == null) {
        break missingId;
      }
      KItemStreakBinding binding_kRowStreakItem3 = KItemStreakBinding.bind(kRowStreakItem3);

      id = R.id.k_row_streak_item_4;
      View kRowStreakItem4 = rootView.findViewById(id);
      if (kRowStreakItem4 == null) {
        break missingId;
      }
      KItemStreakBinding binding_kRowStreakItem4 = KItemStreakBinding.bind(kRowStreakItem4);

      id = R.id.k_row_streak_item_5;
      View kRowStreakItem5 = rootView.findViewById(id);
      if (kRowStreakItem5 == null) {
        break missingId;
      }
      KItemStreakBinding binding_kRowStreakItem5 = KItemStreakBinding.bind(kRowStreakItem5);

      id = R.id.k_row_streak_item_6;
      View kRowStreakItem6 = rootView.findViewById(id);
      if (kRowStreakItem6 == null) {
        break missingId;
      }
      KItemStreakBinding binding_kRowStreakItem6 = KItemStreakBinding.bind(kRowStreakItem6);

      id = R.id.k_row_streak_item_7;
      View kRowStreakItem7 = rootView.findViewById(id);
      if (kRowStreakItem7 == null) {
        break missingId;
      }
      KItemStreakBinding binding_kRowStreakItem7 = KItemStreakBinding.bind(kRowStreakItem7);

      id = R.id.k_row_streak_item_8;
      View kRowStreakItem8 = rootView.findViewById(id);
      if (kRowStreakItem8 == null) {
        break missingId;
      }
      KItemStreakBinding binding_kRowStreakItem8 = KItemStreakBinding.bind(kRowStreakItem8);

      id = R.id.k_row_streak_item_9;
      View kRowStreakItem9 = rootView.findViewById(id);
      if (kRowStreakItem9 == null) {
        break missingId;
      }
      // Last wrap; the ten nested objects are passed to the constructor in index order.
      KItemStreakBinding binding_kRowStreakItem9 = KItemStreakBinding.bind(kRowStreakItem9);

      // The cast runs only after all ten children are found and wrapped.
      return new KRowStreakBinding((LinearLayout) rootView, binding_kRowStreakItem0, binding_kRowStreakItem1, binding_kRowStreakItem2, binding_kRowStreakItem3, binding_kRowStreakItem4, binding_kRowStreakItem5, binding_kRowStreakItem6, binding_kRowStreakItem7, binding_kRowStreakItem8, binding_kRowStreakItem9);
    }
    // Example: if only item_4 is missing, items 0 to 3 are found and wrapped, id holds the
    // k_row_streak_item_4 id, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
