package com.tickaroo.kickerlib.tablecalculator.groupdetails;

import com.tickaroo.kickerlib.tablecalculator.http.TableBaseView;

/**
 * The screen of one group of the table calculator: its matches and its standing.
 */
public interface GroupDetailsView extends TableBaseView {
}
