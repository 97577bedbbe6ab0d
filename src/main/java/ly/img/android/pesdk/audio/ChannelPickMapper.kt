/*
 * Copies input channels 0, 1, 4 and 5 to outputs 0, 1, 3 and 5; other outputs are silent.
 */
package ly.img.android.pesdk.audio

internal class ChannelPickMapper(private val channelBuffer: ShortArray) {
  operator fun invoke(outputChannel: Int): Short = when (outputChannel) {
    0 -> channelBuffer[0]
    1 -> channelBuffer[1]
    3 -> channelBuffer[4]
    5 -> channelBuffer[5]
    else -> 0
  }
}
