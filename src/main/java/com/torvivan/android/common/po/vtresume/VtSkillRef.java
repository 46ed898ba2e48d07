/*
 * Serializable bean pairing a composite key object, whose equals and hashCode compare both of its
 * ids, with a skill name string.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;

/**
 * VtSkillRef entity.
 */

public class VtSkillRef implements Serializable
{

	private static final long serialVersionUID = 6321673627757666459L;
	
	// Fields

	private VtSkillRefId id;
	private String dtskillName;

	// Constructors

	/** default constructor */
	public VtSkillRef()
	{
	}

	// Property accessors

	public VtSkillRefId getId()
	{
		return this.id;
	}

	public void setId(VtSkillRefId id)
	{
		this.id = id;
	}

	public String getDtskillName()
	{
		return this.dtskillName;
	}

	public void setDtskillName(String dtskillName)
	{
		this.dtskillName = dtskillName;
	}

	@Override
	public String toString()
	{
		// Delegates to the key's own toString; a null key prints as null.
		return "VtSkillRef [id=" + id + ", dtskillName=" + dtskillName + "]";
	}

}
