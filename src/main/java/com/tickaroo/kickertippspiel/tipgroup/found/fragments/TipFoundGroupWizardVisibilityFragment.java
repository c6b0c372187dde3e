/*
 * Shows the wizard step where the group's market flag is chosen with a switch. Each toggle writes
 * the switch state to the hosting TipFoundGroupWizardActivity through setMarket. presetData copies
 * the group's stored flag into the switch once the view exists.
 */
package com.tickaroo.kickertippspiel.tipgroup.found.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.tickaroo.kickerlib.core.fragment.KikBaseFragment;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardActivity;

public class TipFoundGroupWizardVisibilityFragment extends KikBaseFragment implements TipFoundGroupWizardActivity.TipFoundGroupWizardActivityListener {

    private SwitchCompat visibilitySwitch;

    @Override
    protected int getLayout() {
        return R.layout.fragment_found_group_wizard_visibility;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView descriptionText = view.findViewById(R.id.tip_group_found_wizard_visibility_description);
        // The string resource is parsed as HTML, so markup in it is rendered as styled text.
        descriptionText.setText(Html.fromHtml(getString(R.string.tip_group_found_wizard_visibility_description)));
        visibilitySwitch = view.findViewById(R.id.tip_group_found_wizard_visibility_switch);
        visibilitySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean active) {
                // The listener can fire while the fragment is detached; in that case the change is
                // not forwarded.
                if (getActivity() != null)
                    ((TipFoundGroupWizardActivity) getActivity()).setMarket(visibilitySwitch.isChecked());
            }
        });
    }

    @Override
    public void presetData(KikTipGroupWrapper tipGroupWrapper) {
        // Before onViewCreated the switch is null and the preset is dropped. setChecked with a
        // changed value fires the listener, which echoes the value back to the activity.
        if (visibilitySwitch != null) {
            visibilitySwitch.setChecked(tipGroupWrapper.getTipgroup().getMarket());
        }
    }

    @Override
    public void enableEmMode() {

    }

    @Override
    public void onContinued() {

    }

}
