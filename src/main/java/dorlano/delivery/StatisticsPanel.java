/*
 * Builds a Swing panel where the user picks a month range and ticks checkboxes, then draws a
 * JFreeChart line chart with one series per ticked box and one category per month. initComponents
 * creates and lays out the widgets, initForm gives them localized texts, sets a default range and
 * registers the panel with TmListeners for every field. feldeGeaendert does the real work for
 * status 0: it validates the range, steps through it month by month, and fills a dataset. The
 * counts come from tables 700, 730, 780 and 10000, and the amounts from tables 10000, 10050 and
 * 1600 read via controller.getData(). The finished chart replaces whatever chartPanel held before.
 */
package dorlano.delivery;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmColor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

public final class StatisticsPanel extends JPanel implements TmListenersInterface {

  // Controller
  private Controller controller;
  /**
   * Static, so it is shared by all instances and holds the localized text set by whichever
   * instance ran initForm last.
   */
  public static String title;

  /** Creates new form */
  public StatisticsPanel(Controller controller) {
    // The order matters: widgets must exist before initForm sets their texts, and controller must
    // be set before initForm calls controller.s.
    initComponents();
    this.controller = controller;
    initForm();
  }

  private void initForm() {
    // Localized texts from controller.s replace the German placeholder texts set in
    // initComponents.
    title = controller.s("grafiken");
    fromLabel.setText(controller.s("ab")+":");
    toLabel.setText(controller.s("bis")+":");
    artikelCheck.setText(controller.s("anzahl_der_artikel"));
    neueArtikelCheck.setText(controller.s("anzahl_der_neuen_artikel"));
    lieferantenCheck.setText(controller.s("anzahl_der_lieferanten"));
    neueLieferantenCheck.setText(controller.s("anzahl_der_neuen_lieferanten"));
    kundenCheck.setText(controller.s("anzahl_der_kunden"));
    neueKundenCheck.setText(controller.s("anzahl_der_neuen_kunden"));
    bestellungenAnzahlCheck.setText(controller.s("anzahl_der_bestellungen"));
    lieferungenCheck.setText(controller.s("lieferungen"));
    bestellungenCheck.setText(controller.s("bestellungen"));
    saldoCheck.setText(controller.s("saldo"));
    produktionCheck.setText(controller.s("produktion"));
    produktionskostenCheck.setText(controller.s("produktionskosten"));

    TmUtils.fillComboMitMonaten(controller, fromMonthCombo);
    TmUtils.fillComboMitMonaten(controller, toMonthCombo);
    Date d = TmDatum.getCurDatum();
    // First day of the current month, built from its month and year, so any time of day in the
    // current date is dropped.
    Date monatsAnfang = TmDatum.getDateFrom_String("01", TmDatum.getMM_ausDate(d), TmDatum.getYYYY_ausDate(d));
    // 2 = Monate
    Date vonDatum = TmDatum.getDatum_Plus(monatsAnfang, Calendar.MONTH, -12);
    // Adding zero months leaves the start of the current month, so the default range runs from the
    // same month a year earlier to this month: 13 monthly categories, because the drawing loop
    // includes both ends.
    Date bisDatum = TmDatum.getDatum_Plus(monatsAnfang, Calendar.MONTH, 0);

    // The combo's selected index is used directly as the month number, both here and when
    // feldeGeaendert reads it back to build dates.
    fromMonthCombo.setSelectedIndex(TmDatum.getMM_int_ausDate(vonDatum));
    toMonthCombo.setSelectedIndex(TmDatum.getMM_int_ausDate(bisDatum));

    fromYearField.setText(TmDatum.getYYYY_ausDate(vonDatum));
    toYearField.setText(TmDatum.getYYYY_ausDate(bisDatum));

    // Every field is registered with status 0, which is the only status feldeGeaendert acts on.
    TmListeners.initListener(this, fromYearField, 0);
    TmListeners.initListener(this, toYearField, 0);

    TmListeners.initListener(this, fromMonthCombo, 0);
    TmListeners.initListener(this, toMonthCombo, 0);

    TmListeners.initListener(this, artikelCheck, 0);
    TmListeners.initListener(this, neueArtikelCheck, 0);
    TmListeners.initListener(this, lieferantenCheck, 0);
    TmListeners.initListener(this, neueLieferantenCheck, 0);
    TmListeners.initListener(this, kundenCheck, 0);
    TmListeners.initListener(this, neueKundenCheck, 0);
    TmListeners.initListener(this, bestellungenAnzahlCheck, 0);
    TmListeners.initListener(this, lieferungenCheck, 0);
    TmListeners.initListener(this, bestellungenCheck, 0);
    TmListeners.initListener(this, saldoCheck, 0);
    TmListeners.initListener(this, produktionCheck, 0);
    TmListeners.initListener(this, produktionskostenCheck, 0);

    // Set only after all listeners are registered; isFormInitialisiert reports this flag.
    initialised = true;
  }

  /**
   * Sums column 45 of table 10000 over rows whose column-6 date lies in the inclusive range
   * vonDatum..bisDatum. Rows whose date gives null from dbToDate are skipped. Each amount gets
   * setZeichen(1) before it is added.
   */
  private TmBetrag sumOrders(Date vonDatum, Date bisDatum) {
    TmBetrag sum = new TmBetrag();
    DataboxZeile dbl;
    List<DataboxZeile> liste = controller.getData().getTabelle(10000, 0).getZeilen();
    for (Iterator it = liste.iterator(); it.hasNext();) {
      dbl = (DataboxZeile) it.next();
      String s_datum = dbl.get(6);
      Date datum = TmDatum.dbToDate(s_datum);
      if (datum != null && !datum.before(vonDatum) && !datum.after(bisDatum)) {
        TmBetrag betrag = TmBetrag.parseDbToTmbetrag_OhneException(dbl.get(45));
        betrag.setZeichen(1);
        sum = sum.plus(betrag);
      }
    }
    return sum;
  }

  /**
   * Same filter and summing as sumOrders, but over table 10050; feldeGeaendert subtracts this sum
   * from sumOrders for the Saldo series.
   */
  private TmBetrag sumDeliveries(Date vonDatum, Date bisDatum) {
    TmBetrag sum = new TmBetrag();
    DataboxZeile dbl;
    List<DataboxZeile> liste = controller.getData().getTabelle(10050, 0).getZeilen();
    for (Iterator it = liste.iterator(); it.hasNext();) {
      dbl = (DataboxZeile) it.next();
      String s_datum = dbl.get(6);
      Date datum = TmDatum.dbToDate(s_datum);
      if (datum != null && !datum.before(vonDatum) && !datum.after(bisDatum)) {
        TmBetrag betrag = TmBetrag.parseDbToTmbetrag_OhneException(dbl.get(45));
        betrag.setZeichen(1);
        sum = sum.plus(betrag);
      }
    }
    return sum;
  }

  private boolean initialised = false;
  public final boolean isFormInitialisiert() {return initialised;}

  private int changedField = -1;
  /**
   * Rebuilds the whole chart on each call with status 0; other status values do nothing.
   */
  public final void feldeGeaendert(int status) {

    if (status == 0) {
      // The wait cursor is reset on every exit: the early return, the catch block, and the final
      // line after the try.
      controller.setCursorWait();
      try
       {
      // Both bounds are the first day of the selected month. Any exception from here to the end of
      // the chart build, such as one from bad year text, is shown in the error dialog below.
      Date vonDatum = TmDatum.getDateFrom_String("01", fromMonthCombo.getSelectedIndex() + "", fromYearField.getText());
      Date bisDatum = TmDatum.getDateFrom_String("01", toMonthCombo.getSelectedIndex() + "", toYearField.getText());

      // An invalid range leaves the old chart unchanged. Checking only the from-year against 1990
      // and the to-year against 2100 is enough: because von is not after bis, both years then lie
      // in 1990..2100.
      if (vonDatum.after(bisDatum) || TmDatum.getYYYY_int_ausDate(vonDatum) < 1990 || TmDatum.getYYYY_int_ausDate(bisDatum) > 2100) {
        controller.setCursorDefault();
        return;
      }
      // Row keys are the checkbox texts and column keys are the MMYYYY strings. Series order
      // follows the order in which rows are first added, which is the order of the checks below.
      DefaultCategoryDataset dataset = new DefaultCategoryDataset();
      Date curDate = vonDatum;
      String mmyyyy;
      // curDate stays on the first of a month and the loop includes bisDatum. For example, from
      // month 11 of one year to month 2 of the next gives 4 iterations.
      while (!curDate.after(bisDatum)) {
        mmyyyy = TmDatum.getMMYYYY_ausDate(curDate);
        if (artikelCheck.isSelected()) {
          // The count methods receive the month start and derive their own upper bound one month
          // later.
          dataset.addValue(anzahlDerArtikel(curDate), artikelCheck.getText(), mmyyyy);
        }
        if (neueArtikelCheck.isSelected()) {
          dataset.addValue(anzahlDerNeuenArtikel(curDate), neueArtikelCheck.getText(), mmyyyy);
        }
        if (lieferantenCheck.isSelected()) {
          dataset.addValue(anzahlDerLieferanten(curDate), lieferantenCheck.getText(), mmyyyy);
        }
        if (neueLieferantenCheck.isSelected()) {
          dataset.addValue(anzahlDerNeuenLieferanten(curDate), neueLieferantenCheck.getText(), mmyyyy);
        }
        if (kundenCheck.isSelected()) {
          dataset.addValue(anzahlDerKunden(curDate), kundenCheck.getText(), mmyyyy);
        }
        if (neueKundenCheck.isSelected()) {
          dataset.addValue(anzahlDerNeuenKunden(curDate), neueKundenCheck.getText(), mmyyyy);
        }
        if (bestellungenAnzahlCheck.isSelected()) {
          dataset.addValue(anzahlDerBestellungen(curDate), bestellungenAnzahlCheck.getText(), mmyyyy);
        }

        // Monatsende
        Date monatsEnde = TmDatum.getLastMonthDate(curDate);

        if (lieferungenCheck.isSelected()) {
          dataset.addValue(sumDeliveries(curDate, monatsEnde).toDouble(), lieferungenCheck.getText(), mmyyyy);
        }
        if (bestellungenCheck.isSelected()) {
          dataset.addValue(sumOrders(curDate, monatsEnde).toDouble(), bestellungenCheck.getText(), mmyyyy);
        }
        if (saldoCheck.isSelected()) {
          // Both sums are computed again here, so Saldo works when the two sum boxes are unticked.
          // For example, orders of 500 and deliveries of 320 give 180.
          TmBetrag lieferungen = sumDeliveries(curDate, monatsEnde);
          TmBetrag bestellungen = sumOrders(curDate, monatsEnde);
          TmBetrag diff = bestellungen.minus(lieferungen);
          dataset.addValue(diff.toDouble(), saldoCheck.getText(), mmyyyy);
        }

        if (produktionCheck.isSelected()) {
          // produktion and produktionskosten take the upper bound first, so monatsEnde is passed
          // before curDate.
          TmBetrag sum = produktion(monatsEnde, curDate);
          dataset.addValue(sum.toDouble(), produktionCheck.getText(), mmyyyy);
        }
        if (produktionskostenCheck.isSelected()) {
          TmBetrag sum = produktionskosten(monatsEnde, curDate);
          dataset.addValue(sum.toDouble(), produktionskostenCheck.getText(), mmyyyy);
        }

        curDate = TmDatum.getDatum_Plus(curDate, Calendar.MONTH, 1);
      }
      // Title is localized and both axis labels are empty; legend and tooltips are on.
      JFreeChart chart = ChartFactory.createLineChart(
              controller.s("verlauf_nach_monaten"),
              "", // Achsenbeschriftung X
              "", // Achsenbeschriftung Y
              dataset,
              PlotOrientation.VERTICAL,
              true, // Legende anzeigen
              true, // tooltips
              false); // URLs

      // The alternative font applies only to the title and the legend items.
      if (controller.showOtherFonts()) {
        chart.getTitle().setFont(controller.getOtherFont());
        chart.getLegend().setItemFont(controller.getOtherFont());
      }

      ChartPanel chartPanel = new ChartPanel(chart);
      chartPanel.setPreferredSize(new Dimension(300, 400));
      CategoryPlot plot = (CategoryPlot) chart.getPlot();
      // Tilting the labels by 45 degrees keeps the MMYYYY labels readable when many months are
      // shown.
      plot.getDomainAxis().setCategoryLabelPositions(CategoryLabelPositions.UP_45);
      NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
      // Tick labels are formatted with no decimals, so amounts appear rounded on the axis while
      // the plotted values keep their fractions.
      rangeAxis.setNumberFormatOverride(new DecimalFormat("0"));

      // Only series 0 to 3 get explicit colours and 3-pixel lines; any further series use renderer
      // defaults. With only Kunden and Saldo ticked, Kunden is series 0 (green) and Saldo is
      // series 1 (blue).
      plot.getRenderer().setSeriesPaint(0, TmColor.GREEN);
      plot.getRenderer().setSeriesPaint(1, TmColor.BLUE);
      plot.getRenderer().setSeriesPaint(2, TmColor.ORANGE);
      plot.getRenderer().setSeriesPaint(3, TmColor.RED);
      plot.getRenderer().setSeriesStroke(0, new BasicStroke(3f));
      plot.getRenderer().setSeriesStroke(1, new BasicStroke(3f));
      plot.getRenderer().setSeriesStroke(2, new BasicStroke(3f));
      plot.getRenderer().setSeriesStroke(3, new BasicStroke(3f));

      // das Diagramm ersetzt den bisherigen Inhalt des Diagrammbereichs
      JPanel panel = chartPanel;
      // The local ChartPanel shadows the field, hence this.chartPanel. Replacing the GroupLayout
      // from initComponents with BorderLayout lets the single chart fill the whole area.
      this.chartPanel.removeAll();
      this.chartPanel.setLayout(new BorderLayout());
      this.chartPanel.add(panel);
      this.chartPanel.repaint();
      this.chartPanel.updateUI();
      // repaint, updateUI and paintAll together force the new chart onto the screen at once
      // instead of waiting for a later paint.
      this.chartPanel.paintAll(this.chartPanel.getGraphics());
       }
      catch (Exception e)
      {
        controller.setCursorDefault();
        // Shows the exception text in an error dialog with a localized title; the cursor is reset
        // before the modal dialog blocks.
        JOptionPane.showMessageDialog(null, e.toString(), controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
      }
      controller.setCursorDefault();
    }
  }

  /**
   * Counts the rows of table 1600 whose column-19 date lies in the inclusive range
   * vonDatum..bisDatum. Each match adds 1, so the TmBetrag returned holds a row count, not a money
   * sum.
   */
  private TmBetrag produktion(Date bisDatum, Date vonDatum) {
    TmBetrag betrag = new TmBetrag();
    List<DataboxZeile> zeilen = controller.getData().getTabelle(1600, 0).getZeilen();
    for (DataboxZeile zeile : zeilen) {
      String s_datum = zeile.get(19);
      Date datum = TmDatum.dbToDate(s_datum);
      if (datum != null && !datum.before(vonDatum) && !datum.after(bisDatum)) {
        TmBetrag einzelBetrag = TmBetrag.parseDbToTmbetrag_OhneException(zeile.get(45));
        betrag = betrag.plus(new TmBetrag(1L));
      }
    }
    return betrag;
  }

  /**
   * Same date filter as produktion over table 1600, but sums column 26 with setZeichen(1) applied
   * to each amount.
   */
  private TmBetrag produktionskosten(Date bisDatum, Date vonDatum) {
    TmBetrag betrag = new TmBetrag();
    List<DataboxZeile> zeilen = controller.getData().getTabelle(1600, 0).getZeilen();
    for (DataboxZeile zeile : zeilen) {
      String s_datum = zeile.get(19);
      Date datum = TmDatum.dbToDate(s_datum);
      if (datum != null && !datum.before(vonDatum) && !datum.after(bisDatum)) {
        TmBetrag einzelBetrag = TmBetrag.parseDbToTmbetrag_OhneException(zeile.get(26));
        einzelBetrag.setZeichen(1);
        betrag = betrag.plus(einzelBetrag);
      }
    }
    return betrag;
  }

  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {

    optionsPanel = new JPanel();
    artikelCheck = new JCheckBox();
    neueArtikelCheck = new JCheckBox();
    fromLabel = new JLabel();
    toLabel = new JLabel();
    kundenCheck = new JCheckBox();
    fromMonthCombo = new JComboBox();
    fromYearField = new JTextField();
    toMonthCombo = new JComboBox();
    toYearField = new JTextField();
    lieferantenCheck = new JCheckBox();
    neueLieferantenCheck = new JCheckBox();
    neueKundenCheck = new JCheckBox();
    bestellungenAnzahlCheck = new JCheckBox();
    lieferungenCheck = new JCheckBox();
    bestellungenCheck = new JCheckBox();
    saldoCheck = new JCheckBox();
    produktionCheck = new JCheckBox();
    produktionskostenCheck = new JCheckBox();
    chartPanel = new JPanel();

    // Placeholder texts; initForm overwrites every checkbox and label text with localized strings.
    artikelCheck.setText("Anzahl der Artikel");
    artikelCheck.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        artikelCheckActionPerformed(evt);
      }
    });

    neueArtikelCheck.setText("Anzahl der neuen Artikel");
    neueArtikelCheck.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        neueArtikelCheckActionPerformed(evt);
      }
    });

    fromLabel.setText("Ab:");

    toLabel.setText("Bis:");

    kundenCheck.setText("Anzahl der Kunden");
    kundenCheck.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        kundenCheckActionPerformed(evt);
      }
    });

    // Up to 13 entries show without scrolling. The placeholder model is replaced by
    // TmUtils.fillComboMitMonaten in initForm.
    fromMonthCombo.setMaximumRowCount(13);
    fromMonthCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    // Placeholder year; initForm sets the default range years.
    fromYearField.setText("2000");
    fromYearField.setMinimumSize(new Dimension(50, 22));

    toMonthCombo.setMaximumRowCount(13);
    toMonthCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    toYearField.setText("2001");
    toYearField.setMinimumSize(new Dimension(50, 22));

    lieferantenCheck.setText("Anzahl der Lieferanten");

    neueLieferantenCheck.setText("Anzahl der neuen Lieferanten");

    neueKundenCheck.setText("Anzahl der neuen Kunden");

    bestellungenAnzahlCheck.setText("Anzahl der Bestellungen");

    lieferungenCheck.setText("Lieferungen");

    bestellungenCheck.setText("Bestellungen");

    saldoCheck.setText("Saldo");

    produktionCheck.setText("Produktion");

    produktionskostenCheck.setText("Produktionskosten");

    GroupLayout optionsPanelLayout = new GroupLayout(optionsPanel);
    optionsPanel.setLayout(optionsPanelLayout);
    // Horizontally, the options column lists the checkboxes aligned left. The labels sit
    // right-aligned in front of the two month-and-year rows, and each year field is fixed at 50
    // pixels wide.
    optionsPanelLayout.setHorizontalGroup(
      optionsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(optionsPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(optionsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(produktionskostenCheck)
          .addComponent(produktionCheck)
          .addComponent(saldoCheck)
          .addComponent(bestellungenCheck)
          .addComponent(lieferungenCheck)
          .addComponent(bestellungenAnzahlCheck)
          .addComponent(neueKundenCheck)
          .addComponent(neueLieferantenCheck)
          .addComponent(kundenCheck)
          .addComponent(artikelCheck)
          .addComponent(neueArtikelCheck)
          .addGroup(optionsPanelLayout.createSequentialGroup()
            .addGroup(optionsPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
              .addComponent(toLabel)
              .addComponent(fromLabel))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(optionsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
              .addGroup(optionsPanelLayout.createSequentialGroup()
                .addComponent(fromMonthCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(fromYearField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
              .addGroup(optionsPanelLayout.createSequentialGroup()
                .addComponent(toMonthCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(toYearField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))))
          .addComponent(lieferantenCheck))
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
    // Vertically, the from row and the to row come first, then an 18-pixel gap, then the
    // checkboxes top to bottom in series order.
    optionsPanelLayout.setVerticalGroup(
      optionsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(GroupLayout.Alignment.TRAILING, optionsPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(optionsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(fromLabel)
          .addComponent(fromMonthCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(fromYearField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(optionsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(toLabel)
          .addComponent(toMonthCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(toYearField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addGap(18, 18, 18)
        .addComponent(artikelCheck)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(neueArtikelCheck)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(lieferantenCheck)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(neueLieferantenCheck)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(kundenCheck)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(neueKundenCheck)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(bestellungenAnzahlCheck)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(lieferungenCheck)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(bestellungenCheck)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(saldoCheck)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(produktionCheck)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(produktionskostenCheck)
        .addContainerGap(70, Short.MAX_VALUE))
    );

    // White background, visible until the first chart fills the area.
    chartPanel.setBackground(new Color(255, 255, 255));

    GroupLayout chartPanelLayout = new GroupLayout(chartPanel);
    chartPanel.setLayout(chartPanelLayout);
    // Starts empty with a preferred width of 790; feldeGeaendert replaces this layout with
    // BorderLayout on the first chart.
    chartPanelLayout.setHorizontalGroup(
      chartPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 790, Short.MAX_VALUE)
    );
    chartPanelLayout.setVerticalGroup(
      chartPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 0, Short.MAX_VALUE)
    );

    // Outer layout: the options panel keeps its preferred width on the left, the chart area takes
    // the remaining width, and both stretch to the full height.
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addComponent(optionsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        .addComponent(chartPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(optionsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .addComponent(chartPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        .addContainerGap())
    );
  }

  private void neueArtikelCheckActionPerformed(ActionEvent evt) {
  }

  private void artikelCheckActionPerformed(ActionEvent evt) {
  }

  private void kundenCheckActionPerformed(ActionEvent evt) {
  }
 /**
  * Cumulative count: the rows of table 700 whose column-0 timestamp is not after the first day of
  * the next month. Rows exactly at that bound are counted. With rows stamped in months 1, 3 and 5,
  * the category for month 3 counts 2.
  */
 private int anzahlDerArtikel(Date bisDate)
 {
   int result = 0;
    Date monatsEnde = TmDatum.getDatum_Plus(bisDate, Calendar.MONTH, 1);
    List<DataboxZeile> zeilen = controller.getData().getTabelle(700, 0).getZeilen();
    for (DataboxZeile zeile : zeilen)
    {
      Date dat = TmTimestamp.getDateFromTimeStamp(zeile.get(0));
      if (!dat.after(monatsEnde))
        result++;
    }
    return result;
 }
 /**
  * Counts rows of table 700 stamped from datumMonat up to one month later, both ends inclusive. A
  * row stamped exactly on the next month's first day is counted in both neighbouring months.
  */
 private int anzahlDerNeuenArtikel(Date datumMonat)
 {
   int result = 0;
    Date monatsEnde = TmDatum.getDatum_Plus(datumMonat, Calendar.MONTH, 1);
    List<DataboxZeile> zeilen = controller.getData().getTabelle(700, 0).getZeilen();
    for (DataboxZeile zeile : zeilen)
    {
      Date dat = TmTimestamp.getDateFromTimeStamp(zeile.get(0));
      if (!dat.after(monatsEnde) && !dat.before(datumMonat))
        result++;
    }
    return result;
 }
 /**
  * Same cumulative count as anzahlDerArtikel, over table 730.
  */
 private int anzahlDerLieferanten(Date bisDate)
 {
   int result = 0;
    Date monatsEnde = TmDatum.getDatum_Plus(bisDate, Calendar.MONTH, 1);
    List<DataboxZeile> zeilen = controller.getData().getTabelle(730, 0).getZeilen();
    for (DataboxZeile zeile : zeilen)
    {
      Date dat = TmTimestamp.getDateFromTimeStamp(zeile.get(0));
      if (!dat.after(monatsEnde))
        result++;
    }
    return result;
 }
 /**
  * Same monthly window as anzahlDerNeuenArtikel, over table 730.
  */
 private int anzahlDerNeuenLieferanten(Date datumMonat)
 {
   int result = 0;
    Date monatsEnde = TmDatum.getDatum_Plus(datumMonat, Calendar.MONTH, 1);
    List<DataboxZeile> zeilen = controller.getData().getTabelle(730, 0).getZeilen();
    for (DataboxZeile zeile : zeilen)
    {
      Date dat = TmTimestamp.getDateFromTimeStamp(zeile.get(0));
      if (!dat.after(monatsEnde) && !dat.before(datumMonat))
        result++;
    }
    return result;
 }

 /**
  * Same cumulative count as anzahlDerArtikel, over table 780.
  */
 private int anzahlDerKunden(Date bisDate)
 {
   int result = 0;
    Date monatsEnde = TmDatum.getDatum_Plus(bisDate, Calendar.MONTH, 1);
    List<DataboxZeile> zeilen = controller.getData().getTabelle(780, 0).getZeilen();
    for (DataboxZeile zeile : zeilen)
    {
      Date dat = TmTimestamp.getDateFromTimeStamp(zeile.get(0));
      if (!dat.after(monatsEnde))
        result++;
    }
    return result;
 }
  /**
   * Same monthly window as anzahlDerNeuenArtikel, over table 780.
   */
  private int anzahlDerNeuenKunden(Date datumMonat)
 {
   int result = 0;
    Date monatsEnde = TmDatum.getDatum_Plus(datumMonat, Calendar.MONTH, 1);
    List<DataboxZeile> zeilen = controller.getData().getTabelle(780, 0).getZeilen();
    for (DataboxZeile zeile : zeilen)
    {
      Date dat = TmTimestamp.getDateFromTimeStamp(zeile.get(0));
      if (!dat.after(monatsEnde) && !dat.before(datumMonat))
        result++;
    }
    return result;
 }
 
 /**
  * Counts only rows of table 10000 stamped within the month window bisDate..bisDate plus one
  * month, inclusive, like the "neue" counts. It is not a cumulative total.
  */
 private int anzahlDerBestellungen(Date bisDate)
 {
   int result = 0;
    Date monatsEnde = TmDatum.getDatum_Plus(bisDate, Calendar.MONTH, 1);
    List<DataboxZeile> zeilen = controller.getData().getTabelle(10000, 0).getZeilen();
    for (DataboxZeile zeile : zeilen)
    {
      Date dat = TmTimestamp.getDateFromTimeStamp(zeile.get(0));
      if (!dat.after(monatsEnde) && !dat.before(bisDate))
        result++;
    }
    return result;
 }

  private JCheckBox artikelCheck;
  private JCheckBox bestellungenAnzahlCheck;
  private JCheckBox bestellungenCheck;
  /**
   * Container whose content feldeGeaendert replaces on every redraw; it is distinct from the
   * JFreeChart ChartPanel built there.
   */
  private JPanel chartPanel;
  private JLabel fromLabel;
  private JComboBox fromMonthCombo;
  private JTextField fromYearField;
  private JCheckBox kundenCheck;
  private JCheckBox lieferantenCheck;
  private JCheckBox lieferungenCheck;
  private JCheckBox neueArtikelCheck;
  private JCheckBox neueKundenCheck;
  private JCheckBox neueLieferantenCheck;
  private JPanel optionsPanel;
  private JCheckBox produktionCheck;
  private JCheckBox produktionskostenCheck;
  private JCheckBox saldoCheck;
  private JLabel toLabel;
  private JComboBox toMonthCombo;
  private JTextField toYearField;
}
