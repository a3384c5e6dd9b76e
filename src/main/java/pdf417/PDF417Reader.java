/*
 * Reads PDF417 barcodes with the ZXing library. The detector returns a bit matrix and one array of
 * points per symbol, and each array is decoded with width bounds computed from those points. Each
 * decoded symbol becomes a Result carrying its text, raw bytes, points, error-correction level
 * and, when present, PDF417 metadata. decode() asks the detector for a single symbol and returns
 * the first result, and reset() has no state to clear.
 */
package pdf417;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.pdf417.PDF417ResultMetadata;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

public final class PDF417Reader implements Reader {

  /**
   * A shared zero-length array passed to toArray, so the list is copied into a correctly typed
   * Result[].
   */
  private static final Result[] EMPTY_RESULTS = new Result[0];

  /**
   * Any exception from detection or decoding propagates, so one failing symbol aborts the whole
   * call instead of being skipped. Points 4 to 7 go to the decoder as its four positional
   * arguments, next to the bit matrix and the two width bounds.
   */
  private static Result[] decodeMultiple(
      BinaryBitmap image,
      Map<DecodeHintType,?> hints,
      boolean multiple) throws NotFoundException, FormatException, ChecksumException {

    List<Result> results = new ArrayList<>();

    PDF417DetectorResult detectorResult = Detector.detect(image, hints, multiple);

    for (ResultPoint[] points : detectorResult.getPoints()) {
      DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.getBits(),
          points[4],
          points[5],
          points[6],
          points[7],
          computeMinWidth(points),
          computeMaxWidth(points));

      Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.PDF_417);
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
      // getOther() is cast to PDF417ResultMetadata, and the extra metadata entry is added only
      // when it is non-null.
      PDF417ResultMetadata pdf417ResultMetadata = (PDF417ResultMetadata)decoderResult.getOther();
      if (pdf417ResultMetadata != null) {
        result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
      }
      results.add(result);
    }

    return results.toArray(EMPTY_RESULTS);
  }

  /**
   * Takes the largest of four horizontal distances between paired points, with the pairs (6,2) and
   * (7,3) first scaled by 17/18 in integer arithmetic. Example: distances 150, 180, 160 and 171
   * become 150, 170, 160 and 161, so the result is 170.
   */
  private static int computeMaxWidth(ResultPoint[] points) {
    return Math.max(Math.max(computeWidthDiff(points[0], points[4]), computeWidthDiff(points[6], points[2]) * 17 / 18),
                    Math.max(computeWidthDiff(points[1], points[5]), computeWidthDiff(points[7], points[3]) * 17 / 18));
  }

  /**
   * A missing point counts as zero width, so a missing pair never raises the maximum.
   */
  private static int computeWidthDiff(ResultPoint a, ResultPoint b) {
    if (a != null && b != null) {
      return (int) Math.abs(a.getX() - b.getX());
    } else {
      return 0;
    }
  }

  /**
   * Mirror of computeMaxWidth: the smallest of the same four distances, with the same 17/18
   * scaling on two of them.
   */
  private static int computeMinWidth(ResultPoint[] points) {
    return Math.min(Math.min(computeMinDistance(points[0], points[4]), computeMinDistance(points[6], points[2]) * 17 / 18),
                    Math.min(computeMinDistance(points[1], points[5]), computeMinDistance(points[7], points[3]) * 17 / 18));
  }

  /**
   * Same horizontal distance as computeWidthDiff, truncated toward zero by the int cast; only the
   * value for a missing point differs.
   */
  private static int computeMinDistance(ResultPoint a, ResultPoint b) {
    if (a != null && b != null) {
      return (int) Math.abs(a.getX() - b.getX());
    } else {
      return Integer.MAX_VALUE;
    }
  }

  /**
   * Passes false for multiple, so the detector is asked for one symbol; an empty result array or a
   * null first entry is reported as NotFoundException.
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException, ChecksumException {
    Result[] results = decodeMultiple(image, hints, false);
    if (results.length == 0 || results[0] == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    return results[0];
  }

  /**
   * Delegates with null hints, which reach Detector.detect unchanged.
   */
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
    return decode(image, null);
  }

  @Override
  public void reset() {
    // Nothing needs to be done here
  }

}
