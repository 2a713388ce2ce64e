/* Stand-in for the maker's framework annotation ru.dorrara.dataset.mark.MarkColumns: the column whose value identifies a
   row in the marker table MRK (RMRKROWID). */
package ru.dorrara.dataset.mark;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MarkColumns {
    String[] columns();
}
