/* Stand-in for the maker's framework annotation ru.dorrara.annotation.IgnoreStartMethod: marks a static show method of the
   application class that is not a start method of the program. */
package ru.dorrara.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface IgnoreStartMethod {
}
