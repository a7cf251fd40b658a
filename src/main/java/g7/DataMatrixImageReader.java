/*
 * Reads a Data Matrix symbol from a binarized image and returns a zxing Result carrying the
 * decoded text, raw bytes, corner points and optional metadata. With the PURE_BARCODE hint it
 * treats the black area as an axis-aligned grid and samples it directly from the pixel extent.
 * Otherwise it locates four points with MatrixScanner, orders them by transition counts, estimates
 * a new fourth corner and resamples the grid through a perspective transform. Both paths pass a
 * BitMatrix to the shared zxing Decoder, and a symbol that cannot be located throws
 * NotFoundException.
 */
package g7;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.datamatrix.decoder.Decoder;

import image.detect.MatrixScanner;

import java.util.List;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

public final class DataMatrixImageReader implements Reader {
    /**
     * Shared empty array used as the result points on the pure path, so nothing is allocated per
     * call.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    /**
     * The only state the reader holds, which is why reset() has nothing to clear.
     */
    public final Decoder decoder = new Decoder();

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, com.google.zxing.ChecksumException, FormatException {
        // With null hints the PURE_BARCODE check fails, so this always takes the detector path.
        return decode(image, null);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, com.google.zxing.ChecksumException, FormatException {
        com.google.zxing.common.DecoderResult decodeInternal;
        ResultPoint[] NO_POINTS2;
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bitMatrixWithoutPadding = image.getBlackMatrix();
            int[] topLeft = bitMatrixWithoutPadding.getTopLeftOnBit();
            int[] bottomRight = bitMatrixWithoutPadding.getBottomRightOnBit();
            // An image with no black pixel gives null corners and an immediate NotFoundException.
            if (topLeft == null || bottomRight == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int x = topLeft[0];
            int y = topLeft[1];
            // the first black run gives the size of one module
            while (x < bitMatrixWithoutPadding.getWidth() && bitMatrixWithoutPadding.get(x, y)) {
                x++;
            }
            // A run reaching the right edge leaves no module boundary to measure, so the symbol is
            // rejected.
            if (x == bitMatrixWithoutPadding.getWidth()) {
                throw NotFoundException.getNotFoundInstance();
            }
            int left = topLeft[0];
            int moduleSize = x - left;
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int top = topLeft[1];
            int bottom = bottomRight[1];
            // Example: topLeft (10,10), a run ending at x=14 and bottomRight (49,49) give
            // moduleSize 4 and a 10 by 10 grid; integer division drops any partial module.
            int matrixWidth = (bottomRight[0] - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Offsetting by half a module moves each sample from a module's corner to its centre,
            // so with moduleSize 4 the first samples are at (12,12) and then (16,12).
            int nudge = moduleSize / 2;
            int nudgedTop = top + nudge;
            int nudgedLeft = left + nudge;
            BitMatrix bitMatrix = new BitMatrix(matrixWidth, matrixHeight);
            for (int row = 0; row < matrixHeight; row++) {
                int sampleY = (row * moduleSize) + nudgedTop;
                for (int column = 0; column < matrixWidth; column++) {
                    if (bitMatrixWithoutPadding.get((column * moduleSize) + nudgedLeft, sampleY)) {
                        bitMatrix.set(column, row);
                    }
                }
            }
            decodeInternal = decoder.decode(bitMatrix);
            NO_POINTS2 = NO_POINTS;
        } else {
            BitMatrix bitMatrix = image.getBlackMatrix();
            MatrixScanner detector = new MatrixScanner(bitMatrix);
            ResultPoint[] detected = detector.finder.detect();
            // The detector's points are taken in the order 0, 1, 3, 2, so pointC and pointD are
            // swapped relative to the array indices.
            ResultPoint pointA = detected[0];
            ResultPoint pointB = detected[1];
            ResultPoint pointC = detected[3];
            ResultPoint pointD = detected[2];
            int transitionsAB = detector.countTransitions(pointA, pointB);
            int transitionsBC = detector.countTransitions(pointB, pointC);
            int transitionsCD = detector.countTransitions(pointC, pointD);
            int transitionsDA = detector.countTransitions(pointD, pointA);
            // start the order at the side with the fewest transitions
            ResultPoint[] ordered = {pointD, pointA, pointB, pointC};
            // After these three tests the side with the lowest count sits between ordered[1] and
            // ordered[2], and ties keep the earlier side in the order AB, BC, CD, DA. Example:
            // counts AB 10, BC 3, CD 7, DA 9 give {A, B, C, D}. transitionsAB and then
            // transitionsCD carry the running minimum.
            if (transitionsAB > transitionsBC) {
                ordered[0] = pointA;
                ordered[1] = pointB;
                ordered[2] = pointC;
                ordered[3] = pointD;
                transitionsAB = transitionsBC;
            }
            if (transitionsAB > transitionsCD) {
                ordered[0] = pointB;
                ordered[1] = pointC;
                ordered[2] = pointD;
                ordered[3] = pointA;
            } else {
                transitionsCD = transitionsAB;
            }
            if (transitionsCD > transitionsDA) {
                ordered[0] = pointC;
                ordered[1] = pointD;
                ordered[2] = pointA;
                ordered[3] = pointB;
            }
            ResultPoint first = ordered[0];
            ResultPoint second = ordered[1];
            ResultPoint third = ordered[2];
            ResultPoint fourth = ordered[3];
            // second and third are each interpolated toward the other with (count(first, fourth) +
            // 1) * 4. The order is kept only when the shifted second point shows strictly fewer
            // transitions toward first than the shifted third shows toward fourth; otherwise it
            // rotates by one.
            int shift = (detector.countTransitions(first, fourth) + 1) * 4;
            ResultPoint shiftedSecond = MatrixScanner.interpolate(second, third, shift);
            ResultPoint shiftedThird = MatrixScanner.interpolate(third, second, shift);
            if (detector.countTransitions(shiftedSecond, first) < detector.countTransitions(shiftedThird, fourth)) {
                ordered[0] = first;
                ordered[1] = second;
                ordered[2] = third;
                ordered[3] = fourth;
            } else {
                ordered[0] = second;
                ordered[1] = third;
                ordered[2] = fourth;
                ordered[3] = first;
            }
            ResultPoint cornerA = ordered[0];
            ResultPoint cornerB = ordered[1];
            ResultPoint cornerC = ordered[2];
            ResultPoint cornerD = ordered[3];
            // From here cornerD serves only as a reference point; a new fourth corner is computed
            // from it and the other three.
            int transitionsAD = detector.countTransitions(cornerA, cornerD);
            ResultPoint shiftedA = MatrixScanner.interpolate(cornerA, cornerB, (detector.countTransitions(cornerB, cornerD) + 1) * 4);
            ResultPoint shiftedC = MatrixScanner.interpolate(cornerC, cornerB, (transitionsAD + 1) * 4);
            int transitionsA = detector.countTransitions(shiftedA, cornerD);
            int transitionsC = detector.countTransitions(shiftedC, cornerD);
            float cX = cornerC.getX();
            float bX = cornerB.getX();
            float stepsA = transitionsA + 1;
            float dX = cornerD.getX();
            float cY = cornerC.getY();
            float bY = cornerB.getY();
            float dY = cornerD.getY();
            // two estimates of the missing corner
            ResultPoint candidate = new ResultPoint((cX - bX) / stepsA + dX, (cY - bY) / stepsA + dY);
            float deltaX = cornerA.getX() - bX;
            float stepsC = transitionsC + 1;
            float otherY = (cornerA.getY() - bY) / stepsC + dY;
            ResultPoint otherCandidate = new ResultPoint(deltaX / stepsC + dX, otherY);
            // An estimate failing detector.isInside is dropped, and the symbol is rejected when both
            // fail. When both pass, candidate is kept only if its transition sum is strictly
            // larger; a tie picks otherCandidate.
            if (!detector.isInside(candidate)) {
                if (!detector.isInside(otherCandidate)) {
                    candidate = null;
                } else {
                    candidate = otherCandidate;
                }
            } else if (detector.isInside(otherCandidate)) {
                int fromShiftedA = detector.countTransitions(shiftedA, candidate);
                int candidateSum = detector.countTransitions(shiftedC, candidate) + fromShiftedA;
                int otherFromShiftedA = detector.countTransitions(shiftedA, otherCandidate);
                if (candidateSum <= detector.countTransitions(shiftedC, otherCandidate) + otherFromShiftedA) {
                    candidate = otherCandidate;
                }
            }
            // The old fourth point is replaced even when candidate is null, but the null check
            // right after throws before the array is used.
            ordered[3] = candidate;
            if (candidate == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            ResultPoint finalA = ordered[0];
            ResultPoint finalB = ordered[1];
            ResultPoint finalC = ordered[2];
            int stepsFromA = detector.countTransitions(finalA, candidate) + 1;
            ResultPoint shiftedFinalA = MatrixScanner.interpolate(finalA, finalB, (detector.countTransitions(finalC, candidate) + 1) * 4);
            ResultPoint shiftedFinalC = MatrixScanner.interpolate(finalC, finalB, stepsFromA * 4);
            int dimensionA = detector.countTransitions(shiftedFinalA, candidate) + 1;
            int dimensionC = detector.countTransitions(shiftedFinalC, candidate) + 1;
            // Odd counts are rounded up to the next even value, e.g. 13 becomes 14, and four times
            // that value is the shift used when building the module corners.
            int evenA = (dimensionA & 1) == 1 ? dimensionA + 1 : dimensionA;
            int evenC = (dimensionC & 1) == 1 ? dimensionC + 1 : dimensionC;
            // Centroid of the four corners; pushAway receives it together with each corner before
            // the module corners are interpolated.
            float centerX = (finalA.getX() + finalB.getX() + finalC.getX() + candidate.getX()) / 4.0f;
            float centerY = (finalA.getY() + finalB.getY() + finalC.getY() + candidate.getY()) / 4.0f;
            ResultPoint movedA = MatrixScanner.pushAway(finalA, centerX, centerY);
            ResultPoint movedB = MatrixScanner.pushAway(finalB, centerX, centerY);
            ResultPoint movedC = MatrixScanner.pushAway(finalC, centerX, centerY);
            ResultPoint movedD = MatrixScanner.pushAway(candidate, centerX, centerY);
            int shiftAlongC = evenC * 4;
            ResultPoint partial = MatrixScanner.interpolate(movedA, movedB, shiftAlongC);
            int shiftAlongA = evenA * 4;
            // Each module corner is interpolated first along one edge by 4 * evenC, then toward
            // the opposite corner by 4 * evenA; moduleA starts from A toward B, then moves toward
            // D.
            ResultPoint moduleA = MatrixScanner.interpolate(partial, movedD, shiftAlongA);
            ResultPoint moduleB = MatrixScanner.interpolate(MatrixScanner.interpolate(movedB, movedA, shiftAlongC), movedC, shiftAlongA);
            ResultPoint moduleC = MatrixScanner.interpolate(MatrixScanner.interpolate(movedC, movedD, shiftAlongC), movedB, shiftAlongA);
            ResultPoint moduleD = MatrixScanner.interpolate(MatrixScanner.interpolate(movedD, movedC, shiftAlongC), movedA, shiftAlongA);
            int dimensionTop = detector.countTransitions(moduleA, moduleD) + 1;
            int dimensionRight = detector.countTransitions(moduleC, moduleD) + 1;
            // The final dimensions come from these module corners, not from evenA and evenC, and
            // are again rounded up to even.
            if ((dimensionTop & 1) == 1) {
                dimensionTop++;
            }
            if ((dimensionRight & 1) == 1) {
                dimensionRight++;
            }
            // nearly square symbols are treated as square
            if (dimensionTop * 4 < dimensionRight * 7 && dimensionRight * 4 < dimensionTop * 7) {
                // Each side must be under 7/4 of the other. Example: 14 and 20 pass (56 < 140, 80
                // < 98) and both become 20; 12 and 22 fail (88 is not below 84) and stay
                // rectangular.
                dimensionTop = Math.max(dimensionTop, dimensionRight);
                dimensionRight = dimensionTop;
            }
            float maxX = dimensionTop - 0.5f;
            float maxY = dimensionRight - 0.5f;
            // dimensionTop is the grid width and dimensionRight its height; cell centres from
            // (0.5, 0.5) to (maxX, maxY) map onto moduleA, moduleD, moduleC and moduleB in that
            // order, so the top row runs from A to D.
            BitMatrix sampled = GridSampler.getInstance().sampleGrid(bitMatrix, dimensionTop, dimensionRight,
                    PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, maxX, 0.5f, maxX, maxY, 0.5f, maxY, moduleA.getX(), moduleA.getY(), moduleD.getX(), moduleD.getY(), moduleC.getX(), moduleC.getY(),
                    moduleB.getX(), moduleB.getY()));
            // The reported points are in the order A, B, C, D, which differs from the order used
            // for the transform above.
            ResultPoint[] moduleCorners = new ResultPoint[4];
            moduleCorners[0] = moduleA;
            moduleCorners[1] = moduleB;
            moduleCorners[2] = moduleC;
            moduleCorners[3] = moduleD;
            DetectorResult detectorResult = new DetectorResult(sampled, moduleCorners);
            // Decoder failures propagate as FormatException or ChecksumException rather than
            // NotFoundException.
            decodeInternal = decoder.decode(detectorResult.getBits());
            NO_POINTS2 = detectorResult.getPoints();
        }
        Result result = new Result(decodeInternal.getText(), decodeInternal.getRawBytes(), NO_POINTS2, com.google.zxing.BarcodeFormat.DATA_MATRIX);
        List<byte[]> list = decodeInternal.getByteSegments();
        // Metadata keys are added only when the decoder produced them; otherwise the result
        // carries just the text, bytes, points and format.
        if (list != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String str = decodeInternal.getECLevel();
        if (str != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        return result;
    }
}
