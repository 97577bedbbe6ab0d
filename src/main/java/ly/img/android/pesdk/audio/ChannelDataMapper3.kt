package ly.img.android.pesdk.audio

/**
 * Depending on the input and the output channelCount, a different data mapping approach applies
 */
class ChannelDataMapper3(private val channelBuffer: ShortArray) :
    Function1<Int, (Int) -> Short> {

  /**
   * Counts 1 to 4 pick a dedicated mapper. Any other value, including zero or negative, falls
   * through to Output5. All share this buffer.
   */
  override fun invoke(outChannelCount: Int): (Int) -> Short {
    return when (outChannelCount) {
        1 -> ChannelDataMapper3Output1(channelBuffer)
        2 -> ChannelDataMapper3Output2(channelBuffer)
        3 -> ChannelDataMapper3Output3(channelBuffer)
        4 -> ChannelDataMapper3Output4(channelBuffer)
        else -> ChannelDataMapper3Output5(channelBuffer)
    }
  }
}
