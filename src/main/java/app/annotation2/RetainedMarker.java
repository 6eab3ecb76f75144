package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 保留到 class 文件的类型标注。
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface RetainedMarker {
}
