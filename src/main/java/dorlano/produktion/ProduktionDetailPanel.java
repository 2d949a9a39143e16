package dorlano.produktion;

import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * List panel of the productions (table 1600), shows number and name of the selected row.
 */
public class ProduktionDetailPanel extends JPanel implements InterfacePanelEinstellungen_Detail{

    protected Controller controller;
    private PanelEinstellungListe panelListe;
    //Configuration of the list panel.
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
    //Is the data of actual object in form. Null means no object selected.
    private DataboxZeile zeile; 
    //Is true if the panel is initialized and set up completely.
    private boolean initialisiert = false;
    private JLabel labelEins;
    private JLabel labelZwei;
    private JTextField feldEins;
    private JTextField feldZwei;
    
    /** Creates new form ProduktionDetailPanel */
    public ProduktionDetailPanel(Controller controller, boolean auswahl) {
        this.controller = controller;

        //Setup GUI
        labelEins = new JLabel();
        feldEins = new JTextField();
        labelZwei = new JLabel();
        feldZwei = new JTextField();

        //Setup labels and fields
        labelEins.setText("jLabel1");
        feldEins.setEditable(false);
        feldEins.setText("jTextField1");
        labelZwei.setText("jLabel2");
        feldZwei.setEditable(false);
        feldZwei.setText("jTextField2");

        //Setup layout
        GroupLayout jPanel1Layout = new GroupLayout(this);
        this.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(labelEins)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(feldEins, GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(labelZwei)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(feldZwei)))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelEins)
                    .addComponent(feldEins, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelZwei)
                    .addComponent(feldZwei, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // zeile is still null here, so this only blanks the placeholder texts set above.
        leereFelder();

        //setup PanelEinstellungListeConfig
        this.config.setJtreeName(controller.s("produktion")); //Set label in JTree
        this.config.setJtreeIcon("16_16/produktion16.png"); //Set icon in JTree

        this.config.setTabelleNummer(1600);
        this.config.setTabellenVariante(0);
        this.config.setFilter1Hide(false); //Filter button 1.
        this.config.setFilter2Hide(false); //Filter button 2.
        this.config.setMultiSelect(true); //Several lines can be selected in the list.
        this.config.setPanelDetailHide(true); //Hide the detail panel.
        this.config.setFeldNoDel(4);
        initialisiert = true; //Panel is now initialized.
    }

    /**
     * Creates a new ProductionEditPanel on every call.
     */
    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new ProductionEditPanel(controller, null, null);
    }


    /**
     * Clears the fields, then fills them with the values of the selected row, if any.
     */
    private void leereFelder(){
        feldEins.setText("");
        feldZwei.setText("");         
        if (zeile != null) {        
            zeigeZeile(zeile);
        }
    }

    /**
     * Fills the fields with the data from the row.
     */
    private void zeigeZeile(DataboxZeile zeileArg){
        if (zeileArg == null) {
            return;
        }
        {            
            feldEins.setText(zeileArg.get(4));
            feldZwei.setText(zeileArg.get(5));            
        }
    }

    public JPanel getPanel() {
        return this;
    }

    @Override
    public PanelEinstellungListeConfig getConfig() {
        return config;
    }

    public void setPanelTabelle(PanelEinstellungListe panelEinst) {
        this.panelListe = panelEinst;
    }

    /**
     * Shows the first selected row, or clears the fields if nothing is selected.
     */
    public void showDataboxZeile(List selectedList) {
        // selectedList must not be null. Only the first selected row is shown even with
        // multi-select on, and a null first element clears the form like an empty list.
        if (selectedList.isEmpty()) {
            zeile = null;
        } else {
            zeile = (DataboxZeile) selectedList.get(0);
        }
        if (zeile == null)
         {
            //The list is empty, display empty form.
            leereFelder();
            return;
        }        
        zeigeZeile(zeile);       
    }

}
