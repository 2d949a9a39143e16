/*
 * Opens a dialog that lists articles in table variant 1 with the detail panel hidden. It passes
 * the dialog an EditDialogListener built on the same list panel.
 */
package dorlano.artikel2;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import dorlano.abgaenge.orders.PanelEinstellungDetailArtikel;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

final class AddDialogListener implements ActionListener
{
  private ArtikelVerwaltungPanel listPanel;

  AddDialogListener(ArtikelVerwaltungPanel listPanel)
  {
    this.listPanel = listPanel;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    // Builds a new article list and config on every click.
    PanelEinstellungDetailArtikel artikelListe = new PanelEinstellungDetailArtikel(listPanel.controller);
    PanelEinstellungListeConfig config = artikelListe.getConfig();
    config.setPanelDetailHide(true);
    config.setTabellenVariante(1);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // The width is fixed at 1000 and the height follows the screen; for example, a screen 1080
    // pixels high gives 930.
    config.setDialogSize(new Dimension(1000, screenSize.height - 150));
    new DialogEinstellungenDict(listPanel.controller,
        new PE_TAB(listPanel.controller, artikelListe, null),
        new EditDialogListener(listPanel)).setVisible(true);
  }
}
