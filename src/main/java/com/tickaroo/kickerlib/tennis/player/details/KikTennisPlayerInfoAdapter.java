package com.tickaroo.kickerlib.tennis.player.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisPlayer;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.adapter.TikBaseAdapter;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows below the picture of a tennis player (list_profile_detail_item): ranking and personal data.
 */
public class KikTennisPlayerInfoAdapter extends TikBaseAdapter {

    private KikTennisPlayer player;
    private final List<String[]> rows = new ArrayList<>();

    public KikTennisPlayerInfoAdapter(Context context, KikBaseHttpPresenter presenter) {
        super(context);
    }

    public void setItems(List<KikTennisPlayer> players) {
        player = players == null || players.isEmpty() ? null : players.get(0);
        rows.clear();
        if (player == null) {
            return;
        }
        addRow("Weltrangliste", player.getRanking());
        addRow("Punkte", player.getPoints());
        addRow("Nationalität", player.getCountryLongName());
        addRow("Geboren", player.getBirthday());
        addRow("Geburtsort", player.getBirthplace());
        addRow("Größe", player.getHeight());
        addRow("Gewicht", player.getWeight());
        addRow("Profi seit", player.getProSince());
    }

    private void addRow(String label, String value) {
        if (StringUtils.isNotEmpty(value)) {
            rows.add(new String[]{label, value});
        }
    }

    public String getImageUrl() {
        return player == null ? null : player.getIconBig();
    }

    public String getName() {
        return player == null ? null : player.getFirstName();
    }

    public String getSurName() {
        return player == null ? null : player.getSurName();
    }

    public String getCountryImageUrl() {
        return player == null ? null : player.getCountryIconSmall();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public String[] getItem(int position) {
        return rows.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_profile_detail_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.profile_detail_label)).setText(rows.get(position)[0]);
        ((TextView) convertView.findViewById(R.id.profile_detail_value)).setText(rows.get(position)[1]);
        return convertView;
    }
}
