package com.belviro.applog;

public final class R {
  private R() {}
}
