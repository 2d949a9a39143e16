/*
 * Edits the delivery-note fields of a delivery row: sender, logo, eleven address lines, a text
 * template with two text blocks, and a footer with a column count and four column texts. The
 * constructor builds a two-column label/field grid and fills the three combos from tables 10018,
 * 10058 and 10011. It then loads either the standard template and footer (null row) or the row's
 * own fields. Picking a template or footer afterwards copies that entry's texts into the fields.
 * speichern writes every field back to the same row positions it was read from.
 */
package dorlano.artikel3;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmUtils;

/**
 * Reiter "Details" einer Lieferung: die Angaben des Lieferscheins, die der
 * DeliveryNotePanel liest (Absenderzeile 5, Logo 12, Adressblock 15-25,
 * Textvorlage 41-43 aus 10058, Fusszeile 55-60 aus 10011).
 */
final class DetailsTab extends JPanel {
    public static String TITLE = "";
    private Controller controller;
    private JTextField txtAbsender = new JTextField();
    private JComboBox cmbLogo = new JComboBox();
    /**
     * Index 0 is the address designation and 1 to 10 are numbered lines; together they map to row
     * fields 15 to 25.
     */
    private JTextField[] txtAdresse = new JTextField[11];
    private JComboBox cmbTextvorlage = new JComboBox();
    private JTextArea txtText1 = new JTextArea(4, 40);
    private JTextArea txtText2 = new JTextArea(4, 40);
    private JComboBox cmbFusszeile = new JComboBox();
    private JTextField txtSpaltenanzahl = new JTextField();
    /**
     * Four column texts, stored in row fields 57 to 60; the footer table holds them in fields 7 to
     * 10.
     */
    private JTextField[] txtSpalte = new JTextField[4];

    DetailsTab(Controller controller, DeliveryPanel editPanel, DataboxZeile row, int deliveryId, String createdTs) {
        this.controller = controller;
        DetailsTab.TITLE = controller.s("details");

        // GridLayout with 0 rows and 2 columns grows by one row for each label/field pair, so the
        // adds below must stay strictly in pairs.
        JPanel felder = new JPanel(new GridLayout(0, 2, 6, 3));
        felder.add(new JLabel(controller.s("absender") + ":"));
        felder.add(txtAbsender);
        felder.add(new JLabel(controller.s("logo") + ":"));
        felder.add(cmbLogo);
        felder.add(new JLabel(controller.s("adressbezeichnung") + ":"));
        for (int i = 0; i < txtAdresse.length; i++) {
            txtAdresse[i] = new JTextField();
            if (i > 0) {
                felder.add(new JLabel(controller.s("zeile_" + i) + ":"));
            }
            felder.add(txtAdresse[i]);
        }
        felder.add(new JLabel(controller.s("textvorlage") + ":"));
        felder.add(cmbTextvorlage);
        felder.add(new JLabel(controller.s("textblock_1") + ":"));
        felder.add(new JScrollPane(txtText1));
        felder.add(new JLabel(controller.s("textblock_2") + ":"));
        felder.add(new JScrollPane(txtText2));
        felder.add(new JLabel(controller.s("fusszeilenbezeichnung") + ":"));
        felder.add(cmbFusszeile);
        felder.add(new JLabel(controller.s("spaltenanzahl") + ":"));
        felder.add(txtSpaltenanzahl);
        for (int i = 0; i < txtSpalte.length; i++) {
            txtSpalte[i] = new JTextField();
            felder.add(new JLabel(controller.s("spalte_" + (i + 1)) + ":"));
            felder.add(txtSpalte[i]);
        }
        setLayout(new BorderLayout());
        add(new JScrollPane(felder), BorderLayout.CENTER);

        // The logo combo shows field 4 of 10018, while the template and footer combos show field 5
        // of their tables, which is what suche matches on.
        Databox_Combobox.fillComboAusDatabox(controller, cmbLogo, 10018, 0, 4);
        Databox_Combobox.fillComboAusDatabox(controller, cmbTextvorlage, 10058, 0, 5);
        Databox_Combobox.fillComboAusDatabox(controller, cmbFusszeile, 10011, 0, 5);

        // A null row means a new delivery, which gets the entries marked as standard instead of
        // stored values.
        if (row == null) {
            // neue Lieferung: Standard-Textvorlage und Standard-Fusszeile
            DataboxZeile text = standard(10058);
            if (text != null) {
                TmUtils.setComboItem(text.get(5), cmbTextvorlage);
                txtText1.setText(text.get(6));
                txtText2.setText(text.get(7));
            }
            // uebernehmeFusszeile returns at once on null, so a missing standard footer leaves the
            // footer fields empty.
            uebernehmeFusszeile(standard(10011));
        } else {
            txtAbsender.setText(row.get(5));
            // The row stores the logo by id in field 12 while the combo shows field 4, so the id
            // is mapped back to its display text; with no match, the combo keeps its initial
            // selection.
            for (DataboxZeile logo : controller.getData().getTabelle(10018, 0).getZeilen()) {
                if ((logo.getId() + "").equals(row.get(12))) {
                    TmUtils.setComboItem(logo.get(4), cmbLogo);
                }
            }
            for (int i = 0; i < txtAdresse.length; i++) {
                // Row field 15+i; for example, i=10 reads field 25.
                txtAdresse[i].setText(row.get(15 + i));
            }
            TmUtils.setComboItem(row.get(41), cmbTextvorlage);
            txtText1.setText(row.get(42));
            txtText2.setText(row.get(43));
            TmUtils.setComboItem(row.get(55), cmbFusszeile);
            txtSpaltenanzahl.setText(row.get(56));
            for (int i = 0; i < txtSpalte.length; i++) {
                txtSpalte[i].setText(row.get(57 + i));
            }
        }

        // Auswahl einer Vorlage uebernimmt deren Texte
        cmbTextvorlage.addActionListener(new ActionListener() {
            // Registered only after loading, so the setComboItem calls above cannot copy template
            // texts over the row's stored blocks 42 and 43.
            @Override
            public void actionPerformed(ActionEvent evt) {
                // The lookup is by displayed designation, so if two templates share a name, the
                // first in table order is used.
                DataboxZeile text = suche(10058, TmUtils.getComboValue(cmbTextvorlage));
                if (text != null) {
                    txtText1.setText(text.get(6));
                    txtText2.setText(text.get(7));
                }
            }
        });
        cmbFusszeile.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // Choosing a footer replaces the column count and all four column texts.
                uebernehmeFusszeile(suche(10011, TmUtils.getComboValue(cmbFusszeile)));
            }
        });

        // Attached after every field has been filled, so the loaded values pass through none of
        // these listeners.
        TmListeners.initListener(editPanel, txtAbsender, 0);
        TmListeners.initListener(editPanel, cmbLogo, 0);
        for (JTextField f : txtAdresse) {
            TmListeners.initListener(editPanel, f, 0);
        }
        TmListeners.initListener(editPanel, cmbTextvorlage, 0);
        TmListeners.initListener(editPanel, txtText1, 0);
        TmListeners.initListener(editPanel, txtText2, 0);
        TmListeners.initListener(editPanel, cmbFusszeile, 0);
        TmListeners.initListener(editPanel, txtSpaltenanzahl, 0);
        for (JTextField f : txtSpalte) {
            TmListeners.initListener(editPanel, f, 0);
        }
    }

    /**
     * Returns the first row with "J" in field 4, or null when no row is marked.
     */
    private DataboxZeile standard(int tabelle) {
        for (DataboxZeile z : controller.getData().getTabelle(tabelle, 0).getZeilen()) {
            if (z.get(4).equals("J")) {
                return z;
            }
        }
        return null;
    }

    /**
     * Exact string match on field 5, first hit in table order, or null when nothing matches.
     */
    private DataboxZeile suche(int tabelle, String bezeichnung) {
        for (DataboxZeile z : controller.getData().getTabelle(tabelle, 0).getZeilen()) {
            if (z.get(5).equals(bezeichnung)) {
                return z;
            }
        }
        return null;
    }

    /**
     * Copies the footer's designation, column count (field 6) and column texts (fields 7 to 10)
     * into the fields.
     */
    private void uebernehmeFusszeile(DataboxZeile fuss) {
        if (fuss == null) {
            return;
        }
        TmUtils.setComboItem(fuss.get(5), cmbFusszeile);
        txtSpaltenanzahl.setText(fuss.get(6));
        for (int i = 0; i < txtSpalte.length; i++) {
            txtSpalte[i].setText(fuss.get(7 + i));
        }
    }

    /**
     * Writes to exactly the positions the constructor reads, so a save followed by a reload shows
     * the same values.
     */
    final void speichern(DataboxZeile row) {
        row.set(5, txtAbsender.getText());
        DataboxZeile logo = null;
        // This loop does not break, so if several logos share the selected field 4 text, the id of
        // the last one is stored.
        for (DataboxZeile z : controller.getData().getTabelle(10018, 0).getZeilen()) {
            if (z.get(4).equals(TmUtils.getComboValue(cmbLogo))) {
                logo = z;
            }
        }
        // An empty string is stored in field 12 when no logo matches the combo value.
        row.set(12, logo == null ? "" : logo.getId() + "");
        for (int i = 0; i < txtAdresse.length; i++) {
            row.set(15 + i, txtAdresse[i].getText());
        }
        row.set(41, TmUtils.getComboValue(cmbTextvorlage));
        row.set(42, txtText1.getText());
        row.set(43, txtText2.getText());
        row.set(55, TmUtils.getComboValue(cmbFusszeile));
        row.set(56, txtSpaltenanzahl.getText());
        for (int i = 0; i < txtSpalte.length; i++) {
            row.set(57 + i, txtSpalte[i].getText());
        }
    }
}
