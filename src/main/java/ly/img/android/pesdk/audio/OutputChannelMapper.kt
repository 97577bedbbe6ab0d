/*
 * Picks a channel mapper by the number of output channels and returns its invoke as a function
 * from output index to sample.
 */
package ly.img.android.pesdk.audio

internal class OutputChannelMapper(private val channelBuffer: ShortArray,
    private val channelCount: Int) {
  /**
   * Each mapper holds the same buffer array, so samples written into it later are what the
   * returned function reads.
   */
  operator fun invoke(outputCount: Int): (Int) -> Short = when (outputCount) {
    1 -> ChannelDataMapper6Output1(channelBuffer)::invoke
    2 -> ChannelDataMapper6Output2(channelBuffer)::invoke
    3 -> ChannelMixMapper(channelBuffer)::invoke
    4 -> ChannelPickMapper(channelBuffer)::invoke
    else -> ChannelSelectMapper(channelBuffer, channelCount)::invoke
  }
}
