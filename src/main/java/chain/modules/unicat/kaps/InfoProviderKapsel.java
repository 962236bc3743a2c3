/*
 * Abstract base that presents the fields of an attached IN8InfoKapsel (info id, language, name,
 * short name, description) as its own properties by forwarding every getter and setter to
 * getInfo(). The info object is created lazily by createInfo() on first access, so the forwarding
 * accessors still work when no info was passed to a constructor. Subclasses override createInfo()
 * to supply a more specific info type.
 */
package chain.modules.unicat.kaps;

import chain.data.IN8InfoKapsel;

import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;

public abstract class InfoProviderKapsel extends BaseUniKapsel {
        
    protected IN8InfoKapsel info;

    protected InfoProviderKapsel() {
    }
    
    protected InfoProviderKapsel(long id) {
        super(id);
    }

    
    protected InfoProviderKapsel(long id, IN8InfoKapsel info) {
        super(id);
        this.info = info;
    }

    protected InfoProviderKapsel(IN8InfoKapsel info) {
        this.info = info;
    }

    public Long getInfoId() {
        return getInfo().getInfoId();
    }

    public void setInfoId(Long infoId) {
        getInfo().setInfoId(infoId);
    }
    
    @XmlTransient
    @JsonIgnore
    @Deprecated
    public long getInfoID() {
        return getInfo().getInfoId();
    }

    @Deprecated
    public void setInfoID(long id) {
        getInfo().setInfoId(id);
    }

    
    public String getLang() {
        return getInfo().getLang();
    }

    public void setLang(String lang) {
        getInfo().setLang(lang);
    }

    public String getName() {
        return getInfo().getName();
    }

    public String getShortName() {
        return getInfo().getShortName();
    }

    public String getDesc() {
        return getInfo().getDesc();
    }

    public void setName(String name) {
        getInfo().setName(name);
    }

    public void setShortName(String shortName) {
        getInfo().setShortName(shortName);
    }

    public void setDesc(String desc) {
        getInfo().setDesc(desc);
    }    
    
    /**
     * Kept out of XML binding. A null info is replaced here on first read, so callers never need
     * their own null check.
     */
    @XmlTransient
    public IN8InfoKapsel getInfo() {
        if (info == null) {
            info = createInfo();
        }
        return info;
    }

    /**
     * Passing null is allowed. The next getInfo() call then creates a fresh, empty info through
     * createInfo().
     */
    public void setInfo(IN8InfoKapsel info) {
        this.info = info;
    }
    
    /**
     * Factory hook used only by getInfo(). Overriding it decides the runtime type of every info
     * that is created lazily.
     */
    protected IN8InfoKapsel createInfo() {
        return new IN8InfoKapsel();
    }

    
    
}
