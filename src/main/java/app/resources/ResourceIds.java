/*
 * Holds attribute id tables as public int arrays, plus int constants that each give one position
 * inside one of those arrays. A lookup pairs an array with the constant that has the same
 * STYLEABLE_n prefix, so STYLEABLE_26[STYLEABLE_26_INDEX_9] reads 2130968771. The same constant
 * used on a different array reads whatever sits at that position there. The position constants are
 * compile-time constants, while the arrays are created once during class initialization and shared
 * by every reader. An array's order and its constants are coupled: inserting, removing or
 * reordering an entry shifts later positions, and that array's constants must move with it.
 */
package app.resources;

/**
 * Attribute id arrays for styled attributes, together with the positions of
 * entries within those arrays. Each STYLEABLE_n_INDEX_k holds the position k
 * in array STYLEABLE_n.
 */
public final class ResourceIds {
    /**
     * Reads STYLEABLE_26[9], which is 2130968771: positions 0 to 6 hold seven smaller ids and
     * 2130968767 sits at position 7, so position 9 is two further on. As a static final int with a
     * literal initializer this is a constant variable, so classes compiled against it embed the
     * value 9 itself; a change made here reaches them only once they are recompiled.
     */
    public static final int STYLEABLE_26_INDEX_9 = 9;
    /**
     * Reads 2130968820, the first of STYLEABLE_31's 20 entries; the STYLEABLE_31 constants run
     * from 0 to 19, one per position.
     */
    public static final int STYLEABLE_31_INDEX_0 = 0;
    /**
     * Reads STYLEABLE_45[9], which is 2130969119. Of STYLEABLE_45's 17 entries, constants exist
     * for positions 0 to 12, 15 and 16; positions 13 and 14, holding 2130969591 and 2130969594,
     * have none.
     */
    public static final int STYLEABLE_45_INDEX_9 = 9;
    /**
     * Reads STYLEABLE_68[16], which is 2130969539. That id is also STYLEABLE_45[12] and
     * STYLEABLE_26[36], so the value 16 only means this id against STYLEABLE_68; applied to
     * STYLEABLE_45, it would read 2130969881 instead.
     */
    public static final int STYLEABLE_68_INDEX_16 = 16;
    /**
     * Reads STYLEABLE_77[1], which is 16844159. STYLEABLE_76 and STYLEABLE_77 differ only at
     * position 0, so STYLEABLE_76_INDEX_1 holds the same value and reaches the same id in its own
     * array.
     */
    public static final int STYLEABLE_77_INDEX_1 = 1;
    /**
     * Reads STYLEABLE_108[4], which is 2130968674; the eight STYLEABLE_108 constants cover
     * positions 0 to 7, one for each entry.
     */
    public static final int STYLEABLE_108_INDEX_4 = 4;
    /**
     * Reads STYLEABLE_118[9], which is 16843108. Of STYLEABLE_118's 16 entries, constants exist
     * for positions 0 to 10, 12 and 14; positions 11, 13 and 15 (16844165, 2130969087 and
     * 2130969783) have none.
     */
    public static final int STYLEABLE_118_INDEX_9 = 9;
    /**
     * Reads STYLEABLE_120[45], which is 2130969457. STYLEABLE_120 has 65 entries, indices 0 to 64;
     * its constants cover 0 to 54 and 57 to 64, leaving 2130969591 and 2130969594 at positions 55
     * and 56 without a name.
     */
    public static final int STYLEABLE_120_INDEX_45 = 45;
    /**
     * The declarations interleave arrays rather than grouping them, so one array's constants are
     * found by name, not by neighbouring lines. Inserting an id at position 0 of STYLEABLE_26
     * would move 2130968771 to position 10 and leave STYLEABLE_26_INDEX_9 reading 2130968768,
     * which is why each constant has to be recomputed whenever its array changes.
     */
    public static final int STYLEABLE_26_INDEX_10 = 10;
    public static final int STYLEABLE_31_INDEX_1 = 1;
    public static final int STYLEABLE_45_INDEX_10 = 10;
    public static final int STYLEABLE_68_INDEX_19 = 19;
    public static final int STYLEABLE_77_INDEX_2 = 2;
    public static final int STYLEABLE_108_INDEX_5 = 5;
    public static final int STYLEABLE_118_INDEX_10 = 10;
    public static final int STYLEABLE_120_INDEX_46 = 46;
    public static final int STYLEABLE_26_INDEX_11 = 11;
    public static final int STYLEABLE_31_INDEX_2 = 2;
    public static final int STYLEABLE_45_INDEX_11 = 11;
    public static final int STYLEABLE_68_INDEX_20 = 20;
    public static final int STYLEABLE_108_INDEX_6 = 6;
    public static final int STYLEABLE_118_INDEX_12 = 12;
    public static final int STYLEABLE_120_INDEX_47 = 47;
    /**
     * Reads STYLEABLE_19[0], which is 2130968666; STYLEABLE_19 has seven entries and a constant
     * for each of positions 0 to 6.
     */
    public static final int STYLEABLE_19_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_12 = 12;
    public static final int STYLEABLE_31_INDEX_3 = 3;
    public static final int STYLEABLE_45_INDEX_12 = 12;
    public static final int STYLEABLE_108_INDEX_7 = 7;
    public static final int STYLEABLE_118_INDEX_14 = 14;
    public static final int STYLEABLE_120_INDEX_48 = 48;
    public static final int STYLEABLE_19_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_13 = 13;
    public static final int STYLEABLE_31_INDEX_4 = 4;
    public static final int STYLEABLE_45_INDEX_15 = 15;
    /**
     * Reads STYLEABLE_69[0], which is 2130968765. STYLEABLE_69 shares 2130969584 and 2130969642
     * with STYLEABLE_27, but holds them at positions 1 and 2 where STYLEABLE_27 holds them at 4
     * and 6, so a position from one of these arrays cannot be reused on the other.
     */
    public static final int STYLEABLE_69_INDEX_0 = 0;
    public static final int STYLEABLE_79_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_49 = 49;
    public static final int STYLEABLE_19_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_14 = 14;
    public static final int STYLEABLE_31_INDEX_5 = 5;
    public static final int STYLEABLE_45_INDEX_16 = 16;
    public static final int STYLEABLE_69_INDEX_1 = 1;
    public static final int STYLEABLE_79_INDEX_1 = 1;
    /**
     * STYLEABLE_119 holds only 2130969781, so 0 is its one valid position; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_119_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_50 = 50;
    public static final int STYLEABLE_19_INDEX_3 = 3;
    public static final int STYLEABLE_26_INDEX_15 = 15;
    public static final int STYLEABLE_31_INDEX_6 = 6;
    public static final int STYLEABLE_69_INDEX_2 = 2;
    public static final int STYLEABLE_79_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_51 = 51;
    public static final int STYLEABLE_19_INDEX_4 = 4;
    public static final int STYLEABLE_26_INDEX_16 = 16;
    public static final int STYLEABLE_31_INDEX_7 = 7;
    /**
     * Reads STYLEABLE_46[0], 2130968686, the only entry of that array. The same id is
     * STYLEABLE_44[0], so STYLEABLE_44_INDEX_0 and this constant reach one id through two
     * different arrays.
     */
    public static final int STYLEABLE_46_INDEX_0 = 0;
    /**
     * Reads STYLEABLE_120[0], which is 16842766; the same id also sits at position 0 of
     * STYLEABLE_45 and STYLEABLE_80.
     */
    public static final int STYLEABLE_120_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_52 = 52;
    public static final int STYLEABLE_19_INDEX_5 = 5;
    public static final int STYLEABLE_26_INDEX_17 = 17;
    public static final int STYLEABLE_31_INDEX_8 = 8;
    /**
     * Reads STYLEABLE_70[1], which is 2130968932. STYLEABLE_70 has ten entries; its constants
     * cover positions 1 to 4 and 6 to 9, so 16843277 at position 0 and 2130969423 at position 5
     * have no name here.
     */
    public static final int STYLEABLE_70_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_53 = 53;
    public static final int STYLEABLE_19_INDEX_6 = 6;
    public static final int STYLEABLE_26_INDEX_18 = 18;
    public static final int STYLEABLE_31_INDEX_9 = 9;
    public static final int STYLEABLE_47_INDEX_0 = 0;
    public static final int STYLEABLE_70_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_54 = 54;
    public static final int STYLEABLE_26_INDEX_19 = 19;
    public static final int STYLEABLE_31_INDEX_10 = 10;
    public static final int STYLEABLE_47_INDEX_1 = 1;
    public static final int STYLEABLE_70_INDEX_3 = 3;
    public static final int STYLEABLE_120_INDEX_3 = 3;
    public static final int STYLEABLE_120_INDEX_57 = 57;
    /**
     * Reads STYLEABLE_20[1], which is 2130969106. The STYLEABLE_20 constants run from 1 to 8, so
     * position 0, holding 16843065, has none of its own.
     */
    public static final int STYLEABLE_20_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_20 = 20;
    public static final int STYLEABLE_31_INDEX_11 = 11;
    public static final int STYLEABLE_70_INDEX_4 = 4;
    public static final int STYLEABLE_120_INDEX_4 = 4;
    public static final int STYLEABLE_120_INDEX_58 = 58;
    public static final int STYLEABLE_20_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_21 = 21;
    public static final int STYLEABLE_31_INDEX_12 = 12;
    public static final int STYLEABLE_70_INDEX_6 = 6;
    /**
     * Reads STYLEABLE_116[0], which is 16842754; the three STYLEABLE_116 constants cover all three
     * of its entries.
     */
    public static final int STYLEABLE_116_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_5 = 5;
    public static final int STYLEABLE_120_INDEX_59 = 59;
    public static final int STYLEABLE_20_INDEX_3 = 3;
    public static final int STYLEABLE_26_INDEX_22 = 22;
    public static final int STYLEABLE_31_INDEX_13 = 13;
    public static final int STYLEABLE_70_INDEX_7 = 7;
    public static final int STYLEABLE_116_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_6 = 6;
    public static final int STYLEABLE_120_INDEX_60 = 60;
    public static final int STYLEABLE_20_INDEX_4 = 4;
    public static final int STYLEABLE_26_INDEX_23 = 23;
    public static final int STYLEABLE_31_INDEX_14 = 14;
    /**
     * Reads STYLEABLE_50[0], which is 16843017; STYLEABLE_50 has three entries and a constant for
     * each.
     */
    public static final int STYLEABLE_50_INDEX_0 = 0;
    public static final int STYLEABLE_70_INDEX_8 = 8;
    public static final int STYLEABLE_116_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_61 = 61;
    public static final int STYLEABLE_20_INDEX_5 = 5;
    public static final int STYLEABLE_26_INDEX_24 = 24;
    public static final int STYLEABLE_31_INDEX_15 = 15;
    public static final int STYLEABLE_50_INDEX_1 = 1;
    public static final int STYLEABLE_70_INDEX_9 = 9;
    public static final int STYLEABLE_120_INDEX_8 = 8;
    public static final int STYLEABLE_120_INDEX_62 = 62;
    public static final int STYLEABLE_20_INDEX_6 = 6;
    public static final int STYLEABLE_26_INDEX_25 = 25;
    public static final int STYLEABLE_31_INDEX_16 = 16;
    public static final int STYLEABLE_50_INDEX_2 = 2;
    /**
     * Reads STYLEABLE_117[0], which is 2130969717. Constants 0 to 25 name all 26 entries;
     * positions 0 to 22 hold the consecutive ids 2130969717 to 2130969739, so for those the id is
     * 2130969717 plus the position, and positions 23 to 25 hold 2130969741 to 2130969743.
     */
    public static final int STYLEABLE_117_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_9 = 9;
    public static final int STYLEABLE_120_INDEX_63 = 63;
    public static final int STYLEABLE_20_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_26 = 26;
    public static final int STYLEABLE_31_INDEX_17 = 17;
    /**
     * Reads STYLEABLE_71[0], which is 16843191; the STYLEABLE_71 constants cover all ten
     * positions, 0 to 9.
     */
    public static final int STYLEABLE_71_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_10 = 10;
    public static final int STYLEABLE_120_INDEX_64 = 64;
    public static final int STYLEABLE_20_INDEX_8 = 8;
    public static final int STYLEABLE_26_INDEX_27 = 27;
    public static final int STYLEABLE_31_INDEX_18 = 18;
    public static final int STYLEABLE_71_INDEX_1 = 1;
    public static final int STYLEABLE_117_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_11 = 11;
    public static final int STYLEABLE_26_INDEX_28 = 28;
    public static final int STYLEABLE_31_INDEX_19 = 19;
    public static final int STYLEABLE_71_INDEX_2 = 2;
    public static final int STYLEABLE_117_INDEX_3 = 3;
    public static final int STYLEABLE_120_INDEX_12 = 12;
    /**
     * Reads STYLEABLE_121[0], which is 16842804; STYLEABLE_121 has three entries and a constant
     * for each.
     */
    public static final int STYLEABLE_121_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_29 = 29;
    public static final int STYLEABLE_71_INDEX_3 = 3;
    public static final int STYLEABLE_117_INDEX_4 = 4;
    public static final int STYLEABLE_120_INDEX_13 = 13;
    public static final int STYLEABLE_121_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_30 = 30;
    /**
     * Reads STYLEABLE_32[0], which is 2130969211; together with STYLEABLE_32_INDEX_1 it names both
     * entries of that two-entry array.
     */
    public static final int STYLEABLE_32_INDEX_0 = 0;
    public static final int STYLEABLE_71_INDEX_4 = 4;
    public static final int STYLEABLE_117_INDEX_5 = 5;
    public static final int STYLEABLE_120_INDEX_14 = 14;
    public static final int STYLEABLE_121_INDEX_2 = 2;
    /**
     * Reads STYLEABLE_23[0], which is 16843039. STYLEABLE_23 has 18 entries and its constants
     * cover positions 0 to 16, so STYLEABLE_23_INDEX_16 reaches 2130969591, while 2130969594 at
     * position 17 has no name.
     */
    public static final int STYLEABLE_23_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_31 = 31;
    public static final int STYLEABLE_32_INDEX_1 = 1;
    public static final int STYLEABLE_71_INDEX_5 = 5;
    public static final int STYLEABLE_117_INDEX_6 = 6;
    public static final int STYLEABLE_120_INDEX_15 = 15;
    public static final int STYLEABLE_23_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_32 = 32;
    public static final int STYLEABLE_71_INDEX_6 = 6;
    public static final int STYLEABLE_117_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_16 = 16;
    public static final int STYLEABLE_23_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_33 = 33;
    public static final int STYLEABLE_71_INDEX_7 = 7;
    public static final int STYLEABLE_117_INDEX_8 = 8;
    public static final int STYLEABLE_120_INDEX_17 = 17;
    public static final int STYLEABLE_23_INDEX_3 = 3;
    public static final int STYLEABLE_26_INDEX_34 = 34;
    public static final int STYLEABLE_71_INDEX_8 = 8;
    /**
     * Reads STYLEABLE_97[0], which is 2130969351, that array's only entry; the same id is
     * STYLEABLE_30[1], which STYLEABLE_30_INDEX_1 names.
     */
    public static final int STYLEABLE_97_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_9 = 9;
    public static final int STYLEABLE_120_INDEX_18 = 18;
    public static final int STYLEABLE_23_INDEX_4 = 4;
    public static final int STYLEABLE_26_INDEX_35 = 35;
    public static final int STYLEABLE_71_INDEX_9 = 9;
    public static final int STYLEABLE_117_INDEX_10 = 10;
    public static final int STYLEABLE_120_INDEX_19 = 19;
    public static final int STYLEABLE_23_INDEX_5 = 5;
    public static final int STYLEABLE_26_INDEX_36 = 36;
    public static final int STYLEABLE_117_INDEX_11 = 11;
    public static final int STYLEABLE_120_INDEX_20 = 20;
    public static final int STYLEABLE_23_INDEX_6 = 6;
    public static final int STYLEABLE_26_INDEX_37 = 37;
    /**
     * Reads STYLEABLE_72[0], which is 16843237. STYLEABLE_72 has twelve entries; its constants
     * cover 0 to 6, 10 and 11, and skip positions 7 to 9, which hold 2130969591, 2130969594 and
     * 2130969677.
     */
    public static final int STYLEABLE_72_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_12 = 12;
    public static final int STYLEABLE_120_INDEX_21 = 21;
    public static final int STYLEABLE_23_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_39 = 39;
    public static final int STYLEABLE_72_INDEX_1 = 1;
    public static final int STYLEABLE_117_INDEX_13 = 13;
    public static final int STYLEABLE_120_INDEX_22 = 22;
    public static final int STYLEABLE_23_INDEX_8 = 8;
    public static final int STYLEABLE_26_INDEX_40 = 40;
    public static final int STYLEABLE_72_INDEX_2 = 2;
    public static final int STYLEABLE_117_INDEX_14 = 14;
    public static final int STYLEABLE_120_INDEX_23 = 23;
    public static final int STYLEABLE_23_INDEX_9 = 9;
    public static final int STYLEABLE_26_INDEX_41 = 41;
    public static final int STYLEABLE_72_INDEX_3 = 3;
    /**
     * Reads STYLEABLE_102[0], which is 2130968693, the single entry of that array.
     */
    public static final int STYLEABLE_102_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_15 = 15;
    public static final int STYLEABLE_120_INDEX_24 = 24;
    public static final int STYLEABLE_23_INDEX_10 = 10;
    public static final int STYLEABLE_72_INDEX_4 = 4;
    public static final int STYLEABLE_117_INDEX_16 = 16;
    public static final int STYLEABLE_120_INDEX_25 = 25;
    public static final int STYLEABLE_23_INDEX_11 = 11;
    /**
     * Reads STYLEABLE_27[0], which is 2130968766; the STYLEABLE_27 constants name all seven
     * positions, 0 to 6.
     */
    public static final int STYLEABLE_27_INDEX_0 = 0;
    public static final int STYLEABLE_72_INDEX_5 = 5;
    public static final int STYLEABLE_117_INDEX_17 = 17;
    public static final int STYLEABLE_120_INDEX_26 = 26;
    public static final int STYLEABLE_23_INDEX_12 = 12;
    public static final int STYLEABLE_27_INDEX_1 = 1;
    /**
     * Reads STYLEABLE_43[0], which is 2130968819. The STYLEABLE_43 constants are 0, 2, 3, 4 and 5,
     * so 2130968992 at position 1 has no name here.
     */
    public static final int STYLEABLE_43_INDEX_0 = 0;
    /**
     * Reads STYLEABLE_67[0], which is 16843296, the only entry of that array; the same id is
     * STYLEABLE_103[2].
     */
    public static final int STYLEABLE_67_INDEX_0 = 0;
    public static final int STYLEABLE_72_INDEX_6 = 6;
    /**
     * Reads STYLEABLE_104[0], which is 2130968897. Positions 0 to 4 hold 2130968897 to 2130968901
     * and positions 5 to 9 hold 2130968903 to 2130968907, so each STYLEABLE_104 constant equals
     * its id minus 2130968897 for the first five and minus 2130968898 for the rest; for example, 9
     * pairs with 2130968907.
     */
    public static final int STYLEABLE_104_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_18 = 18;
    public static final int STYLEABLE_120_INDEX_27 = 27;
    public static final int STYLEABLE_23_INDEX_13 = 13;
    public static final int STYLEABLE_27_INDEX_2 = 2;
    public static final int STYLEABLE_43_INDEX_2 = 2;
    public static final int STYLEABLE_72_INDEX_10 = 10;
    public static final int STYLEABLE_104_INDEX_1 = 1;
    public static final int STYLEABLE_117_INDEX_19 = 19;
    public static final int STYLEABLE_120_INDEX_28 = 28;
    public static final int STYLEABLE_23_INDEX_14 = 14;
    public static final int STYLEABLE_27_INDEX_3 = 3;
    public static final int STYLEABLE_43_INDEX_3 = 3;
    public static final int STYLEABLE_68_INDEX_0 = 0;
    public static final int STYLEABLE_72_INDEX_11 = 11;
    public static final int STYLEABLE_104_INDEX_2 = 2;
    public static final int STYLEABLE_117_INDEX_20 = 20;
    public static final int STYLEABLE_120_INDEX_29 = 29;
    /**
     * Reads STYLEABLE_11[0], which is 16842964; STYLEABLE_11 has eight entries, and constants 0 to
     * 7 name every one.
     */
    public static final int STYLEABLE_11_INDEX_0 = 0;
    public static final int STYLEABLE_23_INDEX_15 = 15;
    public static final int STYLEABLE_27_INDEX_4 = 4;
    public static final int STYLEABLE_43_INDEX_4 = 4;
    public static final int STYLEABLE_68_INDEX_1 = 1;
    public static final int STYLEABLE_104_INDEX_3 = 3;
    public static final int STYLEABLE_117_INDEX_21 = 21;
    public static final int STYLEABLE_120_INDEX_30 = 30;
    public static final int STYLEABLE_11_INDEX_1 = 1;
    public static final int STYLEABLE_23_INDEX_16 = 16;
    public static final int STYLEABLE_27_INDEX_5 = 5;
    public static final int STYLEABLE_43_INDEX_5 = 5;
    public static final int STYLEABLE_68_INDEX_2 = 2;
    /**
     * Reads STYLEABLE_73[0], which is 2130968731. STYLEABLE_73 and STYLEABLE_74 hold the same two
     * ids in the same order, so their constants match one for one. Each is still a separate array
     * created by its own new expression, so writing into one leaves the other unchanged.
     */
    public static final int STYLEABLE_73_INDEX_0 = 0;
    public static final int STYLEABLE_104_INDEX_4 = 4;
    public static final int STYLEABLE_117_INDEX_22 = 22;
    public static final int STYLEABLE_120_INDEX_31 = 31;
    public static final int STYLEABLE_11_INDEX_2 = 2;
    public static final int STYLEABLE_27_INDEX_6 = 6;
    public static final int STYLEABLE_68_INDEX_3 = 3;
    public static final int STYLEABLE_73_INDEX_1 = 1;
    public static final int STYLEABLE_104_INDEX_5 = 5;
    public static final int STYLEABLE_117_INDEX_23 = 23;
    public static final int STYLEABLE_120_INDEX_32 = 32;
    public static final int STYLEABLE_11_INDEX_3 = 3;
    /**
     * Reads STYLEABLE_44[0], which is 2130968686; together with STYLEABLE_44_INDEX_1 it names both
     * entries.
     */
    public static final int STYLEABLE_44_INDEX_0 = 0;
    public static final int STYLEABLE_68_INDEX_4 = 4;
    public static final int STYLEABLE_104_INDEX_6 = 6;
    public static final int STYLEABLE_117_INDEX_24 = 24;
    public static final int STYLEABLE_120_INDEX_33 = 33;
    public static final int STYLEABLE_11_INDEX_4 = 4;
    /**
     * Reads STYLEABLE_25[3], which is 2130968742. It is the only constant for STYLEABLE_25, whose
     * thirteen entries span indices 0 to 12.
     */
    public static final int STYLEABLE_25_INDEX_3 = 3;
    /**
     * Reads STYLEABLE_28[0], which is 2130969148; the STYLEABLE_28 constants cover all three
     * positions.
     */
    public static final int STYLEABLE_28_INDEX_0 = 0;
    public static final int STYLEABLE_44_INDEX_1 = 1;
    public static final int STYLEABLE_68_INDEX_5 = 5;
    public static final int STYLEABLE_74_INDEX_0 = 0;
    public static final int STYLEABLE_104_INDEX_7 = 7;
    public static final int STYLEABLE_117_INDEX_25 = 25;
    public static final int STYLEABLE_120_INDEX_34 = 34;
    public static final int STYLEABLE_11_INDEX_5 = 5;
    public static final int STYLEABLE_28_INDEX_1 = 1;
    public static final int STYLEABLE_68_INDEX_6 = 6;
    public static final int STYLEABLE_74_INDEX_1 = 1;
    public static final int STYLEABLE_104_INDEX_8 = 8;
    public static final int STYLEABLE_120_INDEX_35 = 35;
    public static final int STYLEABLE_11_INDEX_6 = 6;
    /**
     * Reads STYLEABLE_26[0], which is 16842804. Because STYLEABLE_26 rises strictly from first to
     * last, Arrays.binarySearch(STYLEABLE_26, id) returns the same position that these constants
     * hold: 0 for this id and 9 for 2130968771.
     */
    public static final int STYLEABLE_26_INDEX_0 = 0;
    public static final int STYLEABLE_28_INDEX_2 = 2;
    public static final int STYLEABLE_45_INDEX_0 = 0;
    public static final int STYLEABLE_68_INDEX_7 = 7;
    public static final int STYLEABLE_104_INDEX_9 = 9;
    public static final int STYLEABLE_118_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_36 = 36;
    public static final int STYLEABLE_11_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_1 = 1;
    public static final int STYLEABLE_45_INDEX_1 = 1;
    public static final int STYLEABLE_68_INDEX_8 = 8;
    /**
     * Reads STYLEABLE_75[0], which is 2130969591. STYLEABLE_75 holds just 2130969591 and
     * 2130969594, and STYLEABLE_75_INDEX_1 names the second.
     */
    public static final int STYLEABLE_75_INDEX_0 = 0;
    public static final int STYLEABLE_118_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_37 = 37;
    public static final int STYLEABLE_26_INDEX_2 = 2;
    /**
     * Reads STYLEABLE_29[0], which is 2130968805; the other entry, 2130968808, is named by
     * STYLEABLE_29_INDEX_1.
     */
    public static final int STYLEABLE_29_INDEX_0 = 0;
    public static final int STYLEABLE_45_INDEX_2 = 2;
    public static final int STYLEABLE_68_INDEX_9 = 9;
    public static final int STYLEABLE_75_INDEX_1 = 1;
    public static final int STYLEABLE_118_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_38 = 38;
    public static final int STYLEABLE_26_INDEX_3 = 3;
    public static final int STYLEABLE_29_INDEX_1 = 1;
    public static final int STYLEABLE_45_INDEX_3 = 3;
    public static final int STYLEABLE_68_INDEX_10 = 10;
    public static final int STYLEABLE_118_INDEX_3 = 3;
    public static final int STYLEABLE_120_INDEX_39 = 39;
    /**
     * Reads STYLEABLE_13[0], which is 2130969280; STYLEABLE_13_INDEX_1 names the other entry,
     * 2130969281.
     */
    public static final int STYLEABLE_13_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_4 = 4;
    public static final int STYLEABLE_45_INDEX_4 = 4;
    public static final int STYLEABLE_68_INDEX_11 = 11;
    /**
     * Reads STYLEABLE_76[0], which is 16843958. This is the one position where STYLEABLE_76 and
     * STYLEABLE_77 differ; STYLEABLE_77 holds 16842804 there.
     */
    public static final int STYLEABLE_76_INDEX_0 = 0;
    public static final int STYLEABLE_118_INDEX_4 = 4;
    public static final int STYLEABLE_120_INDEX_40 = 40;
    public static final int STYLEABLE_13_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_5 = 5;
    /**
     * Reads STYLEABLE_30[0], which is 2130968806; constants 0 to 2 cover STYLEABLE_30's three
     * entries.
     */
    public static final int STYLEABLE_30_INDEX_0 = 0;
    public static final int STYLEABLE_45_INDEX_5 = 5;
    public static final int STYLEABLE_68_INDEX_12 = 12;
    public static final int STYLEABLE_76_INDEX_1 = 1;
    /**
     * Reads STYLEABLE_108[0], which is 16843039, the only entry of STYLEABLE_108 below 2130968614.
     */
    public static final int STYLEABLE_108_INDEX_0 = 0;
    public static final int STYLEABLE_118_INDEX_5 = 5;
    public static final int STYLEABLE_120_INDEX_41 = 41;
    public static final int STYLEABLE_26_INDEX_6 = 6;
    public static final int STYLEABLE_30_INDEX_1 = 1;
    public static final int STYLEABLE_45_INDEX_6 = 6;
    public static final int STYLEABLE_68_INDEX_13 = 13;
    public static final int STYLEABLE_76_INDEX_2 = 2;
    public static final int STYLEABLE_108_INDEX_1 = 1;
    public static final int STYLEABLE_118_INDEX_6 = 6;
    public static final int STYLEABLE_120_INDEX_42 = 42;
    public static final int STYLEABLE_26_INDEX_7 = 7;
    public static final int STYLEABLE_30_INDEX_2 = 2;
    public static final int STYLEABLE_45_INDEX_7 = 7;
    public static final int STYLEABLE_68_INDEX_14 = 14;
    public static final int STYLEABLE_108_INDEX_2 = 2;
    public static final int STYLEABLE_118_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_43 = 43;
    public static final int STYLEABLE_26_INDEX_8 = 8;
    public static final int STYLEABLE_45_INDEX_8 = 8;
    public static final int STYLEABLE_68_INDEX_15 = 15;
    /**
     * Reads STYLEABLE_77[0], which is 16842804; the same id is at position 0 of STYLEABLE_16,
     * STYLEABLE_17, STYLEABLE_26, STYLEABLE_121 and STYLEABLE_123 as well.
     */
    public static final int STYLEABLE_77_INDEX_0 = 0;
    public static final int STYLEABLE_108_INDEX_3 = 3;
    public static final int STYLEABLE_118_INDEX_8 = 8;
    public static final int STYLEABLE_120_INDEX_44 = 44;
    /**
     * STYLEABLE_1 holds 29 ids at indices 0 to 28, and no INDEX constant in this class refers to
     * it. An array field is not a constant variable, unlike the int constants: callers load this
     * one array object at run time. The final modifier fixes only the reference, so an assignment
     * to one of its elements is seen by every reader.
     */
    public static final int[] STYLEABLE_1 = new int[] {
        2130968665,
        2130968672,
        2130968673,
        2130968878,
        2130968879,
        2130968880,
        2130968881,
        2130968882,
        2130968883,
        2130968928,
        2130968960,
        2130968961,
        2130968992,
        2130969101,
        2130969108,
        2130969116,
        2130969117,
        2130969120,
        2130969145,
        2130969174,
        2130969306,
        2130969417,
        2130969482,
        2130969504,
        2130969505,
        2130969694,
        2130969698,
        2130969823,
        2130969835
    };
    /**
     * A one-entry array holding 16842931; the same id is at position 0 of STYLEABLE_40 and
     * STYLEABLE_62.
     */
    public static final int[] STYLEABLE_2 = new int[] {
        16842931
    };
    /**
     * A one-entry array holding 16843071, which is also STYLEABLE_25[0], STYLEABLE_120[3] and
     * STYLEABLE_123[3].
     */
    public static final int[] STYLEABLE_3 = new int[] {
        16843071
    };
    /**
     * An empty array: its length is 0, so a loop over it runs zero times and reading any index,
     * even 0, throws ArrayIndexOutOfBoundsException. No INDEX constant refers to it.
     */
    public static final int[] STYLEABLE_4 = new int[] { };
    /**
     * Five of its six ids also occur in STYLEABLE_1. They sit at positions 0, 1, 13, 26 and 28
     * there and at positions 0, 1, 3, 4 and 5 here, and only 2130968816 is not in STYLEABLE_1. So
     * a position carries over between the two arrays only for the first two entries.
     */
    public static final int[] STYLEABLE_5 = new int[] {
        2130968665,
        2130968672,
        2130968816,
        2130969101,
        2130969698,
        2130969835
    };
    public static final int[] STYLEABLE_6 = new int[] {
        2130969021,
        2130969152
    };
    public static final int[] STYLEABLE_7 = new int[] {
        16842994,
        2130968726,
        2130968727,
        2130969294,
        2130969295,
        2130969413,
        2130969627,
        2130969639
    };
    /**
     * STYLEABLE_8 and STYLEABLE_111 hold the same six ids in the same order. A position therefore
     * reads the same id in either, but they are distinct arrays whose contents stay independent.
     */
    public static final int[] STYLEABLE_8 = new int[] {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };
    /**
     * 16843161 sits at position 1 here, but at position 0 of STYLEABLE_10 and STYLEABLE_112.
     */
    public static final int[] STYLEABLE_9 = new int[] {
        16842960,
        16843161
    };
    public static final int[] STYLEABLE_10 = new int[] {
        16843161,
        16843849,
        16843850,
        16843851
    };
    public static final int[] STYLEABLE_11 = new int[] {
        16842964,
        16843919,
        16844096,
        2130968992,
        2130969022,
        2130969284,
        2130969285,
        2130969682
    };
    public static final int[] STYLEABLE_12 = new int[] {
        2130969675,
        2130969676,
        2130969679,
        2130969680
    };
    public static final int[] STYLEABLE_13 = new int[] {
        2130969280,
        2130969281
    };
    public static final int[] STYLEABLE_14 = new int[] {
        16843033,
        2130969666,
        2130969821,
        2130969822
    };
    public static final int[] STYLEABLE_15 = new int[] {
        16843074,
        2130969815,
        2130969816,
        2130969817
    };
    public static final int[] STYLEABLE_16 = new int[] {
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667
    };
    public static final int[] STYLEABLE_17 = new int[] {
        16842804,
        2130968658,
        2130968659,
        2130968660,
        2130968661,
        2130968662,
        2130968974,
        2130968975,
        2130968976,
        2130968977,
        2130968979,
        2130968980,
        2130968981,
        2130968982,
        2130968995,
        2130969055,
        2130969078,
        2130969087,
        2130969199,
        2130969287,
        2130969749,
        2130969783
    };
    /**
     * The largest table in this class, with 127 ids at indices 0 to 126; no INDEX constant names
     * any of its positions.
     */
    public static final int[] STYLEABLE_18 = new int[] {
        16842839,
        16842926,
        2130968580,
        2130968581,
        2130968582,
        2130968583,
        2130968584,
        2130968585,
        2130968586,
        2130968587,
        2130968588,
        2130968589,
        2130968590,
        2130968591,
        2130968592,
        2130968594,
        2130968595,
        2130968596,
        2130968597,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968603,
        2130968604,
        2130968605,
        2130968606,
        2130968607,
        2130968608,
        2130968609,
        2130968610,
        2130968611,
        2130968612,
        2130968619,
        2130968627,
        2130968628,
        2130968629,
        2130968630,
        2130968657,
        2130968701,
        2130968719,
        2130968720,
        2130968721,
        2130968722,
        2130968723,
        2130968729,
        2130968730,
        2130968764,
        2130968773,
        2130968824,
        2130968825,
        2130968826,
        2130968827,
        2130968828,
        2130968829,
        2130968831,
        2130968839,
        2130968840,
        2130968847,
        2130968894,
        2130968950,
        2130968955,
        2130968956,
        2130968962,
        2130968964,
        2130968984,
        2130968985,
        2130968988,
        2130968989,
        2130968991,
        2130969116,
        2130969134,
        2130969290,
        2130969291,
        2130969292,
        2130969293,
        2130969296,
        2130969297,
        2130969298,
        2130969299,
        2130969300,
        2130969301,
        2130969302,
        2130969303,
        2130969304,
        2130969451,
        2130969452,
        2130969453,
        2130969481,
        2130969483,
        2130969515,
        2130969518,
        2130969519,
        2130969520,
        2130969563,
        2130969573,
        2130969575,
        2130969576,
        2130969652,
        2130969653,
        2130969713,
        2130969760,
        2130969762,
        2130969763,
        2130969764,
        2130969766,
        2130969767,
        2130969768,
        2130969769,
        2130969777,
        2130969778,
        2130969838,
        2130969839,
        2130969840,
        2130969841,
        2130969895,
        2130969914,
        2130969915,
        2130969916,
        2130969917,
        2130969918,
        2130969919,
        2130969920,
        2130969921,
        2130969922,
        2130969923
    };
    /**
     * Seven ids, each named by one of STYLEABLE_19_INDEX_0 to STYLEABLE_19_INDEX_6;
     * STYLEABLE_19_INDEX_6, for example, reads the last entry, 2130969893.
     */
    public static final int[] STYLEABLE_19 = new int[] {
        2130968666,
        2130968676,
        2130968678,
        2130969118,
        2130969359,
        2130969426,
        2130969893
    };
    /**
     * Nine ids at indices 0 to 8; STYLEABLE_20_INDEX_8 reads the last one, 2130969854.
     */
    public static final int[] STYLEABLE_20 = new int[] {
        16843065,
        2130969106,
        2130969147,
        2130969372,
        2130969618,
        2130969620,
        2130969849,
        2130969852,
        2130969854
    };
    public static final int[] STYLEABLE_21 = new int[] {
        2130968674,
        2130968992,
        2130969034,
        2130969035,
        2130969036,
        2130969037,
        2130969038,
        2130969109,
        2130969443,
        2130969445,
        2130969446
    };
    public static final int[] STYLEABLE_22 = new int[] {
        2130969169
    };
    /**
     * Eighteen ids. Positions 12 to 15 repeat all of STYLEABLE_54 in order (2130969443,
     * 2130969445, 2130969446, 2130969449), so STYLEABLE_23_INDEX_12 to STYLEABLE_23_INDEX_15 reach
     * the same ids as positions 0 to 3 of STYLEABLE_54.
     */
    public static final int[] STYLEABLE_23 = new int[] {
        16843039,
        16843840,
        2130968674,
        2130968688,
        2130968689,
        2130968690,
        2130968691,
        2130968692,
        2130968694,
        2130968695,
        2130968696,
        2130969094,
        2130969443,
        2130969445,
        2130969446,
        2130969449,
        2130969591,
        2130969594
    };
    public static final int[] STYLEABLE_24 = new int[] {
        2130968636
    };
    /**
     * Thirteen ids. Positions 8 to 12 hold 2130968884, 2130968885, 2130968887, 2130968888 and
     * 2130968890, which STYLEABLE_105 holds at positions 0, 1, 3, 4 and 6.
     */
    public static final int[] STYLEABLE_25 = new int[] {
        16843071,
        16843072,
        2130968741,
        2130968742,
        2130968743,
        2130968745,
        2130968746,
        2130968747,
        2130968884,
        2130968885,
        2130968887,
        2130968888,
        2130968890
    };
    /**
     * Forty-two ids at indices 0 to 41, rising strictly from first to last. Its constants cover
     * every position except 38, which holds 2130969594; STYLEABLE_26_INDEX_41 reads the last id,
     * 2130969788.
     */
    public static final int[] STYLEABLE_26 = new int[] {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968767,
        2130968768,
        2130968771,
        2130968772,
        2130968774,
        2130968775,
        2130968776,
        2130968778,
        2130968779,
        2130968780,
        2130968781,
        2130968782,
        2130968783,
        2130968784,
        2130968789,
        2130968790,
        2130968791,
        2130968793,
        2130968809,
        2130968810,
        2130968811,
        2130968812,
        2130968813,
        2130968814,
        2130968815,
        2130969007,
        2130969107,
        2130969121,
        2130969126,
        2130969539,
        2130969591,
        2130969594,
        2130969623,
        2130969779,
        2130969788
    };
    public static final int[] STYLEABLE_27 = new int[] {
        2130968766,
        2130968785,
        2130968786,
        2130968787,
        2130969584,
        2130969640,
        2130969642
    };
    public static final int[] STYLEABLE_28 = new int[] {
        2130969148,
        2130969150,
        2130969151
    };
    public static final int[] STYLEABLE_29 = new int[] {
        2130968805,
        2130968808
    };
    public static final int[] STYLEABLE_30 = new int[] {
        2130968806,
        2130969351,
        2130969586
    };
    /**
     * Twenty ids, each named by one of STYLEABLE_31_INDEX_0 to STYLEABLE_31_INDEX_19. Positions 3
     * to 9 hold the consecutive ids 2130969024 to 2130969030, so for those constants the id is
     * 2130969021 plus the position; STYLEABLE_31_INDEX_5, for example, reads 2130969026.
     */
    public static final int[] STYLEABLE_31 = new int[] {
        2130968820,
        2130968821,
        2130968892,
        2130969024,
        2130969025,
        2130969026,
        2130969027,
        2130969028,
        2130969029,
        2130969030,
        2130969033,
        2130969089,
        2130969362,
        2130969551,
        2130969553,
        2130969683,
        2130969823,
        2130969825,
        2130969826,
        2130969837
    };
    public static final int[] STYLEABLE_32 = new int[] {
        2130969211,
        2130969212
    };
    public static final int[] STYLEABLE_33 = new int[] {
        16843173,
        16843551,
        16844359,
        2130968637,
        2130969195
    };
    public static final int[] STYLEABLE_34 = new int[] {
        16843015,
        2130968724,
        2130968731,
        2130968732
    };
    /**
     * 123 ids at indices 0 to 122, with no INDEX constant. The run that starts at 2130969216 also
     * appears in STYLEABLE_36, STYLEABLE_38 and STYLEABLE_60, but it begins at position 54 here,
     * 56 in STYLEABLE_36, 58 in STYLEABLE_38 and 15 in STYLEABLE_60, so positions do not carry
     * over between these arrays.
     */
    public static final int[] STYLEABLE_35 = new int[] {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968643,
        2130968644,
        2130968683,
        2130968684,
        2130968685,
        2130968759,
        2130968873,
        2130968874,
        2130968973,
        2130969058,
        2130969059,
        2130969060,
        2130969061,
        2130969062,
        2130969063,
        2130969064,
        2130969065,
        2130969066,
        2130969067,
        2130969068,
        2130969069,
        2130969070,
        2130969072,
        2130969073,
        2130969074,
        2130969075,
        2130969076,
        2130969216,
        2130969217,
        2130969218,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969225,
        2130969226,
        2130969227,
        2130969228,
        2130969229,
        2130969230,
        2130969231,
        2130969232,
        2130969233,
        2130969234,
        2130969235,
        2130969236,
        2130969237,
        2130969238,
        2130969239,
        2130969240,
        2130969241,
        2130969242,
        2130969243,
        2130969244,
        2130969245,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969250,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969271,
        2130969275,
        2130969282,
        2130969407,
        2130969408,
        2130969461,
        2130969470,
        2130969479,
        2130969508,
        2130969509,
        2130969510,
        2130969858,
        2130969860,
        2130969862,
        2130969900
    };
    public static final int[] STYLEABLE_36 = new int[] {
        16842948,
        16842965,
        16842966,
        16842967,
        16842968,
        16842969,
        16842972,
        16842996,
        16842997,
        16842998,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843699,
        16843700,
        16843701,
        16843702,
        16843840,
        16844091,
        16844092,
        2130968683,
        2130968684,
        2130968685,
        2130968759,
        2130968797,
        2130968798,
        2130968799,
        2130968800,
        2130968801,
        2130968870,
        2130968873,
        2130968874,
        2130969058,
        2130969059,
        2130969060,
        2130969061,
        2130969062,
        2130969063,
        2130969064,
        2130969065,
        2130969066,
        2130969067,
        2130969068,
        2130969069,
        2130969070,
        2130969072,
        2130969073,
        2130969074,
        2130969075,
        2130969076,
        2130969205,
        2130969216,
        2130969217,
        2130969218,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969225,
        2130969226,
        2130969227,
        2130969228,
        2130969229,
        2130969230,
        2130969231,
        2130969232,
        2130969233,
        2130969234,
        2130969235,
        2130969236,
        2130969237,
        2130969238,
        2130969239,
        2130969240,
        2130969241,
        2130969242,
        2130969243,
        2130969244,
        2130969245,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969250,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969271,
        2130969275,
        2130969276,
        2130969282
    };
    public static final int[] STYLEABLE_37 = new int[] {
        2130968876,
        2130969475
    };
    public static final int[] STYLEABLE_38 = new int[] {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843189,
        16843190,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968643,
        2130968644,
        2130968683,
        2130968684,
        2130968685,
        2130968759,
        2130968869,
        2130968873,
        2130968874,
        2130968949,
        2130968973,
        2130969058,
        2130969059,
        2130969060,
        2130969061,
        2130969062,
        2130969063,
        2130969064,
        2130969065,
        2130969066,
        2130969067,
        2130969068,
        2130969069,
        2130969070,
        2130969072,
        2130969073,
        2130969074,
        2130969075,
        2130969076,
        2130969216,
        2130969217,
        2130969218,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969225,
        2130969226,
        2130969227,
        2130969228,
        2130969229,
        2130969230,
        2130969231,
        2130969232,
        2130969233,
        2130969235,
        2130969236,
        2130969237,
        2130969238,
        2130969239,
        2130969240,
        2130969241,
        2130969242,
        2130969243,
        2130969244,
        2130969245,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969250,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969271,
        2130969275,
        2130969282,
        2130969407,
        2130969408,
        2130969461,
        2130969470,
        2130969479,
        2130969510,
        2130969860,
        2130969862
    };
    public static final int[] STYLEABLE_39 = new int[] {
        2130969194,
        2130969681
    };
    public static final int[] STYLEABLE_40 = new int[] {
        16842931,
        2130969208,
        2130969209,
        2130969210,
        2130969262,
        2130969273,
        2130969274
    };
    public static final int[] STYLEABLE_41 = new int[] {
        2130968655,
        2130968922,
        2130968923,
        2130968924,
        2130968925,
        2130968926,
        2130968927,
        2130968929,
        2130968930,
        2130968931,
        2130969369
    };
    public static final int[] STYLEABLE_42 = new int[] {
        2130968652,
        2130968653,
        2130968680,
        2130968823,
        2130968978,
        2130969093,
        2130969651,
        2130969795
    };
    public static final int[] STYLEABLE_43 = new int[] {
        2130968819,
        2130968992,
        2130969031,
        2130969107,
        2130969623,
        2130969637
    };
    public static final int[] STYLEABLE_44 = new int[] {
        2130968686,
        2130968687
    };
    /**
     * Seventeen ids that rise strictly from first to last; STYLEABLE_45_INDEX_16 reads the last,
     * 2130969881.
     */
    public static final int[] STYLEABLE_45 = new int[] {
        16842766,
        2130968674,
        2130968675,
        2130968700,
        2130968992,
        2130969007,
        2130969039,
        2130969040,
        2130969107,
        2130969119,
        2130969361,
        2130969500,
        2130969539,
        2130969591,
        2130969594,
        2130969623,
        2130969881
    };
    public static final int[] STYLEABLE_46 = new int[] {
        2130968686
    };
    public static final int[] STYLEABLE_47 = new int[] {
        2130969183,
        2130969288
    };
    public static final int[] STYLEABLE_48 = new int[] {
        2130969079,
        2130969080,
        2130969081,
        2130969082,
        2130969083,
        2130969084,
        2130969085
    };
    public static final int[] STYLEABLE_49 = new int[] {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969077,
        2130969086,
        2130969087,
        2130969088,
        2130969868
    };
    public static final int[] STYLEABLE_50 = new int[] {
        16843017,
        16843264,
        2130969090
    };
    public static final int[] STYLEABLE_51 = new int[] {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };
    public static final int[] STYLEABLE_52 = new int[] {
        16843173,
        16844052
    };
    public static final int[] STYLEABLE_53 = new int[] {
        2130968639,
        2130968697,
        2130968717,
        2130968893,
        2130968916,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969441,
        2130969541,
        2130969542,
        2130969545,
        2130969902
    };
    /**
     * Four ids, repeated in order by STYLEABLE_23 at positions 12 to 15. STYLEABLE_21 holds the
     * first three of them at positions 8 to 10.
     */
    public static final int[] STYLEABLE_54 = new int[] {
        2130969443,
        2130969445,
        2130969446,
        2130969449
    };
    /**
     * Nineteen ids. Entries 1 to 11 here are entries 0 to 10 of STYLEABLE_124, so a position k
     * from 1 to 11 in this array matches position k minus 1 there; 16843770, for example, is at 10
     * here and 9 there.
     */
    public static final int[] STYLEABLE_55 = new int[] {
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968921,
        2130969092,
        2130969407,
        2130969409,
        2130969858,
        2130969860,
        2130969862
    };
    /**
     * STYLEABLE_56 and STYLEABLE_58 both have 21 entries and agree at positions 0 to 15. From
     * position 16 on, this array holds 2130969904 to 2130969908 and STYLEABLE_58 holds 2130969903
     * to 2130969907, so each shared id sits one position later there; 2130969904, for example, is
     * at 16 here and 17 there.
     */
    public static final int[] STYLEABLE_56 = new int[] {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968921,
        2130969092,
        2130969407,
        2130969409,
        2130969860,
        2130969862,
        2130969904,
        2130969905,
        2130969906,
        2130969907,
        2130969908
    };
    public static final int[] STYLEABLE_57 = new int[] {
        2130968921,
        2130968973,
        2130969092,
        2130969192,
        2130969409,
        2130969461,
        2130969464,
        2130969465,
        2130969466,
        2130969467,
        2130969644,
        2130969860
    };
    public static final int[] STYLEABLE_58 = new int[] {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968921,
        2130969092,
        2130969407,
        2130969409,
        2130969860,
        2130969862,
        2130969903,
        2130969904,
        2130969905,
        2130969906,
        2130969907
    };
    public static final int[] STYLEABLE_59 = new int[] {
        2130969092,
        2130969409,
        2130969410,
        2130969411,
        2130969428,
        2130969430,
        2130969431,
        2130969864,
        2130969865,
        2130969866,
        2130969897,
        2130969898,
        2130969899
    };
    public static final int[] STYLEABLE_60 = new int[] {
        16842948,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843701,
        16843702,
        2130968683,
        2130968684,
        2130968685,
        2130968759,
        2130968873,
        2130968874,
        2130969216,
        2130969217,
        2130969218,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969225,
        2130969226,
        2130969227,
        2130969228,
        2130969229,
        2130969230,
        2130969231,
        2130969232,
        2130969233,
        2130969234,
        2130969235,
        2130969236,
        2130969237,
        2130969238,
        2130969239,
        2130969240,
        2130969241,
        2130969242,
        2130969243,
        2130969244,
        2130969245,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969271,
        2130969275,
        2130969282,
        2130969360,
        2130969364,
        2130969371,
        2130969375
    };
    public static final int[] STYLEABLE_61 = new int[] {
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130968961,
        2130968963,
        2130969365,
        2130969621
    };
    public static final int[] STYLEABLE_62 = new int[] {
        16842931,
        16842996,
        16842997,
        16843137
    };
    public static final int[] STYLEABLE_63 = new int[] {
        2130969144,
        2130969149
    };
    public static final int[] STYLEABLE_64 = new int[] {
        16843436,
        16843437
    };
    public static final int[] STYLEABLE_65 = new int[] {
        2130968667,
        2130968668,
        2130968669,
        2130968670
    };
    public static final int[] STYLEABLE_66 = new int[] {
        2130969328,
        2130969329,
        2130969330,
        2130969331,
        2130969332
    };
    public static final int[] STYLEABLE_67 = new int[] {
        16843296
    };
    /**
     * Twenty-one ids that rise strictly. The STYLEABLE_68 constants cover positions 0 to 16, 19
     * and 20, so 2130969591 and 2130969594 at positions 17 and 18 have no name.
     */
    public static final int[] STYLEABLE_68 = new int[] {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968674,
        2130968675,
        2130968902,
        2130968992,
        2130969120,
        2130969122,
        2130969123,
        2130969124,
        2130969127,
        2130969128,
        2130969539,
        2130969591,
        2130969594,
        2130969685,
        2130969686
    };
    public static final int[] STYLEABLE_69 = new int[] {
        2130968765,
        2130969584,
        2130969642
    };
    public static final int[] STYLEABLE_70 = new int[] {
        16843277,
        2130968932,
        2130968933,
        2130968934,
        2130968936,
        2130969423,
        2130969517,
        2130969928,
        2130969929,
        2130969930
    };
    public static final int[] STYLEABLE_71 = new int[] {
        16843191,
        16843192,
        16843193,
        16843194,
        2130969167,
        2130969176,
        2130969177,
        2130969184,
        2130969185,
        2130969189
    };
    public static final int[] STYLEABLE_72 = new int[] {
        16843237,
        2130968744,
        2130968767,
        2130968769,
        2130968770,
        2130968771,
        2130969539,
        2130969591,
        2130969594,
        2130969677,
        2130969685,
        2130969686
    };
    /**
     * Holds the same two ids as STYLEABLE_74. Its last id, 2130969883, is also the only entry of
     * STYLEABLE_115, where it sits at position 0 rather than 1.
     */
    public static final int[] STYLEABLE_73 = new int[] {
        2130968731,
        2130969883
    };
    public static final int[] STYLEABLE_74 = new int[] {
        2130968731,
        2130969883
    };
    public static final int[] STYLEABLE_75 = new int[] {
        2130969591,
        2130969594
    };
    /**
     * Three ids. STYLEABLE_77 differs only at position 0, so positions 1 and 2 read 16844159 and
     * 2130969287 in both arrays.
     */
    public static final int[] STYLEABLE_76 = new int[] {
        16843958,
        16844159,
        2130969287
    };
    public static final int[] STYLEABLE_77 = new int[] {
        16842804,
        16844159,
        2130969287
    };
    public static final int[] STYLEABLE_78 = new int[] {
        2130968807,
        2130969193
    };
    public static final int[] STYLEABLE_79 = new int[] {
        2130969416,
        2130969695,
        2130969824
    };
    public static final int[] STYLEABLE_80 = new int[] {
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232
    };
    public static final int[] STYLEABLE_81 = new int[] {
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130968593,
        2130968613,
        2130968615,
        2130968638,
        2130968877,
        2130969127,
        2130969128,
        2130969427,
        2130969619,
        2130969843
    };
    public static final int[] STYLEABLE_82 = new int[] {
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130969499,
        2130969691
    };
    public static final int[] STYLEABLE_83 = new int[] {
        2130969377,
        2130969378,
        2130969379,
        2130969380,
        2130969381,
        2130969382
    };
    public static final int[] STYLEABLE_84 = new int[] {
        2130968643,
        2130968644,
        2130968973,
        2130969406,
        2130969408,
        2130969461,
        2130969508,
        2130969509,
        2130969510,
        2130969860
    };
    public static final int[] STYLEABLE_85 = new int[] {
        2130969429,
        2130969432
    };
    public static final int[] STYLEABLE_86 = new int[] {
        2130968650,
        2130968920,
        2130969205,
        2130969384,
        2130969407,
        2130969624
    };
    public static final int[] STYLEABLE_87 = new int[] {
        2130968938,
        2130969206
    };
    public static final int[] STYLEABLE_88 = new int[] {
        2130969745,
        2130969746,
        2130969747
    };
    public static final int[] STYLEABLE_89 = new int[] {
        2130968674,
        2130968992,
        2130969166,
        2130969171,
        2130969172,
        2130969175,
        2130969187,
        2130969188,
        2130969189,
        2130969198,
        2130969366
    };
    public static final int[] STYLEABLE_90 = new int[] {
        2130969100,
        2130969367
    };
    public static final int[] STYLEABLE_91 = new int[] {
        16842964,
        16842973,
        16843039,
        2130968992,
        2130969100,
        2130969166,
        2130969168,
        2130969170,
        2130969171,
        2130969172,
        2130969173,
        2130969176,
        2130969177,
        2130969178,
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969186,
        2130969189,
        2130969366,
        2130969591,
        2130969594
    };
    public static final int[] STYLEABLE_92 = new int[] {
        2130968804,
        2130969744
    };
    public static final int[] STYLEABLE_93 = new int[] {
        2130968656,
        2130968970,
        2130968971,
        2130968972,
        2130969286,
        2130969356,
        2130969363,
        2130969412,
        2130969421,
        2130969434,
        2130969540,
        2130969660,
        2130969661,
        2130969662,
        2130969663,
        2130969664,
        2130969844,
        2130969845,
        2130969846
    };
    public static final int[] STYLEABLE_94 = new int[] {
        16843126,
        16843465,
        2130969440
    };
    public static final int[] STYLEABLE_95 = new int[] {
        2130969674
    };
    public static final int[] STYLEABLE_96 = new int[] {
        16842972,
        16843551,
        2130969250,
        2130969407,
        2130969900
    };
    public static final int[] STYLEABLE_97 = new int[] {
        2130969351
    };
    public static final int[] STYLEABLE_98 = new int[] {
        2130969373,
        2130969891
    };
    public static final int[] STYLEABLE_99 = new int[] {
        2130969442,
        2130969448
    };
    public static final int[] STYLEABLE_100 = new int[] {
        16842948,
        16842987,
        16842993,
        2130969042,
        2130969043,
        2130969044,
        2130969045,
        2130969046,
        2130969207,
        2130969538,
        2130969650,
        2130969667
    };
    public static final int[] STYLEABLE_101 = new int[] {
        2130969156
    };
    public static final int[] STYLEABLE_102 = new int[] {
        2130968693
    };
    public static final int[] STYLEABLE_103 = new int[] {
        16842970,
        16843039,
        16843296,
        16843364,
        2130968809,
        2130968865,
        2130968942,
        2130969095,
        2130969129,
        2130969204,
        2130969511,
        2130969512,
        2130969560,
        2130969561,
        2130969692,
        2130969702,
        2130969901
    };
    public static final int[] STYLEABLE_104 = new int[] {
        2130968897,
        2130968898,
        2130968899,
        2130968900,
        2130968901,
        2130968903,
        2130968904,
        2130968905,
        2130968906,
        2130968907
    };
    public static final int[] STYLEABLE_105 = new int[] {
        2130968884,
        2130968885,
        2130968886,
        2130968887,
        2130968888,
        2130968889,
        2130968890,
        2130969591,
        2130969594,
        2130969685,
        2130969686
    };
    public static final int[] STYLEABLE_106 = new int[] {
        16842766,
        16842788,
        16843078,
        16843486,
        16843487,
        2130969098,
        2130969099,
        2130969196,
        2130969197,
        2130969796,
        2130969798,
        2130969801,
        2130969807,
        2130969808,
        2130969812,
        2130969813,
        2130969814,
        2130969818,
        2130969849,
        2130969850,
        2130969851,
        2130969853
    };
    public static final int[] STYLEABLE_107 = new int[] {
        2130969646,
        2130969647,
        2130969648
    };
    public static final int[] STYLEABLE_108 = new int[] {
        16843039,
        2130968614,
        2130968645,
        2130968671,
        2130968674,
        2130968675,
        2130968992,
        2130969357
    };
    public static final int[] STYLEABLE_109 = new int[] {
        16842930,
        16843126,
        16843131,
        16843362,
        2130969482
    };
    public static final int[] STYLEABLE_110 = new int[] {
        16842960,
        2130968875
    };
    /**
     * Holds the same six ids, in the same order, as STYLEABLE_8; no INDEX constant refers to
     * either array.
     */
    public static final int[] STYLEABLE_111 = new int[] {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };
    public static final int[] STYLEABLE_112 = new int[] {
        16843161
    };
    public static final int[] STYLEABLE_113 = new int[] {
        2130968943
    };
    public static final int[] STYLEABLE_114 = new int[] {
        16843044,
        16843045,
        16843074,
        2130969626,
        2130969659,
        2130969709,
        2130969710,
        2130969714,
        2130969809,
        2130969810,
        2130969811,
        2130969848,
        2130969855,
        2130969856
    };
    public static final int[] STYLEABLE_115 = new int[] {
        2130969883
    };
    public static final int[] STYLEABLE_116 = new int[] {
        16842754,
        16842994,
        16843087
    };
    public static final int[] STYLEABLE_117 = new int[] {
        2130969717,
        2130969718,
        2130969719,
        2130969720,
        2130969721,
        2130969722,
        2130969723,
        2130969724,
        2130969725,
        2130969726,
        2130969727,
        2130969728,
        2130969729,
        2130969730,
        2130969731,
        2130969732,
        2130969733,
        2130969734,
        2130969735,
        2130969736,
        2130969737,
        2130969738,
        2130969739,
        2130969741,
        2130969742,
        2130969743
    };
    /**
     * Sixteen ids; the first twelve end with 16844165 at position 11. The last four, 2130969078,
     * 2130969087, 2130969749 and 2130969783, all appear in STYLEABLE_17 as well, at positions 16,
     * 17, 20 and 21 there.
     */
    public static final int[] STYLEABLE_118 = new int[] {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969078,
        2130969087,
        2130969749,
        2130969783
    };
    public static final int[] STYLEABLE_119 = new int[] {
        2130969781
    };
    /**
     * Sixty-five ids that rise strictly. As with STYLEABLE_26, a binary search for an id returns
     * the position its constant holds, for example 45 for 2130969457.
     */
    public static final int[] STYLEABLE_120 = new int[] {
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        2130968706,
        2130968707,
        2130968708,
        2130968709,
        2130968710,
        2130968711,
        2130968712,
        2130968713,
        2130968714,
        2130968715,
        2130968716,
        2130968910,
        2130968911,
        2130968912,
        2130968913,
        2130968914,
        2130968915,
        2130968999,
        2130969000,
        2130969001,
        2130969002,
        2130969003,
        2130969004,
        2130969010,
        2130969011,
        2130969012,
        2130969013,
        2130969014,
        2130969015,
        2130969016,
        2130969023,
        2130969102,
        2130969103,
        2130969104,
        2130969105,
        2130969112,
        2130969113,
        2130969114,
        2130969115,
        2130969456,
        2130969457,
        2130969458,
        2130969459,
        2130969460,
        2130969472,
        2130969473,
        2130969474,
        2130969496,
        2130969497,
        2130969498,
        2130969591,
        2130969594,
        2130969669,
        2130969670,
        2130969671,
        2130969672,
        2130969673,
        2130969699,
        2130969700,
        2130969701
    };
    public static final int[] STYLEABLE_121 = new int[] {
        16842804,
        2130969005,
        2130969006
    };
    /**
     * Thirty ids. Positions 5 to 10 hold 2130968878 to 2130968883, the same six ids that
     * STYLEABLE_1 holds at positions 3 to 8, so each of them sits two positions later here.
     */
    public static final int[] STYLEABLE_122 = new int[] {
        16842927,
        16843072,
        2130968725,
        2130968817,
        2130968818,
        2130968878,
        2130968879,
        2130968880,
        2130968881,
        2130968882,
        2130968883,
        2130969306,
        2130969307,
        2130969358,
        2130969366,
        2130969414,
        2130969415,
        2130969482,
        2130969694,
        2130969696,
        2130969697,
        2130969823,
        2130969827,
        2130969828,
        2130969829,
        2130969830,
        2130969831,
        2130969832,
        2130969833,
        2130969834
    };
    public static final int[] STYLEABLE_123 = new int[] {
        16842804,
        16842965,
        16842998,
        16843071,
        16843072,
        16843087,
        2130968674
    };
    public static final int[] STYLEABLE_124 = new int[] {
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130969858
    };
    public static final int[] STYLEABLE_125 = new int[] {
        16842960,
        2130968663,
        2130968871,
        2130968872,
        2130968987,
        2130969206,
        2130969404,
        2130969461,
        2130969668,
        2130969859,
        2130969861
    };
    public static final int[] STYLEABLE_126 = new int[] {
        2130968875,
        2130969532,
        2130969533,
        2130969534,
        2130969535
    };
    public static final int[] STYLEABLE_127 = new int[] {
        16842752,
        16842970,
        2130969444,
        2130969447,
        2130969793
    };
    public static final int[] STYLEABLE_128 = new int[] {
        16842964,
        2130968674,
        2130968675
    };
    public static final int[] STYLEABLE_129 = new int[] {
        16842948
    };
    /**
     * The last table: three ids at indices 0 to 2, none of them named by an INDEX constant. Its
     * first id, 16842960, is also position 0 of STYLEABLE_9, STYLEABLE_110 and STYLEABLE_125.
     */
    public static final int[] STYLEABLE_130 = new int[] {
        16842960,
        16842994,
        16842995
    };
}
