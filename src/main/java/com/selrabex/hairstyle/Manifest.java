/*
 * Holds the C2D_MESSAGE permission name as a constant string.
 */
package com.selrabex.hairstyle;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.selrabex.hairstyle.permission.C2D_MESSAGE";
  }
}
