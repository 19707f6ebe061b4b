package com.belviro.appsflyer;

public final class R {
  private R() {}
}
