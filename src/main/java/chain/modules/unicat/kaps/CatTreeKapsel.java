/*
 * Builds a tree of categories: each node pairs one CategoryKapsel with its child nodes and
 * serializes them as nested "category" XML elements. toXML writes the category's open tag and
 * body, recurses into every child, then closes the tag, so children end up inside their parent's
 * element. Getters create an empty category or child list on demand, so the delegating getters
 * never meet a null.
 */
package chain.modules.unicat.kaps;

import java.util.ArrayList;
import java.util.Collection;

public class CatTreeKapsel extends BaseUniKapsel
{
    private static final String CLASS_SHORT = "CatTreeKapsel";
    private CategoryKapsel cat;
    private Collection<CatTreeKapsel> subs;

    public CatTreeKapsel()
    {
    }

    /**
     * The child collection is kept by reference, not copied.
     */
    public CatTreeKapsel(CategoryKapsel cat, Collection<CatTreeKapsel> subs)
    {
        this.cat = cat;
        this.subs = subs;
    }

    /**
     * Reads the cat field directly, so cat must already be set; the lazy creation in getCat does
     * not apply here.
     */
    public void toXML(StringBuffer stb)
    {
        cat.toXMLStart( stb);
        cat.toXMLBody( stb);

        if( subs != null)
        {
            for(CatTreeKapsel sub : subs)
            {
                sub.toXML( stb);
            }
        }

        // Must match the tag opened by CategoryKapsel.toXMLStart, which leaves the element open.
        closeTag( stb, "category");
    }

    /**
     * On a fresh node this creates an empty category, so getName, getCatID, getID and getDesc
     * return that category's defaults.
     */
    public CategoryKapsel getCat()
    {
        if( cat == null)
        {
            cat = new CategoryKapsel();
        }
        return cat;
    }

    public void setCat(CategoryKapsel cat)
    {
        this.cat = cat;
    }

    /**
     * The returned collection is live: adding nodes to it adds children that toXML will write.
     */
    public Collection<CatTreeKapsel> getSubs()
    {
        if (subs == null)
        {
            subs = new ArrayList<CatTreeKapsel>();
        }
        return subs;
    }

    public void setSubs(Collection<CatTreeKapsel> subs)
    {
        this.subs = subs;
    }

    public String getName()
    {
        return getCat().getName();
    }

    public long getCatID()
    {
        return getCat().getCatID();
    }

    @Override
    public Long getID()
    {
        return getCat().getID();
    }

    public String getDesc()
    {
        return getCat().getDesc();
    }

    public String getClassShort()
    {
        return CLASS_SHORT;
    }
}
