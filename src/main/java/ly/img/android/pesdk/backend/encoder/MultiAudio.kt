/*
 * Adds two 16-bit samples with saturation, so 30000 + 30000 gives 32767.
 */
package ly.img.android.pesdk.backend.encoder

object MultiAudio {
  /**
   * Mixes two 16-bit samples: their sum, limited to the Short range.
   */
  fun mixSample(a: Short, b: Short): Int =
      (a + b).coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt())
}
