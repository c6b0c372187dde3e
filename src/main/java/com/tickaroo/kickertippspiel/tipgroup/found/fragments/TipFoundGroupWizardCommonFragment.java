/*
 * Collects the group's name, plz, location and description for one wizard step, and keeps the
 * activity's continue button in step with whether the name field holds any text. Two text watchers
 * drive the screen: the name watcher switches the button only when the field flips between empty
 * and non-empty, and the description watcher refreshes the remaining-characters label. The
 * emModeEnabled flag switches the plain strings for their _em variants and tints the name hint, so
 * enableEmMode has to be called before onViewCreated to affect the initial labels. presetData and
 * onContinued use the EditText fields assigned in onViewCreated, so they need the view to exist
 * first.
 */
package com.tickaroo.kickertippspiel.tipgroup.found.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.fragment.KikBaseFragment;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardActivity;

public class TipFoundGroupWizardCommonFragment extends KikBaseFragment implements TipFoundGroupWizardActivity.TipFoundGroupWizardActivityListener {

    // Max length of description text
    private static final int MAX_DESCRIPTION_LENGTH = 300;

    // Elements of the view
    private EditText enterName;
    private EditText enterPlz;
    private EditText enterLocation;
    private EditText enterDescription;
    private TextView titleDescription;
    private TextView remainingChars;

    // Is all needed data (title) is inserted
    private boolean isDataComplete;

    /**
     * Set only by enableEmMode and read both at view creation and on every description change.
     */
    private boolean emModeEnabled;


    @Override
    protected int getLayout() {
        return R.layout.fragment_found_group_wizard_common;
    }


    @Override
    public void onViewCreated(View itemContentView,
                              Bundle savedInstanceState) {
        super.onViewCreated(itemContentView, savedInstanceState);

        // For a new group the button starts disabled. While updating, it is left alone, and the
        // preset title later fires the name watcher, which enables the button because
        // isDataComplete starts false.
        if (!((TipFoundGroupWizardActivity) getActivity()).isUpdating()) {
            // Disable o continue button first
            ((TipFoundGroupWizardActivity) getActivity()).enableContinueBtn(false);
        }

        // Init vies
        titleDescription = (TextView) itemContentView.findViewById(R.id.found_group_title_description);
        remainingChars = (TextView) itemContentView.findViewById(R.id.tip_group_found_wizard_common_remaining_characters);
        enterName = (EditText) itemContentView.findViewById(R.id.tip_group_found_wizard_common_enter_name);

        // The initial count passed is the full MAX_DESCRIPTION_LENGTH, because the description is
        // still empty at this point.
        if (!emModeEnabled) {
            // Set title description
            titleDescription.setText(Html.fromHtml(getString(R.string.tip_group_found_wizard_common_title_description)));
            // Set remaining text
            remainingChars.setText(Html.fromHtml(getResources().getQuantityString(R.plurals.tip_group_found_wizard_common_remaining_chars, MAX_DESCRIPTION_LENGTH, MAX_DESCRIPTION_LENGTH)));
        } else {
            // Set title description and remaining text
            titleDescription.setText(Html.fromHtml(getString(R.string.tip_group_found_wizard_common_title_description_em)));
            remainingChars.setText(Html.fromHtml(getResources().getQuantityString(R.plurals.tip_group_found_wizard_common_remaining_chars_em, MAX_DESCRIPTION_LENGTH, MAX_DESCRIPTION_LENGTH)));
            // The hint color is changed only in em mode; the plain mode keeps the layout's color.
            enterName.setHintTextColor(getResources().getColor(R.color.em_2016_blue));
        }

        // Disable Continue button when Title field is empty
        enterName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "A" into an empty field sets the flag and enables the button,
                // and typing "B" next changes nothing. Deleting both characters clears the flag
                // and disables the button again.
                if (editable.length() > 0) {
                    if (!isDataComplete) {
                        isDataComplete = true;
                        ((TipFoundGroupWizardActivity) getActivity()).enableContinueBtn(isDataComplete);
                    }
                } else {
                    if (isDataComplete) {
                        isDataComplete = false;
                        ((TipFoundGroupWizardActivity) getActivity()).enableContinueBtn(isDataComplete);
                    }
                }
            }
        });

        enterPlz = (EditText) itemContentView.findViewById(R.id.tip_group_found_wizard_common_enter_plz);
        enterLocation = (EditText) itemContentView.findViewById(R.id.tip_group_found_wizard_common_enter_location);
        enterDescription = (EditText) itemContentView.findViewById(R.id.tip_group_found_wizard_common_enter_description);


        enterDescription.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputed from the whole text on every edit, so pasting or deleting several
                // characters at once still gives the right count. The same value selects the
                // plural form and fills the placeholder.
                if (!emModeEnabled) {
                    remainingChars.setText(Html.fromHtml(getResources().getQuantityString(R.plurals.tip_group_found_wizard_common_remaining_chars, MAX_DESCRIPTION_LENGTH - editable.length(),
                            MAX_DESCRIPTION_LENGTH - editable.length())));
                } else {
                    remainingChars.setText(Html.fromHtml(getResources().getQuantityString(R.plurals.tip_group_found_wizard_common_remaining_chars_em, MAX_DESCRIPTION_LENGTH - editable.length(),
                            MAX_DESCRIPTION_LENGTH - editable.length())));
                }

            }
        });

    }

    /**
     * Hands over all four fields as plain strings in the order name, plz, location, description.
     * Empty fields arrive as empty strings.
     */
    @Override
    public void onContinued() {
        // Save the incoming common data
        ((TipFoundGroupWizardActivity) getActivity()).setCommonData(String.valueOf(enterName.getText()), String.valueOf(enterPlz.getText()),
                String.valueOf(enterLocation.getText()), String.valueOf(enterDescription.getText()));
    }

    @Override
    public void presetData(KikTipGroupWrapper wrapper) {
        // The title is always written, and that fires the name watcher. The other three fields are
        // written only when the group has a non-empty value, so otherwise they keep their current
        // text.
        KikTipGroup group = wrapper.getTipgroup();
        enterName.setText(group.getTitle());

        String description = group.getDescription();
        if (KikStringUtils.isNotEmpty(description)) {
            enterDescription.setText(description);
        }

        String zipCode = group.getZipCode();
        if (KikStringUtils.isNotEmpty(zipCode)) {
            enterPlz.setText(zipCode);
        }

        String location = group.getLocation();
        if (KikStringUtils.isNotEmpty(location)) {
            enterLocation.setText(location);
        }
    }


    @Override
    public void enableEmMode() {

        // Only sets the flag. If this is called after onViewCreated, the current labels stay as
        // they are, and only later description edits use the _em plurals.
        emModeEnabled = true;
    }
}
