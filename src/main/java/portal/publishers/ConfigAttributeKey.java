package portal.publishers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import syviza.definition.ConfigAttribute;

// Binds a table column to the configuration attribute it shows.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConfigAttributeKey {
    ConfigAttribute value();
}
