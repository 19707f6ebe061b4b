package com.belviro.oaid;

public final class R {
  private R() {}
}
