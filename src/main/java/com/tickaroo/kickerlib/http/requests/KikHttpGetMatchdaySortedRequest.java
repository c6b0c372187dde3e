/*
 * Feed GET request that, once a response has been processed, sorts the contained match list in
 * place by match date. The response value is cast to KikMatchesWrapper and its inner list is
 * reordered ascending, with dated matches before undated ones.
 */
package com.tickaroo.kickerlib.http.requests;

import com.hannesdorfmann.httpkit.cache.Cache;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;

import java.text.ParseException;
import java.util.Collections;
import java.util.Comparator;

public class KikHttpGetMatchdaySortedRequest extends KikFeedGetRequest {

	public KikHttpGetMatchdaySortedRequest(String url, String serviceId) {
		super(url, serviceId);
	}

	@Override
	public <T> void doAdditionalResponseProcessing(HttpResponse<T> response, Cache<String, Object> cache) {
		KikMatchesWrapper wrapper = (KikMatchesWrapper) response.getValue();
		if (wrapper != null && wrapper.getMatches() != null) {
			Collections.sort(wrapper.getMatches().getMatches(), new MatchComparator());
		}
	}

	/**
	 * Orders by date; a missing date sorts last, and a ParseException from getDate makes the pair
	 * compare equal, so those matches keep their relative order in the stable sort.
	 */
	private class MatchComparator implements Comparator<KikMatch> {

		@Override
		public int compare(KikMatch lhs, KikMatch rhs) {
			try {
				if (lhs.getDate() != null && rhs.getDate() != null) {
					return lhs.getDate().compareTo(rhs.getDate());
				}
				if (lhs.getDate() != null) {
					return -1;
				}
				if (rhs.getDate() != null) {
					return 1;
				}
			} catch (ParseException e) {
				return 0;
			}

			return 0;
		}

	}

}
