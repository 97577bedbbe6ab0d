package ly.img.android.pesdk.audio

import ly.img.android.pesdk.backend.encoder.MultiAudio

/** Folds input channels 4 and 5 into the first two outputs; output 2 is the mix of both. */
internal class ChannelMixMapper(private val channelBuffer: ShortArray) {
  /**
   * Reads indices up to 5, so channelBuffer needs at least six samples; outputs above 2 are
   * silent.
   */
  operator fun invoke(outputChannel: Int): Short = when (outputChannel) {
    0 -> MultiAudio.mixSample(channelBuffer[0], channelBuffer[4]).toShort()
    1 -> MultiAudio.mixSample(channelBuffer[1], channelBuffer[5]).toShort()
    2 -> MultiAudio.mixSample(
        MultiAudio.mixSample(channelBuffer[0], channelBuffer[4]).toShort(),
        MultiAudio.mixSample(channelBuffer[1], channelBuffer[5]).toShort()
    ).toShort()
    else -> 0
  }
}
