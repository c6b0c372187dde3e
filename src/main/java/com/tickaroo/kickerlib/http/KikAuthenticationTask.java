/*
 * Runs one authentication HTTP request off the main thread and turns its outcome into a listener
 * callback. doInBackground only executes the request and wraps either the response or the thrown
 * exception in a KikAuthResult. onPostExecute then decides by status code: a 200 carrying a token
 * is handed to KikAuthenticator, a 403 starts a fresh task with one fewer retry, and anything else
 * is reported as an error. Each path that does not start a retry marks the authentication request
 * finished on KikAuthenticator before notifying the listener.
 */
package com.tickaroo.kickerlib.http;

import android.os.AsyncTask;

import com.hannesdorfmann.httpkit.HttpKitLogger;
import com.hannesdorfmann.httpkit.exception.UnexpectedHttpStatusCodeException;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.threading.HttpClientTask;
import com.tickaroo.kickerlib.http.retrofit.authentication.model.KikAuthWrapper;
import com.tickaroo.kickerlib.http.security.KikAuthenticator;
import com.tickaroo.kickerlib.utils.task.KikAsyncTaskHelper;
import com.tickaroo.tiklib.string.StringUtils;

import java.net.HttpURLConnection;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * AsyncTask to authentication.
 *
 */
public class KikAuthenticationTask extends AsyncTask<Void, Void, KikAuthResult> {

	private HttpClientTask<KikAuthWrapper> authTask;
	private int remainingRetries;
	private KikAuthenticator.KikAuthenticationResponseListener listener;

	/**
	 * The HTTP task is obtained here, on the calling thread, so key or algorithm failures are
	 * thrown from the constructor rather than inside doInBackground.
	 */
	public KikAuthenticationTask(KikAuthenticator.KikAuthenticationResponseListener listener, int remainingRetries)
			throws InvalidKeyException, NoSuchAlgorithmException {
		super();
		this.remainingRetries = remainingRetries;
		this.authTask = KikAuthenticator.getHttpTask();
		this.listener = listener;
	}

	@Override
	protected KikAuthResult doInBackground(Void... args) {
		try {
			return new KikAuthResult(authTask.processHttpRequest());
		} catch (Exception e) {
			HttpKitLogger.error("Authenticator;", e);
			// Releases the connection held by a response whose body was not fully consumed
			authTask.abort();
			return new KikAuthResult(e);
		}
	}

	@Override
	protected void onPostExecute(KikAuthResult authResult) {
		if (authResult.exception != null) {
			KikAuthenticator.setAuthenticationRequestFinished();
			if (listener != null) {
				listener.onError(authResult.exception);
			}
		} else {
			// Read before the switch because the 403 branch also uses it to take the server time;
			// any exception raised there is caught and reported through onError.
			KikAuthWrapper authwrapper = authResult.response.getValue();
			switch (authResult.response.getResponseCode()) {
			case HttpURLConnection.HTTP_OK:
				try {
					if (authwrapper == null) {
						throw new NullPointerException("The result was null");
					}

					// A 200 without an access token is treated as a failure. The message lists the
					// request URL and each header for diagnosis, and the catch below turns it into
					// onError.
					if (StringUtils.isEmpty(authwrapper.getAccessToken())) {
						StringBuilder builder = new StringBuilder();
						HttpRequest httpRequest = authResult.response.getHttpRequest();
						if (httpRequest != null) {
							builder.append("URL: ").append(httpRequest.getUrl());

							if (httpRequest.getHttpHeaders() != null) {
								for (Map.Entry<String, String> header : httpRequest.getHttpHeaders().entrySet()) {
									builder.append(" HEADER: ").append(header.getKey()).append(" ")
											.append(header.getValue());
								}
							} else {
								builder.append(" HEADERS: null");
							}
						}

						throw new IllegalStateException(
								"The AccessToken was null; HttpCode 200: " + builder.toString());
					}

					KikAuthenticator.handleAuthResponse(authwrapper);
					KikAuthenticator.setAuthenticationRequestFinished();
					if (listener != null) {
						listener.onSuccess();
					}
				} catch (Exception e) {
					KikAuthenticator.setAuthenticationRequestFinished();
					if (listener != null) {
						listener.onError(e);
					}
				}
				break;

			case HttpURLConnection.HTTP_FORBIDDEN:
				// Decremented before the check, so a task created with 3 makes at most three
				// requests: 3→2 retries, 2→1 retries, 1→0 reports an error.
				remainingRetries--;
				if (remainingRetries > 0) {
					// Retry
					try {
						// The server time from the 403 body goes to KikAuthenticator before the
						// next task is built with the same listener and the reduced count.
						KikAuthenticator.setServerTime(authwrapper.getServerTime());
						KikAsyncTaskHelper.startParallel(new KikAuthenticationTask(listener, remainingRetries));
					} catch (Exception e) {
						KikAuthenticator.setAuthenticationRequestFinished();
						if (listener != null) {
							listener.onError(e);
						}
					}
				} else {
					KikAuthenticator.setAuthenticationRequestFinished();
					if (listener != null) {
						listener.onError(new UnexpectedHttpStatusCodeException(authResult.response));
					}
				}
				break;
			default:
				KikAuthenticator.setAuthenticationRequestFinished();
				if (listener != null) {
					listener.onError(new UnexpectedHttpStatusCodeException(authResult.response));
				}
				break;
			}
		}

		// References are dropped once the outcome has been dispatched; a retry task has already
		// received the listener through its constructor.
		listener = null;
		authTask = null;
		remainingRetries = 0;
	}
}
