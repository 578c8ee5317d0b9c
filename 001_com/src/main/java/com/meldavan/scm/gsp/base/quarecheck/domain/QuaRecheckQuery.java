/*
 * Holds filter criteria for searching recheck records, with one HighQuery per searchable field.
 * The constructor builds every criterion with a value type and, for references, with a dotted path
 * string through the matching association of QuaRecheck. The getters and setters only swap whole
 * HighQuery objects, so a replacement carries only what its own constructor was given.
 * getAllProperties names each criterion by its flat id form, while the constructor's paths tie
 * those names to the entity's association properties.
 */
package com.meldavan.scm.gsp.base.quarecheck.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class QuaRecheckQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
     * recheckid
     * <p/>
     */
	private HighQuery recheckid;	


    /**
     * lotid
     * <p/>
     */
	private HighQuery lotid;

	/**
     * goodsid
     * <p/>
     */
	private HighQuery goodsid;

	/**
     * storageid
     * <p/>
     */
	private HighQuery storageid;

	/**
     * entryid
     * <p/>
     */
	private HighQuery entryid;

	/**
     * batchid
     * <p/>
     */
	private HighQuery batchid;

	/**
     * goodsstatusid
     * <p/>
     */
	private HighQuery goodsstatusid;

	/**
     * CREATEDATE
     * <p/>
     */
	private HighQuery credate;	


	/**
     * inputmanid
     * <p/>
     */
	private HighQuery inputmanid;
	

	/**
     * qudeptid
     * <p/>
     */
	private HighQuery qudeptid;

	/**
     * RECHECKRESULT
     * <p/>
     */
	private HighQuery recheckresult;	


	/**
     * conservemanid
     * <p/>
     */
	private HighQuery conservemanid;
	

	/**
     * QUALITYPROBLEM
     * <p/>
     */
	private HighQuery qualityproblem;	


	/**
     * posid
     * <p/>
     */
	private HighQuery posid;

	
	/**
     * recheckid
     *
     */
    public HighQuery getRecheckid() {
	return this.recheckid;
    }

    /**
     * recheckid
     *
     */
    public void setRecheckid(HighQuery recheckid) {
	// Setters replace the HighQuery built in the constructor. Passing null removes the criterion
	// object, so a later getter returns null.
	this.recheckid = recheckid;
    }
	

	/**
     * lotid
     *
     */
    public HighQuery getLotid() {
		return lotid;
	}

	/**
     * lotid
     *
     */
	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}
	

	/**
     * goodsid
     *
     */
    public HighQuery getGoodsid() {
		return goodsid;
	}

	/**
     * goodsid
     *
     */
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	

	/**
     * storageid
     *
     */
    public HighQuery getStorageid() {
		return storageid;
	}

	/**
     * storageid
     *
     */
	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}
	

	/**
     * entryid
     *
     */
    public HighQuery getEntryid() {
		return entryid;
	}

	/**
     * entryid
     *
     */
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	

	/**
     * batchid
     *
     */
    public HighQuery getBatchid() {
		return batchid;
	}

	/**
     * batchid
     *
     */
	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}
	

	/**
     * goodsstatusid
     *
     */
    public HighQuery getGoodsstatusid() {
		return goodsstatusid;
	}

	/**
     * goodsstatusid
     *
     */
	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	
	/**
     * CREATEDATE
     *
     */
    public HighQuery getCredate() {
	return this.credate;
    }

    /**
     * CREATEDATE
     *
     */
    public void setCredate(HighQuery credate) {
	this.credate = credate;
    }
	

	/**
     * inputmanid
     *
     */
    public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
     * inputmanid
     *
     */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	

	/**
     * qudeptid
     *
     */
    public HighQuery getQudeptid() {
		return qudeptid;
	}

	/**
     * qudeptid
     *
     */
	public void setQudeptid(HighQuery qudeptid) {
		this.qudeptid = qudeptid;
	}
	
	/**
     * RECHECKRESULT
     *
     */
    public HighQuery getRecheckresult() {
	return this.recheckresult;
    }

    /**
     * RECHECKRESULT
     *
     */
    public void setRecheckresult(HighQuery recheckresult) {
	this.recheckresult = recheckresult;
    }
	

	/**
     * conservemanid
     *
     */
    public HighQuery getConservemanid() {
		return conservemanid;
	}

	/**
     * conservemanid
     *
     */
	public void setConservemanid(HighQuery conservemanid) {
		this.conservemanid = conservemanid;
	}
	
	/**
     * QUALITYPROBLEM
     *
     */
    public HighQuery getQualityproblem() {
	return this.qualityproblem;
    }

    /**
     * QUALITYPROBLEM
     *
     */
    public void setQualityproblem(HighQuery qualityproblem) {
	this.qualityproblem = qualityproblem;
    }
	

	/**
     * posid
     *
     */
    public HighQuery getPosid() {
		return posid;
	}

	/**
     * posid
     *
     */
	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}
	

	public int compareTo(Object arg0) 
	  {
	     // Every query object compares equal to any other.
	     return 0;
	  }
	
	public QuaRecheckQuery() {
	    // recheckid gets only its Long type and no path, since it is a plain column of the entity.
	    recheckid = new HighQuery(Long.class);
	    // The second argument is a property path on QuaRecheck, here lotNumber.lotid. It matches
	    // the entries the entity's getAllProperties exposes rather than the entity's flat lotid
	    // field.
	    lotid = new HighQuery(Long.class,"lotNumber.lotid");
	    goodsid = new HighQuery(Long.class,"goods.goodsid");
	    storageid = new HighQuery(Long.class,"storage.storageid");
	    entryid = new HighQuery(Long.class,"entry.entryid");
	    batchid = new HighQuery(Long.class,"batchNumber.batchid");
	    goodsstatusid = new HighQuery(Long.class,"goodsStatus.goodsstatusid");
	    // credate is typed Date to match the entity's CREDATE column, and it uses no path.
	    credate = new HighQuery(Date.class);
	    // Both employee criteria target employeeId, one through inputMan and one through
	    // conserveMan, so the same Employee property is reached from two associations.
	    inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	    // The department criterion points at qucheckDept.qucheckid, the id name of QUCheckDept,
	    // rather than at the entity's qudeptid column name.
	    qudeptid = new HighQuery(Long.class,"qucheckDept.qucheckid");
	    // The two text fields, recheckresult and qualityproblem, use String and no path.
	    recheckresult = new HighQuery(String.class);
	    conservemanid = new HighQuery(Long.class,"conserveMan.employeeId");
	    qualityproblem = new HighQuery(String.class);
	    // The position criterion follows stPos.posid.
	    posid = new HighQuery(Long.class,"stPos.posid");
	    }
	
	 public String[] getAllProperties() 
	 { 
	    // The names follow the entity's flat id fields, for example lotid rather than
	    // lotNumber.lotid; the path passed in the constructor links each name to its association.
	    return new String[] {"lotid","goodsqty","goodsid","storageid","entryid","goodsdtlid","batchid","goodsstatusid","credate","inputmanid","qudeptid","recheckresult","conservemanid","qualityproblem","posid","recheckid"};
	 }
	 
	 public String getDescription()
	  {
	 	 return null;
	  }
}
