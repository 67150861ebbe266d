/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelvalix.fxg.dublicatefileremover;

public class Preference {
}
