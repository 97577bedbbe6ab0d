package ly.img.android.pesdk.audio

/**
 * Passes each input channel through to the output channel of the same index.
 */
class ChannelDataMapper4Output4(private val channelBuffer: ShortArray) :
    Function1<Int, Short> {

  /**
   * The channel must be a valid buffer index, or this throws.
   */
  override fun invoke(channel: Int) = channelBuffer[channel]
}
