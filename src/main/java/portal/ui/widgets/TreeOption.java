package portal.ui.widgets;

import javax.swing.tree.TreeCellEditor;

/**
 * Used for binding properties to a node in a tree.
 */

public final class TreeOption implements Cloneable {

    /**
     * the name of this tree option.
     */
	private final String name;

	/**
	 * the description for this option.
	 */
	private final String description;

	/**
	 * the editor used for this option in the edit popup.
	 */
	private TreeCellEditor editor = null;

	/**
	 * whether this option is readOnly (edit popup can't change it).
	 */
	private boolean readOnly = false;

	/**
	 * sets the two crucial fields.
	 * @param name the option name.
	 * @param description the option description.
	 */

	private TreeOption (
		final String name,
		final String description) {

		this.name = name;
		this.description = description;
	}

	/**
	 * creates a new tree option from the name and description.
	 * @param name the name of the option.
	 * @param description the description of the option.
	 * @return a new tree option.
	 */

	public static TreeOption of (
		final String name,
		final String description) {

		return new TreeOption (name, description);
	}

	/**
	 * creates a readOnly tree option.
	 * @return a new read only tree option.
	 */

	public final TreeOption readOnly () {
		// A copy is returned, and this option stays unchanged.
		final TreeOption to = copy ();

		to.readOnly = true;
		return to;
	}

	/**
	 * makes a clone of this object.
	 */

	private TreeOption copy () {
		try {
			// The class implements Cloneable, so this exception is not expected; it is rethrown
			// unchecked. clone is shallow, so the copy shares the editor and the strings.
			return (TreeOption) clone ();
		} catch (CloneNotSupportedException cnse) {
			throw new RuntimeException (cnse);
		}
	}

	/**
	 * creates a new tree option with the given editor. a tree option
	 * does not itself check that the editor suits the option.
	 * @param editor the editor to use.
	 */

	public final TreeOption withEditor (
		final TreeCellEditor editor) {

		try {
			// The copy keeps this option's readOnly flag, and only its editor is replaced.
			final TreeOption to = (TreeOption) clone ();

			to.editor = editor;
			return to;
		} catch (CloneNotSupportedException cnse) {

			throw new RuntimeException (cnse);
		}
	}

	/**
	 * gets the name of this object.
	 */

	public final String getName () {
		return name;
	}

	/**
	 * gets the description of this object.
	 */

	public final String getDescription () {
		return description;
	}

	/**
	 * returns whether this option is editable.
	 * @return true if it is, otherwise false.
	 */

	public final boolean isEditable () {
		// Editability depends only on readOnly, not on whether an editor is set.
		final boolean isEditable =
			!readOnly;

		return isEditable;
	}

	/**
	 * whether this option has an editor.
	 * @return true if it has one, otherwise false.
	 */

	public final boolean hasEditor () {
		final boolean hasEditor =
			editor != null;

		return hasEditor;
	}

	/**
	 * the editor used for this option.
	 * @return a cell editor to show in a dialog something to edit this
	 * property with.
	 */

	public final TreeCellEditor getEditor () {
		return editor;
	}
}
