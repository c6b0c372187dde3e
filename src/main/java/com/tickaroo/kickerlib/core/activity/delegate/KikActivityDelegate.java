package com.tickaroo.kickerlib.core.activity.delegate;

import android.content.Intent;
import android.os.Bundle;

/**
 * A piece of activity behaviour that the activity hands its lifecycle and navigation calls to.
 */
public interface KikActivityDelegate {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onBackPressed();

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    void finish();
}
