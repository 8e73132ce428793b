package com.facebook.react;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;

import expo.modules.ExpoModulesPackage;
import expo.modules.nbssautostart.NbssAutostartModule;

/** The autolinked native packages: Expo's modules package, which carries this app's Expo module. */
public class PackageList {
  public PackageList(Application application) {}

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
        new ExpoModulesPackage(Arrays.asList(NbssAutostartModule.class))));
  }
}
