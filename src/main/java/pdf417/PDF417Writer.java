/*
 * Encodes text as a PDF417 barcode BitMatrix with the ZXing encoder. encode checks the format and
 * applies any hints over a default margin of 30 and error-correction level 2. encodeLowLevel then
 * generates the symbol, rotates it when its orientation differs from the requested box, and picks
 * an integer scale that fits the requested width and height. buildBitMatrix copies the bytes into
 * a matrix with the margin on every side.
 */
package pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.pdf417.encoder.PDF417;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;

public final class PDF417Writer implements Writer {

  /**
   * Each dimension grows by twice the margin; a 100 by 40 input with margin 30 gives a matrix 160
   * wide and 100 high. Only bytes equal to 1 set a bit, and every other cell stays cleared.
   */
  private static BitMatrix buildBitMatrix(byte[][] originalScale, int margin) {
    int matrixWidth = originalScale[0].length + (margin << 1);
    int matrixHeight = originalScale.length + (margin << 1);

    BitMatrix matrix = new BitMatrix(matrixWidth, matrixHeight);
    matrix.clear();
    // Flip the y-axis
    for (int i = matrix.getHeight() - margin - 1, k = 0; k < originalScale.length; i--, k++) {
      byte[] originalScaleRow = originalScale[k];
      for (int l = 0; l < originalScale[0].length; l++) {
        if (originalScaleRow[l] == 1) {
          matrix.set(l + margin, i);
        }
      }
    }
    return matrix;
  }

  private static BitMatrix encodeLowLevel(PDF417 encoder,
                                                   String contents,
                                                   int ecLevel,
                                                   int width,
                                                   int height,
                                                   int margin) throws WriterException {
    encoder.generateBarcodeLogic(contents, ecLevel);
    // The scale arguments 1 and 4 give a first matrix that measures the symbol for rotation and
    // scaling, and it is kept as the output when no larger scale fits.
    byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean rE = height > width;
    boolean mirR = scaledMatrix[0].length < scaledMatrix.length;
    // Rotation happens when the request and the symbol disagree on orientation: rE is true for a
    // taller-than-wide request, mirR for a symbol with more rows than columns, and rotated is
    // their exclusive or.
    boolean rotated = rE != mirR;
    if (rotated) {
      scaledMatrix = rotateArray(scaledMatrix);
    }

    // Integer scale that fits both axes, ignoring the margin. Example: a 400 by 200 request with
    // 100 columns and 40 rows gives min(4, 5) = 4, so the matrix is regenerated with scales 4 and
    // 16; a result of 0 or 1 keeps the first matrix, so the output can exceed the requested size.
    int scalerM = Math.min(width / scaledMatrix[0].length, height / scaledMatrix.length);
    if (scalerM > 1) {
      // The matrix is regenerated from the encoder instead of rescaling the rotated array, so the
      // rotation has to be applied again.
      scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scalerM, scalerM << 2);
      if (rotated) {
        scaledMatrix = rotateArray(scaledMatrix);
      }
    }

    return buildBitMatrix(scaledMatrix, margin);
  }

  /**
   * Turns rows into columns: element [ii][jj] moves to [jj][rows - 1 - ii], so the first row
   * becomes the last column, a quarter turn clockwise, and a 2 by 3 array becomes 3 by 2.
   */
  private static byte[][] rotateArray(byte[][] bitarray) {
    byte[][] temp = new byte[bitarray[0].length][bitarray.length];
    for (int ii = 0; ii < bitarray.length; ii++) {
      int inverseii = bitarray.length - ii - 1;
      for (int jj = 0; jj < bitarray[0].length; jj++) {
        temp[jj][inverseii] = bitarray[ii][jj];
      }
    }
    return temp;
  }

  /**
   * Same as the five-argument form with no hints, so the defaults apply.
   */
  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height) throws WriterException {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                                 BarcodeFormat format,
                                 int width,
                                 int height,
                                 Map<EncodeHintType,?> hints) throws WriterException {

    // Any other format is rejected before an encoder is created.
    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417 encoder = new PDF417();
    int margin = 30;
    int errorCorrectionLevel = 2;
    // Hints are read through toString, so strings and typed values both work. Unparsable numbers
    // throw NumberFormatException, and PDF417_DIMENSIONS must be a Dimensions.
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        encoder.setCompact(Boolean.parseBoolean(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
      }
    }

    // Width and height are passed on unchecked; the hints only affect the encoder settings, the
    // margin and the level.
    return encodeLowLevel(encoder, contents, errorCorrectionLevel, width, height, margin);
  }
}
