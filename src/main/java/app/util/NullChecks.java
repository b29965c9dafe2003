/*
 * Throws null-check exceptions whose stack traces begin outside this class. checkNotNull and
 * throwParamIsNull build the exception, then cleanStackTrace strips every frame up to and
 * including this class's last one before the exception is thrown.
 */
package app.util;


import java.util.Arrays;

/**
 * 空检查工具类
 */
public class NullChecks {

  //清除堆栈追踪
  public static <T extends Throwable> T cleanStackTrace(T exception) {
    String nullCheckClassName = NullChecks.class.getName();

    // 删除直到本类最后一个堆栈帧（含）为止的所有堆栈帧。
    StackTraceElement[] elements = exception.getStackTrace();
    int length = elements.length;
    // Stays -1 when no frame belongs to this class, so the copy below keeps the whole trace.
    int toRemove = -1;
    for (int i = 0; i < length; i++) {
      StackTraceElement element = elements[i];
      if (nullCheckClassName.equals(element.getClassName())) {
        toRemove = i;
      }
    }
    // Example: frames [NullChecks.checkNotNull, A.run, B.main] give toRemove 0, leaving [A.run,
    // B.main].
    exception.setStackTrace(Arrays.copyOfRange(elements, toRemove + 1, length));
    return exception;
  }

  //检查不为null
  public static void checkNotNull(Object obj, String name) {
    if (obj == null) {
      IllegalStateException ex = new IllegalStateException(HtmlTagBuilder.concat(name, " must not be null"));
      cleanStackTrace(ex);
      throw ex;
    }
  }

  //如果参数为null，抛出异常
  public static void throwParamIsNull(String parameterName) {

    // Index 3 of the current thread's trace supplies the class and method named in the message.
    StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
    String className = caller.getClassName();
    String methodName = caller.getMethodName();

    IllegalArgumentException e =
        new IllegalArgumentException(
            "Parameter specified as non-null is null: "
                + "method "
                + className
                + "."
                + methodName
                + ", parameter "
                + parameterName);
    cleanStackTrace(e);
    throw e;
  }
}
