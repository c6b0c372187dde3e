/*
 * Shows a coach's profile: a header with photo, first name, surname and one or two nationality
 * flags above a list handled by the player details adapter. The coach id comes from the fragment
 * arguments and goes to the presenter's load call. Results arrive in setItems, which fills the
 * adapter first because the header fields are then read back from the adapter's getters.
 */
package com.tickaroo.kickerlib.clubdetails.trainer;

import android.os.Bundle;
import android.view.View;

import com.tickaroo.kickerlib.clubdetails.player.KikPlayerDetailsAdapter;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseProfileFragment;
import com.tickaroo.kickerlib.core.model.coach.KikCoachWrapper;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.country.KikCountry;
import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikPlayerItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

public class KikTrainerDetailsFragment extends KikBaseProfileFragment<KikCoachWrapper, KikTrainerDetailsView, KikTrainerDetailsPresenter<KikTrainerDetailsView>, KikPlayerDetailsAdapter> implements KikTrainerDetailsView {

	String coachId;

	@Inject
	protected IImageLoader imageLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Throws IllegalStateException when arguments or the coachId key are missing.
		KikTrainerDetailsFragmentBuilder.injectArguments(this);
	}

	@Override
	protected KikTrainerDetailsPresenter<KikTrainerDetailsView> createPresenter(Bundle saveInstanceState) {
		return new KikTrainerDetailsPresenter<>(this, this);
	}

	@Override
	protected KikPlayerDetailsAdapter createAdapter() {
		return new KikPlayerDetailsAdapter(this);
	}

	@Override
	protected void loadData(boolean loadAsynchFromLoader) {
		try {
			presenter.loadCoachData(getActivity(), coachId, loadAsynchFromLoader);
		} catch (UnsupportedEncodingException e) {
			// An encoding failure from building the request is shown through the normal error path
			// instead of crashing.
			showError(e, loadAsynchFromLoader);
		}
	}

	@Override
	public String getRessortId() {
		return null;
	}

	@Override
	public String getGameId() {
		return null;
	}

	@Override
	public String getSportId() {
		return null;
	}

	@Override
	public String getLeagueId() {
		return null;
	}

	@Override
	public boolean shouldBeTracked() {
		return false;
	}

	/**
	 * Returns the first KikCoach in the list, or null if there is none, in which case the flag and
	 * deceased handling below is skipped.
	 */
	private KikCoach getCoach(List<KikPlayerItem> items) {

		for (KikPlayerItem item : items) {
			if (item instanceof KikCoach) {
				return (KikCoach)item;
			}
		}
		return null;
	}

	@Override
	public void setItems(List<KikPlayerItem> model) {

		// Set the items to the adapter
		adapter.setItems(model);

		// Must run after adapter.setItems, because the image URL and names come from the items set
		// there.
		imageLoader.loadImage(profileImage, adapter.getImageUrl(), R.drawable.k_player_default);

		profileFirstname.setText(adapter.getName());
		profileSurname.setText(adapter.getSurName());

		KikCoach coach = getCoach(model);
		if (coach != null) {
			if (KikStringUtils.isNotEmpty(coach.getDeathStr())) {
				((KikTrainerDetailsActivity) getActivity()).getToolbar().setTitle("verstobener Trainer");
				adapter.setPlayerState(3);
			}
			// When the catalogue is ready, flags are resolved from country ids. Otherwise the
			// coach's own small icon URLs are used directly.
			if (getCatalogueHub() != null && getCatalogueHub().isReady()) {
				KikCountry country;
				country = getCatalogueHub().getCountry(adapter.getCountryImageId());
				// The first flag is cleared when the activity is gone or the country id is
				// unknown.
				if (getActivity() != null && country != null) {
					imageLoader.loadImage(profileCountryIcon, country.getIcon());
				} else {
					profileCountryIcon.setImageDrawable(null);
				}
				// The second flag view is hidden with GONE when there is no second country id, so
				// it leaves no empty slot.
				if (StringUtils.isNotEmpty(adapter.getCountry2ImageId())) {
					profileCountryIcon2.setVisibility(View.VISIBLE);
					KikCountry country2 = getCatalogueHub().getCountry(adapter.getCountry2ImageId());
					if (country2 != null) {
						imageLoader.loadImage(profileCountryIcon2, country2.getIcon());
					} else {
						profileCountryIcon2.setImageDrawable(null);
					}
				} else {
					profileCountryIcon2.setVisibility(View.GONE);
				}
				// The adapter gets the resolved country even when it is null.
				adapter.setCountry(country);
			} else {
				imageLoader.loadImage(profileCountryIcon, coach.getCountryIconSmall());
				if (StringUtils.isNotEmpty(coach.getCountryIconSmall2())) {
					profileCountryIcon2.setVisibility(View.VISIBLE);
					imageLoader.loadImage(profileCountryIcon2, coach.getCountryIconSmall2());
				} else {
					profileCountryIcon2.setVisibility(View.GONE);
				}
			}
		}

		profileNameContainer.setVisibility(View.VISIBLE);
		// Redraws the rows after the state and country changes made to the adapter above.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void setData(KikCoachWrapper model) {
	}
}
