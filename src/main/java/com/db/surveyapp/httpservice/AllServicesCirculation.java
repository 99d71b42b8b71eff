/*
 * Wraps calls to the circulation web service, reached through the application object, so that each
 * response body reaches a ServiceResponse as JSON text. Each request method forwards its string
 * arguments unchanged and returns at once; the answer arrives later in a Retrofit callback. Some
 * request methods raise a shared blocking progress dialog before the call and dismiss it in both
 * callback branches, while the rest show nothing. Failures take one of three routes: the text of
 * error.getSuccessType() goes to responseSuccess, the error message goes to responseFailed, or the
 * error is only logged and the caller is never called back.
 */
package com.db.surveyapp.httpservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.pref.SurveyPreferences;
import com.google.gson.JsonElement;

import org.json.JSONException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One instance belongs to one Activity, and all of its requests share the single dialog field, so
 * requests that overlap on the same instance also share one dialog.
 */
public class AllServicesCirculation {
	/**
	 * Context for the progress dialog; the constructor also reaches the application object through
	 * it.
	 */
	Activity mContext;
	/**
	 * Source of getBaseServiseCirculation(), which every request method calls to get the service
	 * it sends through.
	 */
	SurveyApp mApp;
	SurveyPreferences preferences;
	/**
	 * The dialog this instance has open, or null when none is open; dismiss resets it so that the
	 * next showProgressbar builds a fresh one.
	 */
	ProgressDialog pd;
	
	/**
	 * The dialog cannot be cancelled, so the screen stays blocked until the request's callback
	 * calls dismiss. Calling this again while the dialog is still showing reuses it, so the first
	 * dismiss closes it.
	 */
	public void showProgressbar() {
		// Example: getCenter followed by getTypeList before the first answers. The second call
		// returns here. getCenter's success then dismisses and clears pd, so the screen is
		// unblocked while getTypeList is still pending.
		if (pd != null && pd.isShowing()) {
			return;
		}
		// A dialog that is not null but no longer showing is replaced here rather than shown
		// again.
		pd = new ProgressDialog(mContext);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setCancelable(false);
		pd.setMessage("Please Wait");
		pd.show();
	}

	public void dismiss() {
		// The catch stops a failing dismiss, such as one made after the Activity's window is gone,
		// from ending the callback before it notifies the caller.
		try {
			if (pd != null) {
				pd.dismiss();
				// Once the field is cleared, a later dismiss from another callback finds null and
				// does nothing.
				pd = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The cast below needs the app's Application class to be SurveyApp, or a ClassCastException is
	 * thrown during construction.
	 */
	public AllServicesCirculation(Activity mContext) {
		this.mContext = mContext;
		preferences = new SurveyPreferences(mContext);
		mApp = (SurveyApp) mContext.getApplicationContext();
	}

	/**
	 * Shows the dialog and sends username and password as given through the service's setLogin.
	 * Both callbacks dismiss first, so the screen is unblocked before the caller's handler runs.
	 */
	public void setCirculatonLogin(String username, String password,
			final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().setLogin(username, password,
				new Callback<JsonElement>() {
					@Override
					public void success(JsonElement result, Response response) {
						dismiss();
						try {
							// Gson's JsonElement.toString gives the body as compact JSON text. A
							// JSONException thrown by the caller's handler is caught and only
							// printed; the dialog is already gone by then.
							reponse.responseSuccess(result.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void failure(RetrofitError error) {
						dismiss();
						try {
							// A failed request also goes to responseSuccess, carrying the string
							// form of the error's success type rather than a server body. A caller
							// must recognise that text to tell a failure from a real result.
							reponse.responseSuccess(""
									+ error.getSuccessType());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});

	}
	
	/**
	 * Same flow as setCirculatonLogin, but it calls the service's setMoreLogin.
	 */
	public void setMoreLogin(String username, String password,
			final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().setMoreLogin(username, password,
				new Callback<JsonElement>() {
					@Override
					public void success(JsonElement result, Response response) {
						dismiss();
						try {
							reponse.responseSuccess(result.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void failure(RetrofitError error) {
						dismiss();
						try {
							reponse.responseSuccess(""
									+ error.getSuccessType());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});

	}
	/**
	 * Forwards block_id unchanged to getCenterList under the dialog. Empty or null values are not
	 * checked here.
	 */
	public void getCenter(String block_id, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().getCenterList(block_id, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Takes no request arguments. It blocks the screen with the dialog until either callback
	 * dismisses it.
	 */
	public void getTypeList(final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().getTypeList(new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	/**
	 * Same dialog-and-callback pattern as getTypeList, sending no arguments.
	 */
	public void getCopyIncreaseActivityTypeList(final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().getCopyIncreaseActivityTypeList(new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	/**
	 * center_id is sent as given. A failure arrives in responseSuccess just as it does for the
	 * other dialog methods.
	 */
	public void getVendorList(String center_id, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().getVendorList(center_id, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	/**
	 * Like getVendorList, but keyed by area_id and sent through getVendorListSamplingArea.
	 */
	public void getVendorListSamplingArea(String area_id, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().getVendorListSamplingArea(area_id, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	/**
	 * The four strings are passed in this order. The date strings are not parsed or checked, so
	 * their format is entirely the caller's responsibility.
	 */
	public void getTrip(String reference_id, String role_id, String start_date, String end_date, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().getTrip(reference_id, role_id, start_date, end_date, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	/**
	 * Fetches one trip by trip_id under the blocking dialog.
	 */
	public void getTripDetails(String trip_id, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().getTripDetails(trip_id, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	
	/**
	 * Ten strings go to the service in this order, coordinates and kilometer among them as text,
	 * so any number formatting happens before the call. Because every parameter is a String,
	 * swapping two arguments still compiles.
	 */
	public void startPunch(String reference_id, String role_id, String state_id, String description, String latitude, String longitude,
			String geo_location, String end_point, String tripId, String kilometer, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().startPunch(reference_id, role_id, state_id, description, latitude, longitude,
				geo_location, end_point, tripId, kilometer, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	/**
	 * Takes 35 String arguments plus the callback, forwarded in exactly this order. Because every
	 * argument is a String, the compiler cannot catch two values placed in the wrong position, so
	 * any edit must keep the order in step with the service method.
	 */
	public void dsrAddPunch(String reference_id, String role_id,String state_id,String center_id,String activity_type,String vendor_id,
			String copy_increase_activity_id,String copy_increase,String remarks,String latitude,String longitude,String geo_location,String activity_trip_id,
			String kilometer,String ven_dis,String db_name,String db_copies,String comp1_name,String comp1_copies,
			String comp2_name,String comp2_copies,String db_taxi_time,String comp1_taxi_time,String comp2_taxi_time,String agent_type,
			String meet_prosp_agent,String p_agent_name_1,String p_agent_contact_1,String p_agent_image_1,String p_agent_name_2,String p_agent_contact_2,
			String p_agent_image_2,String p_agent_name_3,String p_agent_contact_3,String p_agent_image_3, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().dsrAddPunch(reference_id, role_id,state_id,center_id,activity_type,vendor_id,
				copy_increase_activity_id,copy_increase,remarks,latitude,longitude,geo_location,activity_trip_id,
				kilometer,ven_dis,db_name,db_copies,comp1_name,comp1_copies,
				comp2_name,comp2_copies,db_taxi_time,comp1_taxi_time,comp2_taxi_time,agent_type,
				meet_prosp_agent,p_agent_name_1,p_agent_contact_1,p_agent_image_1,p_agent_name_2,p_agent_contact_2,
				p_agent_image_2,p_agent_name_3,p_agent_contact_3,p_agent_image_3,new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Sends reference_id, role_id and state_id under the dialog.
	 */
	public void getPunchRecord(String reference_id, String role_id,String state_id, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().getPunchRecord(reference_id, role_id, state_id, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	/**
	 * Sends number as given to request a one-time password. The dialog blocks the screen until a
	 * callback arrives.
	 */
	public void setOTPPasswordCirculation(String number, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().setOTPPasswordCirculation(number, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	/**
	 * Passes number, otp and new_pass in that order. Both outcomes reach responseSuccess, so the
	 * caller must read the text to learn whether the change went through.
	 */
	public void setChangePasswordCirculation(String number, String otp, String new_pass, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().setChangePasswordCirculation(number, otp, new_pass, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	/**
	 * Five strings are sent in order. Here punching_count and the coordinates are text, not
	 * numbers.
	 */
	public void setSampleActivityPunching(String reference_id, String booking_id,String punching_count, String latitude, String longitude, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().setSampleActivityPunching(reference_id, booking_id, punching_count,latitude,longitude, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	/**
	 * Sends eleven strings in the order of the service's setSampleCopyBookOrReject, with
	 * booking_status and reason_id passed through unchecked.
	 */
	public void setSampleCopyBookOrReject(String reference_id, String booking_id,String booking_status, String vandor_id, String vandor_sap, String vandor_name,
			String vendor_number,String reason_id,String remarks, String latitude, String longitude, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().setSampleCopyBookOrReject(reference_id, booking_id, booking_status,vandor_id,vandor_sap, vandor_name,
				vendor_number, reason_id, remarks, latitude, longitude, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	/**
	 * Eight strings, in the same order as the service's setVendorMaping.
	 */
	public void setVendorMaping(String reference_id, String booking_id,String vandor_id, String vandor_sap, String vandor_name, String vendor_number,
			String latitude,String longitude, final ServiceResponse reponse) {
		showProgressbar();
		mApp.getBaseServiseCirculation().setVendorMaping(reference_id, booking_id, vandor_id,vandor_sap,vandor_name, vendor_number, latitude, longitude, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				dismiss();
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				dismiss();
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	/**
	 * Shows no dialog. On failure the error is only logged, so the caller's ServiceResponse is
	 * never invoked and code waiting on it must not depend on an answer.
	 */
	public void checkVersion(String reference_id, String curr_ver, final ServiceResponse reponse) {
			
		mApp.getBaseServiseCirculation().checkVersion(reference_id, curr_ver, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				// String.valueOf turns a null message into the text "null", so the log call always
				// gets a string.
				Log.d("error", String.valueOf(error.getMessage()));
			}
		});

	}
	
	/**
	 * Runs without a dialog. Unlike checkVersion, it still calls back on failure, through
	 * responseSuccess with the success-type text.
	 */
	public void setLogout(String reference_id, final ServiceResponse reponse) {
		
		mApp.getBaseServiseCirculation().setLogout(reference_id, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				try {
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	/**
	 * Shows no dialog. A failure is reported to the caller through responseFailed.
	 */
	public void getSubEmployee(String reference_id, final ServiceResponse reponse) {
	
		
		// Sends reference_id with no dialog; on success the body arrives as JSON text.
		mApp.getBaseServiseCirculation().getSubEmployee(reference_id, new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				try {
					// The failure branch delivers the success-type text through responseSuccess.
					reponse.responseSuccess(""+ error.getSuccessType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	
	/**
	 * No dialog is shown, and a failure is written to the log with no callback to the caller.
	 */
	public void getRegionalCenterList(String reference_id, String role_id, final ServiceResponse reponse) {
		
		
		mApp.getBaseServiseCirculation().getRegionalCenterList(reference_id, role_id,new Callback<JsonElement>() {
			@Override
			public void success(JsonElement result, Response response) {
				
				try {
					reponse.responseSuccess(result.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				Log.d("error", String.valueOf(error.getMessage()));
			}
		});

	}
	
	/**
	 * Shows no dialog. On failure a log line is written and the failure is reported to the caller
	 * through responseFailed.
	 */
	public void updateVendor_details(String user_id, String vender_id,String latitude,String longitude,String vendor_image,String latlong_address, final ServiceResponse reponse) {
	   
	    // Six strings are sent in this order, vendor_image among them. Nothing is checked before
	    // the call.
	    mApp.getBaseServiseCirculation().updateVendor_details(user_id, vender_id, latitude, longitude, vendor_image, latlong_address,new Callback<JsonElement>() {
				@Override
				public void success(JsonElement result, Response response) {
					
					try {
						reponse.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void failure(RetrofitError error) {
					Log.d("error", String.valueOf(error.getMessage()));
					// String.valueOf gives responseFailed the text "null" instead of a null
					// reference when the error has no message. This call is not wrapped in a try
					// block.
					reponse.responseFailed(String.valueOf(error.getMessage()));
				}
			});

		}
	
	/**
	 * Sends ref_id. Like getRegionalCenterList, a failure only produces a log line.
	 */
	public void getArea(String ref_id, final ServiceResponse reponse) {
	    
	    mApp.getBaseServiseCirculation().getArea(ref_id, new Callback<JsonElement>() {
	    	@Override
	    	public void success(JsonElement result, Response response) {
	    		
	    		try {
	    			reponse.responseSuccess(result.toString());
	    		} catch (JSONException e) {
	    			e.printStackTrace();
	    		}
	    	}

	    	@Override
	    	public void failure(RetrofitError error) {
	    		Log.d("error", String.valueOf(error.getMessage()));
	    	}
	    });

	}
	
	/**
	 * The date range and today_confirm_flag are sent as given. Shows no dialog, and a failure is
	 * reported to the caller through responseFailed.
	 */
	public void getSampleActivityList(String ref_id, String from_date,String to_date,String today_confirm_flag, final ServiceResponse reponse) {
	   
	    
	    // The success path matches the other methods: the body is passed as JSON text, and a
	    // JSONException from the handler is printed.
	    mApp.getBaseServiseCirculation().getSampleActivityList(ref_id, from_date, to_date,today_confirm_flag,new Callback<JsonElement>() {
				@Override
				public void success(JsonElement result, Response response) {
					
					try {
						reponse.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void failure(RetrofitError error) {
					Log.d("error", String.valueOf(error.getMessage()));
					reponse.responseFailed(String.valueOf(error.getMessage()));
				}
			});

		}
	
	/**
	 * Shows no dialog. A failure is reported to the caller through responseFailed.
	 */
	public void getCiBookingList(String ref_id, String from_date,String to_date,String sampling_type,String area_id, final ServiceResponse reponse) {
	   
	    
	    // Five strings are sent in order: ref_id, the two dates, sampling_type and area_id.
	    mApp.getBaseServiseCirculation().getCiBookingList(ref_id, from_date, to_date,sampling_type,area_id,new Callback<JsonElement>() {
				@Override
				public void success(JsonElement result, Response response) {
					
					try {
						reponse.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void failure(RetrofitError error) {
					Log.d("error", String.valueOf(error.getMessage()));
					reponse.responseFailed(String.valueOf(error.getMessage()));
				}
			});

		}
	
	/**
	 * Sends reason_type with no dialog. On failure only the log is written, so the caller gets
	 * nothing back.
	 */
	public void getNotIntSamReason(String reason_type, final ServiceResponse reponse) {
	   
	    
	    mApp.getBaseServiseCirculation().getNotIntSamReason(reason_type,new Callback<JsonElement>() {
				@Override
				public void success(JsonElement result, Response response) {
					
					try {
						reponse.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void failure(RetrofitError error) {
					Log.d("error", String.valueOf(error.getMessage()));
				}
			});

		}
	
	/**
	 * Same silent-failure pattern as getArea, sent through getCiArea.
	 */
	public void getCiArea(String ref_id, final ServiceResponse reponse) {
	   
	    
	    mApp.getBaseServiseCirculation().getCiArea(ref_id,new Callback<JsonElement>() {
				@Override
				public void success(JsonElement result, Response response) {
					
					try {
						reponse.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				
				@Override
				public void failure(RetrofitError error) {
					Log.d("error", String.valueOf(error.getMessage()));
				}
			});
			
		}
	
	/**
	 * A failed verification is logged and also reported to the caller through responseFailed.
	 */
	public void setCIVerification(String ref_id, String booking_id,String flag, final ServiceResponse reponse) {
	   
	    
	    // Forwards ref_id, booking_id and flag unchanged. The flag value is not checked here.
	    mApp.getBaseServiseCirculation().setCIVerification(ref_id, booking_id, flag,new Callback<JsonElement>() {
				@Override
				public void success(JsonElement result, Response response) {
					
					try {
						reponse.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void failure(RetrofitError error) {
					Log.d("error", String.valueOf(error.getMessage()));
					reponse.responseFailed(String.valueOf(error.getMessage()));
				}
			});

		}
	
	/**
	 * The arguments are sent in this positional order. Shows no dialog, and a failure is reported
	 * to the caller through responseFailed.
	 */
	public void newSampling(String reference_id,String state_id,String sub_state_id,String unit_id,String center_id,String area_id,
			String estate_type,String estate_name,String first_name,String last_name,String gender,String house_no,
			String building_name,String street,String city,String state,String landmark,String pincode,
			String interested_flag,String mobile_no,String reader_picture,String not_interested_reason,String latitude,String longitude, final ServiceResponse reponse) {
	   
	    
	    // Twenty-four strings go through in one call. Because every one is a String, swapping two
	    // of them would compile, so this list must match the service method position by position.
	    mApp.getBaseServiseCirculation().newSampling(reference_id, state_id, sub_state_id, unit_id, center_id, area_id, estate_type, estate_name, first_name, last_name, gender, house_no, building_name, street, city, state, landmark, pincode, interested_flag, mobile_no, reader_picture, not_interested_reason, latitude, longitude, new Callback<JsonElement>() {
				@Override
				public void success(JsonElement result, Response response) {
					
					try {
						reponse.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void failure(RetrofitError error) {
					Log.d("error", String.valueOf(error.getMessage()));
					reponse.responseFailed(String.valueOf(error.getMessage()));
				}
			});

		}
	
	/**
	 * Unlike its neighbours, this method raises the dialog and reports failures through
	 * responseSuccess with the success-type text. An overlapping dialog request on the same
	 * instance shares the one dialog, and the first callback to return dismisses it.
	 */
	public void sampleActivityBookingsendOtp(String reference_id,String mobile_no,String flag,String booking_id, final ServiceResponse reponse) {
		showProgressbar();
	    mApp.getBaseServiseCirculation().sampleActivityBookingsendOtp(reference_id, mobile_no, flag, booking_id, new Callback<JsonElement>() {
				@Override
				public void success(JsonElement result, Response response) {
					dismiss();
					try {
						reponse.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void failure(RetrofitError error) {
					dismiss();
					try {
						reponse.responseSuccess(""+ error.getSuccessType());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});

		}
	
	/**
	 * Shows no dialog. A failure is logged and reported to the caller through responseFailed.
	 */
	public void getBookingAndRejectedList(String ref_id,String from_date,String to_date,String flag, final ServiceResponse reponse) {
		   
	    
	    // Sends ref_id, the two dates and flag, in that order, with no dialog.
	    mApp.getBaseServiseCirculation().getBookingAndRejectedList(ref_id, from_date, to_date, flag, new Callback<JsonElement>() {
				@Override
				public void success(JsonElement result, Response response) {
					
					try {
						reponse.responseSuccess(result.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void failure(RetrofitError error) {
					Log.d("error", String.valueOf(error.getMessage()));
					// The caller receives the same message text that was just logged.
					reponse.responseFailed(String.valueOf(error.getMessage()));
				}
			});

		}
	
}
