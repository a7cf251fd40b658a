package g7;

import d7.b_2;
import d7.h_2;

import table.d;

import java.util.List;
import java.util.Map;

import x6.c_2;
import x6.e_2;
import x6.f_2;
import x6.j_2;
import x6.l_2;
import x6.n_2;
import x6.o_2;
import x6.p_2;

/**
 * Reads Data Matrix symbols. With the PURE_BARCODE hint the image is sampled on a fixed grid;
 * otherwise corners are located and the symbol is resampled from them.
 */
public final class a_2 implements l_2 {
    /**
     * Shared empty array returned as the result points of a pure-barcode decode.
     */
    public static final p_2[] b = new p_2[0];
    public final d a = new d();

    @Override
    public final n_2 a(c_2 image) throws j_2, x6.d, f_2 {
        return c(image, null);
    }

    @Override
    public final void b() {
    }

    @Override
    public final n_2 c(c_2 image, Map<e_2, ?> hints) throws j_2, x6.d, f_2 {
        d decoder = a;
        d7.e_2 decodeInternal;
        p_2[] NO_POINTS2;
        // Only the presence of the PURE_BARCODE key matters; its value is never read.
        if (hints != null && hints.containsKey(e_2.PURE_BARCODE)) {
            b_2 bitMatrixWithoutPadding = image.a();
            int[] topLeft = bitMatrixWithoutPadding.i();
            int[] bottomRight = bitMatrixWithoutPadding.f();
            if (topLeft == null || bottomRight == null) {
                throw j_2.c;
            }
            int x = topLeft[0];
            int y = topLeft[1];
            // the first black run gives the size of one module
            while (x < bitMatrixWithoutPadding.a && bitMatrixWithoutPadding.c(x, y)) {
                x++;
            }
            // A run that reaches the matrix width has no end, so no module size can be taken.
            if (x == bitMatrixWithoutPadding.a) {
                throw j_2.c;
            }
            int left = topLeft[0];
            int moduleSize = x - left;
            if (moduleSize == 0) {
                throw j_2.c;
            }
            int top = topLeft[1];
            int bottom = bottomRight[1];
            // Integer division drops a partial module. Left 10, right 49 and moduleSize 4 give (49
            // - 10 + 1) / 4 = 10 columns.
            int matrixWidth = (bottomRight[0] - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw j_2.c;
            }
            // Samples are taken half a module in, at each module's centre. With moduleSize 4 the
            // offset is 2.
            int nudge = moduleSize / 2;
            int nudgedTop = top + nudge;
            int nudgedLeft = left + nudge;
            b_2 bitMatrix = new b_2(matrixWidth, matrixHeight);
            for (int row = 0; row < matrixHeight; row++) {
                int sampleY = (row * moduleSize) + nudgedTop;
                for (int column = 0; column < matrixWidth; column++) {
                    if (bitMatrixWithoutPadding.c((column * moduleSize) + nudgedLeft, sampleY)) {
                        bitMatrix.j(column, row);
                    }
                }
            }
            decodeInternal = decoder.a(bitMatrix);
            NO_POINTS2 = b;
        } else {
            b_2 bitMatrix = image.a();
            i7.a_2 detector = new i7.a_2(bitMatrix);
            p_2[] detected = detector.b.b();
            // Indices 3 and 2 are swapped so that A-B, B-C, C-D and D-A are the four sides counted
            // below.
            p_2 pointA = detected[0];
            p_2 pointB = detected[1];
            p_2 pointC = detected[3];
            p_2 pointD = detected[2];
            int transitionsAB = detector.d(pointA, pointB);
            int transitionsBC = detector.d(pointB, pointC);
            int transitionsCD = detector.d(pointC, pointD);
            int transitionsDA = detector.d(pointD, pointA);
            // start the order at the side with the fewest transitions
            p_2[] ordered = {pointD, pointA, pointB, pointC};
            // The side with the fewest transitions ends up between ordered[1] and ordered[2].
            // transitionsAB and then transitionsCD carry the running minimum, and because the
            // tests are strict a tie keeps the earlier side.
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
            p_2 first = ordered[0];
            p_2 second = ordered[1];
            p_2 third = ordered[2];
            p_2 fourth = ordered[3];
            int shift = (detector.d(first, fourth) + 1) * 4;
            p_2 shiftedSecond = i7.a_2.c(second, third, shift);
            p_2 shiftedThird = i7.a_2.c(third, second, shift);
            // Keeps the order when the moved second point shows fewer transitions towards first
            // than the moved third point shows towards fourth. Otherwise the order rotates one
            // step.
            if (detector.d(shiftedSecond, first) < detector.d(shiftedThird, fourth)) {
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
            p_2 cornerA = ordered[0];
            p_2 cornerB = ordered[1];
            p_2 cornerC = ordered[2];
            p_2 cornerD = ordered[3];
            int transitionsAD = detector.d(cornerA, cornerD);
            p_2 shiftedA = i7.a_2.c(cornerA, cornerB, (detector.d(cornerB, cornerD) + 1) * 4);
            p_2 shiftedC = i7.a_2.c(cornerC, cornerB, (transitionsAD + 1) * 4);
            int transitionsA = detector.d(shiftedA, cornerD);
            int transitionsC = detector.d(shiftedC, cornerD);
            float cX = cornerC.a;
            float bX = cornerB.a;
            float stepsA = transitionsA + 1;
            float dX = cornerD.a;
            float cY = cornerC.b;
            float bY = cornerB.b;
            float dY = cornerD.b;
            // two estimates of the missing corner
            p_2 candidate = new p_2((cX - bX) / stepsA + dX, (cY - bY) / stepsA + dY);
            // Each estimate moves cornerD by one step of a side vector. With B (0,0), C (40,0), D
            // (0,40) and transitionsA 9, the first estimate is (4,40).
            float deltaX = cornerA.a - bX;
            float stepsC = transitionsC + 1;
            float otherY = (cornerA.b - bY) / stepsC + dY;
            p_2 otherCandidate = new p_2(deltaX / stepsC + dX, otherY);
            // An estimate failing detector.a is dropped, and the symbol is rejected when both
            // fail. When both pass, candidate is kept only if its transition sum is strictly
            // larger; a tie picks otherCandidate.
            if (!detector.a(candidate)) {
                if (!detector.a(otherCandidate)) {
                    candidate = null;
                } else {
                    candidate = otherCandidate;
                }
            } else if (detector.a(otherCandidate)) {
                int fromShiftedA = detector.d(shiftedA, candidate);
                int candidateSum = detector.d(shiftedC, candidate) + fromShiftedA;
                int otherFromShiftedA = detector.d(shiftedA, otherCandidate);
                if (candidateSum <= detector.d(shiftedC, otherCandidate) + otherFromShiftedA) {
                    candidate = otherCandidate;
                }
            }
            ordered[3] = candidate;
            if (candidate == null) {
                throw j_2.c;
            }
            p_2 finalA = ordered[0];
            p_2 finalB = ordered[1];
            p_2 finalC = ordered[2];
            int stepsFromA = detector.d(finalA, candidate) + 1;
            p_2 shiftedFinalA = i7.a_2.c(finalA, finalB, (detector.d(finalC, candidate) + 1) * 4);
            p_2 shiftedFinalC = i7.a_2.c(finalC, finalB, stepsFromA * 4);
            int dimensionA = detector.d(shiftedFinalA, candidate) + 1;
            int dimensionC = detector.d(shiftedFinalC, candidate) + 1;
            // Odd counts are raised to the next even value, so 9 becomes 10.
            int evenA = (dimensionA & 1) == 1 ? dimensionA + 1 : dimensionA;
            int evenC = (dimensionC & 1) == 1 ? dimensionC + 1 : dimensionC;
            // The centre is the plain mean of the four corners and is the reference every corner
            // is moved against.
            float centerX = (finalA.a + finalB.a + finalC.a + candidate.a) / 4.0f;
            float centerY = (finalA.b + finalB.b + finalC.b + candidate.b) / 4.0f;
            p_2 movedA = i7.a_2.b(finalA, centerX, centerY);
            p_2 movedB = i7.a_2.b(finalB, centerX, centerY);
            p_2 movedC = i7.a_2.b(finalC, centerX, centerY);
            p_2 movedD = i7.a_2.b(candidate, centerX, centerY);
            int shiftAlongC = evenC * 4;
            p_2 partial = i7.a_2.c(movedA, movedB, shiftAlongC);
            int shiftAlongA = evenA * 4;
            p_2 moduleA = i7.a_2.c(partial, movedD, shiftAlongA);
            p_2 moduleB = i7.a_2.c(i7.a_2.c(movedB, movedA, shiftAlongC), movedC, shiftAlongA);
            p_2 moduleC = i7.a_2.c(i7.a_2.c(movedC, movedD, shiftAlongC), movedB, shiftAlongA);
            p_2 moduleD = i7.a_2.c(i7.a_2.c(movedD, movedC, shiftAlongC), movedA, shiftAlongA);
            int dimensionTop = detector.d(moduleA, moduleD) + 1;
            int dimensionRight = detector.d(moduleC, moduleD) + 1;
            if ((dimensionTop & 1) == 1) {
                dimensionTop++;
            }
            if ((dimensionRight & 1) == 1) {
                dimensionRight++;
            }
            // nearly square symbols are treated as square
            if (dimensionTop * 4 < dimensionRight * 7 && dimensionRight * 4 < dimensionTop * 7) {
                dimensionTop = Math.max(dimensionTop, dimensionRight);
                dimensionRight = dimensionTop;
            }
            // Grid targets are module centres from 0.5 to dimension - 0.5. They pair in order with
            // moduleA, moduleD, moduleC and moduleB; changing either list alone skews the
            // sampling.
            float maxX = dimensionTop - 0.5f;
            float maxY = dimensionRight - 0.5f;
            b_2 sampled = d7.f_2.a(bitMatrix, dimensionTop, dimensionRight,
                    h_2.a(0.5f, 0.5f, maxX, 0.5f, maxX, maxY, 0.5f, maxY, moduleA.a, moduleA.b, moduleD.a, moduleD.b, moduleC.a, moduleC.b,
                    moduleB.a, moduleB.b));
            p_2[] moduleCorners = new p_2[4];
            moduleCorners[0] = moduleA;
            moduleCorners[1] = moduleB;
            moduleCorners[2] = moduleC;
            moduleCorners[3] = moduleD;
            androidx.appcompat.widget.j_2 detectorResult = new androidx.appcompat.widget.j_2(3, sampled, moduleCorners);
            decodeInternal = decoder.a(detectorResult.c());
            NO_POINTS2 = (p_2[]) detectorResult.c;
        }
        n_2 result = new n_2(decodeInternal.b, decodeInternal.a, NO_POINTS2, x6.a_2.DATA_MATRIX);
        List<byte[]> list = decodeInternal.c;
        // Byte segments and the error correction level are attached only when the decoder produced
        // them.
        if (list != null) {
            result.b(o_2.BYTE_SEGMENTS, list);
        }
        String str = decodeInternal.d;
        if (str != null) {
            result.b(o_2.ERROR_CORRECTION_LEVEL, str);
        }
        return result;
    }
}
