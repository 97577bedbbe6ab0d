package ly.img.android.pesdk.audio

import ly.img.android.pesdk.backend.encoder.MultiAudio

/**
 * Maps the input channels to two output channels.
 */
class ChannelDataMapper5Output2(private val channelBuffer: ShortArray) :
    Function1<Int, Short> {
  /* mappings:
   * output 0 = mix of inputs 0 and 4
   * output 1 = mix of inputs 1 and 5
   * other outputs are silent
   */
  override fun invoke(channel: Int): Short {
    return when (channel) {
        // The buffer must hold at least six samples. Each mix is narrowed to Short inside its own
        // branch.
        0 -> MultiAudio.mixSample(channelBuffer[0], channelBuffer[4]).toShort()
        1 -> MultiAudio.mixSample(channelBuffer[1], channelBuffer[5]).toShort()
        else -> 0
    }
  }
}
