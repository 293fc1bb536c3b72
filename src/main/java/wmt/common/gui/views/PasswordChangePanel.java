/*
 * Lets a user choose one of three roles, type a new password twice and submit it to the bound
 * AuthService. The change button is enabled only while both fields hold text. A click checks that
 * the entries match and are at most 8 characters, then records the role in selectedRole, disables
 * the component group and calls changePassword. The reply arrives through modelChanged, which
 * treats a non-null selectedRole as a pending request, re-enables the group, shows a success or
 * failure message and clears the role. Every click and every role switch empties both fields.
 */
package wmt.common.gui.views;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

import unnamed.AuthService;
import unnamed.BoundPanel;
import unnamed.ComponentGroup;
import unnamed.Filler;
import unnamed.Messages;
import unnamed.ModelKey;
import unnamed.ModelSource;
import unnamed.PropertyKeys;
import unnamed.Scopes;
import unnamed.UserRole;

/**
 * This panel allows changing the password
 * of the selected user role.
 */
public final class PasswordChangePanel
    extends BoundPanel
    implements ActionListener {

  // fields
  private AuthService dataModel;
  /**
   * Sole key this panel binds with; getModelKeys wraps it in an array and bind uses it to fetch
   * the AuthService.
   */
  private static ModelKey modelKey = new ModelKey(PropertyKeys.USER_PASSWORDS, Scopes.USER);
  /**
   * Holds every interactive control plus the message label so they can be activated or disabled
   * together: inactive from construction until setActivated, and disabled while a password change
   * is pending.
   */
  private ComponentGroup componentGroup = new ComponentGroup();
  private final JLabel passwordLabel = new JLabel(Messages.PASSWORD_LABEL.format(new String[0]));
  private final JLabel verifyLabel = new JLabel(Messages.VERIFY_PASSWORD_LABEL.format(new String[0]));
  final JPasswordField passwordField = new JPasswordField();
  final JPasswordField verifyField = new JPasswordField();
  final JButton changeButton = new JButton(Messages.CHANGE_PASSWORD_BUTTON.format(new String[0]));

  private final JLabel messageLabel = new JLabel();
  private final JRadioButton adminRadio = new JRadioButton(UserRole.ADMIN.toString());
  private final JRadioButton engineerRadio = new JRadioButton(UserRole.ENGINEER.toString());
  private final JRadioButton operatorRadio = new JRadioButton(UserRole.OPERATOR.toString());
  private final ButtonGroup radioGroup = new ButtonGroup();
  /**
   * Role of the request awaiting a reply; null means none is pending, and modelChanged ignores
   * model events while it is null.
   */
  private UserRole selectedRole;
  private JPanel formPanel;

  private JLabel userTypeLabel = new JLabel(Messages.USER_TYPE_LABEL.getText());

  public PasswordChangePanel() {
    setLayout(new GridBagLayout());
    componentGroup.add(userTypeLabel);
    componentGroup.add(adminRadio);
    componentGroup.add(engineerRadio);
    componentGroup.add(operatorRadio);
    componentGroup.add(passwordLabel);
    componentGroup.add(passwordField);
    componentGroup.add(verifyLabel);
    componentGroup.add(verifyField);
    componentGroup.add(changeButton);
    componentGroup.add(messageLabel);
    // Controls start inactive; setActivated switches them on when the panel is activated.
    componentGroup.setActive(false);
    setLayout(new GridBagLayout());

    adminRadio.addActionListener(this);
    engineerRadio.addActionListener(this);
    operatorRadio.addActionListener(this);

    adminRadio.setName("userAdminRadio");
    engineerRadio.setName("userEngineerRadio");
    operatorRadio.setName("userOperatorRadio");

    passwordField.setName("passwordField");
    verifyField.setName("verifyPasswordField");
    changeButton.setName("changePasswordButton");
    messageLabel.setName("messageLabel");

    radioGroup.add(adminRadio);
    radioGroup.add(engineerRadio);
    radioGroup.add(operatorRadio);
    // Each radio's action command is its text, which is the matching role's toString value.
    adminRadio.setActionCommand(adminRadio.getText());
    engineerRadio.setActionCommand(engineerRadio.getText());
    operatorRadio.setActionCommand(operatorRadio.getText());
    // Admin is the default role, and reset restores it.
    adminRadio.setSelected(true);

    verifyField.setColumns(15);
    passwordField.setColumns(15);

    verifyField.setText("");
    passwordField.setText("");

    // set keyboard mnemonics
    userTypeLabel.setDisplayedMnemonic('U');
    // Alt+U moves focus to the admin radio, the first choice of the role group.
    userTypeLabel.setLabelFor(adminRadio);
    passwordLabel.setDisplayedMnemonic('P');
    passwordLabel.setLabelFor(passwordField);
    verifyLabel.setDisplayedMnemonic('W');
    verifyLabel.setLabelFor(verifyField);

    // set the key and focus listeners for the field values
    PasswordKeyListener keyListener = new PasswordKeyListener(this);
    passwordField.addKeyListener(keyListener);
    verifyField.addKeyListener(keyListener);

    PasswordFocusListener passwordFocusListener = new PasswordFocusListener(this);
    passwordField.addFocusListener(passwordFocusListener);
    VerifyFocusListener verifyFocusListener = new VerifyFocusListener(this);
    verifyField.addFocusListener(verifyFocusListener);

    SubmitKeyListener submitKeyListener = new SubmitKeyListener(this);
    passwordField.addKeyListener(submitKeyListener);
    verifyField.addKeyListener(submitKeyListener);

    // listen to changes to the change button
    changeButton.addActionListener(this);
    changeButton.addKeyListener(keyListener);

    // build the role grouping
    JPanel rolePanel = new JPanel();
    rolePanel.setLayout(new GridBagLayout());
    rolePanel.add(userTypeLabel, new GridBagConstraints(0, 0, 1, 1,
                                                     1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 12), 0, 0));
    rolePanel.add(adminRadio, new GridBagConstraints(1, 0, 1, 1,
                                                  1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rolePanel.add(engineerRadio, new GridBagConstraints(1, 1, 1, 1,
                                                     1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rolePanel.add(operatorRadio, new GridBagConstraints(1, 2, 1, 1,
                                                     1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    // A single space, not an empty string, keeps the label's line height reserved so the form does
    // not shift when the first message appears.
    messageLabel.setText(" ");

    // build our form panel
    formPanel = new JPanel();
    formPanel.setLayout(new GridBagLayout());
    String title = Messages.PASSWORD_PANEL_TITLE.format(new String[0]);
    formPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(title),
        BorderFactory.createEmptyBorder(12, 12, 12, 12)));
    formPanel.add(rolePanel, new GridBagConstraints(0, 0, 2, 1,
                                                 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 12, 0), 0, 0));
    formPanel.add(passwordLabel, new GridBagConstraints(0, 3, 1, 1,
                                                     0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 6, 12), 0, 0));
    formPanel.add(passwordField, new GridBagConstraints(1, 3, 1, 1,
                                                     0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 6, 0), 0, 0));
    formPanel.add(verifyLabel, new GridBagConstraints(0, 5, 1, 1,
                                                   0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 12), 0, 0));
    formPanel.add(verifyField, new GridBagConstraints(1, 5, 1, 1,
                                                   0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    formPanel.add(changeButton, new GridBagConstraints(0, 7, 2, 1,
                                                    0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(18, 0, 0, 0), 0, 0));
    formPanel.add(messageLabel, new GridBagConstraints(0, 8, 2, 1,
                                                    0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(12, 0, 0, 0), 0, 0));

    add(formPanel, new GridBagConstraints(0, 1, 1, 1,
                                       0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(12, 12, 12, 12), 0, 0));

    // As the only component with nonzero weights, the filler at cell 10,10 takes all spare space,
    // which pins the form to the top-left corner.
    add(new Filler(), new GridBagConstraints(10, 10, 1, 1, 1.0, 1.0,
                                          GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    // Both fields are empty here, so the button starts disabled.
    updateChangeButton();
  }

  protected final ModelKey[] getModelKeys() {
    return new ModelKey[] {modelKey};
  }

  protected final void reset() {
    // After the inherited reset, the role goes back to admin and both fields are emptied, which
    // also disables the button.
    super.reset();
    adminRadio.setSelected(true);
    clearFields();
  }

  public final void bind(ModelSource n) {
    // Assigned before registerModels because modelChanged compares each event's source with this
    // field.
    dataModel = (AuthService) n.get(modelKey);
    registerModels(n);
  }

  public final void modelChanged(wmt.common.framework.Model m, wmt.common.framework.ModelEvent event) {
    // Events from any other model are ignored.
    if (m == dataModel) {
      // Only a reply to a request made by actionPerformed is reported; a null role means nothing
      // is pending.
      if (selectedRole != null) {
        componentGroup.setEnabled(true);
        if (dataModel.isChangeSuccessful()) {
          // The message opens with a quote and the role name, and the localized text follows.
          showMessage("'" + selectedRole + Messages.PASSWORD_CHANGED.format(new String[0]), false);
        }
        else {
          showMessage(Messages.PASSWORD_CHANGE_FAILED.format(new String[0]), true);
        }
        // Clearing the role marks the request as answered, so later events from the model show no
        // message.
        selectedRole = null;
        clearFields();
      }
    }
  }

  protected final void setActivated(boolean activated) {
    super.setActivated(activated);
    updateChangeButton();
    componentGroup.setActive(activated);
  }

  private void showMessage(String text, boolean err) {
    messageLabel.setText(text);
    // Errors use red text and the error icon; other messages use black text and the info icon.
    if (err) {
      messageLabel.setForeground(Color.RED);
      messageLabel.setIcon(wmt.common.gui.utilities.Icons.ERROR.getIcon(this, false));
    }
    else {
      messageLabel.setForeground(Color.BLACK);
      messageLabel.setIcon(wmt.common.gui.utilities.Icons.INFO.getIcon(this, false));
    }
  }

  private boolean passwordsMatch() {
    // Compares the two entries as Strings; two empty fields count as matching.
    return new String(passwordField.getPassword()).equals(
        new String(verifyField.getPassword()));
  }

  private String getVerifiedPassword() {
    // Guards callers that skip the match check; actionPerformed calls this only after
    // passwordsMatch returned true, so it never throws there.
    if (!passwordsMatch()) {
      throw new IllegalStateException("Password not verified!");
    }
    return new String(passwordField.getPassword());
  }

  public final void actionPerformed(ActionEvent e) {
    if (e.getSource() == changeButton) {
      if (!passwordsMatch()) {
        showMessage(Messages.PASSWORDS_DIFFER.format(new String[0]), true);
      }
      else
        if (getVerifiedPassword().length() > 8) {
        String msg = Messages.PASSWORD_TOO_LONG.format(new String[0]) + " " + 8
            + Messages.PASSWORD_LENGTH_SUFFIX.format(new String[0]);
        showMessage(msg, true);
      }
      else {
        String password = getVerifiedPassword();
        // Takes the first selected radio; the final ADMIN is the fallback for the case where none
        // is selected.
        selectedRole = adminRadio.isSelected() ? UserRole.ADMIN :
            engineerRadio.isSelected() ? UserRole.ENGINEER :
            operatorRadio.isSelected() ? UserRole.OPERATOR :
            UserRole.ADMIN;
        // Disabled before the request so the user cannot edit or resubmit until modelChanged
        // re-enables the controls.
        componentGroup.setEnabled(false);
        dataModel.changePassword(selectedRole, password);
      }
      // Runs on every outcome, so after an error both passwords must be typed again and the button
      // goes back to disabled.
      clearFields();
    }
    else
      if (e.getSource() instanceof JRadioButton) {
      // Switching role discards any password typed for the previous role.
      clearFields();
    }
  }

  final void updateChangeButton() {
    // Enabled only when both fields hold at least one character; whether they match is checked on
    // click.
    changeButton.setEnabled(
        passwordField.getPassword().length > 0 &&
        verifyField.getPassword().length > 0);
  }

  private void clearFields() {
    // updateChangeButton runs after clearing, so emptied fields always leave the button disabled.
    passwordField.setText("");
    verifyField.setText("");
    updateChangeButton();
  }
}
