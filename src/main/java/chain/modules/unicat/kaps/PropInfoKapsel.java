/*
 * Per-language info for a property: the IN8InfoKapsel texts plus a property id and the format,
 * validate and sufix strings. toXML writes the base attributes and then one child element per text
 * value. toStringAtribs puts these extra fields ahead of the base ones.
 */
package chain.modules.unicat.kaps;

import chain.data.IN8InfoKapsel;

public class PropInfoKapsel extends IN8InfoKapsel  {
    
    private static final String CLASS_SHORT = "PropInfoKapsel";
    
    /**
     * A primitive that reads 0 when never set.
     */
    private long propId;
    private String format;
    private String validate;
    private String sufix;

    public PropInfoKapsel() {
    }

    /**
     * The two constructors differ only in sufix, which stays null here. Constructor values are
     * stored directly, without setString.
     */
    public PropInfoKapsel(long id, String lang, String name, String shortName, String desc, long propID, String format, String validate) {
        super(id, lang, name, shortName, desc);
        this.propId = propID;
        this.format = format;
        this.validate = validate;
    }    

    public PropInfoKapsel(long id, String lang, String name, String shortName, String desc, long propID, String format, String validate, String sufix) {
        super(id, lang, name, shortName, desc);
        this.propId = propID;
        this.format = format;
        this.validate = validate;
        this.sufix = sufix;
    }    
    
    
    @Override
    protected String getIDTagName() {
        return "infoID";
    }

    
    /**
     * The order is open tag, base attributes, ">" ending the start tag, then child elements in a
     * fixed order (name, short, desc, format, validate, sufix), then the closing tag.
     */
    @Override
    public void toXML(StringBuffer stb) {
        openTag(stb, getTagName());
        addAtribs(stb);
        stb.append(">");
        {
            addStringPara(stb, "info-name", getName());
            addStringPara(stb, "info-short", getShortName());
            addStringPara(stb, "info-desc", getDesc());
            addStringPara(stb, "format", format);
            addStringPara(stb, "validate", validate);
            addStringPara(stb, "sufix", sufix);
        }
        closeTag(stb, getTagName());
    }
    
    public long getPropId() {
        return propId;
    }

    public void setPropId(long propID) {
        this.propId = propID;
    }

    public String getFormat() {
        return format;
    }

    /**
     * Stores the value as given, while setValidate and setSufix pass theirs through the base
     * setString first.
     */
    public void setFormat(String format) {
        this.format = format;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = setString(validate);
    }

    public String getSufix() {
        return sufix;
    }

    public void setSufix(String sufix) {
        this.sufix = setString(sufix);
    }
    
    
    
    
    
    
    
    /**
     * Appends this class's fields before calling super, so they appear first in the text. The
     * builder returned is the one super returns.
     */
    @Override
    protected StringBuilder toStringAtribs(StringBuilder b) {
        b.append(
                ", propId=" + propId + 
                ", format='" + format + '\'' + 
                ", validate='" + validate + '\'' + 
                ", sufix='" + sufix + '\''
                );
        return super.toStringAtribs(b);
    }
    
    
 


 
    
    
}
