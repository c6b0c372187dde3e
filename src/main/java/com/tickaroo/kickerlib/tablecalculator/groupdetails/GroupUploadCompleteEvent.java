package com.tickaroo.kickerlib.tablecalculator.groupdetails;

/**
 * Posted when the table calculator's configuration was uploaded.
 */
public class GroupUploadCompleteEvent {
}
