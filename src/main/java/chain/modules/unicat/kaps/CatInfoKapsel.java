/*
 * Holds one localized info record of a category, extending IN8InfoKapsel and adding the ID of the
 * category it belongs to. The category ID is kept as a primitive long. The protected
 * getPersCatID/setPersCatID pair exposes it as a nullable Long through the inherited
 * convertToID/convertFromID helpers. The remaining accessors delegate to the parent.
 */
package chain.modules.unicat.kaps;

import chain.data.IN8InfoKapsel;

public class CatInfoKapsel extends IN8InfoKapsel
{
    private static final String CLASS_SHORT = "CatInfoKapsel";
    /**
     * Stays 0 until set; the no-arg constructor leaves it at 0.
     */
    private long catID;

    public CatInfoKapsel()
    {
    }

    public CatInfoKapsel(long catID)
    {
        this.catID = catID;
    }

    /**
     * The record's own id and text fields go to the parent; only catID is stored here.
     */
    public CatInfoKapsel(long id, long catID, String lang, String name, String shortName, String desc)
    {
        super(id, lang, name, shortName, desc);
        this.catID = catID;
    }

    /** XML tag name of the info ID */
    protected String getIDTagName()
    {
        return "infoID";
    }

    @Override
    protected Long getID()
    {
        return super.getID();
    }

    @Override
    protected void setID(Long id)
    {
        super.setID(id);
    }

    /**
     * The conversion rules between long and Long live in the inherited helpers, so both directions
     * stay consistent with other kapsel classes.
     */
    protected Long getPersCatID()
    {
        return convertToID(catID);
    }

    protected void setPersCatID(Long catID)
    {
        this.catID = convertFromID(catID);
    }

    public long getCatID()
    {
        return catID;
    }

    public void setCatID(long catID)
    {
        this.catID = catID;
    }

    @Override
    public String getLang()
    {
        return super.getLang();
    }

    @Override
    public String getName()
    {
        return super.getName();
    }

    @Override
    public String getShortName()
    {
        return super.getShortName();
    }

    @Override
    public String getDesc()
    {
        return super.getDesc();
    }

    /** short name of this kapsel class */
    public String getClassShort()
    {
        return CLASS_SHORT;
    }
}
