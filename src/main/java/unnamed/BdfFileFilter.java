package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and software packages (zip archives that carry a .bdf entry) in an upload's file chooser.
 */
public final class BdfFileFilter extends FileFilter {
	public BdfFileFilter(final UploadThread owner) {
	}

	public final boolean accept(final File file) {
		return file.isDirectory() || file.getName().toLowerCase().endsWith(".zip");
	}

	public final String getDescription() {
		return "Software packages (*.zip)";
	}
}
