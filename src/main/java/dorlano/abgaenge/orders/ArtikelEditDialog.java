/*
 * Modal Swing dialog for adding or editing one article line: the user picks an article from a
 * selection dialog, enters quantity and unit price, chooses whether that price is gross or net,
 * picks a tax rate, and sees net, tax and gross totals recalculated. The constructor builds the
 * components, fills the tax-rate combo from data table 710 and, for an existing row, copies that
 * row's columns into the fields. The selection dialog hands the chosen row back through
 * PanelRowListener to showForEdit, which fills the article fields and recomputes the sums with
 * feldeGeaendert. Saving runs from the button or from Enter in the quantity, price or rate fields.
 * It validates the input, writes the values into a DataboxZeile, adds an unknown tax rate to table
 * 710, stores the gross/net choice as a setting, hides the dialog and passes the row to the
 * caller's listener.
 */
package dorlano.abgaenge.orders;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * Implements TmListenersInterface so TmListeners can report field changes back to feldeGeaendert
 * and isFormInitialisiert.
 */
public final class ArtikelEditDialog
        extends JDialog
        implements TmListenersInterface
{

    /**
     * Source of translated texts (s), settings, the currency sign, the data tables and new
     * DataboxZeile instances; every step of this dialog goes through it.
     */
    private Controller controller;
    /**
     * Caller's callback; saveArtikel hands it the finished row through updateListener once the
     * dialog is hidden.
     */
    private IListener listener;
    /**
     * Row being edited; null means a new line, which the constructor turns into isNew = true.
     */
    private DataboxZeile row;
    private boolean isNew = true;
    /**
     * Set to true only as the last step of the constructor, after the change listeners are
     * registered; isFormInitialisiert reports it.
     */
    private boolean initialised = false;
    /**
     * Becomes column 0 of the saved row: the current time for a new line, or the row's own column
     * 0 when editing and that column is not empty.
     */
    private String createdTimestamp;
    private String changedTimestamp;
    /**
     * Id of the chosen article, written to column 4; it stays -1 until an article is picked or an
     * existing row supplies a parseable id, and checkInput treats -1 as an empty article field.
     */
    private int zeileId = -1;
    /**
     * Article selection dialog; null until openEinstellungenDialog runs for the first time, which
     * is why showForEdit checks it before hiding it.
     */
    private DialogEinstellungenDict einstellungenDialog = null;

    /**
     * showAddArtikelWindow only has an effect for a new line (row == null), where it opens the
     * article selection as soon as construction is done.
     */
    public ArtikelEditDialog(Controller controller, IListener listener, DataboxZeile row, boolean showAddArtikelWindow)
    {
        // Passing true makes the dialog modal over the main window returned by
        // controller.getGui().
        super(controller.getGui(), true);
        this.controller = controller;
        this.listener = listener;
        this.row = row;

        // The mode is decided once here; isNew is never reset, so one instance stays in either add
        // or edit mode.
        if (this.row != null)
        {
            isNew = false;
            this.setTitle(this.controller.s("aendern"));
        } else
        {
            this.setTitle(this.controller.s("hinzufuegen"));
        }
        // Must run before everything below, because all component fields are null until
        // initComponents creates them.
        initComponents();
        // Escape anywhere in the focused window hides the dialog through PanelHideListener without
        // saving, the same effect as the Cancel button.
        this.getRootPane().registerKeyboardAction(new PanelHideListener(this), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        // Runs after initComponents because that method ends with pack(); only then do getWidth
        // and getHeight return the real dialog size.
        this.setLocationCenter();
        init_SetCreatedChanged_Timestamps();
        // The order of the next steps matters: defaults first, then the tax-rate combo, then
        // placeholder sums and translated labels, and last the row's own values, so that an edited
        // row overwrites every default.
        init_setFelderLeer();
        init_fillComboboxes();
        init_setLabelTexte();
        init_setLabelTexte(controller);
        init_ArtikelDatenVonZeileEintragen();
        // Each call registers this dialog for one input with the number 1, which is the only
        // number feldeGeaendert accepts; any other number would throw
        // UnsupportedOperationException there.
        TmListeners.initListener(this, preisField, 1);
        TmListeners.initListener(this, anzahlField, 1);
        TmListeners.initListener(this, umsatzsteuersatzCombo, 1);
        TmListeners.initListener(this, bruttoRadio, 1);
        TmListeners.initListener(this, nettoRadio, 1);
        // Set only after all fields are filled and the listeners are registered, so
        // isFormInitialisiert returns false for the whole build-up phase.
        initialised = true;
        // Only a new line opens the selection at once; an edited row already has its article.
        if (isNew && showAddArtikelWindow)
        {
            openEinstellungenDialog();
        }

    }

    /**
     * Prüft die Eingaben und zeigt bei Fehlern eine Fehlermeldung an.
     */
    private boolean checkInput()
    {
        // Collects all problems first so the user sees them in one message instead of one dialog
        // per field.
        FehlerMeldungController meldungen = new FehlerMeldungController(controller);
        // -1 means no article has been chosen yet, which is reported as an empty article field.
        if (zeileId == -1)
        {
            meldungen.addFehlerLeeresFeld(controller.s("artikel"));
        }
// daten einlesen und prüfen

        TmBetrag betrag;
        try
        {
            // A quantity that cannot be parsed is caught below; a parsed quantity must also be
            // greater than a freshly created TmBetrag, so a count such as 0 is rejected.
            betrag = TmBetrag.getGuiToTmbetrag(controller, anzahlField.getText());
            if (!betrag.istGroesse(new TmBetrag()))
            {
                meldungen.addFehlerInkorrektesFeld(controller.s("anzahl"));
            }
        } catch (Exception ex)
        {
            meldungen.addFehlerInkorrektesFeld(controller.s("anzahl"));
        }

        // For price, net, tax and gross, only a text that getGuiToTmbetrag cannot parse ends up in
        // the catch block and becomes an error message.
        try
        {
            betrag = TmBetrag.getGuiToTmbetrag(controller, preisField.getText());
            betrag.istKleiner(new TmBetrag());
        } catch (Exception ex)
        {
            meldungen.addFehlerInkorrektesFeld(controller.s("preis"));
        }

        try
        {
            betrag = TmBetrag.getGuiToTmbetrag(controller, nettoField.getText());
            betrag.istKleiner(new TmBetrag());
        } catch (Exception ex)
        {
            meldungen.addFehlerInkorrektesFeld(controller.s("netto"));
        }

        try
        {
            // The tax rate is read from the editable combo, so it may be typed text; it fails if
            // it cannot be parsed or if it is smaller than a freshly created TmBetrag.
            betrag = TmBetrag.getGuiToTmbetrag(controller, TmUtils.getComboValue(umsatzsteuersatzCombo));
            if (betrag.istKleiner(new TmBetrag()))
            {
                meldungen.addFehlerInkorrektesFeld(controller.s("umsatzsteuersatz"));
            }
        } catch (Exception ex)
        {
            meldungen.addFehlerInkorrektesFeld(controller.s("umsatzsteuersatz"));
        }

        try
        {
            betrag = TmBetrag.getGuiToTmbetrag(controller, umsatzsteuerField.getText());
            betrag.istKleiner(new TmBetrag());
        } catch (Exception ex)
        {
            meldungen.addFehlerInkorrektesFeld(controller.s("umsatzsteuer"));
        }

        try
        {
            betrag = TmBetrag.getGuiToTmbetrag(controller, bruttoField.getText());
            betrag.istKleiner(new TmBetrag());
        } catch (Exception ex)
        {
            meldungen.addFehlerInkorrektesFeld(controller.s("brutto"));
        }

        bezeichnungField.getText().trim().isEmpty();
        nummerField.getText().trim().isEmpty();
        preisField.getText().trim().isEmpty();
        anzahlField.getText().trim().isEmpty();
        nettoField.getText().trim().isEmpty();
        umsatzsteuerField.getText().trim().isEmpty();
        bruttoField.getText().trim().isEmpty();

        // Any collected error shows the combined message and blocks the save; with no errors the
        // caller may continue.
        if (meldungen.istFehlerhaft())
        {
            meldungen.showFehlermeldung();
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * Runs on the Save button and on Enter in the quantity, price and rate fields; the dialog
     * stays open and nothing is written when checkInput fails.
     */
    final void saveArtikel()
    {
        if (!checkInput())
        {

            return;
        }

        // Remembers the last gross/net choice as a setting for the next new line: netto stores
        // "N", and brutto replaces a stored "N" with an empty string;
        // init_ArtikelDatenVonZeileEintragen reads this back.
        if (nettoRadio.isSelected())
        {
            if (controller.getEinstellung("artikeln.add.bruttoNetto") == null)
            {
                controller.setEinstellung("artikeln.add.bruttoNetto", "N");
            } else if (!controller.getEinstellung("artikeln.add.bruttoNetto").equals("N"))
            {
                controller.setEinstellung("artikeln.add.bruttoNetto", "N");
            }
        } else
        {
            // With brutto selected and the setting missing or already something other than "N",
            // the setting is left unchanged.
            if (controller.getEinstellung("artikeln.add.bruttoNetto") != null)
            {
                if (controller.getEinstellung("artikeln.add.bruttoNetto").equals("N"))
                {
                    controller.setEinstellung("artikeln.add.bruttoNetto", "");
                }
            }
        }

        DataboxZeile zei;
// --- daten ins Dto bringen
        if (isNew)
        {
            // A new line gets a fresh row from the controller, while an edit writes straight into
            // the row passed to the constructor, so the caller's object is changed in place.
            zei = controller.newDto();
        } else
        {
            zei = row;
        }

        // Column 0 keeps the creation time. Column 2 receives the creation time when it is still
        // empty (always the case for a fresh row) and the current time otherwise, so a re-saved
        // row shows when it was last changed.
        zei.set(0, createdTimestamp);
        if (zei.get(2).isEmpty())
        {
            zei.set(2, createdTimestamp);
        } else
        {
            zei.set(2, TmTimestamp.getCurTimeStamp());
        }


        // Columns 4 to 14 hold, in order: article id, name, number, gross/net flag, price,
        // quantity, unit text, net, tax rate, tax and gross. The amounts go through TmBetrag's
        // database format.
        zei.set(4, zeileId + "");
        zei.set(5, bezeichnungField.getText());
        zei.set(6, nummerField.getText());
        // The radio buttons share one ButtonGroup, so exactly one of these two branches sets
        // column 7: "0" for net and "1" for gross.
        if (nettoRadio.isSelected())
        {
            zei.set(7, "0");
        }
        if (bruttoRadio.isSelected())
        {
            zei.set(7, "1");
        }
        // The OhneException variant is used because checkInput has already rejected texts that
        // cannot be parsed.
        zei.set(8, TmBetrag.parseGuiToTmbetrag_OhneException(controller, preisField.getText()).getTmbetragToDb());
        zei.set(9, TmBetrag.parseGuiToTmbetrag_OhneException(controller, anzahlField.getText()).getTmbetragToDb());

        zei.set(11, TmBetrag.parseGuiToTmbetrag_OhneException(controller, nettoField.getText()).getTmbetragToDb());

        zei.set(13, TmBetrag.parseGuiToTmbetrag_OhneException(controller, umsatzsteuerField.getText()).getTmbetragToDb());
        zei.set(14, TmBetrag.parseGuiToTmbetrag_OhneException(controller, bruttoField.getText()).getTmbetragToDb());

        // Column 10 takes the unit text shown next to the quantity; it came either from the edited
        // row or from the chosen article in showForEdit.
        zei.set(10, stueckLabel.getText());
// --- Umsatzsteuer in Db-Tabelle wenn nicht eh in Db
        TmBetrag umsatzsteuer = TmBetrag.parseGuiToTmbetrag_OhneException(controller, TmUtils.getComboValue(umsatzsteuersatzCombo).trim());
        // The rate in database format is used both to look it up in table 710 and as the value of
        // column 12, so the combo and the table compare equal strings.
        String mst = umsatzsteuer.getTmbetragToDb();
        boolean gefunden = false;
        // Searches column 5 of table 710, variant 1 (the same column that fills the combo), for
        // this rate; a rate typed into the editable combo that is not there yet is added as a new
        // row.
        for (DataboxZeile einTm : controller.getData().getTabelle(710, 1).getZeilen())
        {
            if (einTm.get(5).equals(mst))
            {
                gefunden = true;
                break;
            }

        }
        if (!gefunden)
        {
            // The new rate row gets the current time in columns 0 and 2 and "N" in column 4.
            // Because the combo preselection looks for "J" in that column, the added rate does not
            // become the preselected one.
            DataboxZeile neuUst = controller.newDto();
            neuUst.set(2, TmTimestamp.getCurTimeStamp());
            neuUst.set(0, TmTimestamp.getCurTimeStamp());
            neuUst.set(4, "N");
            neuUst.set(5, mst);
            controller.getData().add(710, neuUst);
        }
        zei.set(12, umsatzsteuer.getTmbetragToDb());


        // Hidden before the listener is called, so the caller gets control back with the dialog
        // already closed. The same instance keeps its field values.
        this.setVisible(false);
        listener.updateListener(zei);
    }

    private void init_SetCreatedChanged_Timestamps()
    {
        // Both timestamps start as the same current time; for an edited row
        // init_ArtikelDatenVonZeileEintragen replaces them with the row's values when those are
        // present.
        createdTimestamp = TmTimestamp.getCurTimeStamp();
        changedTimestamp = createdTimestamp;
    }

    private void init_setFelderLeer()
    {
        bezeichnungField.setText("");
        nummerField.setText("");
        preisField.setText("");
        // Quantity defaults to 1, so choosing an article and a price already gives a total without
        // typing a quantity.
        anzahlField.setText("1");
    }

    private void init_fillComboboxes()
    {
        // Fills the combo from column 5 of table 710, variant 1, the same column saveArtikel
        // searches and extends.
        Databox_Combobox.fillComboAusDatabox(controller, umsatzsteuersatzCombo, 710, 1, 5);
        // ---- Vorauswahl des aktiven Umsatzsteuersatzes
        for (DataboxZeile einTm : controller.getData().getTabelle(710, 1).getZeilen())
        {
            // Preselects the first rate whose column 4 is "J"; if no row has "J", the combo keeps
            // the default selection it got when it was filled.
            if (einTm.get(4).equals("J"))
            {
                TmUtils.setComboItem(einTm.get(5), umsatzsteuersatzCombo);
                break;
            }

        }
    }

    private void init_setLabelTexte()
    {
        // "--,--" is also what feldeGeaendert shows when it cannot compute, so an empty form and
        // an incomplete input look the same.
        nettoField.setText("--,--");
        umsatzsteuerField.setText("--,--");
        bruttoField.setText("--,--");
    }

// <editor-fold defaultstate="collapsed" desc="Init Zeug Labels" >        
    private void init_setLabelTexte(final Controller controller)
    {
        ((TitledBorder) (artikelPanel.getBorder())).setTitle(controller.s("artikel"));
        // Replaces the German placeholder texts set in initComponents with the controller's
        // translations; the three currency labels take the controller's currency sign.
        nummerLabel.setText(controller.s("nummer") + ":");
        bezeichnungLabel.setText(controller.s("bezeichnung") + ":");
        selectArtikelButton.setText(controller.s("auswaehlen..."));

        saveButton.setText(controller.s("speichern"));
        cancelButton.setText(controller.s("abbrechen"));

        ((TitledBorder) (preisPanel.getBorder())).setTitle(controller.s("preis"));
        anzahlLabel.setText(controller.s("anzahl") + ":");
        // The unit text starts empty and is filled only from an edited row or from a selected
        // article.
        stueckLabel.setText("");
        preisLabel.setText(controller.s("preis") + ":");
        typLabel.setText(controller.s("typ") + ":");

        preisWaehrungLabel.setText(controller.getWaehrungszeichen());
        bruttoRadio.setText(controller.s("brutto"));
        nettoRadio.setText(controller.s("netto"));


        ((TitledBorder) (summePanel.getBorder())).setTitle(controller.s("summe"));
        nettoLabel.setText(controller.s("netto") + ":");
        umsatzsteuersatzLabel.setText(controller.s("umsatzsteuersatz") + ":");
        umsatzsteuerLabel.setText(controller.s("umsatzsteuer") + ":");
        bruttoLabel.setText(controller.s("brutto") + ":");

        nettoWaehrungLabel.setText(controller.getWaehrungszeichen());
        umsatzsteuerWaehrungLabel.setText(controller.getWaehrungszeichen());
        bruttoWaehrungLabel.setText(controller.getWaehrungszeichen());


    }// </editor-fold>

    /**
     * brutto is the default, a stored "N" setting switches to netto, and for an edited row column
     * 7 decides last, because it runs after the setting.
     */
    private void init_ArtikelDatenVonZeileEintragen()
    {
        bruttoRadio.setSelected(true);
        if (controller.getEinstellung("artikeln.add.bruttoNetto") != null)
        {          
                if (controller.getEinstellung("artikeln.add.bruttoNetto").equals("N"))
                {
                    nettoRadio.setSelected(true);
                }
          
        }
        if (!isNew)
        {
            if (row != null)
            {
                // Empty timestamp columns keep the values set by
                // init_SetCreatedChanged_Timestamps, so saveArtikel always has a creation time.
                if (!row.get(0).isEmpty())
                {
                    createdTimestamp = row.get(0);
                }
                if (!row.get(2).isEmpty())
                {
                    changedTimestamp = row.get(2);
                }
                // A missing or non-numeric id gives -1, which checkInput then reports as a missing
                // article.
                zeileId = TmUtils.pars(row.get(4), -1);
                bezeichnungField.setText(row.get(5));
                nummerField.setText(row.get(6));
                if (row.get(7).equals("0"))
                {
                    nettoRadio.setSelected(true);
                }
                if (row.get(7).equals("1"))
                {
                    bruttoRadio.setSelected(true);
                }
                // Amounts are stored in database format and converted with dbToGui for display;
                // the tax rate in column 12 is converted the same way so it matches the display
                // values in the combo.
                preisField.setText(TmBetrag.dbToGui(controller, row.get(8)));
                anzahlField.setText(TmBetrag.dbToGui(controller, row.get(9)));
                nettoField.setText(TmBetrag.dbToGui(controller, row.get(11)));
                umsatzsteuerField.setText(TmBetrag.dbToGui(controller, row.get(13)));
                bruttoField.setText(TmBetrag.dbToGui(controller, row.get(14)));
                stueckLabel.setText(row.get(10));
                TmUtils.setComboItem(TmBetrag.dbToGui(controller, row.get(12)), umsatzsteuersatzCombo);
            }
        }
    }

    /**
     * Example: on a 1920 x 1080 screen a 400 x 500 dialog is placed at x = (1920 - 400) / 2 = 760
     * and y = (1080 - 500) / 2 = 290.
     */
    private void setLocationCenter()
    {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        int x = (int) ((dim.getWidth() - this.getWidth()) / 2);
        int y = (int) ((dim.getHeight() - this.getHeight()) / 2);
        this.setLocation(x, y);
    }

    /**
     * Receives a row from the article selection table, not an order line, so its columns differ
     * from the ones saveArtikel writes: number from 11, name from 4, price from 14, unit from 10,
     * tax rate from 21, and the id from getId().
     */
    public final void showForEdit(DataboxZeile row)
    {
        nummerField.setText(row.get(11));
        bezeichnungField.setText(row.get(4));
        preisField.setText(TmBetrag.dbToGui(controller, row.get(14)));
        zeileId = row.getId();
        stueckLabel.setText(row.get(10));
        TmUtils.setComboItem(TmBetrag.dbToGui(controller, row.get(21)), umsatzsteuersatzCombo);
        // Focuses and selects the quantity so the next keystrokes replace it, and Enter there
        // saves through PanelKeyListener1.
        anzahlField.requestFocus();
        anzahlField.selectAll();
        // The selection dialog is hidden before this dialog is shown, so only one of the two stays
        // on screen.
        if (einstellungenDialog != null)
        {
            if (einstellungenDialog.isVisible())
            {
                einstellungenDialog.setVisible(false);
            }
        }
        setVisible(true);
        // Recalculates net, tax and gross with the price and rate just taken from the selected
        // article.
        feldeGeaendert(1);
    }

    /**
     * Builds a fresh article list each time it runs: no detail panel, table variant 1, 1000 pixels
     * wide and 100 pixels shorter than the screen (e.g. 980 on a 1080-pixel screen).
     * PanelRowListener passes the chosen row to showForEdit.
     */
    final void openEinstellungenDialog()
    {
        PanelEinstellungDetailArtikel dett = new PanelEinstellungDetailArtikel(controller);
        PanelEinstellungListeConfig conf = dett.getConfig();
        conf.setPanelDetailHide(true);
        conf.setTabellenVariante(1);
        conf.setDialogSize(new Dimension(1000, Toolkit.getDefaultToolkit().getScreenSize().height - 100));
        // The reference is kept so that showForEdit can hide this dialog again after a row has
        // been picked.
        einstellungenDialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, dett, null), new PanelRowListener(this));
        einstellungenDialog.setVisible(true);
    }

    public final boolean isFormInitialisiert()
    {
        if (initialised)
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Change handler for the inputs registered in the constructor; only number 1 is handled, any
     * other number throws UnsupportedOperationException.
     */
    public final void feldeGeaendert(int nnr)
    {
        if (nnr == 1)
        {
            // Any input that cannot be parsed throws inside this block, and all three sums then
            // show "--,--" instead of leaving stale values.
            try
            {
                TmBetrag anzahl = TmBetrag.getGuiToTmbetrag(controller, anzahlField.getText());
                TmBetrag preis = TmBetrag.getGuiToTmbetrag(controller, preisField.getText());
                TmBetrag umsatzsteuerSatz = TmBetrag.getGuiToTmbetrag(controller, TmUtils.getComboValue(umsatzsteuersatzCombo));
                TmBetrag brutto;
                TmBetrag umsatzsteuer;
                TmBetrag netto;
                // In brutto mode the price includes tax. Example: 2 x 11.90 at 19 % gives brutto
                // 23.80, teiler 119, netto 23.80 x 100 / 119 = 20.00 and tax 3.80.
                if (bruttoRadio.isSelected())
                {
                    // Netto und Umsatzsteuer aus dem Bruttobetrag herausrechnen
                    brutto = anzahl.multiplizieren(preis);
                    TmBetrag teiler = umsatzsteuerSatz.plus(new TmBetrag(100L));
                    netto = brutto.multiplizieren(100L).dividieren(teiler);
                    umsatzsteuer = brutto.minus(netto);
                } else
                {
                    // In netto mode the price excludes tax. Example: 2 x 10.00 at 19 % gives netto
                    // 20.00, tax 20.00 x 19 / 100 = 3.80 and brutto 23.80.
                    netto = anzahl.multiplizieren(preis);
                    umsatzsteuer = netto.multiplizieren(umsatzsteuerSatz).dividieren(100L);
                    brutto = netto.plus(umsatzsteuer);
                }
                // Only the display fields change here; saveArtikel later reads these texts back
                // and stores them as columns 11, 13 and 14.
                this.nettoField.setText(netto.getTmbetragToGui(controller));
                this.umsatzsteuerField.setText(umsatzsteuer.getTmbetragToGui(controller));
                this.bruttoField.setText(brutto.getTmbetragToGui(controller));
            } catch (Exception ex)
            {
                this.nettoField.setText("--,--");
                this.umsatzsteuerField.setText("--,--");
                this.bruttoField.setText("--,--");
            }
        } else
        {
            throw new UnsupportedOperationException("Not supported yet.");
        }

    }

    /**
     * PanelActionListener1 to 3 are identical and are attached to Cancel, Save and the select
     * button; they all forward to artikelPanelActionPerformed, which tells the sources apart.
     */
    private class PanelActionListener1
            implements ActionListener
    {

        private ArtikelEditDialog _owner;

        public PanelActionListener1(ArtikelEditDialog owner)
        {
            _owner = owner;
        }

        public void actionPerformed(ActionEvent evt)
        {
            _owner.artikelPanelActionPerformed(evt);
        }
    }

    private class PanelActionListener2
            implements ActionListener
    {

        private ArtikelEditDialog _owner;

        public PanelActionListener2(ArtikelEditDialog owner)
        {
            _owner = owner;
        }

        public void actionPerformed(ActionEvent evt)
        {
            _owner.artikelPanelActionPerformed(evt);
        }
    }

    private class PanelActionListener3
            implements ActionListener
    {

        private ArtikelEditDialog _owner;

        public PanelActionListener3(ArtikelEditDialog owner)
        {
            _owner = owner;
        }

        public void actionPerformed(ActionEvent evt)
        {
            _owner.artikelPanelActionPerformed(evt);
        }
    }

    /**
     * Dispatches by event source: Cancel hides without saving, Save runs the validated save, and
     * the select button opens the article selection again.
     */
    private void artikelPanelActionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == cancelButton)
        {
            this.setVisible(false);
        } else if (evt.getSource() == saveButton)
        {
            this.saveArtikel();
        } else if (evt.getSource() == selectArtikelButton)
        {
            ArtikelEditDialog.this.openEinstellungenDialog();
        }
    }

    /**
     * PanelKeyListener1 to 3 are attached to the quantity field, the price field and the tax-rate
     * combo; they forward only key presses, so Enter in any of them saves.
     */
    private class PanelKeyListener1
            implements KeyListener
    {

        private ArtikelEditDialog _owner;

        public PanelKeyListener1(ArtikelEditDialog owner)
        {
            _owner = owner;
        }

        public void keyTyped(KeyEvent evt)
        {
        }

        public void keyPressed(KeyEvent evt)
        {
            _owner.artikelPanelKeyPressed(evt);
        }

        public void keyReleased(KeyEvent evt)
        {
        }
    }

    private class PanelKeyListener2
            implements KeyListener
    {

        private ArtikelEditDialog _owner;

        public PanelKeyListener2(ArtikelEditDialog owner)
        {
            _owner = owner;
        }

        public void keyTyped(KeyEvent evt)
        {
        }

        public void keyPressed(KeyEvent evt)
        {
            _owner.artikelPanelKeyPressed(evt);
        }

        public void keyReleased(KeyEvent evt)
        {
        }
    }

    private class PanelKeyListener3
            implements KeyListener
    {

        private ArtikelEditDialog _owner;

        public PanelKeyListener3(ArtikelEditDialog owner)
        {
            _owner = owner;
        }

        public void keyTyped(KeyEvent evt)
        {
        }

        public void keyPressed(KeyEvent evt)
        {
            _owner.artikelPanelKeyPressed(evt);
        }

        public void keyReleased(KeyEvent evt)
        {
        }
    }

    private void artikelPanelKeyPressed(KeyEvent evt)
    {
        // Enter speichert den Artikel
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            this.saveArtikel();
        }
    }

    /**
     * Action bound to Escape on the root pane; it only hides the owner, so the dialog is not
     * disposed and its values stay.
     */
    private class PanelHideListener
            extends AbstractAction
    {

        private ArtikelEditDialog owner;

        PanelHideListener(ArtikelEditDialog owner)
        {
            this.owner = owner;
        }

        public void actionPerformed(ActionEvent e)
        {
            this.owner.setVisible(false);
        }
    }

    /**
     * Callback given to the article selection dialog; the row it delivers is cast to DataboxZeile
     * and handed to showForEdit.
     */
    private class PanelRowListener
            implements IListener
    {

        private ArtikelEditDialog owner;

        PanelRowListener(ArtikelEditDialog owner)
        {
            this.owner = owner;
        }

        public void updateListener(Object row)
        {
            owner.showForEdit((DataboxZeile) row);
        }
    }
    /**
     * Erzeugt die Komponenten des Formulars und deren Layout.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {

        // Every component is created first and configured afterwards; the texts set here are
        // placeholders that the constructor replaces with translations, defaults or row values.
        bruttoNettoGroup = new javax.swing.ButtonGroup();
        cancelButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        artikelPanel = new javax.swing.JPanel();
        nummerLabel = new javax.swing.JLabel();
        nummerField = new javax.swing.JTextField();
        bezeichnungLabel = new javax.swing.JLabel();
        bezeichnungField = new javax.swing.JTextField();
        selectArtikelButton = new javax.swing.JButton();
        preisPanel = new javax.swing.JPanel();
        anzahlLabel = new javax.swing.JLabel();
        anzahlField = new javax.swing.JTextField();
        stueckLabel = new javax.swing.JLabel();
        preisLabel = new javax.swing.JLabel();
        preisField = new javax.swing.JTextField();
        preisWaehrungLabel = new javax.swing.JLabel();
        typLabel = new javax.swing.JLabel();
        bruttoRadio = new javax.swing.JRadioButton();
        nettoRadio = new javax.swing.JRadioButton();
        summePanel = new javax.swing.JPanel();
        nettoLabel = new javax.swing.JLabel();
        umsatzsteuersatzLabel = new javax.swing.JLabel();
        umsatzsteuerLabel = new javax.swing.JLabel();
        nettoField = new javax.swing.JTextField();
        nettoWaehrungLabel = new javax.swing.JLabel();
        umsatzsteuerField = new javax.swing.JTextField();
        umsatzsteuerWaehrungLabel = new javax.swing.JLabel();
        bruttoLabel = new javax.swing.JLabel();
        bruttoField = new javax.swing.JTextField();
        bruttoWaehrungLabel = new javax.swing.JLabel();
        prozentLabel = new javax.swing.JLabel();
        umsatzsteuersatzCombo = new javax.swing.JComboBox();

        // Closing through the window frame disposes the dialog, while Cancel, Escape and Save only
        // hide it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // The icons are loaded from the classpath root; getResource returns null when a file is
        // missing there.
        cancelButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cancel_24.png"))); // NOI18N
        cancelButton.setText("Abbrechen");
        cancelButton.addActionListener(new PanelActionListener1(this));

        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/save 24-24.png"))); // NOI18N
        saveButton.setText("Speichern");
        saveButton.addActionListener(new PanelActionListener2(this));

        artikelPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Artikel"));

        nummerLabel.setText("Nummer:");

        // Article number and name cannot be edited or focused, so they can only be filled from an
        // edited row or through the article selection.
        nummerField.setEditable(false);
        nummerField.setText("jTextField2");
        nummerField.setFocusable(false);

        bezeichnungLabel.setText("Name:");

        bezeichnungField.setEditable(false);
        bezeichnungField.setText("jTextField3");
        bezeichnungField.setFocusable(false);

        selectArtikelButton.setText("auswählen...");
        selectArtikelButton.addActionListener(new PanelActionListener3(this));

        // Labels sit right-aligned in one column and their fields in a second column; the gap
        // after the select button can grow from 0 to 46 pixels, which keeps the number field at
        // its fixed width of 86.
        javax.swing.GroupLayout artikelPanelLayout = new javax.swing.GroupLayout(artikelPanel);
        artikelPanel.setLayout(artikelPanelLayout);
        artikelPanelLayout.setHorizontalGroup(
            artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, artikelPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(bezeichnungLabel)
                    .addComponent(nummerLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(artikelPanelLayout.createSequentialGroup()
                        .addComponent(nummerField, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(selectArtikelButton)
                        .addGap(0, 46, Short.MAX_VALUE))
                    .addComponent(bezeichnungField))
                .addContainerGap())
        );
        artikelPanelLayout.setVerticalGroup(
            artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(artikelPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nummerLabel)
                    .addComponent(nummerField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(selectArtikelButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(artikelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bezeichnungLabel)
                    .addComponent(bezeichnungField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        preisPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Preis"));

        anzahlLabel.setText("Anzahl:");

        anzahlField.setText("jTextField1");
        // Enter in the quantity field saves through PanelKeyListener1.
        anzahlField.addKeyListener(new PanelKeyListener1(this));

        stueckLabel.setText("Stück");

        preisLabel.setText("Preis:");

        preisField.setText("jTextField4");
        preisField.addKeyListener(new PanelKeyListener2(this));

        preisWaehrungLabel.setText("RUB");

        typLabel.setText("Typ:");

        // Both radios join one ButtonGroup, which keeps brutto and netto mutually exclusive;
        // saveArtikel relies on this when it writes column 7.
        bruttoNettoGroup.add(bruttoRadio);
        bruttoRadio.setSelected(true);
        bruttoRadio.setText("Brutto");

        bruttoNettoGroup.add(nettoRadio);
        nettoRadio.setText("Netto");

        javax.swing.GroupLayout preisPanelLayout = new javax.swing.GroupLayout(preisPanel);
        preisPanel.setLayout(preisPanelLayout);
        // Quantity and price share one resizable column with a minimum width of 100, followed by
        // the unit and currency labels; the two radios share the last row.
        preisPanelLayout.setHorizontalGroup(
            preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(preisPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(typLabel)
                    .addComponent(preisLabel)
                    .addComponent(anzahlLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(preisPanelLayout.createSequentialGroup()
                        .addGroup(preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(anzahlField, javax.swing.GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                            .addComponent(preisField))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(stueckLabel)
                            .addComponent(preisWaehrungLabel)))
                    .addGroup(preisPanelLayout.createSequentialGroup()
                        .addComponent(bruttoRadio)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(nettoRadio)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        preisPanelLayout.setVerticalGroup(
            preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(preisPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(anzahlLabel)
                    .addComponent(anzahlField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(stueckLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(preisLabel)
                    .addComponent(preisField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(preisWaehrungLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(typLabel)
                    .addComponent(bruttoRadio)
                    .addComponent(nettoRadio))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        summePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Summe"));

        nettoLabel.setText("Netto:");

        umsatzsteuersatzLabel.setText("Umsatzsteuersatz:");

        umsatzsteuerLabel.setText("Umsatzsteuer:");

        // The three sum fields are output only: not editable and not focusable, and feldeGeaendert
        // writes them.
        nettoField.setEditable(false);
        nettoField.setText("jTextField5");
        nettoField.setFocusable(false);

        nettoWaehrungLabel.setText("RUB");

        umsatzsteuerField.setEditable(false);
        umsatzsteuerField.setText("jTextField6");
        umsatzsteuerField.setFocusable(false);

        umsatzsteuerWaehrungLabel.setText("RUB");

        bruttoLabel.setText("Brutto:");

        bruttoField.setEditable(false);
        bruttoField.setText("jTextField7");
        bruttoField.setFocusable(false);

        bruttoWaehrungLabel.setText("RUB");

        prozentLabel.setText("%");

        // The rate combo is editable so a rate missing from table 710 can be typed; saveArtikel
        // adds such a rate to the table when saving.
        umsatzsteuersatzCombo.setEditable(true);
        umsatzsteuersatzCombo.setMaximumRowCount(16);
        umsatzsteuersatzCombo.addKeyListener(new PanelKeyListener3(this));

        javax.swing.GroupLayout summePanelLayout = new javax.swing.GroupLayout(summePanel);
        summePanel.setLayout(summePanelLayout);
        // All four value components share one column that is 100 pixels wide by default and can
        // grow; the combo can shrink down to 1 pixel, so its list entries do not widen the panel.
        summePanelLayout.setHorizontalGroup(
            summePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(summePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(summePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(bruttoLabel)
                    .addComponent(umsatzsteuerLabel)
                    .addComponent(umsatzsteuersatzLabel)
                    .addComponent(nettoLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(summePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(bruttoField, javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(nettoField, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                    .addComponent(umsatzsteuerField, javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(umsatzsteuersatzCombo, javax.swing.GroupLayout.Alignment.LEADING, 0, 1, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(summePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(nettoWaehrungLabel)
                    .addComponent(umsatzsteuerWaehrungLabel)
                    .addComponent(bruttoWaehrungLabel)
                    .addComponent(prozentLabel))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        summePanelLayout.setVerticalGroup(
            summePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(summePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(summePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nettoLabel)
                    .addComponent(nettoField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nettoWaehrungLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(summePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(umsatzsteuersatzLabel)
                    .addComponent(umsatzsteuersatzCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(prozentLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(summePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(umsatzsteuerLabel)
                    .addComponent(umsatzsteuerField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(umsatzsteuerWaehrungLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(summePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bruttoLabel)
                    .addComponent(bruttoField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bruttoWaehrungLabel))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The three panels are stacked at full width, and the buttons sit below them on the right
        // with a stretchable gap that pushes them to the bottom.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(artikelPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(preisPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(saveButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton))
                    .addComponent(summePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(artikelPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(preisPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(summePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(saveButton))
                .addContainerGap())
        );

        // pack() sets the preferred size that setLocationCenter uses to center the dialog.
        pack();
    }//GEN-END:initComponents
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JPanel artikelPanel;
    private javax.swing.JLabel bezeichnungLabel;
    private javax.swing.JTextField bezeichnungField;
    private javax.swing.JLabel bruttoLabel;
    private javax.swing.JTextField bruttoField;
    private javax.swing.JRadioButton bruttoRadio;
    /**
     * Group that keeps bruttoRadio and nettoRadio exclusive.
     */
    private javax.swing.ButtonGroup bruttoNettoGroup;
    private javax.swing.JLabel bruttoWaehrungLabel;
    private javax.swing.JButton cancelButton;
    private javax.swing.JTextField nettoField;
    private javax.swing.JLabel nettoLabel;
    private javax.swing.JRadioButton nettoRadio;
    private javax.swing.JLabel nettoWaehrungLabel;
    private javax.swing.JLabel nummerLabel;
    /**
     * Read-only display of the chosen article's number, written to column 6.
     */
    private javax.swing.JTextField nummerField;
    private javax.swing.JPanel preisPanel;
    private javax.swing.JLabel prozentLabel;
    private javax.swing.JButton saveButton;
    private javax.swing.JButton selectArtikelButton;
    private javax.swing.JPanel summePanel;
    private javax.swing.JLabel umsatzsteuerLabel;
    private javax.swing.JTextField umsatzsteuerField;
    private javax.swing.JLabel umsatzsteuerWaehrungLabel;
    /**
     * Raw-typed combo holding the tax rates from table 710; its value is read through
     * TmUtils.getComboValue.
     */
    private javax.swing.JComboBox umsatzsteuersatzCombo;
    private javax.swing.JLabel umsatzsteuersatzLabel;
    private javax.swing.JTextField anzahlField;
    private javax.swing.JLabel anzahlLabel;
    private javax.swing.JTextField preisField;
    private javax.swing.JLabel preisLabel;
    private javax.swing.JLabel preisWaehrungLabel;
    /**
     * Unit text shown next to the quantity and stored unchanged in column 10.
     */
    private javax.swing.JLabel stueckLabel;
    private javax.swing.JLabel typLabel;
    // End of variables declaration//GEN-END:variables
}
