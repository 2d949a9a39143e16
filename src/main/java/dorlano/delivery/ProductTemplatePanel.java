/*
 * A Swing panel showing five DataTab tables in a tabbed pane, with only a refresh button above
 * them. The constructor builds the layout and the tabs but loads nothing; loadOnce does the first
 * load, and TemplateButtonListener reloads on every click. loadData gives every tab the same fixed
 * date range and an empty status, with a wait cursor shown while the tabs load.
 */
package dorlano.delivery;

import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmLog;

//CHECKSTYLE:OFF
public final class ProductTemplatePanel extends javax.swing.JPanel implements InterfaceWaitCursor {

	private Controller controller;

	/**
	 * Static, so all ProductTemplatePanel instances share it, and each constructor overwrites it
	 * with controller.s("produktionsvorlagen").
	 */
	public static String heading;

	//lets the loadData() execute just once (if false) ...
	private boolean initialized=false;

	private final DataTab unitTab;    //Tab
	private final DataTab articleNumberTab;    //Tab
	private final DataTab articleTab;    //Tab
	private final DataTab categoryTab;    //Tab
	private final DataTab subcategoryTab;    //Tab

	private javax.swing.JButton refreshButton;
	private javax.swing.JPanel filterPanel;
	private javax.swing.JTabbedPane tabbedPane;

	public ProductTemplatePanel(Controller controller) {
		filterPanel = new javax.swing.JPanel();
		refreshButton = new javax.swing.JButton();
		tabbedPane = new javax.swing.JTabbedPane();

		refreshButton.setText("Aktualisieren");
		// The button calls loadData directly, so it reloads even before loadOnce has run.
		refreshButton.addActionListener(new TemplateButtonListener(this));

		GroupLayout filterPanelLayout = new GroupLayout(filterPanel);
		filterPanel.setLayout(filterPanelLayout);
		filterPanelLayout.setHorizontalGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				filterPanelLayout.createSequentialGroup().addContainerGap().addComponent(refreshButton).addContainerGap(593, Short.MAX_VALUE)));
		filterPanelLayout.setVerticalGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				filterPanelLayout.createSequentialGroup().addContainerGap().addComponent(refreshButton).addContainerGap(GroupLayout.DEFAULT_SIZE,
						Short.MAX_VALUE)));

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(tabbedPane));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addComponent(filterPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 142, Short.MAX_VALUE)));

		//###############################################################################

		this.controller = controller;

		heading = this.controller.s("produktionsvorlagen");

		//----- rename all components -------
		refreshButton.setText(this.controller.s("aktualisieren"));
		//-----------------------------------

		new TemplateReloadListener(this);

		//Create tabs

		unitTab = new DataTab(this.controller, this.controller.s("einheit"), 8, 1610, 0);
		articleNumberTab = new DataTab(this.controller, this.controller.s("artikelnummer"), 13, 1610, 0);
		articleTab = new DataTab(this.controller, this.controller.s("artikel"), 12, 1610, 0);
		categoryTab = new DataTab(this.controller, this.controller.s("kategorie"), 15, 1610, 0);
		subcategoryTab = new DataTab(this.controller, this.controller.s("subkategorie"), 16, 1610, 0);

		// Tabs are registered in the same order as loadData loads them.
		tabbedPane.add(unitTab.getTitle(), unitTab); //Registers the tab
		tabbedPane.add(articleNumberTab.getTitle(), articleNumberTab); //Registers the tab
		tabbedPane.add(articleTab.getTitle(), articleTab); //Registers the tab
		tabbedPane.add(categoryTab.getTitle(), categoryTab); //Registers the tab
		tabbedPane.add(subcategoryTab.getTitle(), subcategoryTab); //Registers the tab

	}//public ProductTemplatePanel(Controller)

	//Lets the loadData() execute just once
	public final void loadOnce() {
		// initialized is set after loadData returns, even after an early return on a validation
		// error, so loadOnce never loads twice; only the refresh button reloads afterwards.
		if (!initialized) {
			loadData();
			initialized = true;
		}
	}

	//Reloads / fills all the tables
	final void loadData() {
		// The range is built from fixed literals, not GUI input, so the null and after checks
		// below only stop the load if TmDatum yields null or an unexpected order for them.
		Date from = TmDatum.getDateFrom_String("1", "01", "1900");
		Date to = TmDatum.getDateFrom_String("1", "01", "2200");
		String status = "";  //No filter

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

		// Each tab is loaded in sequence with the same range and status; an exception from one
		// skips the remaining tabs for this call, shows a generic error and logs the exception
		// text.
		try {
			//Load them
			unitTab.load(from, to, status);
			articleNumberTab.load(from, to, status);
			articleTab.load(from, to, status);
			categoryTab.load(from, to, status);
			subcategoryTab.load(from, to, status);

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

}//public class ProductTemplatePanel

//CHECKSTYLE:ON
