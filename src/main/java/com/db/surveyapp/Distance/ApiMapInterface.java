/*
 * Declares Retrofit calls to the directions endpoint, sending origin, destination and key as query
 * parameters and parsing the reply into DirectionResults.
 */
package com.db.surveyapp.Distance;

import com.db.surveyapp.Distance.map.DirectionResults;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiMapInterface {
    @POST("/maps/api/directions/json")
    Call<DirectionResults> getMapRoutes(@Query("origin") String origin, @Query("destination") String destination, @Query("key") String key);

    /**
     * Same request and result type as getMapRoutes.
     */
    @POST("/maps/api/directions/json")
    Call<DirectionResults> getMapRoutesDistance(@Query("origin") String origin, @Query("destination") String destination, @Query("key") String key);

}
