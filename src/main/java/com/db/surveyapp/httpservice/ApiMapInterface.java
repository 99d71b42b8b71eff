/*
 * Retrofit 2 calls to the directions endpoint: origin, destination and key travel as URL query
 * parameters even though the method is POST, and each returns an unstarted Call typed as
 * DirectionResults.
 */
package com.db.surveyapp.httpservice;

import com.db.surveyapp.Distance.map.DirectionResults;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiMapInterface {

    @POST("/maps/api/directions/json")
    Call<DirectionResults> getMapRoutes(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("key") String apiKey);

    /**
     * Identical to getMapRoutes in path, parameters and result type; only the method name differs.
     */
    @POST("/maps/api/directions/json")
    Call<DirectionResults> getMapRoutesDistance(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("key") String apiKey);

}
