package com.example.zichannel;

public final class R {
    private R() {
    }
}
