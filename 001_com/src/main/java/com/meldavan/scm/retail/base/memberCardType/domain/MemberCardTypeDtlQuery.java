/*
 * Holds one HighQuery criterion per column of the card type detail entity, each created for that
 * column's Java type, so conditions on the id, card type, retail center and memo are typed. Every
 * criterion starts non-null. getAllProperties names the same properties as the entity's plain
 * column list.
 */
package com.meldavan.scm.retail.base.memberCardType.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

 
 
public class MemberCardTypeDtlQuery  extends EOTEntity {

	private static final long serialVersionUID = 1L;

    /**
     * Id criteria are created as Long and the memo criterion as String, matching the entity's
     * field types.
     */
    private HighQuery insretailcenid = new HighQuery(Long.class);
    public void setInsretailcenid(HighQuery insretailcenid) {
		this.insretailcenid = insretailcenid;
	}
	public HighQuery getInsretailcenid(){
		return insretailcenid;
	}

    private HighQuery inscardtypeid = new HighQuery(Long.class);
	public void setInscardtypeid(HighQuery inscardtypeid) {
		this.inscardtypeid = inscardtypeid;
	}
	public HighQuery getInscardtypeid(){
		return inscardtypeid;
	}

    private HighQuery retailcenterid = new HighQuery(Long.class);
	public void setRetailcenterid(HighQuery retailcenterid) {
		this.retailcenterid = retailcenterid;
	}
	public HighQuery getRetailcenterid(){
		return retailcenterid;
	}

    private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo(){
		return memo;
	}

	
	public int compareTo(Object obj) {
		//需要实现的比较逻辑
		int flag = 0;
		// Always 0, so every query object compares equal to any other.
		return flag;
	}

	
	@Override
	public String[] getAllProperties(){
	        return new String[]{
            "inscardtypeid",

            "retailcenterid",

            "memo",

            "eotstatus",
		"processinstanceid",
		"wf_status",
		"insretailcenid"
};
	}
	
	public String getDescription() {
		return null;
	}

}
