/*
 * Runs on a recording thread. It raises the thread's priority to audio, opens the output file,
 * then reads buffers from the recorder's AudioRecord for as long as the recording flag stays set
 * and the thread is not interrupted. Each buffer goes through Recorder.convert. The converted
 * bytes are appended to the file, and a copy keeping every other byte is sent to the waveform
 * handler. When the loop ends, the stream is closed. The AudioRecord is then stopped, released and
 * cleared, but only while the shared stopping flag is not already set.
 */
package audio;

import android.media.AudioRecord;
import android.os.Message;
import android.os.Process;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class RecordingTask implements Runnable{
    public final Recorder recorder;

    public RecordingTask(Recorder recorder){
        this.recorder = recorder;
    }

    @Override
    public final void run(){
        Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);

        // Returning here, before the stream is constructed, means no output file is opened or
        // created for a record that never initialized.
        if(recorder.audioRecord == null || recorder.audioRecord.getState() != AudioRecord.STATE_INITIALIZED){
            return;
        }

        FileOutputStream os = null;
        try{
            // The recorder's append flag decides whether existing file content is kept. If the
            // open fails, os stays null: recording still starts, the read loop is skipped, and the
            // record is stopped and released below.
            os = new FileOutputStream(recorder.outputPath, recorder.append);
        }catch(FileNotFoundException e){
            e.printStackTrace();
        }

        final int bufferSize = recorder.bufferSize;
        final byte[] data = new byte[bufferSize];
        recorder.audioRecord.startRecording();

        // Any pending stopRunnable is removed before a new one is posted 100 ms ahead, so this
        // task leaves only one delayed post of it queued.
        recorder.handler.removeCallbacks(recorder.stopRunnable);
        recorder.handler.postDelayed(recorder.stopRunnable, 100);

        long totalSamples = 0;
        if(os != null){
            while(recorder.recording && !Thread.interrupted()){

                // reads the data from the audioRecord
                final int sampleCount = recorder.audioRecord.read(data, 0, bufferSize);
                // Read returns a negative error code on failure; that ends the loop, and the
                // stream is still closed afterwards.
                if(sampleCount < 0){
                    break;
                }
                // Reading into a byte array returns a byte count, so this total is in bytes.
                totalSamples += sampleCount;

                // writes the data to file from buffer, stores the voice buffer
                if(AudioRecord.ERROR_INVALID_OPERATION != sampleCount){
                    try{
                        final byte[] x = Recorder.convert(data);

                        final byte[] twoByteSamples;
                if (x == null) {
                    twoByteSamples = null;
                } else {
                    // keeps every other byte, one per two-byte sample
                    twoByteSamples = new byte[x.length / 2];
                    for (int i = 0, t = 0; i < x.length; i++) {
                        if ((i % 2) == 0) {
                            twoByteSamples[t] = x[i];
                            t++;
                        }
                    }
                }


                        if (twoByteSamples != null) {
                            final Message m = new Message();
                            m.obj = Arrays.copyOf(twoByteSamples, twoByteSamples.length);
                            recorder.waveformHandler.sendMessage(m);
                        }

                        if(x != null){
                            os.write(x);
                            // hasData is set only after a write has returned without an
                            // IOException.
                            recorder.hasData = true;
                        }
                    }catch(IOException e){
                        e.printStackTrace();
                    }
                }
            }

            try{
                os.close();
            }catch(IOException e){
                e.printStackTrace();
            }
        }

        // shut down the recording
        if(recorder.audioRecord != null && !recorder.stopping){
            // The stopping flag is held for the duration of stop and release. This run skips the
            // shutdown whenever the flag is already set.
            recorder.stopping = true;

            recorder.audioRecord.stop();
            recorder.audioRecord.release();
            recorder.audioRecord = null;

            recorder.stopping = false;
        }

        String.format("Recording stopped. Samples read: %d", totalSamples);
    }
}
