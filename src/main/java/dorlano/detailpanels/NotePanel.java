/*
 * Edits a free-text note stored in column 11 of a record. showNote copies that column into a
 * wrapping text area, and saveNote writes the area's text back, so edits reach the row only when
 * saveNote is called.
 */
package dorlano.detailpanels;

import java.awt.GridLayout;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

public final class NotePanel extends JPanel {
    /**
     * Static and shared by all instances; it is set from the controller's text lookup each time a
     * panel is constructed.
     */
    public static String title = "";
    private      JPanel      notePanel = new JPanel();        
    private      JScrollPane noteScroll = new JScrollPane(); 
    private      JTextArea   noteArea = new JTextArea();   
    private Controller controller;        
    private boolean initialised = false;      
 
    public NotePanel(Controller controller) {      
        setLayout(new GridLayout(1, 0));
        noteArea.setColumns(20);
        // Uses the look and feel's text field font rather than the text area default, so the note
        // matches the other input fields.
        noteArea.setFont(UIManager.getFont("TextField.font"));
        noteArea.setLineWrap(true);
        noteArea.setRows(5);
        noteArea.setWrapStyleWord(true);
        noteScroll.setViewportView(noteArea);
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
 
        this.controller = controller;
        
        NotePanel.title = controller.s("interne_notiz");
        noteArea.setText("");        
        initialised = true;
    }  
    
    public final void showNote(DataboxZeile row) {
        // A null row leaves the previous text in the area rather than clearing it.
        if (row == null) { return; }
        noteArea.setText(row.get(11));
    }
    
    public final void saveNote(DataboxZeile row) {        
        // The row must not be null; the text is stored as typed, line breaks included.
        row.set(11,noteArea.getText());        
    }
}
