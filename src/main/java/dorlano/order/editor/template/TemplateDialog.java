/*
 * Modal dialog for starting a new document. The user either types a name or picks a template
 * listed from the rows of data table 10022. Focus on the name field or the table selects the
 * matching radio button; Enter, double click or save call confirmSelection, which hands the result
 * to the TemplateCallback and hides the dialog. Cancel and Escape only hide it. The settings
 * button lets templates be edited, after which the table is reloaded and the chosen entry
 * selected.
 */
package dorlano.order.editor.template;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

public final class TemplateDialog extends JDialog {

    /**
     * Package-private so that SettingsListener and TemplateSelectionListener can reach the data
     * and messages.
     */
    Controller controller;
    private boolean manualEntry = false;
    private TemplateCallback callback;

    /**
     * The dialog is modal over the controller's main window. initComponents runs before the
     * controller is stored, so it must not use the controller; the localized texts set here
     * replace its literal labels.
     */
    public TemplateDialog(
            Controller controller, TemplateCallback callback) {
        super(controller.getGui(), true);
        initComponents();
        this.controller = controller;
        this.callback = callback;

        // Clears the placeholder text that initComponents put into the name field.
        nameField.setText("");

        manualRadio.setText(
                controller.s("bezeichnung_manuell_eingeben") + ":");
        templateRadio.setText(
                controller.s("vorhandene_vorlage_auswaehlen") + ":");
        saveButton.setText(controller.s("speichern"));
        cancelButton.setText(controller.s("abbrechen"));
        settingsButton.setToolTipText(controller.s("einstellungen"));

        this.setTitle(controller.s("neues_dokument"));
        // The single column header is set through the column model, replacing the "Title 1"
        // placeholder name.
        templateTable.getColumnModel().getColumn(0).setHeaderValue(
                controller.s("dokument"));

        // Replaces the four empty placeholder rows with the current templates.
        reloadTemplates();

        templateTable.requestFocus();
        manualEntry = true;
    }

    /**
     * Rebuilds the table from data table 10022, one row per data row, showing column 8 with a
     * leading space. Table row i always matches the i-th data row, which confirmSelection and
     * TemplateSelectionListener rely on.
     */
    public void reloadTemplates() {
        DefaultTableModel model =
                (DefaultTableModel) templateTable.getModel();
        int n = model.getRowCount();
        // Removes rows from last to first, so each removal leaves the indices still to be removed
        // unchanged.
        for (int i = n-1; i >= 0; i--) {
            model.removeRow(i);
        }
        for (DataboxZeile row : controller.getData().getTabelle(10022, 0).getZeilen()) {
            model.addRow(new String[]{" " + row.get(8)});
        }
    }

    /**
     * In template mode, exactly one table row must be selected, or an error message is shown and
     * the dialog stays open. In manual mode, the typed name is reported with empty strings and
     * true for the table flag. Either way the dialog is hidden only after the callback returns.
     */
    final void confirmSelection() {
        if (!manualRadio.isSelected()) {
            // Ist nur 1 Wert ausgewählt?
            int[] rowNr = templateTable.getSelectedRows();
            // Single selection mode allows at most one row, so this mainly catches the case where
            // nothing is selected.
            if (rowNr.length != 1) {
                JOptionPane.showMessageDialog(TemplateDialog.this,
                        controller.s("bitte_waehlen_sie_eine_zeile_aus."),
                        controller.s("fehler"),
                        JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Zeile holen
            DataboxZeile zeile = null;
            // Walks the data rows counting from 0 until the count equals the selected index; for
            // example, selection 2 stops on the third data row.
            int curNr = -1;
            for (DataboxZeile row : controller.getData().getTabelle(10022, 0).getZeilen()) {
                curNr++;
                if (rowNr[0] == curNr) {
                    zeile = row;
                    break;
                }
            }
            boolean showTable = false;
            // The table flag is true only for the exact text "J" in column 7.
            if (zeile.get(7).equals("J")) {
                showTable = true;
            }
            // Passes columns 8, 9, 10 and 5 of the chosen row, in that order.
            callback.onTemplateSelected(
                    zeile.get(8), zeile.get(9), zeile.get(10),
                    zeile.get(5), showTable);
        }
        else {
            callback.onTemplateSelected(
                    nameField.getText(), "", "", "", true);
        }
        setVisible(false);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        buttonGroup = new ButtonGroup();
        manualRadio = new JRadioButton();
        nameField = new JTextField();
        templateRadio = new JRadioButton();
        scrollPane = new JScrollPane();
        templateTable = new JTable();
        cancelButton = new JButton();
        saveButton = new JButton();
        settingsButton = new JButton();

        // Closing the window through its frame disposes the dialog, while cancel, Escape and
        // confirm only hide it.
        setDefaultCloseOperation(
                WindowConstants.DISPOSE_ON_CLOSE);

        buttonGroup.add(manualRadio);
        manualRadio.setText("Bezeichnung manuell eingeben:");

        nameField.setText("jTextField1");
        nameField.addFocusListener(new TextFieldFocusListener(this));
        nameField.addKeyListener(new TextFieldKeyListener(this));

        buttonGroup.add(templateRadio);
        // Template mode is the default until the name field gains focus.
        templateRadio.setSelected(true);
        templateRadio.setText("Vorhandene Schablone auswählen:");

        // The model starts with four empty rows and one column; reloadTemplates clears them before
        // filling in real data.
        templateTable.setModel(new TemplateTableModel(this,
                new Object[][] {
                    {null},
                    {null},
                    {null},
                    {null}
                },



                new String[] {"Title 1"}));
        templateTable.setRowHeight(20);
        // Single selection keeps the selected row count at zero or one.
        templateTable.setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);
        templateTable.addFocusListener(new TableFocusListener(this));
        templateTable.addMouseListener(new TableMouseListener(this));
        templateTable.addKeyListener(new TableKeyListener(this));
        scrollPane.setViewportView(templateTable);
        if (templateTable.getColumnModel().getColumnCount() > 0)
        templateTable.getColumnModel().getColumn(0).setResizable(false);

        cancelButton.setIcon(new ImageIcon(getClass().
                getResource("/cancel_24.png")));
        cancelButton.setText("Abbrechen");
        cancelButton.addActionListener(new CancelListener(this));

        saveButton.setIcon(new ImageIcon(getClass().
                getResource("/save 24-24.png")));
        saveButton.setText("Speichern");
        saveButton.addActionListener(new OkListener(this));

        settingsButton.setIcon(new ImageIcon(getClass().
                getResource("/einst24.png")));
        settingsButton.addActionListener(new SettingsListener(this));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The name field stretches beside the manual radio, the 320-wide table and the buttons
        // align right, and the settings button sits left under the template radio.
        layout.setHorizontalGroup(layout.createParallelGroup()
                .addGroup(layout.createSequentialGroup().addContainerGap()
                        .addGroup(layout.createParallelGroup()
                                .addGroup(layout.createSequentialGroup().addComponent(manualRadio)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(nameField))
                                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addGap(0,104,Short.MAX_VALUE)
                                        .addGroup(layout.createParallelGroup()
                                                .addComponent(scrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE)
                                                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                                        .addComponent(saveButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(cancelButton))))
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup()
                                                .addComponent(templateRadio)
                                                .addComponent(settingsButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                                        .addGap(0,0,Short.MAX_VALUE)))
                        .addContainerGap())
        );
        layout.setVerticalGroup(layout.createParallelGroup()
                .addGroup(layout.createSequentialGroup().addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(manualRadio).addComponent(nameField,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18).addComponent(templateRadio).addGap(18, 18, 18)
                        .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 281, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(cancelButton).addComponent(saveButton).addComponent(settingsButton))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack() must come before centering so that getWidth and getHeight return the real dialog
        // size.
        pack();

        /* ESCAPE-TASTE
         * Sobald die ESCAPE-Taste gedrückt wurde, wird der Dialog ausgeblendet. */
        ActionListener escListener = new EscapeListener(this);

        KeyStroke escapeStroke = KeyStroke.getKeyStroke(
                KeyEvent.VK_ESCAPE, 0);
        // Registered on the root pane for the focused window, so Escape works whichever child has
        // focus.
        getRootPane().registerKeyboardAction(
                escListener, escapeStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);

        // Mittig auf dem Bildschirm platzieren
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension screenSize = tk.getScreenSize();
        // Centers the dialog: on a 1920-wide screen a 400-wide dialog gets x = (1920 - 400) / 2 =
        // 760.
        this.setLocation(((screenSize.width-getWidth())/2),
                         ((screenSize.height-getHeight())/2));

    }



    private ButtonGroup buttonGroup;
    private JButton cancelButton;
    private JButton saveButton;
    private JButton settingsButton;
    /**
     * The radio buttons and the table are package-private so that the focus listeners and
     * TemplateSelectionListener can drive them.
     */
    JRadioButton manualRadio;
    JRadioButton templateRadio;
    private JScrollPane scrollPane;
    JTable templateTable;
    private JTextField nameField;

}
