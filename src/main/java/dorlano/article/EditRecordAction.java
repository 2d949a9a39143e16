package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;

final class EditRecordAction implements ActionListener{
    final JTable table;
    final JLabel label;
    final ArticlePanel outer;
    EditRecordAction(ArticlePanel outerParam, JTable table, JLabel countLabel){
        this.outer = outerParam;
        this.table = table;
        this.label = countLabel;
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
        int[] items = table.getSelectedRows();
        if (items.length!=1) return;
        DataboxZeile zeile1 = outer.tableModel.getObjNachIndex(items[0]);
        
        String objekt9 = zeile1.get(9);
        String objekt10 = zeile1.get(10);
        String objekt11 = zeile1.get(11);
        String objekt12 = zeile1.get(12);
        String objekt13 = zeile1.get(13);
        
        // Set up the dialog to be presented to the user, and define the closure to perform.
        ItemEditDialog dialog = new ItemEditDialog(outer.controller, new EditRecordCallback(this, objekt9, objekt10, objekt11, objekt12, objekt13), zeile1, outer.articleId, outer.numberField.getText(), outer.nameField.getText());
        dialog.setVisible(true);
    }
}
