/*
 * Writes a byte array to a file in the public Downloads directory as a suspendable task. invoke
 * builds a fresh copy bound to the given continuation and runs it at once, and invokeSuspend
 * opens, writes and closes the file.
 */
package app.webhost;

import android.os.Build;
import android.os.Environment;

import checks.Checks;
import continuations.ContinuationHandle;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import refs.ObjectHolder;
import runtime.RuntimeUtils;
import scopes.TaskScope;
import unit.UnitValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public final class SaveToDownloadsTask extends SuspendBlock implements BinaryFunction {

  /**
   * The name is read from this holder only when the task runs, so a value set after construction
   * is the one used.
   */
  public final ObjectHolder fileName;

  public final byte[] data;

  public SaveToDownloadsTask(ObjectHolder fileName, byte[] data, ContinuationHandle continuation) {
    super(2, continuation);
    this.fileName = fileName;
    this.data = data;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((SaveToDownloadsTask) create((TaskScope) scope, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final ContinuationHandle create(Object scope, ContinuationHandle continuation) {
    return new SaveToDownloadsTask(this.fileName, this.data, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    RuntimeUtils.throwOnFailure(result);
    try {
      OutputStream fileOutputStream;
      if (Build.VERSION.SDK_INT >= 26) {
        // Both branches replace any existing file of the same name.
        fileOutputStream = Files.newOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), (String) this.fileName.value).toPath());
        Checks.checkNotNull(fileOutputStream);
      } else {
        fileOutputStream = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), (String) this.fileName.value));
      }
      try {
        fileOutputStream.write(this.data);
      } finally {
        // The stream is closed even if the write throws.
        fileOutputStream.close();
      }
      return UnitValue.INSTANCE;
    } catch (IOException e) {
      e.printStackTrace();
      return UnitValue.INSTANCE;
    }
  }
}
