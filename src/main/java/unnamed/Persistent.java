package unnamed;

import wmt.common.framework.FrameworkException;

/**
 * Objects stored through a DataBase that can also be marked read-only.
 */
public interface Persistent extends Lockable {
	void setDaBase(final DataBase dataBase) throws FrameworkException;

	DataBase getDaBase(final DataContext context);

	void setReadOnly(final boolean readOnly);

	boolean isReadOnly();

	void wrote();
}
