/*
 * Declares a lockable object that is bound to a database, with a read-only flag and a wrote()
 * notification.
 */
package unnamed;

import wmt.common.framework.FrameworkException;

public interface Persistent extends Lockable {
	void setDataBase(final DataBase dataBase) throws FrameworkException;

	DataBase getDataBase(final DataContext context);

	void setReadOnly(final boolean readOnly);

	boolean isReadOnly();

	void wrote();
}
