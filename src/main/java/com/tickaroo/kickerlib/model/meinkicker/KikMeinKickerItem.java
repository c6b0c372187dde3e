package com.tickaroo.kickerlib.model.meinkicker;

/**
 * Marks the objects that a mein kicker list shows, so that its adapter can take them in one list.
 */
public interface KikMeinKickerItem {

    String getId();

    void setId(String id);

    String getLongName();

    void setLongName(String longName);

    String getIconSmall();

    void setIconSmall(String iconSmall);

    int getOrder();

    void setOrder(int order);
}
