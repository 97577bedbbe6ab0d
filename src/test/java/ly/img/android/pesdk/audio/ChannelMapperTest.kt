/*
 * Checks the channel mappers with frames whose samples are powers of two, reading each returned
 * per-channel function across a fixed number of channels. Channels past the real outputs are
 * expected to read 0. The last test checks that mixSample saturates at both ends of the Short
 * range.
 */
package ly.img.android.pesdk.audio

import ly.img.android.pesdk.backend.encoder.MultiAudio
import org.junit.Assert.assertEquals
import org.junit.Test

class ChannelMapperTest {

  private fun samples(mapper: (Int) -> Short, channels: Int) =
      (0 until channels).map { mapper(it).toInt() }

  /**
   * Sample i is 2 to the power i (1, 2, 4, 8 and so on), so each mixed value is a sum whose bits
   * name its inputs. For example, 5 means inputs 0 and 2.
   */
  private fun frame(size: Int) = ShortArray(size) { (1 shl it).toShort() }

  @Test
  fun channelDataMapper3MapsFourSamples() {
    val mapper = ChannelDataMapper3(frame(4))
    assertEquals(listOf(15, 15), samples(mapper(1), 2))
    assertEquals(listOf(5, 10, 0), samples(mapper(2), 3))
    assertEquals(listOf(5, 10, 15, 0), samples(mapper(3), 4))
    assertEquals(listOf(1, 2, 4, 8), samples(mapper(4), 4))
    assertEquals(listOf(1, 2, 3, 15, 4, 8, 12, 0), samples(mapper(5), 8))
    // Output count 0 is expected to give the same eight values as count 5.
    assertEquals(listOf(1, 2, 3, 15, 4, 8, 12, 0), samples(mapper(0), 8))
  }

  @Test
  fun channelDataMapper4MapsFiveSamples() {
    val mapper = ChannelDataMapper4(frame(5))
    assertEquals(listOf(31, 31), samples(mapper(1), 2))
    assertEquals(listOf(9, 18, 0), samples(mapper(2), 3))
    assertEquals(listOf(9, 18, 27, 0), samples(mapper(3), 4))
    assertEquals(listOf(1, 2, 4, 8, 16), samples(mapper(4), 5))
    assertEquals(listOf(1, 2, 3, 31, 8, 16, 24, 0), samples(mapper(0), 8))
  }

  @Test
  fun channelDataMapper5MapsSixSamples() {
    val mapper = ChannelDataMapper5(frame(6))
    assertEquals(listOf(63, 63), samples(mapper(1), 2))
    assertEquals(listOf(17, 34, 0), samples(mapper(2), 3))
    assertEquals(listOf(17, 34, 51, 0), samples(mapper(3), 4))
    // With six inputs and count 4, outputs 0, 1, 3 and 5 carry inputs 0, 1, 4 and 5 (1, 2, 16,
    // 32), and outputs 2, 4 and 6 are silent.
    assertEquals(listOf(1, 2, 0, 16, 0, 32, 0), samples(mapper(4), 7))
    assertEquals(listOf(1, 2, 4, 8, 16, 32, 0), samples(mapper(0), 7))
  }

  @Test
  fun outputChannelMapperPicksAMapperForEachCount() {
    // With six samples and 6 as the second argument, every count matches the ChannelDataMapper5
    // expectations above.
    val mapper = OutputChannelMapper(frame(6), 6)
    assertEquals(listOf(63, 63), samples(mapper(1), 2))
    assertEquals(listOf(17, 34, 0), samples(mapper(2), 3))
    assertEquals(listOf(17, 34, 51, 0), samples(mapper(3), 4))
    assertEquals(listOf(1, 2, 0, 16, 0, 32, 0), samples(mapper(4), 7))
    assertEquals(listOf(1, 2, 4, 8, 16, 32, 0), samples(mapper(0), 7))
  }

  @Test
  fun seventhChannelNeedsSevenInputs() {
    // With seven samples and 7, count 5 puts input 6 (value 64) on channel 6. With 6 as the second
    // argument, that channel is silent.
    assertEquals(64, OutputChannelMapper(frame(7), 7)(5)(6).toInt())
    assertEquals(0, OutputChannelMapper(frame(7), 6)(5)(6).toInt())
  }

  @Test
  fun mixSampleLimitsToTheShortRange() {
    assertEquals(32767, MultiAudio.mixSample(30000, 30000))
    assertEquals(-32768, MultiAudio.mixSample(-30000, -30000))
  }
}
