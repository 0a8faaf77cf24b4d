package com.lorvedor.app;

public final class BuildConfig {
  public static final Boolean PRO_VERSION = true;
}
