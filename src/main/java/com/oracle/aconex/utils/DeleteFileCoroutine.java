/*
 * Body of a Kotlin suspend lambda that deletes the file at a given path and returns whether the
 * file is gone; it never suspends, so it finishes in one invokeSuspend call.
 */
package com.oracle.aconex.utils;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
  c = "com.oracle.aconex.utils.FileUtils$Companion$deleteFile$2",
  f = "FileUtils.kt",
  l = {},
  m = "invokeSuspend"
)
public final class DeleteFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String path;

  public DeleteFileCoroutine(String path, Continuation continuation) {
    super(2, continuation);
    this.path = path;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // Each run gets a fresh copy bound to the new continuation, carrying the same path.
    return (Continuation)(new DeleteFileCoroutine(this.path, completion));
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((DeleteFileCoroutine)(Object)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);

    boolean deleted;
    try {
      // A missing file counts as deleted and yields true; otherwise File.delete decides, and any
      // exception becomes false.
      deleted = (new File(this.path)).exists()?(new File(this.path)).delete():true;
    } catch (Exception e) {
      deleted = false;
    }

    return deleted;
  }
}
