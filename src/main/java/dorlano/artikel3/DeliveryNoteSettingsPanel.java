package dorlano.artikel3;

import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import dorlano.WerkController;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * Liste der Lieferungen (10050) im Reiter "Lieferungen" der Anlieferung.
 */
public final class DeliveryNoteSettingsPanel extends JPanel implements InterfacePanelEinstellungen_Detail
{
    private Controller controller;
    private PanelEinstellungListe panelListe;
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
    private DataboxZeile currentRow;
    private boolean initialized = false;
    private JLabel label1;
    private JLabel label2;
    private JTextField field1;
    private JTextField field2;

    public DeliveryNoteSettingsPanel(WerkController controller)
    {
        this.controller = controller;
               
        label1 = new javax.swing.JLabel();
        field1 = new javax.swing.JTextField();
        label2 = new javax.swing.JLabel();
        field2 = new javax.swing.JTextField();

        label1.setText("jLabel1");

        field1.setEditable(false);
        field1.setText("jTextField1");

        label2.setText("jLabel2");

        field2.setEditable(false);
        field2.setText("jTextField2");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(label1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(field1, javax.swing.GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(label2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(field2)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(label1)
                    .addComponent(field1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(label2)
                    .addComponent(field2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        resetFields();
        
        config.setJtreeName(this.controller.s("lieferungen"));
        config.setJtreeIcon("16_16/rechnungspositionen_16_16.png");
        config.setTabelleNummer(10050);        
        config.setTabellenVariante(0);
        config.setFilter1Hide(false);
        config.setFilter2Hide(false);
        config.setMultiSelect(true);
        config.setPanelDetailHide(true);
        config.setFeldNoDel(8);
        config.setButtonDublHide(true);
        initialized = true;
    }

    public InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new DeliveryPanel(controller, null, null);
    }

    // --------------------------------------------------------------------------
    // Werte einzelner JTextFields entfernen und reinsetzen
    // --------------------------------------------------------------------------
    private void resetFields() {        
        field1.setText("");
        field2.setText("");
        
        if (currentRow != null) {
            fillFields(currentRow);
        }
    }
    
    // --------------------------------------------------------------------------
    // Werte einzelner JTextFields reinsetzen
    // --------------------------------------------------------------------------
    private void fillFields(DataboxZeile currentRow) {
        if (currentRow == null) {
            return;
        }
        
        field1.setText(currentRow.get(0));
        field2.setText(currentRow.get(1));
    }

    // ##########################################################################
    // Im Panel müssen die folgenden Funktionen als public implementiert werden
    // ##########################################################################    
    public JPanel getPanel() {
        return this;
    }

    @Override
    public PanelEinstellungListeConfig getConfig() {
        return config;
    }

    public void setPanelTabelle(PanelEinstellungListe panelTabelle) {
        this.panelListe = panelTabelle;
    }

    public void showDataboxZeile(List currentRows) {
        if (currentRows.isEmpty()) {
            currentRow = null;
        } else {
            currentRow = (DataboxZeile) currentRows.get(0);
        }

        if (currentRow == null) {
            resetFields();
        } else {
            fillFields(currentRow);            
        }
    }
}
