/*
 * Walks this process's thread entries under /proc/<pid>/task and reads each thread's stat file
 * through ThreadCPU. Each non-empty stat is parsed and handed to transStaticThread. Failures are
 * swallowed at two levels: a bad thread skips only itself, while a failure in listing ends the
 * sample quietly.
 */
package app.video.cpu;

import com.ss.ttvideoengine.playermetrcis.ThreadCPU;

import java.io.File;
import java.util.Objects;

public final class ThreadCpuSampleTask implements Runnable {
   public final ThreadCPU threadCpu;

   public ThreadCpuSampleTask(ThreadCPU threadCpu) {
      this.threadCpu = threadCpu;
   }

   @Override
   public final void run() {
      ThreadCPU threadCpu = this.threadCpu;
      // This check sits outside the try, so a null ThreadCPU throws out of run.
      Objects.requireNonNull(threadCpu);

      try {
         // For example, pid 1234 yields the directory /proc/1234/task/.
         File taskDir = new File("/proc/" + android.os.Process.myPid() + "/task/");
         if (taskDir.isDirectory()) {
            File[] threadDirs = taskDir.listFiles();
            // listFiles returns null on an I/O error, in which case nothing is sampled.
            if (threadDirs != null) {
               int count = threadDirs.length;

               for(int i = 0; i < count; ++i) {
                  File threadDir = threadDirs[i];
                  String threadPath = threadDir.getPath();
                  String stat = threadCpu.readFile(threadPath + "/stat");
                  if (!stat.isEmpty()) {
                     // A failure in parsing or handing over one thread's stat does not stop the
                     // remaining threads.
                     try {
                        threadCpu.transStaticThread(threadCpu.parseStat(stat));
                     } catch (Throwable ignored) {
                     }
                  }
               }
            }
         }
      } catch (Throwable ignored) {
      }

   }
}
