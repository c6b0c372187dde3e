package com.tickaroo.kickerlib.clubdetails.history.details;

import com.tickaroo.kickerlib.core.model.history.KikHistoryWrappper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows one past season of a club (table, squad, coach).
 */
public interface KikHistoryDetailsView extends TikMvpView<KikHistoryWrappper> {
}
