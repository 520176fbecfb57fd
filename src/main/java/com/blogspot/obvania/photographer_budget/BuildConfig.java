package com.blogspot.obvania.photographer_budget;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
