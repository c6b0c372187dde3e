/*
 * Declares the view of a drawing's ticker; besides the wrapper data, it takes the ticker data.
 */
package com.tickaroo.kickerlib.drawing.ticker;

import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTickerData;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the ticker of a drawing.
 */
public interface KikDrawingTickerView extends TikMvpView<KikDrawingWrapper> {

    void setDrawingTickerData(KikDrawingTickerData drawingTickerData);
}
