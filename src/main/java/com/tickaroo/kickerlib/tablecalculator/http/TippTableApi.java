package com.tickaroo.kickerlib.tablecalculator.http;

import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;

import retrofit2.http.GET;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Retrofit 2 interface of the tip game's table calculator: the tournament as the participant's
 * tips make it.
 */
public interface TippTableApi {

    @GET("tip.svc/xml/GetTableCalculator/participantId/{participantId}/leagueId/{leagueId}")
    Observable<TableConfiguration> getTableConfiguration(@Path("participantId") String participantId,
            @Path("leagueId") String leagueId);
}
