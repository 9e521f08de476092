/*
 * Gives 193 layout resource identifiers as integer constants, split into a module_one group and a
 * module_two group. Nothing is computed at runtime. The values rise by exactly one per field, from
 * 0x7f0d06f4 to 0x7f0d07b4, but the numeric suffixes in the names follow no order. A field's value
 * therefore can't be worked out from its name and has to be read from its own line. The class has
 * no methods, no instance state and no required call order; callers only read the static fields.
 */
package com.galrora.xqmfct;

/**
 * Being final, it can't be subclassed. Since every member is static, an instance would carry
 * nothing, and readers use the fields through the class name.
 */
public final class R$layout {
  /**
   * Under the usual Android packing, an id has the package in the top byte (0x7f), the type in the
   * next byte (0x0d) and the entry index in the low 16 bits, here 0x06f4, which is 1780. As a
   * static final int with a constant initializer, this is a compile-time constant, so Java copies
   * the number into each class that reads it. Changing the value needs those classes recompiled
   * too.
   */
  public static final int module_one_activity_84 = 0x7f0d06f4;

  /**
   * This is the previous value plus one, 0x06f4 + 1 = 0x06f5. Suffix 67 comes right after suffix
   * 84, which shows the suffixes are labels and not positions.
   */
  public static final int module_one_activity_67 = 0x7f0d06f5;

  public static final int module_one_activity_16 = 0x7f0d06f6;

  public static final int module_one_activity_77 = 0x7f0d06f7;

  public static final int module_one_activity_113 = 0x7f0d06f8;

  public static final int module_one_activity_64 = 0x7f0d06f9;

  public static final int module_one_activity_116 = 0x7f0d06fa;

  public static final int module_one_activity_127 = 0x7f0d06fb;

  public static final int module_one_activity_12 = 0x7f0d06fc;

  public static final int module_one_activity_141 = 0x7f0d06fd;

  public static final int module_one_activity_28 = 0x7f0d06fe;

  public static final int module_one_activity_126 = 0x7f0d06ff;

  /**
   * The low word moves from 0x06ff to 0x0700 here. The carry lands in the entry index only, so the
   * step is still one and the 0x7f0d prefix stays the same.
   */
  public static final int module_one_activity_107 = 0x7f0d0700;

  public static final int module_one_activity_2 = 0x7f0d0701;

  public static final int module_one_activity_26 = 0x7f0d0702;

  public static final int module_one_activity_17 = 0x7f0d0703;

  public static final int module_one_activity_125 = 0x7f0d0704;

  public static final int module_one_activity_143 = 0x7f0d0705;

  public static final int module_one_activity_86 = 0x7f0d0706;

  public static final int module_one_activity_129 = 0x7f0d0707;

  public static final int module_one_activity_57 = 0x7f0d0708;

  public static final int module_one_activity_128 = 0x7f0d0709;

  public static final int module_one_activity_142 = 0x7f0d070a;

  public static final int module_one_activity_82 = 0x7f0d070b;

  public static final int module_one_activity_92 = 0x7f0d070c;

  public static final int module_one_activity_65 = 0x7f0d070d;

  public static final int module_one_activity_63 = 0x7f0d070e;

  public static final int module_one_activity_144 = 0x7f0d070f;

  public static final int module_one_activity_66 = 0x7f0d0710;

  public static final int module_one_activity_90 = 0x7f0d0711;

  public static final int module_one_activity_122 = 0x7f0d0712;

  public static final int module_one_activity_20 = 0x7f0d0713;

  public static final int module_one_activity_23 = 0x7f0d0714;

  public static final int module_one_activity_103 = 0x7f0d0715;

  public static final int module_one_activity_131 = 0x7f0d0716;

  public static final int module_one_activity_37 = 0x7f0d0717;

  public static final int module_one_activity_140 = 0x7f0d0718;

  public static final int module_one_activity_33 = 0x7f0d0719;

  public static final int module_one_activity_139 = 0x7f0d071a;

  public static final int module_one_activity_13 = 0x7f0d071b;

  public static final int module_one_activity_110 = 0x7f0d071c;

  public static final int module_one_activity_148 = 0x7f0d071d;

  public static final int module_one_activity_119 = 0x7f0d071e;

  public static final int module_one_activity_83 = 0x7f0d071f;

  public static final int module_one_activity_32 = 0x7f0d0720;

  public static final int module_one_activity_30 = 0x7f0d0721;

  public static final int module_one_activity_60 = 0x7f0d0722;

  public static final int module_one_activity_56 = 0x7f0d0723;

  public static final int module_one_activity_11 = 0x7f0d0724;

  public static final int module_one_activity_22 = 0x7f0d0725;

  public static final int module_one_activity_54 = 0x7f0d0726;

  public static final int module_one_activity_94 = 0x7f0d0727;

  public static final int module_one_activity_71 = 0x7f0d0728;

  public static final int module_one_activity_35 = 0x7f0d0729;

  public static final int module_one_activity_36 = 0x7f0d072a;

  public static final int module_one_activity_145 = 0x7f0d072b;

  public static final int module_one_activity_85 = 0x7f0d072c;

  public static final int module_one_activity_81 = 0x7f0d072d;

  /**
   * Suffix 0 is not the first value. Its index past the start is 0x072e - 0x06f4 = 0x3a = 58, so
   * it is the 59th field. Anything that iterates suffixes from zero would not meet the values in
   * order.
   */
  public static final int module_one_activity_0 = 0x7f0d072e;

  public static final int module_one_activity_123 = 0x7f0d072f;

  public static final int module_one_activity_6 = 0x7f0d0730;

  public static final int module_one_activity_41 = 0x7f0d0731;

  public static final int module_one_activity_21 = 0x7f0d0732;

  public static final int module_one_activity_75 = 0x7f0d0733;

  public static final int module_one_activity_111 = 0x7f0d0734;

  public static final int module_one_activity_99 = 0x7f0d0735;

  public static final int module_one_activity_49 = 0x7f0d0736;

  public static final int module_one_activity_138 = 0x7f0d0737;

  public static final int module_one_activity_80 = 0x7f0d0738;

  public static final int module_one_activity_105 = 0x7f0d0739;

  public static final int module_one_activity_38 = 0x7f0d073a;

  public static final int module_one_activity_106 = 0x7f0d073b;

  public static final int module_one_activity_61 = 0x7f0d073c;

  public static final int module_one_activity_114 = 0x7f0d073d;

  public static final int module_one_activity_47 = 0x7f0d073e;

  public static final int module_one_activity_10 = 0x7f0d073f;

  public static final int module_one_activity_52 = 0x7f0d0740;

  public static final int module_one_activity_130 = 0x7f0d0741;

  public static final int module_one_activity_115 = 0x7f0d0742;

  public static final int module_one_activity_58 = 0x7f0d0743;

  public static final int module_one_activity_34 = 0x7f0d0744;

  public static final int module_one_activity_146 = 0x7f0d0745;

  public static final int module_one_activity_112 = 0x7f0d0746;

  public static final int module_one_activity_31 = 0x7f0d0747;

  public static final int module_one_activity_96 = 0x7f0d0748;

  public static final int module_one_activity_121 = 0x7f0d0749;

  public static final int module_one_activity_97 = 0x7f0d074a;

  public static final int module_one_activity_45 = 0x7f0d074b;

  public static final int module_one_activity_89 = 0x7f0d074c;

  /**
   * Suffix 1 sits at 0x074d, which is 0x59 = 89 steps past the start, so it is the 90th field. It
   * lies 31 entries away from suffix 0, again showing that suffix order and value order differ.
   */
  public static final int module_one_activity_1 = 0x7f0d074d;

  public static final int module_one_activity_72 = 0x7f0d074e;

  public static final int module_one_activity_25 = 0x7f0d074f;

  public static final int module_one_activity_46 = 0x7f0d0750;

  public static final int module_one_activity_149 = 0x7f0d0751;

  public static final int module_one_activity_51 = 0x7f0d0752;

  public static final int module_one_activity_98 = 0x7f0d0753;

  public static final int module_one_activity_147 = 0x7f0d0754;

  public static final int module_one_activity_39 = 0x7f0d0755;

  public static final int module_one_activity_29 = 0x7f0d0756;

  public static final int module_one_activity_55 = 0x7f0d0757;

  public static final int module_one_activity_120 = 0x7f0d0758;

  public static final int module_one_activity_15 = 0x7f0d0759;

  public static final int module_one_activity_78 = 0x7f0d075a;

  public static final int module_one_activity_133 = 0x7f0d075b;

  public static final int module_one_activity_48 = 0x7f0d075c;

  public static final int module_one_activity_87 = 0x7f0d075d;

  public static final int module_one_activity_42 = 0x7f0d075e;

  /**
   * module_one_activity_4 has 0x7f0d075f. The same suffix in the module_two group, further down,
   * has a different value. A suffix names a field only together with its group prefix.
   */
  public static final int module_one_activity_4 = 0x7f0d075f;

  public static final int module_one_activity_8 = 0x7f0d0760;

  public static final int module_one_activity_5 = 0x7f0d0761;

  public static final int module_one_activity_14 = 0x7f0d0762;

  public static final int module_one_activity_134 = 0x7f0d0763;

  public static final int module_one_activity_100 = 0x7f0d0764;

  public static final int module_one_activity_50 = 0x7f0d0765;

  public static final int module_one_activity_93 = 0x7f0d0766;

  public static final int module_one_activity_69 = 0x7f0d0767;

  public static final int module_one_activity_7 = 0x7f0d0768;

  public static final int module_one_activity_62 = 0x7f0d0769;

  public static final int module_one_activity_132 = 0x7f0d076a;

  public static final int module_one_activity_18 = 0x7f0d076b;

  public static final int module_one_activity_68 = 0x7f0d076c;

  public static final int module_one_activity_124 = 0x7f0d076d;

  public static final int module_one_activity_9 = 0x7f0d076e;

  public static final int module_one_activity_102 = 0x7f0d076f;

  public static final int module_one_activity_79 = 0x7f0d0770;

  public static final int module_one_activity_118 = 0x7f0d0771;

  public static final int module_one_activity_104 = 0x7f0d0772;

  /**
   * This is the last module_one field, at 0x0773. Since 0x0773 - 0x06f4 = 0x7f = 127, the group
   * spans 128 consecutive entries, 0x06f4 through 0x0773, with no gaps.
   */
  public static final int module_one_activity_19 = 0x7f0d0773;

  /**
   * The module_two group starts at 0x0774, one past the last module_one value. The two groups form
   * one unbroken run, and no number is shared between them. Suffix 112 also appears in module_one
   * at 0x7f0d0746, yet the two fields hold different ids.
   */
  public static final int module_two_activity_112 = 0x7f0d0774;

  public static final int module_two_activity_79 = 0x7f0d0775;

  public static final int module_two_activity_115 = 0x7f0d0776;

  public static final int module_two_activity_44 = 0x7f0d0777;

  public static final int module_two_activity_110 = 0x7f0d0778;

  public static final int module_two_activity_67 = 0x7f0d0779;

  public static final int module_two_activity_83 = 0x7f0d077a;

  public static final int module_two_activity_142 = 0x7f0d077b;

  public static final int module_two_activity_97 = 0x7f0d077c;

  public static final int module_two_activity_134 = 0x7f0d077d;

  public static final int module_two_activity_136 = 0x7f0d077e;

  public static final int module_two_activity_49 = 0x7f0d077f;

  public static final int module_two_activity_11 = 0x7f0d0780;

  public static final int module_two_activity_125 = 0x7f0d0781;

  public static final int module_two_activity_90 = 0x7f0d0782;

  public static final int module_two_activity_34 = 0x7f0d0783;

  public static final int module_two_activity_92 = 0x7f0d0784;

  public static final int module_two_activity_74 = 0x7f0d0785;

  public static final int module_two_activity_126 = 0x7f0d0786;

  public static final int module_two_activity_141 = 0x7f0d0787;

  public static final int module_two_activity_93 = 0x7f0d0788;

  public static final int module_two_activity_100 = 0x7f0d0789;

  public static final int module_two_activity_65 = 0x7f0d078a;

  public static final int module_two_activity_119 = 0x7f0d078b;

  public static final int module_two_activity_30 = 0x7f0d078c;

  /**
   * module_two_activity_4 is 0x7f0d078d, while module_one_activity_4 is 0x7f0d075f, 0x2e = 46
   * entries earlier. Code that mixes up the prefixes would get a different layout id, not an
   * error.
   */
  public static final int module_two_activity_4 = 0x7f0d078d;

  public static final int module_two_activity_129 = 0x7f0d078e;

  public static final int module_two_activity_111 = 0x7f0d078f;

  public static final int module_two_activity_62 = 0x7f0d0790;

  public static final int module_two_activity_114 = 0x7f0d0791;

  public static final int module_two_activity_138 = 0x7f0d0792;

  public static final int module_two_activity_69 = 0x7f0d0793;

  public static final int module_two_activity_117 = 0x7f0d0794;

  public static final int module_two_activity_28 = 0x7f0d0795;

  public static final int module_two_activity_88 = 0x7f0d0796;

  public static final int module_two_activity_25 = 0x7f0d0797;

  public static final int module_two_activity_17 = 0x7f0d0798;

  public static final int module_two_activity_120 = 0x7f0d0799;

  public static final int module_two_activity_14 = 0x7f0d079a;

  /**
   * Suffix 148 is the largest in module_two, but the field sits only 0x27 = 39 entries into the
   * group. Large suffixes do not mean late positions.
   */
  public static final int module_two_activity_148 = 0x7f0d079b;

  public static final int module_two_activity_13 = 0x7f0d079c;

  public static final int module_two_activity_42 = 0x7f0d079d;

  public static final int module_two_activity_85 = 0x7f0d079e;

  public static final int module_two_activity_31 = 0x7f0d079f;

  public static final int module_two_activity_16 = 0x7f0d07a0;

  public static final int module_two_activity_103 = 0x7f0d07a1;

  public static final int module_two_activity_147 = 0x7f0d07a2;

  public static final int module_two_activity_75 = 0x7f0d07a3;

  public static final int module_two_activity_144 = 0x7f0d07a4;

  public static final int module_two_activity_102 = 0x7f0d07a5;

  public static final int module_two_activity_21 = 0x7f0d07a6;

  public static final int module_two_activity_64 = 0x7f0d07a7;

  public static final int module_two_activity_40 = 0x7f0d07a8;

  public static final int module_two_activity_7 = 0x7f0d07a9;

  /**
   * Values keep climbing here, 0x07aa after 0x07a9. The whole class is one strictly increasing
   * sequence, so no two fields share a value. Because of that, a switch with these fields as case
   * labels compiles without duplicate-label errors.
   */
  public static final int module_two_activity_122 = 0x7f0d07aa;

  public static final int module_two_activity_35 = 0x7f0d07ab;

  public static final int module_two_activity_58 = 0x7f0d07ac;

  public static final int module_two_activity_52 = 0x7f0d07ad;

  public static final int module_two_activity_46 = 0x7f0d07ae;

  public static final int module_two_activity_33 = 0x7f0d07af;

  public static final int module_two_activity_37 = 0x7f0d07b0;

  public static final int module_two_activity_98 = 0x7f0d07b1;

  public static final int module_two_activity_82 = 0x7f0d07b2;

  public static final int module_two_activity_101 = 0x7f0d07b3;

  /**
   * This is the final field, at 0x07b4. The module_two group covers 0x0774 through 0x07b4, which
   * is 0x40 + 1 = 65 entries. Added to module_one's 128, that gives the 193 ids in the class.
   */
  public static final int module_two_activity_32 = 0x7f0d07b4;
}
