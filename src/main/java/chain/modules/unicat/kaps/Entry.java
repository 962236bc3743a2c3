package chain.modules.unicat.kaps;

import java.util.ArrayList;
import java.util.List;

/**
 * A "entry" contains all regular property values.
 * All system properties (e.g. owner) are store in the {@link EntryRow#getValueMap()} (i.e. accessible by get/put methods).
 *
 *
 */
public class Entry extends EntryRow
{
    private List<PropLayout> props = new ArrayList<PropLayout>();

    /**
     * Default constructor
     */
    public Entry()
    {
    }

    /**
     * Constructor with {@link EntryKey}
     */
    public Entry(EntryKey key)
    {
        super( key);
    }

    /**
     * Get properties, not really needed, same as get("props")
     * @return list of {@link PropLayout}
     */
    public List<PropLayout> getProps()
    {
        // Unchecked cast. Returns null when nothing was put, and throws ClassCastException if
        // "props" holds another type.
        return (List<PropLayout>) getValueMap().get( "props");
    }

    /**
     * Set list of properties, same as put("props", ...)
     * @param props list of {@link PropLayout}
     */
    public void setProps(List<PropLayout> props)
    {
        getValueMap().put( "props", props);
    }

    /**
     * Get layout id, same as get("layoutId")
     * @return layout id
     */
    public Long getLayoutId()
    {
        return getLong( "layoutId");
    }

    /**
     * Set layout id, same as put("layoutId", id)
     * @param layoutId layout id
     */
    public void setLayoutId(Long layoutId)
    {
        getValueMap().put( "layoutId", layoutId);
    }

    /**
     * Get layout object, same als get("layout") and need to be set before.
     * @return {@link LayoutKapsel}
     */
    public LayoutKapsel getLayout()
    {
        // Filled only by setLayout. setLayoutId alone leaves this null or pointing at an older
        // layout.
        return (LayoutKapsel) getValueMap().get( "layout");
    }

    /**
     * Set layout object <em>and</em> layout id.
     * @param layout {@link LayoutKapsel}
     */
    public void setLayout(LayoutKapsel layout)
    {
        // layout must not be null: its ID is copied into "layoutId" right after it is stored.
        getValueMap().put( "layout", layout);
        setLayoutId( layout.getLayoutId());
    }
}
