package unnamed;

/**
 * A fixed mixing step over a shared state, as the four mixers implement it.
 */
interface BlockMixer {
    void permute(byte[] input, byte[] output);
}
