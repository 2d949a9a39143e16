/*
 * Hosts a supplier record editor as a tabbed panel (general, contact, notes, feature photo) and
 * answers the host's InterfacePanel_Edit calls. The host passes a row to setObjToGui, or null for
 * a new record; it fixes the record id and the timestamps, then hands the row to each tab.
 * setGuiToObj writes the id, timestamps, general fields and note back into a row.
 * sindEingabenKorrekt lets a save go ahead only when the general tab's checks pass. Columns 0 and
 * 2 of a row hold the created and updated timestamps.
 */
package dorlano.detailpanels;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmTimestamp;

public final class SupplierEditPanel extends JPanel implements InterfacePanel_Edit
{
    private Controller controller;
    /**
     * Row last passed to setObjToGui and returned by getObj; null before the first fill and for a
     * new record.
     */
    private DataboxZeile row;
    private String createdTimestamp;
    private String updatedTimestamp;
    
    private boolean formInitialized = false;

    private InterfaceOpenReiter tabHost;

    // Sub-panels
    private SupplierGeneralPanel generalPanel;
    private AddressContactPanel contactPanel;
    private FeaturePhotoPanel featurePhotoPanel;
    private NotePanel notesPanel;

    /**
     * Record id handed to the contact and photo tabs and written back by setGuiToObj; 0 until
     * setObjToGui has run.
     */
    private int rowId = 0;
    private JTabbedPane tabbedPane = new JTabbedPane();

    public SupplierEditPanel(Controller controller, InterfaceOpenReiter tabHost, DataboxZeile row)
    {
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The tab pane fills the panel in both directions, preferring 601 by 554 pixels and
        // growing without limit.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(tabbedPane, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 601, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(tabbedPane, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 554, Short.MAX_VALUE)
        );

        this.controller = controller;
        this.tabHost = tabHost;
        this.row = null;

        // Both timestamps start at construction time; setObjToGui replaces them only with
        // non-empty row values.
        this.createdTimestamp = TmTimestamp.getCurTimeStamp();
        this.updatedTimestamp = this.createdTimestamp;

        generalPanel = new SupplierGeneralPanel(this.controller);        
        // generalTabTitle is assigned inside the SupplierGeneralPanel constructor, so it must be
        // read after that panel is built; read earlier, the tab title would be empty.
        tabbedPane.add(SupplierGeneralPanel.generalTabTitle, generalPanel);

        contactPanel = new AddressContactPanel(this.controller);
        tabbedPane.add(AddressContactPanel.title, contactPanel);

        notesPanel = new NotePanel(this.controller);
        tabbedPane.add(NotePanel.title, notesPanel);

        featurePhotoPanel = new FeaturePhotoPanel(this.controller);
        tabbedPane.add(FeaturePhotoPanel.title, featurePhotoPanel);

        this.formInitialized = true;
    }

    @Override
    public final String getPanelTitelEdit()
    {
        return controller.s("aendern");
    }

    @Override
    public final String getPanelTitelNew()
    {
        return controller.s("anlegen");
    }

    @Override
    public final void setObjToGui(DataboxZeile dbz)
    {
        this.row = dbz;
        if (dbz == null)
        {
            // A new record takes its id from a fresh DTO, so the contact and photo tabs below
            // receive an id even though no row exists yet.
            this.rowId = controller.newDto().getId();
        }
        else
        {
            this.rowId = dbz.getId();
            // Empty timestamp cells keep the construction-time defaults; a row with an empty
            // column 2 leaves updatedTimestamp equal to createdTimestamp.
            if (!dbz.get(0).isEmpty()) this.createdTimestamp = dbz.get(0);
            if (!dbz.get(2).isEmpty()) this.updatedTimestamp = dbz.get(2);
        }

        this.generalPanel.fillFromRow(dbz);

        this.contactPanel.fillZeile(dbz, this.rowId);
        this.featurePhotoPanel.fillZeile(dbz, this.rowId);
        this.notesPanel.showNote(dbz);
    }

    @Override
    public final void setGuiToObj(DataboxZeile dbz)
    {
        // A rowId of 0 leaves the row's own id as it is.
        if (this.rowId != 0) dbz.setId(this.rowId);
        dbz.set(0, this.createdTimestamp);
        
        // Column 2 gets the created time when empty and the current time otherwise. saveToRow
        // below repeats this on the same row; column 2 is filled by then, so it ends up with the
        // current time. Column 0 then takes the general tab's created timestamp.
        if (dbz.get(2).isEmpty() )
        {
            dbz.set(2, this.createdTimestamp);
        }
        else
        {
            dbz.set(2, TmTimestamp.getCurTimeStamp());
        }
        this.generalPanel.saveToRow(dbz);

        this.notesPanel.saveNote(dbz);
    }

    @Override
    public final boolean sindEingabenKorrekt()
    {
        FehlerMeldungController fmc = new FehlerMeldungController(this.controller);

        // General checks first
        if (!this.generalPanel.checkInput())
            return false;
        
        if (fmc.istFehlerhaft())
        {
            fmc.showFehlermeldung();
            return false;
        }
        return true;
    }


    @Override
    public final JPanel getPanel()
    {
        return this;
    }

    @Override
    public final boolean tabEscFragen()
    {
        return false;
    }

    @Override
    public final String tabFrageTitle()
    {
        return "Best\u00e4tigung";
    }

    @Override
    public final String tabFrageMess()
    {
        return "Speichern?";
    }

    @Override
    public final boolean tabEscClickSave()
    {
        return true;
    }

    @Override
    public final void tabEscClickCancel()
    {
    }

    @Override
    public final void feldeGeaendert(int feldindex)
    {
    }

    @Override
    public final void setEnterKeyListener(IListener listener)
    {
    }

    @Override
    public final boolean isFormInitialisiert()
    {
        return this.formInitialized;
    }

    @Override
    public final void tabClose(int reiteridx)
    {
        // Closing is delegated to the host that opened this panel, with the tab index unchanged.
        this.tabHost.tabClose(reiteridx);
    }

    @Override
    public final DataboxZeile getObj()
    {
        return row;
    }
}
