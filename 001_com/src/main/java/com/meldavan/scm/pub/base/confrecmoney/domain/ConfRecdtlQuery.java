/*
 * Holds search criteria for ConfRecdtl records as one HighQuery per detail property. Each
 * criterion is typed like the matching entity field, for example Date for credate and BigDecimal
 * for total_line. All criteria start non-null, and setters swap in a whole new HighQuery rather
 * than changing a value inside the existing one.
 */
package com.meldavan.scm.pub.base.confrecmoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Query criteria for ConfRecdtl
 */
public class ConfRecdtlQuery  extends EOTEntity{   
	
	private static final long serialVersionUID = 1L;

//1. Long	dtlid	
//2. Date	credate	
//3. Long	usestatus	
//4. String	memo	
//5. BigDecimal	total_line	
//6. Long	sourceid	
//7. Long	sourcetyppe	

	
	private HighQuery dtlid =  new HighQuery(Long.class); 
	/**
	 * The default criterion was built for Long, the type of dtlid in ConfRecdtl; a replacement
	 * keeps whatever type it was created with.
	 */
	public void setDtlid(HighQuery dtlid){ 
		this.dtlid = dtlid; 
	} 
	public HighQuery getDtlid() { 
		return dtlid; 
	} 
	
	private HighQuery credate =  new HighQuery(Date.class); 
	public void setCredate(HighQuery credate){ 
		this.credate = credate; 
	} 
	public HighQuery getCredate() { 
		return credate; 
	} 
	
	private HighQuery usestatus =  new HighQuery(Long.class); 
	public void setUsestatus(HighQuery usestatus){ 
		this.usestatus = usestatus; 
	} 
	public HighQuery getUsestatus() { 
		return usestatus; 
	} 
	
	private HighQuery memo =  new HighQuery(String.class); 
	public void setMemo(HighQuery memo){ 
		this.memo = memo; 
	} 
	public HighQuery getMemo() { 
		return memo; 
	} 
	
	private HighQuery total_line =  new HighQuery(BigDecimal.class);
	public void setTotal_line(HighQuery total_line){ 
		this.total_line = total_line; 
	} 
	public HighQuery getTotal_line() { 
		return total_line; 
	} 
	
	private HighQuery sourceid =  new HighQuery(Long.class); 
	public void setSourceid(HighQuery sourceid){ 
		this.sourceid = sourceid; 
	} 
	public HighQuery getSourceid() { 
		return sourceid; 
	} 
	
	private HighQuery sourcetyppe =  new HighQuery(Long.class); 
	public void setSourcetyppe(HighQuery sourcetyppe){ 
		this.sourcetyppe = sourcetyppe; 
	} 
	public HighQuery getSourcetyppe() { 
		return sourcetyppe; 
	} 


public int compareTo(Object o) {
	return 0;
}

public String getDescription() {
	return null;
}
	
/**
 * Mirrors ConfRecdtl.getAllProperties name for name and in the same order, including the inherited
 * status and workflow properties that have no criterion field here.
 */
@Override
public String[] getAllProperties(){
	return   new String[]{
			"wf_status",
			"processinstanceid",
		"eotstatus" ,
		 "credate" ,
		 "usestatus" ,
		 "memo" ,
		 "total_line" ,
		 "sourceid" ,
		 "sourcetyppe" ,
		 "dtlid"
	};		   
}

}
