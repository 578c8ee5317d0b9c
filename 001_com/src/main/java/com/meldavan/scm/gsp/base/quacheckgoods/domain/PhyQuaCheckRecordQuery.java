/*
 * Holds search criteria for quality-check records, as an entity-shaped holder with one HighQuery
 * per filterable property. Each HighQuery is built with the value type of its field (Long, Date or
 * String). Where the field is reached through a related object, a dotted property path such as
 * goods.goodsid is also given. Callers fetch a criterion through its getter and can replace it
 * through its setter. getAllProperties names the subset the platform base class sees.
 */
package com.meldavan.scm.gsp.base.quacheckgoods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class PhyQuaCheckRecordQuery extends EOTEntity 
{
	
private static final long serialVersionUID = 1L;
	
  	/**
  	 * Criteria built only with a type name no path, while the others pass a dotted path. For
  	 * example, goodsid uses goods.goodsid and specialcontrol reaches goods.specialcontrol.
  	 */
  	private HighQuery checkid = new HighQuery(Long.class);
    private HighQuery checkdate = new HighQuery(Date.class);
    private HighQuery rgdtlid = new HighQuery(Long.class);
    private HighQuery checkmanid = new HighQuery(Long.class,"checkMan.employeeId");
    private HighQuery rgtype = new HighQuery(Long.class);
    private HighQuery checkdocno = new HighQuery(String.class);
    private HighQuery arrivedate = new HighQuery(Date.class);
    private HighQuery goodsstatusid = new HighQuery(Long.class,"goodsStatus.goodsstatusid");
    private HighQuery lotid = new HighQuery(Long.class,"lotNumber.lotid");
    private HighQuery companyid = new HighQuery(Long.class,"company.companyid");
    private HighQuery credate = new HighQuery(Date.class);
    private HighQuery qucheckid = new HighQuery(Long.class,"qucheckDept.qucheckid");
    private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
    private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
    private HighQuery specialcontrol = new HighQuery(String.class,"goods.specialcontrol");
    
    
    
    /**
     * Returns 0 for every pair, so all query objects compare equal.
     */
    public int compareTo(Object obj) 
    {
          return 0;
    }
    
    /**
     * specialcontrol filters on an attribute of the related goods, not on a column of the record
     * itself.
     */
    public HighQuery getSpecialcontrol() {
		return specialcontrol;
	}

	public void setSpecialcontrol(HighQuery specialcontrol) {
		this.specialcontrol = specialcontrol;
	}

	public HighQuery getCheckid() {
        return checkid;
    }

    
    public void setCheckid(HighQuery checkid) {
        this.checkid = checkid;
    }

    
    public HighQuery getCheckdate() {
        return checkdate;
    }

    
    public void setCheckdate(HighQuery checkdate) {
        this.checkdate = checkdate;
    }

    
    public HighQuery getRgdtlid() {
        return rgdtlid;
    }

    
    public void setRgdtlid(HighQuery rgdtlid) {
        this.rgdtlid = rgdtlid;
    }

    
    public HighQuery getCheckmanid() {
        return checkmanid;
    }

    
    public void setCheckmanid(HighQuery checkmanid) {
        this.checkmanid = checkmanid;
    }

    
    public HighQuery getRgtype() {
        return rgtype;
    }

    
    public void setRgtype(HighQuery rgtype) {
        this.rgtype = rgtype;
    }

    
    public HighQuery getCheckdocno() {
        return checkdocno;
    }

    
    public void setCheckdocno(HighQuery checkdocno) {
        this.checkdocno = checkdocno;
    }

    
    public HighQuery getArrivedate() {
        return arrivedate;
    }

    
    public void setArrivedate(HighQuery arrivedate) {
        this.arrivedate = arrivedate;
    }

    
    public HighQuery getGoodsstatusid() {
        return goodsstatusid;
    }

    
    public void setGoodsstatusid(HighQuery goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    
    public HighQuery getLotid() {
        return lotid;
    }

    
    public void setLotid(HighQuery lotid) {
        this.lotid = lotid;
    }

    
    public HighQuery getCompanyid() {
        return companyid;
    }

    
    public void setCompanyid(HighQuery companyid) {
        this.companyid = companyid;
    }

    
    public HighQuery getCredate() {
        return credate;
    }

    
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    
    public HighQuery getQucheckid() {
        return qucheckid;
    }

    
    public void setQucheckid(HighQuery qucheckid) {
        this.qucheckid = qucheckid;
    }

    
    public HighQuery getGoodsid() {
        return goodsid;
    }

    
    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    
    public HighQuery getEntryid() {
        return entryid;
    }

    
    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }


	/**
	 * Lists eight of the fifteen criteria. rgdtlid, checkdocno, arrivedate, goodsstatusid,
	 * credate, qucheckid and entryid exist as fields but are not named here.
	 */
	@Override
	public String[] getAllProperties() {
	    return new String[] {"checkid","rgtype","checkmanid","checkdate","companyid","goodsid","lotid","specialcontrol" };
	}

	/**
	 * Always null; no description is provided.
	 */
	public String getDescription() {
		return null;
	}
    
}
