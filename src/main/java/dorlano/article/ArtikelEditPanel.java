/*
 * Builds the tabbed editor for one article row of table 700 with a single save button above the
 * tabs. The constructor only creates the widgets; setObjToGui must run before the title, save or
 * refresh methods, because it creates the four tab panels they rely on. Edits reported through
 * feldeGeaendert enable the save button. Saving runs through either ArtikelSpeichernListener or
 * tabEscClickSave: both validate, copy the tab contents into a DataboxZeile through setGuiToObj,
 * write it to the controller's data and disable the button again.
 */
package dorlano.article;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle.ComponentPlacement;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmTimestamp;

@SuppressWarnings("serial")
public final class ArtikelEditPanel extends JPanel implements InterfacePanel_Edit {

    Controller controller;
    DataboxZeile obj;
    
    /**
     * Becomes true only at the end of the constructor, so isFormInitialisiert reports false while
     * the widgets are still being built.
     */
    private boolean formInitialized = false;
    
    // Tabs
    private ArticlePanel stammdatenPanel;
    private PhotoPanel fotoPanel;
    private DescriptionPanel beschreibungPanel;
    private TableListPanel lieferungenPanel;
    
    InterfaceOpenReiter reiter;
    /**
     * Target table for inserts and updates, also read by ArtikelSpeichernListener.
     */
    int tabelleNummer = 700;
    private int variante = 0;
    
    private int artikelId;
    private String zeitstempel;
    private String zeitstempelOriginal;
    
    JButton speichernButton;
    
    /**
     * Both timestamps start as the current time; setObjToGui later replaces them with the stored
     * values of an existing row. reiter may be null, as in
     * ArtikelPositionPanel.getPanelEinstellung_Edit.
     */
    public ArtikelEditPanel(Controller controller, JournalPanel reiter, DataboxZeile obj) {
        this.controller = controller;
        this.reiter = reiter;
        this.obj = obj;
        initComponentsAlte();
        // Replaces the fixed "Speichern" text set in initComponentsAlte with the localized label.
        speichernButton.setText(controller.s("speichern"));
        zeitstempel = TmTimestamp.getCurTimeStamp();
        zeitstempelOriginal = zeitstempel;
        formInitialized = true;
    }

    public String getPanelTitelEdit() {
        return controller.s("artikel") + " " + stammdatenPanel.getNumber();
    }

    public String getPanelTitelNew() {
        return controller.s("neuer_artikel");
    }

    /**
     * A null argument means a new article: it takes its id from a fresh DTO and enables saving
     * immediately. Otherwise the id comes from the row, and columns 0 and 2 override the
     * timestamps only when they are non-empty. The tabs are built from this.obj, not from the
     * argument, and each call adds another set of four tabs.
     */
    public void setObjToGui(DataboxZeile obj) {
        if (obj==null) {
            artikelId = controller.newDto().getId();    
            speichernButton.setEnabled(true);
        } else{
            artikelId = obj.getId();
            // Änderungsdatum
            if (!obj.get(0).isEmpty())
                zeitstempel = obj.get(0);
            // Änderungsdatum Original
            if (!obj.get(2).isEmpty())
                zeitstempelOriginal = obj.get(2);
        }
        
        // die Tabs erhalten die gespeicherte Zeile des Panels
        stammdatenPanel = new ArticlePanel(controller, this, this.obj, artikelId, zeitstempel);
        tabs.add(ArticlePanel.generalTitle, stammdatenPanel); 
        
        fotoPanel = new PhotoPanel(controller, this, this.obj, artikelId, zeitstempel);
        tabs.add(PhotoPanel.title, fotoPanel);        
    
        beschreibungPanel = new DescriptionPanel(controller, this, this.obj, artikelId, zeitstempel);
        tabs.add(DescriptionPanel.title, beschreibungPanel);        
    
        lieferungenPanel = new TableListPanel(controller, this, this.obj, artikelId, zeitstempel);
        tabs.add(TableListPanel.TITLE, lieferungenPanel);        
        
    }

    /**
     * An id of 0 leaves the target row's own id untouched. Only the general tab and the
     * description tab write into the row.
     */
    public void setGuiToObj(DataboxZeile obj) {
        
        if (artikelId!=0)
            obj.setId(artikelId);

        stammdatenPanel.storeDescription(obj);
        beschreibungPanel.storeDescription(obj);
        
    }

    /**
     * The general tab's own validation runs first and ends the check on failure. Only after it
     * passes is the shared error collector asked for pending errors, which are then shown.
     */
    public boolean sindEingabenKorrekt() {
        
        if (!stammdatenPanel.validateInput())
            return false;
        
        FehlerMeldungController fehler = new FehlerMeldungController(controller);
        if (fehler.istFehlerhaft()) {
            fehler.showFehlermeldung();
            return false;
        }
        return true;
    }

    public JPanel getPanel() {
        return this;
    }

    /**
     * Returns true only while the save button is disabled, meaning nothing has changed since
     * construction or the last save.
     */
    public boolean tabEscFragen() {
        // Einträge speichern?
        if (speichernButton.isEnabled() == false) {
            return true;
        }
        return false;
    }

    public String tabFrageTitle() {
        return controller.s("bestaetigung");
    }

    public String tabFrageMess() {
        return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
    }

    /**
     * Mirrors the save button's path: invalid input aborts with false. A new article (obj null) is
     * added to table 700 as a fresh DTO, and an existing one is updated in place. The journal
     * table is then refreshed and the panel marked clean.
     */
    public boolean tabEscClickSave() {
        // Daten speichern
        if (!sindEingabenKorrekt())
            return false;    

        // Update Gui
        if (obj == null) {
            DataboxZeile row = controller.newDto();
            setGuiToObj(row);
            controller.getData().add(tabelleNummer, row);
        } else {
            setGuiToObj(obj);
            controller.getData().updateTabelle(tabelleNummer,obj);
        }
        reiter.refreshTabelle(null);
        speichernButton.setEnabled(false);
        return true;
    }

    public void tabEscClickCancel() {
        // Nicht speichern
    }

    @Override
    public void feldeGeaendert(int guiIndizierer) {
        // Dokument ist nicht mehr sauber
        if (guiIndizierer==0)
            speichernButton.setEnabled(true);
        // Index 0 marks unsaved changes and index 1 retitles the tab. The retitle is skipped when
        // there is no journal panel.
        if (guiIndizierer==1 && reiter!=null)
            reiter.refreshTabName(getPanel(), getPanelTitelEdit());
        
    }

    public boolean isFormInitialisiert() {
        return formInitialized;
    }

    public void tabClose(int gewaehlt) {
        reiter.tabClose(gewaehlt);
    }

    @Override
    public DataboxZeile getObj() {
        return obj;
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private JTabbedPane tabs;
    /**
     * Puts the save button at the top with the tabs below it, filling the remaining height. The
     * button starts disabled and is wired to ArtikelSpeichernListener.
     */
    private void initComponentsAlte() {

        tabs = new JTabbedPane();
        speichernButton = new JButton();

        speichernButton.setIcon(new ImageIcon(getClass().getResource("/save 24-24.png"))); // NOI18N
        speichernButton.setText("Speichern");
        speichernButton.setEnabled(false);
        speichernButton.addActionListener(new ArtikelSpeichernListener(this));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(tabs, GroupLayout.DEFAULT_SIZE, 929, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(speichernButton)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(speichernButton)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(tabs, GroupLayout.DEFAULT_SIZE, 411, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Only the general tab is refreshed.
     */
    public void refreshPanels() {
        stammdatenPanel.refresh();
    }

    public void setEnterKeyListener(IListener listener) {
    }
}
