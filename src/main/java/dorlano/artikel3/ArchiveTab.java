package dorlano.artikel3;

import dorlano.order.editor.template.ShippingTab;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

/**
 * Reiter "Archiv" der Lieferung: die gespeicherten Dokumente (Tabelle 10020, Spalte 3 = Lieferung),
 * wie der Reiter "Belege" der Bestellung.
 */
final class ArchiveTab extends ShippingTab {

    public static String TITLE;

    ArchiveTab(Controller controller, DeliveryPanel owner, DataboxZeile row, int deliveryId, String createdTs) {
        super(controller, deliveryId, null);
        TITLE = controller.s("archiv");
    }

    /** die Dokumente stehen in 10020; an der Lieferung selbst ist nichts zu speichern */
    final void speichern(DataboxZeile row) {
    }
}
