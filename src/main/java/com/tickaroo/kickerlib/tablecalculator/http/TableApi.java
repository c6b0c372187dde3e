package com.tickaroo.kickerlib.tablecalculator.http;

import com.tickaroo.kickerlib.tablecalculator.model.Link;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Retrofit 2 interface of the table calculator's feed (XML): the tournament configuration, the
 * upload of the user's configuration and its sharing.
 */
public interface TableApi {

    @GET("TableCalculator/ligid/{leagueId}/table/{table}")
    Observable<TableConfiguration> getTableConfiguration(@Path("leagueId") String leagueId, @Path("table") String table);

    /**
     * @return the configuration as the server reckons it after the upload
     */
    @POST("TableCalculator/update")
    Observable<TableConfiguration> updateTableCalculator(@Body TableConfiguration configuration);

    /**
     * @return the address under which the configuration can be opened
     */
    @POST("TableCalculator/share/ligid/{leagueId}/saison/{season}")
    Observable<Link> shareTableConfiguration(@Path("leagueId") String leagueId, @Path("season") String season,
            @Body TableConfiguration configuration);
}
