/*
 * Holds one HighQuery per searchable column of the settle-age report, each created for the Java
 * type of its values. The query form collects conditions here, and SuSettleAgeTableForm.doQuery
 * then turns them into one params map. Only confirmdate, supplyid and entryid are read there; the
 * rest are dropped.
 */
package com.meldavan.scm.su.base.settleage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SuSettleAgeQuery  extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	private HighQuery id = new HighQuery(Long.class);
    public void setId(HighQuery id) {
        this.id = id;
    }
    public HighQuery getId() {
        return id;
    }
    
    
    private HighQuery   supplyid = new HighQuery(Long.class);

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}
	
    public HighQuery getSupplyid() {
		return supplyid;
	} 	
    
    private HighQuery   supplyname = new HighQuery(String.class);

	public void setSupplyname(HighQuery supplyname) {
		this.supplyname = supplyname;
	}
	
    public HighQuery getSupplyname() {
		return supplyname;
	} 	
	
    private HighQuery   entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	
    public HighQuery getEntryid() {
		return entryid;
	} 	
	
    private HighQuery   agetype = new HighQuery(Long.class);

	public void setAgetype(HighQuery agetype) {
		this.agetype = agetype;
	}
	
    public HighQuery getAgetype() {
		return agetype;
	} 	

	/**
	 * Used as a range: doQuery formats value1 as startdate and value2 as enddate, so both must
	 * hold Date values.
	 */
	private HighQuery confirmdate = new HighQuery(Date.class);
	private HighQuery agentname = new HighQuery(String.class);


	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	
	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	public int compareTo(Object o) {
		return 0;
	}
	
    /**
     * Names the seven conditions; entryname, the money columns and total have no condition here.
     */
    public String[] getAllProperties() {
        return new String[]{ "supplyid", "supplyname", "entryid", "agetype", "confirmdate", "id", "agentname"};
    }
	
    public String getDescription() {
        return null;
    }

	public HighQuery getAgentname() {
		return agentname;
	}

	public void setAgentname(HighQuery agentname) {
		this.agentname = agentname;
	}
}
