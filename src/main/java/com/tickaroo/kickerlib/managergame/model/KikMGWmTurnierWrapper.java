/*
 * Wraps a tournament response whose result bundles four parts: groups, gamedays, pairings and the
 * table. Each part sits in its own list wrapper next to the status and message fields inherited
 * from KikMGResultStatus. The top-level getters delegate to result and return null, or -1 for the
 * status, when result is absent. Each part stays null unless it was filled, so callers must check
 * every part they use.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.common.KikMGBaseWrapper;

public class KikMGWmTurnierWrapper implements KikMGBaseWrapper<KikMGWmTurnierWrapper.Result> {

    Result result;

    @Override
    public Result getResult() {
        return result;
    }

    public KikMGWmGroupListWrapper getGroup() {
        return result == null ? null : result.getGroupwrapper();
    }

    public KikMGWmGamedayListWrapper getGameday() {
        return result == null ? null : result.getGamedaywrapper();
    }

    public KikMGWmPairingListWrapper getPairings() {
        return result == null ? null : result.getPairingswrapper();
    }

    public KikMGWmTableWrapper getTable() {
        return result == null ? null : result.getTablewrapper();
    }

    public int getStatus() {
        // -1 marks a missing result rather than a status sent in the response.
        return result == null ? -1 : result.getStatus();
    }

    public String getMessage() {
        return result == null ? null : result.getMessage();
    }

    public String getMessageUser() {
        // Delegates to getMessageuser, a different accessor from the one getMessage uses, so the
        // two messages can differ.
        return result == null ? null : result.getMessageuser();
    }

    /**
     * No setters are declared here, so the four parts are only filled from outside this class.
     */
    public static class Result extends KikMGResultStatus {

        KikMGWmGroupListWrapper groupwrapper;

        KikMGWmGamedayListWrapper gamedaywrapper;

        KikMGWmPairingListWrapper pairingswrapper;

        KikMGWmTableWrapper tablewrapper;

        public KikMGWmGroupListWrapper getGroupwrapper() {
            return groupwrapper;
        }

        public KikMGWmGamedayListWrapper getGamedaywrapper() {
            return gamedaywrapper;
        }

        public KikMGWmPairingListWrapper getPairingswrapper() {
            return pairingswrapper;
        }

        public KikMGWmTableWrapper getTablewrapper() {
            return tablewrapper;
        }
    }

}
