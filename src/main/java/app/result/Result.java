/*
 * Carries a throwable, a value and a failed flag. Each getter returns either its field or null,
 * depending on that flag.
 */
package app.result;

public final class Result<T> {
   public final Throwable error;
   public final T value;
   public final boolean failed;

   public Result(Throwable error, T value, boolean failed) {
      this.error = error;
      this.value = value;
      this.failed = failed;
   }

   public final Throwable getError() {
      return !this.failed ? this.error : null;
   }

   public final T getValue() {
      return !this.failed ? null : this.value;
   }
}
