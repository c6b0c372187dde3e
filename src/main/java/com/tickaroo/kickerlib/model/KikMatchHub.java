package com.tickaroo.kickerlib.model;

import com.tickaroo.kickerlib.model.match.KikMatch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The matches that the app knows, by id, shared by the screens and services that look one up.
 */
@Singleton
public class KikMatchHub {

  private final Map<String, KikMatch> matches = new ConcurrentHashMap<>();

  @Inject
  public KikMatchHub() {
  }

  public KikMatch get(String matchId) {
    return matches.get(matchId);
  }
}
