/*
 * Maps each layout name to a fixed int id, grouped into a first_module_activity family and a
 * second_module_activity family. The 190 constants take every value from 2131560373 through
 * 2131560562 exactly once, with no gaps and no repeats. Declaration order follows the values,
 * except for the first three fields, which fill slots inside the runs below them. Nothing here is
 * computed or mutable. Being static final ints with literal initializers, they are compile-time
 * constants that javac copies into any class that reads them, so changing a value here only takes
 * effect in those classes once they are recompiled.
 */
package com.galrora.xqmfct;

// Layout resource ids.
public final class R$layout {
    /**
     * Out of order on purpose or not, this value sits in the second_module run: it fills the slot
     * between second_module_activity_93 at 2131560484 and second_module_activity_27 at 2131560486.
     * Any new id has to avoid 2131560485, or two names would resolve to the same layout.
     */
    public static final int second_module_activity_5 = 2131560485;
    
    /**
     * Also slotted into the second_module run, this value is the gap between
     * second_module_activity_40 at 2131560505 and second_module_activity_146 at 2131560507. When
     * checking the block for duplicates, scan the whole class, not only the ascending runs.
     */
    public static final int second_module_activity_84 = 2131560506;
    
    /**
     * This value lies between first_module_activity_9 at 2131560445 and first_module_activity_121
     * at 2131560447. It is the only first_module id declared apart from its run, which otherwise
     * spans 2131560373 to 2131560457.
     */
    public static final int first_module_activity_131 = 2131560446;
    
    /**
     * The lowest id in the class, 2131560373, starts a run of 73 fields that rise by exactly one
     * per line up to first_module_activity_9 at 2131560445, for example 2131560373, 2131560374,
     * 2131560375 on the first three lines. The number in a field's name does not follow that
     * order: first_module_activity_0 lands at 2131560404, partway through.
     */
    public static final int first_module_activity_20 = 2131560373;
    
    public static final int first_module_activity_51 = 2131560374;
    
    public static final int first_module_activity_73 = 2131560375;
    
    public static final int first_module_activity_47 = 2131560376;
    
    public static final int first_module_activity_70 = 2131560377;
    
    public static final int first_module_activity_118 = 2131560378;
    
    public static final int first_module_activity_6 = 2131560379;
    
    public static final int first_module_activity_133 = 2131560380;
    
    public static final int first_module_activity_81 = 2131560381;
    
    public static final int first_module_activity_146 = 2131560382;
    
    public static final int first_module_activity_107 = 2131560383;
    
    public static final int first_module_activity_15 = 2131560384;
    
    public static final int first_module_activity_59 = 2131560385;
    
    public static final int first_module_activity_24 = 2131560386;
    
    public static final int first_module_activity_39 = 2131560387;
    
    public static final int first_module_activity_2 = 2131560388;
    
    public static final int first_module_activity_54 = 2131560389;
    
    public static final int first_module_activity_124 = 2131560390;
    
    public static final int first_module_activity_77 = 2131560391;
    
    public static final int first_module_activity_108 = 2131560392;
    
    public static final int first_module_activity_130 = 2131560393;
    
    public static final int first_module_activity_55 = 2131560394;
    
    public static final int first_module_activity_139 = 2131560395;
    
    public static final int first_module_activity_27 = 2131560396;
    
    public static final int first_module_activity_84 = 2131560397;
    
    public static final int first_module_activity_149 = 2131560398;
    
    public static final int first_module_activity_68 = 2131560399;
    
    public static final int first_module_activity_56 = 2131560400;
    
    public static final int first_module_activity_87 = 2131560401;
    
    public static final int first_module_activity_63 = 2131560402;
    
    public static final int first_module_activity_137 = 2131560403;
    
    /**
     * Despite the trailing 0, this is the 32nd value of the run, 2131560373 + 31 = 2131560404.
     * Code that derives an id from a name suffix by arithmetic would get the wrong layout, so look
     * fields up by name.
     */
    public static final int first_module_activity_0 = 2131560404;
    
    public static final int first_module_activity_78 = 2131560405;
    
    public static final int first_module_activity_109 = 2131560406;
    
    public static final int first_module_activity_113 = 2131560407;
    
    public static final int first_module_activity_26 = 2131560408;
    
    public static final int first_module_activity_76 = 2131560409;
    
    public static final int first_module_activity_18 = 2131560410;
    
    public static final int first_module_activity_94 = 2131560411;
    
    public static final int first_module_activity_1 = 2131560412;
    
    public static final int first_module_activity_99 = 2131560413;
    
    public static final int first_module_activity_140 = 2131560414;
    
    public static final int first_module_activity_128 = 2131560415;
    
    public static final int first_module_activity_57 = 2131560416;
    
    public static final int first_module_activity_145 = 2131560417;
    
    public static final int first_module_activity_91 = 2131560418;
    
    public static final int first_module_activity_86 = 2131560419;
    
    public static final int first_module_activity_8 = 2131560420;
    
    public static final int first_module_activity_135 = 2131560421;
    
    public static final int first_module_activity_3 = 2131560422;
    
    public static final int first_module_activity_80 = 2131560423;
    
    public static final int first_module_activity_41 = 2131560424;
    
    public static final int first_module_activity_66 = 2131560425;
    
    public static final int first_module_activity_143 = 2131560426;
    
    public static final int first_module_activity_38 = 2131560427;
    
    public static final int first_module_activity_53 = 2131560428;
    
    public static final int first_module_activity_23 = 2131560429;
    
    public static final int first_module_activity_60 = 2131560430;
    
    public static final int first_module_activity_72 = 2131560431;
    
    public static final int first_module_activity_29 = 2131560432;
    
    public static final int first_module_activity_5 = 2131560433;
    
    public static final int first_module_activity_10 = 2131560434;
    
    public static final int first_module_activity_48 = 2131560435;
    
    public static final int first_module_activity_89 = 2131560436;
    
    public static final int first_module_activity_116 = 2131560437;
    
    public static final int first_module_activity_71 = 2131560438;
    
    public static final int first_module_activity_96 = 2131560439;
    
    public static final int first_module_activity_12 = 2131560440;
    
    public static final int first_module_activity_43 = 2131560441;
    
    public static final int first_module_activity_132 = 2131560442;
    
    public static final int first_module_activity_22 = 2131560443;
    
    public static final int first_module_activity_50 = 2131560444;
    
    /**
     * The last value before the gap taken by first_module_activity_131 near the top. The run
     * continues at 2131560447 on the next field, so the sequence stays unbroken across the two
     * places.
     */
    public static final int first_module_activity_9 = 2131560445;
    
    /**
     * Resumes the first_module run after the value declared at the top, and rises by one per field
     * for 11 fields, ending with first_module_activity_104 at 2131560457.
     */
    public static final int first_module_activity_121 = 2131560447;
    
    public static final int first_module_activity_105 = 2131560448;
    
    public static final int first_module_activity_95 = 2131560449;
    
    public static final int first_module_activity_36 = 2131560450;
    
    public static final int first_module_activity_61 = 2131560451;
    
    public static final int first_module_activity_45 = 2131560452;
    
    public static final int first_module_activity_127 = 2131560453;
    
    public static final int first_module_activity_106 = 2131560454;
    
    public static final int first_module_activity_123 = 2131560455;
    
    public static final int first_module_activity_19 = 2131560456;
    
    /**
     * The highest first_module id. Counting the field near the top, the first_module family holds
     * 85 ids, 2131560373 through 2131560457, and every second_module id is larger than all of
     * them.
     */
    public static final int first_module_activity_104 = 2131560457;
    
    /**
     * Starts the second_module family at 2131560458, one past the last first_module id. This run
     * of 27 fields climbs to 2131560484 before the gap filled by the first field in the class.
     */
    public static final int second_module_activity_19 = 2131560458;
    
    public static final int second_module_activity_103 = 2131560459;
    
    public static final int second_module_activity_52 = 2131560460;
    
    public static final int second_module_activity_149 = 2131560461;
    
    public static final int second_module_activity_113 = 2131560462;
    
    public static final int second_module_activity_14 = 2131560463;
    
    public static final int second_module_activity_36 = 2131560464;
    
    public static final int second_module_activity_62 = 2131560465;
    
    public static final int second_module_activity_57 = 2131560466;
    
    public static final int second_module_activity_51 = 2131560467;
    
    public static final int second_module_activity_99 = 2131560468;
    
    public static final int second_module_activity_125 = 2131560469;
    
    public static final int second_module_activity_35 = 2131560470;
    
    public static final int second_module_activity_106 = 2131560471;
    
    public static final int second_module_activity_18 = 2131560472;
    
    public static final int second_module_activity_90 = 2131560473;
    
    public static final int second_module_activity_70 = 2131560474;
    
    public static final int second_module_activity_46 = 2131560475;
    
    public static final int second_module_activity_87 = 2131560476;
    
    public static final int second_module_activity_144 = 2131560477;
    
    public static final int second_module_activity_136 = 2131560478;
    
    public static final int second_module_activity_78 = 2131560479;
    
    public static final int second_module_activity_116 = 2131560480;
    
    public static final int second_module_activity_100 = 2131560481;
    
    public static final int second_module_activity_102 = 2131560482;
    
    public static final int second_module_activity_82 = 2131560483;
    
    /**
     * At 2131560484, this is the last value before 2131560485, which belongs to
     * second_module_activity_5 at the top of the class.
     */
    public static final int second_module_activity_93 = 2131560484;
    
    /**
     * Continues at 2131560486 and rises by one for 20 fields to 2131560505, stepping over the
     * value already used by second_module_activity_5.
     */
    public static final int second_module_activity_27 = 2131560486;
    
    public static final int second_module_activity_61 = 2131560487;
    
    public static final int second_module_activity_119 = 2131560488;
    
    public static final int second_module_activity_95 = 2131560489;
    
    public static final int second_module_activity_83 = 2131560490;
    
    public static final int second_module_activity_67 = 2131560491;
    
    public static final int second_module_activity_123 = 2131560492;
    
    public static final int second_module_activity_59 = 2131560493;
    
    public static final int second_module_activity_12 = 2131560494;
    
    public static final int second_module_activity_118 = 2131560495;
    
    public static final int second_module_activity_29 = 2131560496;
    
    public static final int second_module_activity_86 = 2131560497;
    
    public static final int second_module_activity_26 = 2131560498;
    
    public static final int second_module_activity_133 = 2131560499;
    
    public static final int second_module_activity_48 = 2131560500;
    
    public static final int second_module_activity_23 = 2131560501;
    
    public static final int second_module_activity_9 = 2131560502;
    
    public static final int second_module_activity_104 = 2131560503;
    
    public static final int second_module_activity_24 = 2131560504;
    
    /**
     * At 2131560505, this is the last value before 2131560506, which belongs to
     * second_module_activity_84 near the top.
     */
    public static final int second_module_activity_40 = 2131560505;
    
    /**
     * Begins the longest run in the class, 56 fields from 2131560507 up to 2131560562. Together
     * with the two fields at the top, the second_module family holds 105 ids.
     */
    public static final int second_module_activity_146 = 2131560507;
    
    public static final int second_module_activity_129 = 2131560508;
    
    public static final int second_module_activity_76 = 2131560509;
    
    public static final int second_module_activity_42 = 2131560510;
    
    public static final int second_module_activity_68 = 2131560511;
    
    public static final int second_module_activity_69 = 2131560512;
    
    public static final int second_module_activity_43 = 2131560513;
    
    public static final int second_module_activity_60 = 2131560514;
    
    public static final int second_module_activity_53 = 2131560515;
    
    public static final int second_module_activity_141 = 2131560516;
    
    public static final int second_module_activity_39 = 2131560517;
    
    public static final int second_module_activity_138 = 2131560518;
    
    public static final int second_module_activity_96 = 2131560519;
    
    public static final int second_module_activity_97 = 2131560520;
    
    public static final int second_module_activity_135 = 2131560521;
    
    public static final int second_module_activity_92 = 2131560522;
    
    public static final int second_module_activity_117 = 2131560523;
    
    public static final int second_module_activity_30 = 2131560524;
    
    public static final int second_module_activity_145 = 2131560525;
    
    public static final int second_module_activity_79 = 2131560526;
    
    public static final int second_module_activity_114 = 2131560527;
    
    public static final int second_module_activity_80 = 2131560528;
    
    public static final int second_module_activity_50 = 2131560529;
    
    public static final int second_module_activity_147 = 2131560530;
    
    public static final int second_module_activity_124 = 2131560531;
    
    public static final int second_module_activity_45 = 2131560532;
    
    public static final int second_module_activity_122 = 2131560533;
    
    public static final int second_module_activity_66 = 2131560534;
    
    public static final int second_module_activity_74 = 2131560535;
    
    public static final int second_module_activity_65 = 2131560536;
    
    public static final int second_module_activity_25 = 2131560537;
    
    public static final int second_module_activity_107 = 2131560538;
    
    public static final int second_module_activity_8 = 2131560539;
    
    public static final int second_module_activity_33 = 2131560540;
    
    public static final int second_module_activity_143 = 2131560541;
    
    public static final int second_module_activity_108 = 2131560542;
    
    public static final int second_module_activity_44 = 2131560543;
    
    public static final int second_module_activity_110 = 2131560544;
    
    public static final int second_module_activity_94 = 2131560545;
    
    public static final int second_module_activity_112 = 2131560546;
    
    public static final int second_module_activity_58 = 2131560547;
    
    public static final int second_module_activity_105 = 2131560548;
    
    public static final int second_module_activity_15 = 2131560549;
    
    public static final int second_module_activity_54 = 2131560550;
    
    public static final int second_module_activity_132 = 2131560551;
    
    public static final int second_module_activity_77 = 2131560552;
    
    public static final int second_module_activity_1 = 2131560553;
    
    public static final int second_module_activity_127 = 2131560554;
    
    public static final int second_module_activity_88 = 2131560555;
    
    public static final int second_module_activity_3 = 2131560556;
    
    public static final int second_module_activity_98 = 2131560557;
    
    public static final int second_module_activity_64 = 2131560558;
    
    public static final int second_module_activity_31 = 2131560559;
    
    public static final int second_module_activity_72 = 2131560560;
    
    public static final int second_module_activity_55 = 2131560561;
    
    /**
     * The highest id in the class, 2131560562, equal to 2131560373 + 189, which confirms that the
     * 190 fields fill the block with nothing left over. A new layout appended here would take
     * 2131560563 if the block is kept contiguous. That value, like every value in the block, is
     * still far below Integer.MAX_VALUE, so no field is at risk of overflow.
     */
    public static final int second_module_activity_142 = 2131560562;
}
