package dorlano.gui.vorlage;

import dorlano.artikel2.ProduktEditPanel;
import dorlano.produktion.ProduktionDetailPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/**
 * List panel of the production templates (table 1610), shows number and name of the selected row,
 * like the productions' list panel.
 */
public final class TemplateListPanel extends ProduktionDetailPanel {

    /** Creates new form TemplateListPanel */
    public TemplateListPanel(Controller controller, boolean auswahl) {
        super(controller, auswahl);
        getConfig().setJtreeName(controller.s("produktionsvorlagen")); //Set label in JTree
        getConfig().setJtreeIcon("16_16/Eigenschaft_16.png"); //Set icon in JTree
        getConfig().setTabelleNummer(1610);
    }

    @Override
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new ProduktEditPanel(controller, null, null);
    }
}
