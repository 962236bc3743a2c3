/*
 * Deprecated link record placing one property in a profile. It holds its own id, the property and
 * profile ids, a position, and optionally the loaded PropRow. It is a plain serializable bean with
 * no logic beyond toString.
 */
package chain.modules.unicat.kaps;

import java.io.Serializable;

@Deprecated
public class ProfileProp implements Serializable {

    private Long profilePropId;
    private Long propId;
    private Long profileId;
    /**
     * An int, so it reads 0 when unset, unlike the nullable ids.
     */
    private int position;

    /**
     * Set independently of propId; the setters do not keep the two in step.
     */
    private PropRow prop;

    public ProfileProp() {
    }

    public ProfileProp(Long profilePropId) {
        this.profilePropId = profilePropId;
    }

    public Long getProfilePropId() {
        return profilePropId;
    }

    public void setProfilePropId(Long profilePropId) {
        this.profilePropId = profilePropId;
    }

    public Long getPropId() {
        return propId;
    }

    public void setPropId(Long propId) {
        this.propId = propId;
    }

    public Long getProfileId() {
        return profileId;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public PropRow getProp() {
        return prop;
    }

    public void setProp(PropRow prop) {
        this.prop = prop;
    }

    /**
     * Leaves out the loaded prop.
     */
    @Override
    public String toString() {
        return "ProfileProp{" + "profilePropId=" + profilePropId + ", propId=" + propId + ", profileId=" + profileId + ", position=" + position + '}';
    }
    
    

}
