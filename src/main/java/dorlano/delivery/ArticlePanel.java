/*
 * A Swing panel that shows six DataTab tables in a tabbed pane, all filtered by one category
 * picked in a combo box. The constructor builds the layout, fills the combo through
 * Databox_Combobox and creates the tabs, but it loads no data; loading starts when loadOnce is
 * called or a listener calls loadData. loadData reads the combo and checks a fixed date range. It
 * then loads each tab in turn with the same range and category while the controller shows a wait
 * cursor. The package-private initialized flag is shared with ArticleComboListener, which ignores
 * combo events while it is false.
 */
package dorlano.delivery;

import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmUtils;

//CHECKSTYLE:OFF
public final class ArticlePanel extends javax.swing.JPanel implements InterfaceWaitCursor {

	private Controller controller;

	/**
	 * Static, so every ArticlePanel shares one value, and each constructor overwrites it with the
	 * result of controller.s("artikel_pl"); the last panel built decides what is read.
	 */
	public static String heading;

	//lets the loadData() execute just once (if false) ...
	boolean initialized=false;

	private final DataTab categoryTab;    //Tab
	private final DataTab subcategoryTab;    //Tab
	private final DataTab minStockTab;    //Tab
	private final DataTab unitTab;    //Tab
	private final DataTab statusTab;    //Tab
	private final DataTab vatTab;    //Tab

	private javax.swing.JButton refreshButton;
	private javax.swing.JComboBox categoryCombo;
	private javax.swing.JLabel categoryLabel;
	private javax.swing.JPanel filterPanel;
	private javax.swing.JTabbedPane tabbedPane;

	public ArticlePanel(Controller controller) {
		filterPanel = new javax.swing.JPanel();
		refreshButton = new javax.swing.JButton();
		categoryLabel = new javax.swing.JLabel();
		categoryCombo = new javax.swing.JComboBox();
		tabbedPane = new javax.swing.JTabbedPane();

		refreshButton.setText("Aktualisieren");
		// The refresh button reloads whatever initialized holds, because ArticleButtonListener
		// calls loadData directly.
		refreshButton.addActionListener(new ArticleButtonListener(this));

		categoryLabel.setText("Kategorie:");

		categoryCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
		// Registered before the combo is filled below; that fill happens while initialized is
		// still false, so any action event it fires does not reach loadData.
		categoryCombo.addActionListener(new ArticleComboListener(this));

		GroupLayout filterPanelLayout = new GroupLayout(filterPanel);
		filterPanel.setLayout(filterPanelLayout);
		filterPanelLayout.setHorizontalGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				filterPanelLayout
						.createSequentialGroup()
						.addContainerGap()
						.addComponent(categoryLabel)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(categoryCombo, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(refreshButton).addContainerGap(519, Short.MAX_VALUE)));
		filterPanelLayout.setVerticalGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				filterPanelLayout
						.createSequentialGroup()
						.addContainerGap()
						.addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(categoryLabel)
								.addComponent(categoryCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(refreshButton)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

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

		heading = this.controller.s("artikel_pl");

		//----- rename all components -------
		categoryLabel.setText(this.controller.s("kategorie") + ":");
		refreshButton.setText(this.controller.s("aktualisieren"));
		//-----------------------------------

		Databox_Combobox.fillComboAusDatabox(this.controller, categoryCombo, 706, 0, 2);

		new ArticleReloadListener(this);

		//Create tabs
		categoryTab = new DataTab(this.controller, this.controller.s("kategorie"), 7, 700, 7);
		subcategoryTab = new DataTab(this.controller, this.controller.s("subkategorie"), 8, 700, 7);
		minStockTab = new DataTab(this.controller, this.controller.s("mindestbestandmenge"), 9, 700, 7);
		unitTab = new DataTab(this.controller, this.controller.s("einheit"), 10, 700, 7);
		statusTab = new DataTab(this.controller, this.controller.s("status"), 12, 700, 7);
		vatTab = new DataTab(this.controller, this.controller.s("umsatzsteuersatz"), 21, 700, 7);

		// Tabs are added in the same order in which loadData loads them.
		tabbedPane.add(categoryTab.getTitle(), categoryTab); //Registers the tab
		tabbedPane.add(subcategoryTab.getTitle(), subcategoryTab); //Registers the tab
		tabbedPane.add(minStockTab.getTitle(), minStockTab); //Registers the tab
		tabbedPane.add(unitTab.getTitle(), unitTab); //Registers the tab
		tabbedPane.add(statusTab.getTitle(), statusTab); //Registers the tab
		tabbedPane.add(vatTab.getTitle(), vatTab); //Registers the tab

	}//public ArticlePanel(Controller)

	//Lets the loadData() execute just once
	public final void loadOnce() {
		// initialized becomes true after loadData returns, even when it returned early on a
		// validation error, so loadOnce never retries; later loads need a direct loadData call
		// such as the refresh button's.
		if (!initialized) {
			loadData();
			initialized = true;
		}
	}

	//Reloads / fills all the tables
	final void loadData() {
		// The range is fixed rather than read from the GUI, so the null and after checks below
		// only stop the load if TmDatum returns null or an unexpected order for these literals.
		Date from = TmDatum.getDateFrom_String("1", "01", "1900");
		Date to = TmDatum.getDateFrom_String("1", "01", "2200");

		String category = TmUtils.getComboValue(categoryCombo);
		// On an empty selection the combo is refilled from Databox_Combobox. initialized is
		// cleared around the refill so ArticleComboListener ignores any events it fires and does
		// not re-enter loadData. Setting it true afterwards also marks the panel initialized if
		// loadOnce has not finished yet. The category used below is still the empty string read
		// above.
		if (category.isEmpty()) {
			initialized = false;
			Databox_Combobox.fillComboAusDatabox(controller, categoryCombo, 706, 0, 2);
			initialized = true;
		}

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

		// Tabs load one after another with the same range and category; if one throws, the
		// remaining tabs are not loaded in this call, a generic error is shown and the exception
		// text is logged.
		try {
			//Load them
			categoryTab.load(from, to, category);
			subcategoryTab.load(from, to, category);
			minStockTab.load(from, to, category);
			unitTab.load(from, to, category);
			statusTab.load(from, to, category);
			vatTab.load(from, to, category);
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

}//public class ArticlePanel

//CHECKSTYLE:ON
