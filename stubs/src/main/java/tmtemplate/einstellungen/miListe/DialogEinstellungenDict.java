// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.IListener;

/** Modal picker around a PE_TAB: the chosen row (double click or button) goes to the listener, then the dialog closes. */
public class DialogEinstellungenDict extends JDialog
{
    public DialogEinstellungenDict(Controller controller, PE_TAB tab, IListener listener)
    {
        super(controller.getGui(), true);
        setTitle(tab.getConfig().getJtreeName());
        tab.setAuswahlListener(zeile -> {
            listener.updateListener(zeile);
            dispose();
        });
        JPanel knoepfe = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton waehlen = new JButton(controller.s("auswaehlen"));
        waehlen.addActionListener(e -> tab.getListe().waehlen());
        JButton abbrechen = new JButton(controller.s("abbrechen"));
        abbrechen.addActionListener(e -> dispose());
        knoepfe.add(waehlen);
        knoepfe.add(abbrechen);
        getContentPane().add(tab, BorderLayout.CENTER);
        getContentPane().add(knoepfe, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(waehlen);
        if (tab.getConfig().getDialogSize() != null)
        {
            setSize(tab.getConfig().getDialogSize());
        }
        else
        {
            pack();
        }
        setLocationRelativeTo(getOwner());
    }
}
