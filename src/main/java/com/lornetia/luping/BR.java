/*
 * Integer ids for the module's binding variables: _all is 0 and each view model gets one of 1 to
 * 17, in alphabetical order of name. They are compile-time constants, so Java code using them
 * holds the number itself and picks up a renumbering only when rebuilt.
 */
package com.lornetia.luping;

/**
 * Ids of this module's binding variables, as its DataBinderMapperImpl.InnerBrLookup names
 * them; the binding classes compare them as literals.
 */
public class BR {
  /**
   * Stands for every variable at once.
   */
  public static final int _all = 0;

  public static final int addMarkViewModel = 1;

  public static final int backMusicViewModel = 2;

  public static final int localMusicViewModel = 3;

  public static final int mirrorResultViewModel = 4;

  public static final int photoClearActivityViewModel = 5;

  public static final int rateResultViewModel = 6;

  public static final int recordViewModel = 7;

  public static final int videoClearActivityViewModel = 8;

  public static final int videoCoverViewModel = 9;

  public static final int videoFilterViewModel = 10;

  public static final int videoMd5ResultViewModel = 11;

  public static final int videoMd5ViewModel = 12;

  public static final int videoMirrorViewModel = 13;

  public static final int videoMontageViewModel = 14;

  public static final int videoRateViewModel = 15;

  public static final int videoResultViewModel = 16;

  public static final int videoSpeedViewModel = 17;
}
