/*
 * Decodes the audio track of a media file into raw decoded bytes written to an output file,
 * limited by a start and an end time in milliseconds. decodeAudio first scans the extractor's
 * tracks and keeps the format, sample rate and channel mask of the audio track it picks. It then
 * seeks to the start and runs a MediaCodec decoder in one loop that feeds extractor samples in and
 * drains decoded buffers into a buffered file stream. Progress goes to an optional
 * ProgressListener, and the returned AudioInfo is null when the file has no audio track.
 */
package app.media;

import android.annotation.TargetApi;
import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

/**
 * AudioDecoder 是一个音频解码工具类，它使用 Android 的 MediaCodec 和 MediaExtractor API 解码音频文件。
 * 它提供了一个静态方法 decodeAudio()，该方法接受输入音频文件的路径、输出解码后的音频数据的路径、一个进度回调以及开始和结束时间。
 * 解码过程中，它将解码得到的音频数据逐段写入到输出文件中。
 * 它还提供了一个 AudioInfo 类，该类包含解码后音频的采样率和声道掩码等信息
 */
public class AudioDecoder {

    private static final String TAG = "DecodeAudio";

    /**
     * 音频参数信息：采样率，声道掩码
     */
    public static class AudioInfo {
        public int sampleRate;
        /**
         * Holds an AudioFormat CHANNEL_OUT constant derived from the track's channel count, not
         * the count itself.
         */
        public int channelMask;
    }

    /**
     * 音频解码进度回调
     * 回调函数会在每次解码完一部分音频数据后调用，可以用来更新解码进度
     */
    public interface ProgressListener {
        /**
         * 音频解码进度回调
         *
         * @param currTimeUs  当前时间 μs
         * @param totalTimeUs 总时间 μs
         * @param bytes       已解码字节数
         */
        void onProgress(long currTimeUs, long totalTimeUs, long bytes);
    }

    /**
     * 音频解码
     * MediaExtractor#getSampleTime: 返回音频数据的时间戳，单位是微秒。
     *
     * @param in             音频路径
     * @param out            解码后过存储的路径
     * @param progressListener 回调函数
     * @param start            开始时间
     * @param end               结束时间
     * @return 音频参数信息，未找到音轨时返回 null
     * @throws Throwable 解码过程中出现的异常
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static AudioInfo decodeAudio(String in, String out, ProgressListener progressListener, long start, long end) throws Throwable {
        // Running total of decoded bytes written, passed to every per-chunk progress callback and
        // to the final one.
        int bytes = 0;


        MediaExtractor mediaExtractor = null;
        MediaFormat mediaFormat = null;
        // Stays -1 unless an audio track is found; the check after the scan uses it to choose
        // between decoding and returning null.
        int trackIndex = -1;
        AudioInfo audioInfo = new AudioInfo();

        // s0, s1 and s2 only feed the timing log lines.
        long s0 = System.currentTimeMillis();
        // mediaExtractor 媒体提取器，用于从文件中读取音频数据
        mediaExtractor = new MediaExtractor();
        // 设置数据源
        mediaExtractor.setDataSource(in);
        // 获取轨道数
        int len = mediaExtractor.getTrackCount();
        // 确认音轨
        for (int index = 0; index < len; index++) {
            // 获取特定轨道的格式
            MediaFormat mf = mediaExtractor.getTrackFormat(index);
            String mime = mf.getString(MediaFormat.KEY_MIME);
            //如果是音轨
            if (mime.startsWith("audio/")) {
                Log.i(TAG, "decodeAudio 輸入文件：" + in + "\n" +
                        "輸出文件：" + out + "\n" +
                        "音频时长：" + mf.getLong(MediaFormat.KEY_DURATION) + "\n" +
                        "音频格式：" + mime);
                // The scan has no break, so when a file holds several audio tracks the last one
                // supplies both the returned info and the track that gets decoded.
                audioInfo.sampleRate = mf.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                int channels = mf.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                // Counts 1, 2 and 6 map to mono, stereo and 5.1; any other count, for example 4,
                // falls through to the 7.1 surround mask.
                if (channels == 1) {
                    audioInfo.channelMask = AudioFormat.CHANNEL_OUT_MONO;
                } else if (channels == 2) {
                    audioInfo.channelMask = AudioFormat.CHANNEL_OUT_STEREO;
                } else if (channels == 6) {
                    audioInfo.channelMask = AudioFormat.CHANNEL_OUT_5POINT1;
                } else
                    audioInfo.channelMask = AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
                mediaFormat = mf;
                trackIndex = index;
            }
        }
        long s1 = System.currentTimeMillis();
        Log.i(TAG, "decodeAudio get audiotrack time = " + (s1 - s0));

        // Decoding runs only when the scan selected a track; otherwise execution skips to the
        // release and null return at the end.
        if (trackIndex >= 0) {
            //设置mediaExtractor的音轨和时间
            mediaExtractor.selectTrack(trackIndex);

            //设置文件开始(seek time)时间
            mediaExtractor.seekTo(start * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            // start is in milliseconds and was scaled by 1000 for seekTo, so start 1500 seeks
            // toward 1,500,000 µs; with SEEK_TO_CLOSEST_SYNC the first sample can sit on a nearby
            // sync frame rather than exactly there, which this log shows.
            Log.i(TAG, "decodeAudio start = " + start + ",getSampleTime = " + mediaExtractor.getSampleTime());

            // 创建MediaCodec
            MediaCodec mediaCodec = MediaCodec.createDecoderByType(mediaFormat.getString(MediaFormat.KEY_MIME));
            //设置MediaCodec
            mediaCodec.configure(mediaFormat, null, null, 0);
            // start must follow configure, and the buffer arrays below are fetched only after the
            // codec is started.
            mediaCodec.start();

            //解码器的输入缓冲区
            ByteBuffer[] codecInputBuffers = mediaCodec.getInputBuffers();
            //解码器的输出缓冲区
            ByteBuffer[] codecOutputBuffers = mediaCodec.getOutputBuffers();
            // One BufferInfo is reused by every dequeueOutputBuffer call and describes only the
            // buffer just dequeued.
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

            //创建文件流
            BufferedOutputStream bos = null;
            // The stream is opened outside the main try, so on failure the codec and extractor are
            // released here before the exception is rethrown.
            try {
                //输出文件使用的文件流
                bos = new BufferedOutputStream(new FileOutputStream(out));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                mediaCodec.stop();
                mediaCodec.release();
                mediaExtractor.release();
                throw e;
            }

            //用于结束循环的标志位
            boolean isInput = true;
            boolean isDone = false;
            // The same 5000 µs timeout bounds both dequeue calls, so the loop polls rather than
            // blocks when the codec is busy.
            long kTimeOutUs = 5000;
            // Track duration in microseconds from the track format, used as the total in every
            // progress callback.
            long msec = mediaFormat.getLong(MediaFormat.KEY_DURATION);

            // Starts at -1 so the end check cannot fire before the first sample has been queued.
            long currSample = -1;
            try {
                while (!isDone) {

                    // 超出结束位置，本轮处理完后退出循环
                    if (currSample >= end * 1000) {
                        // The test compares the timestamp of the last sample fed to the decoder
                        // with end scaled to microseconds, so end 3000 stops once a queued sample
                        // reaches 3,000,000 µs; setting isDone still lets the rest of this pass
                        // run one more input and output step.
                        Log.i(TAG, "decodeAudio 3 saw output EOS.");
                        isDone = true;
                    }

                    Log.i(TAG, "decodeAudio start = " + start + ",getSampleTime = " + mediaExtractor.getSampleTime() + ",currTime = " + currSample);

                    //首先判断是否读到头了
                    if (isInput) {
                        //获取可用的输入缓冲区索引
                        int inputIndex = mediaCodec.dequeueInputBuffer(kTimeOutUs);
                        // A negative index means no input buffer freed up within the timeout, so
                        // this pass only drains output.
                        if (inputIndex >= 0) {
                            //获取可以存放数据的buffer对象
                            ByteBuffer buffer = codecInputBuffers[inputIndex];
                            //用于接收获取到的音频数据的实际大小
                            int sampleSize = mediaExtractor.readSampleData(buffer, 0);
                            //如果读取不到则发送结束标志位
                            if (sampleSize < 0) {
                                Log.i(TAG, "decodeAudio 1 saw input EOS.");
                                // An empty buffer flagged end of stream lets the decoder flush
                                // what it holds and later emit an output buffer carrying the same
                                // flag; isInput turns false so nothing more is fed.
                                mediaCodec.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                isInput = false;
                            } else {
                                //当前样本的时间戳
                                long presentationTimeUs = mediaExtractor.getSampleTime();
                                // currSample tracks what was fed, not what was decoded, so both
                                // the end check and the progress time can run ahead of the written
                                // output.
                                currSample = presentationTimeUs;
                                //发送数据
                                mediaCodec.queueInputBuffer(inputIndex, 0, sampleSize, presentationTimeUs, 0);
                                //前进到下一帧
                                mediaExtractor.advance();
                            }
                        }
                    }

                    //用于遍历接收输出数据的处理
                    int outputIndex = mediaCodec.dequeueOutputBuffer(info, kTimeOutUs);
                    // Non-negative values are filled buffers; negative values are status codes,
                    // and any code not matched below simply leads to the next pass.
                    if (outputIndex >= 0) {
                        // Simply ignore codec config buffers.
                        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                            Log.i(TAG, "decodeAudio audio encoder: codec config buffer");
                            // Config buffers are handed back unwritten, and continue skips
                            // straight to the next pass.
                            mediaCodec.releaseOutputBuffer(outputIndex, false);
                            continue;
                        }


                        // Buffers with no payload, such as a bare end-of-stream buffer, skip the
                        // copy and write.
                        if (info.size != 0) {
                            //输出的buffer对象
                            ByteBuffer outBuf = codecOutputBuffers[outputIndex];
                            // Position and limit narrow the buffer to the valid region so get
                            // copies exactly info.size bytes.
                            outBuf.position(info.offset);
                            outBuf.limit(info.offset + info.size);
                            byte[] data = new byte[info.size];
                            //把ByteBuffer的数据读取到byte[]中
                            outBuf.get(data);
                            //回调进度相关
                            bytes += data.length;
                            //写入到文件中
                            bos.write(data);

                            // 回调 进度相关
                            if (progressListener != null) {
                                progressListener.onProgress(currSample, msec, bytes);
                            }

                        }
                        //释放掉这个buffer
                        mediaCodec.releaseOutputBuffer(outputIndex, false);
                        //判断是否解码结束，结束就跳出循环
                        if (((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)) {
                            // Reached after the final buffer was written and released, so the
                            // output file already holds all decoded data.
                            Log.i(TAG, "decodeAudio 2 saw output EOS.");
                            //直接结束循环
                            break;
                        }
                    } else if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        // The old array can point at stale buffers once the codec reports a
                        // change, so it is fetched again before the next index is used.
                        codecOutputBuffers = mediaCodec.getOutputBuffers();
                        Log.i(TAG, "decodeAudio output buffers have changed.");
                    } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // The new output format is only logged; the returned AudioInfo keeps the
                        // values read from the extractor's track format.
                        MediaFormat oformat = mediaCodec.getOutputFormat();
                        Log.i(TAG, "decodeAudio output format has changed to " + oformat);
                    }
                }
            } finally {
                //关闭文件流
                bos.close();
                //停止解码器
                mediaCodec.stop();
                //释放资源
                mediaCodec.release();

                // The final callback reports completion with the duration as both current and
                // total time, also when the loop left through an exception.
                if (progressListener != null) {
                    progressListener.onProgress(msec, msec, bytes);
                }
                long s2 = System.currentTimeMillis();
                Log.e(TAG, "decodeAudio decode time = " + (s2 - s1));

                // Extractor release is wrapped so that an error there is only logged and the
                // result is still returned.
                try {
                    // Released inside the finally, so it also runs when decoding throws.
                    mediaExtractor.release();
                } catch (Exception e) {
                    Log.e(TAG, "[decodeAudio.release] %s", e);
                }
            }

            return audioInfo;
        }

        // No audio track was found, so only the extractor needs releasing before the null return.
        mediaExtractor.release();
        return null;
    }
}
