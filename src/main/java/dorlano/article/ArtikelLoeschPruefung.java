package dorlano.article;


import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfaceKannGeloeschtWerden;

/**
 * Prüfung, ob ein Eintrag gelöscht werden kann, oder nicht
 */

final class ArtikelLoeschPruefung implements InterfaceKannGeloeschtWerden {

  private ArtikelPositionPanel panel;

  ArtikelLoeschPruefung(ArtikelPositionPanel panel) {
    this.panel = panel;
  }

  /**
   * Returns a message when any row of table 760 holds this id in column 4, otherwise null. The id
   * is compared as decimal text.
   */
  public String kannGeloeschtWerden(DataboxZeile z) {

    int nr = z.getId();
    // Eintrag wird noch in Tabelle 760 (Spalte 4) referenziert
    for (DataboxZeile row : panel.controller.getData().getTabelle(
      760, 0).getZeilen()) {
      if (row.get(4).equals(nr + "")) {
        return panel.controller.s("dieser_eintrag_kann_nicht_geloescht_werden.");
      }

    }
    return null;
  }

}
