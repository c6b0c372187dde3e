/*
 * Declares an AppCompatActivity whose onCreate only delegates to the superclass and sets no
 * content.
 */
package com.tickaroo.kickerlib.tablecalculator.blocklist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BlockListActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
