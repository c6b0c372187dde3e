package com.tickaroo.kickerlib.meinkicker.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseFragment;
import com.tickaroo.kickerlib.core.model.meinkicker.dao.KikMeinKickerDao;
import com.tickaroo.kickerlib.meinkicker.choice.KikMeinKickerSettingsChoiceActivity;
import com.tickaroo.kickerlib.meinkicker.events.KikMeinKickerDeletedEvent;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.team.KikTeam;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * The settings page of "Mein Kicker": lists the stored teams and leagues in their order, opens the
 * team choice to add one, and removes a team on a long press.
 */
public class KikMeinKickerSettingsFragment extends KikBaseFragment {

    @Inject
    protected KikMeinKickerDao meinKickerDao;

    @Inject
    protected EventBus eventBus;

    protected KikMeinKickerSettingsAdapter adapter;

    public static KikMeinKickerSettingsFragment newInstance() {
        return new KikMeinKickerSettingsFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_meinkicker_settings;
    }

    @Override
    protected void onCreateView(View view, ViewGroup container, Bundle savedInstanceState) {
        adapter = new KikMeinKickerSettingsAdapter(this);
        ListView listView = (ListView) view.findViewById(R.id.contentView);
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View row, int position, long id) {
                KikMeinKickerItem item = adapter.getItem(position);
                if (!(item instanceof KikTeam)) {
                    return false;
                }
                meinKickerDao.removeTeam((KikTeam) item);
                showItems();
                eventBus.post(new KikMeinKickerDeletedEvent(getActivity()));
                return true;
            }
        });
        view.findViewById(R.id.meinKickerSettingsAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the league extra the choice activity opens the team choice.
                startActivity(new Intent(getActivity(), KikMeinKickerSettingsChoiceActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every return, so a team added in the choice screens shows up.
        showItems();
    }

    protected void showItems() {
        adapter.setItems(meinKickerDao.getModulesOrdered());
        adapter.notifyDataSetChanged();
    }
}
