package dorlano.artikel3;

import java.awt.GridLayout;
import java.util.List;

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
 * Bearbeitet eine Lieferungsbezeichnung (10055: 6 Bezeichnung, 4 Standard).
 */
final class BezeichnungStandardEditPanel extends JPanel implements InterfacePanel_Edit {
    private Controller controller;
    private DataboxZeile zeile;
    private JTextField bezeichnungField = new JTextField();
    private JCheckBox standardCheckBox = new JCheckBox();

    BezeichnungStandardEditPanel(Controller controller) {
        this.controller = controller;
        setLayout(new GridLayout(0, 2, 6, 3));
        add(new JLabel(controller.s("bezeichnung") + ":"));
        add(bezeichnungField);
        add(new JLabel(controller.s("standard") + ":"));
        add(standardCheckBox);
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
    public void setObjToGui(DataboxZeile zeile) {
        this.zeile = zeile;
        if (zeile == null) {
            return;
        }
        bezeichnungField.setText(zeile.get(6));
        standardCheckBox.setSelected(zeile.get(4).equals("J"));
    }

    @Override
    public void setGuiToObj(DataboxZeile obj) {
        if (obj.get(0).isEmpty()) {
            obj.set(0, TmTimestamp.getCurTimeStamp());
        }
        obj.set(2, TmTimestamp.getCurTimeStamp());
        obj.set(6, bezeichnungField.getText());
        if (standardCheckBox.isSelected()) {
            for (DataboxZeile z : (List<DataboxZeile>) (List) controller.getData().getTabelle(10055, 0).getZeilen()) {
                if (z.get(4).equals("J") && z.getId() != obj.getId()) {
                    z.set(4, "N");
                    controller.getData().updateTabelle(10055, z);
                }
            }
            obj.set(4, "J");
        } else {
            obj.set(4, "N");
        }
    }

    @Override
    public boolean sindEingabenKorrekt() {
        FehlerMeldungController fmc = new FehlerMeldungController(controller);
        if (bezeichnungField.getText().trim().isEmpty()) {
            fmc.addFehlerLeeresFeld(controller.s("bezeichnung"));
        }
        if (fmc.istFehlerhaft()) {
            fmc.showFehlermeldung();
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
    public void tabClose(int index) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public DataboxZeile getObj() {
        return zeile;
    }

    @Override
    public void setEnterKeyListener(IListener iListener) {
        TmListeners.initEnterListener(iListener, bezeichnungField);
    }
}
