package ly.img.android.pesdk.audio

/**
 * Maps the input channels to five or more output channels.
 */
class ChannelDataMapper5Output5(private val channelBuffer: ShortArray) :
    Function1<Int, Short> {
  /* mappings:
   * outputs 0 to 5 = the input channel of the same index
   * other outputs are silent
   */
  override fun invoke(channel: Int): Short {
    return when (channel) {
      // Channels 0 to 5 read the buffer, which then needs at least six samples.
      0, 1, 2, 3, 4, 5 -> channelBuffer[channel]
      else -> 0
    }
  }
}
