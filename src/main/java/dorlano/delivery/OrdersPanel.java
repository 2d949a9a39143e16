/*
 * Swing panel that shows orders for a date range and a combo-box selection across six tabs, each a
 * DataTab built with a different numeric argument. The constructor builds the generated components
 * and sets localized labels through the controller. It then presets a date range and fills the
 * combo while initialized is still false. Loading is deferred: ensureLoaded runs reload once.
 * After that, the combo, the refresh button and the listener on the date fields each call reload,
 * which checks the range and passes it, with the combo value, to every tab.
 */
package dorlano.delivery;

import java.awt.Dimension;
import java.util.Calendar;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmUtils;

public final class OrdersPanel extends JPanel implements InterfaceWaitCursor{

	// --------------------------------------------------------------------------
	// VARIABLEN
	// --------------------------------------------------------------------------

	/**
	 * Titel für das Panel. Wird über den Konstruktor gefüllt.
	 */
	public static String	title;

	/**
	 * Instanz des Controllers
	 */
	private Controller		controller;

	/**
	 * = true nach dem 1. Ladevorgang
	 */
	boolean					initialized						= false;

	/**
	 * Bezeichnung
	 */
	private final DataTab	descriptionTab;

	/**
	 * bezahlt
	 */
	private final DataTab	paidTab;

	/**
	 * Status
	 */
	private final DataTab	statusTab;

	/**
	 * Kundennummer
	 */
	private final DataTab	customerNumberTab;

	/**
	 * Zahlungsmethode
	 */
	private final DataTab	paymentMethodTab;

	/**
	 * Geldkonto
	 */
	private final DataTab	accountTab;

	// --------------------------------------------------------------------------
	// METHODEN
	// --------------------------------------------------------------------------

	public OrdersPanel(Controller controllerIn){
		// Controller
		initComponents();
		// initComponents runs before the controller is assigned, so nothing in it may use
		// controller. The title field is static, so each new panel overwrites the value that all
		// instances share.
		controller = controllerIn;

		// Titel des Panel
		title = controller.s("bestellungen");

		// Labels und Tooltips etc. füllen
		fromLabel.setText(controller.s("ab") + ":");
		toLabel.setText(controller.s("bis") + ":");
		descriptionLabel.setText(controller.s("bezeichnung") + ":");
		refreshButton.setText(controller.s("aktualisieren"));

		// The default range is anchored on the first day of the current month, not on today.
		final Date curDatum = TmDatum.getCurDatum();
		final Date firstDay = TmDatum.getDateFrom_String("01", TmDatum.getMM_ausDate(curDatum), TmDatum.getYYYY_ausDate(curDatum));
		// Example: any date in month M gives from = day 1 of M twelve months back and to = day 1
		// of M+1. The preset therefore spans thirteen calendar months, including the current one.
		final Date von = TmDatum.getDatum_Plus(firstDay, Calendar.MONTH, -12);
		final Date bis = TmDatum.getDatum_Plus(firstDay, Calendar.MONTH, 1);

		// reload parses these strings back with TmDatum.guiToDate, so whatever is written here
		// must stay in a form that method accepts.
		fromField.setText(TmDatum.dateToGui(controller, von));
		toField.setText(TmDatum.dateToGui(controller, bis));

		// The fill runs while initialized is still false, so any action events it fires reach
		// OrdersComboListener without starting a reload. The same arguments are used when reload
		// refills an empty combo.
		Databox_Combobox.fillComboAusDatabox(controller, comboBox, 10005, 0, 6);

		// One listener instance serves both date fields; it ignores its argument and simply calls
		// reload.
		final OrdersFilterListener filterListener = new OrdersFilterListener(this);
		TmListeners.initEnterListener(filterListener, fromField);
		TmListeners.initEnterListener(filterListener, toField);

		// Initialisierung der Panels je Tab
		descriptionTab = new DataTab(controller, controller.s("bezeichnung"), 4, 10000, 4);
		// All tabs share the same last two arguments and differ only in their title key and third
		// argument; reload later passes each tab the same range and combo value.
		paidTab = new DataTab(controller, controller.s("bezahlt"), 9, 10000, 4);
		statusTab = new DataTab(controller, controller.s("status"), 27, 10000, 4);
		customerNumberTab = new DataTab(controller, controller.s("kundennummer"), 28, 10000, 4);
		paymentMethodTab = new DataTab(controller, controller.s("zahlungsmethode"), 47, 10000, 4);
		accountTab = new DataTab(controller, controller.s("geldkonto"), 62, 10000, 4);

		// Tabs appear in the order they are added here, and each tab is labelled with its
		// DataTab's own title.
		tabbedPane.add(descriptionTab.getTitle(), descriptionTab);
		tabbedPane.add(paidTab.getTitle(), paidTab);
		tabbedPane.add(statusTab.getTitle(), statusTab);
		tabbedPane.add(customerNumberTab.getTitle(), customerNumberTab);
		tabbedPane.add(paymentMethodTab.getTitle(), paymentMethodTab);
		tabbedPane.add(accountTab.getTitle(), accountTab);
	}

	/**
	 * Lädt die Daten, falls noch nicht initialisiert
	 */
	public final void ensureLoaded(){
		// reload runs before the flag is set, so the combo listener stays inactive during the
		// first load. The flag becomes true even when reload returns early on invalid dates. Later
		// calls therefore do nothing, and further loads come only from the listeners.
		if(!initialized){
			reload();
			initialized = true;
		}
	}

	/**
	 * Lädt die Daten
	 */
	final void reload(){

		// Datumsangaben parsen
		final Date von = TmDatum.guiToDate(controller, fromField.getText());
		final Date bis = TmDatum.guiToDate(controller, toField.getText());

		// Inhalt der Combobox extrahieren
		String comboContent = TmUtils.getComboValue(comboBox);
		// Wenn Combobox leer, neu befüllen
		if(comboContent.isEmpty()){
			// initialized is cleared around the refill so that OrdersComboListener ignores the
			// events the refill fires; without this the refill could call reload recursively. The
			// flag is set to true afterwards, whatever its value was before.
			initialized = false;
			Databox_Combobox.fillComboAusDatabox(controller, comboBox, 10005, 0, 6);
			initialized = true;
		}

		// Invalid input stops here with an error message and leaves every tab with its earlier
		// data; the combo refill above still happens first.
		if(von == null || bis == null){
			controller.showFehler(controller.s("bitte_ueberpruefen_sie_ihre_angaben."));
			return;
		}
		// Only a start strictly after the end is rejected, so equal dates, such as the same day in
		// both fields, pass.
		if(von.after(bis)){
			controller.showFehler(controller.s("bitte_ueberpruefen_sie_ihre_angaben."));
			return;
		}

		// The wait cursor is set only after validation, so the early returns above need no cursor
		// reset.
		setCursorWait();
		try{
			// Liste mit den Bestellungen laden und übergeben
			descriptionTab.load(von, bis, comboContent);
			// Tabs load one after another with identical arguments; an exception in one skips
			// every tab after it, and those tabs keep their earlier contents.
			paidTab.load(von, bis, comboContent);
			statusTab.load(von, bis, comboContent);
			customerNumberTab.load(von, bis, comboContent);
			paymentMethodTab.load(von, bis, comboContent);
			accountTab.load(von, bis, comboContent);

		}catch(Exception ex){
			// The user sees only a generic error, and only the exception's toString is logged,
			// without a stack trace.
			setCursorDefault();
			controller.showUnerwartetenFehler();
			TmLog.log(ex.toString());
		}

		// Runs after normal completion and after a caught exception alike, restoring the default
		// cursor.
		setCursorDefault();
	}

	// --------------------------------------------------------------------------
	// GENERATED CODE
	// --------------------------------------------------------------------------

	/**
	 * This method is called from within the constructor to initialize the form.
	 * WARNING: Do NOT modify this code. The content of this method is always
	 * regenerated by the Form Editor.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents(){

		// The constructor overwrites the label, button and field texts set below with localized
		// text and the preset dates.
		filterPanel = new JPanel();
		fromLabel = new JLabel();
		toLabel = new JLabel();
		fromField = new JTextField();
		toField = new JTextField();
		refreshButton = new JButton();
		descriptionLabel = new JLabel();
		comboBox = new JComboBox<>();
		tabbedPane = new JTabbedPane();

		fromLabel.setText("Ab:");

		toLabel.setText("Bis:");

		fromField.setText("jTextField1");
		fromField.setMinimumSize(new Dimension(90, 22));
		fromField.setPreferredSize(new Dimension(90, 22));

		toField.setText("jTextField2");
		toField.setMinimumSize(new Dimension(90, 22));
		toField.setPreferredSize(new Dimension(90, 22));

		refreshButton.setText("Aktualisieren");
		// The refresh listener reloads without checking initialized, so a click before
		// ensureLoaded still loads data.
		refreshButton.addActionListener(new OrdersRefreshListener(OrdersPanel.this));

		descriptionLabel.setText("Bezeichnung:");

		comboBox.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
		// The combo listener is attached before the constructor fills the combo, which is why that
		// fill relies on initialized being false.
		comboBox.addActionListener(new OrdersComboListener(OrdersPanel.this));

		GroupLayout filterPanelLayout = new GroupLayout(filterPanel);
		filterPanel.setLayout(filterPanelLayout);
		// Filter row: the labels, the two 90-pixel date fields, a 201-pixel combo and the button
		// sit in one line, and the trailing gap absorbs extra width.
		filterPanelLayout.setHorizontalGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(filterPanelLayout.createSequentialGroup().addGap(33, 33, 33).addComponent(fromLabel).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(fromField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(toLabel).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(toField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(descriptionLabel).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(comboBox, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(refreshButton).addContainerGap(181, Short.MAX_VALUE)));
		// All filter components are baseline-aligned in a single row, so they keep their preferred
		// heights.
		filterPanelLayout.setVerticalGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(filterPanelLayout.createSequentialGroup().addContainerGap().addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(fromLabel).addComponent(fromField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(toLabel).addComponent(toField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(descriptionLabel).addComponent(comboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(refreshButton)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		GroupLayout layout = new GroupLayout(OrdersPanel.this);
		OrdersPanel.this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(tabbedPane));
		// The tab pane takes all remaining height, with 342 pixels preferred, while the filter row
		// keeps its preferred height.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(filterPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 342, Short.MAX_VALUE)));
	}// </editor-fold>

	// Variables declaration - do not modify
	private JButton	refreshButton;
	/**
	 * Raw JComboBox type; reload reads the selected value through TmUtils.getComboValue.
	 */
	private JComboBox comboBox;
	private JLabel fromLabel;
	private JLabel toLabel;
	private JLabel descriptionLabel;
	private JPanel filterPanel;
	private JTabbedPane tabbedPane;
	private JTextField fromField;
	private JTextField toField;

	// End of variables declaration

	@Override
	public final void setCursorWait(){
		// Both cursor methods only forward to the controller; reload calls them around the tab
		// loads.
		controller.setCursorWait();
	}

	@Override
	public final void setCursorDefault(){
		controller.setCursorDefault();
	}

}
