package ly.img.android.pesdk.audio

internal class ChannelSelectMapper(private val channelBuffer: ShortArray,
    private val channelCount: Int) {
  /**
   * Passes channels 0 to 5 through unchanged, so the buffer must hold at least six samples.
   */
  operator fun invoke(outputChannel: Int): Short = when (outputChannel) {
    0 -> channelBuffer[0]
    1 -> channelBuffer[1]
    2 -> channelBuffer[2]
    3 -> channelBuffer[3]
    4 -> channelBuffer[4]
    5 -> channelBuffer[5]
    // The seventh channel only exists for inputs with at least seven channels.
    6 -> if (channelCount >= 7) channelBuffer[6] else 0
    else -> 0
  }
}
