// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate;

public class Installation
{
    private final int starts;

    public Installation(int starts)
    {
        this.starts = starts;
    }

    /** number of program starts, 1 on the very first */
    public int getStarts()
    {
        return starts;
    }
}
