package ly.img.android.pesdk.audio

import ly.img.android.pesdk.backend.encoder.MultiAudio

/**
 * Maps the input channels to three output channels.
 */
class ChannelDataMapper4Output3(private val channelBuffer: ShortArray) :
    Function1<Int, Short> {
  /* mappings:
   * output 0 = mix of inputs 0 and 3
   * output 1 = mix of inputs 1 and 4
   * output 2 = mix of output 0 and output 1
   * other outputs are silent
   */
  override fun invoke(channel: Int) = when (channel) {
    0 -> MultiAudio.mixSample(channelBuffer[0], channelBuffer[3])
    1 -> MultiAudio.mixSample(channelBuffer[1], channelBuffer[4])
    // Output 2 recomputes outputs 0 and 1 and narrows each to Short before the final mix. So it
    // equals mixing the two returned samples.
    2 -> MultiAudio.mixSample(
        MultiAudio.mixSample(channelBuffer[0], channelBuffer[3]).toShort(),
        MultiAudio.mixSample(channelBuffer[1], channelBuffer[4]).toShort()
    )
    else -> 0
  }.toShort()
}
