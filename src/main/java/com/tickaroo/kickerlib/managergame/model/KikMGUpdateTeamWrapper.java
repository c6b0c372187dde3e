/*
 * Builds the body for submitting a manager-game lineup under the "INTUPDATETEAM" key: a list of
 * players and a formation string become numbered player entries with Jackson property names. The
 * two-argument wrapper constructor creates an UpdateTeam, which wraps each player in a
 * PlayerPosition numbered by its place in the list. The no-argument constructors and setters let
 * the same classes be filled field by field instead.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class KikMGUpdateTeamWrapper {

    @JsonProperty("INTUPDATETEAM")
    UpdateTeam lineup;

    public KikMGUpdateTeamWrapper() {
    }

    /**
     * The list is converted at once, so lineup must be non-null because UpdateTeam reads its size.
     */
    public KikMGUpdateTeamWrapper(List<KikMGPlayer> lineup, String formation) {
        this.lineup = new UpdateTeam(lineup, formation);
    }

    public UpdateTeam getLineup() {
        return lineup;
    }

    public void setLineup(UpdateTeam lineup) {
        this.lineup = lineup;
    }

    public static class PlayerPosition {
        @JsonProperty("-nr")
        String number;

        @JsonProperty("#text")
        String id;

        public PlayerPosition() {
        }

        /**
         * The position is stored as decimal text. The player must be non-null because its id is
         * read here.
         */
        public PlayerPosition(KikMGPlayer player, int pos) {
            this.number = Integer.toString(pos);
            this.id = player.getId();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    public static class UpdateTeam {
        @JsonProperty("PLAYER")
        List<PlayerPosition> players;

        @JsonProperty("FORMATION")
        String formation;

        public UpdateTeam() {
        }

        /**
         * Numbering starts at 1 and follows the list's iteration order. For example, [A, B, C]
         * yields entries "1", "2" and "3" carrying the ids of A, B and C, and the formation string
         * is kept unchanged.
         */
        public UpdateTeam(List<KikMGPlayer> lineup, String formation) {
            this.players = new ArrayList<>(lineup.size());
            this.formation = formation;
            int i = 1;
            for (KikMGPlayer player : lineup) {
                this.players.add(new PlayerPosition(player, i));
                i++;
            }
        }

        public void setPlayers(List<PlayerPosition> players) {
            this.players = players;
        }

        public void setFormation(String formation) {
            this.formation = formation;
        }

        public List<PlayerPosition> getPlayers() {
            return players;
        }

        public String getFormation() {
            return formation;
        }
    }
}
