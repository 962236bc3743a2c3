/*
 * A PropRow bound as the XML root type Prop and for JSON, with unknown JSON properties ignored; it
 * adds no members.
 */
package chain.modules.unicat.kaps;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@XmlRootElement
@XmlType(name="Prop")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Prop extends PropRow {

    
    
    
}
