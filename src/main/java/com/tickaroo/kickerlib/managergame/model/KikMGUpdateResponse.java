package com.tickaroo.kickerlib.managergame.model;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.common.KikMGBaseWrapper;

/**
 * Die Klasse speichert das Ergebnis eines Update-Team API-Calls.
 */
public class KikMGUpdateResponse implements KikMGBaseWrapper<KikMGResultStatus> {

  /** Das gesamte Update wurde erfolgreich durchgeführt. */
  public static final int STATUS_OK = 0;

  /** Wenn von einem Verein zu viele Spieler in der Aufstellung sind. */
  public static final int STATUS_TOO_MANY_PLAYERS_FROM_ONE_CLUB = 4;

  /** Wenn die Anzahl der Spieler in der Aufstellung nicht im gültigen Bereich liegt. */
  public static final int STATUS_NUMBER_OF_PLAYERS_OUT_OF_RANGE = 5;

  /** Wenn eine Position im Update-Team nicht im gültigen Bereich liegt. */
  public static final int STATUS_PLAYER_POSITION_OUT_OF_RANGE = 6;

  /** Wenn die Aufstellung nicht existiert. */
  public static final int STATUS_FORMATION_NOT_EXISTS = 7;

  /** Falls ein Update fehlgeschlagen ist, aus welchem Grund auch immer. */
  public static final int STATUS_UPDATE_FAILED = 12;

  /**
   * Update responses carry only a status and message, so the base status type serves as the
   * result.
   */
  KikMGResultStatus result;

  @Override
  public KikMGResultStatus getResult() {
    return result;
  }

  /**
   * A missing result counts as STATUS_UPDATE_FAILED (12), never as STATUS_OK, so an unparsed
   * response is never read as success.
   */
  public int getStatus() {
    return result == null ? STATUS_UPDATE_FAILED : result.getStatus();
  }
}
