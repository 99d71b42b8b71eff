/*
 * Two-way result callback: success receives the result string and may throw JSONException, failure
 * receives a string too.
 */
package com.db.surveyapp.httpservice;

import org.json.JSONException;

public interface ServiceResponse {

	public void responseSuccess(String result) throws JSONException;

	public void responseFailed(String result);
}
