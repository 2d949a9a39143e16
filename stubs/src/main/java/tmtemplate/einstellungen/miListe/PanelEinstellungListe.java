// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.IListener;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.tmUtils.TmExportTabelle;

/** The list of one table: filter fields, the buttons its config leaves, the table. */
public class PanelEinstellungListe extends JPanel implements TabellenRefreshListener
{
    private final Controller controller;
    private final InterfacePanelEinstellungen_Detail detail;
    private final PanelEinstellungListeConfig config;
    private final InterfaceOpenReiter reiter;
    private final JTable tabelle = new JTable();
    private final TabellenModell modell;
    private final JTextField filter1 = new JTextField(10);
    private final JTextField filter2 = new JTextField(10);
    private IListener auswahlListener;

    public PanelEinstellungListe(Controller controller, InterfacePanelEinstellungen_Detail detail, PanelEinstellungListe_Filter_BenDef filter,
            InterfaceOpenReiter reiter)
    {
        this.controller = controller;
        this.detail = detail;
        this.config = detail.getConfig();
        this.reiter = reiter != null ? reiter : config.getReiterListener();
        modell = TmTabelle.setTabMod(controller, config.getTabelleNummer(), config.getTabellenVariante(), tabelle, filter);
        tabelle.setSelectionMode(config.isMultiSelect() ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);

        JPanel leiste = new JPanel(new FlowLayout(FlowLayout.LEFT))
        {
            /** as high as the rows the FlowLayout wraps the bar into at the list's width (narrow pickers), so nothing is cut off */
            @Override
            public Dimension getPreferredSize()
            {
                Dimension d = super.getPreferredSize();
                int breite = PanelEinstellungListe.this.getWidth() - 10;
                int x = 0, zeile = 0, hoehe = 0;
                for (Component k : getComponents())
                {
                    Dimension p = k.getPreferredSize();
                    if (x > 0 && x + p.width > breite)
                    {
                        hoehe += zeile + 5;
                        x = 0;
                        zeile = 0;
                    }
                    x += (x > 0 ? 5 : 0) + p.width;
                    zeile = Math.max(zeile, p.height);
                }
                d.height = breite > 0 ? hoehe + zeile + 10 : d.height;
                return d;
            }
        };
        button(leiste, controller.s("neu"), null, config.isButtonCreateHide(), e -> neu());
        String editTxt = config.getButtonEditTxt() != null ? config.getButtonEditTxt() : controller.s("bearbeiten");
        button(leiste, editTxt, config.getButtonEditToolTipText(), config.isButtonEditHide(), e -> bearbeiten());
        button(leiste, controller.s("duplizieren"), null, config.isButtonDublHide() || this.reiter != null, e -> duplizieren());
        button(leiste, controller.s("loeschen"), null, config.isButtonDeleteHide(), e -> loeschen());
        button(leiste, controller.s("aktualisieren"), null, config.isButtonRefreshHide(), e -> refreshTabelle(ersteAuswahl()));
        button(leiste, controller.s("drucken"), null, config.isButtonPrintHide(),
                e -> new DialogPrintPdf(controller, tabelle, config.getJtreeName(), null).drucken());
        button(leiste, controller.s("pdf"), null, config.isButtonPDFHide(),
                e -> new DialogPrintPdf(controller, tabelle, config.getJtreeName(), null).speichernAlsPdf());
        button(leiste, controller.s("export"), null, config.isButtonExportHide(),
                e -> TmExportTabelle.export(controller, tabelle, config.getJtreeName()));
        if (!config.isFilter1Hide() || !config.isFilter2Hide())
        {
            leiste.add(new JLabel(controller.s("filter") + ":"));
        }
        filterFeld(leiste, filter1, config.isFilter1Hide());
        filterFeld(leiste, filter2, config.isFilter2Hide());

        tabelle.getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting())
            {
                detail.showDataboxZeile(getAuswahl());
            }
        });
        tabelle.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2 && e.getButton() == MouseEvent.BUTTON1)
                {
                    if (auswahlListener != null)
                    {
                        waehlen();
                    }
                    else if (!config.isButtonEditHide())
                    {
                        bearbeiten();
                    }
                }
            }
        });
        setLayout(new BorderLayout());
        add(leiste, BorderLayout.NORTH);
        add(new JScrollPane(tabelle), BorderLayout.CENTER);
        detail.setPanelTabelle(this);
    }

    private void button(JPanel leiste, String text, String tip, boolean hide, ActionListener al)
    {
        if (!hide)
        {
            JButton b = new JButton(text);
            b.setToolTipText(tip);
            b.addActionListener(al);
            leiste.add(b);
        }
    }

    private void filterFeld(JPanel leiste, JTextField feld, boolean hide)
    {
        if (hide)
        {
            return;
        }
        feld.getDocument().addDocumentListener(new DocumentListener()
        {
            @Override
            public void insertUpdate(DocumentEvent e)
            {
                suchen();
            }

            @Override
            public void removeUpdate(DocumentEvent e)
            {
                suchen();
            }

            @Override
            public void changedUpdate(DocumentEvent e)
            {
                suchen();
            }
        });
        leiste.add(feld);
    }

    private void suchen()
    {
        modell.setSuchtext((filter1.getText() + " " + filter2.getText()).trim());
        refreshTabelle(null);
    }

    /** a picker (DialogEinstellungenDict) gets the chosen row on double click */
    public void setAuswahlListener(IListener listener)
    {
        auswahlListener = listener;
    }

    public void waehlen()
    {
        DataboxZeile z = ersteAuswahl();
        if (z != null && auswahlListener != null)
        {
            auswahlListener.updateListener(z);
        }
    }

    public List<DataboxZeile> getAuswahl()
    {
        List<DataboxZeile> liste = new ArrayList<>();
        for (int i : tabelle.getSelectedRows())
        {
            liste.add(modell.getObjNachIndex(i));
        }
        return liste;
    }

    private DataboxZeile ersteAuswahl()
    {
        List<DataboxZeile> liste = getAuswahl();
        return liste.isEmpty() ? null : liste.get(0);
    }

    public JTable getTabelle()
    {
        return tabelle;
    }

    public TabellenModell getModell()
    {
        return modell;
    }

    public void neu()
    {
        if (reiter != null)
        {
            reiter.openTab(null);
        }
        else
        {
            new DialogEinstellung_Edit(controller, detail.getPanelEinstellung_Edit(), config.getTabelleNummer(), config.getTabellenVariante(), this, null, null);
        }
    }

    public void bearbeiten()
    {
        DataboxZeile z = ersteAuswahl();
        if (z == null)
        {
            return;
        }
        if (reiter != null)
        {
            reiter.openTab(z);
        }
        else
        {
            new DialogEinstellung_Edit(controller, detail.getPanelEinstellung_Edit(), config.getTabelleNummer(), config.getTabellenVariante(), this, z, null);
        }
    }

    /** new row filled like the selected one (without its time stamps) */
    public void duplizieren()
    {
        DataboxZeile z = ersteAuswahl();
        if (z == null)
        {
            return;
        }
        DataboxZeile kopie = controller.newDto();
        String[] werte = z.getSpalten();
        for (int i = 0; i < werte.length; i++)
        {
            kopie.set(i, i == 0 || i == 2 ? "" : werte[i]);
        }
        new DialogEinstellung_Edit(controller, detail.getPanelEinstellung_Edit(), config.getTabelleNummer(), config.getTabellenVariante(), this, null, kopie);
    }

    /** asks, then deletes the selected rows */
    public void loeschen()
    {
        List<DataboxZeile> auswahl = getAuswahl();
        if (auswahl.isEmpty())
        {
            return;
        }
        StringBuilder namen = new StringBuilder();
        for (DataboxZeile z : auswahl)
        {
            if (config.getFeldNoDel() >= 0)
            {
                namen.append("\n").append(z.get(config.getFeldNoDel()));
            }
        }
        if (JOptionPane.showConfirmDialog(this, controller.s("wollen_sie_die_ausgewaehlten_eintraege_wirklich_loeschen?") + namen,
                controller.s("loeschen"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
        {
            loescheAuswahl();
        }
    }

    /** deletes the selected rows the delete condition allows */
    public void loescheAuswahl()
    {
        for (DataboxZeile z : getAuswahl())
        {
            String grund = config.getLoeschBedingung() == null ? null : config.getLoeschBedingung().kannGeloeschtWerden(z);
            if (grund != null)
            {
                JOptionPane.showMessageDialog(this, grund, controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
                continue;
            }
            controller.getData().remove(config.getTabelleNummer(), z);
            if (reiter != null)
            {
                reiter.deleteObjGui(z);
            }
        }
        refreshTabelle(null);
    }

    @Override
    public void refreshTabelle(DataboxZeile zeile)
    {
        TmTabelle.refreshTabelle(modell, zeile, tabelle);
        detail.showDataboxZeile(getAuswahl());
    }
}
