package unnamed;

/** One step over a block; the bitsliced rounds work on their shared state instead of the arrays. */
interface BlockTransform {
    /**
     * Results go into out rather than a return value, so callers supply the output array.
     */
    void transform(byte[] in, byte[] out);
}
