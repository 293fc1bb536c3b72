/*
 * Limits the text of a plain document to the UTF-8 byte count held in the field's byteLimit, where
 * a negative limit means no limit. The document also listens to itself, so every insert, removal
 * or attribute change marks the field's change tracker as changed.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

final class ByteLimitedDocument extends PlainDocument implements DocumentListener {
	
	private LimitedTextField field;
	
	public ByteLimitedDocument(LimitedTextField field) {
		super();
		this.field = field; 
		addDocumentListener(this);
	}
	
	@Override
	public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {
		if ((text != null) && (this.field.byteLimit >= 0)) {
			try {
				int textLength = text.getBytes("UTF-8").length;
				int remainingSpace = this.field.byteLimit - this.getText(0, getLength()).getBytes("UTF-8").length;
				if (remainingSpace <= 0) {
					text = "";
				} else if (textLength > remainingSpace) {
					while (text.getBytes("UTF-8").length > remainingSpace) {
						text = text.substring(0, text.offsetByCodePoints(text.length(), -1));
					}
				}
			} catch (UnsupportedEncodingException ex) {
				;
			}
		}
		super.insertString(offset, text, attributes);
	}
	
	@Override
	public void changedUpdate(DocumentEvent event) {
		this.field.changeTracker.setChanged(true);
	}
	
	@Override
	public void removeUpdate(DocumentEvent event) {
		this.field.changeTracker.setChanged(true);
	}
	
	@Override
	public void insertUpdate(DocumentEvent event) {
		this.field.changeTracker.setChanged(true);
	}
}
