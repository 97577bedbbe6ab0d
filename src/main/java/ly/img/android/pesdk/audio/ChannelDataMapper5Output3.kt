package ly.img.android.pesdk.audio

import ly.img.android.pesdk.backend.encoder.MultiAudio

/**
 * Maps the input channels to three output channels.
 */
class ChannelDataMapper5Output3(private val channelBuffer: ShortArray) :
    Function1<Int, Short> {
  /* mappings:
   * output 0 = mix of inputs 0 and 4
   * output 1 = mix of inputs 1 and 5
   * output 2 = mix of output 0 and output 1
   * other outputs are silent
   */
  override fun invoke(channel: Int): Short {
    return when (channel) {
        0 -> MultiAudio.mixSample(channelBuffer[0], channelBuffer[4]).toShort()
        1 -> MultiAudio.mixSample(channelBuffer[1], channelBuffer[5]).toShort()
        // Output 2 mixes the narrowed results of outputs 0 and 1, so it matches mixing what those
        // channels return. It needs six input samples.
        2 -> MultiAudio.mixSample(
            MultiAudio.mixSample(channelBuffer[0], channelBuffer[4]).toShort(),
            MultiAudio.mixSample(channelBuffer[1], channelBuffer[5]).toShort()
        ).toShort()
        else -> 0
    }
  }
}
