/*
 * Holds 194 int constants that each bind a name to a fixed numeric id; the class has no methods,
 * no instances and no state beyond these values. The names fall into two prefixed groups, 66
 * entries under gbycmb1 followed by 128 under ggetbj9, and the values run without a gap from
 * 0x7f0d0570 to 0x7f0d0631 in declaration order. Every field is static final and set from a
 * constant expression, so classes that read one get the literal value compiled into their own
 * bytecode instead of a field read at run time. Source code names the class as R$layout, the
 * dollar sign being an ordinary identifier character.
 */
package com.galrora.xqmfct;

// Layout resource id constants.
public final class R$layout
{
    /**
     * First gbycmb1 entry and the lowest value in the class. Every value shares the upper half
     * 0x7f0d and differs only in the low 16 bits, which rise by exactly one per field, so the
     * field at index n (counting from zero at this line) holds 0x7f0d0570 + n. In decimal this
     * first value is 2130706432 + 851968 + 1392 = 2131559792. The top byte 0x7f is below 0x80, so
     * every value here is a positive int and none depends on sign wraparound.
     */
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_oirpqpf145         = 0x7f0d0570;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_ojpfmqf146         = 0x7f0d0571;
    /**
     * After the group prefix, each name has a letter token and a trailing number. The trailing
     * numbers are not in sequence: 145 and 146 on the two lines above, then 22 here, then 89 and
     * 61. They play no part in the values. The ids instead rise with the alphabetical order of the
     * tokens, oirpqpf before ojpfmqf before oobqcw, and that order holds through the rest of the
     * group.
     */
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_oobqcw22           = 0x7f0d0572;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_pdmwjld89          = 0x7f0d0573;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_pexrjjc61          = 0x7f0d0574;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_pkyfdzd103         = 0x7f0d0575;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_pnvxolf141         = 0x7f0d0576;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_pqrgzif138         = 0x7f0d0577;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_pxdsysd96          = 0x7f0d0578;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_pzoheyb50          = 0x7f0d0579;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_qjjdgod92          = 0x7f0d057a;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_qleegyd102         = 0x7f0d057b;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_qxmthwc74          = 0x7f0d057c;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_rcbklze129         = 0x7f0d057d;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_rldibcd80          = 0x7f0d057e;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_rnbmuoc66          = 0x7f0d057f;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_rvgutne117         = 0x7f0d0580;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_rymeuu20           = 0x7f0d0581;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_sguhkic60          = 0x7f0d0582;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_sihrgrf147         = 0x7f0d0583;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_skorqwb48          = 0x7f0d0584;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_smmalsc70          = 0x7f0d0585;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_smshuad78          = 0x7f0d0586;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_sumohn13           = 0x7f0d0587;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_sveqzkc62          = 0x7f0d0588;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_sxtekmc64          = 0x7f0d0589;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_tbhzvd3            = 0x7f0d058a;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_thbalid86          = 0x7f0d058b;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_tholbcc54          = 0x7f0d058c;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_tigxcy24           = 0x7f0d058d;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_tophitc71          = 0x7f0d058e;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_tvdsee4            = 0x7f0d058f;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_uabxtb1            = 0x7f0d0590;
    /**
     * Because the values are contiguous and follow name order, inserting a new name in its
     * alphabetical slot and renumbering would change the value of every field after it. Any class
     * compiled against the old numbers keeps the old literals until it is recompiled, since
     * constant fields are inlined. A name and its value therefore have to change together with
     * every class that uses them.
     */
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_uhfiigc58          = 0x7f0d0591;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_uhlnmj9            = 0x7f0d0592;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_ukdnytb45          = 0x7f0d0593;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_uklwqfc57          = 0x7f0d0594;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_ullptxd101         = 0x7f0d0595;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_umtlkff135         = 0x7f0d0596;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_unnpsed82          = 0x7f0d0597;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_uwlbmde107         = 0x7f0d0598;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_uzzhyjf139         = 0x7f0d0599;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_vjfwbc2             = 0x7f0d059a;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_vybjijb35          = 0x7f0d059b;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_wchuwuc72          = 0x7f0d059c;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_wdpaspc67          = 0x7f0d059d;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_whrffve125         = 0x7f0d059e;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_wlvovmf142         = 0x7f0d059f;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_woqfqsf148         = 0x7f0d05a0;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_wuiuwpd93          = 0x7f0d05a1;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_wwumovc73          = 0x7f0d05a2;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_wyetime116         = 0x7f0d05a3;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_xagtsnb39          = 0x7f0d05a4;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_xeilvh7            = 0x7f0d05a5;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_xxmgbi8            = 0x7f0d05a6;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_yfaqceb30          = 0x7f0d05a7;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_ykqkrhd85          = 0x7f0d05a8;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_yoggsqc68          = 0x7f0d05a9;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_ypgmcrb43          = 0x7f0d05aa;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_ywajnx23           = 0x7f0d05ab;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_yznewle115         = 0x7f0d05ac;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_yzxtknc65          = 0x7f0d05ad;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_zafzche111         = 0x7f0d05ae;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_zjpnvkb36          = 0x7f0d05af;
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_znoxrrd95          = 0x7f0d05b0;
    /**
     * Last gbycmb1 entry, 0x7f0d05b1. The span from the first entry is 0x05b1 − 0x0570 = 0x41 = 65
     * steps. Counting the first entry as well, the group holds 66 fields.
     */
    public static final int ys_com_galrora_xqmfct_gbycmb1_activity_zursacf132         = 0x7f0d05b1;
    /**
     * The ggetbj9 group continues the same count with no gap. Its first value, 0x05b2, is one past
     * the previous group's last value and equals 0x0570 + 66, the index this field has in the
     * whole class. The two groups form one run, not two separately numbered ranges. Groups appear
     * in prefix order, gbycmb1 before ggetbj9, which matches the alphabetical ordering used inside
     * each group.
     */
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_ahavgwe126        = 0x7f0d05b2;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_aixvyhc59          = 0x7f0d05b3;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_alccnid86          = 0x7f0d05b4;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_ashfanb39          = 0x7f0d05b5;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_babdzdf133         = 0x7f0d05b6;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_bkvzwnf143         = 0x7f0d05b7;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_bltkjp15            = 0x7f0d05b8;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_bntbeue124         = 0x7f0d05b9;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_bnuorqb42          = 0x7f0d05ba;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_buloabf131         = 0x7f0d05bb;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_cfmwgjd87          = 0x7f0d05bc;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_cjjdlt19           = 0x7f0d05bd;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_cjoqktf149         = 0x7f0d05be;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_crgknve125         = 0x7f0d05bf;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_crqtsrc69          = 0x7f0d05c0;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_cykhmk10            = 0x7f0d05c1;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_daqgrcf132        = 0x7f0d05c2;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_dazjnxd101         = 0x7f0d05c3;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_dguivqf146         = 0x7f0d05c4;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_dnianie112         = 0x7f0d05c5;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_drxrgpc67          = 0x7f0d05c6;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_dyeftbc53          = 0x7f0d05c7;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_earurc2             = 0x7f0d05c8;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_ebdxfjb35          = 0x7f0d05c9;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_eksofce106         = 0x7f0d05ca;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_ektbxec56          = 0x7f0d05cb;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_epbjga0             = 0x7f0d05cc;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_eyanozb51          = 0x7f0d05cd;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_eyanric60          = 0x7f0d05ce;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_fdlvyl11           = 0x7f0d05cf;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_fpbdmde107         = 0x7f0d05d0;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_frvfuee108         = 0x7f0d05d1;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_fuannsd96          = 0x7f0d05d2;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_fwoiped82          = 0x7f0d05d3;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_gitcvzc77          = 0x7f0d05d4;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_gohyay24           = 0x7f0d05d5;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_gpuugz25           = 0x7f0d05d6;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_gqiwkob40          = 0x7f0d05d7;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_gyryotd97          = 0x7f0d05d8;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_gzvdfme116         = 0x7f0d05d9;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_hgjmgf5             = 0x7f0d05da;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_hpblrd3             = 0x7f0d05db;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_idftacb28          = 0x7f0d05dc;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_igazjgf136         = 0x7f0d05dd;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_igcsqyd102         = 0x7f0d05de;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_ilvbecd80          = 0x7f0d05df;
    /**
     * Trailing numbers repeat across groups: 145 ends this name and also the first gbycmb1 name.
     * On their own they cannot identify an entry; only the full name or the value does. As a
     * worked check, this field sits at index 112 of the class, and 0x0570 + 0x70 = 0x05e0 matches
     * its low bits. In decimal the value is 2131558400 + 1504 = 2131559904.
     */
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_iqdvwpf145        = 0x7f0d05e0;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_irsghgb32           = 0x7f0d05e1;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_jbkpmrb43          = 0x7f0d05e2;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_jefjfoe118         = 0x7f0d05e3;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_jhxplxe127         = 0x7f0d05e4;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_jkysokd88          = 0x7f0d05e5;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_jotvzef134         = 0x7f0d05e6;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_jqbajre121         = 0x7f0d05e7;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_jylvgkb36          = 0x7f0d05e8;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_kayviae104         = 0x7f0d05e9;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_kbjmrwd100         = 0x7f0d05ea;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_kfbzfke114         = 0x7f0d05eb;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_kkovwac52          = 0x7f0d05ec;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_ksblkh7             = 0x7f0d05ed;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_kuqwer17           = 0x7f0d05ee;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_kxpgyib34          = 0x7f0d05ef;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_labdybe105         = 0x7f0d05f0;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_lfnksu20           = 0x7f0d05f1;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_lidrxyb50          = 0x7f0d05f2;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_lkdlxrf147         = 0x7f0d05f3;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_ltmaese122         = 0x7f0d05f4;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_ltvtqsc70          = 0x7f0d05f5;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_lvkptif138         = 0x7f0d05f6;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_lywjswc74          = 0x7f0d05f7;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_mhhqktc71          = 0x7f0d05f8;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_mkginsf148         = 0x7f0d05f9;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_mvvkghe111         = 0x7f0d05fa;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_nifowtb45          = 0x7f0d05fb;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_niplxhd85          = 0x7f0d05fc;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_odhnjmb38          = 0x7f0d05fd;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_odjovvb47          = 0x7f0d05fe;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_olkznof144         = 0x7f0d05ff;
    /**
     * The low 16 bits roll over from 0x05ff on the line above to 0x0600 here. This is still a
     * plain increment of one. The carry only changes which hex digits differ, so code that
     * compares or scans these ids as integers sees no break at this point.
     */
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_otrpacc54          = 0x7f0d0600;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_pajsej9             = 0x7f0d0601;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_pejbfdc55          = 0x7f0d0602;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_pfqeqxb49          = 0x7f0d0603;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_pmtoyn13            = 0x7f0d0604;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_pnehvje113         = 0x7f0d0605;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_pzcbzw22           = 0x7f0d0606;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_qarinnd91          = 0x7f0d0607;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_qcftcad78          = 0x7f0d0608;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_qmugrlb37          = 0x7f0d0609;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_qpqulpd93          = 0x7f0d060a;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_qrgbkv21           = 0x7f0d060b;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_qrktzmd90          = 0x7f0d060c;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_qrxflbb27          = 0x7f0d060d;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_qtuxewb48          = 0x7f0d060e;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_qxzqyyc76          = 0x7f0d060f;
    /**
     * Measured from the start of its own group, this value is 0x0610 − 0x05b2 = 0x5e = 94 steps
     * along, making it the 95th ggetbj9 field. Measured from the first field of the class, it is
     * 0x0610 − 0x0570 = 0xa0 = 160, which is index 160 of the whole run. The two counts differ by
     * exactly 66, the size of the gbycmb1 group, as they must while the run stays unbroken.
     */
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_rdcgbb1            = 0x7f0d0610;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_rfpbnle115        = 0x7f0d0611;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_rglyyq16            = 0x7f0d0612;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_rhawhs18            = 0x7f0d0613;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_robbjoc66          = 0x7f0d0614;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_rtaqbjf139         = 0x7f0d0615;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_rtbwmbd79          = 0x7f0d0616;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_rvzvpdb29          = 0x7f0d0617;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_scspxze129         = 0x7f0d0618;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_shcfiud98          = 0x7f0d0619;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_synlikf140         = 0x7f0d061a;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_teuabqc68          = 0x7f0d061b;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_thtoijc61          = 0x7f0d061c;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_tpbpmab26          = 0x7f0d061d;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_tpkmdx23           = 0x7f0d061e;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_tumouhf137         = 0x7f0d061f;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_udtgilc63          = 0x7f0d0620;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_uhyeepe119         = 0x7f0d0621;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_uitdshb33          = 0x7f0d0622;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_upmgxxc75          = 0x7f0d0623;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_upmokfe109         = 0x7f0d0624;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_uqzqnne117         = 0x7f0d0625;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_uudovdd81          = 0x7f0d0626;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_uuixraf130         = 0x7f0d0627;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_uvspxvd99          = 0x7f0d0628;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_uyccbld89          = 0x7f0d0629;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_viefpod92          = 0x7f0d062a;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_vkurteb30          = 0x7f0d062b;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_vlhxmg6            = 0x7f0d062c;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_vnxqyqe120         = 0x7f0d062d;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_vohomfd83          = 0x7f0d062e;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_vphfsgc58          = 0x7f0d062f;
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_vrjjzff135         = 0x7f0d0630;
    /**
     * Last and highest value, 0x7f0d0631. From 0x05b2 to 0x0631 is 0x7f = 127 steps, so the
     * ggetbj9 group holds 128 fields and the class holds 194 in all. The overall span, 0x0631 −
     * 0x0570 = 0xc1 = 193, equals the field count minus one, which shows the run has no gaps and
     * no repeated values. Keeping it contiguous, the next value appended after this field would be
     * 0x7f0d0632.
     */
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_vrvyoub46          = 0x7f0d0631;
}
