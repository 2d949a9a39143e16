/*
 * Main application window. It fills a tab pane with article, production, production-template,
 * delivery, order, stock, supplier and settings panels, then builds a menu bar whose create
 * entries route through small listener classes back into the package-visible tab fields. Those
 * listeners and SettingsTabOpener read tabbedPane and the tab fields directly, so the fields are
 * set before any menu or tab event can fire. The open helpers show a wait cursor, select a tab,
 * call its openTab and restore the default cursor. Plugins are loaded into the same tab pane last.
 */
package dorlano.artikel;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;

import dorlano.WerkController;
import dorlano.abgaenge.AbgaengePanel;
import dorlano.article.JournalPanel;
import dorlano.delivery.SupplierTab;
import dorlano.einstellungen.panels.EinstellungenTreePanel;
import dorlano.lagerbewegung.BewegungTabPanel;
import dorlano.lieferant.SupplierTabsPanel;
import dorlano.produktion.ProduktionPanel;
import dorlano.artikel2.ProductionTemplateTab;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.gui.TmMainFrame;
import tmtemplate.gui.menues.MenuFile;
import tmtemplate.gui.menues.MenuProgram;

public final class MainFrame extends javax.swing.JFrame {

    /**
     * The tab panels and tabbedPane are package-visible so the menu and tab listeners in this
     * package can select and drive them directly.
     */
    JournalPanel articleTab;
    ProduktionPanel productionTab;
    ProductionTemplateTab productionTemplateTab;
    SupplierTabsPanel deliveryTab;
    AbgaengePanel orderTab;
    BewegungTabPanel stockTab;
    SupplierTab supplierTab;
    EinstellungenTreePanel settingsTab;
    /**
     * The controller given to the constructor; it is also handed to every tab panel and every menu
     * factory.
     */
    private WerkController app;
    private int defaultIndexA = 5;
    private int defaultIndexB = 6;

    public MainFrame(WerkController app, List einstellungenTreeList) {
        // The window icon is loaded from the classpath root resource /Icon.png.
        TmMainFrame.setIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Icon.png")), this);
        // Must run before any tab is added, because it creates tabbedPane and registers
        // FrameChangeListener on it.
        initComponents();       
        
        this.app = app;
        // The frame is registered with the controller before standard initialisation and before
        // any tab panel is constructed.
        this.app.setGui(this);
        TmMainFrame.initStandard(app);
        
        // Artikel
        articleTab = new JournalPanel(app);
        // Tabs are added in this order onto an empty pane: article is index 0, production 1,
        // templates 2, delivery 3, orders 4, stock 5, suppliers 6 and settings 7.
        tabbedPane.add(JournalPanel.TITEL, articleTab);
        // Produktion
        productionTab = new ProduktionPanel(app);
        tabbedPane.add(ProduktionPanel.TITEL, productionTab);
        // Produktionsvorlagen
        productionTemplateTab = new ProductionTemplateTab(app);
        tabbedPane.add(ProductionTemplateTab.TITEL, productionTemplateTab);
        // Anlieferung
        deliveryTab = new SupplierTabsPanel(app);
        tabbedPane.add(SupplierTabsPanel.accessTitle, deliveryTab);
        // Abgänge
        orderTab = new AbgaengePanel(app);
        tabbedPane.add(AbgaengePanel.TITEL, orderTab);
        // Lagerbestand
        stockTab = new BewegungTabPanel(app);
        tabbedPane.add(app.s("lagerbestand"), stockTab);
        // Lieferanten
        supplierTab = new SupplierTab(app);
        tabbedPane.add(SupplierTab.TITEL, supplierTab);
        // Einstellungen
        settingsTab = new EinstellungenTreePanel(app, new SettingsTabOpener(this), einstellungenTreeList);
        tabbedPane.add(EinstellungenTreePanel.K_NAME, settingsTab);
        // TabbedPane Listener
        tabbedPane.addChangeListener(new TabSelectionListener(this));
                
        // Menü und Menüeinträge erzeugen
        JMenuBar menuBar = new javax.swing.JMenuBar();
        setJMenuBar(menuBar);
        // Datei
        JMenu fileMenu;
        fileMenu = new JMenu();
        fileMenu.setText(app.s("datei"));
        JMenu menuImport = MenuFile.getMenuImport(app);
        MenuFile.addTabelle(app, menuImport, 700, 100, this.app.s("artikel_pl"), null);
        fileMenu.add(menuImport);
        fileMenu.add(MenuFile.getMenuSicherung(app));
        if (!WerkController.isMacOs()) {
            fileMenu.add(MenuFile.getMenuBeenden(app));
        }
        menuBar.add(fileMenu);
        // anlegen
        JMenu newMenu;
        newMenu = new JMenu();
        newMenu.setText(this.app.s("anlegen"));
        // F1 to F7 map, in order, to article, production, production template, supplier, delivery,
        // customer and order. Ctrl+F5 and Ctrl+F7 are the scan variants of delivery and order,
        // which also call reloadLastTab or refreshLastEditTab.
        newMenu.add(TmMainFrame.createQuickMenuItem(app, this.app.s("artikel"), "/16_16/article16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), new ArticleMenuListener(this)));
        newMenu.add(TmMainFrame.createQuickMenuItem(app, this.app.s("produktion"), "/16_16/produktion16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), new ProductionMenuListener(this)));        
        newMenu.add(TmMainFrame.createQuickMenuItem(app, this.app.s("produktionsvorlagen"), "/16_16/Eigenschaft_16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0), new ProductionTemplateMenuListener(this)));
        newMenu.add(TmMainFrame.createQuickMenuItem(app, this.app.s("lieferant"), "/16_16/supplier16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0), new SupplierMenuListener(this)));
        newMenu.add(TmMainFrame.createQuickMenuItem(app, this.app.s("lieferung"), "/16_16/order16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), new DeliveryMenuListener(this)));
        newMenu.add(TmMainFrame.createQuickMenuItem(app, this.app.s("lieferung") + " + " + this.app.s("strichcode_eingeben"), "/16_16/order16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F5, java.awt.event.InputEvent.CTRL_MASK), new DeliveryScanListener(this)));
        newMenu.add(TmMainFrame.createQuickMenuItem(app, this.app.s("kunde"), "/16_16/Client16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0), new CustomerMenuListener(this)));
        newMenu.add(TmMainFrame.createQuickMenuItem(app, this.app.s("bestellung"), "/16_16/order16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0), new OrderMenuListener(this)));
        newMenu.add(TmMainFrame.createQuickMenuItem(app, this.app.s("bestellung") + " + " + this.app.s("strichcode_eingeben"), "/16_16/order16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F7, java.awt.event.InputEvent.CTRL_MASK), new StrichcodeOrderListener(this)));
        // A separator sets the F9 stock entry apart from the F1 to F7 entries above it.
        newMenu.add(new JPopupMenu.Separator());
        newMenu.add(TmMainFrame.createQuickMenuItem(app, this.app.s("lagerbestand"), "/16_16/zoom16.png", KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0), new StockMenuListener(this)));
        menuBar.add(newMenu);
        

        // Einstellungen
        JMenu einstellungen = new JMenu();
        // The settings menu is taken from settingsTab, so that panel must already exist at this
        // point.
        menuBar.add(settingsTab.getMenu());
        
        // Programm
        menuBar.add(MenuProgram.getMenu(app, tabbedPane));
        
        // Plugins laden
        this.app.loadPlugins(tabbedPane);
    }

    /**
     * Forwards to settingsTab.selectInJTree1; SettingsTabOpener calls it right after switching to
     * the settings tab.
     */
    public final void selectTreeEntry(int idx) {
        settingsTab.selectInJTree1(idx);
    }

    /**
     * Used by DeliveryMenuListener and DeliveryScanListener. The wait cursor stays up while
     * openTab(null) runs and is reset only after it returns.
     */
    final void openDeliveryTab() {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        tabbedPane.setSelectedComponent(deliveryTab);
        deliveryTab.openTab(null);
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Used by OrderMenuListener and StrichcodeOrderListener; it behaves the same as
     * openOrderTabFor called with a null customer.
     */
    final void openOrderTab() {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        tabbedPane.setSelectedComponent(orderTab);
        orderTab.openTab(null);
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public final SupplierTabsPanel getDeliveryTab() {
        return deliveryTab;
    }

    public final AbgaengePanel getOrderTab() {
        return orderTab;
    }

    public final JournalPanel getArticleTab() {
        return articleTab;
    }

    public final ProduktionPanel getProductionTab() {
        return productionTab;
    }

    /**
     * Same steps as openOrderTab, but the given customer row is passed to orderTab.openTab instead
     * of null.
     */
    public final void openOrderTabFor(DataboxZeile customer) {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        tabbedPane.setSelectedComponent(orderTab);
        orderTab.openTab(customer);
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Creates the scroll pane and the tab pane and makes closing the window exit the process. It
     * lays the scroll pane out to fill the content pane, with a preferred size of 609 by 477 that
     * can grow up to Short.MAX_VALUE.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents

        scrollPane = new javax.swing.JScrollPane();
        tabbedPane = new javax.swing.JTabbedPane();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("xxx");
        tabbedPane.addChangeListener(new FrameChangeListener(this));

        scrollPane.setViewportView(tabbedPane);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 609, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 477, Short.MAX_VALUE)
        );

        pack();
    }//GEN-END:initComponents
    private javax.swing.JScrollPane scrollPane;
    JTabbedPane tabbedPane;
}
