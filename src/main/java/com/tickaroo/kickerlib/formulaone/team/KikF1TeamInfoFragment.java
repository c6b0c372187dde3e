/*
 * Shows one team's profile: a header with two driver portraits, country flags and names, above a
 * list filled by KikF1TeamInfoAdapter. init reads teamId from the fragment arguments, binds the
 * views and sizes the portraits once their width is known. loadData asks the presenter for the
 * team. setData gives that single team to the adapter and copies the first two drivers' details
 * from the adapter into the header. showLoading, showContent and showError switch visibility among
 * the loading, list, header and error views, and the showingFirstTime flag makes only the first
 * showContent cross-fade.
 */
package com.tickaroo.kickerlib.formulaone.team;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.error.KikErrorMessageDeterminer;
import com.tickaroo.kickerlib.core.error.KikErrorState;
import com.tickaroo.kickerlib.core.fragment.KikBaseProfileFragment;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Team;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1TeamWrapper;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.utils.animation.ViewAnim;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KikF1TeamInfoFragment
	extends KikBaseProfileFragment<KikF1TeamWrapper, KikF1TeamInfoView, KikF1TeamInfoPresenter, KikF1TeamInfoAdapter>
	implements KikF1TeamInfoView
{

	String teamId;

	@Inject
	protected IImageLoader imageLoader;

	private ImageView driverimage1;
	private ImageView driverimage2;

	private ImageView drivercountry1;
	private ImageView drivercountry2;

	private TextView name1, name2, surname1, surname2;

	private View header;

	private String driver1_id, driver2_id;

	private boolean showingFirstTime = true;

	@Override
	protected Integer getLayoutRes()
	{
		return R.layout.fragment_formulaone_team_info;
	}

	@Override
	protected KikF1TeamInfoAdapter createAdapter()
	{
		return new KikF1TeamInfoAdapter( this );
	}

	@Override
	public void init( View rootView, ViewGroup container, Bundle savedInstanceState )
	{
		// This must run before loadData so that teamId is set. It throws IllegalStateException
		// when the arguments or the teamId key are missing.
		KikF1TeamInfoFragmentBuilder.injectArguments( this );
		listView = (ListView) rootView.findViewById( R.id.contentView );
		loadingView = rootView.findViewById( R.id.loadingView );
		errorView = (TextView) rootView.findViewById( R.id.errorView );
		header = rootView.findViewById( R.id.profile_team_header );

		// An empty list header reserves room at the top of the list. It starts at zero height, and
		// the first portrait's pre-draw listener sets its height to that portrait's height.
		final View spacer = new View( getActivity().getApplicationContext() );
		spacer.setLayoutParams( new AbsListView.LayoutParams( AbsListView.LayoutParams.MATCH_PARENT, 0 ) );
		listView.addHeaderView( spacer );

		adapter = createAdapter();
		listView.setAdapter( adapter );

		driverimage1 = (ImageView) rootView.findViewById( R.id.driver_one_image );
		driverimage2 = (ImageView) rootView.findViewById( R.id.driver_two_image );
		drivercountry1 = (ImageView) rootView.findViewById( R.id.driver_one_country_image );
		drivercountry2 = (ImageView) rootView.findViewById( R.id.driver_two_country_image );

		driverimage1.getViewTreeObserver().addOnPreDrawListener( new ViewTreeObserver.OnPreDrawListener()
		{
			@Override
			public boolean onPreDraw()
			{
				// The listener removes itself, so it runs on the first pre-draw only, when the
				// laid-out width is known. A width of 300 px gives 300 * 1.176 = 352.8, which the
				// int cast truncates to 352. Returning true lets that frame draw.
				driverimage1.getViewTreeObserver().removeOnPreDrawListener( this );
				double height = driverimage1.getWidth() * 1.176;
				ViewGroup.LayoutParams params = driverimage1.getLayoutParams();
				params.height = (int) height;
				driverimage1.setLayoutParams( params );
				// Only the first portrait drives the spacer, so the list offset follows
				// driverimage1 alone.
				spacer.getLayoutParams().height = (int) height;
				return true;
			}
		} );

		driverimage2.getViewTreeObserver().addOnPreDrawListener( new ViewTreeObserver.OnPreDrawListener()
		{
			@Override
			public boolean onPreDraw()
			{
				driverimage2.getViewTreeObserver().removeOnPreDrawListener( this );
				double height = driverimage2.getWidth() * 1.176;
				ViewGroup.LayoutParams params = driverimage2.getLayoutParams();
				params.height = (int) height;
				driverimage2.setLayoutParams( params );
				return true;
			}
		} );

		driverimage1.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				// driver1_id is assigned only in setData, so a tap before data arrives passes
				// null.
				startActivity( linkService.getF1DriverInfoIntent( getActivity(), driver1_id ) );
			}
		} );

		driverimage2.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				startActivity( linkService.getF1DriverInfoIntent( getActivity(), driver2_id ) );
			}
		} );

		name1 = (TextView) rootView.findViewById( R.id.driver_one_firstname );
		surname1 = (TextView) rootView.findViewById( R.id.driver_one_surname );

		name2 = (TextView) rootView.findViewById( R.id.driver_two_firstname );
		surname2 = (TextView) rootView.findViewById( R.id.driver_two_surname );
	}

	@Override
	protected KikF1TeamInfoPresenter createPresenter( Bundle savedInstanceState )
	{
		presenter = new KikF1TeamInfoPresenter( this, this );
		return presenter;
	}

	@Override
	protected void loadData( boolean isManualRefresh )
	{
		try
		{
			// An UnsupportedEncodingException thrown by the presenter call is shown through the
			// error view instead of being propagated.
			presenter.loadTeamData( getActivity().getApplicationContext(), teamId, isManualRefresh );
		}
		catch ( UnsupportedEncodingException e )
		{
			showError( e, isManualRefresh );
		}
	}

	@Override
	public KikF1TeamWrapper getData()
	{
		return super.getData();
	}

	@Override
	public void setData( KikF1TeamWrapper data )
	{
		// The adapter gets a one-element list holding the team. The header getters below read from
		// the adapter, so setItems has to come first.
		List< KikF1Team > list = new ArrayList<>();
		list.add( data.getTeam() );
		adapter.setItems( list );

		imageLoader.loadImage( driverimage1, adapter.getImageUrlDriver1() );
		imageLoader.loadImage( driverimage2, adapter.getImageUrlDriver2() );

		name1.setText( adapter.getName1() );
		surname1.setText( adapter.getSurName1() );

		name2.setText( adapter.getName2() );
		surname2.setText( adapter.getSurName2() );

		imageLoader.loadImage( drivercountry1, adapter.getCountryImageUrl1() );
		imageLoader.loadImage( drivercountry2, adapter.getCountryImageUrl2() );

		// This assumes the team has at least two drivers. With fewer, get(1) throws
		// IndexOutOfBoundsException.
		driver1_id = list.get( 0 ).getDrivers().get( 0 ).getId();
		driver2_id = list.get( 0 ).getDrivers().get( 1 ).getId();

		adapter.notifyDataSetChanged();
	}

	@Override
	public void showError( KikErrorState errorState, boolean isManualRefresh )
	{
		loadingView.setVisibility( View.GONE );
		listView.setVisibility( View.GONE );
		// INVISIBLE rather than GONE keeps the header's space in the layout while it is hidden.
		header.setVisibility( View.INVISIBLE );
		errorView.setText( KikErrorMessageDeterminer.get( errorState, isManualRefresh ) );
		errorView.setVisibility( View.VISIBLE );
	}

	@Override
	public void showLoading( boolean isManualRefresh )
	{
		// A manual refresh leaves the current content on screen. Only other loads hide the list,
		// header and error and fade in the loading view.
		if ( !isManualRefresh )
		{
			listView.setVisibility( View.GONE );
			header.setVisibility( View.INVISIBLE );
			errorView.setVisibility( View.GONE );
			ViewAnim.fadeInView( loadingView, 100 );
		}
	}

	@Override
	public void showContent()
	{
		// The first time content appears it cross-fades from the loading view. Later calls switch
		// visibility directly without animation.
		if ( showingFirstTime )
		{
			listView.setVisibility( View.VISIBLE );
			header.setVisibility( View.VISIBLE );
			ViewAnim.crossFadeViews( new View[] { loadingView }, new View[] { listView, header }, 100 );
			showingFirstTime = false;
		}
		else
		{
			loadingView.setVisibility( View.GONE );
			listView.setVisibility( View.VISIBLE );
			header.setVisibility( View.VISIBLE );
		}
		errorView.setVisibility( View.GONE );
	}

	@Override
	public String getGameId()
	{
		// This screen has no game, league or ressort context, so these return null.
		return null;
	}

	@Override
	public String getLeagueId()
	{
		return null;
	}

	@Override
	public String getRessortId()
	{
		return null;
	}

	@Override
	public String getSportId()
	{
		// The ranking fragment returns the same fixed sport id.
		return "5";
	}

	@Override
	public boolean shouldBeTracked()
	{
		return true;
	}
}
