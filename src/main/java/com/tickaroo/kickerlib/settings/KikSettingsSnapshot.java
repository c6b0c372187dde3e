/*
 * A list of settings items that also carries the manager needed to persist them. Each item tracks
 * its own change. hasChanged and commitChanges walk the whole list, and commitChanges hands each
 * item the manager and the editor for its shared-preference key.
 */
package com.tickaroo.kickerlib.settings;

import java.util.ArrayList;
import java.util.Collection;

public class KikSettingsSnapshot extends ArrayList<KikSettingsItem> {

  private static final long serialVersionUID = 316095147921839852L;
  private final KikSettingsManager settingsManager;

  private KikSettingsSnapshot(KikSettingsManager manager, KikSettingsSnapshot snapshot) {
    super(snapshot);
    this.settingsManager = manager;
  }

  public KikSettingsSnapshot(KikSettingsManager manager, int capacity) {
    super(capacity);
    this.settingsManager = manager;
  }

  public KikSettingsSnapshot(KikSettingsManager manager) {
    super();
    this.settingsManager = manager;
  }

  public KikSettingsSnapshot(KikSettingsManager manager, Collection<? extends KikSettingsItem> collection) {
    super(collection);
    this.settingsManager = manager;
  }

  /**
   * Returns false for an empty list, and true as soon as one item reports a change.
   */
  public boolean hasChanged() {
    for (KikSettingsItem settingsItem : this) {
      if (settingsItem.hasChangedValue()) {
        return true;
      }
    }
    return false;
  }

  public void commitChanges() {
    for (KikSettingsItem settingsItem : this) {
      settingsItem.commitChanges(settingsManager, settingsManager.getEditorForPrefKey(settingsItem.getSharedPrefKey()));
    }
  }

  public KikSettingsItem findByKey(String key) {
    for (KikSettingsItem item : this) {
      // The first item with a matching key wins. Items with a null key never match, and neither
      // does a null argument.
      if (item.getSharedPrefKey() != null && item.getSharedPrefKey().equals(key)) {
        return item;
      }
    }
    return null;
  }

  public KikSettingsSnapshot copy() {
    // The new list holds the same item objects and the same manager as this one.
    return new KikSettingsSnapshot(settingsManager, this);
  }
}
