/*
 * Internal-note tab of a delivery: a word-wrapping text area filled from column 26 of the row and
 * written back there by speichern. The text area is registered with the edit panel through
 * TmListeners.initListener, and the localized title goes into a static field that each new
 * instance overwrites.
 */
package dorlano.artikel3;

import java.awt.GridLayout;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmListeners;

/**
 * Reiter "Interne Notiz" einer Lieferung (Spalte 26 von 10050).
 */
final class NotesTab extends JPanel {
    public static String TITLE = "";
    private      JPanel      notePanel = new JPanel();
    private      JScrollPane noteScroll = new JScrollPane();
    private      JTextArea   noteArea = new JTextArea();

    NotesTab(Controller controller, DeliveryPanel editPanel, DataboxZeile row, int deliveryId, String createdTs) {
        setLayout(new GridLayout(1, 0));
        noteArea.setColumns(20);
        // Takes the text-field font from UIManager instead of the text area's own default.
        noteArea.setFont(UIManager.getFont("TextField.font"));
        noteArea.setLineWrap(true);
        noteArea.setRows(5);
        noteArea.setWrapStyleWord(true);
        noteScroll.setViewportView(noteArea);
        // Container gaps surround the scroll pane, which prefers 376 by 274 and may grow without
        // limit in both directions.
        GroupLayout q = new GroupLayout(notePanel);
        notePanel.setLayout(q);
        q.setHorizontalGroup(q.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(q.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(noteScroll, GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
                    .addContainerGap()));
        q.setVerticalGroup(q.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(q.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(noteScroll, GroupLayout.DEFAULT_SIZE, 274, Short.MAX_VALUE)
                    .addContainerGap()));
        add(notePanel);

        NotesTab.TITLE = controller.s("interne_notiz");
        // A null row shows an empty note.
        noteArea.setText(row == null ? "" : row.get(26));
        TmListeners.initListener(editPanel, noteArea, 0);
    }

    final void speichern(DataboxZeile row) {
        // Only sets the value in the given row; this method stores nothing further.
        row.set(26, noteArea.getText());
    }
}
