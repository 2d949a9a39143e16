/*
 * A Swing panel showing six DataTab tables in a tabbed pane, filtered by a date range typed into
 * two text fields and a status chosen in a combo box. The constructor builds the layout and fills
 * the range with the current month and the twelve before it. It wires three reload paths: the
 * refresh button, the combo (only once initialized is true), and ENTER in either date field
 * through ProductionReloadListener. Every path ends in loadData, which parses and checks the
 * range, then loads each tab in turn with the same range and status under a wait cursor.
 */
package dorlano.delivery;

import java.util.Calendar;
import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmUtils;

//CHECKSTYLE:OFF
public final class ProductionReportPanel extends javax.swing.JPanel implements InterfaceWaitCursor {

	private Controller controller;

	/**
	 * Static, so all ProductionReportPanel instances share it, and each constructor overwrites it
	 * with controller.s("produktion").
	 */
	public static String heading;

	//lets the loadData() execute just once (if false) ...
	boolean initialized=false;

	private final DataTab unitTab;    //Tab
	private final DataTab articleNumberTab;    //Tab
	private final DataTab articleTab;    //Tab
	private final DataTab categoryTab;    //Tab
	private final DataTab subcategoryTab;    //Tab
	private final DataTab statusTab;    //Tab

	private javax.swing.JButton refreshButton;
	private javax.swing.JComboBox productionCombo;
	private javax.swing.JLabel fromLabel;
	private javax.swing.JLabel toLabel;
	private javax.swing.JLabel statusLabel;
	private javax.swing.JPanel filterPanel;
	private javax.swing.JTabbedPane tabbedPane;
	private javax.swing.JTextField fromField;
	private javax.swing.JTextField toField;

	public ProductionReportPanel(Controller controller) {
		filterPanel = new javax.swing.JPanel();
		fromLabel = new javax.swing.JLabel();
		toLabel = new javax.swing.JLabel();
		fromField = new javax.swing.JTextField();
		toField = new javax.swing.JTextField();
		refreshButton = new javax.swing.JButton();
		statusLabel = new javax.swing.JLabel();
		productionCombo = new javax.swing.JComboBox();
		tabbedPane = new javax.swing.JTabbedPane();

		fromLabel.setText("Ab:");
		toLabel.setText("Bis:");

		// These placeholder texts are replaced by formatted dates further down the constructor.
		fromField.setText("jTextField1");
		fromField.setMinimumSize(new java.awt.Dimension(90, 22));
		fromField.setPreferredSize(new java.awt.Dimension(90, 22));

		toField.setText("jTextField2");
		toField.setMinimumSize(new java.awt.Dimension(90, 22));
		toField.setPreferredSize(new java.awt.Dimension(90, 22));

		refreshButton.setText("Aktualisieren");
		refreshButton.addActionListener(new ProductionButtonListener(this));

		statusLabel.setText("Status:");

		productionCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
		// Registered before the combo is emptied and refilled below; initialized is still false
		// then, so ProductionComboListener ignores the action events those changes fire.
		productionCombo.addActionListener(new ProductionComboListener(this));

		GroupLayout filterPanelLayout = new GroupLayout(filterPanel);
		filterPanel.setLayout(filterPanelLayout);
		filterPanelLayout.setHorizontalGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				filterPanelLayout
						.createSequentialGroup()
						.addGap(33, 33, 33)
						.addComponent(fromLabel)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(fromField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18).addComponent(toLabel).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(toField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18)
						.addComponent(statusLabel).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(productionCombo, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(refreshButton)
						.addContainerGap(226, Short.MAX_VALUE)));
		filterPanelLayout.setVerticalGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				filterPanelLayout
						.createSequentialGroup()
						.addContainerGap()
						.addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(fromLabel)
								.addComponent(fromField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(toLabel)
								.addComponent(toField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(statusLabel)
								.addComponent(productionCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(refreshButton))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(tabbedPane));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addComponent(filterPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 342, Short.MAX_VALUE)));

		//###############################################################################

		this.controller = controller;

		heading = this.controller.s("produktion");

		//----- rename all components -------
		fromLabel.setText(this.controller.s("ab") + ":");
		toLabel.setText(this.controller.s("bis") + ":");
		statusLabel.setText(this.controller.s("status") + ":");
		refreshButton.setText(this.controller.s("aktualisieren"));
		//-----------------------------------

		//Fill From/To with the last twelve months up to the first day of next month
		Date curDate = TmDatum.getCurDatum();
		// Day 1 of the current month is rebuilt from today's month and year. If today is in month
		// M of year Y, from becomes day 1 of M in year Y-1 and to becomes day 1 of M+1. After the
		// last month, to rolls into year Y+1. The range therefore covers the whole current month
		// and the twelve months before it.
		Date day1OfThisMonth = TmDatum.getDateFrom_String("01", TmDatum.getMM_ausDate(curDate), TmDatum.getYYYY_ausDate(curDate));
		Date from = TmDatum.getDatum_Plus(day1OfThisMonth, Calendar.MONTH, -12);
		Date to = TmDatum.getDatum_Plus(day1OfThisMonth, Calendar.MONTH, 1);

		// Dates are written in the GUI format that loadData parses back with TmDatum.guiToDate.
		fromField.setText(TmDatum.dateToGui(this.controller, from));
		toField.setText(TmDatum.dateToGui(this.controller, to));

		//Fill Combo
		productionCombo.removeAllItems();
		// The empty entry goes in first; adding the first item to an empty DefaultComboBoxModel
		// selects it, so loadData passes an empty status until another entry is chosen.
		productionCombo.addItem("");
		productionCombo.addItem(this.controller.s("nicht_produziert"));
		productionCombo.addItem(this.controller.s("produziert"));

		//From/To textfields listen to ENTER...
		ProductionReloadListener reloadListener = new ProductionReloadListener(this);
		// Both fields share this one listener instance, whose updateListener calls loadData with
		// the current text of both fields.
		TmListeners.initEnterListener(reloadListener, fromField);
		TmListeners.initEnterListener(reloadListener, toField);

		//Create tabs
		unitTab = new DataTab(this.controller, this.controller.s("einheit"), 9, 1600, 18);
		articleNumberTab = new DataTab(this.controller, this.controller.s("artikelnummer"), 13, 1600, 18);
		articleTab = new DataTab(this.controller, this.controller.s("artikel"), 12, 1600, 18);
		categoryTab = new DataTab(this.controller, this.controller.s("kategorie"), 15, 1600, 18);
		subcategoryTab = new DataTab(this.controller, this.controller.s("subkategorie"), 16, 1600, 18);
		statusTab = new DataTab(this.controller, this.controller.s("status"), 18, 1600, 18);

		// Tabs are registered in the same order as loadData loads them.
		tabbedPane.add(unitTab.getTitle(), unitTab); //Registers the tab
		tabbedPane.add(articleNumberTab.getTitle(), articleNumberTab); //Registers the tab
		tabbedPane.add(articleTab.getTitle(), articleTab); //Registers the tab
		tabbedPane.add(categoryTab.getTitle(), categoryTab); //Registers the tab
		tabbedPane.add(subcategoryTab.getTitle(), subcategoryTab); //Registers the tab
		tabbedPane.add(statusTab.getTitle(), statusTab); //Registers the tab

	}//public ProductionReportPanel(Controller)

	//Lets the loadData() execute just once
	public final void loadOnce() {
		// initialized is set after loadData returns, even if it returned early because a date
		// could not be read, so loadOnce does not retry; it also enables combo-driven reloads from
		// then on.
		if (!initialized) {
			loadData();
			initialized = true;
		}
	}

	//Reloads / fills all the tables
	final void loadData() {
		// Both fields are parsed again on each call, so edits take effect on the next reload. The
		// checks below stop on a null result from either parse, or on a start after the end; each
		// shows a message and loads nothing. Equal dates pass, because after is false for them.
		Date from = TmDatum.guiToDate(controller, fromField.getText());
		Date to = TmDatum.guiToDate(controller, toField.getText());
		String status = TmUtils.getComboValue(productionCombo);

		if (from == null || to == null) {
			controller.showFehler(controller.s("bitte_ueberpruefen_sie_ihre_angaben."));
			return;
		}
		if (from.after(to)) {
			controller.showFehler(controller.s("bitte_ueberpruefen_sie_ihre_angaben."));
			return;
		}

		//Change Cursor.
		setCursorWait();

		// Tabs load in sequence with the same range and status; if one throws, the remaining tabs
		// are not loaded in this call, a generic error is shown and the exception text is logged.
		try {
			//Load them
			unitTab.load(from, to, status);
			articleNumberTab.load(from, to, status);
			articleTab.load(from, to, status);
			categoryTab.load(from, to, status);
			subcategoryTab.load(from, to, status);
			statusTab.load(from, to, status);
		}
		catch (Exception e) {
			//Change Cursor.
			setCursorDefault();
			controller.showUnerwartetenFehler();
			TmLog.log(e.toString());
		}
		//Change Cursor.
		setCursorDefault();

	}//final void loadData()

	//#####################################################
	//InterfaceWaitCursor
	public final void setCursorWait() {
		controller.setCursorWait();
	}

	//InterfaceWaitCursor
	public final void setCursorDefault() {
		controller.setCursorDefault();
	}

	//#####################################################

}//public class ProductionReportPanel

//CHECKSTYLE:ON
