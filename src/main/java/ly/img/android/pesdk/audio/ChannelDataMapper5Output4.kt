package ly.img.android.pesdk.audio

/**
 * Maps the input channels to four output channels.
 */
class ChannelDataMapper5Output4(private val channelBuffer: ShortArray) :
    Function1<Int, Short> {

  override fun invoke(channel: Int): Short {
    // Only channels 0, 1, 3 and 5 carry data. Every other channel returns silence.
    return when (channel) {
      0 -> channelBuffer[0]
      1 -> channelBuffer[1]
      3 -> channelBuffer[4]
      5 -> channelBuffer[5]
      else -> 0
    }
  }
}
