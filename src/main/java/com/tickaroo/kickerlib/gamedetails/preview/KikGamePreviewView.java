/*
 * View contract for a match's preview page. Besides the inherited wrapper callback, it takes the
 * match together with its preview items.
 */
package com.tickaroo.kickerlib.gamedetails.preview;

import com.tickaroo.kickerlib.model.match.KikGamePreviewItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;
import java.util.List;

/**
 * Shows the preview page of a match.
 */
public interface KikGamePreviewView extends TikMvpView<KikMatchWrapper> {

    void setGamePreviewData(KikMatch match, List<KikGamePreviewItem> items);
}
