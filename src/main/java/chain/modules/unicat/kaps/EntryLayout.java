package chain.modules.unicat.kaps;

import java.io.Serializable;

/**
 * simple bean for first level return value containing the entry layout
 * 
 */
public class EntryLayout implements Serializable
{

    /**
     * Held by reference. It is null after the default constructor.
     */
    private LayoutKapsel layout;

    public EntryLayout()
    {
    }

    public EntryLayout( LayoutKapsel layout)
    {
        this.layout = layout;
    }

    public LayoutKapsel getLayout()
    {
        return layout;
    }

    public void setLayout( LayoutKapsel layout)
    {
        this.layout = layout;
    }

}
