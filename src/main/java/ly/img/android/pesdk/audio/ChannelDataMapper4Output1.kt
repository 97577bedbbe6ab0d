package ly.img.android.pesdk.audio

import ly.img.android.pesdk.backend.encoder.MultiAudio

/**
 * Mixes all input channels down into a single output channel.
 */
class ChannelDataMapper4Output1(private val channelBuffer: ShortArray) :
    Function1<Int, Short> {

  override fun invoke(channel: Int): Short {
    // The channel argument is ignored, and reduce throws if the buffer is empty.
    return channelBuffer.reduce { acc, s ->
      MultiAudio.mixSample(acc, s).toShort()
    }
  }
}
