// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import tmtemplate.Controller;

/** First-start wizard over the pages of controller.getWizardPanels(false); on finish saves every page and shows the main window. */
public class DialogWizard extends JDialog
{
    private final Controller controller;
    private final List<InterfaceWizardPanel> seiten = new ArrayList<>();
    private final Set<InterfaceWizardPanel> ausgelassen = new HashSet<>();
    private final CardLayout karten = new CardLayout();
    private final JPanel mitte = new JPanel(karten);
    private final JLabel titel = new JLabel();
    private final JButton zurueck, weiter, fertig;
    private int seite;

    public DialogWizard(Controller controller, boolean modal)
    {
        super(controller.getGui(), modal);
        this.controller = controller;
        setTitle(controller.s("assistent"));
        for (Object o : controller.getWizardPanels(false))
        {
            InterfaceWizardPanel p = (InterfaceWizardPanel) o;
            p.setWizard(this);
            seiten.add(p);
            mitte.add(p.getPanel(), String.valueOf(seiten.size() - 1));
        }
        zurueck = new JButton(controller.s("zurueck"));
        zurueck.addActionListener(e -> zeige(naechste(-1)));
        weiter = new JButton(controller.s("weiter"));
        weiter.addActionListener(e -> zeige(naechste(1)));
        fertig = new JButton(controller.s("fertig"));
        fertig.addActionListener(e -> fertig());
        JPanel knoepfe = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        knoepfe.add(zurueck);
        knoepfe.add(weiter);
        knoepfe.add(fertig);
        getContentPane().add(titel, BorderLayout.NORTH);
        getContentPane().add(mitte, BorderLayout.CENTER);
        getContentPane().add(knoepfe, BorderLayout.SOUTH);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter()
        {
            @Override
            public void windowClosing(java.awt.event.WindowEvent e)
            {
                fertig();
            }
        });
        zeige(0);
        pack();
        setLocationRelativeTo(null);
    }

    private void zeige(int i)
    {
        seite = i;
        karten.show(mitte, String.valueOf(i));
        titel.setText(seiten.isEmpty() ? "" : seiten.get(i).getTitel());
        zurueck.setEnabled(naechste(-1) >= 0);
        weiter.setEnabled(naechste(1) < seiten.size());
    }

    /** index of the next page in that direction that is not left out */
    private int naechste(int schritt)
    {
        int i = seite + schritt;
        while (i >= 0 && i < seiten.size() && ausgelassen.contains(seiten.get(i)))
        {
            i += schritt;
        }
        return i;
    }

    /** leaves the page after the given one out of the wizard (not shown, not saved), or takes it back in */
    public void setNaechsteSeiteAuslassen(InterfaceWizardPanel seite, boolean auslassen)
    {
        InterfaceWizardPanel naechste = seiten.get(seiten.indexOf(seite) + 1);
        if (auslassen)
        {
            ausgelassen.add(naechste);
        }
        else
        {
            ausgelassen.remove(naechste);
        }
        zeige(this.seite);
    }

    /** saves every page not left out, closes and shows the main window */
    public void fertig()
    {
        for (InterfaceWizardPanel p : seiten)
        {
            if (!ausgelassen.contains(p))
            {
                p.save();
            }
        }
        dispose();
        if (controller.getGui() != null)
        {
            controller.getGui().setVisible(true);
        }
    }
}
