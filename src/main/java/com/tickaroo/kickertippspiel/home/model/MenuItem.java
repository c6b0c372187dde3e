/*
 * Holds one entry of a menu list: its title, rank, integer type, icon, divider flag and optional
 * league, group, document and ressort ids. Every shorter constructor forwards to the
 * seven-argument one, filling the rank with the "-1" marker, the type with NORMAL and missing
 * strings with null, while docId, leagues and groupId are set only through setters. The isX
 * predicates compare the stored type against the Type constants, so a later setType changes which
 * predicate holds.
 */
package com.tickaroo.kickertippspiel.home.model;

import com.tickaroo.kickerlib.model.league.KikLeague;

import java.util.List;

public class MenuItem {


  /**
   * Marker rank meaning no position; hasPosition compares against it, so a real rank must never be
   * "-1".
   */
  private static final String POSITION_NOT_DEFINED = "-1";

  private String title;
  private String rank;
  private int type;
  private String icon;
  private String docId;
  private String leagueId;
  private List<KikLeague> leagues;
  private String groupId;
  private String ressortId;
  private boolean divider;

  /**
   * A bare title gives a NORMAL item with no rank and a divider shown.
   */
  public MenuItem(String title) {
    this(title, POSITION_NOT_DEFINED, Type.NORMAL, true);
  }

  public MenuItem(String title, boolean divider) {
    this(title, POSITION_NOT_DEFINED, Type.NORMAL, divider);
  }

  public MenuItem(String title, int type, boolean divider) {
    this(title, POSITION_NOT_DEFINED, type, divider);
  }

  public MenuItem(String title, String rank, int type, boolean divider) {
    this(title, rank, type, divider, null);
  }

  public MenuItem(String title, String rank, int type, boolean divider, String icon) {
    this(title, rank, type, divider, icon, null);
  }

  public MenuItem(String title, String rank, int type, boolean divider, String icon, String ressortId) {
    this(title, rank, type, divider, icon, ressortId, null);
  }

  /**
   * Only this constructor assigns fields; each other constructor ends here through the this(...)
   * chain.
   */
  public MenuItem(String title, String rank, int type, boolean divider, String icon, String ressortId, String leagueId) {
    this.title = title;
    this.rank = rank;
    this.type = type;
    this.divider = divider;
    this.icon = icon;
    this.leagueId = leagueId;
    this.ressortId = ressortId;
  }

  public String getTitle() {
    return title;
  }

  public String getRank() {
    return rank;
  }

  public int getType() {
    return type;
  }

  public String getIcon() {
    return icon;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setLeagues(List<KikLeague> leagues) {
    this.leagues = leagues;
  }

  public List<KikLeague> getLeagues() {
    return leagues;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setLeagueId(String leagueId) {
    this.leagueId = leagueId;
  }

  public String getLeagueId() {
    return leagueId;
  }

  public boolean isSection() {
    return type == Type.SECTION;
  }

  public boolean isDivider() { return divider; }

  public boolean isAddItem() {
    return type == Type.SECTION_ADD;
  }

  public boolean isGroup() {
    return type == Type.GROUP;
  }

  public boolean isLeague() {
    return type == Type.LEAGUE;
  }

  public boolean isLink() {
    return type == Type.LINK;
  }

  public boolean isRessort() {
    return type == Type.RESSORT;
  }

  /**
   * Uses equals rather than identity, so a separately built "-1" string also reads as no position.
   */
  public boolean hasPosition() {
    return !rank.equals(POSITION_NOT_DEFINED);
  }

  public String getDocId() {
    return docId;
  }

  public void setDocId(String docId) {
    this.docId = docId;
  }

  public boolean isDocument() {
    return type == Type.DOCUMENT;
  }

  public String getRessortId() {
    return ressortId;
  }


  /**
   * Plain int codes rather than an enum; getType and setType carry these values and each isX
   * method tests for one of them, while NORMAL has no predicate of its own.
   */
  public static class Type {

    public static final int NORMAL = 0;
    public static final int SECTION = 1;
    public static final int SECTION_ADD = 2;
    public static final int GROUP = 3;
    public static final int LEAGUE = 4;
    public static final int DOCUMENT = 5;
    public static final int LINK = 6;
    public static final int RESSORT = 7;

  }

  /**
   * String ids in the same form as the ressortId field, so they can be compared with getRessortId
   * using equals.
   */
  public static class RessortId {

    public static final String CONSENT = "1805";
    public static final String SETTINGS = "1801";

  }

}
