/*
 * Shows the stored documents of one order in a table filtered by that order's id, and adds a new
 * document when a template is picked. The button opens TemplateDialog with this tab as its
 * callback. onTemplateSelected then takes the next number from the settings counter and fills a
 * fresh row of table 10020 with timestamps, today's date, the order id and the template's values.
 * It adds that row to the data store and refreshes the shown table with it.
 */
package dorlano.order.editor.template;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import dorlano.abgaenge.orders.OrderEditPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmTimestamp;

/**
 * Reiter "Belege" der Bestellung (und "Archiv" der Lieferung): die gespeicherten Dokumente (Tabelle 10020, Spalte 3 = Bestellung bzw. Lieferung);
 * ein neues Dokument entsteht aus einer Vorlage (TemplateDialog, 10022).
 */
public class ShippingTab extends JPanel implements TemplateCallback {

    /**
     * This field is static, so every new tab overwrites it; it holds the text set by the most
     * recently constructed tab.
     */
    public static String title;
    private Controller controller;
    private int orderId;
    private JTable table = new JTable();
    private TabellenModell tabellenModell;

    public ShippingTab(Controller controller, int orderId, OrderEditPanel owner) {
        this.controller = controller;
        this.orderId = orderId;
        title = controller.s("belege");

        PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(controller);
        // The order id is passed as a string, so it is concatenated onto an empty string.
        filter.addBedingung(3, "" + orderId);
        tabellenModell = TmTabelle.setTabMod(controller, 10020, 0, table, filter);

        JButton newButton = new JButton(controller.s("neues_dokument"));
        newButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new TemplateDialog(ShippingTab.this.controller, ShippingTab.this).setVisible(true);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(newButton);
        setLayout(new BorderLayout());
        add(buttons, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    @Override
    public void onTemplateSelected(String documentName, String textBlock1, String textBlock2, String status, boolean showTable) {
        // Without this fallback, the concatenation below would put the literal text null in front
        // of the number.
        String praefix = controller.getEinstellung("num.praefix.10020");
        if (praefix == null) {
            praefix = "";
        }
        // The counter is raised and saved before the row is built. For example, a stored 41 with
        // prefix RE- saves 42 and gives document number RE-42.
        int nummer = controller.getEinstellungInt("num.nummer.10020") + 1;
        controller.setEinstellung("num.nummer.10020", "" + nummer);

        DataboxZeile zeile = controller.newDto();
        zeile.set(0, TmTimestamp.getCurTimeStamp());
        zeile.set(2, TmTimestamp.getCurTimeStamp());
        zeile.set(3, "" + orderId);
        zeile.set(4, TmDatum.guiToDb(controller, TmDatum.getCurDatum(controller)));
        zeile.set(5, status);
        zeile.set(6, praefix + nummer);
        // The flag is stored as J or N, the same form as the tabelle_anzeigen column of the
        // templates.
        zeile.set(7, showTable ? "J" : "N");
        zeile.set(8, documentName);
        zeile.set(9, textBlock1);
        zeile.set(10, textBlock2);
        controller.getData().add(10020, zeile);
        TmTabelle.refreshTabelle(tabellenModell, zeile, table);
    }
}
