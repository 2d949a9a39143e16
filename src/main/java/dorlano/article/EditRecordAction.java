/*
 * Opens the item edit dialog for exactly one selected row. The dialog gets a callback that carries
 * the row's amount, unit and location fields as they were before editing, and the panel's number
 * and name fields are passed in as they stand.
 */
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
        // No selection, or more than one selected row, makes the action do nothing.
        if (items.length!=1) return;
        DataboxZeile zeile = outer.tableModel.getObjNachIndex(items[0]);
        
        // Fields 9 to 13 are read before the dialog opens, so the callback can journal them beside
        // the new values.
        String oldAmount = zeile.get(9);
        String oldUnit = zeile.get(10);
        String oldLocationId = zeile.get(11);
        String oldLocationName = zeile.get(12);
        String oldLocationDescription = zeile.get(13);
        
        // Set up the dialog to be presented to the user, and define the closure to perform.
        ItemEditDialog dialog = new ItemEditDialog(outer.controller, new EditRecordCallback(this, oldAmount, oldUnit, oldLocationId, oldLocationName, oldLocationDescription), zeile, outer.articleId, outer.numberField.getText(), outer.nameField.getText());
        // The selected row is passed in the place where the add action passes null.
        dialog.setVisible(true);
    }
}
