/*
 * Column layout of the LSP table: port and protection-port flag as keys, then local peer, remote
 * peer and shutdown mode.
 */
package portal.config.ethernet.policer;

import portal.publishers.Column;
import portal.publishers.KeyColumn;
import portal.publishers.TableColumns;

public interface CeLspTable extends TableColumns {
	KeyColumn port();
	KeyColumn isProtectionPort();
	
	Column localPeer();
	Column remotePeer();
	Column shutdownMode();
}
