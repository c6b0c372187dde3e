/*
 * Holds a list of KikTableEntry rows behind a plain getter and setter; the list is null until set.
 */
package com.tickaroo.kickerlib.core.model.league;

import java.util.List;

public class KikAllTimeTableListWrapper
{
	private List<KikTableEntry> entries;

	public List<KikTableEntry> getEntries()
	{
		return entries;
	}

	public void setEntries(List<KikTableEntry> entries)
	{
		this.entries = entries;
	}
}
