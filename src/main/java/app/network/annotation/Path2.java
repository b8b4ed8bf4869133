/*
 * Parameter annotation readable at runtime, carrying a required string value plus an encoded flag
 * left false unless set.
 */
package app.network.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Path2 {
  String value();

  boolean encoded() default false;
}
