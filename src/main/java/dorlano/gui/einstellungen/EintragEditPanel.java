/*
 * Edits one settings-table row through one text field per listed column and an optional J/N check
 * box. setObjToGui copies the row into the fields and remembers it for getObj; setGuiToObj writes
 * the timestamps, the field texts and the flag back, first clearing the flag on other rows when
 * only one standard is allowed. sindEingabenKorrekt checks only the first field.
 */
package dorlano.gui.einstellungen;

import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTimestamp;

/**
 * Editor of one row of a settings table (like panels2/EinheitEditPanel): a text field per column (the first must not be
 * empty) and optionally a J/N check box; with einStandard only one row of the table keeps "J".
 */
public class EintragEditPanel extends JPanel implements InterfacePanel_Edit {

    private Controller controller;
    private int tabNr;
    /**
     * Column numbers, index-parallel to felder and namen; namen needs at least as many keys as
     * spalten has entries.
     */
    private int[] spalten;
    private JTextField[] felder;
    private String[] namen;
    /**
     * A negative value hides the check box and leaves the flag column untouched on save.
     */
    private int flagSpalte;
    /**
     * When true, saving a row with the box ticked sets every other J row of the table to N.
     */
    private boolean einStandard;
    private JCheckBox flag = new JCheckBox();
    private DataboxZeile zeile;

    public EintragEditPanel(Controller controller, int tabNr, int[] spalten, String[] namen, int flagSpalte, String flagName, boolean einStandard) {
        this.controller = controller;
        this.tabNr = tabNr;
        this.spalten = spalten;
        this.namen = namen;
        this.flagSpalte = flagSpalte;
        this.einStandard = einStandard;
        // Two-column grid with any number of rows: each row holds a label and its control.
        setLayout(new GridLayout(0, 2, 10, 5));
        felder = new JTextField[spalten.length];
        for (int i = 0; i < spalten.length; i++) {
            felder[i] = new JTextField(25);
            add(new JLabel(controller.s(namen[i]) + ":"));
            add(felder[i]);
        }
        if (flagSpalte >= 0) {
            flag.setText(controller.s(flagName));
            // With einStandard the box starts ticked, so an entry becomes the standard unless the
            // user unticks it.
            flag.setSelected(einStandard);
            // The empty label keeps the check box in the control column.
            add(new JLabel(""));
            add(flag);
        }
    }

    /** a standard flag (col 4) and a designation (col 5) */
    public EintragEditPanel(Controller controller, int tabNr) {
        this(controller, tabNr, new int[]{5}, new String[]{"bezeichnung"}, 4, "standard", true);
    }

    @Override
    public String getPanelTitelEdit() {
        return "";
    }

    @Override
    public String getPanelTitelNew() {
        return "";
    }

    @Override
    public void setObjToGui(DataboxZeile obj) {
        zeile = obj;
        // A null row leaves the fields showing their previous values, while getObj then returns
        // null.
        if (obj == null) {
            return;
        }
        for (int i = 0; i < spalten.length; i++) {
            felder[i].setText(obj.get(spalten[i]));
        }
        flag.setSelected(obj.get(flagSpalte).equals("J"));
    }

    @Override
    public void setGuiToObj(DataboxZeile obj) {
        String jetzt = TmTimestamp.getCurTimeStamp();
        // Column 0 gets the current time only while it is empty; column 2 gets it on every save.
        if (obj.get(0).isEmpty()) {
            obj.set(0, jetzt); // erstellt
        }
        obj.set(2, jetzt); // geaendert
        for (int i = 0; i < spalten.length; i++) {
            obj.set(spalten[i], felder[i].getText());
        }
        if (flagSpalte < 0) {
            return;
        }
        // Example: row A holds J and row B is saved with the box ticked; A becomes N and is
        // updated in table tabNr before B gets J. The id comparison keeps the edited row itself
        // from being reset.
        if (flag.isSelected() && einStandard) {
            // andere Zeilen zurückstellen:
            for (DataboxZeile z : controller.getData().getTabelle(tabNr, 0).getZeilen()) {
                if (z.get(flagSpalte).equals("J") && z.getId() != obj.getId()) {
                    z.set(flagSpalte, "N");
                    controller.getData().updateTabelle(tabNr, z);
                }
            }
        }
        obj.set(flagSpalte, flag.isSelected() ? "J" : "N");
    }

    @Override
    public boolean sindEingabenKorrekt() {
        FehlerMeldungController fm = new FehlerMeldungController(controller);
        // Whitespace-only input counts as empty; the other fields may stay empty.
        if (felder[0].getText().trim().isEmpty()) {
            fm.addFehlerLeeresFeld(controller.s(namen[0]));
        }
        if (fm.istFehlerhaft()) {
            fm.showFehlermeldung();
            return false;
        }
        return true;
    }

    @Override
    public JPanel getPanel() {
        return this;
    }

    @Override
    public boolean tabEscFragen() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String tabFrageTitle() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String tabFrageMess() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean tabEscClickSave() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void tabEscClickCancel() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void feldeGeaendert(int feldNr) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isFormInitialisiert() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void tabClose(int nummer) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public DataboxZeile getObj() {
        return zeile;
    }

    @Override
    public void setEnterKeyListener(IListener enterKeyListener) {
        // Enter in any text field reaches the listener; the check box gets no Enter listener.
        for (JTextField feld : felder) {
            TmListeners.initEnterListener(enterKeyListener, feld);
        }
    }
}
