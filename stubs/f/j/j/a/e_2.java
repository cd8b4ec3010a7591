package f.j.j.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for kotlin.coroutines.jvm.internal.DebugMetadata under its R8 name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
  String c();

  String f();

  int[] l();

  String m();
}
