package com.pelvalix.fxg.dublicatefileremover;

public final class BuildConfig {
}
