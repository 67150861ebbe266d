/*
 * Applies one fixed, straight-line sequence of bitwise AND, AND-NOT, OR and XOR steps to numbered
 * word fields of a KeccakState object. The constructor stores that object by reference, so every
 * change lands in the shared object and is seen by anything else holding it. There are no shifts,
 * rotations or additions, so bit k of every result depends only on bit k of the fields it reads,
 * and each bit lane runs the same boolean circuit on its own. Many fields are read as inputs early
 * and reused as scratch later, so the exact order of the assignments is part of the result.
 */
package unnamed;

/**
 * Both permute arguments are ignored, so the only effect of a call is on the stored state. Calling
 * permute twice on one instance applies the circuit twice to the same, already-changed fields.
 */
final class KeccakPermutation
    implements BlockMixer
{
    /**
     * Set only in the constructor within this class, so one instance always works on the same
     * KeccakState for its whole life.
     */
    private KeccakState state;
    
    /**
     * No null check is made; a null state is stored and the first field access in permute then
     * throws NullPointerException.
     */
    KeccakPermutation(KeccakState state)
    {
        this.state = state;
    }
    
    // Fixed boolean circuit over the shared state words; the byte arrays are neither read nor written.
    @Override
    public final void permute(final byte[] input, final byte[] output)
    {
        // w133 is read here with the value it had on entry, before it is reassigned as scratch
        // further down. Fields such as w133, w62, w0, w8 and w16 are first read as inputs and
        // later reused, so moving a write earlier would change what every read in between sees.
        this.state.w166 = this.state.w133 ^ this.state.w166;
        // Per bit, the result is 1 only where w62 is 1 and the XOR from the previous step is 0.
        // For example, w62 = 1100 and w166 = 1010 in binary give 1100 & 0101 = 0100.
        this.state.w166 = this.state.w62 & ~this.state.w166;
        this.state.w96 = this.state.w98 ^ this.state.w96;
        this.state.w164 = this.state.w96 ^ this.state.w164;
        this.state.w68 = this.state.w164 ^ this.state.w68;
        this.state.w166 = this.state.w68 ^ this.state.w166;
        this.state.w84 = this.state.w166 ^ this.state.w84;
        this.state.w150 = this.state.w84 ^ this.state.w150;
        // w166 has already been folded into w84 and w150, so it is free to hold w29 | w150 until
        // it is combined with w125 further down.
        this.state.w166 = this.state.w29 | this.state.w150;
        this.state.w68 = this.state.w37 ^ this.state.w84;
        this.state.w151 = this.state.w68 ^ this.state.w151;
        this.state.w151 &= ~this.state.w29;
        // Together with the next step this forms (w21 | w68) ^ w68, which equals w21 & ~w68. Where
        // w68 is 1, both XOR operands are 1 and give 0; where w68 is 0, the OR is just w21.
        this.state.w164 = this.state.w21 | this.state.w68;
        this.state.w164 = this.state.w68 ^ this.state.w164;
        this.state.w164 = this.state.w29 | this.state.w164;
        // w96 held w98 ^ w96, which was consumed by w164 above, so it can be overwritten with w37
        // & ~w84 here.
        this.state.w96 = this.state.w37 & ~this.state.w84;
        this.state.w133 = this.state.w96 | this.state.w84;
        this.state.w133 &= ~this.state.w21;
        this.state.w133 = this.state.w84 ^ this.state.w133;
        this.state.w125 = this.state.w96 ^ this.state.w125;
        this.state.w164 = this.state.w125 ^ this.state.w164;
        this.state.w125 = this.state.w21 | this.state.w96;
        this.state.w125 = this.state.w84 ^ this.state.w125;
        this.state.w125 = this.state.w29 & this.state.w125;
        this.state.w43 = this.state.w96 & ~this.state.w21;
        this.state.w43 = this.state.w68 ^ this.state.w43;
        this.state.w68 = this.state.w29 | this.state.w43;
        this.state.w125 = this.state.w43 ^ this.state.w125;
        this.state.w151 = this.state.w43 ^ this.state.w151;
        // w5 is only read in this method. Each use keeps or clears bits of the value it is ANDed
        // with, here keeping bits where w5 is 1 and w151 is 0.
        this.state.w151 = this.state.w5 & ~this.state.w151;
        this.state.w151 = this.state.w164 ^ this.state.w151;
        // The AND and the OR with w121 both use the same w151. The OR overwrites w151 itself, so
        // the AND has to be taken first.
        this.state.w164 = this.state.w121 & this.state.w151;
        this.state.w151 = this.state.w121 | this.state.w151;
        this.state.w43 = this.state.w37 | this.state.w84;
        this.state.w3 = this.state.w29 | this.state.w43;
        this.state.w3 = this.state.w150 ^ this.state.w3;
        this.state.w3 = this.state.w5 & ~this.state.w3;
        this.state.w3 = this.state.w125 ^ this.state.w3;
        // w125 has already been used for w45-related terms above and is reused for w43 ^ w21; the
        // old value went into w3 one step earlier.
        this.state.w125 = this.state.w43 ^ this.state.w21;
        this.state.w68 = this.state.w125 ^ this.state.w68;
        this.state.w90 = this.state.w43 ^ this.state.w90;
        this.state.w90 &= ~this.state.w29;
        this.state.w43 = this.state.w84 & ~this.state.w37;
        this.state.w125 = this.state.w43 & ~this.state.w21;
        this.state.w125 = this.state.w96 ^ this.state.w125;
        this.state.w166 = this.state.w125 ^ this.state.w166;
        this.state.w166 = this.state.w5 & this.state.w166;
        this.state.w43 = this.state.w84 & ~this.state.w43;
        this.state.w43 = this.state.w21 | this.state.w43;
        this.state.w90 = this.state.w43 ^ this.state.w90;
        this.state.w90 = this.state.w5 & this.state.w90;
        this.state.w90 = this.state.w68 ^ this.state.w90;
        this.state.w164 = this.state.w90 ^ this.state.w164;
        // Finishes w164 for this method; it is not written again and is read many times in the
        // later sections (w111, w91, w139, w127, w168, w119, w95), so those steps all depend on
        // this value.
        this.state.w164 ^= this.state.w62;
        this.state.w151 = this.state.w90 ^ this.state.w151;
        // w108 is written only here in this method; the XOR folds the new w151 into the value w108
        // held on entry.
        this.state.w108 = this.state.w151 ^ this.state.w108;
        // (w21 | w84) ^ w84 reduces to w21 & ~w84, the same shape as the w164 pair above but with
        // w84 as the masked operand.
        this.state.w151 = this.state.w21 | this.state.w84;
        this.state.w151 = this.state.w84 ^ this.state.w151;
        this.state.w151 = this.state.w29 | this.state.w151;
        this.state.w151 = this.state.w133 ^ this.state.w151;
        this.state.w166 = this.state.w151 ^ this.state.w166;
        // As with w164 above, the AND branch goes into w149 before the next steps overwrite w166
        // with w121 | w166, which is then used for w34.
        this.state.w151 = this.state.w121 & this.state.w166;
        this.state.w151 = this.state.w3 ^ this.state.w151;
        this.state.w149 = this.state.w151 ^ this.state.w149;
        this.state.w166 = this.state.w121 | this.state.w166;
        this.state.w166 = this.state.w3 ^ this.state.w166;
        // w34 is written here and later serves as a main selector once w4 and w50 are known, so it
        // must be final before those sections start.
        this.state.w34 = this.state.w166 ^ this.state.w34;
        // w98 is read as an input and overwritten in the same step. w8 keeps its entry value
        // through every read up to the w16 update and is only reused as scratch after that.
        this.state.w98 &= ~this.state.w8;
        this.state.w98 = this.state.w128 ^ this.state.w98;
        // Uses w32 as it was on entry. w32 is updated later by an XOR with w91, and reads after
        // that see the new value, so this AND must stay ahead of that update.
        this.state.w128 = this.state.w0 & this.state.w32;
        this.state.w165 = this.state.w128 ^ this.state.w165;
        this.state.w144 = this.state.w165 ^ this.state.w144;
        this.state.w144 = this.state.w24 & this.state.w144;
        this.state.w144 = this.state.w98 ^ this.state.w144;
        // Keeps only bits where w62 is 1. w62 keeps its entry value until it is reused as scratch
        // in the section built on w129.
        this.state.w144 &= this.state.w62;
        this.state.w98 = this.state.w8 & ~this.state.w128;
        this.state.w98 = this.state.w57 ^ this.state.w98;
        this.state.w57 = this.state.w8 & this.state.w128;
        this.state.w57 = this.state.w86 ^ this.state.w57;
        this.state.w57 = this.state.w24 & ~this.state.w57;
        this.state.w57 = this.state.w98 ^ this.state.w57;
        // w92 takes the XOR with its entry value here; later it is reset from w49 and used as
        // scratch.
        this.state.w92 = this.state.w57 ^ this.state.w92;
        // w41 becomes its entry value XOR w92. The next four pairs each combine w41 with one field
        // and fold the result into w36, w105, w14 and w76, so w41 acts as a shared selector until
        // it is rewritten near the end.
        this.state.w41 = this.state.w92 ^ this.state.w41;
        // Operand order matters: w41 & ~w49 keeps bits set in w41 and clear in w49. With w41 =
        // 1010 and w49 = 0110 this gives 1000, while w49 & ~w41 would give 0100.
        this.state.w49 = this.state.w41 & ~this.state.w49;
        this.state.w49 = this.state.w91 ^ this.state.w49;
        this.state.w36 = this.state.w49 ^ this.state.w36;
        this.state.w79 = this.state.w41 & this.state.w79;
        this.state.w79 = this.state.w163 ^ this.state.w79;
        this.state.w105 = this.state.w79 ^ this.state.w105;
        this.state.w159 = this.state.w41 & ~this.state.w159;
        this.state.w159 = this.state.w59 ^ this.state.w159;
        this.state.w14 = this.state.w159 ^ this.state.w14;
        this.state.w76 = this.state.w41 & ~this.state.w76;
        this.state.w76 = this.state.w142 ^ this.state.w76;
        // XORs in w0 as it was on entry; w0 is not reassigned until the w109 step much later.
        this.state.w76 ^= this.state.w0;
        // Still reads the w0 & w32 product stored in w128 above, so w128 must not be changed
        // between that product and this step.
        this.state.w128 = this.state.w8 & ~this.state.w128;
        this.state.w128 = this.state.w147 ^ this.state.w128;
        this.state.w128 = this.state.w24 & ~this.state.w128;
        this.state.w128 = this.state.w152 ^ this.state.w128;
        this.state.w144 = this.state.w128 ^ this.state.w144;
        // w31 is updated here and used, both alone and through w144 = w39 ^ w31, as the main input
        // of the following block.
        this.state.w31 = this.state.w144 ^ this.state.w31;
        this.state.w144 = this.state.w39 ^ this.state.w31;
        // w152, w147 and w142 are three functions of w47 and w144. (w47 & w144) ^ w144 reduces to
        // w144 & ~w47, and (w47 & ~w144) ^ w144 reduces to w47 | w144. With w47 = 1100 and w144 =
        // 1010 they are 0100, 0010 and 1110.
        this.state.w152 = this.state.w47 & ~this.state.w144;
        this.state.w147 = this.state.w47 & this.state.w144;
        this.state.w147 = this.state.w144 ^ this.state.w147;
        this.state.w142 = this.state.w47 & ~this.state.w144;
        this.state.w142 = this.state.w144 ^ this.state.w142;
        // w144 takes w55 & ~w142 before the next step changes w142 in place to w142 ^ w55;
        // swapping them would mask with the XORed value instead.
        this.state.w144 = this.state.w55 & ~this.state.w142;
        this.state.w142 ^= this.state.w55;
        this.state.w159 = this.state.w31 & ~this.state.w39;
        this.state.w116 = this.state.w159 ^ this.state.w116;
        this.state.w59 = this.state.w55 & ~this.state.w116;
        this.state.w79 = this.state.w31 & ~this.state.w159;
        this.state.w163 = this.state.w47 & ~this.state.w79;
        this.state.w163 = this.state.w31 ^ this.state.w163;
        this.state.w79 = this.state.w47 & ~this.state.w79;
        // w49, w91 and w92 all start as w47 & ~w31 and are then changed differently: w49 by w57,
        // w91 by w39 and w55, and w92 later by w49. That is why three copies exist.
        this.state.w49 = this.state.w47 & ~this.state.w31;
        this.state.w91 = this.state.w47 & ~this.state.w31;
        this.state.w91 = this.state.w39 ^ this.state.w91;
        this.state.w91 = this.state.w55 | this.state.w91;
        this.state.w92 = this.state.w47 & ~this.state.w31;
        this.state.w57 = this.state.w39 & this.state.w31;
        this.state.w98 = this.state.w57 & ~this.state.w55;
        this.state.w98 = this.state.w152 ^ this.state.w98;
        this.state.w98 = this.state.w63 | this.state.w98;
        this.state.w49 = this.state.w57 ^ this.state.w49;
        this.state.w86 = this.state.w49 & ~this.state.w55;
        this.state.w86 = this.state.w116 ^ this.state.w86;
        this.state.w86 &= ~this.state.w63;
        this.state.w49 &= this.state.w55;
        // Reads w69 with its entry value; w69 is overwritten as scratch a few steps later.
        this.state.w49 = this.state.w69 ^ this.state.w49;
        this.state.w49 &= ~this.state.w63;
        this.state.w49 = this.state.w59 ^ this.state.w49;
        // w89 is only read in this method. As a mask it clears every bit where it is 0, here and
        // in many later steps.
        this.state.w49 = this.state.w89 & this.state.w49;
        this.state.w59 = this.state.w47 & this.state.w57;
        this.state.w59 = this.state.w39 ^ this.state.w59;
        // w69 and w59 both become w59 & w55. They then diverge, w69 through w79 and w59 through
        // w104, so both are needed.
        this.state.w69 = this.state.w59 & this.state.w55;
        this.state.w59 &= this.state.w55;
        this.state.w57 = this.state.w47 & this.state.w57;
        this.state.w116 = this.state.w39 & ~this.state.w31;
        this.state.w165 = this.state.w55 & ~this.state.w116;
        this.state.w165 = this.state.w147 ^ this.state.w165;
        this.state.w98 = this.state.w165 ^ this.state.w98;
        this.state.w165 = this.state.w47 & ~this.state.w116;
        this.state.w165 = this.state.w159 ^ this.state.w165;
        this.state.w144 = this.state.w165 ^ this.state.w144;
        this.state.w110 = this.state.w144 ^ this.state.w110;
        this.state.w49 = this.state.w110 ^ this.state.w49;
        this.state.w56 = this.state.w49 ^ this.state.w56;
        this.state.w116 = this.state.w47 & this.state.w116;
        // w49 has already been folded into w110 and w56, so it is reused for w31 | w39 as a common
        // term of the next steps.
        this.state.w49 = this.state.w31 | this.state.w39;
        this.state.w79 = this.state.w49 ^ this.state.w79;
        this.state.w91 = this.state.w79 ^ this.state.w91;
        this.state.w91 = this.state.w63 | this.state.w91;
        this.state.w91 = this.state.w142 ^ this.state.w91;
        this.state.w69 = this.state.w79 ^ this.state.w69;
        this.state.w79 = this.state.w47 & ~this.state.w49;
        this.state.w79 &= this.state.w55;
        this.state.w79 = this.state.w116 ^ this.state.w79;
        this.state.w86 = this.state.w79 ^ this.state.w86;
        this.state.w86 = this.state.w89 & ~this.state.w86;
        this.state.w86 = this.state.w98 ^ this.state.w86;
        // w8 still holds its entry value here.
        this.state.w86 ^= this.state.w8;
        // w98 keeps w86 & ~w76 until it is combined with w28 in the w24 section.
        this.state.w98 = this.state.w86 & ~this.state.w76;
        this.state.w104 = this.state.w49 ^ this.state.w104;
        this.state.w59 = this.state.w104 ^ this.state.w59;
        this.state.w104 = this.state.w47 & ~this.state.w49;
        this.state.w104 = this.state.w159 ^ this.state.w104;
        this.state.w57 = this.state.w49 ^ this.state.w57;
        this.state.w57 = this.state.w55 & ~this.state.w57;
        this.state.w57 = this.state.w152 ^ this.state.w57;
        this.state.w92 = this.state.w49 ^ this.state.w92;
        this.state.w49 = this.state.w55 & ~this.state.w92;
        this.state.w49 = this.state.w163 ^ this.state.w49;
        this.state.w49 = this.state.w63 | this.state.w49;
        this.state.w49 = this.state.w57 ^ this.state.w49;
        this.state.w49 = this.state.w89 & this.state.w49;
        this.state.w92 = this.state.w55 & ~this.state.w92;
        this.state.w92 = this.state.w104 ^ this.state.w92;
        this.state.w92 &= ~this.state.w63;
        this.state.w92 = this.state.w59 ^ this.state.w92;
        this.state.w92 = this.state.w89 & ~this.state.w92;
        this.state.w92 = this.state.w91 ^ this.state.w92;
        // w10 is written here and later acts as a mask in the section built on w135.
        this.state.w10 = this.state.w92 ^ this.state.w10;
        this.state.w92 = this.state.w55 & this.state.w31;
        this.state.w92 = this.state.w147 ^ this.state.w92;
        this.state.w92 = this.state.w63 | this.state.w92;
        this.state.w92 = this.state.w69 ^ this.state.w92;
        this.state.w49 = this.state.w92 ^ this.state.w49;
        this.state.w124 = this.state.w49 ^ this.state.w124;
        // The block from here builds w61 from w0, w52 and w118, then uses w61 as a selector.
        this.state.w35 = this.state.w0 | this.state.w35;
        this.state.w35 = this.state.w52 ^ this.state.w35;
        this.state.w118 = this.state.w35 ^ this.state.w118;
        // w61 is computed once and not reassigned in this method. The following steps use it as a
        // selector in the forms x & ~w61, x | w61 and x ^ w61, and every use sees the same value.
        this.state.w61 = this.state.w118 ^ this.state.w61;
        this.state.w118 = this.state.w61 | this.state.w7;
        // (w61 | w7) ^ w7 reduces to w61 & ~w7. With w61 = 1100 and w7 = 1010: 1110 ^ 1010 = 0100,
        // which equals 1100 & 0101.
        this.state.w118 = this.state.w7 ^ this.state.w118;
        this.state.w118 = this.state.w15 & this.state.w118;
        this.state.w118 = this.state.w61 ^ this.state.w118;
        // w35, w69 and later w35 again all start as w64 & ~w61, because each earlier copy is
        // consumed before the next is needed.
        this.state.w35 = this.state.w64 & ~this.state.w61;
        this.state.w35 = this.state.w13 ^ this.state.w35;
        this.state.w52 = this.state.w29 & ~this.state.w61;
        this.state.w52 = this.state.w64 ^ this.state.w52;
        // w49 = w53 & w52 and w92 = w53 & ~w52 split w53 into two sets of bits that do not overlap
        // and together make up w53.
        this.state.w49 = this.state.w53 & this.state.w52;
        this.state.w92 = this.state.w53 & ~this.state.w52;
        this.state.w69 = this.state.w64 & ~this.state.w61;
        this.state.w69 &= ~this.state.w53;
        this.state.w69 = this.state.w7 & ~this.state.w69;
        this.state.w147 = this.state.w39 & ~this.state.w61;
        this.state.w147 &= ~this.state.w31;
        // Reads w138 with its entry value; w138 is masked in place by ~w61 further down.
        this.state.w91 = this.state.w61 | this.state.w138;
        this.state.w91 = this.state.w126 ^ this.state.w91;
        this.state.w59 = this.state.w65 & ~this.state.w61;
        this.state.w59 = this.state.w137 ^ this.state.w59;
        this.state.w59 = this.state.w15 & ~this.state.w59;
        this.state.w104 = this.state.w13 & ~this.state.w61;
        this.state.w104 = this.state.w37 ^ this.state.w104;
        this.state.w104 = this.state.w53 & ~this.state.w104;
        this.state.w104 = this.state.w35 ^ this.state.w104;
        this.state.w104 = this.state.w7 & this.state.w104;
        this.state.w35 = this.state.w61 | this.state.w37;
        this.state.w35 = this.state.w1 ^ this.state.w35;
        this.state.w49 = this.state.w35 ^ this.state.w49;
        this.state.w35 = this.state.w64 & ~this.state.w61;
        this.state.w35 = this.state.w37 ^ this.state.w35;
        this.state.w35 = this.state.w53 & ~this.state.w35;
        this.state.w57 = this.state.w39 & ~this.state.w61;
        this.state.w57 = this.state.w65 ^ this.state.w57;
        this.state.w57 &= this.state.w15;
        this.state.w57 = this.state.w141 ^ this.state.w57;
        // w65 = w61 | w126 reads w126 as it was on entry. The same expression is recomputed later
        // into w91 and w92 because w65 has been masked by ~w15 by then.
        this.state.w65 = this.state.w61 | this.state.w126;
        this.state.w65 = this.state.w7 ^ this.state.w65;
        this.state.w163 = this.state.w15 | this.state.w65;
        this.state.w163 = this.state.w141 ^ this.state.w163;
        this.state.w163 &= ~this.state.w31;
        this.state.w65 &= ~this.state.w15;
        this.state.w138 &= ~this.state.w61;
        this.state.w138 = this.state.w39 ^ this.state.w138;
        this.state.w138 = this.state.w15 & ~this.state.w138;
        this.state.w138 = this.state.w91 ^ this.state.w138;
        this.state.w138 = this.state.w31 | this.state.w138;
        // w91 must read w143 before the next w143 step overwrites it with w61 | w143.
        this.state.w91 = this.state.w61 | this.state.w143;
        this.state.w91 = this.state.w64 ^ this.state.w91;
        this.state.w152 = this.state.w37 ^ this.state.w61;
        this.state.w48 = this.state.w61 | this.state.w48;
        this.state.w48 = this.state.w7 ^ this.state.w48;
        this.state.w143 = this.state.w61 | this.state.w143;
        this.state.w143 = this.state.w13 ^ this.state.w143;
        this.state.w92 = this.state.w143 ^ this.state.w92;
        // (w141 & ~w61) ^ w141 reduces to w141 & w61, since the XOR clears exactly the bits the
        // AND-NOT kept.
        this.state.w143 = this.state.w141 & ~this.state.w61;
        this.state.w143 = this.state.w141 ^ this.state.w143;
        this.state.w143 &= ~this.state.w15;
        this.state.w143 = this.state.w31 | this.state.w143;
        this.state.w159 = this.state.w29 & ~this.state.w61;
        this.state.w159 = this.state.w27 ^ this.state.w159;
        this.state.w159 = this.state.w53 & ~this.state.w159;
        // w27's entry value was already read for w159 two steps earlier, so it can be replaced by
        // w29 ^ w61 here.
        this.state.w27 = this.state.w29 ^ this.state.w61;
        this.state.w80 = this.state.w27 ^ this.state.w80;
        this.state.w104 = this.state.w80 ^ this.state.w104;
        this.state.w141 = this.state.w61 | this.state.w141;
        this.state.w141 = this.state.w73 ^ this.state.w141;
        this.state.w141 = this.state.w31 | this.state.w141;
        this.state.w141 = this.state.w48 ^ this.state.w141;
        this.state.w141 = this.state.w23 | this.state.w141;
        this.state.w106 &= ~this.state.w61;
        this.state.w106 = this.state.w37 ^ this.state.w106;
        this.state.w106 = this.state.w53 & ~this.state.w106;
        this.state.w106 = this.state.w152 ^ this.state.w106;
        this.state.w137 ^= this.state.w61;
        this.state.w59 = this.state.w137 ^ this.state.w59;
        this.state.w138 = this.state.w59 ^ this.state.w138;
        this.state.w141 = this.state.w138 ^ this.state.w141;
        // w50 is written here. The three fields reset next had their earlier values already folded
        // into w50 through w141.
        this.state.w50 = this.state.w141 ^ this.state.w50;
        // w141, w138 and w59 all start as w50 | w34 and are then changed by different XORs with w4
        // and w165, so each copy is a separate starting point.
        this.state.w141 = this.state.w50 | this.state.w34;
        this.state.w138 = this.state.w50 | this.state.w34;
        this.state.w59 = this.state.w50 | this.state.w34;
        this.state.w137 = this.state.w34 & ~this.state.w50;
        // w78 ^= w61 changes w78 in place. The next two w152 steps both read the new w78.
        this.state.w78 ^= this.state.w61;
        this.state.w152 = this.state.w53 & this.state.w78;
        this.state.w152 = this.state.w91 ^ this.state.w152;
        this.state.w91 = this.state.w7 & ~this.state.w152;
        this.state.w91 = this.state.w152 ^ this.state.w91;
        this.state.w91 &= ~this.state.w45;
        // w53 & w78 is recomputed because w152 was overwritten and consumed by w91 in between.
        this.state.w152 = this.state.w53 & this.state.w78;
        this.state.w152 = this.state.w27 ^ this.state.w152;
        this.state.w152 = this.state.w7 & this.state.w152;
        this.state.w152 = this.state.w106 ^ this.state.w152;
        this.state.w91 = this.state.w152 ^ this.state.w91;
        // w2 is written here and used as a main selector in the w135 and w24 sections below.
        this.state.w2 = this.state.w91 ^ this.state.w2;
        this.state.w78 |= this.state.w53;
        this.state.w78 = this.state.w7 & ~this.state.w78;
        this.state.w91 = this.state.w61 | this.state.w126;
        this.state.w91 &= ~this.state.w31;
        this.state.w91 = this.state.w118 ^ this.state.w91;
        this.state.w91 &= ~this.state.w23;
        this.state.w118 = this.state.w61 | this.state.w64;
        this.state.w118 = this.state.w29 ^ this.state.w118;
        this.state.w35 = this.state.w118 ^ this.state.w35;
        this.state.w69 = this.state.w35 ^ this.state.w69;
        this.state.w93 = this.state.w118 ^ this.state.w93;
        this.state.w93 = this.state.w7 & ~this.state.w93;
        this.state.w93 = this.state.w92 ^ this.state.w93;
        // (w61 | w126) ^ w126 reduces to w61 & ~w126.
        this.state.w92 = this.state.w61 | this.state.w126;
        this.state.w92 = this.state.w126 ^ this.state.w92;
        this.state.w147 = this.state.w92 ^ this.state.w147;
        this.state.w147 |= this.state.w23;
        this.state.w92 = this.state.w61 | this.state.w29;
        this.state.w92 = this.state.w53 & ~this.state.w92;
        this.state.w92 = this.state.w13 ^ this.state.w92;
        this.state.w92 = this.state.w7 & ~this.state.w92;
        this.state.w92 = this.state.w37 ^ this.state.w92;
        this.state.w92 |= this.state.w45;
        this.state.w92 = this.state.w104 ^ this.state.w92;
        // w22 is written here; the next two steps combine it with w14, which was finished in the
        // w41 block.
        this.state.w22 = this.state.w92 ^ this.state.w22;
        this.state.w92 = this.state.w14 & ~this.state.w22;
        this.state.w104 = this.state.w22 ^ this.state.w14;
        this.state.w13 = this.state.w53 & ~this.state.w61;
        this.state.w13 = this.state.w52 ^ this.state.w13;
        this.state.w78 = this.state.w13 ^ this.state.w78;
        this.state.w78 = this.state.w45 | this.state.w78;
        this.state.w78 = this.state.w69 ^ this.state.w78;
        // w4 is written here. The following block forms many AND, OR and XOR combinations of w4
        // with w34 and w50, which later steps pick from.
        this.state.w4 = this.state.w78 ^ this.state.w4;
        this.state.w78 = this.state.w4 & ~this.state.w50;
        this.state.w69 = this.state.w4 & ~this.state.w34;
        // w13, w52 and w118 all take w69 & ~w50, which is w4 & ~w34 & ~w50. Each is later handled
        // separately.
        this.state.w13 = this.state.w69 & ~this.state.w50;
        this.state.w52 = this.state.w69 & ~this.state.w50;
        this.state.w118 = this.state.w69 & ~this.state.w50;
        // (w50 | w4) ^ w4 reduces to w50 & ~w4.
        this.state.w35 = this.state.w50 | this.state.w4;
        this.state.w35 = this.state.w4 ^ this.state.w35;
        this.state.w152 = this.state.w34 ^ this.state.w4;
        this.state.w106 = this.state.w152 & ~this.state.w50;
        this.state.w78 = this.state.w152 ^ this.state.w78;
        this.state.w27 = this.state.w152 & ~this.state.w50;
        this.state.w152 = this.state.w50 | this.state.w152;
        this.state.w152 = this.state.w34 ^ this.state.w152;
        this.state.w59 = this.state.w4 ^ this.state.w59;
        this.state.w73 = this.state.w50 | this.state.w4;
        this.state.w73 = this.state.w69 ^ this.state.w73;
        this.state.w80 = this.state.w4 ^ this.state.w50;
        this.state.w79 = this.state.w4 & ~this.state.w50;
        this.state.w116 = this.state.w4 & ~this.state.w50;
        this.state.w142 = this.state.w34 | this.state.w4;
        this.state.w137 = this.state.w142 ^ this.state.w137;
        this.state.w110 = this.state.w50 | this.state.w142;
        this.state.w110 = this.state.w69 ^ this.state.w110;
        this.state.w118 = this.state.w142 ^ this.state.w118;
        this.state.w116 = this.state.w142 ^ this.state.w116;
        // w142 is w34 | w4 here, so w142 & ~w4 equals w34 & ~w4.
        this.state.w69 = this.state.w142 & ~this.state.w4;
        this.state.w141 = this.state.w69 ^ this.state.w141;
        this.state.w69 = this.state.w50 | this.state.w142;
        this.state.w144 = this.state.w50 | this.state.w4;
        this.state.w165 = this.state.w34 & ~this.state.w4;
        this.state.w166 = this.state.w165 & ~this.state.w50;
        this.state.w166 = this.state.w34 ^ this.state.w166;
        this.state.w79 = this.state.w165 ^ this.state.w79;
        this.state.w3 = this.state.w165 & ~this.state.w50;
        this.state.w3 = this.state.w142 ^ this.state.w3;
        this.state.w27 = this.state.w165 ^ this.state.w27;
        // w165 = w34 & w4 feeds three XORs before the step below overwrites it with w4 & ~w165.
        // That step equals w4 & ~w34, so the XORs must run first.
        this.state.w165 = this.state.w34 & this.state.w4;
        this.state.w106 = this.state.w165 ^ this.state.w106;
        this.state.w138 = this.state.w165 ^ this.state.w138;
        this.state.w52 = this.state.w165 ^ this.state.w52;
        this.state.w151 = this.state.w50 | this.state.w165;
        this.state.w151 = this.state.w34 ^ this.state.w151;
        this.state.w165 = this.state.w4 & ~this.state.w165;
        this.state.w133 = this.state.w126 & ~this.state.w61;
        this.state.w133 = this.state.w39 ^ this.state.w133;
        this.state.w111 = this.state.w133 ^ this.state.w111;
        this.state.w111 &= ~this.state.w31;
        this.state.w111 = this.state.w57 ^ this.state.w111;
        this.state.w111 = this.state.w23 | this.state.w111;
        this.state.w65 = this.state.w133 ^ this.state.w65;
        this.state.w163 = this.state.w65 ^ this.state.w163;
        this.state.w147 = this.state.w163 ^ this.state.w147;
        // w122 is written here and used next as a mask for w4 and w56.
        this.state.w122 = this.state.w147 ^ this.state.w122;
        this.state.w147 = this.state.w4 & ~this.state.w122;
        this.state.w163 = this.state.w56 & ~this.state.w122;
        this.state.w1 &= ~this.state.w61;
        this.state.w1 = this.state.w64 ^ this.state.w1;
        this.state.w159 = this.state.w1 ^ this.state.w159;
        this.state.w159 = this.state.w7 & this.state.w159;
        this.state.w159 = this.state.w49 ^ this.state.w159;
        this.state.w159 = this.state.w45 | this.state.w159;
        this.state.w159 = this.state.w93 ^ this.state.w159;
        // Reads w16 with its entry value; w16 is masked by w0 in a later section and then reused
        // as scratch.
        this.state.w159 ^= this.state.w16;
        this.state.w93 = this.state.w76 | this.state.w159;
        this.state.w49 = this.state.w159 & ~this.state.w76;
        this.state.w1 = this.state.w86 | this.state.w159;
        // These four steps give w61 ^ (w126 & ~w61 & ~w15), which reduces to w61 | (w126 & ~w15).
        // With w61 = 1000, w126 = 0110 and w15 = 0010: 0110 & 0111 & 1101 = 0100, and 1000 ^ 0100
        // = 1100.
        this.state.w126 &= ~this.state.w61;
        this.state.w126 &= ~this.state.w15;
        this.state.w126 = this.state.w61 ^ this.state.w126;
        this.state.w126 = this.state.w31 | this.state.w126;
        this.state.w126 = this.state.w103 ^ this.state.w126;
        this.state.w91 = this.state.w126 ^ this.state.w91;
        // w32 changes here. Reads before this point saw its entry value, and reads after it see
        // this new one.
        this.state.w32 = this.state.w91 ^ this.state.w32;
        this.state.w91 = this.state.w39 & ~this.state.w61;
        this.state.w91 = this.state.w7 ^ this.state.w91;
        this.state.w91 &= ~this.state.w15;
        this.state.w91 = this.state.w48 ^ this.state.w91;
        this.state.w143 = this.state.w91 ^ this.state.w143;
        this.state.w111 = this.state.w143 ^ this.state.w111;
        this.state.w54 = this.state.w111 ^ this.state.w54;
        this.state.w111 = this.state.w54 | this.state.w164;
        // Clears bits using w0 as it was on entry.
        this.state.w155 &= ~this.state.w0;
        this.state.w155 = this.state.w17 ^ this.state.w155;
        this.state.w155 = this.state.w62 & this.state.w155;
        this.state.w155 = this.state.w66 ^ this.state.w155;
        // w9 is written here, and w155 reads w148 before w148 is overwritten from w9 further down.
        this.state.w9 = this.state.w155 ^ this.state.w9;
        this.state.w155 = this.state.w148 ^ this.state.w9;
        // w17 = w89 & w66 must be taken before w66 is replaced by w89 & ~w66, giving the two
        // halves of w66 split by w89.
        this.state.w66 = this.state.w9 & ~this.state.w134;
        this.state.w17 = this.state.w89 & this.state.w66;
        this.state.w66 = this.state.w89 & ~this.state.w66;
        this.state.w66 = this.state.w157 ^ this.state.w66;
        this.state.w66 = this.state.w112 & this.state.w66;
        this.state.w143 = this.state.w9 & ~this.state.w115;
        this.state.w143 = this.state.w134 ^ this.state.w143;
        this.state.w143 = this.state.w89 & this.state.w143;
        this.state.w91 = this.state.w9 & ~this.state.w134;
        this.state.w91 = this.state.w115 ^ this.state.w91;
        this.state.w48 = this.state.w89 & this.state.w91;
        this.state.w48 = this.state.w155 ^ this.state.w48;
        this.state.w66 = this.state.w48 ^ this.state.w66;
        this.state.w48 = this.state.w89 | this.state.w91;
        this.state.w48 = this.state.w112 & this.state.w48;
        this.state.w155 = this.state.w9 & this.state.w134;
        this.state.w155 = this.state.w81 ^ this.state.w155;
        // w126 and w155 both take w89 & w155. w155 is then XORed with w64 while w126 is later
        // combined with w148, so the copies diverge.
        this.state.w126 = this.state.w89 & this.state.w155;
        this.state.w155 = this.state.w89 & this.state.w155;
        this.state.w103 = this.state.w9 & this.state.w134;
        this.state.w103 = this.state.w115 ^ this.state.w103;
        this.state.w103 = this.state.w89 & ~this.state.w103;
        this.state.w64 = this.state.w9 & ~this.state.w134;
        this.state.w64 = this.state.w81 ^ this.state.w64;
        this.state.w155 = this.state.w64 ^ this.state.w155;
        this.state.w155 = this.state.w112 & ~this.state.w155;
        this.state.w64 = this.state.w9 & ~this.state.w134;
        this.state.w64 = this.state.w157 ^ this.state.w64;
        this.state.w64 = this.state.w89 & this.state.w64;
        this.state.w64 = this.state.w112 & ~this.state.w64;
        this.state.w81 = this.state.w157 ^ this.state.w9;
        this.state.w143 = this.state.w81 ^ this.state.w143;
        this.state.w81 &= ~this.state.w89;
        // Reads w88 with its entry value and replaces it with w9 & ~w88.
        this.state.w88 = this.state.w9 & ~this.state.w88;
        this.state.w88 = this.state.w157 ^ this.state.w88;
        this.state.w81 = this.state.w88 ^ this.state.w81;
        this.state.w81 = this.state.w112 & this.state.w81;
        this.state.w81 = this.state.w143 ^ this.state.w81;
        this.state.w81 = this.state.w63 | this.state.w81;
        this.state.w143 = this.state.w134 ^ this.state.w9;
        this.state.w143 = this.state.w89 & this.state.w143;
        this.state.w143 = this.state.w88 ^ this.state.w143;
        this.state.w88 = this.state.w9 & ~this.state.w70;
        this.state.w17 = this.state.w88 ^ this.state.w17;
        this.state.w155 = this.state.w17 ^ this.state.w155;
        this.state.w155 &= this.state.w63;
        this.state.w148 = this.state.w9 & ~this.state.w148;
        this.state.w148 = this.state.w70 ^ this.state.w148;
        this.state.w139 = this.state.w148 ^ this.state.w139;
        this.state.w139 = this.state.w112 & ~this.state.w139;
        this.state.w139 = this.state.w63 & ~this.state.w139;
        this.state.w139 = this.state.w66 ^ this.state.w139;
        this.state.w40 = this.state.w139 ^ this.state.w40;
        this.state.w126 = this.state.w148 ^ this.state.w126;
        this.state.w126 = this.state.w112 & this.state.w126;
        this.state.w126 = this.state.w143 ^ this.state.w126;
        this.state.w126 &= this.state.w63;
        this.state.w143 = this.state.w9 & this.state.w134;
        this.state.w143 = this.state.w134 ^ this.state.w143;
        this.state.w143 = this.state.w89 & ~this.state.w143;
        this.state.w143 = this.state.w91 ^ this.state.w143;
        this.state.w64 = this.state.w143 ^ this.state.w64;
        this.state.w126 = this.state.w64 ^ this.state.w126;
        // w30 is written here; the following block builds many combinations of w30 with w22, w14
        // and w164.
        this.state.w30 = this.state.w126 ^ this.state.w30;
        this.state.w126 = this.state.w30 & ~this.state.w22;
        this.state.w143 = this.state.w30 & ~this.state.w126;
        this.state.w143 ^= this.state.w14;
        this.state.w91 = this.state.w164 | this.state.w30;
        this.state.w148 = this.state.w54 | this.state.w91;
        this.state.w139 = this.state.w30 & ~this.state.w164;
        this.state.w66 = this.state.w30 & ~this.state.w139;
        this.state.w70 = this.state.w14 & ~this.state.w30;
        this.state.w17 = this.state.w30 & this.state.w22;
        this.state.w70 = this.state.w17 ^ this.state.w70;
        this.state.w88 = this.state.w14 & this.state.w17;
        this.state.w157 = this.state.w164 ^ this.state.w30;
        this.state.w65 = this.state.w14 & this.state.w30;
        this.state.w65 = this.state.w126 ^ this.state.w65;
        this.state.w133 = this.state.w14 & this.state.w30;
        this.state.w133 = this.state.w17 ^ this.state.w133;
        this.state.w17 = this.state.w22 & ~this.state.w30;
        this.state.w57 = this.state.w17 | this.state.w30;
        this.state.w57 ^= this.state.w14;
        this.state.w88 = this.state.w17 ^ this.state.w88;
        this.state.w90 = this.state.w14 & this.state.w30;
        this.state.w90 = this.state.w17 ^ this.state.w90;
        this.state.w17 = this.state.w14 & ~this.state.w30;
        this.state.w17 = this.state.w126 ^ this.state.w17;
        this.state.w68 = this.state.w14 & ~this.state.w30;
        this.state.w43 = this.state.w164 & ~this.state.w30;
        this.state.w125 = this.state.w30 | this.state.w43;
        this.state.w96 = this.state.w22 ^ this.state.w30;
        // With w96 = w22 ^ w30, (w14 & ~w96) ^ w96 reduces to w14 | w96, and the w87 pair (w14 &
        // w96) ^ w96 reduces to w96 & ~w14.
        this.state.w150 = this.state.w14 & ~this.state.w96;
        this.state.w150 = this.state.w96 ^ this.state.w150;
        this.state.w87 = this.state.w14 & this.state.w96;
        this.state.w87 = this.state.w96 ^ this.state.w87;
        this.state.w68 = this.state.w96 ^ this.state.w68;
        this.state.w146 = this.state.w14 & this.state.w96;
        this.state.w146 = this.state.w30 ^ this.state.w146;
        this.state.w113 = this.state.w14 & this.state.w30;
        this.state.w113 = this.state.w22 ^ this.state.w113;
        this.state.w127 = this.state.w164 & this.state.w30;
        this.state.w81 = this.state.w64 ^ this.state.w81;
        this.state.w26 = this.state.w81 ^ this.state.w26;
        this.state.w85 = this.state.w9 & this.state.w85;
        this.state.w85 = this.state.w134 ^ this.state.w85;
        this.state.w103 = this.state.w85 ^ this.state.w103;
        this.state.w48 = this.state.w103 ^ this.state.w48;
        this.state.w155 = this.state.w48 ^ this.state.w155;
        // w12 is written here and used as a mask in the w20 block below.
        this.state.w12 = this.state.w155 ^ this.state.w12;
        this.state.w147 = this.state.w12 & ~this.state.w147;
        // w0 still has its entry value here; it is overwritten only in the w109 step.
        this.state.w16 &= this.state.w0;
        this.state.w16 = this.state.w67 ^ this.state.w16;
        this.state.w16 = this.state.w8 | this.state.w16;
        this.state.w102 = this.state.w16 ^ this.state.w102;
        this.state.w102 &= ~this.state.w62;
        this.state.w102 = this.state.w128 ^ this.state.w102;
        // w154 is written here and used as a selector until it is updated again in the w119 step
        // near the end.
        this.state.w154 = this.state.w102 ^ this.state.w154;
        // w128 and w102 both take w19 | w102 from the same w154 & ~w161 value; the w128 copy is
        // taken first because the second step overwrites w102.
        this.state.w102 = this.state.w154 & ~this.state.w161;
        this.state.w128 = this.state.w19 | this.state.w102;
        this.state.w102 = this.state.w19 | this.state.w102;
        this.state.w94 = this.state.w154 & this.state.w94;
        this.state.w94 = this.state.w167 ^ this.state.w94;
        this.state.w94 = this.state.w75 & ~this.state.w94;
        // Reads w160 with its entry value before it is reused for later combinations.
        this.state.w160 = this.state.w154 & ~this.state.w160;
        this.state.w160 = this.state.w169 ^ this.state.w160;
        // (w154 & ~w161) ^ w161 reduces to w154 | w161. The step after then keeps only bits where
        // w19 is 1.
        this.state.w169 = this.state.w154 & ~this.state.w161;
        this.state.w169 = this.state.w161 ^ this.state.w169;
        this.state.w169 = this.state.w19 & this.state.w169;
        this.state.w100 = this.state.w154 & ~this.state.w100;
        this.state.w100 = this.state.w114 ^ this.state.w100;
        this.state.w100 = this.state.w75 & ~this.state.w100;
        this.state.w153 &= ~this.state.w154;
        this.state.w114 = this.state.w154 & ~this.state.w19;
        this.state.w167 = this.state.w154 & this.state.w161;
        this.state.w16 = this.state.w154 & ~this.state.w77;
        this.state.w16 = this.state.w101 ^ this.state.w16;
        this.state.w8 = this.state.w154 & this.state.w156;
        this.state.w8 = this.state.w145 ^ this.state.w8;
        this.state.w8 = this.state.w75 & ~this.state.w8;
        this.state.w28 = this.state.w154 & ~this.state.w28;
        this.state.w28 = this.state.w72 ^ this.state.w28;
        this.state.w28 = this.state.w75 & ~this.state.w28;
        this.state.w28 = this.state.w160 ^ this.state.w28;
        // (w154 & w161) ^ w161 reduces to w161 & ~w154, and the next step clears bits where w19 is
        // 1.
        this.state.w160 = this.state.w154 & this.state.w161;
        this.state.w160 = this.state.w161 ^ this.state.w160;
        this.state.w160 &= ~this.state.w19;
        this.state.w72 = this.state.w58 | this.state.w154;
        this.state.w72 = this.state.w101 ^ this.state.w72;
        this.state.w8 = this.state.w72 ^ this.state.w8;
        this.state.w72 = this.state.w154 & this.state.w101;
        this.state.w72 = this.state.w162 ^ this.state.w72;
        this.state.w72 = this.state.w75 & this.state.w72;
        this.state.w72 = this.state.w123 ^ this.state.w72;
        this.state.w72 = this.state.w121 & ~this.state.w72;
        this.state.w72 = this.state.w28 ^ this.state.w72;
        this.state.w46 = this.state.w72 ^ this.state.w46;
        this.state.w99 = this.state.w154 & ~this.state.w99;
        this.state.w99 = this.state.w58 ^ this.state.w99;
        this.state.w99 = this.state.w75 & this.state.w99;
        this.state.w99 = this.state.w16 ^ this.state.w99;
        this.state.w130 = this.state.w154 & ~this.state.w130;
        this.state.w130 = this.state.w162 ^ this.state.w130;
        this.state.w94 = this.state.w130 ^ this.state.w94;
        this.state.w156 = this.state.w154 & this.state.w156;
        this.state.w156 = this.state.w158 ^ this.state.w156;
        this.state.w156 = this.state.w121 & ~this.state.w156;
        this.state.w156 = this.state.w94 ^ this.state.w156;
        // w20 is written here; the block below combines it with w4, w122 and w12.
        this.state.w20 = this.state.w156 ^ this.state.w20;
        this.state.w156 = this.state.w20 | this.state.w4;
        this.state.w94 = this.state.w20 & ~this.state.w122;
        this.state.w158 = this.state.w20 ^ this.state.w4;
        this.state.w130 = this.state.w158 & ~this.state.w122;
        this.state.w130 = this.state.w20 ^ this.state.w130;
        this.state.w130 = this.state.w12 & ~this.state.w130;
        this.state.w162 = this.state.w158 & ~this.state.w122;
        this.state.w162 = this.state.w156 ^ this.state.w162;
        this.state.w162 = this.state.w12 & ~this.state.w162;
        this.state.w156 = this.state.w158 & ~this.state.w122;
        this.state.w156 = this.state.w4 ^ this.state.w156;
        this.state.w147 = this.state.w156 ^ this.state.w147;
        this.state.w94 = this.state.w158 ^ this.state.w94;
        this.state.w94 = this.state.w12 & this.state.w94;
        this.state.w156 = this.state.w122 | this.state.w158;
        this.state.w156 = this.state.w20 ^ this.state.w156;
        this.state.w162 = this.state.w156 ^ this.state.w162;
        // (w122 | w158) ^ w158 reduces to w122 & ~w158. The next two steps split it by w12, and
        // w158 takes the AND part before w156 is masked in place.
        this.state.w156 = this.state.w122 | this.state.w158;
        this.state.w156 = this.state.w158 ^ this.state.w156;
        this.state.w158 = this.state.w156 & this.state.w12;
        this.state.w156 &= ~this.state.w12;
        this.state.w16 = this.state.w4 & ~this.state.w20;
        this.state.w58 = this.state.w122 | this.state.w16;
        this.state.w72 = this.state.w12 & ~this.state.w16;
        this.state.w158 = this.state.w16 ^ this.state.w158;
        this.state.w158 = this.state.w36 | this.state.w158;
        this.state.w28 = this.state.w16 & ~this.state.w122;
        this.state.w123 = this.state.w122 | this.state.w20;
        this.state.w145 = this.state.w4 & this.state.w20;
        this.state.w123 = this.state.w145 ^ this.state.w123;
        this.state.w94 = this.state.w123 ^ this.state.w94;
        this.state.w158 = this.state.w94 ^ this.state.w158;
        this.state.w94 = this.state.w20 & ~this.state.w4;
        this.state.w123 = this.state.w94 & ~this.state.w122;
        this.state.w123 = this.state.w16 ^ this.state.w123;
        this.state.w72 = this.state.w123 ^ this.state.w72;
        this.state.w72 = this.state.w36 | this.state.w72;
        this.state.w72 = this.state.w162 ^ this.state.w72;
        // w162 and w72 split w72 by w124: one keeps bits where w124 is 1, the other bits where it
        // is 0.
        this.state.w162 = this.state.w124 & ~this.state.w72;
        this.state.w72 &= ~this.state.w124;
        this.state.w123 = this.state.w12 & ~this.state.w94;
        this.state.w123 = this.state.w28 ^ this.state.w123;
        this.state.w123 &= ~this.state.w36;
        this.state.w58 = this.state.w94 ^ this.state.w58;
        this.state.w130 = this.state.w58 ^ this.state.w130;
        this.state.w123 = this.state.w130 ^ this.state.w123;
        // w130 reads w123 before w123 is masked by w124, so the OR sees the full value.
        this.state.w130 = this.state.w124 | this.state.w123;
        this.state.w130 = this.state.w158 ^ this.state.w130;
        this.state.w11 = this.state.w130 ^ this.state.w11;
        this.state.w123 &= this.state.w124;
        this.state.w123 = this.state.w158 ^ this.state.w123;
        // w123 is final after this XOR with w75 and serves as a main operand of the w67 block.
        this.state.w123 ^= this.state.w75;
        this.state.w156 = this.state.w94 ^ this.state.w156;
        this.state.w156 = this.state.w36 | this.state.w156;
        this.state.w156 = this.state.w147 ^ this.state.w156;
        this.state.w72 = this.state.w156 ^ this.state.w72;
        // w53 and w63 are updated here. Earlier reads of w63 as a mask saw its entry value, and
        // later ones see this value.
        this.state.w53 = this.state.w72 ^ this.state.w53;
        this.state.w162 = this.state.w156 ^ this.state.w162;
        this.state.w63 = this.state.w162 ^ this.state.w63;
        this.state.w101 = this.state.w154 & ~this.state.w101;
        this.state.w101 = this.state.w82 ^ this.state.w101;
        this.state.w100 = this.state.w101 ^ this.state.w100;
        this.state.w100 = this.state.w121 & ~this.state.w100;
        this.state.w100 = this.state.w99 ^ this.state.w100;
        this.state.w132 = this.state.w100 ^ this.state.w132;
        this.state.w100 = this.state.w132 | this.state.w92;
        this.state.w99 = this.state.w132 & ~this.state.w122;
        this.state.w101 = this.state.w132 & ~this.state.w122;
        // w82 and w101 both become w132 & ~w122 & w56, since w101 already holds w132 & ~w122.
        this.state.w82 = this.state.w101 & this.state.w56;
        this.state.w101 &= this.state.w56;
        this.state.w162 = this.state.w56 | this.state.w132;
        this.state.w162 &= ~this.state.w36;
        this.state.w156 = this.state.w122 | this.state.w132;
        this.state.w72 = this.state.w56 & ~this.state.w156;
        this.state.w156 = this.state.w56 & this.state.w156;
        this.state.w77 = this.state.w154 & this.state.w77;
        this.state.w77 = this.state.w107 ^ this.state.w77;
        this.state.w77 = this.state.w75 & ~this.state.w77;
        this.state.w77 = this.state.w153 ^ this.state.w77;
        this.state.w77 = this.state.w121 & ~this.state.w77;
        this.state.w77 = this.state.w8 ^ this.state.w77;
        // w135 is written here; with w2, w26 and w34 it drives the block that follows.
        this.state.w135 = this.state.w77 ^ this.state.w135;
        this.state.w77 = this.state.w135 & ~this.state.w2;
        this.state.w77 &= ~this.state.w149;
        this.state.w8 = this.state.w135 | this.state.w26;
        // (w2 | w8) ^ w8 reduces to w2 & ~w8.
        this.state.w153 = this.state.w2 | this.state.w8;
        this.state.w153 = this.state.w8 ^ this.state.w153;
        this.state.w153 = this.state.w34 & this.state.w153;
        this.state.w107 = this.state.w8 & ~this.state.w2;
        this.state.w107 = this.state.w135 ^ this.state.w107;
        // w147 and w107 split w107 by w34, and w147 has to read it before the in-place mask.
        this.state.w147 = this.state.w34 & this.state.w107;
        this.state.w107 &= ~this.state.w34;
        this.state.w94 = this.state.w8 & ~this.state.w2;
        this.state.w158 = this.state.w8 & ~this.state.w2;
        this.state.w130 = this.state.w8 & ~this.state.w26;
        this.state.w58 = this.state.w2 | this.state.w130;
        this.state.w58 = this.state.w135 ^ this.state.w58;
        this.state.w130 = this.state.w2 | this.state.w130;
        this.state.w130 |= this.state.w34;
        this.state.w28 = this.state.w135 & ~this.state.w26;
        this.state.w16 = this.state.w28 & ~this.state.w2;
        this.state.w16 = this.state.w26 ^ this.state.w16;
        this.state.w28 &= ~this.state.w2;
        this.state.w145 = this.state.w135 & ~this.state.w2;
        // w67's entry value was read in the w16 step, so the field is reused for w135 ^ w26.
        this.state.w67 = this.state.w135 ^ this.state.w26;
        this.state.w155 = this.state.w67 & ~this.state.w2;
        this.state.w48 = this.state.w34 | this.state.w155;
        this.state.w48 = this.state.w58 ^ this.state.w48;
        this.state.w155 &= ~this.state.w34;
        this.state.w155 = this.state.w16 ^ this.state.w155;
        this.state.w158 = this.state.w67 ^ this.state.w158;
        this.state.w158 &= ~this.state.w34;
        this.state.w158 = this.state.w58 ^ this.state.w158;
        this.state.w158 |= this.state.w105;
        this.state.w107 = this.state.w67 ^ this.state.w107;
        this.state.w28 = this.state.w67 ^ this.state.w28;
        this.state.w16 = this.state.w34 & this.state.w28;
        this.state.w16 = this.state.w105 | this.state.w16;
        this.state.w16 = this.state.w48 ^ this.state.w16;
        this.state.w28 = this.state.w34 & ~this.state.w28;
        this.state.w28 = this.state.w58 ^ this.state.w28;
        this.state.w158 = this.state.w28 ^ this.state.w158;
        // (w135 & ~w2) ^ w135 reduces to w135 & w2.
        this.state.w28 = this.state.w135 & ~this.state.w2;
        this.state.w28 = this.state.w135 ^ this.state.w28;
        this.state.w58 = this.state.w28 & ~this.state.w34;
        this.state.w153 = this.state.w28 ^ this.state.w153;
        this.state.w48 = this.state.w2 | this.state.w135;
        this.state.w48 = this.state.w8 ^ this.state.w48;
        this.state.w48 |= this.state.w34;
        this.state.w48 = this.state.w2 ^ this.state.w48;
        this.state.w48 = this.state.w105 | this.state.w48;
        this.state.w48 = this.state.w107 ^ this.state.w48;
        this.state.w107 = this.state.w135 & this.state.w26;
        this.state.w8 = this.state.w26 & ~this.state.w107;
        this.state.w8 = this.state.w2 | this.state.w8;
        this.state.w103 = this.state.w107 ^ this.state.w2;
        this.state.w147 = this.state.w103 ^ this.state.w147;
        this.state.w147 &= ~this.state.w105;
        this.state.w58 = this.state.w107 ^ this.state.w58;
        this.state.w58 &= ~this.state.w105;
        this.state.w107 = this.state.w26 & ~this.state.w135;
        this.state.w85 = this.state.w107 & ~this.state.w34;
        this.state.w85 = this.state.w28 ^ this.state.w85;
        this.state.w85 &= ~this.state.w105;
        this.state.w85 = this.state.w153 ^ this.state.w85;
        this.state.w85 = this.state.w10 & ~this.state.w85;
        this.state.w153 = this.state.w107 & ~this.state.w2;
        this.state.w130 = this.state.w153 ^ this.state.w130;
        this.state.w130 = this.state.w10 & this.state.w130;
        this.state.w130 = this.state.w158 ^ this.state.w130;
        this.state.w45 = this.state.w130 ^ this.state.w45;
        this.state.w8 = this.state.w107 ^ this.state.w8;
        this.state.w8 = this.state.w34 & ~this.state.w8;
        this.state.w8 = this.state.w67 ^ this.state.w8;
        this.state.w147 = this.state.w8 ^ this.state.w147;
        this.state.w85 = this.state.w147 ^ this.state.w85;
        // w39 changes here. Every earlier read saw its entry value; the next steps split the new
        // value by w63.
        this.state.w39 = this.state.w85 ^ this.state.w39;
        this.state.w85 = this.state.w39 & this.state.w63;
        this.state.w147 = this.state.w39 & ~this.state.w63;
        this.state.w8 = this.state.w39 & ~this.state.w63;
        // (w39 & ~w63) ^ w63 reduces to w39 | w63.
        this.state.w8 = this.state.w63 ^ this.state.w8;
        this.state.w94 = this.state.w107 ^ this.state.w94;
        this.state.w94 &= ~this.state.w34;
        this.state.w94 = this.state.w103 ^ this.state.w94;
        this.state.w58 = this.state.w94 ^ this.state.w58;
        this.state.w58 = this.state.w10 & ~this.state.w58;
        this.state.w58 = this.state.w48 ^ this.state.w58;
        this.state.w33 = this.state.w58 ^ this.state.w33;
        this.state.w107 ^= this.state.w2;
        this.state.w107 = this.state.w34 & ~this.state.w107;
        this.state.w107 = this.state.w2 ^ this.state.w107;
        this.state.w107 |= this.state.w105;
        this.state.w107 = this.state.w155 ^ this.state.w107;
        this.state.w107 = this.state.w10 & this.state.w107;
        this.state.w107 = this.state.w16 ^ this.state.w107;
        this.state.w134 = this.state.w107 ^ this.state.w134;
        // This is the last step that reads w0 and w109 with their entry values; both fields are
        // reused from here on.
        this.state.w0 = this.state.w109 & ~this.state.w0;
        this.state.w0 = this.state.w131 ^ this.state.w0;
        this.state.w0 = this.state.w62 & ~this.state.w0;
        this.state.w0 = this.state.w71 ^ this.state.w0;
        this.state.w129 = this.state.w0 ^ this.state.w129;
        this.state.w167 = this.state.w129 ^ this.state.w167;
        this.state.w167 |= this.state.w19;
        this.state.w0 = this.state.w154 & this.state.w129;
        this.state.w71 = this.state.w161 & this.state.w129;
        // w62's last read as an input was above, so it is reused here. With w71 = w161 & w129,
        // w129 & ~w71 equals w129 & ~w161.
        this.state.w62 = this.state.w129 & ~this.state.w71;
        this.state.w131 = this.state.w154 & ~this.state.w62;
        // (w154 & ~w62) ^ w62 reduces to w154 | w62. The next pair, (w154 & ~w71) ^ w71, likewise
        // gives w154 | w71.
        this.state.w131 = this.state.w62 ^ this.state.w131;
        this.state.w131 |= this.state.w19;
        this.state.w62 = this.state.w154 & ~this.state.w71;
        this.state.w62 = this.state.w71 ^ this.state.w62;
        this.state.w62 &= ~this.state.w19;
        this.state.w109 = this.state.w19 & ~this.state.w71;
        this.state.w107 = this.state.w154 & ~this.state.w71;
        this.state.w16 = this.state.w19 & this.state.w71;
        this.state.w155 = this.state.w154 & ~this.state.w71;
        this.state.w58 = this.state.w154 & this.state.w71;
        this.state.w58 = this.state.w129 ^ this.state.w58;
        this.state.w102 = this.state.w58 ^ this.state.w102;
        this.state.w102 = this.state.w117 & this.state.w102;
        this.state.w62 = this.state.w58 ^ this.state.w62;
        // w48 = w129 & ~w161. The next step gives (w154 & w48) ^ w48, which reduces to w48 &
        // ~w154.
        this.state.w48 = this.state.w129 & ~this.state.w161;
        this.state.w94 = this.state.w154 & this.state.w48;
        this.state.w94 = this.state.w48 ^ this.state.w94;
        this.state.w109 = this.state.w94 ^ this.state.w109;
        this.state.w109 = this.state.w117 & ~this.state.w109;
        this.state.w94 &= ~this.state.w19;
        this.state.w103 = this.state.w154 & this.state.w48;
        this.state.w103 = this.state.w161 ^ this.state.w103;
        this.state.w128 = this.state.w103 ^ this.state.w128;
        this.state.w128 = this.state.w117 & ~this.state.w128;
        this.state.w128 = this.state.w94 ^ this.state.w128;
        this.state.w128 = this.state.w75 & ~this.state.w128;
        this.state.w0 = this.state.w48 ^ this.state.w0;
        this.state.w167 = this.state.w0 ^ this.state.w167;
        this.state.w167 = this.state.w117 & ~this.state.w167;
        this.state.w0 = this.state.w154 & this.state.w48;
        this.state.w0 = this.state.w71 ^ this.state.w0;
        this.state.w16 = this.state.w0 ^ this.state.w16;
        this.state.w16 = this.state.w117 & ~this.state.w16;
        this.state.w16 = this.state.w62 ^ this.state.w16;
        this.state.w62 = this.state.w19 & ~this.state.w0;
        this.state.w62 = this.state.w58 ^ this.state.w62;
        this.state.w167 = this.state.w62 ^ this.state.w167;
        this.state.w167 = this.state.w75 & this.state.w167;
        this.state.w62 = this.state.w129 & ~this.state.w19;
        // w58 is reused for w161 ^ w129 after its earlier value was folded into w102 and w62.
        this.state.w58 = this.state.w161 ^ this.state.w129;
        this.state.w71 = this.state.w154 & ~this.state.w58;
        this.state.w94 = this.state.w58 ^ this.state.w154;
        this.state.w131 = this.state.w94 ^ this.state.w131;
        this.state.w94 = this.state.w154 & ~this.state.w58;
        this.state.w94 = this.state.w48 ^ this.state.w94;
        this.state.w94 ^= this.state.w19;
        this.state.w107 = this.state.w58 ^ this.state.w107;
        this.state.w160 = this.state.w107 ^ this.state.w160;
        this.state.w102 = this.state.w160 ^ this.state.w102;
        this.state.w102 = this.state.w75 & ~this.state.w102;
        this.state.w160 = this.state.w19 & ~this.state.w129;
        this.state.w160 = this.state.w0 ^ this.state.w160;
        this.state.w160 = this.state.w117 & this.state.w160;
        this.state.w0 = this.state.w129 | this.state.w161;
        this.state.w155 = this.state.w0 ^ this.state.w155;
        this.state.w62 = this.state.w155 ^ this.state.w62;
        this.state.w160 = this.state.w62 ^ this.state.w160;
        this.state.w167 = this.state.w160 ^ this.state.w167;
        // w24 is updated here from its entry value. Earlier masks by w24 used the entry value, and
        // the block below uses this one.
        this.state.w24 = this.state.w167 ^ this.state.w24;
        this.state.w167 = this.state.w24 & ~this.state.w86;
        // (w24 & ~w86) ^ w24 reduces to w24 & w86, which is then ORed with w76.
        this.state.w167 = this.state.w24 ^ this.state.w167;
        this.state.w167 = this.state.w76 | this.state.w167;
        this.state.w160 = this.state.w24 ^ this.state.w2;
        this.state.w62 = this.state.w135 & this.state.w160;
        this.state.w62 = this.state.w2 ^ this.state.w62;
        this.state.w155 = this.state.w160 ^ this.state.w135;
        this.state.w107 = this.state.w149 | this.state.w160;
        this.state.w58 = this.state.w135 & this.state.w160;
        this.state.w48 = this.state.w135 & this.state.w24;
        this.state.w103 = this.state.w2 | this.state.w24;
        this.state.w103 = this.state.w135 & ~this.state.w103;
        this.state.w103 &= ~this.state.w149;
        this.state.w67 = this.state.w24 & this.state.w2;
        this.state.w130 = this.state.w135 & this.state.w67;
        this.state.w130 = this.state.w67 ^ this.state.w130;
        this.state.w107 = this.state.w130 ^ this.state.w107;
        this.state.w107 = this.state.w40 & ~this.state.w107;
        this.state.w107 = this.state.w32 | this.state.w107;
        this.state.w130 &= ~this.state.w149;
        this.state.w158 = this.state.w149 | this.state.w67;
        this.state.w158 = this.state.w155 ^ this.state.w158;
        this.state.w67 &= ~this.state.w149;
        this.state.w67 = this.state.w62 ^ this.state.w67;
        this.state.w67 = this.state.w40 & ~this.state.w67;
        // w155 = w24 & ~w159 is the shared term for the w153, w28 and w81 steps that follow.
        this.state.w155 = this.state.w24 & ~this.state.w159;
        this.state.w153 = this.state.w155 ^ this.state.w86;
        this.state.w153 &= ~this.state.w76;
        this.state.w28 = this.state.w86 | this.state.w155;
        // (w86 | w155) ^ w155 reduces to w86 & ~w155.
        this.state.w28 = this.state.w155 ^ this.state.w28;
        this.state.w153 = this.state.w28 ^ this.state.w153;
        this.state.w28 = this.state.w155 & ~this.state.w86;
        this.state.w81 = this.state.w159 | this.state.w155;
        this.state.w64 = this.state.w81 & ~this.state.w86;
        this.state.w18 = this.state.w81 ^ this.state.w86;
        this.state.w119 = this.state.w76 | this.state.w18;
        this.state.w119 = this.state.w64 ^ this.state.w119;
        this.state.w119 &= ~this.state.w32;
        this.state.w81 &= ~this.state.w86;
        this.state.w140 = this.state.w24 & ~this.state.w86;
        this.state.w95 = this.state.w86 | this.state.w24;
        this.state.w97 = this.state.w24 & ~this.state.w86;
        this.state.w74 = this.state.w2 & ~this.state.w24;
        this.state.w103 = this.state.w74 ^ this.state.w103;
        this.state.w67 = this.state.w103 ^ this.state.w67;
        this.state.w67 &= ~this.state.w32;
        this.state.w103 = this.state.w135 & this.state.w74;
        this.state.w103 &= ~this.state.w149;
        this.state.w120 = this.state.w149 & this.state.w74;
        this.state.w74 = this.state.w2 & ~this.state.w74;
        this.state.w58 = this.state.w74 ^ this.state.w58;
        this.state.w25 = this.state.w135 & ~this.state.w74;
        this.state.w25 = this.state.w160 ^ this.state.w25;
        this.state.w25 = this.state.w149 | this.state.w25;
        this.state.w48 = this.state.w74 ^ this.state.w48;
        this.state.w74 = this.state.w135 & ~this.state.w24;
        this.state.w130 = this.state.w74 ^ this.state.w130;
        this.state.w130 = this.state.w40 & ~this.state.w130;
        this.state.w130 = this.state.w158 ^ this.state.w130;
        this.state.w67 = this.state.w130 ^ this.state.w67;
        // w67 is final after the XOR with w19. The following steps split it against w123 into AND,
        // AND-NOT and OR forms.
        this.state.w67 ^= this.state.w19;
        this.state.w130 = this.state.w67 & ~this.state.w123;
        this.state.w158 = this.state.w67 & this.state.w123;
        // (w67 & w123) ^ w123 reduces to w123 & ~w67, and the w136 pair reduces to w67 | w123.
        this.state.w158 = this.state.w123 ^ this.state.w158;
        this.state.w74 = this.state.w67 & this.state.w123;
        this.state.w136 = this.state.w67 & ~this.state.w123;
        this.state.w136 = this.state.w123 ^ this.state.w136;
        this.state.w171 = this.state.w67 & this.state.w123;
        this.state.w83 = this.state.w24 ^ this.state.w159;
        this.state.w97 = this.state.w83 ^ this.state.w97;
        this.state.w170 = this.state.w97 & ~this.state.w76;
        this.state.w170 = this.state.w32 | this.state.w170;
        this.state.w83 ^= this.state.w86;
        this.state.w49 = this.state.w83 ^ this.state.w49;
        this.state.w83 = this.state.w159 & ~this.state.w24;
        this.state.w168 = this.state.w86 | this.state.w83;
        this.state.w93 = this.state.w168 ^ this.state.w93;
        this.state.w168 = this.state.w93 & ~this.state.w32;
        // (w93 & ~w32) ^ w93 reduces to w93 & w32, using the updated w32.
        this.state.w168 = this.state.w93 ^ this.state.w168;
        this.state.w168 = this.state.w164 & ~this.state.w168;
        this.state.w140 = this.state.w83 ^ this.state.w140;
        this.state.w167 = this.state.w140 ^ this.state.w167;
        this.state.w167 = this.state.w32 | this.state.w167;
        this.state.w167 = this.state.w49 ^ this.state.w167;
        this.state.w168 = this.state.w167 ^ this.state.w168;
        this.state.w41 = this.state.w168 ^ this.state.w41;
        this.state.w140 = this.state.w76 & ~this.state.w140;
        this.state.w140 = this.state.w32 | this.state.w140;
        this.state.w81 = this.state.w83 ^ this.state.w81;
        this.state.w168 = this.state.w83 ^ this.state.w86;
        this.state.w168 = this.state.w76 & ~this.state.w168;
        this.state.w168 = this.state.w97 ^ this.state.w168;
        this.state.w140 = this.state.w168 ^ this.state.w140;
        this.state.w28 = this.state.w83 ^ this.state.w28;
        this.state.w98 = this.state.w28 ^ this.state.w98;
        this.state.w170 = this.state.w98 ^ this.state.w170;
        this.state.w83 = this.state.w159 & ~this.state.w83;
        this.state.w1 = this.state.w83 ^ this.state.w1;
        this.state.w1 = this.state.w76 & this.state.w1;
        this.state.w1 = this.state.w64 ^ this.state.w1;
        this.state.w119 = this.state.w1 ^ this.state.w119;
        this.state.w119 &= ~this.state.w164;
        this.state.w119 = this.state.w140 ^ this.state.w119;
        // w154 is updated a second time, and the steps that follow read this newer value.
        this.state.w154 = this.state.w119 ^ this.state.w154;
        this.state.w119 = this.state.w123 & ~this.state.w154;
        this.state.w74 = this.state.w119 ^ this.state.w74;
        this.state.w119 = this.state.w154 ^ this.state.w123;
        this.state.w1 = this.state.w67 & this.state.w119;
        this.state.w1 = this.state.w154 ^ this.state.w1;
        this.state.w64 = this.state.w67 & this.state.w119;
        this.state.w64 = this.state.w123 ^ this.state.w64;
        this.state.w98 = this.state.w67 & this.state.w119;
        this.state.w28 = this.state.w33 & ~this.state.w154;
        this.state.w168 = this.state.w154 & this.state.w123;
        this.state.w97 = this.state.w67 & ~this.state.w168;
        this.state.w167 = this.state.w123 & ~this.state.w168;
        this.state.w167 = this.state.w67 & ~this.state.w167;
        this.state.w49 = this.state.w33 & this.state.w154;
        this.state.w93 = this.state.w154 | this.state.w123;
        this.state.w60 = this.state.w67 & this.state.w93;
        this.state.w60 = this.state.w119 ^ this.state.w60;
        this.state.w171 = this.state.w93 ^ this.state.w171;
        // w6 and w171 through w177 receive further splits of w67 against w93, w123 and w154. After
        // this block, only w176 among them is read again, and only within the block itself.
        this.state.w6 = this.state.w67 & ~this.state.w93;
        this.state.w172 = this.state.w67 & this.state.w93;
        this.state.w172 = this.state.w123 ^ this.state.w172;
        this.state.w173 = this.state.w93 ^ this.state.w67;
        this.state.w97 = this.state.w93 ^ this.state.w97;
        this.state.w174 = this.state.w93 & ~this.state.w123;
        this.state.w174 = this.state.w67 & ~this.state.w174;
        this.state.w175 = this.state.w67 & ~this.state.w93;
        this.state.w175 = this.state.w154 ^ this.state.w175;
        this.state.w176 = this.state.w154 & ~this.state.w123;
        this.state.w98 = this.state.w176 ^ this.state.w98;
        this.state.w177 = this.state.w67 & this.state.w176;
        this.state.w167 = this.state.w176 ^ this.state.w167;
        this.state.w176 = this.state.w67 & this.state.w176;
        this.state.w176 = this.state.w93 ^ this.state.w176;
        this.state.w95 = this.state.w83 ^ this.state.w95;
        this.state.w83 = this.state.w95 & ~this.state.w76;
        this.state.w83 = this.state.w81 ^ this.state.w83;
        this.state.w83 = this.state.w32 | this.state.w83;
        this.state.w95 &= ~this.state.w76;
        this.state.w95 = this.state.w86 ^ this.state.w95;
        this.state.w95 = this.state.w32 | this.state.w95;
        this.state.w95 = this.state.w153 ^ this.state.w95;
        this.state.w95 = this.state.w164 & this.state.w95;
        this.state.w95 = this.state.w170 ^ this.state.w95;
        // w84 changes only here. All its earlier reads saw the entry value.
        this.state.w84 = this.state.w95 ^ this.state.w84;
        // w95's earlier value was consumed by w84 just above, so it is reused for w24 & ~w2.
        this.state.w95 = this.state.w24 & ~this.state.w2;
        this.state.w170 = this.state.w135 & this.state.w95;
        this.state.w170 = this.state.w95 ^ this.state.w170;
        this.state.w153 = this.state.w40 & ~this.state.w170;
        this.state.w81 = this.state.w149 | this.state.w95;
        this.state.w81 = this.state.w48 ^ this.state.w81;
        this.state.w81 = this.state.w40 & this.state.w81;
        this.state.w81 = this.state.w170 ^ this.state.w81;
        this.state.w81 = this.state.w32 | this.state.w81;
        this.state.w170 = this.state.w135 & ~this.state.w95;
        this.state.w48 = this.state.w2 | this.state.w95;
        this.state.w178 = this.state.w48 ^ this.state.w135;
        this.state.w103 = this.state.w178 ^ this.state.w103;
        this.state.w103 = this.state.w40 & this.state.w103;
        this.state.w170 = this.state.w48 ^ this.state.w170;
        this.state.w170 &= ~this.state.w149;
        this.state.w170 = this.state.w58 ^ this.state.w170;
        this.state.w77 = this.state.w48 ^ this.state.w77;
        this.state.w48 = this.state.w135 & ~this.state.w95;
        // (w135 & ~w95) ^ w95 reduces to w135 | w95, which is then masked by w149.
        this.state.w48 = this.state.w95 ^ this.state.w48;
        this.state.w48 &= this.state.w149;
        this.state.w48 = this.state.w160 ^ this.state.w48;
        this.state.w153 = this.state.w48 ^ this.state.w153;
        this.state.w81 = this.state.w153 ^ this.state.w81;
        // w15 changes only here; every earlier mask by w15 used its entry value.
        this.state.w15 = this.state.w81 ^ this.state.w15;
        // The last four steps rebuild w81 from w24, w86, w155, w76 and w18, ending the sequence
        // with w81 holding (w76 | (w24 & ~w86 ^ w155)) ^ w18.
        this.state.w81 = this.state.w24 & ~this.state.w86;
        this.state.w81 = this.state.w155 ^ this.state.w81;
        this.state.w81 = this.state.w76 | this.state.w81;
        this.state.w81 = this.state.w18 ^ this.state.w81;
    }
}
