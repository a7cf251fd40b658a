/*
 * Decodes a MaxiCode symbol from a binarized image for the ZXing Reader interface. It takes the
 * bounding box of every dark pixel, samples a 30-by-33 module grid from it, and packs the modules
 * into 144 six-bit codewords through a position table. The codewords are then run through the
 * shared decoder field, and the mode in codeword 0 decides which bytes are kept, how they become
 * text, and what is reported as metadata. Any stray dark pixel outside the symbol widens the box,
 * because the box covers all of them.
 */
package maxicode;

import app.callbacks.FileExtensions;
import app.callbacks.KeyboardUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import codec.reedsolomon.ReedSolomonCodec;

import java.text.DecimalFormat;
import java.util.Map;

public final class MaxiCodeReader implements Reader {
    public static final ResultPoint[] EMPTY_RESULT_POINTS = new ResultPoint[0];
    public final ReedSolomonCodec decoder = new ReedSolomonCodec();

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // Hints are ignored by both overloads; this one passes null.
        return decode(image, null);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        boolean z;
        int x;
        int rowOffset;
        String countryCode;
        String serviceClass;
        BitMatrix bits = image.getBlackMatrix();

        // Find the enclosing rectangle of all set bits
        int left = bits.getWidth();
        int right = -1;
        int top = bits.getHeight();
        int bottom = -1;

        for (int y = 0; y < bits.getHeight(); y++) {
            for (int x2 = 0; x2 < bits.getRowSize(); x2++) {
                // Each word of getBitArray holds 32 pixels, with pixel x0 + n in bit n, so word x2
                // covers columns x2 * 32 to x2 * 32 + 31.
                int theBits = bits.getRow(y, null).getBitArray()[x2];
                if (theBits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int x0 = x2 * 32;
                    if (x0 < left) {
                        int bit = 0;
                        // Shifting left by 31 - bit first gives a nonzero value at the lowest set
                        // bit, and the loop ends because theBits is nonzero. For theBits 0b1000 in
                        // word 2, bit is 3 and left becomes 67.
                        while ((theBits << (31 - bit)) == 0) {
                            bit++;
                        }
                        if (bit + x0 < left) {
                            left = bit + x0;
                        }
                    }
                    if (x0 + 31 > right) {
                        int bit2 = 31;
                        // The unsigned shift finds the highest set bit counting down from 31; for
                        // that same word, right becomes 64 + 3 = 67.
                        while ((theBits >>> bit2) == 0) {
                            bit2--;
                        }
                        if (x0 + bit2 > right) {
                            right = x0 + bit2;
                        }
                    }
                }
            }
        }

        if (right < left || bottom < top) {
            z = false;
        } else {
            z = true;
        }

        if (!z) {
            throw NotFoundException.getNotFoundInstance();
        }
        int h = 33;
        int h0 = 30;
        int h1 = (bottom - top) + 1;
        int w = (right - left) + 1;

        BitMatrix bitGrid = new BitMatrix(h0, 33);

        // Sample the 30x33 module grid; odd rows are shifted by half a module
        for (int ii = 0; ii < h; ii++) {
            // Each sample sits at the centre of its band: with a box 66 pixels high, grid row 0
            // reads pixel row 1 below top and grid row 1 reads pixel row 3.
            int iOffset = ((ii * h1) + (h1 / 2)) / 33;
            for (int jj = 0; jj < h0; jj++) {
                // Odd rows add half a module width: with w equal to 60, column 0 samples offset 1
                // on even rows and offset 2 on odd rows.
                int jOffset = ((jj * w) + (w / 2) + (((ii & 1) * w) / 2)) / h0;
                if (bits.get(jOffset + left, iOffset + top)) {
                    bitGrid.set(jj, ii);
                }
            }
        }

        ReedSolomonCodec decoder2 = this.decoder;
        // Each codeword holds 6 bits, placed by the position table
        byte[] codewords = new byte[144];
        for (int y2 = 0; y2 < bitGrid.getHeight(); y2++) {
            int[] positions = KeyboardUtils.POSITION_TABLE[y2];
            for (int x3 = 0; x3 < bitGrid.getWidth(); x3++) {
                // A negative table entry marks a module that carries no data bit.
                if (positions[x3] >= 0 && bitGrid.get(x3, y2)) {
                    int bitPosition = positions[x3];
                    // Bits fill each codeword from its top bit down, so position 13 sets bit 4 of
                    // codeword 2, which is value 16.
                    codewords[bitPosition / 6] = (byte) (((byte) (1 << (5 - (bitPosition % 6)))) | codewords[bitPosition / 6]);
                }
            }
        }
        // codeword0 is read only after this first call on the array, and only its low four bits
        // are kept, so 0x24 gives mode 4.
        decoder2.decode(codewords, 0, 10, 10, 0);
        int codeword0 = codewords[0] & 15;
        // Modes 2 to 4 keep an 84-byte second block and mode 5 keeps a 68-byte one; any other mode
        // throws FormatException.
        if (codeword0 == 2 || codeword0 == 3 || codeword0 == 4) {
            decoder2.decode(codewords, 20, 84, 40, 1);
            decoder2.decode(codewords, 20, 84, 40, 2);
            x = 10;
            rowOffset = 94;
        } else if (codeword0 != 5) {
            throw FormatException.getFormatInstance();
        } else {
            decoder2.decode(codewords, 20, 68, 56, 1);
            decoder2.decode(codewords, 20, 68, 56, 2);
            x = 10;
            rowOffset = 78;
        }
        // resultBytes holds the first 10 codewords followed by the block that starts at index 20,
        // skipping codewords 10 to 19. That gives 10 + 84 = 94 bytes for modes 2 to 4 and 10 + 68
        // = 78 for mode 5.
        byte[] resultBytes = new byte[rowOffset];
        System.arraycopy(codewords, 0, resultBytes, 0, x);
        System.arraycopy(codewords, 20, resultBytes, x, rowOffset - x);
        StringBuilder sb = new StringBuilder(144);
        if (codeword0 == 2 || codeword0 == 3) {
            if (codeword0 == 2) {
                int postcode = FileExtensions.extractValue(resultBytes, new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2});
                // The zero pattern is cut to the decoded length, so a length of 5 formats 1234 as
                // 01234; a length above 10 makes substring throw.
                StringBuilder postcodeString = new StringBuilder(new DecimalFormat("0000000000".substring(0, FileExtensions.extractValue(resultBytes, new byte[]{39, 40, 41, 42, 31, 32}))).format((long) postcode));
                countryCode = postcodeString.toString();
            } else {
                StringBuilder postcodeString2 = new StringBuilder(6);
                // Mode 3 builds six characters, each from a value read through a six-entry bit
                // list and used as an index into the first character table.
                postcodeString2.append(FileExtensions.CHARSET_TABLE[0].charAt(FileExtensions.extractValue(resultBytes, new byte[]{39, 40, 41, 42, 31, 32})));
                postcodeString2.append(FileExtensions.CHARSET_TABLE[0].charAt(FileExtensions.extractValue(resultBytes, new byte[]{33, 34, 35, 36, 25, 26})));
                postcodeString2.append(FileExtensions.CHARSET_TABLE[0].charAt(FileExtensions.extractValue(resultBytes, new byte[]{27, 28, 29, 30, 19, 20})));
                postcodeString2.append(FileExtensions.CHARSET_TABLE[0].charAt(FileExtensions.extractValue(resultBytes, new byte[]{21, 22, 23, 24, 13, 14})));
                postcodeString2.append(FileExtensions.CHARSET_TABLE[0].charAt(FileExtensions.extractValue(resultBytes, new byte[]{15, 16, 17, 18, 7, 8})));
                postcodeString2.append(FileExtensions.CHARSET_TABLE[0].charAt(FileExtensions.extractValue(resultBytes, new byte[]{9, 10, 11, 12, 1, 2})));
                countryCode = postcodeString2.toString();
            }
            DecimalFormat threeDigits = new DecimalFormat("000");
            String countryCode2 = threeDigits.format((long) FileExtensions.extractValue(resultBytes, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
            serviceClass = countryCode2 + '\u001d' + threeDigits.format((long) FileExtensions.extractValue(resultBytes, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52})) + '\u001d';
            if (codeword0 == 2) {
                sb.append(FileExtensions.extractText(resultBytes, 10, 84));
            } else {
                sb.append(FileExtensions.extractText(resultBytes, 10, 84));
            }
            String newSb = sb.toString();
            // When the text starts with the seven-character prefix, the fields are inserted at
            // index 9; otherwise they go at the start.
            if (newSb.startsWith("[)>\u001e01\u001d")) {
                sb.insert(9, countryCode + '\u001d' + serviceClass);
            } else {
                sb.insert(0, countryCode + '\u001d' + serviceClass);
            }
        } else if (codeword0 == 4) {
            // Each range's two numbers add up to the array length: 1 + 93 = 94 here, and 1 + 77 =
            // 78 for mode 5.
            sb.append(FileExtensions.extractText(resultBytes, 1, 93));
        } else if (codeword0 == 5) {
            sb.append(FileExtensions.extractText(resultBytes, 1, 77));
        }
        String text = sb.toString();
        // The mode number, such as "4", is what gets reported as the error-correction level.
        String ecLevel = String.valueOf(codeword0);
        Result result = new Result(text, resultBytes, EMPTY_RESULT_POINTS, BarcodeFormat.MAXICODE);
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }
}
