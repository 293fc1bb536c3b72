package portal.publishers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binds a table interface by proxy. Each column method answers one column, the same object on
 * every binding: a method marked @ConfigAttributeKey answers a column named for that device object,
 * any other a column named Interface.method (filled by joins and aliases). Bound over a source,
 * the proxy also implements the source's interfaces and passes their methods to it, and its key
 * columns are its own, bound to its rows (equal to the shared ones).
 */
public class TableBindings {
    private static final Map columns = new HashMap();
    private static final Map definitions = new HashMap();

    protected TableBindings() {
    }

    /** The columns of a table interface alone. */
    public static Object bind(Class table) {
        return bind(null, table);
    }

    /** The table interface over a source of its rows. */
    public static Object bind(final Object source, Class table) {
        final Map bound = new HashMap();
        Set types = new LinkedHashSet();
        types.add(table);
        if (source != null) {
            for (Class type = source.getClass(); type != null; type = type.getSuperclass()) {
                addInterfaces(type, types);
            }
        }
        return Proxy.newProxyInstance(table.getClassLoader(), (Class[]) types.toArray(new Class[0]),
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return objectMethod(proxy, method, args);
                        }
                        if (Column.class.isAssignableFrom(method.getReturnType()) && (args == null || args.length == 0)) {
                            Column column = columnOf(method);
                            if (source instanceof TableSource && column instanceof KeyColumn) {
                                synchronized (bound) {
                                    if (!bound.containsKey(column)) {
                                        bound.put(column, ((KeyColumn) column).bindTo(proxy));
                                    }
                                    return bound.get(column);
                                }
                            }
                            return column;
                        }
                        try {
                            return method.invoke(source, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
    }

    /** The columns of a table interface, in method order, inherited ones first. */
    public static Column[] getColumns(Class table) {
        List list = new ArrayList();
        Class[] parents = table.getInterfaces();
        for (int i = 0; i < parents.length; i++) {
            Column[] inherited = getColumns(parents[i]);
            for (int j = 0; j < inherited.length; j++) {
                if (!list.contains(inherited[j])) {
                    list.add(inherited[j]);
                }
            }
        }
        Method[] methods = table.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            if (Column.class.isAssignableFrom(methods[i].getReturnType()) && methods[i].getParameterTypes().length == 0
                    && !list.contains(columnOf(methods[i]))) {
                list.add(columnOf(methods[i]));
            }
        }
        return (Column[]) list.toArray(new Column[0]);
    }

    /** The device object a column is read from, or null for a column the device does not hold. */
    public static DefinitionBase getDefinition(Column column) {
        synchronized (columns) {
            return (DefinitionBase) definitions.get(column);
        }
    }

    /**
     * The column a device object's constants (syviza.definition.Attributes) name: a binding's
     * column for that object is this one, so rows read by the bindings hold values under it.
     */
    public static void share(Column column) {
        synchronized (columns) {
            columns.put(column.getName(), column);
        }
    }

    /**
     * One column per device object (one shared column where there is one), else one per name and
     * column class, made through the class's (String) constructor.
     */
    private static Column columnOf(Method method) {
        ConfigAttributeKey attribute = method.getAnnotation(ConfigAttributeKey.class);
        String name = attribute == null ? method.getDeclaringClass().getName() + "." + method.getName()
                : attribute.value().getDescriptor().getName();
        String key = method.getReturnType().getName() + ":" + name;
        synchronized (columns) {
            Column column = (Column) columns.get(name);
            if (column == null || !method.getReturnType().isInstance(column)) {
                column = (Column) columns.get(key);
            }
            if (column == null) {
                try {
                    column = (Column) method.getReturnType().getConstructor(new Class[] {String.class})
                            .newInstance(new Object[] {name});
                } catch (Exception e) {
                    throw new IllegalArgumentException("No column class " + method.getReturnType().getName(), e);
                }
                columns.put(key, column);
            }
            if (attribute != null) {
                definitions.put(column, attribute.value().getDescriptor());
            }
            return column;
        }
    }

    private static void addInterfaces(Class type, Set types) {
        Class[] interfaces = type.getInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
            types.add(interfaces[i]);
            addInterfaces(interfaces[i], types);
        }
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args) {
        if (method.getName().equals("equals")) {
            return Boolean.valueOf(proxy == args[0]);
        }
        if (method.getName().equals("hashCode")) {
            return Integer.valueOf(System.identityHashCode(proxy));
        }
        return "Table" + java.util.Arrays.asList(proxy.getClass().getInterfaces());
    }
}
