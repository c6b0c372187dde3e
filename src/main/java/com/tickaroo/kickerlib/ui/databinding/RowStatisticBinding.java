/*
 * Binds the row_statistic layout to a LinearLayout root and six typed children. These are a
 * container, an icon, three text views for title, name and info, and a KickerView for the title
 * line. inflate parses the layout and forwards the row root to bind, which resolves the children
 * by id in a fixed order. It either returns a binding with every field filled or throws, naming
 * the first id not found, so callers can use the fields without null checks.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;
import com.tickaroo.kickerlib.uiv6.views.utils.KickerView;

public final class RowStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout statisticContainer;

  @NonNull
  public final ImageView statisticIcon;

  @NonNull
  public final TextView statisticInfo;

  @NonNull
  public final TextView statisticName;

  @NonNull
  public final TextView statisticTitle;

  @NonNull
  public final KickerView statisticTitleLine;

  private RowStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout statisticContainer, @NonNull ImageView statisticIcon,
      @NonNull TextView statisticInfo, @NonNull TextView statisticName,
      @NonNull TextView statisticTitle, @NonNull KickerView statisticTitleLine) {
    this.rootView = rootView;
    this.statisticContainer = statisticContainer;
    this.statisticIcon = statisticIcon;
    this.statisticInfo = statisticInfo;
    this.statisticName = statisticName;
    this.statisticTitle = statisticTitle;
    this.statisticTitleLine = statisticTitleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the binding's root is the inflated LinearLayout; a
    // non-null parent without attaching only supplies layout params.
    View root = inflater.inflate(R.layout.row_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStatisticBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run container, icon, info, name, title, title line, and the first miss breaks out
    // with id set to it. For example, with statistic_name absent, container, icon and info are
    // found, title and title line are never searched, and the message names statistic_name.
    missingId: {
      id = R.id.statistic_container;
      LinearLayout statisticContainer = rootView.findViewById(id);
      if (statisticContainer == null) {
        break missingId;
      }

      id = R.id.statistic_icon;
      ImageView statisticIcon = rootView.findViewById(id);
      if (statisticIcon == null) {
        break missingId;
      }

      id = R.id.statistic_info;
      TextView statisticInfo = rootView.findViewById(id);
      if (statisticInfo == null) {
        break missingId;
      }

      id = R.id.statistic_name;
      TextView statisticName = rootView.findViewById(id);
      if (statisticName == null) {
        break missingId;
      }

      id = R.id.statistic_title;
      TextView statisticTitle = rootView.findViewById(id);
      if (statisticTitle == null) {
        break missingId;
      }

      id = R.id.statistic_title_line;
      KickerView statisticTitleLine = rootView.findViewById(id);
      if (statisticTitleLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, independent of the statisticContainer
      // lookup, which is a separate search result.
      return new RowStatisticBinding((LinearLayout) rootView, statisticContainer, statisticIcon,
          statisticInfo, statisticName, statisticTitle, statisticTitleLine);
    }
    // getResourceName gives the full resource name, so the message shows the package and entry
    // name of the missing id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
