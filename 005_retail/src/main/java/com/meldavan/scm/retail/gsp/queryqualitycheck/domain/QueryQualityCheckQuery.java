/*
 * Query criteria object for searching quality-check records. It has one HighQuery for each
 * persisted column of QueryQualityCheck, and each HighQuery is made with that column's Java type.
 * Each criterion starts as a fresh, non-null HighQuery, so a caller can fill in just the fields it
 * wants to filter on. getAllProperties lists the same flat column names plus the inherited
 * workflow fields, which lets a caller pair each criterion with its entity property by name.
 */
package com.meldavan.scm.retail.gsp.queryqualitycheck.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class QueryQualityCheckQuery extends EOTEntity{
private static final long serialVersionUID = 1L;
/**
 * Built with Long.class to match the entity's key type; every field below follows the same rule,
 * so a new column needs the HighQuery type set to its entity field's type.
 */
private HighQuery checkid = new HighQuery(Long.class);
/**
 * Replaces the whole criterion object; passing null removes the default HighQuery and leaves
 * getCheckid returning null.
 */
public void setCheckid(HighQuery checkid)



 {
this.checkid = checkid; 
} 

public HighQuery getCheckid()



 {
return this.checkid; 
} 
/**
 * String-typed criterion for the check document number.
 */
private HighQuery checkdocno = new HighQuery(String.class);
public void setCheckdocno(HighQuery checkdocno)



 {
this.checkdocno = checkdocno; 
} 

public HighQuery getCheckdocno()



 {
return this.checkdocno; 
} 
private HighQuery goodsid = new HighQuery(Long.class);
public void setGoodsid(HighQuery goodsid)



 {
this.goodsid = goodsid; 
} 

public HighQuery getGoodsid()



 {
return this.goodsid; 
} 
/**
 * Date-typed, so this criterion compares check dates, not text.
 */
private HighQuery checkdate = new HighQuery(Date.class);
public void setCheckdate(HighQuery checkdate)



 {
this.checkdate = checkdate; 
} 

public HighQuery getCheckdate()



 {
return this.checkdate; 
} 
/**
 * BigDecimal matches the entity's exact-decimal quantity.
 */
private HighQuery goodsqty = new HighQuery(BigDecimal.class);
public void setGoodsqty(HighQuery goodsqty)



 {
this.goodsqty = goodsqty; 
} 

public HighQuery getGoodsqty()



 {
return this.goodsqty; 
} 
private HighQuery goodsunit = new HighQuery(String.class);
public void setGoodsunit(HighQuery goodsunit)



 {
this.goodsunit = goodsunit; 
} 

public HighQuery getGoodsunit()



 {
return this.goodsunit; 
} 
private HighQuery companyid = new HighQuery(Long.class);
public void setCompanyid(HighQuery companyid)



 {
this.companyid = companyid; 
} 

public HighQuery getCompanyid()



 {
return this.companyid; 
} 
private HighQuery lotid = new HighQuery(Long.class);
public void setLotid(HighQuery lotid)



 {
this.lotid = lotid; 
} 

public HighQuery getLotid()



 {
return this.lotid; 
} 
private HighQuery goodsstatusid = new HighQuery(Long.class);
public void setGoodsstatusid(HighQuery goodsstatusid)



 {
this.goodsstatusid = goodsstatusid; 
} 

public HighQuery getGoodsstatusid()



 {
return this.goodsstatusid; 
} 
private HighQuery posid = new HighQuery(Long.class);
public void setPosid(HighQuery posid)



 {
this.posid = posid; 
} 

public HighQuery getPosid()



 {
return this.posid; 
} 
/**
 * The flag and code fields from here on are Long, matching the numeric codes stored in the entity.
 */
private HighQuery certifiedflag = new HighQuery(Long.class);
public void setCertifiedflag(HighQuery certifiedflag)



 {
this.certifiedflag = certifiedflag; 
} 

public HighQuery getCertifiedflag()



 {
return this.certifiedflag; 
} 
private HighQuery checkconclusion = new HighQuery(Long.class);
public void setCheckconclusion(HighQuery checkconclusion)



 {
this.checkconclusion = checkconclusion; 
} 

public HighQuery getCheckconclusion()



 {
return this.checkconclusion; 
} 
private HighQuery checkmanid = new HighQuery(Long.class);
public void setCheckmanid(HighQuery checkmanid)



 {
this.checkmanid = checkmanid; 
} 

public HighQuery getCheckmanid()



 {
return this.checkmanid; 
} 
private HighQuery sourcetable = new HighQuery(Long.class);
public void setSourcetable(HighQuery sourcetable)



 {
this.sourcetable = sourcetable; 
} 

public HighQuery getSourcetable()



 {
return this.sourcetable; 
} 
private HighQuery sourceid = new HighQuery(Long.class);
public void setSourceid(HighQuery sourceid)


 {
this.sourceid = sourceid; 
} 

public HighQuery getSourceid()



 {
return this.sourceid; 
} 
private HighQuery refuseflag = new HighQuery(Long.class);
public void setRefuseflag(HighQuery refuseflag)



 {
this.refuseflag = refuseflag; 
} 

public HighQuery getRefuseflag()



 {
return this.refuseflag; 
} 
private HighQuery printno = new HighQuery(String.class);
public void setPrintno(HighQuery printno)



 {
this.printno = printno; 
} 

public HighQuery getPrintno()



 {
return this.printno; 
} 
private HighQuery printline = new HighQuery(Long.class);
public void setPrintline(HighQuery printline)



 {
this.printline = printline; 
} 

public HighQuery getPrintline()



 {
return this.printline; 
} 
private HighQuery memo = new HighQuery(String.class);
public void setMemo(HighQuery memo)



 {
this.memo = memo; 
} 

public HighQuery getMemo()



 {
return this.memo; 
} 
/**
 * Date-typed, like checkdate.
 */
private HighQuery arrivedate = new HighQuery(Date.class);
public void setArrivedate(HighQuery arrivedate)



 {
this.arrivedate = arrivedate; 
} 

public HighQuery getArrivedate()



 {
return this.arrivedate; 
} 
private HighQuery facequality = new HighQuery(Long.class);
public void setFacequality(HighQuery facequality)



 {
this.facequality = facequality; 
} 

public HighQuery getFacequality()



 {
return this.facequality; 
} 
private HighQuery packquality = new HighQuery(Long.class);
public void setPackquality(HighQuery packquality)



 {
this.packquality = packquality; 
} 

public HighQuery getPackquality()



 {
return this.packquality; 
} 
private HighQuery gspflag = new HighQuery(Long.class);
public void setGspflag(HighQuery gspflag)



 {
this.gspflag = gspflag; 
} 

public HighQuery getGspflag()



 {
return this.gspflag; 
} 
private HighQuery storageid = new HighQuery(Long.class);
public void setStorageid(HighQuery storageid)



 {
this.storageid = storageid; 
} 

public HighQuery getStorageid()



 {
return this.storageid; 
} 
private HighQuery transmethod = new HighQuery(Long.class);
public void setTransmethod(HighQuery transmethod)



 {
this.transmethod = transmethod; 
} 

public HighQuery getTransmethod()



 {
return this.transmethod; 
} 
/**
 * Transport times and temperature are String criteria because the entity stores them as text.
 */
private HighQuery transtimes = new HighQuery(String.class);
public void setTranstimes(HighQuery transtimes)



 {
this.transtimes = transtimes; 
} 

public HighQuery getTranstimes()



 {
return this.transtimes; 
} 
private HighQuery transtemp = new HighQuery(String.class);
public void setTranstemp(HighQuery transtemp)



 {
this.transtemp = transtemp; 
} 

public HighQuery getTranstemp()



 {
return this.transtemp; 
} 


/**
 * Returns 0 for any argument, so query objects are never ordered against each other.
 */
public int compareTo(Object o) {
return 0;
}

/**
 * Unlike the entity's list, this has no dotted paths into related objects, because only flat
 * columns have criteria here. It ends with checkid and names the inherited eotstatus,
 * processinstanceid and wf_status, which have no HighQuery field in this class.
 */
@Override
public String[] getAllProperties() {
	return new String[] { "checkdocno", "goodsid", "checkdate", "goodsqty",
			"goodsunit", "companyid", "lotid", "goodsstatusid", "posid",
			"certifiedflag", "checkconclusion", "checkmanid", "sourcetable",
			"sourceid", "refuseflag", "printno", "printline", "memo",
			"arrivedate", "facequality", "packquality", "gspflag",
			"storageid", "transmethod", "transtimes", "transtemp", "eotstatus",
			"processinstanceid", "wf_status" , "checkid"};
}

/**
 * Returns null for every instance.
 */
public String getDescription() {
	return null;
}

}
