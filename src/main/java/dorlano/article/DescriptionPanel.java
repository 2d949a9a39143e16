/*
 * Shows a wrapping, scrollable text area filled from field 6 of a row, and writes its text back
 * into field 6 of a row when asked. The constructor builds the components, then stores its
 * arguments, then fills the area. The fill step reads the row, the controller and the edit panel,
 * so it must come last. After filling, the area is passed to TmListeners together with the calling
 * edit panel.
 */
package dorlano.article;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.tmUtils.TmListeners;

/**
 * Panel with a text area for the detailed description of a row.
 */
public final class DescriptionPanel extends JPanel {

    /**
     * Static, so every instance shares it, and each construction overwrites it with the localized
     * caption.
     */
    public static String title;

    private Controller controller;
    private InterfacePanel_Edit editPanel;
    private DataboxZeile zeile;
    private String createdAt;
    private int articleId;
    private int selectedRow = -1;
    private boolean initialized = false;

    public DescriptionPanel(Controller controller, ArtikelEditPanel callingPanel, DataboxZeile r, int articleId, String createdAt) {
        // The text area must exist before initComponents2 sets its text, and the fields must be
        // assigned before that call because it reads them.
        initComponents();
        this.controller = controller;
        this.editPanel = callingPanel;
        this.zeile = r;
        this.articleId = articleId;
        this.createdAt = createdAt;
        initComponents2();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        scrollPane = new javax.swing.JScrollPane();
        textArea = new javax.swing.JTextArea();

        textArea.setColumns(20);
        textArea.setFont(UIManager.getFont("TextField.font"));
        textArea.setLineWrap(true);
        textArea.setRows(5);
        scrollPane.setViewportView(textArea);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The scroll pane has a preferred size of 302 by 223, can grow up to Short.MAX_VALUE and
        // is inset by the default container gaps.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 302, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    private void initComponents2() {
        this.title = this.controller.s("detaillierte_beschreibung");

        // With a null row the area stays empty.
        this.textArea.setText("");
        if (this.zeile != null) {
            if (this.zeile != null) {
                this.textArea.setText(this.zeile.get(6)); // Description
            }

        }

        // Registered after the text is set, so the initial fill happens before the listener is
        // attached.
        TmListeners.initListener(this.editPanel, this.textArea, 0);

        // Set only after every setup step has run.
        this.initialized = true;
    }

    /**
     * Writes the area's current text into field 6 of the row given here, which need not be the row
     * shown. A null argument throws NullPointerException.
     */
    public final void storeDescription(DataboxZeile zeile) {
        zeile.set(6, this.textArea.getText());
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JTextArea textArea;
    // End of variables declaration//GEN-END:variables
}
