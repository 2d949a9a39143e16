/*
 * Builds a Swing panel with three DataTab tabs, each loaded over a fixed date span, using the
 * value chosen in a status combo as the filter. Like DeliveryPanel, the constructor sets localized
 * texts, fills the combo and creates the tabs. load() validates its inputs, sets a wait cursor and
 * loads each tab, and loadOnce() runs it only the first time. initComponents wires the refresh
 * button and the combo to listener classes that receive this panel, and the loaded flag is cleared
 * while load refills the combo.
 */
package dorlano.delivery;

import java.util.Date;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmUtils;

public final class SupplierPanel extends JPanel implements InterfaceWaitCursor {
    /**
     * Static and shared by all instances; each constructor overwrites it with the string
     * controller.s returns for its key.
     */
    public static String title;
    private Controller controller;
    /**
     * Package-private so listeners in this package can read it. It stays false until loadOnce has
     * run and is cleared briefly while load refills the combo.
     */
    boolean loaded = false;
    
    /**
     * The three tabs share the last two constructor arguments and differ in title and third
     * argument. They are added to the tabbed pane in this order.
     */
    private final DataTab groupTab;
    private final DataTab salutationTab;
    private final DataTab statusTab;
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton refreshButton;
    private JComboBox statusCombo;
    private JLabel statusLabel;
    private JPanel filterPanel;
    private JTabbedPane tabbedPane;
    // End of variables declaration//GEN-END:variables

    /**  Creates new form */
    //-----------------------------------------------------------
    public SupplierPanel(Controller con) {
        // Must run first, because the texts set below overwrite the generated placeholders.
        initComponents();
        controller = con;
        
        title = controller.s("lieferante");

        statusLabel.setText(controller.s("status") + ":");
        refreshButton.setText(controller.s("aktualisieren"));
        
        // Runs before the tabs are created, while loaded is still false.
        Databox_Combobox.fillComboAusDatabox(controller, statusCombo, 744, 0, 2);
                
        // the listener is created but never registered
        new SupplierReloadListener(this);
        
        groupTab = new DataTab(controller, controller.s("lieferantengruppe"), 12, 730, 13);
        salutationTab = new DataTab(controller, controller.s("anrede"), 5, 730, 13);
        statusTab = new DataTab(controller, controller.s("status"), 13, 730, 13);
        
        tabbedPane.add(groupTab.getTitle(), groupTab);
        tabbedPane.add(salutationTab.getTitle(), salutationTab);
        tabbedPane.add(statusTab.getTitle(), statusTab);
    }

    //-----------------------------------------------------------
    public final void loadOnce() {
        if(!loaded) {
            load();
            loaded = true;
        }
    }

    //-----------------------------------------------------------
    final void load() {
        // This panel has no date fields, so the span is fixed between the years 1900 and 2200. The
        // day, month, year argument order matches DeliveryPanel's call.
        Date date = TmDatum.getDateFrom_String("1", "01", "1900");
        Date date1 = TmDatum.getDateFrom_String("1", "01", "2200");
        // Despite its name, this holds the status combo's value. When it is empty, the combo is
        // refilled with loaded held false and then set true, and the empty value is still passed
        // to the tabs.
        String descriptionFilter = TmUtils.getComboValue(statusCombo);
        
        if(descriptionFilter.isEmpty()) {
            loaded = false;
            Databox_Combobox.fillComboAusDatabox(controller, statusCombo, 744, 0, 2);
            loaded = true;
        }
        
        // These checks follow the date-range form, so a null or reversed span shows an error and
        // returns before the cursor changes.
        if(date == null || date1 == null) {
            controller.showFehler(controller.s("bitte_ueberpruefen_sie_ihre_angaben."));
            return;
        }
        
        if(date.after(date1)) {
            controller.showFehler(controller.s("bitte_ueberpruefen_sie_ihre_angaben."));
            return;
        }
        
        setCursorWait();
        
        // A failing tab skips the remaining ones, and the exception is shown and logged. The
        // cursor is reset inside the catch and again after it.
        try {
            groupTab.load(date, date1, descriptionFilter);
            salutationTab.load(date, date1, descriptionFilter);
            statusTab.load(date, date1, descriptionFilter);
        } catch (Exception e) {
            setCursorDefault();
            controller.showUnerwartetenFehler();
            TmLog.log(e.toString());
        }
        
        setCursorDefault();
    }

    /**  This method is called from within the constructor to initialize the form. */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        filterPanel = new JPanel();
        refreshButton = new JButton();
        statusLabel = new JLabel();
        statusCombo = new JComboBox<>();
        tabbedPane = new JTabbedPane();

        refreshButton.setText("Aktualisieren");
        refreshButton.addActionListener(new SupplierRefreshListener(this));

        statusLabel.setText("Status:");

        statusCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        statusCombo.addActionListener(new SupplierComboListener(this));

        GroupLayout filterPanelLayout = new GroupLayout(filterPanel);
        filterPanel.setLayout(filterPanelLayout);
        filterPanelLayout.setHorizontalGroup(
            filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(statusLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(refreshButton)
                .addContainerGap(542, Short.MAX_VALUE))
        );
        filterPanelLayout.setVerticalGroup(
            filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusLabel)
                    .addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(refreshButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(tabbedPane)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(filterPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 342, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents
    
    /**
     * Cursor changes are passed to the controller rather than applied to this panel.
     */
    @Override
    public final void setCursorWait() {
        controller.setCursorWait();
    }
    
    @Override
    public final void setCursorDefault() {
        controller.setCursorDefault();
    }
}
// EOF
