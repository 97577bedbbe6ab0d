/*
 * Downmixes a four-sample frame to stereo by pairing the even inputs into output 0 and the odd
 * inputs into output 1. Each sum is limited to the Short range, so [1, 2, 4, 8] gives 5, 10 and
 * then silence.
 */
package ly.img.android.pesdk.audio

import ly.img.android.pesdk.backend.encoder.MultiAudio

/**
 * Maps the input channels to two output channels.
 */
class ChannelDataMapper3Output2(private val channelBuffer: ShortArray) :
    Function1<Int, Short> {
  /* mappings:
   * output 0 = mix of inputs 0 and 2
   * output 1 = mix of inputs 1 and 3
   * other outputs are silent
   */
  override fun invoke(channel: Int) = when (channel) {
    // The buffer must hold at least four samples, or indexing throws.
    0 -> MultiAudio.mixSample(channelBuffer[0], channelBuffer[2])
    1 -> MultiAudio.mixSample(channelBuffer[1], channelBuffer[3])
    else -> 0
  }.toShort()
}
