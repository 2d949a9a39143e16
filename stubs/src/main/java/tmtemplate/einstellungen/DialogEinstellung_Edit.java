// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/**
 * Modal dialog around an editor for one row of table tabNr; shows itself in the constructor.
 * zeile == null: new row (filled from vorlage when that is a DataboxZeile, e.g. a duplicate); otherwise that row is edited.
 * Uses only the dialog-mode members of the editor.
 */
public class DialogEinstellung_Edit extends JDialog
{
    private final Controller controller;
    private final InterfacePanel_Edit panel;
    private final int tabNr;
    private final TabellenRefreshListener listener;
    private final DataboxZeile zeile;

    public DialogEinstellung_Edit(Controller controller, InterfacePanel_Edit panel, int tabNr, int tabNrTyp, TabellenRefreshListener listener,
            DataboxZeile zeile, Object vorlage)
    {
        super(controller.getGui(), true);
        this.controller = controller;
        this.panel = panel;
        this.tabNr = tabNr;
        this.listener = listener;
        this.zeile = zeile;
        panel.setObjToGui(zeile != null ? zeile : vorlage instanceof DataboxZeile ? (DataboxZeile) vorlage : null);
        String titel = zeile == null ? panel.getPanelTitelNew() : panel.getPanelTitelEdit();
        setTitle(titel == null || titel.isEmpty() ? controller.s(zeile == null ? "neu" : "bearbeiten") : titel);
        panel.setEnterKeyListener(obj -> ok());

        JPanel knoepfe = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton speichern = new JButton(controller.s("speichern"));
        speichern.addActionListener(e -> ok());
        JButton abbrechen = new JButton(controller.s("abbrechen"));
        abbrechen.addActionListener(e -> dispose());
        knoepfe.add(speichern);
        knoepfe.add(abbrechen);
        getRootPane().registerKeyboardAction(e -> dispose(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        getContentPane().add(panel.getPanel(), BorderLayout.CENTER);
        getContentPane().add(knoepfe, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(getOwner());
        // within the screen's usable bounds (a wide editor's layout shrinks)
        setBounds(getBounds().intersection(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds()));
        setVisible(true);
    }

    /** the OK button: saves when the input is correct and closes */
    public void ok()
    {
        if (speichern(controller, panel, tabNr, listener, zeile) != null)
        {
            dispose();
        }
    }

    /**
     * What OK does: nothing when panel.sindEingabenKorrekt() is false (the editor shows why), else the editor fills
     * the row (a new one when zeile is null), the row is added or updated in table tabNr and handed to the listener.
     * @return the saved row, null when the input was refused
     */
    public static DataboxZeile speichern(Controller controller, InterfacePanel_Edit panel, int tabNr, TabellenRefreshListener listener, DataboxZeile zeile)
    {
        if (!panel.sindEingabenKorrekt())
        {
            return null;
        }
        DataboxZeile z = zeile != null ? zeile : controller.newDto();
        panel.setGuiToObj(z);
        if (zeile == null)
        {
            controller.getData().add(tabNr, z);
        }
        else
        {
            controller.getData().updateTabelle(tabNr, z);
        }
        if (listener != null)
        {
            listener.refreshTabelle(z);
        }
        return z;
    }
}
