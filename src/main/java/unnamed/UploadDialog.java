/*
 * Builds a non-modal dialog whose Upload, primary and secondary buttons each start a new
 * UploadThread, passing this dialog as listener, its session key, the typed password and the
 * button's mode. Cancel calls cancel on the thread last started. The thread reports back through
 * statusChanged, which queues each update onto the event thread. Rows for the overall status and
 * each channel are made on their first report and kept in two maps keyed by the row name.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * The software-upload dialog: the device password, a status line and progress bar for the overall
 * status and each channel, and the buttons that upload a package, activate it as primary or
 * secondary software, or cancel the upload under way.
 */
public final class UploadDialog extends JDialog implements UploadListener {
	/**
	 * One random key for the dialog's lifetime, given to every thread it starts.
	 */
	private final String sessionKey = UUID.randomUUID().toString();
	private final JPasswordField password = new JPasswordField(16);
	private final JPanel rows = new JPanel(new GridLayout(0, 1, 0, 4));
	/**
	 * Both maps share keys: each row name maps to its progress bar here and its status label in
	 * texts, and row fills them together.
	 */
	private final Map bars = new HashMap();
	private final Map texts = new HashMap();
	/**
	 * The thread last started; starting another replaces this reference, and Cancel acts on it
	 * alone.
	 */
	private UploadThread thread;

	public UploadDialog(final JFrame owner) {
		super(owner, "Software Upload", false);
		final JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.add(new JLabel("Password"));
		top.add(this.password);
		final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(this.button("Upload...", UploadMode.UPLOAD));
		buttons.add(this.button(Messages.PRIMARY_BUTTON_TEXT.format(new String[0]), UploadMode.ACTIVATE));
		buttons.add(this.button(Messages.SECONDARY_BUTTON_TEXT.format(new String[0]), UploadMode.ACTIVATE_SECONDARY));
		final JButton cancel = new JButton("Cancel");
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// Before any button has started a thread, Cancel does nothing.
				if (UploadDialog.this.thread != null) {
					UploadDialog.this.thread.cancel();
				}
			}
		});
		buttons.add(cancel);
		this.rows.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		// Made up front because the buttons look up the overall-status label and clear it before
		// any report arrives.
		this.row(Messages.OVERALL_STATUS.format(new String[0]));
		final JPanel panel = new JPanel(new BorderLayout());
		panel.add(top, BorderLayout.NORTH);
		final JPanel center = new JPanel(new BorderLayout());
		center.add(this.rows, BorderLayout.NORTH);
		panel.add(center, BorderLayout.CENTER);
		panel.add(buttons, BorderLayout.SOUTH);
		this.setContentPane(panel);
		this.setSize(620, 300);
		this.setLocationRelativeTo(owner);
	}

	private JButton button(final String text, final UploadMode mode) {
		final JButton button = new JButton(text);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// A new thread for each press, with the password read at the moment of the press.
				UploadDialog.this.thread = new UploadThread(UploadDialog.this, UploadDialog.this.sessionKey, mode);
				UploadDialog.this.thread.setPassword(new String(UploadDialog.this.password.getPassword()));
				((JLabel) UploadDialog.this.texts.get(Messages.OVERALL_STATUS.format(new String[0]))).setText(" ");
				UploadDialog.this.thread.start();
			}
		});
		return button;
	}

	/**
	 * The row of the overall status or of a channel, made when its name is first reported.
	 */
	private JProgressBar row(final String name) {
		// Looked up by name, so a repeated name reuses its row instead of adding another.
		JProgressBar bar = (JProgressBar) this.bars.get(name);
		if (bar == null) {
			bar = new JProgressBar(0, 100);
			bar.setStringPainted(true);
			// A bar shows once its row reports progress.
			bar.setVisible(false);
			final JLabel text = new JLabel(" ");
			text.setPreferredSize(new Dimension(200, 20));
			final JLabel label = new JLabel(name);
			label.setPreferredSize(new Dimension(140, 20));
			final JPanel row = new JPanel(new BorderLayout(8, 0));
			row.add(label, BorderLayout.WEST);
			row.add(bar, BorderLayout.CENTER);
			row.add(text, BorderLayout.EAST);
			this.rows.add(row);
			// Lays the grid out again so the newly added row appears.
			this.rows.revalidate();
			this.bars.put(name, bar);
			this.texts.put(name, text);
		}
		return bar;
	}

	/**
	 * May be called from the upload thread, so all Swing work is queued with invokeLater.
	 */
	public final void statusChanged(final String name, final int severity, final String text) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				final JProgressBar bar = UploadDialog.this.row(name);
				final JLabel label = (JLabel) UploadDialog.this.texts.get(name);
				// Severity 1 is progress, and its text must be an integer percentage: "42" sets
				// the bar to 42 and shows "42 %".
				if (severity == 1) {
					bar.setValue(Integer.parseInt(text));
					bar.setVisible(true);
				}
				label.setText((severity == 1) ? text + " %" : text);
				// Severity 3 (error) shows in red; done, progress and cancelled show in black.
				label.setForeground(severity == 3 ? Color.RED : Color.BLACK);
			}
		});
	}
}
