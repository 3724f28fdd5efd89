/*
 * Maps each data binding variable name to a fixed integer id, starting with _all at 0; ids must
 * stay unique.
 */
package com.garnodor;

public class BR {
  public static final int _all = 0;

  public static final int checkin = 1;

  public static final int checkinData = 2;

  public static final int checkinstage = 3;

  public static final int filterData = 4;

  public static final int home = 5;

  public static final int list = 6;

  public static final int navDrawerItem = 7;

  public static final int user = 8;
}
