/*
 * Lets the user split the quantity in column 5 of one row into two parts. The constructor fills
 * read-only article and storage fields from columns 3, 4, 8 and 9, shows column 5 in the first
 * quantity field and the unit from column 6 in both disabled combos, then registers listeners.
 * Editing one quantity field recomputes the other as total minus input, and Enter or the split
 * button calls splitArticle. That method checks the parts, adds a copy of the row holding the
 * first part to table 10023 and leaves the second part in the original row. Cancel and Escape only
 * hide the dialog.
 */
package dorlano.journal;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmUtils;

/**
 * Implements TmListenersInterface so TmListeners can query isFormInitialisiert and report field
 * edits to feldeGeaendert with the caller codes 0, 1 and 2 registered in the constructor.
 */
public final class TeilenDialog extends javax.swing.JDialog implements TmListenersInterface {

    // <editor-fold defaultstate="collapsed" desc="Attribute">
    private Controller controller;
    /**
     * The row being split: it is read for display and totals, copied into the new row, and its
     * column 5 is overwritten by splitArticle.
     */
    private DataboxZeile zeile;
    // Diese Variable signalisiert, ob das Formular vollständig initialisiert
    // wurde. Methoden, die durch das Befüllen der Felder ausgelöst werden,
    // dürfen freigegeben werden, wenn diese Variable true ist.
    private boolean formInitialized = false;
// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Java-Ueberladungen">
    /**
     * Erzeugt den Dialog zum Teilen einer Artikelzeile.
     *
     * @param controller die Controller-Instanz
     * @param zeile die zu teilende Zeile
     */
    public TeilenDialog(Controller controller, DataboxZeile zeile) {
        // Modal dialog owned by controller.getGui(), so a caller's setVisible(true) blocks until
        // the dialog is hidden.
        super(controller.getGui(), true);

        // The components must exist before anything below touches them; initComponents also calls
        // pack, which gives the size used for centering.
        initComponents();


        // controller and zeile are assigned after initComponents; the listeners created there only
        // store the dialog and reach these fields when they fire later.
        this.controller = controller;
        this.zeile = zeile;
        // ESC schliesst den Dialog.
        EscapeListener al = new EscapeListener(this);
        KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever component inside the dialog has
        // focus.
        this.getRootPane().registerKeyboardAction(al, escape, JComponent.WHEN_IN_FOCUSED_WINDOW);

        // Fenster mittig positionieren
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension d = tk.getScreenSize();
        // Centers using the packed size: on a 1920x1080 screen a 500x400 dialog lands at (710,
        // 340), and integer division drops odd pixels.
        this.setLocation((d.width - this.getWidth()) / 2, (d.height - this.getHeight()) / 2);

        // Texte setzen
        setTitle(controller.s("teilen"));
        ((javax.swing.border.TitledBorder) panelArtikel.getBorder()).setTitle(controller.s("artikel"));
        // Label texts come from controller.s lookups and overwrite the German defaults set in
        // initComponents.
        labelArtikelnummer.setText(controller.s("artikelnummer") + ":");
        labelArtikelname.setText(controller.s("bezeichnung") + ":");
        labelLagerplatz.setText(controller.s("lagerplatz") + ":");
        labelLagerplatzDetails.setText(controller.s("lagerplatz_details") + ":");
        labelAnzahlRest.setText(controller.s("anzahl") + ":");
        // Both quantity rows share the same label text; only their position tells the first part
        // from the second.
        labelAnzahlTeil.setText(controller.s("anzahl") + ":");
        // Hintergrundfarbe der nicht editierbaren Felder setzen
        fieldArtikelnummer.setBackground(getBackground());
        // The read-only fields take the dialog background so they look different from the editable
        // quantity fields.
        fieldArtikelname.setBackground(getBackground());
        fieldLagerplatz.setBackground(getBackground());
        textAreaLagerplatzDetails.setBackground(getBackground());
        // Button-Beschriftungen
        cancelButton.setText(controller.s("abbrechen"));
        // The split button uses the same teilen text as the dialog title.
        splitButton.setText(controller.s("teilen"));
        // Daten übertragen
        // Artikel
        fieldArtikelnummer.setText(this.zeile.get(3));
        // Columns 3, 4, 8 and 9 are only shown here; splitArticle copies them unchanged into the
        // new row.
        fieldArtikelname.setText(this.zeile.get(4));
        fieldLagerplatz.setText(this.zeile.get(8));
        textAreaLagerplatzDetails.setText(this.zeile.get(9));
        // Anzahl
        fieldAnzahlRest.setText(TmBetrag.dbToGui(controller, this.zeile.get(5)));
        // The first field starts with the full quantity and the second starts empty.
        fieldAnzahlTeil.setText("");
        // Both combos select the unit from column 6; they are disabled in initComponents, so both
        // parts keep the original unit.
        TmUtils.setComboItem(this.zeile.get(6), this.comboAnzahlRest);
        TmUtils.setComboItem(this.zeile.get(6), this.comboAnzahlTeil);

        // Keyboard-Handler für die Textfelder initialisieren
        TmListeners.initListener(this, this.fieldAnzahlRest, 1);
        // Caller codes 1 and 2 route edits of the first or second field to the matching branch of
        // feldeGeaendert.
        TmListeners.initListener(this, this.fieldAnzahlTeil, 2);
        TmListeners.initEnterListener(this, this.fieldAnzahlRest, 
                0);
        // Enter in either field reports caller 0, which runs splitArticle just like the split
        // button.
        TmListeners.initEnterListener(this, this.fieldAnzahlTeil, 
                0);


        // Focus goes to the second field, which starts empty.
        this.fieldAnzahlTeil.requestFocus();

        // Das Formular ist vollständig initialisiert: Methoden, die durch
        // Listeners ausgelöst werden, dürfen freigeschaltet werden.
        formInitialized = true;

    }
// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Artikel aufteilen">
    final void splitArticle() {
        // Declared outside the try so the parsed parts stay usable after validation.
        TmBetrag remainingAmount;
        TmBetrag splitAmount;

        try {
            // Column 5 holds the total in database format, while the two parts below come from
            // GUI-formatted text.
            TmBetrag totalAmount = TmBetrag.parseDbToTmbetrag_OhneException(zeile.get(5));

            remainingAmount = TmBetrag.getGuiToTmbetrag(controller, fieldAnzahlRest.getText());
            splitAmount = TmBetrag.getGuiToTmbetrag(controller, fieldAnzahlTeil.getText());

            // plus may throw, which lands in the same catch as invalid input.
            TmBetrag checkAmount = remainingAmount.plus(splitAmount);
            // Each part must be istGroesse than a new TmBetrag, and both must add up to the total:
            // with column 5 = 10, parts 6 and 4 pass, 6 and 5 give 11 and fail, and 10 and 0 fail
            // on the second part.
            if (!remainingAmount.istGroesse(new TmBetrag())
                    || !splitAmount.istGroesse(new TmBetrag())
                    || !checkAmount.istGleich(totalAmount)) {

                // Throwing routes rule violations into the catch, so every failure takes one error
                // path.
                throw new Exception();
            }
        } catch (Exception e) {
            // On any failure nothing is added or changed, and the dialog stays open for
            // correction.
            controller.showFehler();
            return;
        }

        // ------------------- neue Zeile mit der ersten Menge ---------------

        DataboxZeile neueZeile = controller.newDto();

        // The new row copies columns 1 to 9 of the original except column 5, which gets the first
        // part; column 0 is not copied.
        neueZeile.set(1, zeile.get(1));
        neueZeile.set(2, zeile.get(2));
        neueZeile.set(3, zeile.get(3));
        neueZeile.set(4, zeile.get(4));
        neueZeile.set(5, remainingAmount.getTmbetragToDb());
        neueZeile.set(6, zeile.get(6));
        // Columns 7 to 9 carry the storage location, so both rows keep the same place.
        neueZeile.set(7, zeile.get(7));
        neueZeile.set(8, zeile.get(8));
        neueZeile.set(9, zeile.get(9));

        // The new row is added to table 10023 before the original row's quantity is reduced to the
        // second part.
        controller.getData().add(10023, neueZeile);

        // ------------------- bestehende Zeile erhält die zweite Menge -------

        zeile.set(5, splitAmount.getTmbetragToDb());

        // Dialog schliessen
        this.setVisible(false);
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="TmListenersInterface-Implementationen">
    /**
     * Prüft, ob das Formular vollständig initialisiert wurde.
     *
     * @return ja oder nein
     */
    @Override
    public final boolean isFormInitialisiert() {
        // Reports the flag that the constructor sets as its last step.
        return this.formInitialized;
    }

    /**
     * Dispatches on the caller code given at registration: 0 from Enter, 1 from the first field, 2
     * from the second.
     */
    @Override
    public final void feldeGeaendert(int caller) {

        if (caller == 0) {
            // Enter behaves like the split button, including the validation and the error message.
            splitArticle();
            return;
        }

        if (caller == 1) {
            try {
                // Recomputes the second part from the first: a total of 10 and a first part of 7
                // give 3.
                TmBetrag total = TmBetrag.parseDbToTmbetrag_OhneException(zeile.get(5));
                TmBetrag first = TmBetrag.getGuiToTmbetrag(controller, fieldAnzahlRest.getText());
                TmBetrag second = total.minus(first);
                // A first part above the total would give a negative rest, so it is clamped to a
                // new TmBetrag: a total of 10 and a first part of 12 do not show -2.
                if (second.istKleiner(new TmBetrag())) {
                    second = new TmBetrag();
                }

                // Only the other field is rewritten; splitArticle still checks that both parts sum
                // to the total.
                fieldAnzahlTeil.setText(second.getTmbetragToGui(controller));
            } catch (Exception e) {
                // ungültige Eingabe: Feld bleibt unverändert
            }

            return;
        }

        if (caller == 2) {
            try {
                TmBetrag total = TmBetrag.parseDbToTmbetrag_OhneException(zeile.get(5));
                // Mirror of caller 1: the first part is recomputed from the second, so a total of
                // 10 and a second part of 4 give 6, and a second part above 10 shows a new
                // TmBetrag.
                TmBetrag second = TmBetrag.getGuiToTmbetrag(controller, fieldAnzahlTeil.getText());
                TmBetrag first = total.minus(second);
                if (first.istKleiner(new TmBetrag())) {
                    first = new TmBetrag();
                }

                fieldAnzahlRest.setText(first.getTmbetragToGui(controller));
            } catch (Exception e) {
                // ungültige Eingabe: Feld bleibt unverändert
            }
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Komponenten">
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // Form builder code: it creates every component before configuring and laying it out, and
        // the constructor then overwrites the placeholder texts of the fields.
        cancelButton = new javax.swing.JButton();
        splitButton = new javax.swing.JButton();
        panelArtikel = new javax.swing.JPanel();
        labelArtikelnummer = new javax.swing.JLabel();
        labelArtikelname = new javax.swing.JLabel();
        fieldArtikelnummer = new javax.swing.JTextField();
        fieldArtikelname = new javax.swing.JTextField();
        labelLagerplatz = new javax.swing.JLabel();
        fieldLagerplatz = new javax.swing.JTextField();
        labelLagerplatzDetails = new javax.swing.JLabel();
        scrollPane = new javax.swing.JScrollPane();
        textAreaLagerplatzDetails = new javax.swing.JTextArea();
        panelAnzahl = new javax.swing.JPanel();
        labelAnzahlRest = new javax.swing.JLabel();
        fieldAnzahlRest = new javax.swing.JTextField();
        comboAnzahlRest = new javax.swing.JComboBox<String>();
        labelAnzahlTeil = new javax.swing.JLabel();
        fieldAnzahlTeil = new javax.swing.JTextField();
        comboAnzahlTeil = new javax.swing.JComboBox<String>();

        // Closing through the window frame disposes the dialog, whereas the cancel button and
        // Escape only hide it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // getResource looks the icon up at the classpath root.
        cancelButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cancel_24.png"))); // NOI18N
        cancelButton.setText("Abbrechen");
        // Each button gets its own small listener class that calls back into this dialog: cancel
        // hides it, and split runs splitArticle.
        cancelButton.addActionListener(new CancelListener(this));

        splitButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/correct_24.png"))); // NOI18N
        splitButton.setText("Teilen");
        splitButton.addActionListener(new SplitListener(this));

        // This border must stay a TitledBorder, because the constructor casts it to TitledBorder
        // to set the localized title.
        panelArtikel.setBorder(javax.swing.BorderFactory.createTitledBorder("Artikel"));

        labelArtikelnummer.setText("Artikelnummer:");

        labelArtikelname.setText("Artikelname:");

        fieldArtikelnummer.setEditable(false);
        // Placeholder texts like this one are replaced from the row in the constructor.
        fieldArtikelnummer.setText("jTextField1");

        fieldArtikelname.setEditable(false);
        fieldArtikelname.setText("jTextField2");

        labelLagerplatz.setText("Lagerplatz:");

        fieldLagerplatz.setEditable(false);
        fieldLagerplatz.setText("jTextField5");

        labelLagerplatzDetails.setText("Lagerplatz-Details:");

        // The details area is read-only like the other article fields; four rows inside the scroll
        // pane give it room for several lines.
        textAreaLagerplatzDetails.setEditable(false);
        textAreaLagerplatzDetails.setColumns(20);
        // Uses the text field font so the area matches the other fields.
        textAreaLagerplatzDetails.setFont(javax.swing.UIManager.getFont("TextField.font"));
        textAreaLagerplatzDetails.setRows(4);
        scrollPane.setViewportView(textAreaLagerplatzDetails);

        // Labels sit right-aligned in one column and fields left-aligned in the next; the details
        // scroll pane grows with the dialog width.
        javax.swing.GroupLayout panelArtikelLayout = new javax.swing.GroupLayout(panelArtikel);
        panelArtikel.setLayout(panelArtikelLayout);
        panelArtikelLayout.setHorizontalGroup(
            panelArtikelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelArtikelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelArtikelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(labelLagerplatzDetails)
                    .addComponent(labelLagerplatz)
                    .addComponent(labelArtikelname)
                    .addComponent(labelArtikelnummer))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(panelArtikelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(fieldArtikelname)
                    .addComponent(fieldLagerplatz)
                    .addGroup(panelArtikelLayout.createSequentialGroup()
                        .addComponent(fieldArtikelnummer, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 375, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically the rows align on their text baselines, and only the details row can grow in
        // height.
        panelArtikelLayout.setVerticalGroup(
            panelArtikelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelArtikelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelArtikelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelArtikelnummer)
                    .addComponent(fieldArtikelnummer, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelArtikelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelArtikelname)
                    .addComponent(fieldArtikelname, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelArtikelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelLagerplatz)
                    .addComponent(fieldLagerplatz, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelArtikelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(panelArtikelLayout.createSequentialGroup()
                        .addComponent(labelLagerplatzDetails)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE))
                .addContainerGap())
        );

        // The empty-titled border only frames the quantity fields.
        panelAnzahl.setBorder(javax.swing.BorderFactory.createTitledBorder(""));

        labelAnzahlRest.setText("Anzahl:");

        fieldAnzahlRest.setText("jTextField3");

        comboAnzahlRest.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // Disabled so the unit cannot be changed; the constructor only selects the row's unit.
        comboAnzahlRest.setEnabled(false);

        labelAnzahlTeil.setText("Anzahl:");

        fieldAnzahlTeil.setText("jTextField4");

        comboAnzahlTeil.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        comboAnzahlTeil.setEnabled(false);

        // Each quantity field is fixed at 90 pixels, with its unit combo right after it.
        javax.swing.GroupLayout panelAnzahlLayout = new javax.swing.GroupLayout(panelAnzahl);
        panelAnzahl.setLayout(panelAnzahlLayout);
        panelAnzahlLayout.setHorizontalGroup(
            panelAnzahlLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelAnzahlLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelAnzahlLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(labelAnzahlTeil)
                    .addComponent(labelAnzahlRest))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(panelAnzahlLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(panelAnzahlLayout.createSequentialGroup()
                        .addComponent(fieldAnzahlRest, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(comboAnzahlRest, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(panelAnzahlLayout.createSequentialGroup()
                        .addComponent(fieldAnzahlTeil, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(comboAnzahlTeil, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panelAnzahlLayout.setVerticalGroup(
            panelAnzahlLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelAnzahlLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelAnzahlLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelAnzahlRest)
                    .addComponent(fieldAnzahlRest, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(comboAnzahlRest, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelAnzahlLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelAnzahlTeil)
                    .addComponent(fieldAnzahlTeil, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(comboAnzahlTeil, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The buttons sit right-aligned below the two panels, with split before cancel.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(splitButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton))
                    .addComponent(panelArtikel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(panelAnzahl, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panelArtikel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panelAnzahl, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(splitButton))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sets the dialog size that the constructor uses for centering, so it must run before
        // setLocation.
        pack();
    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton splitButton;
    /**
     * The combos are declared raw, although initComponents creates them as JComboBox<String>.
     */
    private javax.swing.JComboBox comboAnzahlRest;
    private javax.swing.JComboBox comboAnzahlTeil;
    private javax.swing.JLabel labelArtikelnummer;
    private javax.swing.JLabel labelArtikelname;
    private javax.swing.JLabel labelAnzahlRest;
    private javax.swing.JLabel labelLagerplatz;
    private javax.swing.JLabel labelAnzahlTeil;
    private javax.swing.JLabel labelLagerplatzDetails;
    private javax.swing.JPanel panelArtikel;
    private javax.swing.JPanel panelAnzahl;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JTextArea textAreaLagerplatzDetails;
    private javax.swing.JTextField fieldArtikelnummer;
    private javax.swing.JTextField fieldArtikelname;
    /**
     * These two quantity fields are read by splitArticle and feldeGeaendert: the first holds the
     * amount for the new row, and the second holds the amount left in the original row.
     */
    private javax.swing.JTextField fieldAnzahlRest;
    private javax.swing.JTextField fieldAnzahlTeil;
    private javax.swing.JTextField fieldLagerplatz;
    // End of variables declaration// </editor-fold>//GEN-END:variables
}
