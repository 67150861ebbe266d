/*
 * Declares an empty nested permission class with no members.
 */
package com.pelvalix.fxg.dublicatefileremover;

public final class Manifest {
    public static final class permission {
    }
}
