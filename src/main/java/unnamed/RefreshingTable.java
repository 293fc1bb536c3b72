package unnamed;

import javax.swing.JTable;

final class RefreshingTable extends JTable {
	private TableRefresher owner;

	RefreshingTable(final TableRefresher owner) {
		this.owner = owner;
		// the JTable constructor builds the columns before the owner is set, so the owner is told here
		this.owner.refreshColumns();
	}

	/**
	 * JTable calls this from its own constructor, before owner is set, hence the null check.
	 */
	public final void createDefaultColumnsFromModel() {
		super.createDefaultColumnsFromModel();
		if (this.owner != null) {
			this.owner.refreshColumns();
		}
	}
}
