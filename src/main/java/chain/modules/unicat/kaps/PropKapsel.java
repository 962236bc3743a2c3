/*
 * Describes one property definition: its owner and group, its PropType, display position, profile
 * link and size bounds. Format, validation pattern and suffix live in a PropInfoKapsel that
 * createInfo supplies, and the matching getters and setters here forward to it. Numeric type ids
 * pass through PropType.valueOfTypeId, so an id with no matching constant becomes CUSTOM.
 * toStringAtribs appends these fields and then hands the builder on to the superclass.
 */
package chain.modules.unicat.kaps;

import chain.data.IN8InfoKapsel;
import chain.data.OwnedEntity;

import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;

public class PropKapsel extends InfoProviderKapsel implements OwnedEntity
{
	private Long userId;
	private Long groupId;
	/**
	 * New instances start as STRING; setType(null) leaves it null, which getTypeId then reports as
	 * CUSTOM.
	 */
	private PropType type = PropType.STRING;
	private int mode;
	private String sysName;
	private String typeName;
	private String typeShort;
	private String typeDesc;
	private int position;
	/**
	 * A non-null value ties the property to a profile; isInProfile tests only this field.
	 */
	private Long profileId;
	private Long profilePropId;
	private boolean required;
	/**
	 * Nullable; toStringAtribs prints a size range only when at least one bound is set.
	 */
	private Integer sizeMax;
	private Integer sizeMin;

	public PropKapsel()
	{
	}

	public PropKapsel(long propID)
	{
		super(propID);
	}

	@Override
	protected IN8InfoKapsel createInfo()
	{
		return new PropInfoKapsel();
	}

	/**
	 * Owner is userId passed through convertFromID, so it reads the same field as getUserId and
	 * getUserID.
	 */
	public long getOwner()
	{
		return convertFromID(userId);
	}

	public void setOwner(long uid)
	{
		userId = uid;
	}

	public Long getPropId()
	{
		return id;
	}

	/**
	 * Keeps the info object's id in step with this one, but only when an info object already
	 * exists; otherwise only the local id changes.
	 */
	public void setPropId(Long propId)
	{
		id = propId;
		if (info != null)
			getPropInfo().setPropId(convertFromID(propId));
	}

	public Long getUserId()
	{
		return userId;
	}

	public void setUserId(Long userId)
	{
		this.userId = userId;
	}

	@XmlTransient
	@JsonIgnore
	@Deprecated
	public long getUserID()
	{
		return convertFromID(userId);
	}

	@Deprecated
	public void setUserID(long userID)
	{
		userId = convertToID(userID);
	}

	public Long getGroupId()
	{
		return groupId;
	}

	public void setGroupId(Long groupId)
	{
		this.groupId = groupId;
	}

	public Long getProfilePropId()
	{
		return profilePropId;
	}

	public void setProfilePropId(Long profilePropId)
	{
		this.profilePropId = profilePropId;
	}

	public Long getProfileId()
	{
		return profileId;
	}

	public void setProfileId(Long profileId)
	{
		this.profileId = profileId;
	}

	public boolean isInProfile()
	{
		return profileId != null;
	}

	public int getPosition()
	{
		return position;
	}

	public void setPosition(int position)
	{
		this.position = position;
	}

	/**
	 * Casts whatever getInfo returns; createInfo makes it a PropInfoKapsel, and the format,
	 * validate and sufix accessors all depend on that cast.
	 */
	public PropInfoKapsel getPropInfo()
	{
		return (PropInfoKapsel) super.getInfo();
	}

	public String getFormat()
	{
		return getPropInfo().getFormat();
	}

	public void setFormat(String format)
	{
		getPropInfo().setFormat(format);
	}

	public String getValidate()
	{
		return getPropInfo().getValidate();
	}

	public void setValidate(String validate)
	{
		getPropInfo().setValidate(validate);
	}

	public String getSufix()
	{
		return getPropInfo().getSufix();
	}

	public void setSufix(String sufix)
	{
		getPropInfo().setSufix(sufix);
	}

	@XmlTransient
	@JsonIgnore
	@Deprecated
	public int getTypeID()
	{
		return getTypeId();
	}

	@Deprecated
	public void setTypeID(int typeID)
	{
		// An id with no matching constant, such as 7, maps to CUSTOM, so getTypeId afterwards
		// returns 99 rather than 7.
		type = PropType.valueOfTypeId(typeID);
	}

	@XmlTransient
	@JsonIgnore
	public int getTypeId()
	{
		// A null type reports CUSTOM's id, 99, so callers always get a number.
		if (type != null)
			return type.getTypeId();
		else
			return PropType.CUSTOM.getTypeId();
	}

	public void setTypeId(int typeID)
	{
		// Same mapping as setTypeID: unmatched ids become CUSTOM.
		type = PropType.valueOfTypeId(typeID);
	}

	public PropType getType()
	{
		return type;
	}

	public void setType(PropType type)
	{
		this.type = type;
	}

	public String getTypeRes()
	{
		// Builds a resource key from the numeric id: STRING gives prop.type.1, and a null type
		// gives prop.type.99.
		return "prop.type." + getTypeId();
	}

	public int getMode()
	{
		return mode;
	}

	public void setMode(int mode)
	{
		this.mode = mode;
	}

	public String getTypeName()
	{
		return typeName;
	}

	public void setTypeName(String typeName)
	{
		this.typeName = typeName;
	}

	public String getTypeShort()
	{
		return typeShort;
	}

	public void setTypeShort(String typeShort)
	{
		this.typeShort = typeShort;
	}

	public String getTypeDesc()
	{
		return typeDesc;
	}

	public void setTypeDesc(String typeDesc)
	{
		this.typeDesc = typeDesc;
	}

	public boolean getRequired()
	{
		return required;
	}

	public void setRequired(boolean required)
	{
		this.required = required;
	}

	public String getSysName()
	{
		return sysName;
	}

	public void setSysName(String sysName)
	{
		this.sysName = sysName;
	}

	public Integer getSizeMax()
	{
		return sizeMax;
	}

	public void setSizeMax(Integer sizeMax)
	{
		this.sizeMax = sizeMax;
	}

	public Integer getSizeMin()
	{
		return sizeMin;
	}

	public void setSizeMin(Integer sizeMin)
	{
		this.sizeMin = sizeMin;
	}

	@Override
	protected StringBuilder toStringAtribs(StringBuilder b)
	{
		b.append(", propId=" + id + ", profileId=" + this.profileId + ", profilePropId=" + this.profilePropId);
		IN8InfoKapsel info = getInfo();
		if (info != null)
		{
			b.append(", name=").append(info.getName());
			b.append(", lang=").append(info.getLang());
		}
		b.append(", userId=").append(userId);
		b.append(", groupID=" + groupId + ", type=" + type + ", mode=" + mode + ", sys=" + sysName);
		// With sizeMin 2 and sizeMax unset this prints size=2-null; with both unset nothing is
		// added.
		if (sizeMax != null || sizeMin != null)
			b.append(", size=" + sizeMin + "-" + sizeMax);
		b
			.append(", position=")
			.append(position)
			.append(", typeName='")
			.append(typeName)
			.append('\'')
			.append(", typeShort='")
			.append(typeShort)
			.append('\'')
			.append(", typeDesc='")
			.append(typeDesc)
			.append('\'');
		// This class's attributes come first, then the superclass appends its own.
		return super.toStringAtribs(b);
	}
}
