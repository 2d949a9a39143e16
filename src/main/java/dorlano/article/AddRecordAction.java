package dorlano.article;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Add button handler. It opens ItemEditDialog with no existing row (null), unlike
 * EditRecordAction, and an AddRecordCallback stores the result.
 */
final class AddRecordAction implements ActionListener{
    final JTable table;
    final JLabel label;
    final ArticlePanel outer;
    AddRecordAction(ArticlePanel outerParam, JTable table, JLabel countLabel){
        this.outer = outerParam;
        this.table = table;
        this.label = countLabel;
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Set up the dialog to be presented to the user, and define the closure to perform.
        
        ItemEditDialog dialog = new ItemEditDialog(outer.controller, new AddRecordCallback(this), null, outer.articleId, outer.numberField.getText(), outer.nameField.getText());
        dialog.setVisible(true);
    }
}
