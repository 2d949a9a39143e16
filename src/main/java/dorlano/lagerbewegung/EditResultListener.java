package dorlano.lagerbewegung;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

import dorlano.article.JournalPanel;
import dorlano.journal.JournalEntries;

final class EditResultListener implements IListener {

    private DataboxZeile oldZeile;
    private EditDialogOpener opener;
    private String valueOne;
    private String valueTwo;
    private String valueThree;
    private String valueFour;
    private String valueFive;

    EditResultListener(EditDialogOpener editDialogOpener, DataboxZeile oldZeile, String valueOne, String valueTwo, String valueThree, String valueFour, String valueFive) {
        this.opener = editDialogOpener;
        this.oldZeile = oldZeile;

        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
    }

    @Override
    public void updateListener(Object eingabe) {
        if (eingabe instanceof DataboxZeile) {

            DataboxZeile zeile = (DataboxZeile) eingabe;
            int tagowner = TmUtils.pars(oldZeile.get(4), -1);
            opener.owner.controller.getData().updateTabelle(760, zeile);

            // Buchung im Journal
            JournalEntries.insertManualChangedEntry(opener.owner.controller,
                    zeile.get(4),
                    zeile.get(6),
                    zeile.get(5),
                    this.valueOne,
                    this.valueTwo,
                    zeile.get(9),
                    zeile.get(10),
                    this.valueThree,
                    this.valueFour,
                    this.valueFive,
                    zeile.get(11),
                    zeile.get(12),
                    zeile.get(13));

            // Update table
            TmTabelle.refreshTabelle(opener.owner.tableModel, zeile, opener.table);

            if (opener.label != null) {
                opener.label.setText("[" + TmZahl.getZahlToString(opener.owner.controller, opener.table.getRowCount()) + "]");
            }

            String today = "" + tagowner;
            JournalPanel.updateSums(opener.owner.controller, today);
        } else {
            JOptionPane.showMessageDialog(opener.owner.controller.getGui(), "Error.", "Fehler", JOptionPane.ERROR_MESSAGE);
        }
    }

}
