/*
 * Runs one fixed sequence of bitwise gates over the words of a shared BitsliceState, which is how
 * it meets the BlockTransform contract; it neither reads nor writes the byte arrays. The
 * constructor binds one state object, and each transform call rewrites many of that object's words
 * in place. Successive calls, and any other holder of the same state, therefore see the combined
 * effect of every run. Only XOR, AND, AND-NOT and OR appear, with no shifts, constants or
 * arithmetic, so each bit position of every word is computed independently of the others. Many
 * fields act as both input and scratch, so the order of statements is part of the result.
 */
package unnamed;

/**
 * One instance stays bound to one state for its whole life, because the reference is final and no
 * setter exists.
 */
final class BitsliceRoundFunction implements BlockTransform {
    /**
     * The reference never changes, but the object behind it is mutable, and every result of
     * transform is left in its fields rather than in the output array.
     */
    private final BitsliceState state;

    /**
     * Keeps the given state object rather than a copy. Every transform call mutates that object,
     * and anyone else holding it sees the change.
     */
    BitsliceRoundFunction(BitsliceState state) {
        // A null state is accepted here without complaint; the first transform call would then
        // throw NullPointerException when it reads state.w1.
        this.state = state;
    }

    // Updates the shared bitsliced state words in place; the byte arrays are not read.
    @Override
    public final void transform(byte[] in, byte[] out) {
        // The method takes no lock and works on plain fields, so callers sharing a state must
        // order calls themselves. A second call starts from the words the first call left behind,
        // because, for example, this statement reads w1 as it stood on entry. Since in and out are
        // never dereferenced, null or short arrays raise nothing. Tracing one bit lane through the
        // first three statements with w1=1, w2=1, w3=1, w4=0 gives w1=0, then 1 AND NOT 0 = 1,
        // then 0 XOR 1 = 1.
        state.w1 = state.w2 ^ state.w1;
        state.w1 = state.w3 & ~state.w1;
        state.w1 = state.w4 ^ state.w1;
        // The w1 chain is folded into w5 here, and every later statement that reads w5 sees this
        // value; w5 is not assigned again. For one lane, w1=1 and w5=1 give w5=0.
        state.w5 = state.w1 ^ state.w5;
        state.w1 = state.w6 | state.w5;
        // w4 holds w7 OR w5 only until the w11 and w16 steps below have used it. After that w4 is
        // rewritten to w9 AND w5, so moving that rewrite above the w16 step would change w16.
        state.w4 = state.w7 | state.w5;
        state.w2 = state.w5 & state.w7;
        state.w8 = state.w9 & state.w2;
        // w10 is the XOR of w7 and the new w5, and it feeds the w11, w12, w13 and w14 steps before
        // being overwritten later with w9 AND w5. For the lane w7=1, w5=0, w10 is 1.
        state.w10 = state.w7 ^ state.w5;
        state.w11 = state.w9 & ~state.w10;
        state.w11 = state.w4 ^ state.w11;
        // w12 = w10 XOR (w9 AND w10) reduces to w10 AND NOT w9. For example, w9=0 and w10=1 give
        // 0, then 1 XOR 0 = 1, while w9=1 gives 1 XOR 1 = 0.
        state.w12 = state.w9 & state.w10;
        state.w12 = state.w10 ^ state.w12;
        state.w13 = state.w9 & ~state.w10;
        state.w14 = state.w10 ^ state.w9;
        state.w15 = state.w9 & ~state.w5;
        state.w16 = state.w9 & state.w5;
        state.w16 = state.w4 ^ state.w16;
        // w4 is reused from here on as w2 XOR (w9 AND w5), which only reads correctly because w2
        // still holds w5 AND w7 at this point. w2 is replaced with w5 AND w6 immediately after.
        state.w4 = state.w9 & state.w5;
        state.w4 = state.w2 ^ state.w4;
        state.w2 = state.w5 & state.w6;
        // w17 starts as w7 AND NOT w5. The w18, w19 and w20 steps use that form, and w17 is then
        // replaced by w9 AND NOT w17 before the w123 block reads it.
        state.w17 = state.w7 & ~state.w5;
        state.w18 = state.w9 & ~state.w17;
        state.w19 = state.w17 | state.w5;
        state.w20 = state.w9 & state.w19;
        state.w20 = state.w17 ^ state.w20;
        // This is the first of many steps of the form field = computed XOR field, where a freshly
        // computed value is merged into the value the field had on entry to the call. w21 is the
        // entry value here.
        state.w21 = state.w19 ^ state.w21;
        state.w19 = state.w9 & state.w19;
        state.w19 = state.w10 ^ state.w19;
        state.w17 = state.w9 & ~state.w17;
        state.w10 = state.w9 & state.w5;
        state.w10 = state.w7 ^ state.w10;
        state.w22 = state.w9 & ~state.w5;
        // w23 marks lanes where w5 is set and w7 is clear; w5=1, w7=0 gives 1. w24 then keeps w5
        // without those lanes, so w5=1, w7=0 gives w24=0.
        state.w23 = state.w5 & ~state.w7;
        state.w24 = state.w5 & ~state.w23;
        state.w18 = state.w24 ^ state.w18;
        // w25 merges w24 into its entry value. Later it is masked by w71 and merged with w17, so
        // this step must come before both.
        state.w25 = state.w24 ^ state.w25;
        state.w24 = state.w9 & ~state.w23;
        state.w24 = state.w23 ^ state.w24;
        state.w22 = state.w23 ^ state.w22;
        state.w26 = state.w9 & ~state.w23;
        state.w26 = state.w5 ^ state.w26;
        state.w27 = state.w9 ^ state.w23;
        // The w42 read here is its entry value. w42 is assigned only once, near the end after w171
        // is finished, so moving that assignment earlier would feed a different w42 into w28 and
        // everything built on it.
        state.w28 = state.w42 ^ state.w28;
        // w29 is built as a chain: AND with w30, XOR w31, AND NOT with w32's entry value, and XOR
        // w33. It is then merged into w34, and w34 into w35.
        state.w29 = state.w28 & state.w30;
        state.w29 = state.w31 ^ state.w29;
        state.w29 = state.w32 & ~state.w29;
        state.w29 = state.w33 ^ state.w29;
        state.w34 = state.w29 ^ state.w34;
        // w35 is finished here. It is later paired with w66 to derive the w63, w51, w64, w65 and
        // w60 masks.
        state.w35 = state.w34 ^ state.w35;
        state.w36 = state.w28 ^ state.w36;
        state.w36 = state.w32 & ~state.w36;
        state.w36 = state.w37 ^ state.w36;
        // w38 is still its entry value here. It is reassigned from w22 much later, after which its
        // readers see the new word.
        state.w36 = state.w36 & ~state.w38;
        state.w39 = state.w28 ^ state.w39;
        state.w40 = state.w39 ^ state.w40;
        state.w36 = state.w40 ^ state.w36;
        // w41 is finished here and used later only as a mask or XOR input, in the w82, w4, w27,
        // w58, w100, w74, w14 and w120 chains.
        state.w41 = state.w36 ^ state.w41;
        // Both w90 and w43 are read as they stood on entry. w43 is replaced later from w99, and
        // w90 twice further on, so these reads depend on running first. The masked w90 is also
        // what the w82 and w139 steps see before w90's next assignment.
        state.w90 = state.w90 & ~state.w43;
        state.w44 = state.w90 ^ state.w44;
        state.w45 = state.w44 ^ state.w45;
        state.w45 = state.w46 & ~state.w45;
        state.w45 = state.w47 ^ state.w45;
        // w48 is produced here and then gates a run of entry values, each masked by w48 and often
        // by w53. w45 is reused right after as w49 XOR w48, since its old value has been consumed.
        state.w48 = state.w45 ^ state.w48;
        state.w45 = state.w49 ^ state.w48;
        state.w50 = state.w48 & ~state.w50;
        state.w51 = state.w48 & state.w51;
        state.w51 = state.w52 ^ state.w51;
        // w53 is still its entry value here and throughout this block. It is reassigned only near
        // the end, where the final w53-based selections take place.
        state.w51 = state.w53 & ~state.w51;
        state.w52 = state.w48 & ~state.w54;
        state.w52 = state.w55 ^ state.w52;
        state.w52 = state.w53 & state.w52;
        state.w55 = state.w48 & state.w56;
        state.w55 = state.w57 ^ state.w55;
        state.w58 = state.w48 & state.w58;
        state.w58 = state.w53 & state.w58;
        state.w58 = state.w50 ^ state.w58;
        // The w59 read here and in the next few OR steps is its entry value. w59 is later replaced
        // by w22 XOR w59, and the closing w164, w120, w161, w103 and w175 steps read that new
        // value.
        state.w58 = state.w59 | state.w58;
        state.w60 = state.w48 & state.w60;
        state.w60 = state.w61 ^ state.w60;
        state.w62 = state.w48 & state.w62;
        state.w62 = state.w53 & ~state.w62;
        state.w63 = state.w48 & ~state.w63;
        state.w63 = state.w49 ^ state.w63;
        state.w63 = state.w53 & ~state.w63;
        state.w63 = state.w60 ^ state.w63;
        state.w63 = state.w59 | state.w63;
        state.w64 = state.w48 & ~state.w64;
        state.w64 = state.w65 ^ state.w64;
        state.w51 = state.w64 ^ state.w51;
        state.w63 = state.w51 ^ state.w63;
        // w66 is finished here. The following steps build masks from w66 and w35. For the lane
        // w66=1, w35=0 they give w63=1, w51=1, w64=1, w65=0 and w60=0.
        state.w66 = state.w63 ^ state.w66;
        // w2 still holds w5 AND w6 from the top, so this clears w66 lanes where both w5 and w6 are
        // set.
        state.w2 = state.w66 & ~state.w2;
        state.w63 = state.w66 & ~state.w35;
        state.w51 = state.w35 | state.w66;
        state.w64 = state.w51 & ~state.w35;
        state.w65 = state.w66 & state.w35;
        state.w60 = state.w35 & ~state.w66;
        state.w67 = state.w48 & state.w67;
        state.w67 = state.w68 ^ state.w67;
        state.w52 = state.w67 ^ state.w52;
        state.w52 = state.w59 | state.w52;
        state.w69 = state.w48 & ~state.w69;
        state.w69 = state.w70 ^ state.w69;
        state.w69 = state.w53 & state.w69;
        state.w69 = state.w55 ^ state.w69;
        state.w52 = state.w69 ^ state.w52;
        // w71 is finished here and is first used to mask w25. It is then used again as an AND or
        // AND-NOT mask throughout the w123-driven block.
        state.w71 = state.w52 ^ state.w71;
        state.w25 = state.w71 & ~state.w25;
        state.w72 = state.w48 & state.w72;
        state.w72 = state.w73 ^ state.w72;
        state.w72 = state.w53 & state.w72;
        state.w72 = state.w45 ^ state.w72;
        state.w74 = state.w48 & ~state.w74;
        state.w74 = state.w75 ^ state.w74;
        state.w76 = state.w48 & ~state.w76;
        state.w76 = state.w77 ^ state.w76;
        state.w76 = state.w53 & ~state.w76;
        state.w76 = state.w74 ^ state.w76;
        state.w76 = state.w76 & ~state.w59;
        state.w76 = state.w72 ^ state.w76;
        // w78 is finished here. w76 is then reset to w78 OR w79, and that value waits until the
        // w21 step later folds into it.
        state.w78 = state.w76 ^ state.w78;
        state.w76 = state.w78 | state.w79;
        // This reads w80's entry value and clears the lanes where w48 is set. The result, after
        // XOR with w61, is folded into w62 and then w58, ending in w81.
        state.w80 = state.w80 & ~state.w48;
        state.w80 = state.w61 ^ state.w80;
        state.w62 = state.w80 ^ state.w62;
        state.w58 = state.w62 ^ state.w58;
        state.w81 = state.w58 ^ state.w81;
        // The w90 used here is the masked value from the early AND-NOT step, not its entry value.
        // w83 is also still its entry value, since it is rewritten only after w152 is built.
        state.w82 = state.w82 & ~state.w90;
        state.w82 = state.w83 & ~state.w82;
        state.w82 = state.w84 ^ state.w82;
        state.w85 = state.w82 ^ state.w85;
        // w86 is the pivot for the long block that follows. Its value stays fixed until w86 is
        // itself replaced by w173 XOR w86, after which the new value matters only to later
        // callers.
        state.w86 = state.w85 ^ state.w86;
        // w85 is built from w86 and w88 and then split on w89. For w85=1, w82 takes 1 when w89=0
        // and 0 when w89=1, while w85 becomes 1 in both cases.
        state.w85 = state.w86 & ~state.w87;
        state.w85 = state.w88 ^ state.w85;
        state.w82 = state.w85 & ~state.w89;
        state.w85 = state.w89 | state.w85;
        // w84 is reused as scratch (w91 XOR w86). It is consumed by the w58 and w92 steps and
        // later overwritten by the w93 path.
        state.w84 = state.w91 ^ state.w86;
        state.w58 = state.w84 & ~state.w89;
        state.w92 = state.w84 ^ state.w92;
        state.w62 = state.w93 ^ state.w86;
        state.w62 = state.w62 & ~state.w89;
        state.w80 = state.w86 & state.w3;
        state.w80 = state.w88 ^ state.w80;
        // This reads w94's entry value before w94 is recomputed from w86 and w3, so moving the
        // later assignment up would change w116.
        state.w94 = state.w94 | state.w86;
        state.w94 = state.w95 ^ state.w94;
        state.w96 = state.w86 | state.w96;
        state.w96 = state.w97 ^ state.w96;
        state.w96 = state.w98 | state.w96;
        state.w97 = state.w99 ^ state.w86;
        state.w100 = state.w97 ^ state.w100;
        state.w97 = state.w86 & ~state.w3;
        state.w97 = state.w91 ^ state.w97;
        state.w101 = state.w101 | state.w86;
        state.w101 = state.w102 ^ state.w101;
        state.w95 = state.w103 | state.w86;
        state.w95 = state.w98 | state.w95;
        // w61 = w86 AND w88 is kept for two consumers, the w72 mask and the later w99 XOR, before
        // being reused near w122.
        state.w61 = state.w86 & state.w88;
        state.w72 = state.w61 & ~state.w89;
        state.w74 = state.w86 & state.w104;
        state.w74 = state.w104 ^ state.w74;
        state.w58 = state.w74 ^ state.w58;
        state.w74 = state.w86 & ~state.w105;
        state.w74 = state.w88 ^ state.w74;
        state.w82 = state.w74 ^ state.w82;
        state.w82 = state.w106 | state.w82;
        state.w107 = state.w86 & state.w107;
        state.w107 = state.w108 ^ state.w107;
        state.w74 = state.w109 & ~state.w86;
        state.w74 = state.w110 ^ state.w74;
        state.w74 = state.w74 & ~state.w98;
        state.w74 = state.w111 ^ state.w74;
        state.w74 = state.w112 & ~state.w74;
        state.w74 = state.w100 ^ state.w74;
        // w113 is finished here. It later masks the w76, w112, w20, w173, w74, w14 and w120
        // chains, so it has to be computed before those steps.
        state.w113 = state.w74 ^ state.w113;
        state.w74 = state.w86 & state.w104;
        state.w74 = state.w74 & ~state.w89;
        state.w100 = state.w86 & ~state.w104;
        state.w100 = state.w88 ^ state.w100;
        state.w100 = state.w100 & ~state.w89;
        state.w100 = state.w97 ^ state.w100;
        state.w100 = state.w100 & ~state.w106;
        state.w100 = state.w80 ^ state.w100;
        // w114 gates the final form of w100. Together with w82 and w120, this w100 makes up w122.
        state.w100 = state.w114 | state.w100;
        state.w80 = state.w86 & state.w108;
        state.w95 = state.w80 ^ state.w95;
        state.w95 = state.w112 & state.w95;
        state.w80 = state.w86 & ~state.w3;
        state.w80 = state.w115 ^ state.w80;
        state.w97 = state.w89 | state.w80;
        state.w74 = state.w80 ^ state.w74;
        state.w116 = state.w116 | state.w86;
        state.w116 = state.w117 ^ state.w116;
        state.w116 = state.w116 & ~state.w98;
        state.w116 = state.w94 ^ state.w116;
        state.w94 = state.w86 & state.w3;
        state.w94 = state.w115 ^ state.w94;
        state.w62 = state.w94 ^ state.w62;
        state.w62 = state.w106 | state.w62;
        state.w62 = state.w58 ^ state.w62;
        state.w62 = state.w62 | state.w114;
        state.w58 = state.w86 & state.w91;
        state.w58 = state.w115 ^ state.w58;
        state.w118 = state.w86 & state.w118;
        state.w118 = state.w119 ^ state.w118;
        state.w96 = state.w118 ^ state.w96;
        state.w118 = state.w86 & ~state.w115;
        state.w118 = state.w91 ^ state.w118;
        state.w120 = state.w118 ^ state.w120;
        state.w72 = state.w118 ^ state.w72;
        state.w72 = state.w72 & ~state.w106;
        state.w99 = state.w99 | state.w86;
        state.w99 = state.w119 ^ state.w99;
        state.w99 = state.w98 | state.w99;
        state.w99 = state.w101 ^ state.w99;
        state.w99 = state.w112 & state.w99;
        state.w99 = state.w96 ^ state.w99;
        state.w121 = state.w99 ^ state.w121;
        state.w99 = state.w86 & state.w104;
        state.w99 = state.w105 ^ state.w99;
        state.w105 = state.w89 & ~state.w99;
        state.w105 = state.w118 ^ state.w105;
        state.w105 = state.w105 & ~state.w106;
        state.w105 = state.w74 ^ state.w105;
        state.w105 = state.w114 | state.w105;
        state.w99 = state.w89 | state.w99;
        state.w99 = state.w61 ^ state.w99;
        state.w99 = state.w106 | state.w99;
        state.w99 = state.w120 ^ state.w99;
        state.w99 = state.w99 & ~state.w114;
        state.w120 = state.w86 & ~state.w87;
        state.w120 = state.w89 | state.w120;
        state.w120 = state.w58 ^ state.w120;
        state.w82 = state.w120 ^ state.w82;
        state.w100 = state.w82 ^ state.w100;
        // w122 is finished here. w100 is then reused as w122 XOR w79, and the next steps derive
        // the w82, w120, w58, w61 and w74 masks from w122, w79 and w7.
        state.w122 = state.w100 ^ state.w122;
        state.w100 = state.w122 ^ state.w79;
        state.w82 = state.w100 & ~state.w7;
        state.w120 = state.w79 & ~state.w122;
        state.w58 = state.w120 & state.w7;
        state.w61 = state.w79 & ~state.w122;
        // w74 = w122 XOR (w79 AND w122) reduces to w122 AND NOT w79. For example, w122=1, w79=1
        // gives 0, and w79=0 gives 1.
        state.w74 = state.w79 & state.w122;
        state.w74 = state.w122 ^ state.w74;
        state.w82 = state.w74 ^ state.w82;
        state.w82 = state.w41 & ~state.w82;
        state.w109 = state.w86 & ~state.w109;
        state.w109 = state.w108 ^ state.w109;
        state.w109 = state.w98 | state.w109;
        state.w109 = state.w107 ^ state.w109;
        state.w109 = state.w112 & ~state.w109;
        state.w109 = state.w116 ^ state.w109;
        // w123 is finished here. The steps that follow use it to select among the words built at
        // the top of the method, each selection gated by w71 and then w41.
        state.w123 = state.w109 ^ state.w123;
        state.w4 = state.w4 & state.w123;
        state.w4 = state.w11 ^ state.w4;
        state.w4 = state.w71 & ~state.w4;
        state.w17 = state.w123 | state.w17;
        state.w17 = state.w11 ^ state.w17;
        state.w25 = state.w17 ^ state.w25;
        state.w15 = state.w15 & ~state.w123;
        state.w15 = state.w21 ^ state.w15;
        state.w15 = state.w71 & state.w15;
        state.w17 = state.w18 & state.w123;
        state.w17 = state.w13 ^ state.w17;
        state.w4 = state.w17 ^ state.w4;
        state.w4 = state.w41 & ~state.w4;
        state.w4 = state.w25 ^ state.w4;
        // w124 merges the w4 chain into its entry value. It is used later as an AND-NOT mask in
        // every w42-based selection.
        state.w124 = state.w4 ^ state.w124;
        state.w4 = state.w123 & state.w21;
        state.w4 = state.w7 ^ state.w4;
        state.w27 = state.w123 & ~state.w27;
        state.w27 = state.w125 ^ state.w27;
        state.w27 = state.w71 & ~state.w27;
        state.w23 = state.w23 & state.w123;
        state.w23 = state.w20 ^ state.w23;
        state.w23 = state.w71 & ~state.w23;
        state.w23 = state.w4 ^ state.w23;
        state.w4 = state.w22 & state.w123;
        state.w4 = state.w24 ^ state.w4;
        state.w4 = state.w71 & state.w4;
        state.w24 = state.w123 | state.w7;
        state.w24 = state.w14 ^ state.w24;
        state.w20 = state.w123 & ~state.w14;
        state.w20 = state.w10 ^ state.w20;
        state.w20 = state.w71 & state.w20;
        state.w20 = state.w24 ^ state.w20;
        state.w26 = state.w26 & ~state.w123;
        state.w26 = state.w21 ^ state.w26;
        state.w18 = state.w123 & ~state.w18;
        state.w18 = state.w7 ^ state.w18;
        state.w27 = state.w18 ^ state.w27;
        state.w27 = state.w41 & ~state.w27;
        state.w27 = state.w20 ^ state.w27;
        // w112 is still its entry value at this point. Its first assignment comes only after w152
        // and w83 are updated.
        state.w27 = state.w27 ^ state.w112;
        state.w16 = state.w123 & ~state.w16;
        state.w16 = state.w14 ^ state.w16;
        state.w15 = state.w16 ^ state.w15;
        state.w8 = state.w8 & state.w123;
        state.w8 = state.w12 ^ state.w8;
        state.w4 = state.w8 ^ state.w4;
        state.w4 = state.w41 & ~state.w4;
        state.w4 = state.w23 ^ state.w4;
        state.w126 = state.w4 ^ state.w126;
        state.w22 = state.w22 & state.w123;
        state.w22 = state.w19 ^ state.w22;
        state.w22 = state.w71 & ~state.w22;
        state.w22 = state.w26 ^ state.w22;
        state.w22 = state.w41 & state.w22;
        state.w22 = state.w15 ^ state.w22;
        // From here on, w59 holds the updated value, so any w59 read placed above this statement
        // would see its entry value instead.
        state.w59 = state.w22 ^ state.w59;
        state.w102 = state.w86 & ~state.w102;
        state.w102 = state.w103 ^ state.w102;
        state.w102 = state.w102 & ~state.w98;
        state.w103 = state.w86 & ~state.w104;
        state.w103 = state.w115 ^ state.w103;
        state.w103 = state.w103 & state.w89;
        state.w103 = state.w84 ^ state.w103;
        state.w84 = state.w86 & ~state.w3;
        state.w84 = state.w93 ^ state.w84;
        state.w97 = state.w84 ^ state.w97;
        state.w72 = state.w97 ^ state.w72;
        state.w99 = state.w72 ^ state.w99;
        // w43 is replaced here. Every later read, in the w158, w151, w162, w164, w170, w171, w173
        // and w177 steps, sees this new value.
        state.w43 = state.w99 ^ state.w43;
        state.w93 = state.w86 & state.w93;
        state.w93 = state.w104 ^ state.w93;
        state.w93 = state.w89 | state.w93;
        state.w93 = state.w80 ^ state.w93;
        state.w93 = state.w93 & ~state.w106;
        state.w93 = state.w103 ^ state.w93;
        state.w105 = state.w93 ^ state.w105;
        // w127 is finished here. Both w105 and w93 are then reused as masks of w127 with w128 and
        // w129.
        state.w127 = state.w105 ^ state.w127;
        state.w105 = state.w127 | state.w128;
        state.w93 = state.w129 & ~state.w127;
        state.w87 = state.w86 & ~state.w87;
        state.w87 = state.w130 ^ state.w87;
        state.w85 = state.w87 ^ state.w85;
        state.w85 = state.w106 | state.w85;
        state.w85 = state.w92 ^ state.w85;
        state.w62 = state.w85 ^ state.w62;
        // w131 is finished here and, with w66, w65, w60, w5 and w6, gives a large set of selector
        // words for the w132 block below.
        state.w131 = state.w62 ^ state.w131;
        state.w62 = state.w131 & ~state.w66;
        state.w85 = state.w131 & state.w66;
        state.w85 = state.w35 ^ state.w85;
        state.w92 = state.w131 & state.w65;
        state.w87 = state.w131 & state.w66;
        state.w87 = state.w51 ^ state.w87;
        // w130 is reused here as w5 AND NOT w131. At this point w5 is the value set in the w5 step
        // near the top.
        state.w130 = state.w5 & ~state.w131;
        state.w103 = state.w131 & ~state.w6;
        state.w80 = state.w131 & state.w60;
        state.w80 = state.w65 ^ state.w80;
        state.w99 = state.w131 & ~state.w66;
        state.w99 = state.w65 ^ state.w99;
        state.w72 = state.w131 & ~state.w35;
        state.w72 = state.w51 ^ state.w72;
        state.w97 = state.w64 ^ state.w131;
        state.w84 = state.w131 | state.w5;
        state.w115 = state.w84 & ~state.w5;
        state.w22 = state.w6 | state.w84;
        state.w15 = state.w84 & ~state.w6;
        state.w26 = state.w131 & state.w5;
        state.w19 = state.w5 & ~state.w26;
        state.w4 = state.w19 & ~state.w6;
        state.w23 = state.w6 | state.w19;
        state.w8 = state.w51 ^ state.w131;
        state.w12 = state.w131 & state.w66;
        state.w16 = state.w131 ^ state.w5;
        state.w14 = state.w131 & ~state.w65;
        state.w14 = state.w66 ^ state.w14;
        state.w64 = state.w131 & ~state.w64;
        state.w64 = state.w35 ^ state.w64;
        state.w20 = state.w131 & state.w60;
        state.w20 = state.w66 ^ state.w20;
        state.w18 = state.w131 & ~state.w5;
        state.w18 = state.w18 & ~state.w6;
        state.w21 = state.w131 & state.w63;
        state.w21 = state.w65 ^ state.w21;
        state.w24 = state.w131 & state.w66;
        state.w24 = state.w65 ^ state.w24;
        state.w65 = state.w86 & ~state.w104;
        state.w65 = state.w111 ^ state.w65;
        state.w102 = state.w65 ^ state.w102;
        state.w95 = state.w102 ^ state.w95;
        // w132 is finished here. The next steps choose between pairs of w131-derived words,
        // depending on w132, and mask many of them with w133's entry value before w134 gates them.
        state.w132 = state.w95 ^ state.w132;
        state.w95 = state.w132 & ~state.w66;
        state.w95 = state.w85 ^ state.w95;
        state.w20 = state.w20 & ~state.w132;
        state.w20 = state.w8 ^ state.w20;
        state.w8 = state.w92 & ~state.w132;
        state.w8 = state.w35 ^ state.w8;
        state.w8 = state.w8 & ~state.w133;
        state.w21 = state.w21 & ~state.w132;
        state.w21 = state.w12 ^ state.w21;
        state.w51 = state.w51 | state.w132;
        state.w51 = state.w87 ^ state.w51;
        state.w51 = state.w51 & ~state.w133;
        state.w87 = state.w24 & ~state.w132;
        state.w87 = state.w60 ^ state.w87;
        state.w87 = state.w87 & ~state.w133;
        state.w60 = state.w63 & ~state.w132;
        state.w60 = state.w24 ^ state.w60;
        state.w60 = state.w60 & ~state.w133;
        state.w60 = state.w21 ^ state.w60;
        state.w60 = state.w134 & ~state.w60;
        state.w21 = state.w132 & ~state.w66;
        state.w21 = state.w63 ^ state.w21;
        state.w63 = state.w80 & ~state.w132;
        state.w63 = state.w64 ^ state.w63;
        state.w87 = state.w63 ^ state.w87;
        state.w87 = state.w134 & ~state.w87;
        state.w63 = state.w81 & ~state.w132;
        state.w64 = state.w132 | state.w97;
        state.w64 = state.w64 & ~state.w133;
        state.w72 = state.w72 | state.w132;
        state.w72 = state.w99 ^ state.w72;
        state.w72 = state.w133 | state.w72;
        state.w72 = state.w95 ^ state.w72;
        state.w60 = state.w72 ^ state.w60;
        // w135 gets its merge here, and afterwards w60 is free to be rebuilt for the w138 chain.
        state.w135 = state.w60 ^ state.w135;
        state.w60 = state.w132 & state.w62;
        state.w60 = state.w60 & ~state.w133;
        state.w60 = state.w21 ^ state.w60;
        state.w60 = state.w134 & ~state.w60;
        state.w21 = state.w14 & ~state.w132;
        state.w21 = state.w85 ^ state.w21;
        state.w64 = state.w21 ^ state.w64;
        state.w87 = state.w64 ^ state.w87;
        // w136 is finished here and is not reassigned in this method. It is later paired with w38
        // and w106.
        state.w136 = state.w87 ^ state.w136;
        state.w92 = state.w132 & ~state.w92;
        state.w92 = state.w14 ^ state.w92;
        state.w8 = state.w92 ^ state.w8;
        state.w97 = state.w132 & ~state.w97;
        state.w97 = state.w85 ^ state.w97;
        state.w51 = state.w97 ^ state.w51;
        state.w51 = state.w134 & ~state.w51;
        state.w51 = state.w8 ^ state.w51;
        state.w137 = state.w51 ^ state.w137;
        state.w62 = state.w132 & state.w62;
        state.w62 = state.w80 ^ state.w62;
        state.w62 = state.w133 | state.w62;
        state.w62 = state.w20 ^ state.w62;
        state.w60 = state.w62 ^ state.w60;
        state.w138 = state.w60 ^ state.w138;
        // With w27 final and w138 set, these steps form all combinations of the two words. For the
        // lane w27=1, w138=0 they give w60=1, w62=1, w20=1, w80=1, w51=0, w8=0 and w97=0.
        state.w60 = state.w27 | state.w138;
        state.w62 = state.w27 ^ state.w138;
        state.w20 = state.w27 & ~state.w138;
        state.w80 = state.w20 | state.w138;
        state.w51 = state.w138 & ~state.w27;
        state.w8 = state.w138 & ~state.w51;
        state.w97 = state.w138 & state.w27;
        // w90 is still the masked value from the early w90 step. It is replaced only after w141
        // and w144 are combined.
        state.w139 = state.w90 ^ state.w139;
        state.w140 = state.w139 ^ state.w140;
        state.w140 = state.w83 & ~state.w140;
        state.w140 = state.w141 ^ state.w140;
        state.w142 = state.w140 ^ state.w142;
        state.w143 = state.w142 ^ state.w143;
        state.w142 = state.w143 & ~state.w98;
        // w140 and w142 receive the same value, w142 AND NOT w144. w142 is then rewritten while
        // w140 keeps the copy until it is combined with the rebuilt w142 further on.
        state.w140 = state.w142 & ~state.w144;
        state.w142 = state.w142 & ~state.w144;
        state.w141 = state.w98 | state.w143;
        state.w139 = state.w144 | state.w141;
        // This reduces to w144 AND NOT w141. For w144=1, w141=0 the OR gives 1 and the XOR gives
        // 1; for w141=1 both give 1, and the XOR gives 0.
        state.w139 = state.w141 ^ state.w139;
        state.w145 = state.w139 ^ state.w145;
        state.w145 = state.w146 | state.w145;
        state.w139 = state.w141 & ~state.w98;
        state.w139 = state.w144 | state.w139;
        state.w142 = state.w141 ^ state.w142;
        state.w142 = state.w112 & ~state.w142;
        state.w142 = state.w98 ^ state.w142;
        state.w147 = state.w142 ^ state.w147;
        state.w147 = state.w148 | state.w147;
        state.w142 = state.w98 & ~state.w143;
        state.w149 = state.w142 ^ state.w149;
        state.w149 = state.w112 & state.w149;
        state.w145 = state.w149 ^ state.w145;
        state.w145 = state.w145 & ~state.w148;
        state.w149 = state.w142 & ~state.w144;
        state.w149 = state.w149 & ~state.w112;
        state.w149 = state.w146 | state.w149;
        state.w142 = state.w142 & ~state.w144;
        state.w142 = state.w141 ^ state.w142;
        state.w150 = state.w142 ^ state.w150;
        state.w150 = state.w146 | state.w150;
        state.w142 = state.w143 ^ state.w98;
        // w90 gets its second value here, which w85 and the w139 steps read. It changes again once
        // w152 exists.
        state.w90 = state.w144 | state.w142;
        state.w90 = state.w141 ^ state.w90;
        state.w85 = state.w112 & ~state.w90;
        state.w140 = state.w142 ^ state.w140;
        state.w140 = state.w112 | state.w140;
        state.w92 = state.w143 & state.w98;
        state.w151 = state.w92 ^ state.w151;
        state.w151 = state.w146 | state.w151;
        state.w14 = state.w92 & ~state.w144;
        state.w14 = state.w141 ^ state.w14;
        state.w14 = state.w146 | state.w14;
        state.w87 = state.w144 | state.w92;
        state.w87 = state.w92 ^ state.w87;
        state.w152 = state.w87 ^ state.w152;
        state.w152 = state.w146 | state.w152;
        state.w87 = state.w92 & state.w112;
        state.w64 = state.w144 | state.w92;
        state.w64 = state.w142 ^ state.w64;
        state.w87 = state.w64 ^ state.w87;
        state.w149 = state.w87 ^ state.w149;
        state.w87 = state.w98 & ~state.w92;
        state.w64 = state.w144 | state.w87;
        state.w64 = state.w112 & ~state.w64;
        state.w21 = state.w144 | state.w87;
        state.w21 = state.w141 ^ state.w21;
        state.w64 = state.w21 ^ state.w64;
        state.w14 = state.w64 ^ state.w14;
        state.w14 = state.w14 & ~state.w148;
        state.w139 = state.w87 ^ state.w139;
        state.w153 = state.w139 ^ state.w153;
        state.w151 = state.w153 ^ state.w151;
        state.w147 = state.w151 ^ state.w147;
        // w154 is finished here. It is combined with w131, w84, w26 and w16 to build the w151,
        // w103 and w4 chains, which are each gated by w9.
        state.w154 = state.w147 ^ state.w154;
        state.w147 = state.w115 ^ state.w154;
        state.w151 = state.w6 | state.w147;
        state.w153 = state.w147 & state.w6;
        state.w153 = state.w147 ^ state.w153;
        state.w153 = state.w66 & ~state.w153;
        state.w147 = state.w154 & ~state.w26;
        state.w147 = state.w84 ^ state.w147;
        state.w103 = state.w147 ^ state.w103;
        state.w103 = state.w66 & ~state.w103;
        state.w87 = state.w154 & state.w16;
        state.w87 = state.w84 ^ state.w87;
        state.w87 = state.w6 | state.w87;
        state.w64 = state.w154 & ~state.w84;
        state.w64 = state.w130 ^ state.w64;
        state.w151 = state.w64 ^ state.w151;
        state.w151 = state.w66 & ~state.w151;
        state.w64 = state.w154 & state.w131;
        state.w87 = state.w64 ^ state.w87;
        state.w151 = state.w87 ^ state.w151;
        state.w151 = state.w9 & state.w151;
        state.w87 = state.w154 & ~state.w26;
        state.w87 = state.w130 ^ state.w87;
        state.w18 = state.w87 ^ state.w18;
        state.w103 = state.w18 ^ state.w103;
        state.w103 = state.w9 & state.w103;
        state.w18 = state.w154 & state.w131;
        state.w18 = state.w5 ^ state.w18;
        state.w4 = state.w18 ^ state.w4;
        state.w4 = state.w66 & state.w4;
        state.w18 = state.w154 & ~state.w84;
        state.w18 = state.w115 ^ state.w18;
        state.w4 = state.w18 ^ state.w4;
        state.w4 = state.w9 & ~state.w4;
        state.w16 = state.w154 & ~state.w16;
        state.w16 = state.w26 ^ state.w16;
        state.w15 = state.w16 ^ state.w15;
        state.w16 = state.w154 & state.w84;
        state.w16 = state.w19 ^ state.w16;
        state.w23 = state.w16 ^ state.w23;
        state.w23 = state.w66 & state.w23;
        state.w1 = state.w16 ^ state.w1;
        state.w2 = state.w1 ^ state.w2;
        state.w4 = state.w2 ^ state.w4;
        // The w144 used here is its entry value, because w144 is reassigned only later, after w170
        // is complete.
        state.w4 = state.w4 ^ state.w144;
        state.w2 = state.w154 & state.w131;
        state.w2 = state.w131 ^ state.w2;
        state.w2 = state.w2 & state.w6;
        state.w2 = state.w66 & ~state.w2;
        state.w2 = state.w15 ^ state.w2;
        state.w15 = state.w154 & ~state.w84;
        state.w15 = state.w84 ^ state.w15;
        state.w22 = state.w15 ^ state.w22;
        state.w22 = state.w66 & state.w22;
        state.w22 = state.w9 & ~state.w22;
        state.w22 = state.w2 ^ state.w22;
        // w38 gets its new value here. The next three steps give w22, w2 and w15 the same word,
        // w38 AND NOT w136, and later steps change each one differently.
        state.w38 = state.w22 ^ state.w38;
        state.w22 = state.w38 & ~state.w136;
        state.w2 = state.w38 & ~state.w136;
        state.w15 = state.w38 & ~state.w136;
        state.w84 = state.w136 | state.w38;
        // This reduces to w136 AND NOT w38. For w136=1, w38=0 it gives 1 XOR 0 = 1, and for w38=1
        // it gives 1 XOR 1 = 0.
        state.w84 = state.w38 ^ state.w84;
        state.w1 = state.w136 | state.w38;
        state.w16 = state.w154 & ~state.w131;
        state.w16 = state.w115 ^ state.w16;
        state.w115 = state.w16 ^ state.w6;
        state.w23 = state.w115 ^ state.w23;
        state.w103 = state.w23 ^ state.w103;
        // w56 is finished here. For the lane w56=1, w137=0 the next steps give w103=1, w23=0,
        // w115=1, w19=0, w26=0, w18=1 and w87=1.
        state.w56 = state.w103 ^ state.w56;
        state.w103 = state.w137 | state.w56;
        state.w23 = state.w56 & state.w137;
        state.w115 = state.w56 ^ state.w137;
        state.w19 = state.w137 & ~state.w56;
        state.w26 = state.w137 & ~state.w19;
        state.w18 = state.w56 & ~state.w137;
        state.w87 = state.w137 | state.w18;
        state.w16 = state.w6 | state.w16;
        state.w16 = state.w147 ^ state.w16;
        state.w153 = state.w16 ^ state.w153;
        state.w151 = state.w153 ^ state.w151;
        state.w89 = state.w151 ^ state.w89;
        state.w139 = state.w112 | state.w139;
        state.w139 = state.w90 ^ state.w139;
        state.w139 = state.w139 & ~state.w146;
        state.w92 = state.w112 | state.w92;
        state.w152 = state.w92 ^ state.w152;
        state.w152 = state.w148 | state.w152;
        state.w152 = state.w149 ^ state.w152;
        // w83 is replaced here. Earlier reads, in the w82 and w140 steps, saw its entry value, and
        // every read after this sees the new one.
        state.w83 = state.w152 ^ state.w83;
        state.w152 = state.w83 & ~state.w79;
        state.w149 = state.w152 & ~state.w155;
        state.w149 = state.w83 ^ state.w149;
        state.w92 = state.w78 | state.w149;
        state.w92 = state.w83 ^ state.w92;
        state.w92 = state.w156 | state.w92;
        // w112 and w90 both get w152 AND NOT w78. w112 is then folded with the w20 chain and w90
        // with the w64 chain, so they diverge.
        state.w112 = state.w152 & ~state.w78;
        state.w90 = state.w152 & ~state.w78;
        state.w157 = state.w83 & ~state.w157;
        state.w157 = state.w158 ^ state.w157;
        state.w158 = state.w43 & state.w157;
        state.w151 = state.w83 | state.w159;
        state.w151 = state.w151 & ~state.w43;
        state.w151 = state.w157 ^ state.w151;
        state.w157 = state.w79 & ~state.w83;
        state.w153 = state.w157 & ~state.w155;
        state.w16 = state.w153 & ~state.w78;
        state.w153 = state.w78 | state.w153;
        state.w160 = state.w83 | state.w160;
        state.w160 = state.w161 ^ state.w160;
        state.w158 = state.w160 ^ state.w158;
        state.w160 = state.w79 | state.w83;
        state.w147 = state.w155 | state.w160;
        state.w130 = state.w78 | state.w160;
        state.w130 = state.w160 ^ state.w130;
        state.w64 = state.w160 & ~state.w155;
        state.w64 = state.w79 ^ state.w64;
        state.w90 = state.w64 ^ state.w90;
        state.w90 = state.w156 | state.w90;
        state.w64 = state.w160 & ~state.w155;
        state.w21 = state.w160 & ~state.w155;
        state.w141 = state.w160 & ~state.w83;
        state.w72 = state.w155 | state.w141;
        state.w72 = state.w152 ^ state.w72;
        state.w95 = state.w160 & ~state.w155;
        state.w95 = state.w78 | state.w95;
        state.w162 = state.w83 & state.w162;
        state.w162 = state.w43 & ~state.w162;
        state.w99 = state.w79 & state.w83;
        state.w24 = state.w99 & ~state.w155;
        state.w24 = state.w83 ^ state.w24;
        state.w12 = state.w78 | state.w24;
        state.w24 = state.w24 & state.w78;
        state.w24 = state.w83 ^ state.w24;
        state.w24 = state.w156 | state.w24;
        state.w102 = state.w83 & ~state.w99;
        state.w65 = state.w155 | state.w102;
        state.w65 = state.w160 ^ state.w65;
        state.w153 = state.w65 ^ state.w153;
        state.w92 = state.w153 ^ state.w92;
        state.w21 = state.w102 ^ state.w21;
        state.w76 = state.w21 ^ state.w76;
        state.w76 = state.w76 & ~state.w156;
        state.w76 = state.w130 ^ state.w76;
        state.w76 = state.w113 & ~state.w76;
        state.w16 = state.w99 ^ state.w16;
        state.w130 = state.w99 & ~state.w155;
        state.w130 = state.w157 ^ state.w130;
        state.w157 = state.w155 | state.w83;
        state.w157 = state.w160 ^ state.w157;
        state.w157 = state.w78 & ~state.w157;
        state.w157 = state.w83 ^ state.w157;
        state.w157 = state.w157 & ~state.w156;
        state.w163 = state.w163 & ~state.w83;
        state.w164 = state.w83 & state.w164;
        state.w164 = state.w165 ^ state.w164;
        state.w164 = state.w43 & state.w164;
        state.w164 = state.w166 ^ state.w164;
        state.w164 = state.w78 | state.w164;
        state.w164 = state.w158 ^ state.w164;
        // w48 gets its second value here. The w164, w158 and final w53-based steps read this one,
        // with w26 and w18 taken from the w56/w137 combinations.
        state.w48 = state.w164 ^ state.w48;
        state.w164 = state.w48 & ~state.w26;
        state.w164 = state.w56 ^ state.w164;
        state.w164 = state.w59 | state.w164;
        state.w158 = state.w48 & ~state.w18;
        state.w166 = state.w79 ^ state.w83;
        state.w165 = state.w166 & ~state.w155;
        state.w165 = state.w99 ^ state.w165;
        state.w12 = state.w165 ^ state.w12;
        state.w24 = state.w12 ^ state.w24;
        state.w147 = state.w166 ^ state.w147;
        state.w95 = state.w147 ^ state.w95;
        state.w90 = state.w95 ^ state.w90;
        state.w76 = state.w90 ^ state.w76;
        // w167 is finished here and selects among the w27/w138 combinations. For the lane w167=1,
        // w27=1 the first step gives w76=1, then 1 XOR 1 = 0.
        state.w167 = state.w76 ^ state.w167;
        state.w76 = state.w167 & state.w27;
        state.w76 = state.w27 ^ state.w76;
        state.w90 = state.w60 ^ state.w167;
        state.w95 = state.w167 & state.w27;
        state.w95 = state.w138 ^ state.w95;
        state.w147 = state.w167 & state.w51;
        state.w12 = state.w167 & ~state.w27;
        state.w12 = state.w27 ^ state.w12;
        state.w165 = state.w167 & state.w138;
        state.w165 = state.w51 ^ state.w165;
        state.w99 = state.w167 & state.w20;
        state.w99 = state.w80 ^ state.w99;
        state.w80 = state.w167 & state.w80;
        state.w80 = state.w97 ^ state.w80;
        state.w160 = state.w167 & ~state.w62;
        state.w160 = state.w51 ^ state.w160;
        state.w21 = state.w167 & ~state.w27;
        state.w21 = state.w138 ^ state.w21;
        state.w102 = state.w167 & ~state.w27;
        state.w102 = state.w20 ^ state.w102;
        state.w153 = state.w167 & state.w62;
        state.w153 = state.w62 ^ state.w153;
        state.w65 = state.w167 & ~state.w60;
        state.w65 = state.w97 ^ state.w65;
        state.w97 = state.w167 & state.w27;
        state.w97 = state.w20 ^ state.w97;
        state.w20 = state.w166 & ~state.w155;
        state.w20 = state.w152 ^ state.w20;
        state.w112 = state.w20 ^ state.w112;
        state.w112 = state.w112 & ~state.w156;
        state.w112 = state.w113 & ~state.w112;
        state.w20 = state.w78 | state.w166;
        state.w20 = state.w149 ^ state.w20;
        state.w20 = state.w20 & ~state.w156;
        state.w20 = state.w16 ^ state.w20;
        state.w20 = state.w113 & state.w20;
        state.w20 = state.w92 ^ state.w20;
        // w168 merges the w20 chain here. w146 is updated soon after from w112, so w146's earlier
        // reads saw its entry value.
        state.w168 = state.w20 ^ state.w168;
        state.w64 = state.w166 ^ state.w64;
        state.w64 = state.w78 | state.w64;
        state.w64 = state.w72 ^ state.w64;
        state.w157 = state.w64 ^ state.w157;
        state.w112 = state.w157 ^ state.w112;
        state.w146 = state.w112 ^ state.w146;
        state.w169 = state.w169 & ~state.w83;
        state.w170 = state.w83 & state.w170;
        state.w170 = state.w43 & state.w170;
        state.w171 = state.w83 & ~state.w171;
        state.w171 = state.w172 ^ state.w171;
        state.w171 = state.w43 & state.w171;
        state.w171 = state.w163 ^ state.w171;
        state.w171 = state.w78 | state.w171;
        state.w173 = state.w83 & state.w173;
        state.w173 = state.w174 ^ state.w173;
        state.w173 = state.w43 & state.w173;
        state.w173 = state.w169 ^ state.w173;
        state.w173 = state.w78 | state.w173;
        state.w173 = state.w151 ^ state.w173;
        // w86 is replaced here, after every read of its old value in this method, so the new value
        // only affects the next call.
        state.w86 = state.w173 ^ state.w86;
        state.w173 = state.w78 | state.w83;
        state.w173 = state.w130 ^ state.w173;
        state.w173 = state.w156 | state.w173;
        state.w175 = state.w83 & ~state.w175;
        state.w175 = state.w176 ^ state.w175;
        state.w176 = state.w155 | state.w83;
        state.w176 = state.w78 | state.w176;
        state.w176 = state.w141 ^ state.w176;
        state.w173 = state.w176 ^ state.w173;
        state.w173 = state.w113 & ~state.w173;
        state.w173 = state.w24 ^ state.w173;
        // w106 is finished here. The following steps form combinations of w106, w38 and w136,
        // which the w42-gated steps then choose between.
        state.w106 = state.w173 ^ state.w106;
        state.w173 = state.w38 | state.w106;
        state.w24 = state.w136 | state.w173;
        state.w173 = state.w136 | state.w173;
        state.w173 = state.w106 ^ state.w173;
        state.w176 = state.w106 ^ state.w38;
        state.w141 = state.w136 | state.w176;
        state.w130 = state.w176 & ~state.w136;
        state.w151 = state.w176 ^ state.w136;
        state.w169 = state.w38 & ~state.w106;
        state.w174 = state.w38 & ~state.w169;
        state.w174 = state.w136 | state.w174;
        state.w174 = state.w169 ^ state.w174;
        state.w22 = state.w169 ^ state.w22;
        state.w130 = state.w169 ^ state.w130;
        state.w163 = state.w106 & state.w38;
        state.w163 = state.w163 ^ state.w136;
        state.w172 = state.w106 & ~state.w38;
        state.w112 = state.w38 | state.w172;
        state.w141 = state.w112 ^ state.w141;
        state.w112 = state.w112 & ~state.w136;
        state.w112 = state.w106 ^ state.w112;
        state.w157 = state.w136 | state.w172;
        state.w157 = state.w176 ^ state.w157;
        state.w176 = state.w172 & ~state.w136;
        state.w15 = state.w172 ^ state.w15;
        state.w177 = state.w83 & ~state.w177;
        state.w177 = state.w129 ^ state.w177;
        state.w177 = state.w43 & ~state.w177;
        state.w177 = state.w175 ^ state.w177;
        state.w171 = state.w177 ^ state.w171;
        // w42 gets its only assignment here. The steps after this use the new w42, while the w28
        // step near the top used its entry value.
        state.w42 = state.w171 ^ state.w42;
        state.w173 = state.w173 & ~state.w42;
        state.w173 = state.w151 ^ state.w173;
        state.w171 = state.w84 & state.w42;
        state.w171 = state.w1 ^ state.w171;
        state.w171 = state.w124 & ~state.w171;
        state.w112 = state.w42 | state.w112;
        state.w2 = state.w42 & ~state.w2;
        state.w2 = state.w141 ^ state.w2;
        state.w84 = state.w84 & state.w42;
        state.w84 = state.w24 ^ state.w84;
        state.w171 = state.w84 ^ state.w171;
        state.w84 = state.w169 & ~state.w42;
        state.w84 = state.w169 ^ state.w84;
        state.w84 = state.w124 & ~state.w84;
        state.w84 = state.w2 ^ state.w84;
        state.w157 = state.w42 & ~state.w157;
        state.w157 = state.w151 ^ state.w157;
        state.w1 = state.w42 & ~state.w1;
        state.w1 = state.w130 ^ state.w1;
        state.w1 = state.w124 & ~state.w1;
        state.w1 = state.w112 ^ state.w1;
        state.w169 = state.w42 & ~state.w169;
        state.w169 = state.w106 ^ state.w169;
        state.w169 = state.w124 & ~state.w169;
        state.w169 = state.w173 ^ state.w169;
        state.w174 = state.w174 ^ state.w42;
        state.w173 = state.w42 & ~state.w163;
        state.w173 = state.w106 ^ state.w173;
        state.w173 = state.w173 & state.w124;
        state.w173 = state.w174 ^ state.w173;
        state.w163 = state.w42 | state.w163;
        state.w163 = state.w151 ^ state.w163;
        state.w163 = state.w124 & ~state.w163;
        state.w151 = state.w38 | state.w42;
        state.w15 = state.w15 & state.w42;
        state.w15 = state.w22 ^ state.w15;
        state.w15 = state.w124 & ~state.w15;
        state.w15 = state.w157 ^ state.w15;
        state.w157 = state.w42 & ~state.w38;
        state.w176 = state.w176 & state.w42;
        state.w176 = state.w38 ^ state.w176;
        state.w163 = state.w176 ^ state.w163;
        state.w176 = state.w42 & ~state.w38;
        state.w178 = state.w83 & state.w178;
        state.w178 = state.w179 ^ state.w178;
        state.w170 = state.w178 ^ state.w170;
        state.w170 = state.w170 & ~state.w78;
        state.w161 = state.w83 & ~state.w161;
        state.w161 = state.w180 ^ state.w161;
        state.w162 = state.w161 ^ state.w162;
        state.w170 = state.w162 ^ state.w170;
        state.w170 = state.w170 ^ state.w143;
        state.w144 = state.w143 & ~state.w144;
        state.w144 = state.w142 ^ state.w144;
        state.w140 = state.w144 ^ state.w140;
        state.w139 = state.w140 ^ state.w139;
        state.w14 = state.w139 ^ state.w14;
        // w181 is finished here and is combined with w122, w79 and w7 into the masks that produce
        // w104, w32 and w182.
        state.w181 = state.w14 ^ state.w181;
        state.w14 = state.w122 & ~state.w181;
        state.w139 = state.w79 & state.w14;
        state.w140 = state.w181 & state.w122;
        state.w142 = state.w79 & state.w140;
        state.w142 = state.w14 ^ state.w142;
        state.w142 = state.w7 | state.w142;
        state.w14 = state.w122 | state.w181;
        state.w14 = state.w79 & ~state.w14;
        state.w14 = state.w14 & state.w7;
        state.w14 = state.w100 ^ state.w14;
        state.w100 = state.w181 & ~state.w122;
        state.w143 = state.w79 & state.w100;
        state.w143 = state.w100 ^ state.w143;
        state.w143 = state.w143 & state.w7;
        state.w139 = state.w100 ^ state.w139;
        state.w162 = state.w7 | state.w139;
        state.w139 = state.w139 & state.w7;
        state.w100 = state.w122 | state.w100;
        state.w161 = state.w79 & state.w100;
        state.w161 = state.w140 ^ state.w161;
        state.w139 = state.w161 ^ state.w139;
        state.w100 = state.w100 ^ state.w79;
        state.w100 = state.w7 & state.w100;
        state.w100 = state.w74 ^ state.w100;
        state.w100 = state.w41 & ~state.w100;
        state.w74 = state.w181 & ~state.w7;
        state.w74 = state.w120 ^ state.w74;
        state.w74 = state.w41 & ~state.w74;
        state.w74 = state.w139 ^ state.w74;
        state.w74 = state.w74 & ~state.w113;
        state.w139 = state.w181 ^ state.w122;
        state.w58 = state.w139 ^ state.w58;
        state.w58 = state.w41 & state.w58;
        state.w58 = state.w14 ^ state.w58;
        state.w14 = state.w79 & ~state.w139;
        state.w14 = state.w122 ^ state.w14;
        state.w120 = state.w7 | state.w14;
        state.w14 = state.w7 | state.w14;
        state.w161 = state.w79 & ~state.w139;
        state.w161 = state.w181 ^ state.w161;
        state.w14 = state.w161 ^ state.w14;
        state.w14 = state.w41 & ~state.w14;
        state.w14 = state.w162 ^ state.w14;
        state.w14 = state.w14 & ~state.w113;
        state.w162 = state.w79 & ~state.w139;
        state.w162 = state.w7 | state.w162;
        state.w140 = state.w79 & ~state.w181;
        state.w140 = state.w139 ^ state.w140;
        state.w140 = state.w140 ^ state.w7;
        state.w61 = state.w181 ^ state.w61;
        state.w142 = state.w61 ^ state.w142;
        state.w82 = state.w142 ^ state.w82;
        state.w14 = state.w82 ^ state.w14;
        // w104 is replaced here, and w95 is masked with the new value right away. The w74, w100,
        // w103, w65 and w99 steps earlier in the method read w104's entry value.
        state.w104 = state.w14 ^ state.w104;
        state.w95 = state.w95 & ~state.w104;
        state.w14 = state.w41 & state.w61;
        state.w14 = state.w140 ^ state.w14;
        state.w74 = state.w14 ^ state.w74;
        // w32 is finished here, and the next steps form combinations of w32, w42 and w38. For the
        // lane w32=1, w42=0, w38=0 they give w74=1, w14=1 and w140=1.
        state.w32 = state.w74 ^ state.w32;
        state.w74 = state.w32 ^ state.w42;
        state.w14 = state.w38 | state.w32;
        state.w14 = state.w74 ^ state.w14;
        state.w140 = state.w32 & ~state.w42;
        state.w82 = state.w140 & ~state.w38;
        state.w142 = state.w140 & ~state.w38;
        state.w180 = state.w42 | state.w140;
        state.w178 = state.w180 & ~state.w38;
        state.w179 = state.w180 & ~state.w38;
        state.w179 = state.w42 ^ state.w179;
        state.w176 = state.w140 ^ state.w176;
        state.w22 = state.w140 & ~state.w38;
        state.w22 = state.w42 ^ state.w22;
        state.w174 = state.w32 | state.w42;
        state.w151 = state.w174 ^ state.w151;
        state.w174 = state.w32 & ~state.w38;
        state.w112 = state.w42 & ~state.w32;
        state.w142 = state.w112 ^ state.w142;
        state.w130 = state.w42 & ~state.w112;
        state.w178 = state.w130 ^ state.w178;
        state.w2 = state.w38 | state.w130;
        state.w2 = state.w112 ^ state.w2;
        state.w24 = state.w112 & ~state.w38;
        state.w24 = state.w180 ^ state.w24;
        state.w180 = state.w112 ^ state.w38;
        state.w141 = state.w32 & ~state.w38;
        state.w141 = state.w32 ^ state.w141;
        state.w177 = state.w32 & state.w42;
        state.w177 = state.w177 & ~state.w38;
        state.w177 = state.w130 ^ state.w177;
        state.w120 = state.w61 ^ state.w120;
        state.w120 = state.w41 & state.w120;
        state.w162 = state.w61 ^ state.w162;
        state.w120 = state.w162 ^ state.w120;
        state.w120 = state.w120 | state.w113;
        state.w120 = state.w58 ^ state.w120;
        state.w182 = state.w120 ^ state.w182;
        state.w120 = state.w79 & state.w181;
        state.w120 = state.w139 ^ state.w120;
        state.w139 = state.w7 & state.w120;
        state.w139 = state.w61 ^ state.w139;
        state.w100 = state.w139 ^ state.w100;
        state.w120 = state.w7 & ~state.w120;
        state.w120 = state.w161 ^ state.w120;
        state.w120 = state.w41 & state.w120;
        state.w120 = state.w143 ^ state.w120;
        state.w120 = state.w113 | state.w120;
        state.w120 = state.w100 ^ state.w120;
        // w53 gets its final value here. The closing steps combine it with w137, w56 and w19, each
        // gated by the second w48 and the updated w59.
        state.w53 = state.w120 ^ state.w53;
        state.w120 = state.w53 & state.w137;
        state.w120 = state.w137 ^ state.w120;
        state.w120 = state.w48 & ~state.w120;
        state.w100 = state.w53 & state.w18;
        state.w100 = state.w137 ^ state.w100;
        state.w143 = state.w48 & ~state.w100;
        state.w100 = state.w48 & ~state.w100;
        state.w161 = state.w137 ^ state.w53;
        state.w161 = state.w48 & ~state.w161;
        state.w139 = state.w53 & state.w115;
        state.w139 = state.w115 ^ state.w139;
        state.w61 = state.w48 & ~state.w53;
        state.w58 = state.w53 & state.w137;
        state.w58 = state.w26 ^ state.w58;
        state.w58 = state.w48 & ~state.w58;
        state.w162 = state.w53 & ~state.w18;
        state.w162 = state.w19 ^ state.w162;
        state.w61 = state.w162 ^ state.w61;
        state.w120 = state.w162 ^ state.w120;
        state.w120 = state.w120 & ~state.w59;
        state.w162 = state.w53 & ~state.w137;
        state.w162 = state.w19 ^ state.w162;
        state.w162 = state.w48 & state.w162;
        state.w130 = state.w53 & state.w19;
        state.w130 = state.w19 ^ state.w130;
        state.w175 = state.w53 & ~state.w19;
        state.w175 = state.w56 ^ state.w175;
        state.w161 = state.w175 ^ state.w161;
        state.w161 = state.w161 & ~state.w59;
        state.w103 = state.w53 & ~state.w103;
        state.w103 = state.w103 & ~state.w48;
        state.w103 = state.w59 | state.w103;
        state.w103 = state.w61 ^ state.w103;
        state.w61 = state.w53 & state.w56;
        state.w61 = state.w26 ^ state.w61;
        state.w61 = state.w48 & ~state.w61;
        state.w175 = state.w53 & state.w137;
        state.w175 = state.w48 & ~state.w175;
        state.w175 = state.w139 ^ state.w175;
        state.w175 = state.w175 & ~state.w59;
        state.w172 = state.w53 & ~state.w19;
        state.w172 = state.w137 ^ state.w172;
        state.w158 = state.w172 ^ state.w158;
        // The call ends with w164 merged. w103, w120, w161, w175 and the other scratch words keep
        // whatever values they reached, and the next call reads those values.
        state.w164 = state.w158 ^ state.w164;
    }
}
