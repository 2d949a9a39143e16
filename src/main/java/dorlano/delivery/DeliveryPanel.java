/*
 * Builds a Swing panel that filters records by a date range and a combo value and shows them in
 * six DataTab tabs, all loaded with the same filter. The constructor sets localized texts,
 * pre-fills the dates and the combo, wires Enter in both date fields to a reload listener, and
 * creates the tabs. load() reads and validates the filter, then loads each tab in turn under a
 * wait cursor, and loadOnce() runs it the first time only. The package-private loaded flag is
 * shared with DeliveryComboListener, which reloads on combo changes only while it is true.
 */
package dorlano.delivery;

import java.awt.Dimension;
import java.util.Calendar;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

import tmtemplate.Controller;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmUtils;

public final class DeliveryPanel extends JPanel implements InterfaceWaitCursor {
    /**
     * Static, so all instances share it, and each constructor overwrites it with the string
     * controller.s returns for its key.
     */
    public static String title;
    private Controller controller;
    /**
     * Stays false from construction until loadOnce finishes, so DeliveryComboListener ignores
     * combo events in that time, including any raised before the tabs exist.
     */
    boolean loaded = false;
    
    /**
     * Every tab receives the same from, to and filter values on each load.
     */
    private final DataTab descriptionTab;
    private final DataTab paidTab;
    private final DataTab statusTab;
    private final DataTab supplierNumberTab;
    private final DataTab paymentMethodTab;
    private final DataTab accountTab;

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton refreshButton;
    private JComboBox itemCombo;
    private JLabel fromLabel;
    private JLabel toLabel;
    private JLabel descriptionLabel;
    private JPanel filterPanel;
    private JTabbedPane tabbedPane;
    private JTextField fromField;
    private JTextField toField;
    // End of variables declaration//GEN-END:variables

    /**  Creates new form */
    //-----------------------------------------------------------
    public DeliveryPanel(Controller con) {
        // Must run first, because it creates every component used below; the placeholder texts it
        // sets are then overwritten.
        initComponents();
        controller = con;
        
        title = controller.s("lieferungen");

        fromLabel.setText(controller.s("ab") + ":");
        toLabel.setText(controller.s("bis") + ":");
        descriptionLabel.setText(controller.s("bezeichnung") + ":");
        refreshButton.setText(controller.s("aktualisieren"));

        // The default range runs from 12 months before the first of the current month to the first
        // of the next month. For example, with today in month M of year Y, from is the 1st of M in
        // Y-1 and to is the 1st of M+1.
        Date today = TmDatum.getCurDatum();
        Date firstOfMonth = TmDatum.getDateFrom_String("01", TmDatum.getMM_ausDate(today), TmDatum.getYYYY_ausDate(today));
        Date from = TmDatum.getDatum_Plus(firstOfMonth, Calendar.MONTH, -12);
        Date to = TmDatum.getDatum_Plus(firstOfMonth, Calendar.MONTH, 1);
        fromField.setText(TmDatum.dateToGui(controller, from));
        toField.setText(TmDatum.dateToGui(controller, to));

        // Runs while loaded is still false, so any combo events this fill raises do not reach load
        // before the tabs below are created.
        Databox_Combobox.fillComboAusDatabox(controller, itemCombo, 10055, 0, 6);
        
        DeliveryReloadListener reloadListener = new DeliveryReloadListener(this);
        TmListeners.initEnterListener(reloadListener, fromField);
        TmListeners.initEnterListener(reloadListener, toField);
        
        // The tabs differ only in title and third argument, and the last two arguments are shared
        // by all six. The order in which they are added below sets the tab order.
        descriptionTab = new DataTab(controller, controller.s("bezeichnung"), 4, 10050, 4);
        paidTab = new DataTab(controller, controller.s("bezahlt"), 9, 10050, 4);
        statusTab = new DataTab(controller, controller.s("status"), 27, 10050, 4);
        supplierNumberTab = new DataTab(controller, controller.s("lieferantennummer"), 28, 10050, 4);
        paymentMethodTab = new DataTab(controller, controller.s("zahlungsmethode"), 47, 10050, 4);
        accountTab = new DataTab(controller, controller.s("geldkonto"), 62, 10050, 4);
        
        tabbedPane.add(descriptionTab.getTitle(), descriptionTab);
        tabbedPane.add(paidTab.getTitle(), paidTab);
        tabbedPane.add(statusTab.getTitle(), statusTab);
        tabbedPane.add(supplierNumberTab.getTitle(), supplierNumberTab);
        tabbedPane.add(paymentMethodTab.getTitle(), paymentMethodTab);
        tabbedPane.add(accountTab.getTitle(), accountTab);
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
        Date from = TmDatum.guiToDate(controller, fromField.getText());
        Date to = TmDatum.guiToDate(controller, toField.getText());
        String descriptionFilter = TmUtils.getComboValue(itemCombo);
        
        // An empty value triggers a refill, with loaded held false so combo events from the refill
        // cannot re-enter load. The flag is then set true even on a first load, and the empty
        // value is still passed to the tabs.
        if(descriptionFilter.isEmpty()) {
            loaded = false;
            Databox_Combobox.fillComboAusDatabox(controller, itemCombo, 10055, 0, 6);
            loaded = true;
        }
        
        // Null or reversed dates show one message and return before the cursor changes, so the
        // tabs keep their old data. Equal dates pass, because after is false for them.
        if(from == null || to == null) {
            controller.showFehler(controller.s("bitte_ueberpruefen_sie_ihre_angaben."));
            return;
        }
        
        if(from.after(to)) {
            controller.showFehler(controller.s("bitte_ueberpruefen_sie_ihre_angaben."));
            return;
        }

        setCursorWait();
        
        // The tabs load in order, and if one throws, the rest are skipped for this run. The error
        // is then shown and logged.
        try {
            descriptionTab.load(from, to, descriptionFilter);
            paidTab.load(from, to, descriptionFilter);
            statusTab.load(from, to, descriptionFilter);
            supplierNumberTab.load(from, to, descriptionFilter);
            paymentMethodTab.load(from, to, descriptionFilter);
            accountTab.load(from, to, descriptionFilter);
        } catch (Exception e) {
            setCursorDefault();
            controller.showUnerwartetenFehler();
            TmLog.log(e.toString());
        }
        
        // Reached on success and after a caught exception, so the wait cursor is cleared on both
        // paths.
        setCursorDefault();
    }

    /**  This method is called from within the constructor to initialize the form. */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        filterPanel = new JPanel();
        fromLabel = new JLabel();
        toLabel = new JLabel();
        fromField = new JTextField();
        toField = new JTextField();
        refreshButton = new JButton();
        descriptionLabel = new JLabel();
        itemCombo = new JComboBox<>();
        tabbedPane = new JTabbedPane();

        fromLabel.setText("Ab:"); // NOI18N

        toLabel.setText("Bis:"); // NOI18N

        fromField.setText("jTextField1"); // NOI18N
        fromField.setMinimumSize(new Dimension(90, 22));
        fromField.setPreferredSize(new Dimension(90, 22));

        toField.setText("jTextField2"); // NOI18N
        toField.setMinimumSize(new Dimension(90, 22));
        toField.setPreferredSize(new Dimension(90, 22));

        refreshButton.setText("Aktualisieren"); // NOI18N
        // Each click reloads directly, whatever the loaded flag says.
        refreshButton.addActionListener(new DeliveryRefreshListener(this));

        descriptionLabel.setText("Bezeichnung:"); // NOI18N

        itemCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        itemCombo.addActionListener(new DeliveryComboListener(this));

        GroupLayout filterPanelLayout = new GroupLayout(filterPanel);
        filterPanel.setLayout(filterPanelLayout);
        // The row starts with a 33 px lead-in, holds 90 px date fields and a 201 px combo, and
        // ends with a gap of at least 181 px that absorbs extra width.
        filterPanelLayout.setHorizontalGroup(
            filterPanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(filterPanelLayout.createSequentialGroup()
                    .addGap(33, 33, 33)
                    .addComponent(fromLabel)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(fromField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(toLabel)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(toField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(descriptionLabel)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(itemCombo, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(refreshButton)
                    .addContainerGap(181, Short.MAX_VALUE))
        );
        filterPanelLayout.setVerticalGroup(
            filterPanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(filterPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(filterPanelLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(fromLabel)
                        .addComponent(fromField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(toLabel)
                        .addComponent(toField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(descriptionLabel)
                        .addComponent(itemCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(refreshButton))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(tabbedPane)
        );
        // The filter row keeps its preferred height, while the tabbed pane starts from a 342 px
        // preferred height and takes all extra vertical space.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(filterPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 342, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents
    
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
