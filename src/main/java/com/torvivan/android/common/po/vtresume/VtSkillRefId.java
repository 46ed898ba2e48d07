/*
 * Two-part key object whose equality and hash depend only on both numeric ids, which lets it serve
 * as a map or set key.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;

/**
 * VtSkillRefId entity.
 */

public class VtSkillRefId implements Serializable
{

	private static final long serialVersionUID = 8585307658891060987L;
	
	// Fields

	private long vtskillId;
	private int dtskillId;

	// Constructors

	/** default constructor */
	public VtSkillRefId()
	{
	}

	// Property accessors

	public long getVtskillId()
	{
		return this.vtskillId;
	}

	public void setVtskillId(long vtskillId)
	{
		this.vtskillId = vtskillId;
	}

	public int getDtskillId()
	{
		return this.dtskillId;
	}

	public void setDtskillId(int dtskillId)
	{
		this.dtskillId = dtskillId;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		// The instanceof check also returns false for null, so equals never throws on a null
		// argument.
		if (!(obj instanceof VtSkillRefId))
			return false;
		VtSkillRefId other = (VtSkillRefId) obj;
		return vtskillId == other.vtskillId && dtskillId == other.dtskillId;
	}

	@Override
	public int hashCode()
	{
		// Folds the long into an int by xoring its high and low halves, then mixes in the int id;
		// for ids 5 and 3 this gives 31*5+3 = 158, and equal keys always give equal hashes.
		return 31 * (int) (vtskillId ^ (vtskillId >>> 32)) + dtskillId;
	}

	@Override
	public String toString()
	{
		return "VtSkillRefId [vtskillId=" + vtskillId + ", dtskillId="
				+ dtskillId + "]";
	}

}
