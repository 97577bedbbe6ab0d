package ly.img.android.pesdk.audio

/**
 * Depending on the input and the output channelCount, a different data mapping approach applies
 */
class ChannelDataMapper5(private val channelBuffer: ShortArray) :
    Function1<Int, (Int) -> Short> {

  /**
   * Counts 1 to 4 pick a dedicated mapper. Any other value, including zero or negative, falls
   * through to Output5. All share this buffer.
   */
  override fun invoke(outChannelCount: Int): (Int) -> Short {
    return when (outChannelCount) {
        1 -> ChannelDataMapper5Output1(channelBuffer)
        2 -> ChannelDataMapper5Output2(channelBuffer)
        3 -> ChannelDataMapper5Output3(channelBuffer)
        4 -> ChannelDataMapper5Output4(channelBuffer)
        else -> ChannelDataMapper5Output5(channelBuffer)
    }
  }
}
