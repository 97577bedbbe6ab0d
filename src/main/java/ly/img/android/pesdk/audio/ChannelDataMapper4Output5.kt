package ly.img.android.pesdk.audio

import ly.img.android.pesdk.backend.encoder.MultiAudio

/**
 * Maps the input channels to five or more output channels.
 */
class ChannelDataMapper4Output5(private val channelBuffer: ShortArray) :
    Function1<Int, Short> {
  /* mappings:
   * output 0 = input 0
   * output 1 = input 1
   * output 2 = mix of inputs 0 and 1
   * output 3 = mix of all inputs
   * output 4 = input 3
   * output 5 = input 4
   * output 6 = mix of inputs 3 and 4
   * other outputs are silent
   */
  override fun invoke(channel: Int) = when (channel) {
    0 -> channelBuffer[0]
    1 -> channelBuffer[1]
    2 -> MultiAudio.mixSample(channelBuffer[0], channelBuffer[1])
    // Folds in buffer order, narrowing each intermediate mix to Short. Reduce throws on an empty
    // buffer.
    3 -> channelBuffer.reduce { acc, s ->
      MultiAudio.mixSample(acc, s).toShort()
    }
    // Outputs 4 to 6 read inputs 3 and 4, so input 2 reaches only output 3.
    4 -> channelBuffer[3]
    5 -> channelBuffer[4]
    6 -> MultiAudio.mixSample(channelBuffer[3], channelBuffer[4])
    else -> 0
  }.toShort()
}
