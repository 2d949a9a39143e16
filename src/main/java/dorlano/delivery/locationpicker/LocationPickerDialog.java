/*
 * Builds a modal dialog for choosing a location from a tree, with a filter field and add, rename
 * and delete buttons. The constructor turns every row of table 761 into an EntryNode and hands
 * these to a TreeManager, which builds the node hierarchy. That hierarchy is shown through a
 * FilteredTreeModel tied to the filter field. The package's listener classes reach back into the
 * package-private button, tree and treeManager fields. Confirming, by the save button or a double
 * press, reports the selected entry to the caller's IListener and hides the dialog.
 */
package dorlano.delivery.locationpicker;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

public final class LocationPickerDialog extends JDialog {

	private Controller controller;
	/**
	 * Receives the chosen EntryNode in confirmSelection.
	 */
	private IListener listener;
	private JButton cancelButton;
	private JButton saveButton;
	private JLabel filterLabel;
	private JPanel filterPanel;
	private JScrollPane treeScrollPane;
	private JTextField filterField;
	/**
	 * Package-private so the listener classes in this package can enable these buttons and reach
	 * the tree and its manager.
	 */
	JButton deleteButton;
	JButton editButton;
	JButton addButton;
	JTree locationTree;
	/**
	 * Null until the constructor creates it, which happens after the button listeners are
	 * registered; those listeners test for null before use.
	 */
	TreeManager treeManager;

	public LocationPickerDialog(Controller controllerParam, IListener listenerParam) {
		// Modal, owned by controllerParam.getGui(), so setVisible(true) blocks its caller until
		// the dialog is hidden.
		super(controllerParam.getGui(), true);
		this.controller=controllerParam;
		this.listener=listenerParam;

		this.cancelButton = new JButton();
		this.saveButton = new JButton();
		this.treeScrollPane = new JScrollPane();
		this.locationTree = new JTree();
		this.filterPanel = new JPanel();
		this.filterLabel = new JLabel();
		this.filterField = new JTextField();
		this.addButton = new JButton();
		this.editButton = new JButton();
		this.deleteButton = new JButton();

		// Closing through the window frame disposes the dialog, while the cancel, Escape and
		// confirm paths only hide it.
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);


		this.cancelButton.setIcon(new ImageIcon(getClass().getResource("/cancel_24.png")));
		// These fixed texts are replaced by controller.s lookups at the end of the constructor.
		this.cancelButton.setText("Abbrechen");
		this.cancelButton.addActionListener(new LocationPickerCancelListener(this));

		this.saveButton.setIcon(new ImageIcon(getClass().getResource("/save 24-24.png")));
		this.saveButton.setText("Speichern");
		this.saveButton.addActionListener(new LocationPickerSaveListener(this));

		this.locationTree.setRowHeight(18);
		this.locationTree.addMouseListener(new LocationPickerTreeMouseListener(this));
		// The add, edit and delete buttons start enabled, as JButton does by default, and change
		// only when this listener runs.
		this.locationTree.addPropertyChangeListener(new LocationPickerTreeSelectionListener(this));

		this.treeScrollPane.setViewportView(this.locationTree);

		this.filterLabel.setText("Filter:");

		this.addButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
		this.addButton.addActionListener(new LocationPickerAddListener(this));

		this.editButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
		this.editButton.addActionListener(new LocationPickerEditListener(this));

		this.deleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
		this.deleteButton.addActionListener(new LocationPickerDeleteListener(this));

		final GroupLayout filterPanelLayout = new GroupLayout( this.filterPanel);
		this.filterPanel.setLayout(filterPanelLayout);
		filterPanelLayout.setHorizontalGroup(filterPanelLayout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGroup(
				filterPanelLayout.createSequentialGroup().addContainerGap().addComponent(
						this.filterLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.filterField,
						GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED).addComponent(this.addButton,
						GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED).addComponent(this.editButton,
						GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED).addComponent(this.deleteButton,
						GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE).addContainerGap(106,
						Short.MAX_VALUE)));

		filterPanelLayout.setVerticalGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				filterPanelLayout.createSequentialGroup().addContainerGap().addGroup(
						filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(
								filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(
										this.filterField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).addComponent(this.filterLabel)).addGroup(
								filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
										this.deleteButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
										.addComponent(this.editButton, GroupLayout.PREFERRED_SIZE, 32,
												GroupLayout.PREFERRED_SIZE).addComponent(this.addButton,
												GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE))).addContainerGap(
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		final GroupLayout layout = new GroupLayout( this.getContentPane());
		this.getContentPane().setLayout(layout);

		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.filterPanel,
				GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(
				GroupLayout.Alignment.TRAILING,
				layout.createSequentialGroup().addContainerGap().addGroup(
						layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.treeScrollPane,
								GroupLayout.Alignment.TRAILING).addGroup(GroupLayout.Alignment.TRAILING,
								layout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addComponent(this.saveButton)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(
												this.cancelButton))).addContainerGap()));

		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addComponent(this.filterPanel, GroupLayout.PREFERRED_SIZE,
						GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED).addComponent(this.treeScrollPane,
						GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED).addGroup(
						layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.cancelButton)
								.addComponent(this.saveButton)).addContainerGap()));

		// pack computes a preferred size, but the setSize call below overrides it.
		this.pack();

		// Escape anywhere in the focused window hides the dialog, just like the cancel button.
		final ActionListener clickAbort=new LocationPickerCloseListener(LocationPickerDialog.this);
		final KeyStroke keyAbort=KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		this.getRootPane().registerKeyboardAction(clickAbort, keyAbort,JComponent.WHEN_IN_FOCUSED_WINDOW);

		final Toolkit toolkit=Toolkit.getDefaultToolkit();
		final Dimension screenSize = toolkit.getScreenSize();
		// Width is fixed at 1000 and height is 100 below the screen height. On a 1080-pixel-high
		// screen the dialog is 1000 by 980, placed at ((screenWidth-1000)/2, 50).
		this.setSize(new Dimension(1000, screenSize.height-100));
		this.setLocation((toolkit.getScreenSize().width - this.getWidth()) / 2, (toolkit.getScreenSize().height - this.getHeight()) / 2);

		this.filterLabel.setText(this.controller.s("filterbegriff") + ":");
		this.addButton.setToolTipText(this.controller.s("hinzufuegen"));
		this.editButton.setToolTipText(this.controller.s("aendern"));
		this.deleteButton.setToolTipText(this.controller.s("loeschen"));

		List<EntryNode> entries = new ArrayList<EntryNode>();

		// Each row of table 761 becomes one EntryNode, built from the row id, TmUtils.pars(column
		// 0, -2) and column 1, in table order.
		for(DataboxZeile zeile: this.controller.getData().getTabelle(761, 0).getZeilen()){
			entries.add(new EntryNode(zeile.getId(), TmUtils.pars(zeile.get(0),-2), zeile.get(1)));
		}

		treeManager = new TreeManager();
		// Entries are set before buildTree is called, so the tree below is built from this list.
		treeManager.setEntries(entries);

		DefaultTreeCellRenderer treeCellRenderer = (DefaultTreeCellRenderer) this.locationTree.getCellRenderer();

		// The tree shows the filtered view; the unfiltered DefaultTreeModel stays reachable
		// through getWrappedModel.
		FilteredTreeModel treeModel = new FilteredTreeModel(new DefaultTreeModel(treeManager.buildTree()));
		this.locationTree.setModel(treeModel);
		// Edits in the filter field reach the tree through the document listener made by
		// SearchBinderFactory.
		this.filterField.getDocument().addDocumentListener(SearchBinderFactory.create(this.locationTree, this.filterField));

		// install runs only after setModel, once the tree already holds the filtered model.
		treeManager.install(locationTree, this.controller);

		// Expands every node once the model is in place, so the whole hierarchy is visible when
		// the dialog opens.
		TreeManager.expandAll(this.locationTree);
		
		this.saveButton.setText(this.controller.s("speichern"));
		
		this.cancelButton.setText(this.controller.s("abbrechen"));
		
		this.setTitle(this.controller.s("lagerplatz"));

	}

	/**
	 * Called by the save listener and by a double press on the tree. Passes whatever
	 * TreeManager.getSelectedEntry returns to the listener, then hides the dialog, which releases
	 * a caller blocked in setVisible(true).
	 */
	final void confirmSelection() {
		EntryNode selectedEntry = treeManager.getSelectedEntry(locationTree);
		this.listener.updateListener(selectedEntry);
		
		this.setVisible(false);
	}

}
