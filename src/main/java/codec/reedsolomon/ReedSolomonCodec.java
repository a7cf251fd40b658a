package codec.reedsolomon;

import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import com.google.zxing.ChecksumException;

/**
 * Corrects errors in a block of codewords with Reed-Solomon decoding.
 */
public final class ReedSolomonCodec {

    public final ReedSolomonDecoder decoder = new ReedSolomonDecoder(com.google.zxing.common.reedsolomon.GenericGF.MAXICODE_FIELD_64);

    /**
     * Corrects the data codewords of a block in place.
     *
     * @param bytes The codewords, data followed by error correction.
     * @param start Offset of the block in {@code bytes}.
     * @param dataLength The number of data codewords.
     * @param eccLength The number of error correction codewords.
     * @param interleave 0 to use every codeword, 1 for the even ones, 2 for the odd ones.
     * @throws ChecksumException If the block cannot be corrected.
     */
    public void decode(byte[] bytes, int start, int dataLength, int eccLength, int interleave) throws ChecksumException {

        // The combined length sets the slot count; with interleaving only half the codewords are
        // used.
        int totalLength = dataLength + eccLength;
        int interleaveModulo = (interleave == 0) ? 1 : 2;
        // With interleaving, every other codeword fills a slot. For example, totalLength 10 gives
        // 5 slots, taken from indexes 0,2,..,8 for interleave 1 or 1,3,..,9 for interleave 2.
        int[] data = new int[totalLength / interleaveModulo];
        for (int i = 0; i < totalLength; ++i) {
            if (interleave == 0 || i % 2 == interleave - 1) {
                data[i / interleaveModulo] = bytes[i + start] & 0xff;
            }
        }
        try {
            decoder.decode(data, eccLength / interleaveModulo);
        } catch (ReedSolomonException ignored) {
            // Callers see only ChecksumException, whatever the ReedSolomonException was.
            throw ChecksumException.getChecksumInstance();
        }
        // Only data codewords are copied back, and error correction bytes in the block are left as
        // they were.
        for (int i = 0; i < dataLength; i++) {
            if (interleave == 0 || i % 2 == interleave - 1) {
                bytes[i + start] = (byte) data[i / interleaveModulo];
            }
        }
    }
}
