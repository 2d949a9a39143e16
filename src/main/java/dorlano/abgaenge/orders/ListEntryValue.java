/*
 * Mutable holder for one list entry, made of an index, a name, a description and an amount, with
 * plain getters and setters and no validation.
 */
package dorlano.abgaenge.orders;

import tmtemplate.tmUtils.TmBetrag;

public final class ListEntryValue
{
    /**
     * A fresh instance has index -1, empty strings and its own new TmBetrag, so no field is null
     * until a setter is given null.
     */
    private int index = -1;
    private String name = "";
    private String description = "";
    private TmBetrag amount = new TmBetrag();
    
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TmBetrag getAmount() {
        return amount;
    }

    public void setAmount(TmBetrag amount) {
        this.amount = amount;
    }
}
