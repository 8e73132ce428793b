/*
 * Stand-in for React Native's ReactActivityDelegate: it puts the root view of the main component,
 * from the application's React host, into the activity. No JavaScript handles back presses here.
 */
package com.facebook.react;

import android.os.Bundle;

public class ReactActivityDelegate {
  private final ReactActivity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  public void onCreate(Bundle savedInstanceState) {
    ReactHost host = ((ReactApplication) mActivity.getApplication()).getReactHost();
    mActivity.setContentView(host.createRootView(mActivity, mMainComponentName));
  }

  public boolean onBackPressed() {
    return false;
  }
}
