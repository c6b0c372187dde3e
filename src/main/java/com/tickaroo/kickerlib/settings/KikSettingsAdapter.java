/*
 * Renders a settings snapshot as a RecyclerView list, choosing one of seven row layouts by the
 * runtime type of each item. Rows write user input straight back into the item objects: switches
 * call setEnabled and radio buttons call setValue. The model therefore holds the edits until the
 * activity commits them. Text and button rows forward clicks to the listener passed in at
 * construction, which the fragment implements.
 */
package com.tickaroo.kickerlib.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikSettingsAdapter
    extends KikBaseRecyclerAdapter<KikSettingsSnapshot, KikSettingsItem> {

  /**
   * View type ids; getItemViewType, onCreateViewHolder and onBindViewHolder must agree on these
   * values.
   */
  private static final int VIEW_TYPE_CATEGORY_HEADER = 0;
  private static final int VIEW_TYPE_BOOLEAN_ITEM = 1;
  private static final int VIEW_TYPE_TEXT_ITEM = 2;
  private static final int VIEW_TYPE_BUTTON_ITEM = 3;
  private static final int VIEW_TYPE_RADIO_BUTTON = 4;
  private static final int VIEW_TYPE_LAST_PUSH = 5;
  private static final int VIEW_TYPE_SUBCATEGORY_HEADER = 6;

  private KikSettingsAdapterListener listener;

  public KikSettingsAdapter(Injector injector, KikSettingsAdapterListener listener) {
    super(injector);
    this.listener = listener;
  }

  @Override
  protected List<KikSettingsItem> getListItemsFromModel() {
    // Returns a new list holding the same item objects, so edits made through rows land in the
    // items the model holds.
    return new ArrayList<>(model);
  }

  @Override
  public int getItemViewType(int position) {
    // The checks run in this order, so an item that is an instance of several listed types gets
    // the first match. Anything unmatched, boolean items included, falls through to the boolean
    // row.
    KikSettingsItem item = getItem(position);
    if (item instanceof KikCategorySettingsItem) {
      return VIEW_TYPE_CATEGORY_HEADER;
    } else if (item instanceof KikTextSettingsItem) {
      return VIEW_TYPE_TEXT_ITEM;
    } else if (item instanceof KikButtonSettingsItem) {
      return VIEW_TYPE_BUTTON_ITEM;
    } else if (item instanceof KikRadioButtonSettingsItem) {
      return VIEW_TYPE_RADIO_BUTTON;
    } else if (item instanceof KikLastPushTextItem) {
      return VIEW_TYPE_LAST_PUSH;
    } else if (item instanceof KikSubCategorySettingsItem) {
      return VIEW_TYPE_SUBCATEGORY_HEADER;
    }
    return VIEW_TYPE_BOOLEAN_ITEM;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every value getItemViewType returns has a case here, so the super call only handles ids this
    // adapter never produces.
    switch (viewType) {
      case VIEW_TYPE_CATEGORY_HEADER:
        View categoryHeaderView = inflater.inflate(R.layout.list_settings_header, parent, false);
        return new CategoryViewHolder(categoryHeaderView);
      case VIEW_TYPE_BOOLEAN_ITEM:
        View booleanView = inflater.inflate(R.layout.list_settings_item, parent, false);
        return new BooleanViewHolder(booleanView);
      case VIEW_TYPE_TEXT_ITEM:
        View textView = inflater.inflate(R.layout.list_settings_textitem, parent, false);
        return new TextViewHolder(textView);
      case VIEW_TYPE_BUTTON_ITEM:
        View buttonView = inflater.inflate(R.layout.list_balance_button, parent, false);
        return new ButtonViewHolder(buttonView);
      case VIEW_TYPE_RADIO_BUTTON:
        View radioButtonView = inflater.inflate(R.layout.list_settings_radiobutton_item, parent, false);
        return new RadioButtonViewHolder(radioButtonView);
      case VIEW_TYPE_LAST_PUSH:
        View lastPushView = inflater.inflate(R.layout.list_settings_last_push_item, parent, false);
        return new LastPushViewHolder(lastPushView);
      case VIEW_TYPE_SUBCATEGORY_HEADER:
        View subCategoryHeaderView =
            inflater.inflate(R.layout.list_settings_subheader, parent, false);
        return new SubCategoryViewHolder(subCategoryHeaderView);
    }
    return super.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType,
      List payloads) {
    // Each cast relies on getItemViewType having chosen the type by instanceof, so items reaching
    // the boolean case must be KikBooleanSettingsItem.
    switch (viewType) {
      case VIEW_TYPE_CATEGORY_HEADER:
        ((CategoryViewHolder) holder).bindView((KikCategorySettingsItem) getItem(position));
        break;
      case VIEW_TYPE_BOOLEAN_ITEM:
        ((BooleanViewHolder) holder).bindView((KikBooleanSettingsItem) getItem(position));
        break;
      case VIEW_TYPE_TEXT_ITEM:
        ((TextViewHolder) holder).bindView((KikTextSettingsItem) getItem(position), listener);
        break;
      case VIEW_TYPE_BUTTON_ITEM:
        ((ButtonViewHolder) holder).bindView((KikButtonSettingsItem) getItem(position), listener);
        break;
      case VIEW_TYPE_RADIO_BUTTON:
        ((RadioButtonViewHolder) holder).bindView((KikRadioButtonSettingsItem) getItem(position));
        break;
      case VIEW_TYPE_LAST_PUSH:
        ((LastPushViewHolder) holder).bind((KikLastPushTextItem) getItem(position));
        break;
      case VIEW_TYPE_SUBCATEGORY_HEADER:
        ((SubCategoryViewHolder) holder).bindView((KikSubCategorySettingsItem) getItem(position));
        break;
      default:
        super.onBindViewHolder(holder, position, viewType, payloads);
        break;
    }
  }

  /**
   * Text rows are enabled only when their item reports isClickable; every other row is enabled.
   */
  public boolean isEnabled(int position) {
    KikSettingsItem item = getItem(position);
    if (item instanceof KikTextSettingsItem) {
      return ((KikTextSettingsItem) item).isClickable();
    }
    return true;
  }

  static class BooleanViewHolder extends RecyclerView.ViewHolder {

    KikBooleanSettingsItem item;
    TextView text;
    SwitchCompat switcher;

    public BooleanViewHolder(View v) {
      super(v);
      this.text = (TextView) v.findViewById(R.id.text);
      this.switcher = (SwitchCompat) v.findViewById(R.id.switcher);
      // The listener is attached once per holder and writes into whichever item is bound at that
      // moment.
      switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          checkedChanged(isChecked);
        }
      });
    }

    public void bindView(KikBooleanSettingsItem item) {
      // The item is assigned before setChecked because setChecked fires the listener when the
      // state flips. In the other order, the new row's state would be written into the previously
      // bound item.
      this.item = item;
      text.setText(item.getText(itemView.getContext()));
      switcher.setChecked(item.isEnabled());
    }

    private void checkedChanged(boolean checked) {
      item.setEnabled(checked);
    }
  }

  static class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public CategoryViewHolder(View v) {
      super(v);
      this.title = (TextView) v.findViewById(R.id.title);
    }

    public void bindView(KikCategorySettingsItem item) {
      title.setText(item.getNameRes());
    }
  }

  static class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public SubCategoryViewHolder(View v) {
      super(v);
      this.title = (TextView) v.findViewById(R.id.title);
    }

    public void bindView(KikSubCategorySettingsItem item) {
      title.setText(item.getNameRes());
    }
  }

  static class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView text;

    public TextViewHolder(View v) {
      super(v);
      this.title = (TextView) v.findViewById(R.id.title);
      this.text = (TextView) v.findViewById(R.id.text);
    }

    public void bindView(final KikTextSettingsItem item,
        final KikSettingsAdapterListener listener) {
      // A missing title hides its view instead of leaving an empty line; the text line does the
      // same when hasText is false.
      if (item.getTitle() != null) {
        title.setVisibility(View.VISIBLE);
        title.setText(item.getTitle());
      } else {
        title.setVisibility(View.GONE);
      }

      if (item.hasText()) {
        text.setText(item.getText());
        text.setVisibility(View.VISIBLE);
      } else {
        text.setVisibility(View.GONE);
      }

      // Clicks are wired only when a listener exists.
      if (listener != null) {
        itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            listener.onTextSettingsItemClicked(item);
          }
        });
      }
    }
  }

  static class ButtonViewHolder extends RecyclerView.ViewHolder {

    public TextView text;

    public ButtonViewHolder(View v) {
      super(v);
      this.text = (TextView) v.findViewById(R.id.button_title);
    }

    public void bindView(
        final KikButtonSettingsItem item, final KikSettingsAdapterListener listener) {
      text.setText(item.getText());
      // Red items get a red rounded background with white text; all others get gray with black
      // text.
      if (item.isRedButton()) {
        text.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.button_red_round_corners));
        text.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_white));
      } else {
        text.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.button_gray_round_corners));
        text.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_black));
      }

      if (listener != null) {
        itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            listener.onButtonSettingsItemClicked(v, item);
          }
        });
      }
    }
  }

  static class RadioButtonViewHolder extends RecyclerView.ViewHolder {
    private TextView text;
    private RadioGroup radioGroup;

    public RadioButtonViewHolder(View v) {
      super(v);
      this.text = (TextView) v.findViewById(R.id.text);
      this.radioGroup = (RadioGroup) v.findViewById(R.id.radio_group);
    }

    public void bindView(final KikRadioButtonSettingsItem item) {
      text.setText(item.getNameRes());
      // Clears buttons left from an earlier bind, since holders are recycled across rows.
      radioGroup.removeAllViews();
      if (item.getRadioButtons() == null || item.getRadioButtons().length <= 0) {
        return;
      }
      // add radio buttons dynamically
      for (final KikRadioGroupItem radioGroupItem : item.getRadioButtons()) {
        RadioButton button = new RadioButton(itemView.getContext());
        // Each button needs its own generated id so that RadioGroup.check can select it and keep
        // the choices exclusive.
        int viewId = View.generateViewId();
        button.setId(viewId);
        button.setText(radioGroupItem.getValue());
        button.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_black));
        // Only the newly checked button writes its key and the unchecked callback does nothing, so
        // the item holds the last chosen key.
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
              item.setValue(radioGroupItem.getKey());
            }
          }
        });
        radioGroup.addView(button);
        // Checking happens after addView, because the group can only check a child it contains.
        // With keys a and b and value b, the second button starts checked. This fires the
        // listener, which writes back the same key.
        if (item.getValue().equals(radioGroupItem.getKey())) {
          radioGroup.check(viewId);
        }
      }
    }
  }

  static class LastPushViewHolder extends RecyclerView.ViewHolder {
    private TextView text;
    private TextView title;
    private TextView date;

    public LastPushViewHolder(View view) {
      super(view);
      this.text = (TextView) view.findViewById(R.id.text);
      this.title = (TextView) view.findViewById(R.id.title);
      this.date = (TextView) view.findViewById(R.id.date);
    }

    void bind(final KikLastPushTextItem item) {
      this.text.setText(item.getMessageText());
      this.title.setText(item.getTitle());
      // The date is shown through KikDateUtils news formatting, with the time included.
      this.date.setText(KikDateUtils.getFormattedNewsDateWithTime(item.getDate()));
    }
  }

  /**
   * Implemented by KikSettingsFragment, which dispatches clicks on the item id.
   */
  public interface KikSettingsAdapterListener {
    void onTextSettingsItemClicked(KikTextSettingsItem item);

    void onButtonSettingsItemClicked(View v, KikButtonSettingsItem item);
  }
}
