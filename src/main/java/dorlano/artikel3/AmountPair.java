package dorlano.artikel3;

import tmtemplate.tmUtils.TmBetrag;

public final class AmountPair {
	private TmBetrag first;
	private TmBetrag second;
	private DeliveryNotePanel owner;

	public AmountPair(DeliveryNotePanel owner) {
		this.owner = owner;
		first = new TmBetrag();
		second = new TmBetrag();
	}

	public final TmBetrag getFirst() {
		return first;
	}

	public final void setFirst(TmBetrag first) {
		this.first = first;
	}

	public final TmBetrag getSecond() {
		return second;
	}

	public final void setSecond(TmBetrag second) {
		this.second = second;
	}
}
