/*
 * Spreads a four-sample frame over seven outputs, so [1, 2, 4, 8] reads 1, 2, 3, 15, 4, 8, 12, and
 * every later channel reads 0.
 */
package ly.img.android.pesdk.audio

import ly.img.android.pesdk.backend.encoder.MultiAudio

/**
 * Maps the input channels to five or more output channels.
 */
class ChannelDataMapper3Output5(private val channelBuffer: ShortArray) :
    Function1<Int, Short> {
  /* mappings:
   * output 0 = input 0
   * output 1 = input 1
   * output 2 = mix of inputs 0 and 1
   * output 3 = mix of all inputs
   * output 4 = input 2
   * output 5 = input 3
   * output 6 = mix of inputs 2 and 3
   * other outputs are silent
   */
  override fun invoke(channel: Int) = when (channel) {
    0 -> channelBuffer[0]
    1 -> channelBuffer[1]
    2 -> MultiAudio.mixSample(channelBuffer[0], channelBuffer[1])
    // Each partial sum is limited before the next sample is added, so [30000, 30000, -30000] goes
    // to 32767 and then to 2767.
    3 -> channelBuffer.reduce { acc, s ->
      MultiAudio.mixSample(acc, s).toShort()
    }
    4 -> channelBuffer[2]
    5 -> channelBuffer[3]
    6 -> MultiAudio.mixSample(channelBuffer[2], channelBuffer[3])
    else -> 0
  }.toShort()
}
