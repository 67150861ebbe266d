/*
 * Runs one fixed pass of bitwise logic over the numbered word fields of a single KeccakState and
 * changes that object in place. KeccakPermuter receives the state once, at construction. Every
 * statement in permute reads and writes fields of that same object, and neither byte array
 * argument is read or written. Many fields act as scratch slots that are reassigned several times
 * in one pass, while others get a newly computed value XORed into what they already held. A field
 * therefore means different things at different points, so the statements depend on their exact
 * order and cannot be regrouped without tracing every later read.
 */
package unnamed;

/**
 * Meets the BlockMixer contract only through side effects on the KeccakState it was built with.
 * Callers see the result by reading that state after permute returns, because the arrays passed in
 * are left as they were.
 */
final class KeccakPermuter implements BlockMixer {
    /**
     * Holds a reference to the caller's object, not a copy, so any other holder of the same
     * KeccakState sees each change permute makes. Nothing in this class reassigns it after the
     * constructor.
     */
    private KeccakState state;

    /**
     * Stores the given state as is, with no check; if it is null, the first field access in
     * permute throws NullPointerException.
     */
    KeccakPermuter(KeccakState state) {
        this.state = state;
    }

    // Fixed boolean circuit over the words of the shared state; the arguments are not used.
    @Override
    public final void permute(byte[] b, byte[] out) {
        // AND-NOT keeps the bits of word2 that are clear in word3: word2 = 0b1100 and word3 =
        // 0b1010 give 0b0100. This word1 lives only long enough to be folded into word4 by the
        // next statement.
        this.state.word1 = this.state.word2 & ~this.state.word3;
        // Folds into word4 by XOR instead of replacing it, so word4's entry value still counts.
        // This word4 survives until the word6 update further down reads it; after that, word4 is
        // reused as scratch.
        this.state.word4 = this.state.word1 ^ this.state.word4;
        // word1 can be overwritten now because its previous value is already inside word4. The new
        // word1, word6 ^ (word5 | word3), is next read only after word72 has been refreshed.
        this.state.word1 = this.state.word5 | this.state.word3;
        this.state.word1 = this.state.word6 ^ this.state.word1;
        // word7 = word3 ^ word2 feeds word8 and word9 right away. It is read again, unchanged,
        // when it is combined with the refreshed word72 much further down.
        this.state.word7 = this.state.word3 ^ this.state.word2;
        this.state.word8 = this.state.word7 ^ this.state.word5;
        this.state.word9 = this.state.word7 & ~this.state.word5;
        this.state.word10 = this.state.word3 & this.state.word2;
        // Together with the next statement this yields word10 & word5. With word10 = 0b1100 and
        // word5 = 0b1010, word10 & ~word5 = 0b0100, and XOR with word10 leaves 0b1000.
        this.state.word11 = this.state.word10 & ~this.state.word5;
        this.state.word11 = this.state.word10 ^ this.state.word11;
        // word12 and word13 start from the same word5 | word10. Only word12 is then XORed with
        // word6; word13 keeps the plain OR until word72 is mixed in.
        this.state.word12 = this.state.word5 | this.state.word10;
        this.state.word12 = this.state.word6 ^ this.state.word12;
        this.state.word13 = this.state.word5 | this.state.word10;
        this.state.word14 = this.state.word2 & ~this.state.word10;
        this.state.word15 = this.state.word5 | this.state.word14;
        this.state.word15 = this.state.word6 ^ this.state.word15;
        // word10 & ~word5 is computed three times in this prologue: here, for word17 next, and
        // earlier for word11. word10 and word5 do not change in between, so all three start from
        // the same bits.
        this.state.word16 = this.state.word10 & ~this.state.word5;
        this.state.word16 = this.state.word3 ^ this.state.word16;
        this.state.word17 = this.state.word10 & ~this.state.word5;
        this.state.word17 = this.state.word2 ^ this.state.word17;
        // Nothing above writes word18 or word19, so this in-place AND-NOT reads both as they were
        // when permute was entered. word19 is replaced further down, and uses after that point see
        // the new value instead.
        this.state.word18 &= ~this.state.word19;
        this.state.word18 = this.state.word20 ^ this.state.word18;
        // word21 is built over four statements, each overwriting the last. Only the final value is
        // read, by the fold into word24 that follows.
        this.state.word21 = this.state.word19 | this.state.word21;
        this.state.word21 = this.state.word22 ^ this.state.word21;
        this.state.word21 = this.state.word23 & ~this.state.word21;
        this.state.word21 = this.state.word18 ^ this.state.word21;
        // First of two folds into word24 in this method. Every read of word24 between here and its
        // second fold, far below, sees this value.
        this.state.word24 = this.state.word21 ^ this.state.word24;
        // word21 is reused as scratch for an unrelated expression as soon as its previous value
        // has been folded into word24.
        this.state.word21 = this.state.word25 & this.state.word19;
        this.state.word21 = this.state.word26 ^ this.state.word21;
        // A cascade of four XOR folds in which each new value feeds the next, so word30 ends as
        // word21 ^ word27 ^ word28 ^ word29 ^ word30, taken at their prior values. With 0b0001,
        // 0b0010, 0b0100, 0b1000 and 0b0000, word30 becomes 0b1111; reordering the four statements
        // changes the result.
        this.state.word27 = this.state.word21 ^ this.state.word27;
        this.state.word28 = this.state.word27 ^ this.state.word28;
        this.state.word29 = this.state.word28 ^ this.state.word29;
        this.state.word30 = this.state.word29 ^ this.state.word30;
        // Once their values are inside word30, word29, word28 and word27 are free, and they are
        // reassigned as scratch from the new word30 and word31.
        this.state.word29 = this.state.word31 & ~this.state.word30;
        this.state.word28 = this.state.word30 | this.state.word31;
        // With the next statement this gives word30 & ~word31. For word30 = 0b1100 and word31 =
        // 0b1010 the OR is 0b1110, and XOR with word31 leaves 0b0100; word28 just above keeps the
        // plain OR.
        this.state.word27 = this.state.word30 | this.state.word31;
        this.state.word27 = this.state.word31 ^ this.state.word27;
        this.state.word27 = this.state.word32 & ~this.state.word27;
        // After these two masks, a bit of word27 survives only if it is set in word32, clear in
        // word30 & ~word31, and clear in word33.
        this.state.word27 &= ~this.state.word33;
        // ORs in the refreshed word30 rather than its entry value, so this statement must stay
        // after the fold cascade above.
        this.state.word34 = this.state.word30 | this.state.word34;
        this.state.word35 &= ~this.state.word19;
        this.state.word35 = this.state.word36 ^ this.state.word35;
        this.state.word37 = this.state.word35 ^ this.state.word37;
        // word38 absorbs word37, and word37 is then recycled at once as word38 & word39; word37's
        // old content survives only inside word38.
        this.state.word38 = this.state.word37 ^ this.state.word38;
        this.state.word37 = this.state.word38 & this.state.word39;
        this.state.word40 = this.state.word37 ^ this.state.word40;
        // Applying the OR in place after the XOR forces every bit set in word41 to 1 before the
        // final XOR with word38.
        this.state.word40 |= this.state.word41;
        this.state.word40 = this.state.word38 ^ this.state.word40;
        // With the next statement, word35 becomes word37 & ~word32. Example: word37 = 0b0110 and
        // word32 = 0b0011 give word32 & word37 = 0b0010, and XOR leaves 0b0100.
        this.state.word35 = this.state.word32 & this.state.word37;
        this.state.word35 = this.state.word37 ^ this.state.word35;
        this.state.word42 = this.state.word35 ^ this.state.word42;
        this.state.word42 = this.state.word30 | this.state.word42;
        this.state.word35 = this.state.word39 & ~this.state.word37;
        // word36 and word21 get the same value, word32 & ~word35. word21 is masked again at once,
        // while word36 keeps this value until word50 is folded into it.
        this.state.word36 = this.state.word32 & ~this.state.word35;
        this.state.word21 = this.state.word32 & ~this.state.word35;
        this.state.word21 = this.state.word41 & ~this.state.word21;
        this.state.word18 = this.state.word35 ^ this.state.word32;
        // After two steps word22 is word32 & word39 & ~word38. It is read both for word20 here and
        // in the word47 chain further down, and is not changed in between.
        this.state.word22 = this.state.word39 & ~this.state.word38;
        this.state.word22 = this.state.word32 & this.state.word22;
        this.state.word20 = this.state.word41 & ~this.state.word22;
        this.state.word43 = this.state.word38 ^ this.state.word43;
        this.state.word44 = this.state.word43 | this.state.word41;
        this.state.word44 = this.state.word30 | this.state.word44;
        this.state.word44 = this.state.word43 ^ this.state.word44;
        this.state.word44 = this.state.word45 | this.state.word44;
        // word43 is overwritten right after its previous value was used up by the word44 chain.
        // The new word43 = word32 & word38 feeds word46 and the word51 chain.
        this.state.word43 = this.state.word32 & this.state.word38;
        this.state.word46 = this.state.word43 & ~this.state.word41;
        this.state.word47 = this.state.word38 & ~this.state.word39;
        this.state.word48 = this.state.word47 ^ this.state.word48;
        this.state.word47 = this.state.word41 & this.state.word48;
        this.state.word47 = this.state.word30 | this.state.word47;
        // word49 = word38 | word39 is read three times below (into word50, word20 and word47), and
        // nothing reassigns it in between.
        this.state.word49 = this.state.word38 | this.state.word39;
        this.state.word50 = this.state.word49 ^ this.state.word50;
        this.state.word21 = this.state.word50 ^ this.state.word21;
        this.state.word42 = this.state.word21 ^ this.state.word42;
        this.state.word20 = this.state.word49 ^ this.state.word20;
        this.state.word20 &= ~this.state.word30;
        this.state.word21 = this.state.word41 & ~this.state.word38;
        // word50 is reassigned to word38 ^ word39 after its older value was folded into word21
        // above. Every mask from here to the word56 fold reuses this XOR.
        this.state.word50 = this.state.word38 ^ this.state.word39;
        this.state.word51 = this.state.word32 & this.state.word50;
        this.state.word51 = this.state.word35 ^ this.state.word51;
        this.state.word51 = this.state.word41 & ~this.state.word51;
        this.state.word51 = this.state.word43 ^ this.state.word51;
        this.state.word51 &= ~this.state.word30;
        this.state.word51 = this.state.word46 ^ this.state.word51;
        this.state.word51 = this.state.word45 | this.state.word51;
        this.state.word51 = this.state.word42 ^ this.state.word51;
        // word51 collects eight steps of masking and is then XOR-folded into word52, so word52's
        // prior value is kept in the result.
        this.state.word52 = this.state.word51 ^ this.state.word52;
        this.state.word53 = this.state.word50 ^ this.state.word53;
        // Two XORs in a row make word53 equal to old word53 ^ word50 ^ word41. XOR is order-free,
        // so these two could swap, unlike the AND and OR steps around them.
        this.state.word53 ^= this.state.word41;
        // word36 still holds word32 & ~word35 from above. XOR with word50 followed by masking with
        // ~word41 leaves bits only where word41 is 0.
        this.state.word36 = this.state.word50 ^ this.state.word36;
        this.state.word36 &= ~this.state.word41;
        this.state.word36 = this.state.word18 ^ this.state.word36;
        this.state.word34 = this.state.word36 ^ this.state.word34;
        this.state.word36 = this.state.word41 & this.state.word50;
        this.state.word36 = this.state.word18 ^ this.state.word36;
        this.state.word20 = this.state.word36 ^ this.state.word20;
        this.state.word36 = this.state.word32 & this.state.word50;
        this.state.word36 = this.state.word37 ^ this.state.word36;
        this.state.word36 |= this.state.word41;
        this.state.word36 = this.state.word48 ^ this.state.word36;
        this.state.word47 = this.state.word36 ^ this.state.word47;
        this.state.word47 &= ~this.state.word45;
        this.state.word47 = this.state.word34 ^ this.state.word47;
        // Folds into word54, which acts as a mask for many later steps. Anything placed before
        // this statement would see word54's entry value instead.
        this.state.word54 = this.state.word47 ^ this.state.word54;
        this.state.word47 = this.state.word32 & ~this.state.word50;
        this.state.word47 = this.state.word49 ^ this.state.word47;
        this.state.word47 |= this.state.word41;
        this.state.word47 = this.state.word22 ^ this.state.word47;
        this.state.word47 &= ~this.state.word30;
        this.state.word47 = this.state.word53 ^ this.state.word47;
        this.state.word44 = this.state.word47 ^ this.state.word44;
        this.state.word55 = this.state.word44 ^ this.state.word55;
        // word56 absorbs word50 and is then XORed into word21, which still holds the word41 &
        // ~word38 value set a few statements earlier.
        this.state.word56 = this.state.word50 ^ this.state.word56;
        this.state.word21 = this.state.word56 ^ this.state.word21;
        this.state.word21 = this.state.word30 | this.state.word21;
        this.state.word21 = this.state.word40 ^ this.state.word21;
        this.state.word21 |= this.state.word45;
        this.state.word21 = this.state.word20 ^ this.state.word21;
        // Folds the finished word21 chain into word57. word57 then serves as a mask in the
        // word90/word91 split and in the word113 and word136 blocks.
        this.state.word57 = this.state.word21 ^ this.state.word57;
        // word21 is recycled as word58 | word57. It is neither read nor written again until the
        // word59 step, far below, XORs into it.
        this.state.word21 = this.state.word58 | this.state.word57;
        // Sets word59 = word61 ^ (word60 | word59) and then word62 ^= word59. Both use entry
        // values, because neither word59 nor word62 is written earlier in this method.
        this.state.word59 = this.state.word60 | this.state.word59;
        this.state.word59 = this.state.word61 ^ this.state.word59;
        this.state.word62 = this.state.word59 ^ this.state.word62;
        // The in-place AND reads word63's entry value. The statements that follow repeat one
        // pattern: field = word62 & ~field on the field's entry value, then an XOR with a partner
        // field.
        this.state.word63 &= this.state.word62;
        this.state.word63 = this.state.word64 ^ this.state.word63;
        this.state.word65 = this.state.word62 & ~this.state.word65;
        this.state.word65 = this.state.word66 ^ this.state.word65;
        this.state.word65 &= ~this.state.word67;
        this.state.word68 = this.state.word62 & ~this.state.word68;
        this.state.word68 = this.state.word69 ^ this.state.word68;
        this.state.word70 = this.state.word62 & ~this.state.word70;
        this.state.word70 = this.state.word71 ^ this.state.word70;
        this.state.word70 = this.state.word67 | this.state.word70;
        this.state.word70 = this.state.word63 ^ this.state.word70;
        // First fold into word72. Every read of word72 from here until its second fold, far below,
        // sees this value.
        this.state.word72 = this.state.word70 ^ this.state.word72;
        // Must stay before word6 is reassigned further down, because this OR still needs word6's
        // entry value.
        this.state.word70 = this.state.word72 | this.state.word6;
        this.state.word70 = this.state.word73 ^ this.state.word70;
        this.state.word70 = this.state.word24 & ~this.state.word70;
        // word8 has held word7 ^ word5 since the prologue. XOR with the new word72 finishes it
        // before it is folded into word11.
        this.state.word8 ^= this.state.word72;
        this.state.word73 = this.state.word72 & ~this.state.word74;
        this.state.word73 = this.state.word11 ^ this.state.word73;
        // With the next statement, word63 becomes word73 & ~word24. word73 = 0b1010 and word24 =
        // 0b0011 give word73 & word24 = 0b0010, and XOR leaves 0b1000.
        this.state.word63 = this.state.word73 & this.state.word24;
        this.state.word63 = this.state.word73 ^ this.state.word63;
        this.state.word63 = this.state.word75 & ~this.state.word63;
        // word13 still holds word5 | word10 from the prologue. word72 is ORed in, word9 is XORed
        // in, and word24 masks the result.
        this.state.word13 = this.state.word72 | this.state.word13;
        this.state.word13 = this.state.word9 ^ this.state.word13;
        this.state.word13 = this.state.word24 & this.state.word13;
        this.state.word12 &= ~this.state.word72;
        this.state.word12 = this.state.word76 ^ this.state.word12;
        this.state.word12 = this.state.word24 & ~this.state.word12;
        // word1 = word72 & ~word1 reads the word6 ^ (word5 | word3) value set in the prologue, so
        // word72 must already be refreshed when this runs.
        this.state.word1 = this.state.word72 & ~this.state.word1;
        this.state.word1 = this.state.word74 ^ this.state.word1;
        this.state.word12 = this.state.word1 ^ this.state.word12;
        this.state.word77 &= ~this.state.word72;
        this.state.word77 = this.state.word5 ^ this.state.word77;
        this.state.word70 = this.state.word77 ^ this.state.word70;
        this.state.word70 = this.state.word75 & this.state.word70;
        // word11 holds word10 & word5 from the prologue. Clearing its word72 bits and XORing
        // word10 back in gives word10 ^ (word10 & word5 & ~word72).
        this.state.word11 &= ~this.state.word72;
        this.state.word11 = this.state.word10 ^ this.state.word11;
        this.state.word11 = this.state.word24 & ~this.state.word11;
        this.state.word11 = this.state.word8 ^ this.state.word11;
        this.state.word70 = this.state.word11 ^ this.state.word70;
        // Folds the word70 chain into word26. word26 is not written again in this method and is
        // read by many later blocks, including the word134 and word25 masks.
        this.state.word26 = this.state.word70 ^ this.state.word26;
        // word70, word11 and word77 all receive word78 | word26, and word1 gets the same OR with
        // its operands swapped. Each copy is later changed on its own schedule, so from then on
        // they are separate values.
        this.state.word70 = this.state.word78 | this.state.word26;
        this.state.word11 = this.state.word78 | this.state.word26;
        this.state.word8 = this.state.word78 & ~this.state.word26;
        this.state.word77 = this.state.word78 | this.state.word26;
        this.state.word1 = this.state.word26 | this.state.word78;
        // With the previous statement, word1 becomes word26 & ~word78. word26 = 0b1100 and word78
        // = 0b0110 give OR 0b1110, and XOR with word78 leaves 0b1000.
        this.state.word1 = this.state.word78 ^ this.state.word1;
        // Last read of word6's entry value: word6 is replaced here by word4 ^ (word72 | word6),
        // using the word4 left over from the prologue.
        this.state.word6 = this.state.word72 | this.state.word6;
        this.state.word6 = this.state.word4 ^ this.state.word6;
        this.state.word15 = this.state.word72 | this.state.word15;
        this.state.word15 = this.state.word74 ^ this.state.word15;
        this.state.word13 = this.state.word15 ^ this.state.word13;
        this.state.word15 = this.state.word79 & ~this.state.word72;
        // word74 is read above for word73, word1 and word15 before this in-place mask changes it.
        // Moving this statement up would change all three.
        this.state.word74 &= ~this.state.word72;
        this.state.word74 = this.state.word16 ^ this.state.word74;
        // word16 = word72 | word80 is copied into two products with word79 (word4 and word76)
        // before word16 itself is narrowed to word72 & ~word80.
        this.state.word16 = this.state.word72 | this.state.word80;
        this.state.word4 = this.state.word79 & this.state.word16;
        this.state.word76 = this.state.word79 & this.state.word16;
        this.state.word16 &= ~this.state.word80;
        this.state.word4 = this.state.word16 ^ this.state.word4;
        this.state.word4 = this.state.word2 & ~this.state.word4;
        this.state.word16 = this.state.word79 & ~this.state.word72;
        this.state.word73 = this.state.word79 & this.state.word72;
        // word71 = word80 & ~word72 is read here for word76. It is then narrowed in place to
        // word79 & word80 & ~word72 and XORed with word80.
        this.state.word71 = this.state.word80 & ~this.state.word72;
        this.state.word76 = this.state.word71 ^ this.state.word76;
        this.state.word81 = this.state.word76 ^ this.state.word81;
        this.state.word81 = this.state.word82 & this.state.word81;
        this.state.word71 = this.state.word79 & this.state.word71;
        this.state.word71 = this.state.word80 ^ this.state.word71;
        this.state.word76 = this.state.word72 & this.state.word80;
        this.state.word73 = this.state.word76 ^ this.state.word73;
        this.state.word73 = this.state.word2 & ~this.state.word73;
        this.state.word73 = this.state.word71 ^ this.state.word73;
        this.state.word69 = this.state.word79 & this.state.word76;
        this.state.word69 = this.state.word2 & ~this.state.word69;
        this.state.word69 = this.state.word83 ^ this.state.word69;
        this.state.word81 = this.state.word69 ^ this.state.word81;
        // These two statements must stay in this order: word69 reads word81 before the next
        // statement replaces word81 with word84 & word81.
        this.state.word69 = this.state.word81 | this.state.word84;
        this.state.word81 = this.state.word84 & this.state.word81;
        this.state.word83 = this.state.word79 & ~this.state.word76;
        this.state.word83 = this.state.word2 & ~this.state.word83;
        this.state.word66 = this.state.word79 & ~this.state.word76;
        this.state.word66 = this.state.word72 ^ this.state.word66;
        this.state.word85 = this.state.word66 ^ this.state.word85;
        this.state.word85 = this.state.word82 & ~this.state.word85;
        this.state.word16 = this.state.word76 ^ this.state.word16;
        this.state.word66 = this.state.word2 & this.state.word16;
        this.state.word66 = this.state.word71 ^ this.state.word66;
        this.state.word66 = this.state.word82 & ~this.state.word66;
        // Recomputes the word2 & word16 value that word66 received a few statements above. word66
        // has changed since then, so the value is built again into word16.
        this.state.word16 = this.state.word2 & this.state.word16;
        this.state.word76 = this.state.word80 & ~this.state.word76;
        this.state.word15 = this.state.word76 ^ this.state.word15;
        this.state.word16 = this.state.word15 ^ this.state.word16;
        this.state.word16 = this.state.word82 & ~this.state.word16;
        this.state.word16 = this.state.word73 ^ this.state.word16;
        // word76 is word80 & ~word72 at this point. word79 & ~word76 keeps the word79 bits outside
        // that set, and XOR with word72 gives the value used for word4 and word83.
        this.state.word76 = this.state.word79 & ~this.state.word76;
        this.state.word76 = this.state.word72 ^ this.state.word76;
        this.state.word4 = this.state.word76 ^ this.state.word4;
        this.state.word85 = this.state.word4 ^ this.state.word85;
        this.state.word4 = this.state.word85 | this.state.word84;
        this.state.word4 = this.state.word16 ^ this.state.word4;
        // XOR with word62 ends the word4 chain. word4 is not reassigned after this and is read as
        // a mask throughout the word134 block.
        this.state.word4 ^= this.state.word62;
        this.state.word77 = this.state.word4 & ~this.state.word77;
        this.state.word85 = this.state.word84 & this.state.word85;
        this.state.word85 = this.state.word16 ^ this.state.word85;
        // Folds into word19. Reads of word19 above this point used its entry value; all reads
        // below, including those in the word152 and word25 blocks, see the folded value.
        this.state.word19 = this.state.word85 ^ this.state.word19;
        // Reads the new word19 and word1's word26 & ~word78 value. word85 then stays untouched
        // until it is XORed with a word25 product and masked by word52 far below.
        this.state.word85 = this.state.word1 & ~this.state.word19;
        this.state.word83 = this.state.word76 ^ this.state.word83;
        this.state.word66 = this.state.word83 ^ this.state.word66;
        this.state.word81 = this.state.word66 ^ this.state.word81;
        // word86 and word87 are both folded from the word66 term: word86 through word81 and word87
        // through word69, each of which has word84 mixed in differently.
        this.state.word86 = this.state.word81 ^ this.state.word86;
        this.state.word69 = this.state.word66 ^ this.state.word69;
        this.state.word87 = this.state.word69 ^ this.state.word87;
        // With the next statement, word69 becomes word54 | word87. word87 = 0b1010 and word54 =
        // 0b1100 give word87 & ~word54 = 0b0010, and XOR with word54 makes 0b1110.
        this.state.word69 = this.state.word87 & ~this.state.word54;
        this.state.word69 = this.state.word54 ^ this.state.word69;
        this.state.word66 = this.state.word87 & this.state.word54;
        // word7 still holds word3 ^ word2 from the prologue. ORing in the refreshed word72 starts
        // the chain that is folded into word88.
        this.state.word7 = this.state.word72 | this.state.word7;
        this.state.word7 = this.state.word17 ^ this.state.word7;
        this.state.word7 = this.state.word24 & ~this.state.word7;
        this.state.word7 = this.state.word74 ^ this.state.word7;
        this.state.word63 = this.state.word7 ^ this.state.word63;
        this.state.word88 = this.state.word63 ^ this.state.word88;
        // Reads word89's entry value, since nothing above writes it. The chain ends by XOR-folding
        // into word90.
        this.state.word89 = this.state.word72 | this.state.word89;
        this.state.word89 = this.state.word9 ^ this.state.word89;
        this.state.word89 = this.state.word24 & ~this.state.word89;
        this.state.word89 = this.state.word14 ^ this.state.word89;
        this.state.word89 = this.state.word75 & ~this.state.word89;
        this.state.word89 = this.state.word13 ^ this.state.word89;
        this.state.word90 = this.state.word89 ^ this.state.word90;
        // Splits word90 and word91 into masks. word89 marks bits set in both, word13 and word63
        // bits set only in word91, word14 and word81 bits set only in word90, and word74 bits set
        // in exactly one. With word90 = 0b1100 and word91 = 0b1010 these are 0b1000, 0b0010,
        // 0b0100 and 0b0110.
        this.state.word89 = this.state.word90 & this.state.word91;
        this.state.word13 = this.state.word91 & ~this.state.word89;
        this.state.word14 = this.state.word90 & ~this.state.word91;
        this.state.word9 = this.state.word14 & ~this.state.word57;
        this.state.word63 = this.state.word91 & ~this.state.word90;
        this.state.word7 = this.state.word57 & this.state.word63;
        this.state.word74 = this.state.word90 ^ this.state.word91;
        this.state.word17 = this.state.word91 | this.state.word90;
        this.state.word81 = this.state.word17 & ~this.state.word91;
        // word10 is reused after the prologue. It is ORed with word72, XORed with word92, then
        // masked by word24 and by word75 in turn, and finally folded into word93.
        this.state.word10 = this.state.word72 | this.state.word10;
        this.state.word10 = this.state.word92 ^ this.state.word10;
        this.state.word10 &= this.state.word24;
        this.state.word10 = this.state.word6 ^ this.state.word10;
        this.state.word10 &= this.state.word75;
        this.state.word10 = this.state.word12 ^ this.state.word10;
        this.state.word93 = this.state.word10 ^ this.state.word93;
        // word94 and word96 are two more terms selected by word62 with the same one-step pattern
        // as before; word94 also gets word67 ORed in.
        this.state.word94 = this.state.word62 & ~this.state.word94;
        this.state.word94 = this.state.word95 ^ this.state.word94;
        this.state.word94 = this.state.word67 | this.state.word94;
        this.state.word96 = this.state.word62 & this.state.word96;
        this.state.word96 = this.state.word97 ^ this.state.word96;
        this.state.word65 = this.state.word96 ^ this.state.word65;
        this.state.word98 = this.state.word65 ^ this.state.word98;
        // A plain assignment, not a fold: word65 loses its previous value and becomes word98 ^
        // word99, which is then masked by word100 and folded into word102.
        this.state.word65 = this.state.word98 ^ this.state.word99;
        this.state.word96 = this.state.word65 & this.state.word100;
        this.state.word96 = this.state.word101 ^ this.state.word96;
        this.state.word102 = this.state.word96 ^ this.state.word102;
        // word96 = word98 & ~word75 seeds several variants built against word99 and word100.
        // word101 and word97 mask it, word95 XORs it, and finally word99 is ORed into it in place.
        this.state.word96 = this.state.word98 & ~this.state.word75;
        this.state.word101 = this.state.word75 | this.state.word96;
        this.state.word101 &= ~this.state.word99;
        // With the next statement, word97 becomes word96 & word99. For word96 = 0b0110 and word99
        // = 0b0011 the AND-NOT gives 0b0100, and XOR leaves 0b0010.
        this.state.word97 = this.state.word96 & ~this.state.word99;
        this.state.word97 = this.state.word96 ^ this.state.word97;
        this.state.word97 &= this.state.word100;
        this.state.word95 = this.state.word96 ^ this.state.word99;
        this.state.word95 = this.state.word100 & this.state.word95;
        this.state.word96 = this.state.word99 | this.state.word96;
        this.state.word10 = this.state.word98 ^ this.state.word75;
        this.state.word103 = this.state.word10 ^ this.state.word103;
        // word98 & ~word99 is computed here and again two statements later, because word12 is
        // folded into word104 in between and has to be rebuilt.
        this.state.word12 = this.state.word98 & ~this.state.word99;
        this.state.word104 = this.state.word12 ^ this.state.word104;
        this.state.word104 &= ~this.state.word105;
        this.state.word12 = this.state.word98 & ~this.state.word99;
        this.state.word12 = this.state.word10 ^ this.state.word12;
        this.state.word12 &= this.state.word100;
        this.state.word12 = this.state.word101 ^ this.state.word12;
        this.state.word12 = this.state.word105 | this.state.word12;
        // Over the next few statements, word101 becomes (word99 | word75) & ~word98. The final XOR
        // with word98 clears exactly the word98 bits, since the OR has them set. word6 reads the
        // first, narrower form before it is widened.
        this.state.word101 = this.state.word98 | this.state.word75;
        this.state.word6 = this.state.word100 & ~this.state.word101;
        this.state.word6 = this.state.word65 ^ this.state.word6;
        this.state.word108 = this.state.word6 ^ this.state.word108;
        this.state.word101 = this.state.word99 | this.state.word101;
        this.state.word101 = this.state.word98 ^ this.state.word101;
        // word6 = word75 & ~word98, so word75 & ~word6 equals word75 & word98. word65 builds on
        // that by ORing word99 and XORing word6.
        this.state.word6 = this.state.word75 & ~this.state.word98;
        this.state.word65 = this.state.word75 & ~this.state.word6;
        this.state.word65 = this.state.word99 | this.state.word65;
        this.state.word65 = this.state.word6 ^ this.state.word65;
        this.state.word65 = this.state.word100 & this.state.word65;
        this.state.word65 = this.state.word10 ^ this.state.word65;
        this.state.word106 = this.state.word65 ^ this.state.word106;
        this.state.word107 = this.state.word6 ^ this.state.word107;
        this.state.word107 &= ~this.state.word105;
        this.state.word107 = this.state.word97 ^ this.state.word107;
        this.state.word107 = this.state.word24 & ~this.state.word107;
        this.state.word107 = this.state.word108 ^ this.state.word107;
        // Folds into word109, which the following block splits with word93 and word54. word107
        // becomes word109 & ~word93, and word108 and word65 both end up as word109 & word93.
        this.state.word109 = this.state.word107 ^ this.state.word109;
        this.state.word107 = this.state.word109 & ~this.state.word93;
        this.state.word108 = this.state.word109 & ~this.state.word107;
        this.state.word97 = this.state.word54 | this.state.word109;
        this.state.word65 = this.state.word109 & this.state.word93;
        this.state.word10 = this.state.word65 & this.state.word54;
        // word92 and word76 hold the same bits, word93 | word109, because word76 is built as
        // (word93 & ~word109) | word109.
        this.state.word92 = this.state.word93 | this.state.word109;
        this.state.word83 = this.state.word93 & ~this.state.word109;
        this.state.word76 = this.state.word83 | this.state.word109;
        this.state.word16 = this.state.word93 ^ this.state.word109;
        this.state.word73 = this.state.word54 | this.state.word16;
        // word6 still holds word75 & ~word98 here. It is ORed with word99 and XORed into word95
        // before it is reassigned a few statements on.
        this.state.word6 = this.state.word99 | this.state.word6;
        this.state.word95 = this.state.word6 ^ this.state.word95;
        this.state.word110 = this.state.word95 ^ this.state.word110;
        this.state.word110 = this.state.word24 & this.state.word110;
        this.state.word110 = this.state.word106 ^ this.state.word110;
        // Folds into word23. The first read of word23, near the top, used its entry value, and
        // reads below use this one.
        this.state.word23 = this.state.word110 ^ this.state.word23;
        this.state.word110 = this.state.word98 & this.state.word75;
        this.state.word96 = this.state.word110 ^ this.state.word96;
        this.state.word96 = this.state.word100 | this.state.word96;
        this.state.word96 = this.state.word111 ^ this.state.word96;
        this.state.word112 = this.state.word96 ^ this.state.word112;
        this.state.word112 &= this.state.word24;
        this.state.word112 = this.state.word102 ^ this.state.word112;
        // Folds into word113, then derives masks with word58 and word57. word111 and word95 get
        // the same word58 & ~word113, and after the in-place step, word106 and word111 both equal
        // word58 & ~word113 & ~word57.
        this.state.word113 = this.state.word112 ^ this.state.word113;
        this.state.word112 = this.state.word113 | this.state.word58;
        this.state.word112 = this.state.word57 & ~this.state.word112;
        this.state.word102 = this.state.word113 | this.state.word57;
        this.state.word96 = this.state.word113 | this.state.word58;
        this.state.word111 = this.state.word58 & ~this.state.word113;
        this.state.word106 = this.state.word111 & ~this.state.word57;
        this.state.word111 &= ~this.state.word57;
        this.state.word95 = this.state.word58 & ~this.state.word113;
        // word110 has held word98 & word75 since the word96 step. Clearing its word99 bits gives
        // the term masked by word100 next.
        this.state.word110 &= ~this.state.word99;
        this.state.word6 = this.state.word110 & this.state.word100;
        this.state.word6 = this.state.word103 ^ this.state.word6;
        this.state.word104 = this.state.word6 ^ this.state.word104;
        this.state.word104 = this.state.word24 & ~this.state.word104;
        this.state.word110 = this.state.word100 & ~this.state.word110;
        this.state.word110 = this.state.word101 ^ this.state.word110;
        this.state.word12 = this.state.word110 ^ this.state.word12;
        this.state.word104 = this.state.word12 ^ this.state.word104;
        this.state.word114 = this.state.word104 ^ this.state.word114;
        this.state.word104 = this.state.word114 & ~this.state.word54;
        // word62 still holds its word59-folded value, used here as a selector for word115. It
        // keeps that value until it is ANDed with word137 at the start of the word139 block.
        this.state.word115 = this.state.word62 & ~this.state.word115;
        this.state.word115 = this.state.word116 ^ this.state.word115;
        this.state.word94 = this.state.word115 ^ this.state.word94;
        // Folds into word117, which the next block uses as its selector: most statements there
        // take field & ~word117 or field | word117, XOR a partner, and mask by word119 or word38.
        this.state.word117 = this.state.word94 ^ this.state.word117;
        this.state.word94 = this.state.word41 & ~this.state.word117;
        this.state.word94 = this.state.word118 ^ this.state.word94;
        this.state.word94 &= ~this.state.word119;
        this.state.word120 = this.state.word117 | this.state.word120;
        this.state.word120 = this.state.word121 ^ this.state.word120;
        this.state.word120 ^= this.state.word119;
        this.state.word115 = this.state.word122 & ~this.state.word117;
        this.state.word115 = this.state.word123 ^ this.state.word115;
        // word116 = word117 | word121 is XORed with word41 right away. The same OR is built again
        // into word103 further down, with neither operand changed in between.
        this.state.word116 = this.state.word117 | this.state.word121;
        this.state.word116 = this.state.word41 ^ this.state.word116;
        this.state.word124 = this.state.word116 ^ this.state.word124;
        this.state.word116 = this.state.word125 & ~this.state.word117;
        this.state.word116 = this.state.word122 ^ this.state.word116;
        this.state.word116 &= this.state.word119;
        this.state.word12 = this.state.word117 | this.state.word125;
        this.state.word12 = this.state.word121 ^ this.state.word12;
        this.state.word12 = this.state.word119 | this.state.word12;
        this.state.word110 = this.state.word117 | this.state.word125;
        this.state.word101 = this.state.word123 ^ this.state.word117;
        this.state.word101 = this.state.word119 & ~this.state.word101;
        this.state.word101 = this.state.word110 ^ this.state.word101;
        this.state.word101 = this.state.word38 | this.state.word101;
        this.state.word110 = this.state.word41 & ~this.state.word117;
        this.state.word110 = this.state.word119 | this.state.word110;
        // With the next statement, word6 becomes word118 & word117. word118 is still its entry
        // value here, because its in-place update comes later in this block.
        this.state.word6 = this.state.word118 & ~this.state.word117;
        this.state.word6 = this.state.word118 ^ this.state.word6;
        this.state.word126 = this.state.word6 ^ this.state.word126;
        this.state.word126 = this.state.word38 | this.state.word126;
        this.state.word94 = this.state.word6 ^ this.state.word94;
        this.state.word94 = this.state.word38 | this.state.word94;
        this.state.word116 = this.state.word6 ^ this.state.word116;
        this.state.word116 &= ~this.state.word38;
        this.state.word116 = this.state.word117 ^ this.state.word116;
        this.state.word116 = this.state.word127 & ~this.state.word116;
        this.state.word128 = this.state.word6 ^ this.state.word128;
        // word6 is reused for word119 | word117 and XORed into word101, which then gets word127
        // applied as an AND-NOT mask.
        this.state.word6 = this.state.word119 | this.state.word117;
        this.state.word101 = this.state.word6 ^ this.state.word101;
        this.state.word101 = this.state.word127 & ~this.state.word101;
        this.state.word6 = this.state.word123 & ~this.state.word117;
        this.state.word6 = this.state.word125 ^ this.state.word6;
        this.state.word6 &= this.state.word119;
        this.state.word6 = this.state.word125 ^ this.state.word6;
        this.state.word6 = this.state.word38 | this.state.word6;
        this.state.word103 = this.state.word117 | this.state.word121;
        // This in-place change to word118 comes after its reads above, for word94 and word6;
        // moving it earlier would change them.
        this.state.word118 &= ~this.state.word117;
        this.state.word118 = this.state.word122 ^ this.state.word118;
        this.state.word129 = this.state.word118 ^ this.state.word129;
        this.state.word129 &= ~this.state.word38;
        this.state.word129 = this.state.word120 ^ this.state.word129;
        this.state.word120 = this.state.word130 & ~this.state.word117;
        this.state.word120 = this.state.word41 ^ this.state.word120;
        this.state.word120 &= this.state.word119;
        this.state.word120 = this.state.word103 ^ this.state.word120;
        this.state.word126 = this.state.word120 ^ this.state.word126;
        // word123 is read above for word115, word101 and word6 before this in-place mask. In its
        // narrowed form it then feeds word121 and word110.
        this.state.word123 &= ~this.state.word117;
        this.state.word123 = this.state.word121 ^ this.state.word123;
        this.state.word121 = this.state.word119 & ~this.state.word123;
        this.state.word121 = this.state.word115 ^ this.state.word121;
        this.state.word6 = this.state.word121 ^ this.state.word6;
        this.state.word101 = this.state.word6 ^ this.state.word101;
        // Folds into word131. That value is read later as a mask in the word152 and word25 blocks.
        this.state.word131 = this.state.word101 ^ this.state.word131;
        this.state.word110 = this.state.word123 ^ this.state.word110;
        this.state.word94 = this.state.word110 ^ this.state.word94;
        this.state.word116 = this.state.word94 ^ this.state.word116;
        // Folds into word132, which is read later together with word143 and word126.
        this.state.word132 = this.state.word116 ^ this.state.word132;
        this.state.word133 = this.state.word117 | this.state.word133;
        this.state.word133 = this.state.word130 ^ this.state.word133;
        this.state.word12 = this.state.word133 ^ this.state.word12;
        this.state.word12 &= ~this.state.word38;
        this.state.word12 = this.state.word128 ^ this.state.word12;
        this.state.word12 = this.state.word127 & ~this.state.word12;
        this.state.word12 = this.state.word126 ^ this.state.word12;
        // Folds into word134. For much of the rest of the method, word134 selects terms against
        // word26, word78, word109 and word4.
        this.state.word134 = this.state.word12 ^ this.state.word134;
        // word12 is recycled here as word26 | word134. It contributes to word70 and is then
        // widened by word78 and word4.
        this.state.word12 = this.state.word26 | this.state.word134;
        this.state.word70 = this.state.word12 ^ this.state.word70;
        this.state.word77 = this.state.word70 ^ this.state.word77;
        this.state.word77 = this.state.word109 & ~this.state.word77;
        this.state.word12 = this.state.word78 | this.state.word12;
        this.state.word12 = this.state.word4 | this.state.word12;
        this.state.word76 = this.state.word134 & this.state.word76;
        this.state.word76 = this.state.word109 ^ this.state.word76;
        this.state.word126 = this.state.word78 | this.state.word134;
        this.state.word128 = this.state.word134 & this.state.word83;
        // word130 = word26 ^ word134 is read several times below, for word116, word94, word110,
        // word123, word103 and word11, and is not reassigned until the word136 block.
        this.state.word130 = this.state.word26 ^ this.state.word134;
        this.state.word116 = this.state.word4 | this.state.word130;
        this.state.word94 = this.state.word130 & ~this.state.word78;
        this.state.word94 = this.state.word26 ^ this.state.word94;
        this.state.word110 = this.state.word130 ^ this.state.word78;
        this.state.word123 = this.state.word130 & ~this.state.word78;
        this.state.word101 = this.state.word134 & this.state.word109;
        this.state.word101 = this.state.word54 | this.state.word101;
        this.state.word101 = this.state.word76 ^ this.state.word101;
        // word76 = word26 & ~word134 seeds word6, word12 and word121 before it is masked by ~word4
        // in place.
        this.state.word76 = this.state.word26 & ~this.state.word134;
        this.state.word6 = this.state.word76 & ~this.state.word78;
        this.state.word6 &= ~this.state.word4;
        this.state.word12 = this.state.word76 ^ this.state.word12;
        this.state.word12 = this.state.word109 & ~this.state.word12;
        this.state.word121 = this.state.word76 | this.state.word134;
        this.state.word115 = this.state.word121 ^ this.state.word78;
        this.state.word6 = this.state.word115 ^ this.state.word6;
        this.state.word76 &= ~this.state.word4;
        this.state.word76 = this.state.word70 ^ this.state.word76;
        this.state.word76 = this.state.word109 & this.state.word76;
        this.state.word76 = this.state.word6 ^ this.state.word76;
        // word6 becomes word134 & word26, the counterpart of the word76 value just used. word70,
        // word115 and word6 itself are then built from it.
        this.state.word6 = this.state.word134 & this.state.word26;
        this.state.word70 = this.state.word6 & ~this.state.word4;
        this.state.word70 = this.state.word94 ^ this.state.word70;
        this.state.word70 = this.state.word109 & ~this.state.word70;
        // With the next statement, word115 becomes word6 & word78, which at this point is word134
        // & word26 & word78.
        this.state.word115 = this.state.word6 & ~this.state.word78;
        this.state.word115 = this.state.word6 ^ this.state.word115;
        this.state.word116 = this.state.word115 ^ this.state.word116;
        this.state.word116 = this.state.word109 & ~this.state.word116;
        this.state.word115 &= ~this.state.word4;
        this.state.word115 = this.state.word126 ^ this.state.word115;
        this.state.word70 = this.state.word115 ^ this.state.word70;
        this.state.word6 = this.state.word4 | this.state.word6;
        this.state.word6 = this.state.word110 ^ this.state.word6;
        this.state.word12 = this.state.word6 ^ this.state.word12;
        // word16 is still word93 ^ word109 from the word109 block, so word6 becomes word93 ^
        // word109 ^ word134.
        this.state.word6 = this.state.word16 ^ this.state.word134;
        this.state.word110 = this.state.word134 & ~this.state.word83;
        this.state.word110 = this.state.word65 ^ this.state.word110;
        this.state.word115 = this.state.word134 & this.state.word65;
        this.state.word73 = this.state.word115 ^ this.state.word73;
        this.state.word115 = this.state.word134 & ~this.state.word78;
        this.state.word11 = this.state.word134 ^ this.state.word11;
        this.state.word126 = this.state.word4 & ~this.state.word11;
        this.state.word126 = this.state.word94 ^ this.state.word126;
        this.state.word116 = this.state.word126 ^ this.state.word116;
        this.state.word126 = this.state.word134 & ~this.state.word16;
        this.state.word126 = this.state.word16 ^ this.state.word126;
        this.state.word92 = this.state.word134 & ~this.state.word92;
        this.state.word92 = this.state.word83 ^ this.state.word92;
        // word94 = word134 & ~word26, so word120 = word134 & ~word94 reduces to word134 & word26.
        this.state.word94 = this.state.word134 & ~this.state.word26;
        this.state.word120 = this.state.word134 & ~this.state.word94;
        this.state.word103 = this.state.word78 | this.state.word120;
        this.state.word103 = this.state.word130 ^ this.state.word103;
        this.state.word103 &= ~this.state.word4;
        this.state.word103 = this.state.word11 ^ this.state.word103;
        this.state.word77 = this.state.word103 ^ this.state.word77;
        this.state.word123 = this.state.word120 ^ this.state.word123;
        this.state.word115 = this.state.word120 ^ this.state.word115;
        // With the next statement, word120 becomes word94 & word78: the AND-NOT removes the word78
        // bits, and XOR with word94 restores only those.
        this.state.word120 = this.state.word94 & ~this.state.word78;
        this.state.word120 = this.state.word94 ^ this.state.word120;
        this.state.word103 = this.state.word109 & ~this.state.word120;
        // With the next statement, word11 becomes word78 & ~word94. word78 = 0b1100 and word94 =
        // 0b0110 give OR 0b1110, and XOR with word94 leaves 0b1000.
        this.state.word11 = this.state.word78 | this.state.word94;
        this.state.word11 = this.state.word94 ^ this.state.word11;
        this.state.word11 = this.state.word4 & ~this.state.word11;
        this.state.word11 = this.state.word130 ^ this.state.word11;
        this.state.word103 = this.state.word11 ^ this.state.word103;
        this.state.word11 = this.state.word4 | this.state.word94;
        this.state.word11 = this.state.word115 ^ this.state.word11;
        this.state.word11 = this.state.word109 & this.state.word11;
        this.state.word11 = this.state.word120 ^ this.state.word11;
        // The last value of word94 in this block ends with an XOR of word109. It is next read when
        // word153 selects terms for the second word72 fold.
        this.state.word94 = this.state.word78 | this.state.word94;
        this.state.word94 = this.state.word121 ^ this.state.word94;
        this.state.word94 = this.state.word4 | this.state.word94;
        this.state.word94 = this.state.word123 ^ this.state.word94;
        this.state.word94 ^= this.state.word109;
        // word123 is reassigned to (word134 & ~word107) ^ word108. Two different results are then
        // built from the same word54 | word123: one goes into word121 and one stays in word123.
        this.state.word123 = this.state.word134 & ~this.state.word107;
        this.state.word123 = this.state.word108 ^ this.state.word123;
        this.state.word121 = this.state.word54 | this.state.word123;
        this.state.word121 = this.state.word92 ^ this.state.word121;
        this.state.word123 = this.state.word54 | this.state.word123;
        this.state.word123 = this.state.word107 ^ this.state.word123;
        this.state.word92 = this.state.word134 & ~this.state.word109;
        this.state.word92 = this.state.word83 ^ this.state.word92;
        this.state.word92 = this.state.word54 | this.state.word92;
        this.state.word92 = this.state.word110 ^ this.state.word92;
        this.state.word108 = this.state.word134 & ~this.state.word108;
        this.state.word108 = this.state.word16 ^ this.state.word108;
        this.state.word108 = this.state.word54 | this.state.word108;
        this.state.word108 = this.state.word128 ^ this.state.word108;
        // With the next statement, word128 becomes word109 | word134. For word134 = 0b0101 and
        // word109 = 0b0011, word134 & ~word109 is 0b0100, and XOR gives 0b0111.
        this.state.word128 = this.state.word134 & ~this.state.word109;
        this.state.word128 = this.state.word109 ^ this.state.word128;
        this.state.word16 = this.state.word128 & ~this.state.word54;
        this.state.word16 = this.state.word134 ^ this.state.word16;
        this.state.word128 = this.state.word54 | this.state.word128;
        this.state.word107 = this.state.word134 & this.state.word107;
        this.state.word107 = this.state.word109 ^ this.state.word107;
        this.state.word128 = this.state.word107 ^ this.state.word128;
        this.state.word110 = this.state.word54 | this.state.word107;
        this.state.word110 = this.state.word6 ^ this.state.word110;
        this.state.word83 = this.state.word134 & ~this.state.word109;
        this.state.word83 = this.state.word54 | this.state.word83;
        this.state.word83 = this.state.word126 ^ this.state.word83;
        // word65 still holds word109 & word93 from the word109 block. Narrowing it by word134 and
        // word54 and XORing word6 completes the value used in the word149 products.
        this.state.word65 = this.state.word134 & this.state.word65;
        this.state.word65 = this.state.word93 ^ this.state.word65;
        this.state.word65 = this.state.word54 & this.state.word65;
        this.state.word65 = this.state.word6 ^ this.state.word65;
        // word133 still holds word130 ^ (word117 | word133) from the word117 block. The entry
        // value of word135 is mixed with it before word38, word124, word127 and word129 are
        // applied.
        this.state.word135 = this.state.word133 ^ this.state.word135;
        this.state.word135 = this.state.word38 | this.state.word135;
        this.state.word135 = this.state.word124 ^ this.state.word135;
        this.state.word135 &= this.state.word127;
        this.state.word135 = this.state.word129 ^ this.state.word135;
        // Folds into word136. The block that follows derives many masks from word136, word58,
        // word113 and word57, and several pairs of them end up equal.
        this.state.word136 = this.state.word135 ^ this.state.word136;
        this.state.word135 = this.state.word136 & ~this.state.word58;
        this.state.word129 = this.state.word58 & ~this.state.word136;
        // With the next statement, word124 becomes word129 & word113, which is word58 & ~word136 &
        // word113. The in-place step below then removes the word113 bits from word129.
        this.state.word124 = this.state.word129 & ~this.state.word113;
        this.state.word124 = this.state.word129 ^ this.state.word124;
        this.state.word124 &= ~this.state.word57;
        this.state.word129 &= ~this.state.word113;
        this.state.word129 = this.state.word135 ^ this.state.word129;
        // word133 and word129 get the same value here: word133 copies word129 & ~word57, and then
        // word129 is narrowed in place to the same thing.
        this.state.word133 = this.state.word129 & ~this.state.word57;
        this.state.word129 &= ~this.state.word57;
        this.state.word6 = this.state.word136 ^ this.state.word58;
        this.state.word126 = this.state.word6 & ~this.state.word113;
        this.state.word120 = this.state.word136 & this.state.word58;
        this.state.word115 = this.state.word58 & ~this.state.word120;
        this.state.word102 = this.state.word115 ^ this.state.word102;
        this.state.word130 = this.state.word113 | this.state.word115;
        this.state.word130 = this.state.word135 ^ this.state.word130;
        this.state.word130 ^= this.state.word57;
        this.state.word96 = this.state.word115 ^ this.state.word96;
        this.state.word118 = this.state.word96 & ~this.state.word57;
        this.state.word129 = this.state.word96 ^ this.state.word129;
        this.state.word95 = this.state.word120 ^ this.state.word95;
        this.state.word106 = this.state.word95 ^ this.state.word106;
        this.state.word122 = this.state.word120 & ~this.state.word113;
        this.state.word122 &= ~this.state.word57;
        this.state.word122 = this.state.word115 ^ this.state.word122;
        this.state.word115 = this.state.word113 | this.state.word120;
        // word15 = word58 | word136 seeds several terms. It is read against word113 in three forms
        // before it is widened in place to word113 | word15.
        this.state.word15 = this.state.word58 | this.state.word136;
        this.state.word71 = this.state.word15 & ~this.state.word113;
        // With the next statement, word64 becomes word113 & ~word15; the later ^= word57 completes
        // it.
        this.state.word64 = this.state.word113 | this.state.word15;
        this.state.word64 = this.state.word15 ^ this.state.word64;
        this.state.word64 ^= this.state.word57;
        this.state.word59 = this.state.word113 | this.state.word15;
        this.state.word59 = this.state.word135 ^ this.state.word59;
        // word21 has held word58 | word57 since it was recycled in the word57 step. XOR with
        // word59 here continues it toward the word105 fold.
        this.state.word21 = this.state.word59 ^ this.state.word21;
        this.state.word59 = this.state.word15 & ~this.state.word113;
        this.state.word59 = this.state.word120 ^ this.state.word59;
        this.state.word59 &= ~this.state.word57;
        this.state.word135 = this.state.word15 & ~this.state.word58;
        this.state.word133 = this.state.word135 ^ this.state.word133;
        this.state.word126 = this.state.word135 ^ this.state.word126;
        this.state.word111 = this.state.word126 ^ this.state.word111;
        this.state.word126 = this.state.word57 & ~this.state.word126;
        this.state.word126 = this.state.word96 ^ this.state.word126;
        this.state.word96 = this.state.word113 | this.state.word135;
        this.state.word96 = this.state.word120 ^ this.state.word96;
        this.state.word118 = this.state.word96 ^ this.state.word118;
        this.state.word71 = this.state.word135 ^ this.state.word71;
        this.state.word71 = this.state.word57 | this.state.word71;
        this.state.word71 = this.state.word95 ^ this.state.word71;
        this.state.word15 = this.state.word113 | this.state.word15;
        this.state.word15 = this.state.word6 ^ this.state.word15;
        this.state.word59 = this.state.word15 ^ this.state.word59;
        // Reads word62 one last time in its earlier meaning before word62 is overwritten. word137
        // and word138 are read at their entry values, because nothing above writes them.
        this.state.word62 = this.state.word137 & this.state.word62;
        this.state.word62 = this.state.word138 ^ this.state.word62;
        this.state.word67 = this.state.word62 | this.state.word67;
        this.state.word67 = this.state.word68 ^ this.state.word67;
        // Folds into word139, which drives the next block together with word30, word31 and word32.
        this.state.word139 = this.state.word67 ^ this.state.word139;
        // word67 = word31 & word139 and word68 = word31 & ~word139 split word31 by word139 into
        // two parts with no bits in common.
        this.state.word67 = this.state.word31 & this.state.word139;
        this.state.word68 = this.state.word31 & ~this.state.word67;
        this.state.word68 = this.state.word30 | this.state.word68;
        this.state.word68 = this.state.word32 & this.state.word68;
        this.state.word28 = this.state.word67 ^ this.state.word28;
        this.state.word28 = this.state.word32 & ~this.state.word28;
        this.state.word27 = this.state.word28 ^ this.state.word27;
        this.state.word27 = this.state.word140 | this.state.word27;
        // With the next statement, word28 becomes word67 & word30. The two statements after that
        // split it by word32, and the first of them must read word28 before the second overwrites
        // it.
        this.state.word28 = this.state.word67 & ~this.state.word30;
        this.state.word28 = this.state.word67 ^ this.state.word28;
        this.state.word67 = this.state.word32 & this.state.word28;
        this.state.word28 = this.state.word32 & ~this.state.word28;
        // word62 is reassigned to word139 ^ word31. word138 and word137 both start as word30 |
        // word62; after its XOR, word137 becomes word30 & ~word62.
        this.state.word62 = this.state.word139 ^ this.state.word31;
        this.state.word138 = this.state.word30 | this.state.word62;
        this.state.word137 = this.state.word30 | this.state.word62;
        this.state.word137 = this.state.word62 ^ this.state.word137;
        this.state.word137 = this.state.word32 & ~this.state.word137;
        // With the next statement, word15 becomes word62 & word30.
        this.state.word15 = this.state.word62 & ~this.state.word30;
        this.state.word15 = this.state.word62 ^ this.state.word15;
        this.state.word67 = this.state.word15 ^ this.state.word67;
        this.state.word68 = this.state.word15 ^ this.state.word68;
        // word29 has held word31 & ~word30 since the early fold cascade. XOR with word62 gives the
        // value that word32 then splits into word68 and word29.
        this.state.word29 = this.state.word62 ^ this.state.word29;
        this.state.word137 = this.state.word29 ^ this.state.word137;
        this.state.word137 = this.state.word33 | this.state.word137;
        this.state.word137 = this.state.word68 ^ this.state.word137;
        this.state.word137 = this.state.word140 | this.state.word137;
        // These two statements split word29 by word32: word68 takes the bits where word32 is set
        // and word29 keeps the rest, so the two never share a set bit.
        this.state.word68 = this.state.word32 & this.state.word29;
        this.state.word29 &= ~this.state.word32;
        this.state.word62 = this.state.word30 | this.state.word62;
        this.state.word62 = this.state.word139 ^ this.state.word62;
        this.state.word15 = this.state.word139 & ~this.state.word31;
        this.state.word15 ^= this.state.word30;
        this.state.word29 = this.state.word15 ^ this.state.word29;
        this.state.word6 = this.state.word30 | this.state.word139;
        this.state.word6 = this.state.word32 & ~this.state.word6;
        this.state.word6 = this.state.word62 ^ this.state.word6;
        this.state.word6 &= ~this.state.word33;
        // After the in-place mask below, word62 is word139 & ~word31; word95 reads the wider OR
        // before that mask is applied.
        this.state.word62 = this.state.word139 | this.state.word31;
        this.state.word95 = this.state.word32 & this.state.word62;
        this.state.word95 = this.state.word15 ^ this.state.word95;
        this.state.word6 = this.state.word95 ^ this.state.word6;
        this.state.word62 &= ~this.state.word31;
        this.state.word68 = this.state.word62 ^ this.state.word68;
        this.state.word68 = this.state.word33 | this.state.word68;
        this.state.word68 = this.state.word67 ^ this.state.word68;
        this.state.word68 = this.state.word140 & this.state.word68;
        // word141 = word142 ^ (word139 | word141), from entry values, is folded into word143;
        // word141 is then recycled as word132 | word143.
        this.state.word141 = this.state.word139 | this.state.word141;
        this.state.word141 = this.state.word142 ^ this.state.word141;
        this.state.word143 = this.state.word141 ^ this.state.word143;
        this.state.word141 = this.state.word132 | this.state.word143;
        this.state.word111 = this.state.word143 & ~this.state.word111;
        this.state.word111 = this.state.word129 ^ this.state.word111;
        this.state.word102 = this.state.word143 & this.state.word102;
        this.state.word102 = this.state.word124 ^ this.state.word102;
        this.state.word102 |= this.state.word86;
        // word124 = word143 & ~word88, so word129 = word88 | word124 equals word88 | word143, the
        // same bits word133 receives a few statements later.
        this.state.word124 = this.state.word143 & ~this.state.word88;
        this.state.word129 = this.state.word88 | this.state.word124;
        this.state.word112 = this.state.word143 & ~this.state.word112;
        this.state.word112 = this.state.word118 ^ this.state.word112;
        this.state.word115 = this.state.word143 & ~this.state.word115;
        this.state.word115 = this.state.word133 ^ this.state.word115;
        this.state.word115 = this.state.word86 | this.state.word115;
        this.state.word133 = this.state.word88 | this.state.word143;
        this.state.word122 = this.state.word143 & this.state.word122;
        this.state.word122 = this.state.word130 ^ this.state.word122;
        this.state.word102 = this.state.word122 ^ this.state.word102;
        // Folds into word41. Reads of word41 above, from the first word40 step on, saw its entry
        // value; reads below, in the word38 block, see the folded value.
        this.state.word41 = this.state.word102 ^ this.state.word41;
        this.state.word59 = this.state.word143 & ~this.state.word59;
        this.state.word59 = this.state.word126 ^ this.state.word59;
        this.state.word115 = this.state.word59 ^ this.state.word115;
        this.state.word115 ^= this.state.word31;
        // word59 = word143 & word88 and word122 = word88 & ~(word88 & ~word143) hold the same
        // bits. word102, computed between them, is masked by the complement word126.
        this.state.word59 = this.state.word143 & this.state.word88;
        this.state.word126 = this.state.word88 & ~this.state.word143;
        this.state.word102 = this.state.word132 & ~this.state.word126;
        this.state.word122 = this.state.word88 & ~this.state.word126;
        this.state.word21 = this.state.word143 & this.state.word21;
        this.state.word21 = this.state.word64 ^ this.state.word21;
        this.state.word21 = this.state.word86 | this.state.word21;
        this.state.word21 = this.state.word112 ^ this.state.word21;
        // Folds the word21 chain into word105. Earlier reads in the word98 block used the previous
        // value, while the word11 and word27 products after the word153 fold use this one.
        this.state.word105 = this.state.word21 ^ this.state.word105;
        this.state.word106 = this.state.word143 & this.state.word106;
        this.state.word106 = this.state.word71 ^ this.state.word106;
        this.state.word106 &= ~this.state.word86;
        this.state.word106 = this.state.word111 ^ this.state.word106;
        // Folds into word80. Reads above used word80's entry value; the word127, word82 and word79
        // blocks below use this one.
        this.state.word80 = this.state.word106 ^ this.state.word80;
        this.state.word106 = this.state.word143 ^ this.state.word88;
        this.state.word144 = this.state.word139 | this.state.word144;
        this.state.word144 = this.state.word145 ^ this.state.word144;
        this.state.word146 = this.state.word144 ^ this.state.word146;
        // word144 = word31 ^ (word139 & ~word30) is XORed into word28. word144 is then reset
        // through the OR/XOR pair that follows.
        this.state.word144 = this.state.word139 & ~this.state.word30;
        this.state.word144 = this.state.word31 ^ this.state.word144;
        this.state.word28 = this.state.word144 ^ this.state.word28;
        // With the next statement, word144 becomes word30 & ~word139. word30 = 0b1100 and word139
        // = 0b0110 give OR 0b1110, and XOR leaves 0b1000.
        this.state.word144 = this.state.word30 | this.state.word139;
        this.state.word144 = this.state.word139 ^ this.state.word144;
        this.state.word145 = this.state.word32 & ~this.state.word144;
        this.state.word145 = this.state.word138 ^ this.state.word145;
        this.state.word145 = this.state.word33 | this.state.word145;
        // Folds into word149, which then chooses between pairs of earlier terms: each product with
        // word149 is XORed with a partner and then masked by word87.
        this.state.word147 = this.state.word139 | this.state.word147;
        this.state.word147 = this.state.word148 ^ this.state.word147;
        this.state.word149 = this.state.word147 ^ this.state.word149;
        this.state.word101 = this.state.word149 & this.state.word101;
        this.state.word101 = this.state.word123 ^ this.state.word101;
        this.state.word101 = this.state.word87 & this.state.word101;
        this.state.word73 = this.state.word149 & this.state.word73;
        this.state.word73 = this.state.word108 ^ this.state.word73;
        this.state.word73 |= this.state.word87;
        this.state.word107 = this.state.word149 & this.state.word107;
        this.state.word107 = this.state.word10 ^ this.state.word107;
        this.state.word107 = this.state.word87 | this.state.word107;
        this.state.word83 = this.state.word149 & this.state.word83;
        this.state.word83 = this.state.word121 ^ this.state.word83;
        this.state.word83 &= ~this.state.word87;
        this.state.word128 = this.state.word149 & this.state.word128;
        this.state.word128 = this.state.word92 ^ this.state.word128;
        this.state.word107 = this.state.word128 ^ this.state.word107;
        // Folds into word39. Reads of word39 in the early blocks used its entry value; the word38
        // masks near the end use this one.
        this.state.word39 = this.state.word107 ^ this.state.word39;
        this.state.word16 = this.state.word149 & ~this.state.word16;
        this.state.word16 = this.state.word110 ^ this.state.word16;
        this.state.word73 = this.state.word16 ^ this.state.word73;
        // Folds into word127, then derives masks with word80: word73 ends as word80 & word127,
        // word110 as their OR, word107 as their XOR and word128 as word80 & ~word127.
        this.state.word127 = this.state.word73 ^ this.state.word127;
        this.state.word73 = this.state.word80 & ~this.state.word127;
        this.state.word73 = this.state.word80 ^ this.state.word73;
        this.state.word110 = this.state.word127 | this.state.word80;
        this.state.word107 = this.state.word80 ^ this.state.word127;
        this.state.word128 = this.state.word80 & ~this.state.word127;
        this.state.word101 = this.state.word16 ^ this.state.word101;
        // word101 is XORed with word16 and folded into word100, which then serves as a mask for
        // the word98 and word99 products below.
        this.state.word100 = this.state.word101 ^ this.state.word100;
        this.state.word97 = this.state.word149 & this.state.word97;
        this.state.word97 = this.state.word65 ^ this.state.word97;
        this.state.word83 = this.state.word97 ^ this.state.word83;
        // Folds into word82; word83 and word97 then split word80 by it.
        this.state.word82 = this.state.word83 ^ this.state.word82;
        this.state.word83 = this.state.word80 | this.state.word82;
        this.state.word97 = this.state.word80 & ~this.state.word82;
        // Masks word150's entry value in place by the folded word139, XORs in word151's entry
        // value, and folds the result into word152.
        this.state.word150 &= ~this.state.word139;
        this.state.word150 = this.state.word151 ^ this.state.word150;
        this.state.word152 = this.state.word150 ^ this.state.word152;
        this.state.word150 = this.state.word131 & this.state.word152;
        // word151 is overwritten only after its entry value was used just above. From here on it
        // holds word19 ^ word152.
        this.state.word151 = this.state.word19 ^ this.state.word152;
        this.state.word65 = this.state.word131 & this.state.word151;
        this.state.word101 = this.state.word19 & ~this.state.word152;
        this.state.word16 = this.state.word152 | this.state.word101;
        this.state.word92 = this.state.word19 | this.state.word152;
        // word121 = word152 & ~word19, and word10 = word152 & ~word121 reduces to word152 &
        // word19. word108 masks word23 by the first of these.
        this.state.word121 = this.state.word152 & ~this.state.word19;
        this.state.word10 = this.state.word152 & ~this.state.word121;
        this.state.word108 = this.state.word23 & ~this.state.word121;
        // word123 = word139 & ~word30 is used twice: here through ~word32 toward the word153 fold,
        // and later through word32 toward the word25 fold.
        this.state.word123 = this.state.word139 & ~this.state.word30;
        this.state.word147 = this.state.word123 & ~this.state.word32;
        this.state.word147 = this.state.word33 | this.state.word147;
        this.state.word147 = this.state.word29 ^ this.state.word147;
        this.state.word27 = this.state.word147 ^ this.state.word27;
        this.state.word153 = this.state.word27 ^ this.state.word153;
        // The new word153 chooses between the word11 and word103 terms from the word134 block, and
        // the result is folded into word98.
        this.state.word11 = this.state.word153 & ~this.state.word11;
        this.state.word11 = this.state.word103 ^ this.state.word11;
        this.state.word98 = this.state.word11 ^ this.state.word98;
        this.state.word11 = this.state.word98 & ~this.state.word105;
        this.state.word103 = this.state.word100 | this.state.word98;
        this.state.word27 = this.state.word98 & this.state.word105;
        // word76 and word77 still hold their word134-block values. word153 chooses between them,
        // word139 is XORed in, and word77 becomes word76 & word115.
        this.state.word76 = this.state.word153 & ~this.state.word76;
        this.state.word76 = this.state.word77 ^ this.state.word76;
        this.state.word76 ^= this.state.word139;
        this.state.word77 = this.state.word76 & this.state.word115;
        // Second fold into word72. The first fold's value was read throughout the middle of the
        // method; reads from here on, in the word79 masks, see this one.
        this.state.word116 = this.state.word153 & ~this.state.word116;
        this.state.word116 = this.state.word94 ^ this.state.word116;
        this.state.word72 = this.state.word116 ^ this.state.word72;
        this.state.word116 = this.state.word72 & ~this.state.word80;
        this.state.word94 = this.state.word80 | this.state.word72;
        // Second fold into word117, using the word70 and word12 terms from the word134 block.
        // word70 and word12 are then reset to masks of word117 against word127.
        this.state.word70 = this.state.word153 & this.state.word70;
        this.state.word70 = this.state.word12 ^ this.state.word70;
        this.state.word117 = this.state.word70 ^ this.state.word117;
        this.state.word70 = this.state.word117 & ~this.state.word127;
        this.state.word12 = this.state.word127 | this.state.word117;
        // word123 is still word139 & ~word30. ANDing word32 here gives the other half of the split
        // started before the word153 fold.
        this.state.word123 = this.state.word32 & this.state.word123;
        this.state.word123 = this.state.word144 ^ this.state.word123;
        this.state.word123 = this.state.word33 | this.state.word123;
        this.state.word123 = this.state.word28 ^ this.state.word123;
        this.state.word68 = this.state.word123 ^ this.state.word68;
        // Folds into word25. Its only earlier read, in the prologue's word21 step, used the entry
        // value; the long block that follows reads this one.
        this.state.word25 = this.state.word68 ^ this.state.word25;
        this.state.word68 = this.state.word25 & ~this.state.word92;
        this.state.word68 = this.state.word131 & this.state.word68;
        this.state.word28 = this.state.word25 & ~this.state.word152;
        this.state.word28 = this.state.word131 | this.state.word28;
        // word92 is read for word68 just above before this in-place XOR changes it, so the two
        // statements cannot be swapped.
        this.state.word92 ^= this.state.word25;
        this.state.word68 = this.state.word92 ^ this.state.word68;
        this.state.word144 = this.state.word25 & this.state.word19;
        this.state.word144 = this.state.word152 ^ this.state.word144;
        this.state.word144 = this.state.word131 & this.state.word144;
        this.state.word147 = this.state.word25 & ~this.state.word121;
        this.state.word147 = this.state.word101 ^ this.state.word147;
        this.state.word29 = this.state.word131 & this.state.word147;
        this.state.word29 = this.state.word10 ^ this.state.word29;
        this.state.word148 = this.state.word25 & this.state.word16;
        this.state.word148 = this.state.word19 ^ this.state.word148;
        this.state.word150 = this.state.word148 ^ this.state.word150;
        this.state.word150 = this.state.word23 & this.state.word150;
        // word148 = word78 | word25. word138 and the new word148 both OR word26 into it, and XOR
        // with word25 then leaves (word26 | word78) & ~word25.
        this.state.word148 = this.state.word78 | this.state.word25;
        this.state.word138 = this.state.word26 | this.state.word148;
        this.state.word148 = this.state.word26 | this.state.word148;
        this.state.word148 = this.state.word25 ^ this.state.word148;
        this.state.word111 = this.state.word25 & ~this.state.word19;
        this.state.word111 = this.state.word151 ^ this.state.word111;
        this.state.word71 = this.state.word131 & this.state.word111;
        this.state.word111 &= ~this.state.word131;
        this.state.word21 = this.state.word25 & ~this.state.word10;
        this.state.word21 = this.state.word152 ^ this.state.word21;
        this.state.word112 = this.state.word25 & this.state.word78;
        this.state.word64 = this.state.word112 & ~this.state.word19;
        this.state.word64 = this.state.word1 ^ this.state.word64;
        this.state.word64 &= ~this.state.word52;
        this.state.word130 = this.state.word112 & ~this.state.word26;
        this.state.word118 = this.state.word112 ^ this.state.word26;
        this.state.word118 |= this.state.word19;
        this.state.word118 = this.state.word112 ^ this.state.word118;
        this.state.word118 = this.state.word52 | this.state.word118;
        this.state.word142 = this.state.word25 & ~this.state.word121;
        this.state.word142 = this.state.word121 ^ this.state.word142;
        this.state.word142 &= ~this.state.word131;
        this.state.word142 = this.state.word147 ^ this.state.word142;
        this.state.word108 = this.state.word142 ^ this.state.word108;
        // word142 = word78 ^ word25 is read repeatedly below, through word138, word67 and word62,
        // up to the final statement.
        this.state.word142 = this.state.word78 ^ this.state.word25;
        this.state.word138 = this.state.word142 ^ this.state.word138;
        this.state.word147 = this.state.word19 & this.state.word138;
        this.state.word147 = this.state.word52 | this.state.word147;
        this.state.word138 = this.state.word19 & ~this.state.word138;
        this.state.word67 = this.state.word26 | this.state.word142;
        this.state.word62 = this.state.word67 | this.state.word19;
        this.state.word62 = this.state.word148 ^ this.state.word62;
        this.state.word118 = this.state.word62 ^ this.state.word118;
        this.state.word118 = this.state.word146 & this.state.word118;
        this.state.word67 &= ~this.state.word19;
        this.state.word62 = this.state.word25 & ~this.state.word78;
        this.state.word85 = this.state.word62 ^ this.state.word85;
        this.state.word85 &= ~this.state.word52;
        this.state.word148 = this.state.word62 ^ this.state.word26;
        // word62 was set above to word25 & ~word78, so word25 & ~word62 equals word25 & word78,
        // the same bits as word112.
        this.state.word62 = this.state.word25 & ~this.state.word62;
        this.state.word62 = this.state.word26 | this.state.word62;
        this.state.word62 = this.state.word112 ^ this.state.word62;
        this.state.word62 = this.state.word19 & ~this.state.word62;
        this.state.word62 = this.state.word142 ^ this.state.word62;
        // With the next statement, word95 becomes word121 & ~word25; word121 is still word152 &
        // ~word19 here.
        this.state.word95 = this.state.word25 & this.state.word121;
        this.state.word95 = this.state.word121 ^ this.state.word95;
        this.state.word95 = this.state.word131 & ~this.state.word95;
        this.state.word95 = this.state.word92 ^ this.state.word95;
        this.state.word150 = this.state.word95 ^ this.state.word150;
        this.state.word95 = this.state.word25 & ~this.state.word19;
        this.state.word95 = this.state.word152 ^ this.state.word95;
        this.state.word111 = this.state.word95 ^ this.state.word111;
        this.state.word111 = this.state.word23 & ~this.state.word111;
        this.state.word92 = this.state.word131 & ~this.state.word95;
        this.state.word92 = this.state.word21 ^ this.state.word92;
        this.state.word92 = this.state.word23 & this.state.word92;
        // With the next statement, word21 becomes word151 | word25. word151 = 0b0011 and word25 =
        // 0b0101 give word25 & ~word151 = 0b0100, and XOR gives 0b0111.
        this.state.word21 = this.state.word25 & ~this.state.word151;
        this.state.word21 = this.state.word151 ^ this.state.word21;
        this.state.word65 = this.state.word21 ^ this.state.word65;
        this.state.word65 = this.state.word23 & ~this.state.word65;
        this.state.word65 = this.state.word29 ^ this.state.word65;
        this.state.word65 = this.state.word90 | this.state.word65;
        this.state.word21 = this.state.word131 & ~this.state.word21;
        this.state.word29 = this.state.word25 & ~this.state.word101;
        this.state.word29 = this.state.word151 ^ this.state.word29;
        this.state.word29 = this.state.word131 | this.state.word29;
        this.state.word29 = this.state.word95 ^ this.state.word29;
        this.state.word92 = this.state.word29 ^ this.state.word92;
        this.state.word65 = this.state.word92 ^ this.state.word65;
        // Second fold into word24. word103 reads this new value immediately, while all the word24
        // masks above used the first one.
        this.state.word24 = this.state.word65 ^ this.state.word24;
        this.state.word103 = this.state.word24 & this.state.word103;
        this.state.word65 = this.state.word25 & ~this.state.word19;
        this.state.word65 = this.state.word10 ^ this.state.word65;
        this.state.word10 = this.state.word131 & ~this.state.word65;
        this.state.word10 = this.state.word65 ^ this.state.word10;
        this.state.word65 = this.state.word25 & this.state.word152;
        this.state.word65 = this.state.word151 ^ this.state.word65;
        this.state.word151 = this.state.word131 & this.state.word65;
        this.state.word151 = this.state.word19 ^ this.state.word151;
        this.state.word151 = this.state.word23 & this.state.word151;
        this.state.word151 = this.state.word144 ^ this.state.word151;
        this.state.word151 = this.state.word90 | this.state.word151;
        this.state.word28 = this.state.word65 ^ this.state.word28;
        this.state.word111 = this.state.word28 ^ this.state.word111;
        this.state.word151 = this.state.word111 ^ this.state.word151;
        // Folds into word79, then splits word72 by it: word151 = word72 & ~word79, and word111 =
        // word72 & ~word151, which is word72 & word79.
        this.state.word79 = this.state.word151 ^ this.state.word79;
        this.state.word151 = this.state.word72 & ~this.state.word79;
        this.state.word111 = this.state.word72 & ~this.state.word151;
        this.state.word94 = this.state.word151 ^ this.state.word94;
        this.state.word94 &= ~this.state.word82;
        this.state.word94 = this.state.word79 ^ this.state.word94;
        this.state.word28 = this.state.word80 | this.state.word151;
        this.state.word28 = this.state.word72 ^ this.state.word28;
        this.state.word28 = this.state.word82 | this.state.word28;
        this.state.word65 = this.state.word80 | this.state.word151;
        this.state.word144 = this.state.word151 & ~this.state.word80;
        this.state.word92 = this.state.word79 & ~this.state.word72;
        this.state.word29 = this.state.word80 | this.state.word92;
        this.state.word95 = this.state.word80 | this.state.word92;
        this.state.word95 = this.state.word111 ^ this.state.word95;
        this.state.word111 = this.state.word72 | this.state.word92;
        this.state.word29 = this.state.word111 ^ this.state.word29;
        this.state.word29 = this.state.word82 | this.state.word29;
        this.state.word111 &= ~this.state.word80;
        this.state.word111 = this.state.word79 ^ this.state.word111;
        this.state.word29 = this.state.word111 ^ this.state.word29;
        this.state.word92 &= ~this.state.word80;
        this.state.word92 = this.state.word151 ^ this.state.word92;
        this.state.word97 = this.state.word92 ^ this.state.word97;
        // word92 is reset to word72 | word79 after its previous value was folded into word97.
        this.state.word92 = this.state.word72 | this.state.word79;
        this.state.word116 = this.state.word92 ^ this.state.word116;
        this.state.word92 = this.state.word82 & ~this.state.word116;
        this.state.word92 = this.state.word79 ^ this.state.word92;
        this.state.word28 = this.state.word116 ^ this.state.word28;
        // word116 = word79 ^ word80. word151 and word116 both OR it with word82, but each then
        // XORs a different term, word144 or word95.
        this.state.word116 = this.state.word79 ^ this.state.word80;
        this.state.word151 = this.state.word116 | this.state.word82;
        this.state.word151 = this.state.word144 ^ this.state.word151;
        this.state.word116 |= this.state.word82;
        this.state.word116 = this.state.word95 ^ this.state.word116;
        this.state.word95 = this.state.word79 ^ this.state.word72;
        this.state.word65 = this.state.word95 ^ this.state.word65;
        this.state.word83 = this.state.word65 ^ this.state.word83;
        this.state.word65 = this.state.word25 & this.state.word16;
        this.state.word21 = this.state.word65 ^ this.state.word21;
        this.state.word21 = this.state.word23 & this.state.word21;
        this.state.word21 = this.state.word68 ^ this.state.word21;
        this.state.word21 &= ~this.state.word90;
        this.state.word21 = this.state.word108 ^ this.state.word21;
        // Folds into word38. Its earlier reads used the entry value. The masks that follow contain
        // duplicates: word21 and word108 are both word38 & ~word39, and word68, word65 and word111
        // are all word38 & word39.
        this.state.word38 = this.state.word21 ^ this.state.word38;
        this.state.word21 = this.state.word38 & ~this.state.word39;
        this.state.word108 = this.state.word38 & ~this.state.word39;
        this.state.word68 = this.state.word38 & this.state.word39;
        this.state.word65 = this.state.word38 & this.state.word39;
        this.state.word95 = this.state.word38 & this.state.word41;
        // word144 = word41 & (word39 ^ word38) is set only where word41 is set and exactly one of
        // word38 and word39 is set.
        this.state.word144 = this.state.word39 ^ this.state.word38;
        this.state.word144 = this.state.word41 & this.state.word144;
        this.state.word111 = this.state.word38 & this.state.word39;
        // Recomputes word25 & word16, the value word65 received shortly before; neither word25 nor
        // word16 changes in between.
        this.state.word16 = this.state.word25 & this.state.word16;
        this.state.word16 = this.state.word101 ^ this.state.word16;
        this.state.word71 = this.state.word16 ^ this.state.word71;
        this.state.word71 = this.state.word23 & ~this.state.word71;
        this.state.word71 = this.state.word10 ^ this.state.word71;
        this.state.word71 &= ~this.state.word90;
        this.state.word71 = this.state.word150 ^ this.state.word71;
        // Folds the word71 chain into word154, after which word71 is recycled as word78 & ~word25.
        this.state.word154 = this.state.word71 ^ this.state.word154;
        // word71 = word78 & ~word25, so word150 = word71 | word25 equals word78 | word25.
        this.state.word71 = this.state.word78 & ~this.state.word25;
        this.state.word150 = this.state.word71 | this.state.word25;
        this.state.word10 = this.state.word150 & ~this.state.word26;
        this.state.word10 = this.state.word78 ^ this.state.word10;
        this.state.word67 = this.state.word10 ^ this.state.word67;
        this.state.word147 = this.state.word67 ^ this.state.word147;
        this.state.word118 = this.state.word147 ^ this.state.word118;
        this.state.word118 ^= this.state.word30;
        // word147 and word16 both become word115 | word118, and word67 and word101 both become
        // word118 & ~word115.
        this.state.word147 = this.state.word115 | this.state.word118;
        this.state.word67 = this.state.word118 & ~this.state.word115;
        this.state.word16 = this.state.word115 | this.state.word118;
        this.state.word101 = this.state.word118 & ~this.state.word115;
        this.state.word138 = this.state.word10 ^ this.state.word138;
        // Two in-place AND-NOTs on word150, which is word78 | word25, leave bits only where word26
        // and word19 are both clear.
        this.state.word150 &= ~this.state.word26;
        this.state.word150 &= ~this.state.word19;
        this.state.word150 = this.state.word130 ^ this.state.word150;
        this.state.word150 = this.state.word146 & ~this.state.word150;
        // word8 was reset to word78 & ~word26 in the word26 block. XOR with word71, OR with
        // word19, XOR with word26 and OR with word52 extend it before word130 is folded in.
        this.state.word8 = this.state.word71 ^ this.state.word8;
        this.state.word8 |= this.state.word19;
        this.state.word8 = this.state.word26 ^ this.state.word8;
        this.state.word8 = this.state.word52 | this.state.word8;
        // word130 = word78 ^ (word26 | word71) is read by word121, then narrowed in place by
        // ~word19 and XORed with word142 before being folded into word8.
        this.state.word130 = this.state.word26 | this.state.word71;
        this.state.word130 = this.state.word78 ^ this.state.word130;
        this.state.word121 = this.state.word19 & this.state.word130;
        this.state.word121 = this.state.word148 ^ this.state.word121;
        this.state.word121 &= ~this.state.word52;
        this.state.word121 = this.state.word62 ^ this.state.word121;
        this.state.word130 &= ~this.state.word19;
        this.state.word130 = this.state.word142 ^ this.state.word130;
        this.state.word8 = this.state.word130 ^ this.state.word8;
        // With the next statement, word130 becomes word71 & word26. It is then masked by word19
        // and XORed with word1, which is still word26 & ~word78 from the word26 block.
        this.state.word130 = this.state.word71 & ~this.state.word26;
        this.state.word130 = this.state.word71 ^ this.state.word130;
        this.state.word130 = this.state.word19 & this.state.word130;
        this.state.word130 = this.state.word1 ^ this.state.word130;
        this.state.word64 = this.state.word130 ^ this.state.word64;
        this.state.word64 = this.state.word146 & ~this.state.word64;
        this.state.word64 = this.state.word121 ^ this.state.word64;
        // Folds into word99. The closing statements then split it by word100: word64 and word130
        // are both word99 & ~word100, word1 and word62 are both word99 & word100, and word121 is
        // word99 ^ word100.
        this.state.word99 = this.state.word64 ^ this.state.word99;
        this.state.word64 = this.state.word99 & ~this.state.word100;
        this.state.word121 = this.state.word100 ^ this.state.word99;
        this.state.word130 = this.state.word99 & ~this.state.word100;
        this.state.word1 = this.state.word99 & this.state.word100;
        this.state.word62 = this.state.word99 & this.state.word100;
        // word26 | word71 is the same OR already used for word130. XOR with word142, which is
        // word78 ^ word25, gives the last value this pass writes.
        this.state.word15 = this.state.word26 | this.state.word71;
        this.state.word15 = this.state.word142 ^ this.state.word15;
    }
}
