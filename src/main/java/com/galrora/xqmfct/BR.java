/*
 * Integer ids for data-binding variables, one per name, which tell setVariable which variable is
 * being set.
 */
package com.galrora.xqmfct;

/**
 * Ids of the layouts' binding variables, as DataBinderMapperImpl.InnerBrLookup names them; the
 * binding classes compare them as literals.
 */
public class BR {
  /**
   * Id 0 is the data-binding library's id for all properties, used to refresh every bound property
   * at once.
   */
  public static final int _all = 0;

  /**
   * From 1 to 29, the ids follow the case-sensitive order of the names with no gaps.
   */
  public static final int actGoodViewModel = 1;

  public static final int addMarkViewModel = 2;

  public static final int backMusicViewModel = 3;

  public static final int baseViewModel = 4;

  public static final int filmViewModel = 5;

  public static final int guideViewModel = 6;

  public static final int homeViewModel = 7;

  /**
   * Differs from homeViewModel only in case and has its own id; uppercase sorts first, which puts
   * this one at 8.
   */
  public static final int homeviewmodel = 8;

  public static final int localMusicViewModel = 9;

  public static final int mainViewModel = 10;

  public static final int mineViewModel = 11;

  public static final int mirrorResultViewModel = 12;

  public static final int photoClearActivityViewModel = 13;

  public static final int rateResultViewModel = 14;

  public static final int recordViewModel = 15;

  public static final int setPasswordViewModel = 16;

  public static final int storyListViewModel = 17;

  public static final int storyViewModel = 18;

  public static final int teenagerViewModel = 19;

  public static final int videoClearActivityViewModel = 20;

  public static final int videoCoverViewModel = 21;

  public static final int videoFilterViewModel = 22;

  public static final int videoMd5ResultViewModel = 23;

  public static final int videoMd5ViewModel = 24;

  public static final int videoMirrorViewModel = 25;

  public static final int videoMontageViewModel = 26;

  public static final int videoRateViewModel = 27;

  public static final int videoResultViewModel = 28;

  public static final int videoSpeedViewModel = 29;
}
