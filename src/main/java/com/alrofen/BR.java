/*
 * Integer ids for binding variables and properties, distinct and ascending from 0. The binding
 * classes compare these ids in setVariable to route a value to its setter, and pass them to
 * notifyPropertyChanged when a bound value changes.
 */
package com.alrofen;

public class BR {
  /**
   * Id 0 follows the data binding convention of meaning that all properties changed, rather than
   * naming one variable.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int data = 2;

  public static final int dialog = 3;

  public static final int errorReload = 4;

  public static final int gridLayoutManager = 5;

  public static final int gridSpacingItemDecoration = 6;

  public static final int handler = 7;

  public static final int heath = 8;

  public static final int index = 9;

  public static final int likedAdapter = 10;

  public static final int likedLayoutManager = 11;

  public static final int likedMeAdapter = 12;

  public static final int likedMeLayoutManager = 13;

  public static final int listener = 14;

  public static final int longListener = 15;

  public static final int matchAdapter = 16;

  public static final int matchLayoutManager = 17;

  public static final int myData = 18;

  public static final int onRefreshLoadMoreListener = 19;

  public static final int pAdapter = 20;

  public static final int pLayoutManager = 21;

  public static final int refreshListener = 22;

  public static final int showTime = 23;

  public static final int smartRefreshMoreListener = 24;

  public static final int statusCode = 25;

  public static final int statusCodeBlock = 26;

  public static final int url = 27;

  public static final int xLayoutManager = 28;
}
