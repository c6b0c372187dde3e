/*
 * Adds a themed toolbar to the base MVP activity as its support action bar and handles the up
 * button. Once the content view is set, onContentChanged finds the toolbar, colors it from the
 * theme, and makes it the action bar with home-as-up and no title. It also prepares a
 * semi-transparent back arrow tinted for the stored template type. onResume then installs that
 * arrow as the up indicator. Selecting home opens the declared parent activity in a rebuilt task,
 * or finishes when no parent is declared.
 */
package com.tickaroo.kickerlib.core.activity.v2.mvp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.string.StringUtils;

/**
 * A base activity which displays a toolbar.
 */
public abstract class KikMvpActivityToolbar<M, V extends MvpLceView<M>, P extends MvpPresenter<V>> extends KikMvpActivity<FrameLayout, M, V, P> {

    /**
     * The toolbar
     */
    protected Toolbar toolbar;

    /**
     * Icon on the toolbar for back
     */
    private Drawable backIcon;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // Init the toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Background and title colors come from the current theme, so each theme recolors the
        // toolbar without changes to the layout.
        toolbar.setBackgroundColor(KikThemeHelper.getBackgroundColorResId(this));
        toolbar.setTitleTextColor(KikThemeHelper.getTextInBackgroundColorResId(this));
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
            // The title is hidden on the action bar. Any visible title comes from setToolbarTitle
            // on the toolbar itself.
            ab.setDisplayShowTitleEnabled(false);

            if (styleBackButtonForTeamTemplate()) {
                //styling back button for template 3
                String templateType = KikBaseSharedPrefs.getInstance(this).getTemplateType();
                backIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp);
                // 204 of 255 is about 80 percent opacity, for both the styled and the plain arrow.
                backIcon.setAlpha(204);
                // Only the exact value type_3 gets a black arrow and the theme's normal text color
                // for the title. Every other value, including null or empty, gets a white arrow.
                if (StringUtils.isNotEmpty(templateType) && templateType.equals("type_3")) {
                    toolbar.setTitleTextColor(KikThemeHelper.getTextColorResId(this));
                    backIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                } else {
                    backIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                }
            } else {
                // Without template styling the arrow keeps the drawable's own color and is only
                // dimmed.
                backIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp);
                backIcon.setAlpha(204);
            }

        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // The arrow prepared in onContentChanged is applied again on each resume.
            ab.setHomeAsUpIndicator(backIcon);
        }
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_toolbar_mvp;
    }


    /**
     * @return Returns the toolbar. Can be null, if {@link #onContentChanged()} was not already called
     */
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The parent comes from the activity's parent declaration in the manifest. A null
            // result means none is declared.
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            if (upIntent != null) {
                // Navigate up in a new task with a synthesized back stack.
                TaskStackBuilder.create(this)
                        // Add all of this activity's parents to the back stack
                        .addNextIntentWithParentStack(upIntent)
                        // Navigate up to the closest parent
                        .startActivities();
            } else {
                // With no parent, up behaves like finishing, which also reaches the delegates
                // through the base finish().
                finish();
            }

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    public void setToolbarTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        // Sets both the activity title and the toolbar title. The toolbar must already exist,
        // which means onContentChanged has run; otherwise this throws a NullPointerException.
        toolbar.setTitle(charSequence);
    }


    /**
     * @return true if style back button based on template else false
     */
    protected boolean styleBackButtonForTeamTemplate() {
        // Subclasses return false to keep the plain dimmed arrow regardless of the template type.
        return true;
    }
}
