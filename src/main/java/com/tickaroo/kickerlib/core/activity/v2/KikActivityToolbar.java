package com.tickaroo.kickerlib.core.activity.v2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;

/**
 * Base class for Activities with Toolbar (as ActionBar)
 */
public abstract class KikActivityToolbar extends KikActivity {

    protected Toolbar toolbar;

    private String templateType;

    private Drawable backIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * This runs from setContentView inside onCreate, so toolbar is set before onCreate returns.
     * The layout must contain R.id.toolbar.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar = findViewById(R.id.toolbar);
		toolbar.setBackgroundColor(KikThemeHelper.getBackgroundColorResId(this));
		toolbar.setTitleTextColor(KikThemeHelper.getTextInBackgroundColorResId(this));

		KikBaseSharedPrefs prefs = KikBaseSharedPrefs.getInstance(this);
		// The template type is read only here, when the content changes. onResume uses this cached
		// value.
		templateType = prefs.getTemplateType();

		backIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp);
		// 0xcc is 204 of 255, about 80% opacity. The same Drawable is then tinted in every
		// onResume.
		backIcon.setAlpha(0xcc);

        // The toolbar must be installed before getSupportActionBar can return it.
        setSupportActionBar(toolbar);

        // Show the up button and hide the title
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
        	// Style the back button
        	if (styleBackButtonForTeamTemplate()) {
				// Only "type_3" gets a black icon and the regular title colour. A null or empty
				// template type falls through to white.
				if (KikStringUtils.isNotEmpty(templateType) && templateType.equals("type_3")) {
					// use the regular text color for the toolbar title
					toolbar.setTitleTextColor(KikThemeHelper.getTextColorResId(this));
					// set the back icon color to black
					backIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
				} else {
					// don't change the title color
					// set the back icon color to white
					backIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
				}
			} else {
				// set the back icon color to white
				backIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
			}
			actionBar.setHomeAsUpIndicator(backIcon);
        }
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_toolbar;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // If the manifest declares a parent, the parent stack is rebuilt and started. Without
            // a parent, the activity just finishes.
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            if (upIntent != null) {
                TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(upIntent)
                        .startActivities();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Set the title of the toolbar AND the activity. This packed into one method to ensure, that both
     * toolbar title and activity title are always in sync
     */
    public void setToolbarTitle(CharSequence title) {
        // toolbar is only assigned in onContentChanged, so this must not be called before the
        // content view is set.
        super.setTitle(title);
        toolbar.setTitle(title);
    }

	/**
	 * Subclasses return false to always get a white icon tinted with SRC_IN, whatever the template
	 * type.
	 */
	protected boolean styleBackButtonForTeamTemplate() {
		return true;
	}
}
