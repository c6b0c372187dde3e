/*
 * Forms the wizard's summary step, which sends the user back to earlier steps or on to a preview
 * and saves the group when the wizard continues. Each of the five change buttons calls the
 * activity's changeFragment with a fixed step index, and the preview button calls showPreview. Em
 * mode restyles the buttons once, at view creation. onContinued asks the activity to save the
 * group, and presetData does nothing here.
 */
package com.tickaroo.kickertippspiel.tipgroup.found.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.fragment.KikBaseFragment;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardActivity;

public class TipFoundGroupWizardFinishFragment extends KikBaseFragment implements TipFoundGroupWizardActivity.TipFoundGroupWizardActivityListener {


    /**
     * Read only once, inside onViewCreated, so enableEmMode must run before the view is created
     * for the restyling to appear.
     */
    private boolean emModeEnabled;

    @Override
    protected int getLayout() {
        return R.layout.fragment_found_group_wizard_finish;
    }

    @Override
    public void onViewCreated(View itemContentView, Bundle savedInstanceState) {
        super.onViewCreated(itemContentView, savedInstanceState);

        View changeCommon = itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_common);
        View changeImage = itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_image);
        View changeVisibility = itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_visibility);
        View changeLeagues = itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_leagues);
        View changeMembers = itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_members);

        final TextView commonNr = (TextView) itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_common_nr);
        final TextView imageNr = (TextView) itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_image_nr);
        final TextView visibilityNr = (TextView) itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_visibility_nr);
        final TextView leaguesNr = (TextView) itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_leagues_nr);
        final TextView membersNr = (TextView) itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_members_nr);

        final TextView commonLabel = (TextView) itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_common_label);
        final TextView imageLabel = (TextView) itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_image_label);
        final TextView visibilityLabel = (TextView) itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_visibility_label);
        final TextView leaguesLabel = (TextView) itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_leagues_label);
        final TextView membersLabel = (TextView) itemContentView.findViewById(R.id.tip_group_found_wizard_finish_change_members_label);

        final View preview = itemContentView.findViewById(R.id.tip_group_found_wizard_finish_preview);
        // The indexes 0 to 4 follow the button order common, image, visibility, leagues, members.
        // They have to match the step positions that the activity's changeFragment uses, or a
        // button opens the wrong step.
        changeCommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TipFoundGroupWizardActivity) getActivity()).changeFragment(0);
            }
        });
        changeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TipFoundGroupWizardActivity) getActivity()).changeFragment(1);
            }
        });

        changeVisibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TipFoundGroupWizardActivity) getActivity()).changeFragment(2);
            }
        });

        changeLeagues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TipFoundGroupWizardActivity) getActivity()).changeFragment(3);
            }
        });
        changeMembers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TipFoundGroupWizardActivity) getActivity()).changeFragment(4);
            }
        });

        // The preview is left entirely to the activity; this fragment passes no data to it.
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TipFoundGroupWizardActivity) getActivity()).showPreview();
            }
        });

        // Em mode gives the preview button a solid em_2016_blue background. Each of the five
        // change buttons gets the outlined drawable, with its number badge filled and its label
        // text colored in the same blue.
        if (emModeEnabled) {

            int colorEM = getResources().getColor(R.color.em_2016_blue);

            // Change color of review button
            preview.setBackgroundColor(colorEM);

            // One drawable instance, loaded once, is set as the background of all five change
            // buttons.
            final Drawable buttonBackground = getResources().getDrawable(R.drawable.round_rectangle_white_with_blue_stroke);

            // Change common button
            changeCommon.setBackgroundDrawable(buttonBackground);
            commonNr.setBackgroundColor(colorEM);
            commonLabel.setTextColor(colorEM);

            // Change image button
            changeImage.setBackgroundDrawable(buttonBackground);
            imageNr.setBackgroundColor(colorEM);
            imageLabel.setTextColor(colorEM);

            // Change visibility button
            changeVisibility.setBackgroundDrawable(buttonBackground);
            visibilityNr.setBackgroundColor(colorEM);
            visibilityLabel.setTextColor(colorEM);

            // Change leagues button
            changeLeagues.setBackgroundDrawable(buttonBackground);
            leaguesNr.setBackgroundColor(colorEM);
            leaguesLabel.setTextColor(colorEM);

            // Change members button
            changeMembers.setBackgroundDrawable(buttonBackground);
            membersNr.setBackgroundColor(colorEM);
            membersLabel.setTextColor(colorEM);
        }

    }

    /**
     * Acting as the last step, continuing here triggers the save instead of moving to another
     * fragment.
     */
    @Override
    public void onContinued() {
        ((TipFoundGroupWizardActivity) getActivity()).saveTipgroup();
    }

    /**
     * The summary shows no data of the group, so there is nothing to fill in.
     */
    @Override
    public void presetData(KikTipGroupWrapper wrapper) {
        // nothing to preset here
    }

    @Override
    public void enableEmMode() {

        // Only takes effect if this runs before onViewCreated, since the flag is not read anywhere
        // else.
        emModeEnabled = true;
    }
}
