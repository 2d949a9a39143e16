// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen.miListe;

import java.util.List;

import javax.swing.JPanel;

public interface InterfacePanelEinstellungen_Detail
{
    PanelEinstellungListeConfig getConfig();

    void setPanelTabelle(PanelEinstellungListe panel);

    /** the selected rows (DataboxZeile), may be empty */
    void showDataboxZeile(List auswahl);

    /** detail panel shown below the list */
    JPanel getPanel();

    /** editor for new/edit; asked for only when one of those buttons is used */
    InterfacePanel_Edit getPanelEinstellung_Edit();
}
