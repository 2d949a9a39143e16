/*
 * Main-window tab holding eight report panels in a tabbed pane, each loaded when it gets selected.
 * Every selection change calls refresh, which dispatches to the selected panel's load method. Only
 * the statistics panel's loaded state is kept here, in statisticsLoaded; the load methods of the
 * other panels are called on every selection of their tab.
 */
package dorlano.delivery;

import java.awt.Component;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import tmtemplate.Controller;

/**
 * Reiter "Auswertungen" des Hauptfensters: die Grafiken und die Auswertungen nach Gruppen.
 * Eine Auswertung wird erst geladen, wenn sie zum ersten Mal angezeigt wird.
 */
public final class SupplierTab extends JPanel {

    /**
     * Static, so each new instance overwrites the one shared localized title.
     */
    public static String TITEL;

    private JTabbedPane tabs;
    private StatisticsPanel statisticsPanel;
    private ArticlePanel articlePanel;
    private SupplierPanel supplierPanel;
    private CustomersPanel customersPanel;
    private DeliveryPanel deliveryPanel;
    private OrdersPanel ordersPanel;
    private ProductionReportPanel productionPanel;
    private ProductTemplatePanel templatePanel;
    /**
     * Set after the first statistics load, so later selections do not call feldeGeaendert again.
     */
    private boolean statisticsLoaded = false;

    public SupplierTab(Controller controller) {
        tabs = new JTabbedPane();
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(tabs, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(tabs, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));

        TITEL = controller.s("auswertungen");

        // Tabs appear in the order added, each titled by a static field of its panel class.
        statisticsPanel = new StatisticsPanel(controller);
        tabs.add(StatisticsPanel.title, statisticsPanel);
        articlePanel = new ArticlePanel(controller);
        tabs.add(ArticlePanel.heading, articlePanel);
        supplierPanel = new SupplierPanel(controller);
        tabs.add(SupplierPanel.title, supplierPanel);
        customersPanel = new CustomersPanel(controller);
        tabs.add(CustomersPanel.title, customersPanel);
        deliveryPanel = new DeliveryPanel(controller);
        tabs.add(DeliveryPanel.title, deliveryPanel);
        ordersPanel = new OrdersPanel(controller);
        tabs.add(OrdersPanel.title, ordersPanel);
        productionPanel = new ProductionReportPanel(controller);
        tabs.add(ProductionReportPanel.heading, productionPanel);
        templatePanel = new ProductTemplatePanel(controller);
        tabs.add(ProductTemplatePanel.heading, templatePanel);

        // Registered after all tabs are added, so adding them triggers no refresh; the first panel
        // is not loaded until refresh is called or the selection changes.
        tabs.addChangeListener((e) -> refresh());
    }

    /**
     * Laedt die angezeigte Auswertung, falls sie noch nicht geladen ist.
     */
    public final void refresh() {
        Component selected = tabs.getSelectedComponent();
        if (selected == statisticsPanel && !statisticsLoaded) {
            statisticsPanel.feldeGeaendert(0);
            statisticsLoaded = true;
        } else if (selected == articlePanel) {
            articlePanel.loadOnce();
        } else if (selected == supplierPanel) {
            supplierPanel.loadOnce();
        } else if (selected == customersPanel) {
            customersPanel.ensureLoaded();
        } else if (selected == deliveryPanel) {
            deliveryPanel.loadOnce();
        } else if (selected == ordersPanel) {
            ordersPanel.ensureLoaded();
        } else if (selected == productionPanel) {
            productionPanel.loadOnce();
        } else if (selected == templatePanel) {
            templatePanel.loadOnce();
        }
    }
}
