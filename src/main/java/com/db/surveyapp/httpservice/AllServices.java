/*
 * Turns each screen-level request into one asynchronous call on the Retrofit service interface
 * held by the SurveyApp application object, and passes the reply body on to a ServiceResponse
 * callback as a JSON string. Many calls first show a spinner that cannot be cancelled, through
 * showProgressbar, and close it with dismiss in both callbacks. The rest run without a dialog, and
 * those are the ones an instance built from a plain Context can use, since it has no Activity to
 * host a dialog. The spinner lives in the single pd field, so dialog-showing calls on one instance
 * are meant to run one at a time. On failure, most methods pass the text of error.getSuccessType()
 * to responseSuccess; the two scheme-list calls, reSendOtp and VendorSendOtp use responseFailed
 * with failureReason instead, while checkVersion and getServiceData tell the caller nothing. A few
 * methods read role_id and reference_id from SurveyPreferences, and the scheme-list calls cache
 * their reply there under area or scheme.
 */
package com.db.surveyapp.httpservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.pref.SurveyPreferences;
import com.google.gson.JsonElement;

import org.json.JSONException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * Wraps the Retrofit service calls and hands the raw JSON of each reply to a
 * {@link ServiceResponse}. Most failures are reported through
 * {@code responseSuccess} with the error kind as text.
 */
public class AllServices {
	/**
	 * Application object whose getBaseServise() supplies the Retrofit interface that every request
	 * method here calls; it is fetched again on each request rather than cached in a local.
	 */
	SurveyApp mApp;
	/**
	 * Preference store built from the constructor's context. setPayerList and getServiceData read
	 * role_id and reference_id from it, and the two scheme-list calls write their reply into it.
	 */
	SurveyPreferences preferences;
	/**
	 * Set only by the Context constructor; the Activity constructor leaves it null.
	 */
	Context context;
	/**
	 * Host window for the progress dialog. Only the Activity constructor sets it, so on instances
	 * built from a plain Context it stays null.
	 */
	Activity mContext;
	/**
	 * The one dialog this instance has on screen, or null once dismiss has run. Every
	 * dialog-showing method shares it: a second showProgressbar before the first reply replaces
	 * the reference, and dismiss then closes only the newer dialog.
	 */
	ProgressDialog pd;
	
	/**
	 * Builds a new spinner on mContext each time and shows it at once. Because
	 * setCancelable(false) is set, back presses do not close it, so it stays up until a callback
	 * reaches dismiss.
	 */
	public void showProgressbar() {
		pd = new ProgressDialog(mContext);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setCancelable(false);
		pd.setMessage("Please Wait");
		pd.show();
	}

	/**
	 * Closes the current dialog and clears the field so a later call finds nothing to close. When
	 * pd is already null the method does nothing. An exception thrown while closing, for example
	 * when the host window is already gone, is printed and swallowed, so the callback that called
	 * dismiss goes on to notify its caller; pd then keeps its old reference.
	 */
	public void dismiss() {
		try {
			if (pd != null) {
				pd.dismiss();
				pd = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the text handed to responseFailed: the HTTP reason phrase when the server answered,
	 * otherwise the error message. The conditional operator binds more loosely than +, so the "" +
	 * prefix applies only to the no-response branch. A reply with status 500 yields whatever
	 * reason phrase the server sent, while a connection failure with a null message yields the
	 * four-letter text null.
	 */
	private static String failureReason(RetrofitError error) {
		Response response = error.getResponse();
		return response != null ? response.getReason() : "" + error.getMessage();
	}

	/**
	 * Constructor for screens, keeping the Activity so the dialog-showing methods can host their
	 * spinner. The cast needs the application class to be SurveyApp; any other application object
	 * makes it throw ClassCastException here.
	 */
	public AllServices(Activity context) {
		this.mContext = context;
		preferences = new SurveyPreferences(context);
		mApp = (SurveyApp) context.getApplicationContext();
	}

	// Without an Activity no progress dialog can be shown; use only the calls that don't show one.
	public AllServices(Context context) {
		this.context = context;
		preferences = new SurveyPreferences(context);
		// Same cast rule as the Activity constructor: getApplicationContext must return a
		// SurveyApp.
		mApp = (SurveyApp) context.getApplicationContext();
	}

	/**
	 * Sends username and password through the service's setLogin call behind a spinner. Both
	 * outcomes reach responseSuccess, the body on success and the text of error.getSuccessType()
	 * on failure, so the caller has to tell them apart by content. The body is passed on as
	 * received, with no emptiness filter.
	 */
	public void setLoginGcm(final String username, String password, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServise().setLogin(username, password, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				// dismiss runs before the caller is told, so the spinner is closed by the time the
				// caller's code runs.
				dismiss();
				try {
					// Concatenating with "" turns the value into text even when it is null, so the
					// caller receives a non-null string, for example the text null.
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					// A JSONException thrown by the caller while parsing is printed and dropped
					// here; it does not travel back up through Retrofit.
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Same shape as setLoginGcm but routed to the service's setSapLogin method. Failure text and
	 * success body both arrive through responseSuccess, and a JSONException from the caller is
	 * only printed.
	 */
	public void setSapLogin(final String username, String password, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServise().setSapLogin(username, password, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Posts the booking JSON string unchanged behind a spinner. A body that is null or prints as
	 * empty text never reaches the caller; the spinner closes and the callback is not called, so a
	 * screen waiting on it must not rely on it firing in that case.
	 */
	public void setBooking(String jsondata, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setBookingData(jsondata, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {

					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				// Empty then-branch: a null or empty body is dropped without notice. An empty JSON
				// object prints as {} and so still passes the test and reaches the caller.
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {

						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		});
	}
	
	/**
	 * Sends jsondata together with the TypedFile file in one request, under the same spinner and
	 * the same empty-body rule as setBooking.
	 */
	public void setPreBookingData(String jsondata, TypedFile file, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setPreBookingData(jsondata, file, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {

					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				// Same empty-body drop as setBooking: nothing is reported for a null or empty
				// result.
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {

						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		});
	}
	
	/**
	 * Takes the same jsondata and file arguments as setPreBookingData but calls the service's
	 * setPreBookingDataWithPayment method; dialog and empty-body handling are identical.
	 */
	public void setPreBookingDataWithPayment(String jsondata, TypedFile file, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setPreBookingDataWithPayment(jsondata, file, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {

					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {

						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		});
	}

	/**
	 * Same endpoint and argument as setBooking but without showProgressbar or dismiss, so it can
	 * run on an instance built from a plain Context, where mContext is null. A null or empty body
	 * is still dropped without a callback.
	 */
	public void setBookingSync(String jsondata, final ServiceResponse reponse) {

		mApp.getBaseServise().setBookingData(jsondata, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {

					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {

				// No dismiss here because this method never showed a dialog; calling it would
				// simply find pd null.
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {

						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		});
	}

	/**
	 * Forwards prefId to the service's getAreaAllocation call behind a spinner. Failure goes to
	 * responseSuccess as text, and a null or empty body on success produces no callback.
	 */
	public void getAreaAllocation(String prefId, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().getAreaAllocation(prefId, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});

	}

	/**
	 * Forwards prefId to the service method spelled getNewspaper. The handling matches
	 * getAreaAllocation: spinner, failure text through responseSuccess, empty body dropped.
	 */
	public void getNewsPaper(String prefId, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().getNewspaper(prefId, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}

	/**
	 * Fetches the scheme list and mirrors it into preferences under area. On success the body is
	 * written before the caller is notified, so the callback can already read the cached copy. On
	 * failure responseFailed runs first and area is cleared afterwards, so the callback still sees
	 * the previous cached value while it runs.
	 */
	public void getSchemeList(final String areaId, final String reference_id, final ServiceResponse responseser) {

		showProgressbar();
		mApp.getBaseServise().getSchemeList(areaId, reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				// This path uses responseFailed, which unlike responseSuccess needs no try block
				// here, so the ServiceResponse declares no JSONException on it.
				responseser.responseFailed(failureReason(error));
				// Clearing with an empty string rather than removing the key keeps the key present
				// for later reads.
				preferences.savePreferences("area", "");
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				// A null or empty body leaves the cached area value exactly as it was and tells
				// the caller nothing.
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					preferences.savePreferences("area", result.toString());
					try {
						responseser.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	/**
	 * Calls the same getSchemeList endpoint with the same arguments as getSchemeList, but caches
	 * under scheme instead of area, so the two callers keep separate copies. Failure handling
	 * matches: responseFailed first, then scheme is cleared.
	 */
	public void getSchemeListReflow(final String areaId, final String reference_id, final ServiceResponse responseser) {

		showProgressbar();
		mApp.getBaseServise().getSchemeList(areaId, reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				responseser.responseFailed(failureReason(error));
				preferences.savePreferences("scheme", "");
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					// Written before responseSuccess for the same reason as in getSchemeList: the
					// callback may read scheme straight from preferences.
					preferences.savePreferences("scheme", result.toString());
					try {
						responseser.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Sends the one-argument form of sendResendOtp with bookingId. Failure is reported through
	 * responseFailed with failureReason's text rather than through responseSuccess, and no
	 * preference is touched. A null or empty body produces no callback.
	 */
	public void reSendOtp(String bookingId, final ServiceResponse responseser) {

		showProgressbar();
		mApp.getBaseServise().sendResendOtp(bookingId, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				// Only the failure text reaches the caller; unlike the scheme-list calls, nothing
				// cached is cleared.
				responseser.responseFailed(failureReason(error));

			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						responseser.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	/**
	 * Uses a four-argument overload of sendResendOtp, separate from the one reSendOtp calls. The
	 * arguments go in the order vendor_mobile, state, unit, bookingId. Failures go to
	 * responseFailed; empty bodies are dropped.
	 */
	public void VendorSendOtp(String vendor_mobile, String state, String unit, String bookingId, final ServiceResponse responseser) {

		showProgressbar();
		mApp.getBaseServise().sendResendOtp(vendor_mobile, state, unit, bookingId, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				responseser.responseFailed(failureReason(error));

			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						responseser.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Forwards mobile behind a spinner. Unlike setBooking there is no emptiness filter, so every
	 * success body is handed straight to responseSuccess.
	 */
	public void setVerifyMobile(String mobile, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setVerifyMobile(mobile, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {
					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Same flow as setVerifyMobile routed to the service's setPreVerifyMobile method: spinner,
	 * failure text through responseSuccess, body passed on unfiltered.
	 */
	public void setPreVerifyMobile(String mobile, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setPreVerifyMobile(mobile, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {
					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}
	
	/**
	 * Adds a flag argument after mobile and calls setPreVerifyMobileReflow; otherwise identical to
	 * setPreVerifyMobile.
	 */
	public void setPreVerifyMobileReflow(String mobile, String flag, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setPreVerifyMobileReflow(mobile, flag, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {
					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Forwards the reason string behind a spinner; both outcomes arrive through responseSuccess
	 * and the success body is not filtered.
	 */
	public void setReasonList(String reason, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setReasonList(reason, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {
					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Same as setReasonList but calls the service's setReasonListValidator method.
	 */
	public void setReasonListValidator(String reason, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setReasonListValidator(reason, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {
					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Forwards sap_id and tag in that order behind a spinner. The success body goes to the caller
	 * unfiltered, and failure arrives as error text on responseSuccess.
	 */
	public void agentRecords(String sap_id, String tag, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().agentRecords(sap_id, tag, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {
					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Posts the payment JSON string unchanged behind a spinner. Unlike setBooking, the success
	 * body is not checked for null or emptiness before it is handed on.
	 */
	public void setPayment(String jsondata, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setPayment(jsondata, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {

					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends jsondata with a TypedFile to the service's setPayment1 method. Spinner and callback
	 * handling match setPayment.
	 */
	public void setPayment1(String jsondata, TypedFile file, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setPayment1(jsondata, file, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Shows the spinner, then reads role_id and reference_id from preferences at call time and
	 * sends them ahead of mode and paymentType. Whatever getPreferences returns for those keys
	 * goes out unchanged, so they must be stored before this runs.
	 */
	public void setPayerList(String mode, String paymentType, final ServiceResponse serviceResponse) {
		showProgressbar();

		// Read per call, not cached in a field, so a newly stored role or reference id takes
		// effect on the next request.
		String roleId = preferences.getPreferences("role_id");
		String referenceId = preferences.getPreferences("reference_id");
		mApp.getBaseServise().getPayerList(roleId, referenceId, mode, paymentType, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					serviceResponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {

				dismiss();
				try {

					serviceResponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});

	}

	/**
	 * Reads the same two preference keys as setPayerList, but before the spinner appears, and
	 * calls getYtdFtd. On failure only the spinner closes; the caller is never called back.
	 */
	public void getServiceData(final ServiceResponse serviceresponse) {
		String roleId = preferences.getPreferences("role_id");
		String referenceId = preferences.getPreferences("reference_id");
		showProgressbar();
		mApp.getBaseServise().getYtdFtd(roleId, referenceId, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				// No callback on this path, so a screen waiting for data gets no signal that the
				// request failed.
				dismiss();
			}

			@Override
			public void success(JsonElement result, Response response) {

				// The caller runs before dismiss here, the reverse of the other methods, so the
				// spinner stays visible while responseSuccess does its work.
				try {
					serviceresponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				dismiss();
			}
		});
	}

	/**
	 * Forwards role_id and reference_id behind a spinner to setEmployee. The success body is
	 * passed on unfiltered; failure arrives as text on responseSuccess.
	 */
	public void setEmployee(String role_id, String reference_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setEmployee(role_id, reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {

					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards reference_id to the service's setDistrict, a different method from getDistrict
	 * further down, behind a spinner.
	 */
	public void setDistrict(String reference_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setDistrict(reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {

					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards district_id to setVillage behind a spinner; both outcomes reach responseSuccess.
	 */
	public void setVillage(String district_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setVillage(district_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {

					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards reference_id to setVillageTL behind a spinner. Handling is the same as setVillage,
	 * only the endpoint and argument differ.
	 */
	public void setVillageTL(String reference_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setVillageTL(reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards village_id to the service's setArea behind a spinner. getArea below takes the same
	 * argument but calls another method and shows no dialog.
	 */
	public void setArea(String village_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setArea(village_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends four allocation fields in the order to, by, district, village. The argument order must
	 * match the service interface, since all four are plain strings and a swap would still
	 * compile.
	 */
	public void setAddWorkAllocationSMD(String allocated_to, String allocated_by, String allocated_district, String allocated_village, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setAddWorkAllocationSMD(allocated_to, allocated_by, allocated_district, allocated_village, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Like setAddWorkAllocationSMD but the last two fields are village and area, in that order,
	 * sent to setAddWorkAllocationTL.
	 */
	public void setAddWorkAllocationTL(String allocated_to, String allocated_by, String allocated_village, String allocated_area, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setAddWorkAllocationTL(allocated_to, allocated_by, allocated_village, allocated_area, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards role_id and reference_id behind a spinner to setWorkAllocationList. Compare
	 * getWorkAllocationList, which takes only reference_id and filters empty bodies.
	 */
	public void setWorkAllocationList(String role_id, String reference_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setWorkAllocationList(role_id, reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards allocation_id to setDeleteWorkAllocation behind a spinner and passes any success
	 * body on unfiltered.
	 */
	public void setDeleteWorkAllocation(String allocation_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setDeleteWorkAllocation(allocation_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Registers reference_id, device_token, device_udid and version with no dialog, so it can run
	 * from an instance built on a plain Context. Both outcomes still reach responseSuccess.
	 */
	public void setNotificationRegistration(String reference_id, String device_token, String device_udid, String version, final ServiceResponse reponse) {

		mApp.getBaseServise().setNotificationRegistration(reference_id, device_token, device_udid, version, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards reference_id to setNotificationList behind a spinner; success and failure both
	 * arrive through responseSuccess.
	 */
	public void setNotificationList(String reference_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().setNotificationList(reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends reference_id, city, current_state and type without a dialog, so the screen stays
	 * usable while it runs and the method works on a Context-built instance.
	 */
	public void setDetails(String reference_id, String city, String current_state, String type, final ServiceResponse reponse) {
		mApp.getBaseServise().setDetails(reference_id, city, current_state, type, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Dialog-free call forwarding city to areaDelivery. The final modifier on city has no effect
	 * here, because the callbacks never read it.
	 */
	public void areaDelivery(final String city, final ServiceResponse reponse) {
		mApp.getBaseServise().areaDelivery(city, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Dialog-free call forwarding reference_id and area_id to subareaDelivery; both outcomes reach
	 * responseSuccess.
	 */
	public void subareaDelivery(final String reference_id, String area_id, final ServiceResponse reponse) {
		mApp.getBaseServise().subareaDelivery(reference_id, area_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Dialog-free call forwarding reference_id and subarea_id to societyareaDelivery, with the
	 * same callback handling as subareaDelivery.
	 */
	public void societyareaDelivery(final String reference_id, String subarea_id, final ServiceResponse reponse) {
		mApp.getBaseServise().societyareaDelivery(reference_id, subarea_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends reference_id, lat and longi without a dialog, so it can run repeatedly or from a
	 * Context-built instance without blocking the screen.
	 */
	public void setTrack(String reference_id, String lat, String longi, final ServiceResponse reponse) {

		mApp.getBaseServise().setTrack(reference_id, lat, longi, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Uploads a TypedFile under reference_id without a dialog. Both values are written to the
	 * debug log first; file.length() gives the byte count, so file must be non-null before this is
	 * called.
	 */
	public void setProfilePic(String reference_id, TypedFile file, final ServiceResponse reponse) {
		Log.d("reference_id", reference_id);
		Log.d("TypedFile", "Size:" + file.length());
		mApp.getBaseServise().setProfilePic(reference_id, file, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Dialog-free call forwarding reference_id to setLogout. The caller gets either the reply body
	 * or the failure text on responseSuccess.
	 */
	public void setLogout(String reference_id, final ServiceResponse reponse) {

		mApp.getBaseServise().setLogout(reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards role_id and reference_id behind a spinner to setBookletDistributionEmployeeList and
	 * passes any success body on unfiltered.
	 */
	public void setBookletDistributionEmployeeList(String role_id, String reference_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setBookletDistributionEmployeeList(role_id, reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards the address string to getRawData behind a spinner. The success body is handed on as
	 * received, without the emptiness check.
	 */
	public void getRawData(String address, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getRawData(address, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends a from and to range, a type, then state, unit and smt ids, in that order, behind a
	 * spinner. All seven are strings, so the order alone ties each value to its parameter.
	 */
	public void getParkedData(String from, String to, String type, String stateId, String unitId, String smtId, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getParkedData(from, to, type, stateId, unitId, smtId, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Same argument layout as getParkedData, except the last id is smd_reference_id, sent to
	 * getDISMDParkedData.
	 */
	public void getDISMDParkedData(String from, String to, String type, String stateId, String unitId, String smd_reference_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getDISMDParkedData(from, to, type, stateId, unitId, smd_reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Extends the parked-data argument list with tracerId and areaId at the end, for eight
	 * arguments in all, behind a spinner.
	 */
	public void getTracerParkedData(String from, String to, String type, String stateId, String unitId, String tracerId, String areaId, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getTracerParkedData(from, to, type, stateId, unitId, tracerId, areaId, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards booking_id then tracer_reference_id behind a spinner; the success body is passed on
	 * unfiltered.
	 */
	public void setTracerVendorParkedUpdate(String booking_id, String tracer_reference_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().setTracerVendorParkedUpdate(booking_id, tracer_reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Forwards booking_id then vendor_id to setChangeVendorParkedOrder behind a spinner, with the
	 * same callback handling as setTracerVendorParkedUpdate.
	 */
	public void setChangeVendorParkedOrder(String booking_id, String vendor_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().setChangeVendorParkedOrder(booking_id, vendor_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards role_id and reference_id behind a spinner to setBookletDistributionSchemeList.
	 */
	public void setBookletDistributionSchemeList(String role_id, String reference_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setBookletDistributionSchemeList(role_id, reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends five distribution fields in the order to, by, scheme, booklet count, gift count. The
	 * counts travel as strings, so any number formatting is up to the caller.
	 */
	public void setAddBookletDistribution(String distributed_to, String distributed_by, String scheme_id, String total_booklet, String total_gift, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setAddBookletDistribution(distributed_to, distributed_by, scheme_id, total_booklet, total_gift, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Takes reference_id before role_id, the reverse of setBookletDistributionSchemeList, and
	 * forwards them in that order.
	 */
	public void setBookletDistributionList(String reference_id, String role_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setBookletDistributionList(reference_id, role_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards distribution_id to setDeleteBookletDistribution behind a spinner; success and
	 * failure both reach responseSuccess.
	 */
	public void setDeleteBookletDistribution(String distribution_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setDeleteBookletDistribution(distribution_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {

				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards number to setOTPPassword behind a spinner. Unlike reSendOtp, a failure here arrives
	 * through responseSuccess as text.
	 */
	public void setOTPPassword(String number, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setOTPPassword(number, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {

				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends number, otp and new_pass in that order behind a spinner; failure text and success body
	 * share the responseSuccess path.
	 */
	public void setChangePassword(String number, String otp, String new_pass, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setChangePassword(number, otp, new_pass, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {

				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards reference_id then role_id to setCashEmployeeList behind a spinner.
	 */
	public void setCashEmployeeList(String reference_id, String role_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setCashEmployeeList(reference_id, role_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {

				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Same argument order as setCashEmployeeList, sent to setEmployeeBalance.
	 */
	public void setEmployeeBalance(String reference_id, String role_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setEmployeeBalance(reference_id, role_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {

				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Same argument order again, sent to setCashCollectionList; the success body is passed on
	 * unfiltered.
	 */
	public void setCashCollectionList(String reference_id, String role_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setCashCollectionList(reference_id, role_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {

				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * One-argument overload of getComeLaterList; a seven-argument overload further down calls a
	 * separate service method that also takes dates and location filters.
	 */
	public void getComeLaterList(String reference_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().getComeLaterList(reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {

				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends eight cash-collection fields in one call behind a spinner. Two amounts and two payee
	 * role or id pairs travel as strings, so their order must match the service interface exactly.
	 */
	public void setUpdateCashCollection(String update_id, String remaining_amount, String paid_to, String paid_amount, String reference_id, String role_id, String paid_to_new, String paid_to_role_id,
			final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setUpdateCashCollection(update_id, remaining_amount, paid_to, paid_amount, reference_id, role_id, paid_to_new, paid_to_role_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {

				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends six referral fields in the order name, address, mobile, appointment, ref_by,
	 * ref_by_mobile behind a spinner.
	 */
	public void submitReferralData(String name, String address, String mobile, String appointment, String ref_by, String ref_by_mobile, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().submitReferralData(name, address, mobile, appointment, ref_by, ref_by_mobile, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {

				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Sends area, subarea and society ids, a date range, a tag and tl_id behind a spinner. A null
	 * or empty success body is dropped without a callback.
	 */
	public void getTracerRecords(String area_id, String subarea_id, String society_id, String sdat, String edat, String tag, String tl_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getTracerRecords(area_id, subarea_id, society_id, sdat, edat, tag, tl_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				// Same empty-body rule as setBooking: the spinner closes but the caller hears
				// nothing.
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});

	}
	
	/**
	 * Ten-argument form with reference_id first and state_id and booklet_no added. It also drops
	 * null or empty bodies.
	 */
	public void getCITracerRecords(String reference_id, String area_id, String subarea_id, String society_id, String sdat, String edat, String tag, String state_id, String tl_id, String booklet_no, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getCITracerRecords(reference_id, area_id, subarea_id, society_id, sdat, edat, tag, state_id, tl_id, booklet_no, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});

	}
	
	/**
	 * Forwards reference_id to getSMDVillageList behind a spinner. An empty or null body produces
	 * no callback, so a list screen may need its own empty state.
	 */
	public void getSMDVillageList(String reference_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getSMDVillageList(reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}
	
	/**
	 * Forwards reference_id and village_id; empty bodies are dropped as in getSMDVillageList.
	 */
	public void getSMDAreaList(String reference_id, String village_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getSMDAreaList(reference_id, village_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}
	
	/**
	 * Forwards reference_id and area_id to getSMDSubAreaList with the same spinner and empty-body
	 * handling.
	 */
	public void getSMDSubAreaList(String reference_id, String area_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getSMDSubAreaList(reference_id, area_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}
	
	/**
	 * Forwards reference_id to getTLVillageList behind a spinner; null or empty bodies are not
	 * reported.
	 */
	public void getTLVillageList(String reference_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getTLVillageList(reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}
	
	/**
	 * Forwards reference_id and village_id to getTLAreaList, dropping empty bodies.
	 */
	public void getTLAreaList(String reference_id, String village_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getTLAreaList(reference_id, village_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}
	
	/**
	 * Forwards reference_id and area_id to getTLSubAreaList, dropping empty bodies.
	 */
	public void getTLSubAreaList(String reference_id, String area_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getTLSubAreaList(reference_id, area_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}
	
	/**
	 * Forwards reference_id and sub_area_id to getTLSocietyList with the same spinner and
	 * empty-body rule.
	 */
	public void getTLSocietyList(String reference_id, String sub_area_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getTLSocietyList(reference_id, sub_area_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}
	
	/**
	 * Sends six allocation fields in the order to, by, village, area, sub-area, society. The get
	 * prefix aside, this submits data; empty replies are dropped.
	 */
	public void getTLAddWorkAllocation(String allocated_to, String allocated_by, String allocated_village, String allocated_area, String allocated_sub_area, String allocated_society, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getTLAddWorkAllocation(allocated_to, allocated_by, allocated_village, allocated_area, allocated_sub_area, allocated_society, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}
	
	/**
	 * Five-field form of the allocation call with no society, sent to getSMDAddWorkAllocation;
	 * empty replies are dropped.
	 */
	public void getSMDAddWorkAllocation(String allocated_to, String allocated_by, String allocated_village, String allocated_area, String allocated_sub_area, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getSMDAddWorkAllocation(allocated_to, allocated_by, allocated_village, allocated_area, allocated_sub_area, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}
	
	/**
	 * Forwards only reference_id, unlike setWorkAllocationList, and drops null or empty bodies.
	 */
	public void getWorkAllocationList(String reference_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getWorkAllocationList(reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}
	
	/**
	 * Forwards reference_id to getZiCiList behind a spinner, dropping empty bodies.
	 */
	public void getZiCiList(String reference_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getZiCiList(reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}
	
	/**
	 * Forwards zi_id then reference_id to getCiTracerList with the empty-body drop.
	 */
	public void getCiTracerList(String zi_id, String reference_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getCiTracerList(zi_id, reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}
	
	/**
	 * Forwards area_id to getVendorList behind a spinner; an empty reply yields no callback.
	 */
	public void getVendorList(String area_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getVendorList(area_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});

	}
	
	/**
	 * Adds role_id after area_id and calls getCIVendorList; handling matches getVendorList.
	 */
	public void getCIVendorList(String area_id, String role_id,  final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getCIVendorList(area_id, role_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});

	}
	
	/**
	 * Sends booking, reference and vendor ids, a TypedFile photo, coordinates, a confirm value,
	 * reason_id and call_status in one request behind a spinner. Empty replies are dropped.
	 */
	public void sendTracerVerification(String booking_id, String reference_id, String vendor_id, TypedFile photos, String lat, String longi, String confirm, String reason_id, String call_status, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().sendTracerVerification(booking_id, reference_id, vendor_id, photos, lat, longi, confirm, reason_id, call_status, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});

	}
	
	/**
	 * Same layout as sendTracerVerification, except the last field is state_id instead of
	 * call_status; it goes to sendCITracerVerification.
	 */
	public void sendCITracerVerification(String booking_id, String reference_id, String vendor_id, TypedFile photos, String lat, String longi, String confirm, String reason_id, String state_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().sendCITracerVerification(booking_id, reference_id, vendor_id, photos, lat, longi, confirm, reason_id, state_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});

	}
	
	/**
	 * Forwards area_id to getTAT behind a spinner, with the null or empty body dropped.
	 */
	public void getTAT(String area_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getTAT(area_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});

	}
	
	/**
	 * Forwards reference_id to getTracerFTD with the same spinner and empty-body rule.
	 */
	public void getTracerFTD(String reference_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getTracerFTD(reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}
	
	/**
	 * Sends zi_id, ci_id, reference_id and tag in that order; empty bodies are dropped.
	 */
	public void getCITracerListDetails(String zi_id, String ci_id, String reference_id, String tag, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getCITracerListDetails(zi_id, ci_id, reference_id, tag, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});

	}
	
	/**
	 * Sends reference_id, vendor_id, isFtd and role_id behind a spinner. isFtd is a string, so the
	 * caller chooses its encoding.
	 */
	public void getVendorDetail(String reference_id, String vendor_id, String isFtd, String role_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getVendorDetail(reference_id, vendor_id, isFtd, role_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});

	}
	
	/**
	 * Same four-argument layout as getVendorDetail, with the third named ftd, sent to
	 * getDIVendorDetail.
	 */
	public void getDIVendorDetail(String reference_id, String vendor_id, String ftd, String role_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getDIVendorDetail(reference_id, vendor_id, ftd, role_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});

	}
	
	/**
	 * Forwards reference_id to getTracerReasonMaster behind a spinner, dropping empty bodies.
	 */
	public void getTracerReasonMaster(String reference_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getTracerReasonMaster(reference_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});

	}
	
	/**
	 * Forwards role_id to getTracerCancelReason; handling matches getTracerReasonMaster.
	 */
	public void getTracerCancelReason(String role_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getTracerCancelReason(role_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});

	}

	/**
	 * Sends reference_id and curr_ver without a dialog, so it can run on a Context-built instance
	 * without a window. On success the body goes to responseSuccess as received.
	 */
	public void checkVersion(String reference_id, String curr_ver, final ServiceResponse reponse) {

		mApp.getBaseServise().checkVersion(reference_id, curr_ver, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				// A failed version check is only logged; the caller is not told.
				Log.d("error", "" + error.getMessage());
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends booking_id, status and copy_date behind a spinner. A null or empty reply is dropped
	 * without a callback.
	 */
	public void agentVerify(String booking_id, String status, String copy_date, final ServiceResponse reponse) {
		showProgressbar();

		mApp.getBaseServise().agentVerify(booking_id, status, copy_date, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {

						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		});
	}

	/**
	 * Sends username, old_password and new_password in that order behind a spinner; empty replies
	 * produce no callback.
	 */
	public void agentChangePass(String username, String old_password, String new_password, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServise().agentChangePass(username, old_password, new_password, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {

						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		});
	}

	/**
	 * Sends username, latitude and longitude behind a spinner, using the same empty-body drop as
	 * agentVerify.
	 */
	public void agentLog(String username, String latitude, String longitude, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServise().agentLog(username, latitude, longitude, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {

						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		});
	}

	/**
	 * Takes no caller input; a fixed empty string fills the service method's only argument. Empty
	 * replies are dropped.
	 */
	public void getRevisiteLevels(final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getRevisiteLevels("", new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {

					try {
						reponse.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Forwards role_id and city to getRevisteLevelListData behind a spinner; empty replies are
	 * dropped.
	 */
	public void getRevisteLevelListData(String role_id, String city, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServise().getRevisteLevelListData(role_id, city, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {

						reponse.responseSuccess(result.toString());

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		});
	}

	/**
	 * Seven-argument overload of getComeLaterList taking a date range, area filters and a reason.
	 * Unlike the one-argument form's neighbours, it hands any success body on unfiltered.
	 */
	public void getComeLaterList(String reference_id, String sdat, String edat, String area_id, String subarea_id, String society_id, String reason, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().getComeLaterList(reference_id, sdat, edat, area_id, subarea_id, society_id, reason, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {

					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Sends reference_id, a start and end date and area, subarea and society ids in that order
	 * behind a spinner. The body is passed on as received.
	 */
	public void getPreBookData(String reference_id, String sdat, String edat, String area_id, String subarea_id, String society_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().getPreBookData(reference_id, sdat, edat, area_id, subarea_id, society_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {

					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Sends reference_id, a date range, area_id and booking_status behind a spinner. The final
	 * modifier on area_id has no effect, because the callbacks never read it.
	 */
	public void getTcRebookData(String reference_id, String sdat, String edat, final String area_id, String booking_status, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().getTcRebookData(reference_id, sdat, edat, area_id, booking_status, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {

					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Forwards role_id, state_id and unit_id to getOnlySurveyList behind a spinner; the body is
	 * passed on unfiltered.
	 */
	public void getOnlySurveyList(String role_id, String state_id, String unit_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().getOnlySurveyList(role_id, state_id, unit_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {

					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Forwards surveyor_id and form_id to getQuotionsList, with any success body going straight to
	 * responseSuccess.
	 */
	public void getQuotionsList(String surveyor_id, String form_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().getQuotionsList(surveyor_id, form_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {

					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Same two arguments as getQuotionsList, sent to getAnswerList.
	 */
	public void getAnswerList(String surveyor_id, String form_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().getAnswerList(surveyor_id, form_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {

				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {

					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Shares the six-argument layout of getPreBookData, with ref_id first, and calls
	 * getPreBookValidatorDataPaymentDone.
	 */
	public void getPreBookValidatorDataPaymentDone(String ref_id, String sdat, String edat, String area_id, String subarea_id, String society_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().getPreBookValidatorDataPaymentDone(ref_id, sdat, edat, area_id, subarea_id, society_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {

				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {

					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Same six-argument layout, sent to getInsuranceData; the body is passed on unfiltered.
	 */
	public void getInsuranceData(String ref_id, String sdat, String edat, String area_id, String subarea_id, String society_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().getInsuranceData(ref_id, sdat, edat, area_id, subarea_id, society_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {

				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {

					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Same six-argument layout again, sent to getReflowPreBookList.
	 */
	public void getReflowPreBookList(String ref_id, String sdat, String edat, String area_id, String subarea_id, String society_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().getReflowPreBookList(ref_id, sdat, edat, area_id, subarea_id, society_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {

				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {

					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Forwards p_booking_id to the service method spelled getSingleRevisteData behind a spinner.
	 */
	public void getSingleRevisitData(String p_booking_id, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().getSingleRevisteData(p_booking_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {

				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();

				try {

					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Sends username and password to setAgencyLogin behind a spinner. As with the other logins,
	 * failure text and success body both arrive on responseSuccess.
	 */
	public void setAgencyLogin(String username, String password, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServise().setAgencyLogin(username, password, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards user_id and role_id to getAgencyUnit behind a spinner.
	 */
	public void getAgencyUnit(String user_id, String role_id, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServise().getAgencyUnit(user_id, role_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Takes no request arguments. It shows a spinner and drops a null or empty reply without a
	 * callback.
	 */
	public void getAgencyType(final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getAgencyType(new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {

					try {
						reponse.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Sends thirty string fields for one agency record in a single call and shows no dialog. The
	 * doc_ fields are strings here, not TypedFile uploads, so any files must have been sent
	 * separately, for example through setOneImageUpload, with their resulting values passed in.
	 */
	public void setAgencyCreation(String user_id, String ag_type, String unit_id, String name, String agency_name, String address_line_one, String address_line_second, String city, String place, String mobile, String no_of_copies, String comm,
			String asd_copy_rs, String total_asd_rs, String asd_recd_thru, String dd_cheque_no, String bank_ac_no, String name_of_bank, String ifsc, String doc_photo, String doc_stamp, String doc_pan, String doc_adhar, String doc_cheque,
			String doc_passbook, String doc_other_one, String doc_other_two, String doc_no_due_cert, String latitude, String longitude, final ServiceResponse reponse) {

		// The argument list must match the service method position for position; with thirty
		// strings, a shifted value still compiles and sends silently to the wrong field.
		mApp.getBaseServise().setAgencyCreation(user_id, ag_type, unit_id, name, agency_name, address_line_one, address_line_second, city, place, mobile, no_of_copies, comm, asd_copy_rs, total_asd_rs, asd_recd_thru, dd_cheque_no, bank_ac_no,
				name_of_bank, ifsc, doc_photo, doc_stamp, doc_pan, doc_adhar, doc_cheque, doc_passbook, doc_other_one, doc_other_two, doc_no_due_cert, latitude, longitude, new Callback<JsonElement>() {

					@Override
					public void failure(RetrofitError error) {
						try {
							reponse.responseSuccess("" + error.getSuccessType());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void success(JsonElement result, Response response) {
						try {
							reponse.responseSuccess(result.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Uploads one TypedFile with a tags string and shows no dialog; the success body goes to
	 * responseSuccess as received.
	 */
	public void setOneImageUpload(String tags, TypedFile doc_photo, final ServiceResponse reponse) {

		mApp.getBaseServise().setOneImageUpload(tags, doc_photo, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends a date range, unit, userid and list_filter in that order to getAgencyList behind a
	 * spinner.
	 */
	public void getAgencyList(String sdat, String edat, String unit, String userid, String list_filter, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getAgencyList(sdat, edat, unit, userid, list_filter, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Same five-argument layout as getAgencyList, sent to getAuditorAgencyList.
	 */
	public void getAuditorAgencyList(String sdat, String edat, String unit, String userId, String list_filter, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getAuditorAgencyList(sdat, edat, unit, userId, list_filter, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends the logged-in user, record, executive user and unit ids behind a spinner to
	 * setAuditorApprove.
	 */
	public void setAuditorApprove(String logged_user_id, String record_id, String excutive_user_id, String unit_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().setAuditorApprove(logged_user_id, record_id, excutive_user_id, unit_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Same five-argument layout as getAgencyList, sent to getSMDAgencyList.
	 */
	public void getSMDAgencyList(String sdat, String edat, String unit, String userId, String list_filter, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getSMDAgencyList(sdat, edat, unit, userId, list_filter, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Extends setAuditorApprove's arguments with auditor_user_id at the end and calls
	 * setSMDApprove.
	 */
	public void setSMDApprove(String logged_user_id, String record_id, String excutive_user_id, String unit_id, String auditor_user_id, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().setSMDApprove(logged_user_id, record_id, excutive_user_id, unit_id, auditor_user_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Same five-argument layout as getAgencyList, sent to getCBRAgencyList.
	 */
	public void getCBRAgencyList(String sdat, String edat, String unit, String userId, String list_filter, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().getCBRAgencyList(sdat, edat, unit, userId, list_filter, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Extends setSMDApprove's arguments with two document strings and calls setCBRApprove behind a
	 * spinner.
	 */
	public void setCBRApprove(String logged_user_id, String record_id, String excutive_user_id, String unit_id, String auditor_user_id, String cbr_doc_1, String cbr_doc_2, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().setCBRApprove(logged_user_id, record_id, excutive_user_id, unit_id, auditor_user_id, cbr_doc_1, cbr_doc_2, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Agency counterpart of setOTPPassword: forwards number behind a spinner, with failure
	 * arriving on responseSuccess.
	 */
	public void setOTPPasswordAgency(String number, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setOTPPasswordAgency(number, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {

				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Agency counterpart of setChangePassword, sending number, otp and new_pass to
	 * setChangePasswordAgency.
	 */
	public void setChangePasswordAgency(String number, String otp, String new_pass, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().setChangePasswordAgency(number, otp, new_pass, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {

				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards the booklet number and unit_id with no dialog, so the screen stays interactive
	 * while it runs.
	 */
	public void getUserCouponData(String booklate_number, String unit_id, final ServiceResponse reponse) {

		mApp.getBaseServise().getUserCouponData(booklate_number, unit_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Dialog-free call forwarding unit_id to getHawkerCouponCollection.
	 */
	public void getHawkerCouponCollection(String unit_id, final ServiceResponse reponse) {

		mApp.getBaseServise().getHawkerCouponCollection(unit_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	/**
	 * Dialog-free call forwarding prafranceID to getHawkerCI; both outcomes reach responseSuccess.
	 */
	public void getHawkerCI(String prafranceID, final ServiceResponse reponse) {

		mApp.getBaseServise().getHawkerCI(prafranceID, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	/**
	 * Dialog-free call forwarding prafranceID and stateID to getSmtListCountTracer.
	 */
	public void getSmtListCountTracer(String prafranceID, String stateID , final ServiceResponse reponse) {

		mApp.getBaseServise().getSmtListCountTracer(prafranceID, stateID, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	/**
	 * Dialog-free call forwarding haker_id and stateID to getHawkerReportCount.
	 */
	public void getHawkerReportCount(String haker_id, String stateID, final ServiceResponse reponse) {

		mApp.getBaseServise().getHawkerReportCount(haker_id, stateID, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Same two arguments as getHawkerReportCount, sent to the service method of the same name as
	 * this one.
	 */
	public void GetTrecer_smt_rejected_ftd_mtd_ytd(String haker_id, String stateID, final ServiceResponse reponse) {

		mApp.getBaseServise().GetTrecer_smt_rejected_ftd_mtd_ytd(haker_id, stateID, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Adds a key after haker_id and stateID and calls getHawkerReportData without a dialog.
	 */
	public void getHawkerReportData(String haker_id, String stateID,String key, final ServiceResponse reponse) {

		mApp.getBaseServise().getHawkerReportData(haker_id, stateID, key, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Three-argument form with key, sent to the service method of the same name as this one,
	 * without a dialog.
	 */
	public void Gettrecer_smt_rejected_ftd_mtd_ytd_details(String haker_id, String stateID, String key, final ServiceResponse reponse) {

		mApp.getBaseServise().Gettrecer_smt_rejected_ftd_mtd_ytd_details(haker_id, stateID, key, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends unit, user, booklet and booking ids, then vc_coupon and twelve numbered coupon fields,
	 * seventeen strings in all, without a dialog. The numbered coupons must be passed in order,
	 * since each position maps to one parameter.
	 */
	public void setCreateCoupon(String unit_id, String user_id, String booklet_no, String booking_id, String vc_coupon, String coupon_1, String coupon_2, String coupon_3, String coupon_4, String coupon_5, String coupon_6, String coupon_7,
			String coupon_8, String coupon_9, String coupon_10, String coupon_11, String coupon_12, final ServiceResponse reponse) {

		mApp.getBaseServise().setCreateCoupon(unit_id, user_id, booklet_no, booking_id, vc_coupon, coupon_1, coupon_2, coupon_3, coupon_4, coupon_5, coupon_6, coupon_7, coupon_8, coupon_9, coupon_10, coupon_11, coupon_12,
				new Callback<JsonElement>() {

					@Override
					public void failure(RetrofitError error) {
						try {
							reponse.responseSuccess("" + error.getSuccessType());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void success(JsonElement result, Response response) {
						try {
							reponse.responseSuccess(result.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Same two arguments as getUserCouponData, sent to getUserGDCData without a dialog.
	 */
	public void getUserGDCData(String booklate_number, String unit_id, final ServiceResponse reponse) {
		mApp.getBaseServise().getUserGDCData(booklate_number, unit_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Two-argument overload that forwards number and booking_id with no otp; the overload below
	 * adds otp and calls the three-argument service form.
	 */
	public void setChangeMobOtpSend(String number, String booking_id, final ServiceResponse reponse) {

		mApp.getBaseServise().setChangeMobOtpSend(number, booking_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Three-argument overload adding otp; both overloads share the name but reach different
	 * service methods.
	 */
	public void setChangeMobOtpSend(String number, String booking_id, String otp, final ServiceResponse reponse) {

		mApp.getBaseServise().setChangeMobOtpSend(number, booking_id, otp, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends a booking id, seven address parts and first and last names without a dialog. The pin
	 * code travels as a string, so its format is up to the caller.
	 */
	public void setAddressChangeGDC(String booking_id, String a_house_no, String a_apartment, String a_society, String a_street, String a_area, String a_landmark, String a_pin_code, String first_name, String last_name,
			final ServiceResponse reponse) {

		mApp.getBaseServise().setAddressChangeGDC(booking_id, a_house_no, a_apartment, a_society, a_street, a_area, a_landmark, a_pin_code, first_name, last_name, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Takes no arguments and shows a spinner; a null or empty reply is dropped without a callback,
	 * as in getAgencyType.
	 */
	public void setGDCCancelReason(final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().setGDCCancelReason(new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {

					try {
						reponse.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Sends user, booking, booklet, scheme, mobile and the cancellation reasons string without a
	 * dialog.
	 */
	public void setGDCDetails(String user_id, String booking_id, String booklet_no, String scheme_id, String mobile_no, String cancellation_reasons, final ServiceResponse reponse) {

		mApp.getBaseServise().setGDCDetails(user_id, booking_id, booklet_no, scheme_id, mobile_no, cancellation_reasons, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Dialog-free call forwarding prafranceID and stateID to copy_implemented_new.
	 */
	public void copy_implemented_new(String prafranceID, String stateID, final ServiceResponse reponse) {

		mApp.getBaseServise().copy_implemented_new(prafranceID, stateID, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Adds a key to the arguments of copy_implemented_new and calls copy_implemented_new_details
	 * without a dialog.
	 */
	public void copy_implemented_new_details(String prafranceID, String stateID, String key, final ServiceResponse reponse) {

		mApp.getBaseServise().copy_implemented_new_details(prafranceID, stateID, key, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	
	/**
	 * Dialog-free call forwarding prafranceID and state_id to getCIDashBordDetails.
	 */
	public void getCIDashBordDetails(String prafranceID, String state_id, final ServiceResponse reponse) {
		mApp.getBaseServise().getCIDashBordDetails(prafranceID, state_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Forwards gift_id and booking_id_gdc behind a spinner. Unlike most spinner calls near it, any
	 * success body is passed on without the emptiness check.
	 */
	public void deleteAlredyGift(String gift_id, String booking_id_gdc, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().deleteAlredyGift(gift_id, booking_id_gdc, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Dialog-free call forwarding reference_id, role_id and state_id to smtAttendanceList.
	 */
	public void smtAttendanceList(String reference_id, String role_id, String state_id, final ServiceResponse reponse) {
		mApp.getBaseServise().smtAttendanceList(reference_id, role_id, state_id,  new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends nine attendance fields, including coordinates, a geo_location text and a distance, all
	 * as strings and without a dialog.
	 */
	public void applyAttendance(String reference_id, String role_id, String state_id, String smtId, String unit_id, String latitude, String longitude, String geo_location, String distance, final ServiceResponse reponse) {
		mApp.getBaseServise().applyAttendance(reference_id, role_id, state_id, smtId, unit_id, latitude, longitude, geo_location, distance, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends a DSR type, the TL reference id, start and end times, location data, state and unit,
	 * nine strings in order, without a dialog.
	 */
	public void tlBookletAmtColl(String tl_dsr_type, String tl_reference_id, String start_time, String end_time, String geo_location, String lat, String lng, String state_id, String unit_id, final ServiceResponse reponse) {
		mApp.getBaseServise().tlBookletAmtColl(tl_dsr_type, tl_reference_id, start_time, end_time, geo_location, lat, lng, state_id, unit_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Ten-field DSR submission adding smt_reference_id, booking_id and booklet_no, sent without a
	 * dialog.
	 */
	public void tlVisitWithSMT(String tl_dsr_type, String tl_reference_id, String smt_reference_id, String booking_id, String geo_location, String lat, String lng, String booklet_no, String state_id, String unit_id, final ServiceResponse reponse) {
		mApp.getBaseServise().tlVisitWithSMT(tl_dsr_type, tl_reference_id, smt_reference_id, booking_id, geo_location, lat, lng, booklet_no, state_id, unit_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Eleven-field DSR submission carrying a hawker_reference_id and a remark, sent without a
	 * dialog.
	 */
	public void tlVisitWithHawker(String tl_dsr_type, String tl_reference_id, String start_time, String end_time, String geo_location, String lat, String lng, String hawker_reference_id, String remark, String state_id, String unit_id, final ServiceResponse reponse) {
		mApp.getBaseServise().tlVisitWithHawker(tl_dsr_type, tl_reference_id, start_time, end_time, geo_location, lat, lng, hawker_reference_id, remark, state_id, unit_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Eleven-field DSR submission where center_name takes the place of the hawker id, sent without
	 * a dialog.
	 */
	public void tlCenterVisit(String tl_dsr_type, String tl_reference_id, String start_time, String end_time,String geo_location, String lat, String lng, String center_name, String remark, String state_id, String unit_id, final ServiceResponse reponse) {
		mApp.getBaseServise().tlCenterVisit(tl_dsr_type, tl_reference_id, start_time, end_time, geo_location, lat, lng, center_name, remark, state_id, unit_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Thirteen-field DSR submission including location, remark, an image string and
	 * smt_reference_id. The image goes as a string, not a TypedFile.
	 */
	public void tlGroupMeetingWithSmt(String tl_dsr_type, String tl_reference_id, String start_time, String end_time, String geo_location, String lat, String lng, String location, String remark, String image, String smt_reference_id,
			String state_id, String unit_id, final ServiceResponse reponse) {
		mApp.getBaseServise().tlGroupMeetingWithSmt(tl_dsr_type, tl_reference_id, start_time, end_time, geo_location, lat, lng, location, remark, image, smt_reference_id, state_id, unit_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Dialog-free call forwarding smd_reference_id, state_id and unit_id to
	 * tlSMTBookingRecordsList.
	 */
	public void tlSMTBookingRecordsList(String smd_reference_id, String state_id, String unit_id, final ServiceResponse reponse) {
		mApp.getBaseServise().tlSMTBookingRecordsList(smd_reference_id, state_id, unit_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Dialog-free call forwarding tl_reference_id, state_id and unit_id to tlHawkerList.
	 */
	public void tlHawkerList(String tl_reference_id, String state_id, String unit_id, final ServiceResponse reponse) {
		mApp.getBaseServise().tlHawkerList(tl_reference_id, state_id, unit_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Same three arguments as tlHawkerList, sent to tlDSIList.
	 */
	public void tlDSIList(String tl_reference_id, String state_id, String unit_id, final ServiceResponse reponse) {
		mApp.getBaseServise().tlDSIList(tl_reference_id, state_id, unit_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Eleven-field DSR submission carrying dsi_reference_id and a remark, in the same layout as
	 * tlVisitWithHawker.
	 */
	public void tlVisitWithDSI(String tl_dsr_type, String tl_reference_id, String start_time, String end_time, String geo_location, String lat, String lng, String dsi_reference_id, String remark, String state_id, String unit_id, final ServiceResponse reponse) {
		mApp.getBaseServise().tlVisitWithDSI(tl_dsr_type, tl_reference_id, start_time, end_time, geo_location, lat, lng, dsi_reference_id, remark, state_id, unit_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Takes no arguments and shows no dialog; the body goes to responseSuccess as received.
	 */
	public void getState(final ServiceResponse reponse) {
		mApp.getBaseServise().getState(new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Dialog-free call forwarding state_id to getSubState.
	 */
	public void getSubState(String state_id, final ServiceResponse reponse) {
		mApp.getBaseServise().getSubState(state_id,new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Dialog-free call forwarding sub_state_id to getUnit.
	 */
	public void getUnit(String sub_state_id, final ServiceResponse reponse) {
		mApp.getBaseServise().getUnit(sub_state_id,new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Dialog-free call forwarding unit_id to getDistrict, a different service method from the
	 * spinner-backed setDistrict above.
	 */
	public void getDistrict(String unit_id, final ServiceResponse reponse) {
		mApp.getBaseServise().getDistrict(unit_id,new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	
	/**
	 * Dialog-free call forwarding district_id to getTown.
	 */
	public void getTown(String district_id, final ServiceResponse reponse) {
		mApp.getBaseServise().getTown(district_id,new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Dialog-free call forwarding village_id to getArea, unlike setArea, which takes the same
	 * argument behind a spinner.
	 */
	public void getArea(String village_id, final ServiceResponse reponse) {
		mApp.getBaseServise().getArea(village_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Sends six location selections and a start and end date behind a spinner. A null or empty
	 * reply is dropped without a callback.
	 */
	public void tlgetAllBooking(String selectedState, String selectedSubState, String selectedUnit, String selectedDistrict, String selectedTown, String selectedArea, String start_date, String end_date, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().tlgetAllBooking(selectedState, selectedSubState, selectedUnit, selectedDistrict, selectedTown, selectedArea, start_date, end_date, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	/**
	 * Same eight-argument layout as tlgetAllBooking, sent to tlgetAllCount with the same
	 * empty-body drop.
	 */
	public void tlgetAllCount(String selectedState, String selectedSubState, String selectedUnit, String selectedDistrict, String selectedTown, String selectedArea, String start_date, String end_date, final ServiceResponse reponse) {

		showProgressbar();

		mApp.getBaseServise().tlgetAllCount(selectedState, selectedSubState, selectedUnit, selectedDistrict, selectedTown, selectedArea, start_date, end_date, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				if (result == null || TextUtils.isEmpty(result.toString())) {

				} else {
					try {
						reponse.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	/**
	 * Takes no arguments and shows no dialog; both outcomes reach responseSuccess.
	 */
	public void getDSRType(final ServiceResponse reponse) {
		mApp.getBaseServise().getDSRType(new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Dialog-free call forwarding reference_id, role_id and state_id to smtActiveInList.
	 */
	public void smtActiveInList(String reference_id, String role_id, String state_id, final ServiceResponse reponse) {
		mApp.getBaseServise().smtActiveInList(reference_id, role_id, state_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Sends role_id, state_id and smt_id in that order to smtActiveIn, without a dialog.
	 */
	public void smtActiveIn(String role_id, String state_id, String smt_id, final ServiceResponse reponse) {
		mApp.getBaseServise().smtActiveIn(role_id, state_id, smt_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Calls the service's setLatLong without a dialog, sending reference_id, coordinates, state,
	 * unit and role, so it can run from a Context-built instance.
	 */
	public void setLocationServer(String reference_id, String latitude, String longitude, String state_id, String unit_id, String role_id, final ServiceResponse reponse) {

		mApp.getBaseServise().setLatLong(reference_id, latitude, longitude, state_id, unit_id, role_id, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Calls the service's getLatLong with reference_id, role_id and a date string, without a
	 * dialog. The date format is whatever the caller supplies.
	 */
	public void getLocationFromServer(String reference_id, String role_id, String currentDate, final ServiceResponse reponse) {

		mApp.getBaseServise().getLatLong(reference_id, role_id, currentDate, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Sends fifteen reader and nominee fields behind a spinner, including dates of birth and
	 * identity numbers as plain strings. The success body goes to responseSuccess unfiltered.
	 */
	public void putInsuranceData(String validator_id, String booking_id, String booklet_no, String reader_name,String reader_gender, String reader_dob, String reader_aadhar_card, 		String mobile, String address,String email, String nominee_name, String nominee_gender, String relation,  String nominee_dob, String nominee_aadhar, final ServiceResponse reponse) {

		showProgressbar();
		mApp.getBaseServise().putInsuranceData(validator_id, booking_id, booklet_no, reader_name, reader_gender, reader_dob, reader_aadhar_card, mobile, address, email, nominee_name, nominee_gender, relation, nominee_dob, nominee_aadhar, new Callback<JsonElement>() {

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess("" + error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}
}
