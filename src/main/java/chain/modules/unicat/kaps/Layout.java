/*
 * A LayoutRow extended with its list of PropLayout entries, bound to XML and JSON, with unknown
 * JSON properties ignored.
 */
package chain.modules.unicat.kaps;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@XmlRootElement
@XmlType(name="Layout")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Layout extends LayoutRow {
    
    /**
     * Starts as an empty list, so the getter returns null only if null was set explicitly.
     */
    private List<PropLayout> propLayouts = new ArrayList<>();

    public List<PropLayout> getPropLayouts() {
        return propLayouts;
    }

    public void setPropLayouts(List<PropLayout> propLayouts) {
        this.propLayouts = propLayouts;
    }
    
    
}
