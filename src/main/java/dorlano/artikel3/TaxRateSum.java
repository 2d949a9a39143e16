/*
 * Pairs a tax rate with a sum. Both are TmBetrag amounts that the constructor creates empty, and
 * the accessors read or replace them.
 */
package dorlano.artikel3;

import tmtemplate.tmUtils.TmBetrag;

public final class TaxRateSum {
	private TmBetrag rate;
	private TmBetrag sum;
	private DeliveryNotePanel owner;

	public TaxRateSum(DeliveryNotePanel owner) {
		this.owner = owner;
		rate = new TmBetrag();
		sum = new TmBetrag();
	}

	public final TmBetrag getRate() {
		return rate;
	}

	public final void setRate(TmBetrag rate) {
		this.rate = rate;
	}

	public final TmBetrag getSum() {
		return sum;
	}

	public final void setSum(TmBetrag sum) {
		this.sum = sum;
	}
}
