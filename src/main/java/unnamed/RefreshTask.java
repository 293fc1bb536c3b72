/*
 * Task whose run calls refresh on the Updater given at construction.
 */
package unnamed;

import wmt.common.framework.Task;

final class RefreshTask implements Task
{
	RefreshTask (Updater _updater)
	{
		m_updater = _updater;
	}

	public final void run ()
	{
		m_updater.refresh();
	}

	private Updater m_updater;
}
