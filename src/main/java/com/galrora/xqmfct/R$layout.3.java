/*
 * Holds integer IDs for layout resources as public static final int constants that other code
 * reads by name. Nothing here runs code or keeps mutable state. The hexadecimal values rise by
 * exactly one per declaration, from 0x7f0d0632 on the first constant to 0x7f0d06f3 on the last, so
 * the 194 constants fill one block with no gaps. The names fall into three groups by the segment
 * after the package prefix, and within each group alphabetical order is also numeric order. Each
 * value is a compile-time constant, so a class that reads one copies the number into its own
 * bytecode and sees a change only after it is recompiled.
 */
package com.galrora.xqmfct;

/**
 * The class is final and every member is static, so callers use it only as a namespace, as in
 * R$layout.someName. In Java source '$' is an ordinary identifier character, so this is a
 * top-level class. A nested class named layout inside a class R would compile to the same class
 * file name, R$layout, so the two cannot sit in this package together.
 */
public final class R$layout {
    /**
     * This is the lowest value in the block, 0x7f0d0632, which is 2131559986 in decimal. The top
     * byte is 0x7f, below 0x80, so this value and every later one is a positive int. Subtracting
     * 0x7f0d0632 from any ID in this class gives that constant's zero-based position in
     * declaration order.
     */
    public static final int ys_com_galrora_xqmfct_ggetbj9_activity_vuqoxgd84=0x7f0d0632;
        /**
         * This value is one more than the line above: 0x7f0d0632 + 1 = 0x7f0d0633. Each later
         * constant keeps the same step, which is why declaration order and numeric order agree
         * throughout.
         */
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_whhoefb31=0x7f0d0633;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_wmpmsrd95=0x7f0d0634;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_wxdtai8=0x7f0d0635;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_wyzrilf141=0x7f0d0636;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_wzeabge110=0x7f0d0637;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_xacbcm12=0x7f0d0638;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_xnbqbmf142=0x7f0d0639;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_yahngte123=0x7f0d063a;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_yaxrko14=0x7f0d063b;
        /**
         * In this group the trailing digits of a name do not set its place. Here ycmybuc72 comes
         * before ycrwie4 because "ycm" sorts before "ycr", whatever the numbers that follow.
         */
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_ycmybuc72=0x7f0d063c;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_ycrwie4=0x7f0d063d;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_yeuxlsb44=0x7f0d063e;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_ymaflqd94=0x7f0d063f;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_ymbxszd103=0x7f0d0640;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_ypyxmye128=0x7f0d0641;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_yrcwnvc73=0x7f0d0642;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_ywrjkfc57=0x7f0d0643;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_zdxappb41=0x7f0d0644;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_zgeqpkc62=0x7f0d0645;
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_zojbzmc64=0x7f0d0646;
        /**
         * This closes the ggetbj9 group at 0x7f0d0647. The group holds 22 constants, because 0x647
         * − 0x632 = 0x15 = 21, plus one for the first entry.
         */
        public static final int ys_com_galrora_xqmfct_ggetbj9_activity_zqtitnc65=0x7f0d0647;
        /**
         * The hqpcng6 group starts at 0x7f0d0648, directly after the previous group's 0x7f0d0647,
         * so the groups share one continuous sequence with no reserved gap. The group holds 150
         * constants, up to 0x7f0d06dd: 0x6dd − 0x648 = 0x95 = 149, plus one.
         */
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_aergqud98=0x7f0d0648;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_aihbrjf139=0x7f0d0649;
        /**
         * algvan13 comes before arbcxm12 although 13 is larger than 12, because ordering uses the
         * letters first ("al" before "ar"). Sorting by the numeric suffix would not give the order
         * of the values.
         */
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_algvan13=0x7f0d064a;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_arbcxm12=0x7f0d064b;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_asejxmf142=0x7f0d064c;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_bbbklq16=0x7f0d064d;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_bfikgec56=0x7f0d064e;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_bftfute123=0x7f0d064f;
        /**
         * Example of finding a position from a value: 0x7f0d0650 − 0x7f0d0632 = 0x1e = 30. So this
         * is the 31st constant from the top of the class, the eighth in the hqpcng6 group.
         */
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_bgqenae104=0x7f0d0650;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_boefkbc53=0x7f0d0651;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_btjblee108=0x7f0d0652;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_bwrvnwc74=0x7f0d0653;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_bwybfoe118=0x7f0d0654;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_clirnke114=0x7f0d0655;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_clkptl11=0x7f0d0656;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_cqdwgbf131=0x7f0d0657;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_dekbloc66=0x7f0d0658;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_dupklre121=0x7f0d0659;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_dxgeeme116=0x7f0d065a;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_dyxnzod92=0x7f0d065b;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_eaayoyb50=0x7f0d065c;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_ecajgbe105=0x7f0d065d;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_ecxdfef134=0x7f0d065e;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_eioojkb36=0x7f0d065f;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_enwwxlb37=0x7f0d0660;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_eyyevnf143=0x7f0d0661;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_fakprqd94=0x7f0d0662;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_falxlgf136=0x7f0d0663;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_fbcrwic60=0x7f0d0664;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_fekrohb33=0x7f0d0665;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_flxjltd97=0x7f0d0666;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_fnhlace106=0x7f0d0667;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_fsffbrc69=0x7f0d0668;
        /**
         * At 0x7f0d0669 this constant sits 0x37 = 55 steps above the first value. Since each step
         * is one, the value before it must be 0x7f0d0668 and the one after it 0x7f0d066a, as
         * shown.
         */
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_fwpkvgb32=0x7f0d0669;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_gftqyob40=0x7f0d066a;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_gmjnccd80=0x7f0d066b;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_grjtdv21=0x7f0d066c;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_gsvnrfe109=0x7f0d066d;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_hbczlwd100=0x7f0d066e;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_hbrxrfb31=0x7f0d066f;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_hectaf5=0x7f0d0670;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_hjjlusc70=0x7f0d0671;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_hmblasb44=0x7f0d0672;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_hpdmrqb42=0x7f0d0673;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_hxaacs18=0x7f0d0674;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_hxrocff135=0x7f0d0675;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_hyhnyhd85=0x7f0d0676;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_hzqdhxd101=0x7f0d0677;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_iaxhujb35=0x7f0d0678;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_iftqbac52=0x7f0d0679;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_ihtlgjc61=0x7f0d067a;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_inqwdad78=0x7f0d067b;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_jahcxdf133=0x7f0d067c;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_jdkvvlf141=0x7f0d067d;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_jfetec2=0x7f0d067e;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_jlxonx23=0x7f0d067f;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_jqcmyxe127=0x7f0d0680;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_jusklfc57=0x7f0d0681;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_jutdktb45=0x7f0d0682;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_jyfxdp15=0x7f0d0683;
        /**
         * karkib1 sits in the middle of the group at 0x7f0d0684, even though its suffix is 1. This
         * is more evidence that the alphabetical name, not the number, sets where each constant
         * and its value fall.
         */
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_karkib1=0x7f0d0684;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_kdhpqif138=0x7f0d0685;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_kgprdnc65=0x7f0d0686;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_kibqiqc68=0x7f0d0687;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_kkhwgpc67=0x7f0d0688;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_kpmpkyd102=0x7f0d0689;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_kqsagpd93=0x7f0d068a;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_kxjehy24=0x7f0d068b;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_kybifkf140=0x7f0d068c;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_lcfmucf132=0x7f0d068d;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_lcwhrdc55=0x7f0d068e;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_lgkljib34=0x7f0d068f;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_lqvftve125=0x7f0d0690;
        /**
         * Each value is unique because the sequence strictly increases. That lets these constants
         * serve together as case labels in a single switch without a duplicate-label compile
         * error, since they are final and initialised with literals.
         */
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_ltemlkc62=0x7f0d0691;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_lttzqg6=0x7f0d0692;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_lzdixle115=0x7f0d0693;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_mcrbmrf147=0x7f0d0694;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_mivjkmd90=0x7f0d0695;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_mpazdtc71=0x7f0d0696;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_mrlofvd99=0x7f0d0697;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_msozxue124=0x7f0d0698;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_mvdnugd84=0x7f0d0699;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_nahkasd96=0x7f0d069a;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_niejprd95=0x7f0d069b;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_nktiomc64=0x7f0d069c;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_nqycgnb39=0x7f0d069d;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_nubyxge110=0x7f0d069e;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_nucltdb29=0x7f0d069f;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_obefuaf130=0x7f0d06a0;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_oicimu20=0x7f0d06a1;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_onbwzt19=0x7f0d06a2;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_ornwfje113=0x7f0d06a3;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_otzcwh7=0x7f0d06a4;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_oxahwab26=0x7f0d06a5;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_pfjpade107=0x7f0d06a6;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_pfmnfub46=0x7f0d06a7;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_phiedpe119=0x7f0d06a8;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_ploxjse122=0x7f0d06a9;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_purpfeb30=0x7f0d06aa;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_qfgxlr17=0x7f0d06ab;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_qgswvid86=0x7f0d06ac;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_qjpsxsf148=0x7f0d06ad;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_qtvtaye128=0x7f0d06ae;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_qumjdhe111=0x7f0d06af;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_qweehwb48=0x7f0d06b0;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_qylvao14=0x7f0d06b1;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_qzfrej9=0x7f0d06b2;
        /**
         * rcxywa0 carries the suffix 0 but holds 0x7f0d06b3, which is 0x81 = 129 steps above the
         * first value. Again, its place comes from sorting on "rc", not from its number.
         */
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_rcxywa0=0x7f0d06b3;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_rjmkwwe126=0x7f0d06b4;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_rocwxbd79=0x7f0d06b5;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_rsceshc59=0x7f0d06b6;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_rzdsmne117=0x7f0d06b7;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_sefhkqe120=0x7f0d06b8;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_sshldcc54=0x7f0d06b9;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_sutnmyc76=0x7f0d06ba;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_swjyqqf146=0x7f0d06bb;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_swpyxze129=0x7f0d06bc;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_tdcanzb51=0x7f0d06bd;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_ubihfjd87=0x7f0d06be;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_ucawqfd83=0x7f0d06bf;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_udgxhuc72=0x7f0d06c0;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_ufrbnbb27=0x7f0d06c1;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_ujpzjd3=0x7f0d06c2;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_ukczgk10=0x7f0d06c3;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_uvveci8=0x7f0d06c4;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_vmqmdxc75=0x7f0d06c5;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_vmzlfz25=0x7f0d06c6;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_vrmpzkd88=0x7f0d06c7;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_vrmuzpb41=0x7f0d06c8;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_wbpjued82=0x7f0d06c9;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_wdtjcie112=0x7f0d06ca;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_wdtxngc58=0x7f0d06cb;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_wgtrvof144=0x7f0d06cc;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_whtnnrb43=0x7f0d06cd;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_wumekcb28=0x7f0d06ce;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_xdodblc63=0x7f0d06cf;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_xrhdjmb38=0x7f0d06d0;
        /**
         * xzyyqtf149 at 0x7f0d06d1 is within a few entries of the group's end. Names starting with
         * "y" and "z" still follow it, which keeps the group alphabetical up to 0x7f0d06dd.
         */
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_xzyyqtf149=0x7f0d06d1;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_yaozazd103=0x7f0d06d2;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_yhfwrhf137=0x7f0d06d3;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_ynsvtdd81=0x7f0d06d4;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_yozzczc77=0x7f0d06d5;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_yrzpie4=0x7f0d06d6;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_ysxzopf145=0x7f0d06d7;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_zcmidxb49=0x7f0d06d8;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_zofwqld89=0x7f0d06d9;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_zpwvjvc73=0x7f0d06da;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_ztqvjw22=0x7f0d06db;
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_zxpzrnd91=0x7f0d06dc;
        /**
         * This closes the hqpcng6 group at 0x7f0d06dd, which is 0x7f0d0648 + 149. Any code that
         * tests whether an ID belongs to this group by range would use the bounds 0x7f0d0648 to
         * 0x7f0d06dd inclusive.
         */
        public static final int ys_com_galrora_xqmfct_hqpcng6_activity_zzrgnvb47=0x7f0d06dd;
        /**
         * The njfpzh7 group starts at 0x7f0d06de, one past the previous group's last value. Its 22
         * constants run through 0x7f0d06f3, because 0x6f3 − 0x6de = 0x15 = 21, plus one.
         */
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_anefend91=0x7f0d06de;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_anfmbwc74=0x7f0d06df;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_aqtcxkd88=0x7f0d06e0;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_asftisb44=0x7f0d06e1;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_ayihffe109=0x7f0d06e2;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_bdialhf137=0x7f0d06e3;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_bdyjwd3=0x7f0d06e4;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_bhxsbrd95=0x7f0d06e5;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_bketene117=0x7f0d06e6;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_bkmcjyc76=0x7f0d06e7;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_bnjukee108=0x7f0d06e8;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_bxfcxsc70=0x7f0d06e9;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_bxqjchc59=0x7f0d06ea;
        /**
         * bygzhvc73 is at 0x7f0d06eb, the 14th njfpzh7 entry: 0x6eb − 0x6de = 0xd = 13, plus one.
         * It comes before catfuff135 because "b" sorts before "c".
         */
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_bygzhvc73=0x7f0d06eb;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_catfuff135=0x7f0d06ec;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_cdkuerb43=0x7f0d06ed;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_chrymgf136=0x7f0d06ee;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_cicywbc53=0x7f0d06ef;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_cixsfy24=0x7f0d06f0;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_cmerebb27=0x7f0d06f1;
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_cmoorob40=0x7f0d06f2;
        /**
         * This is the highest value in the block, 0x7f0d06f3, which is 2131560179 in decimal. It
         * is 193 above the first value, and adding one for the first constant gives the class
         * total of 194 constants: 22, 150 and 22 across the three groups.
         */
        public static final int ys_com_galrora_xqmfct_njfpzh7_activity_ctwntxd101=0x7f0d06f3;
}
