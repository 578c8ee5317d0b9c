/*
 * Holds search criteria for ConfRec records as one HighQuery per ConfRec property. Each criterion
 * is built with the Java type of the matching entity field, such as BigDecimal for total_line and
 * Date for insertdate. Every criterion starts as a fresh non-null object, so callers can read and
 * fill a getter's result without a null check unless a setter has put null in its place.
 */
package com.meldavan.scm.pub.base.confrecmoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Query criteria for ConfRec
 */
public class ConfRecQuery  extends EOTEntity{   
	
	private static final long serialVersionUID = 1L;

//1. Long	seqid	
//2. String	recbank	
//3. String	backdate	
//4. String	backtime	
//5. String	paycom	
//6. BigDecimal	total_line	
//7. String	paymemo	
//8. Long	usestatus	
//9. Date	insertdate	

	
	private HighQuery seqid =  new HighQuery(Long.class); 
	/**
	 * The replacement carries whatever type it was built with; the default was built for Long,
	 * matching seqid in ConfRec.
	 */
	public void setSeqid(HighQuery seqid){ 
		this.seqid = seqid; 
	} 

	public HighQuery getSeqid() { 
		return seqid; 
	} 
	
	private HighQuery recbank =  new HighQuery(String.class); 
	public void setRecbank(HighQuery recbank){ 
		this.recbank = recbank; 
	} 

	public HighQuery getRecbank() { 
		return recbank; 
	} 
	
	private HighQuery backdate =  new HighQuery(String.class); 
	public void setBackdate(HighQuery backdate){ 
		this.backdate = backdate; 
	} 

	public HighQuery getBackdate() { 
		return backdate; 
	} 
	
	private HighQuery backtime =  new HighQuery(String.class); 
	public void setBacktime(HighQuery backtime){ 
		this.backtime = backtime; 
	} 

	public HighQuery getBacktime() { 
		return backtime; 
	} 
	
	private HighQuery paycom =  new HighQuery(String.class); 
	public void setPaycom(HighQuery paycom){ 
		this.paycom = paycom; 
	} 

	public HighQuery getPaycom() { 
		return paycom; 
	} 
	
	private HighQuery total_line =  new HighQuery(BigDecimal.class);
	public void setTotal_line(HighQuery total_line){ 
		this.total_line = total_line; 
	} 

	public HighQuery getTotal_line() { 
		return total_line; 
	} 
	
	private HighQuery paymemo =  new HighQuery(String.class); 
	public void setPaymemo(HighQuery paymemo){ 
		this.paymemo = paymemo; 
	} 

	public HighQuery getPaymemo() { 
		return paymemo; 
	} 
	
	private HighQuery usestatus =  new HighQuery(Long.class); 
	public void setUsestatus(HighQuery usestatus){ 
		this.usestatus = usestatus; 
	} 

	public HighQuery getUsestatus() { 
		return usestatus; 
	} 
	
	private HighQuery insertdate =  new HighQuery(Date.class); 
	public void setInsertdate(HighQuery insertdate){ 
		this.insertdate = insertdate; 
	} 

	public HighQuery getInsertdate() { 
		return insertdate; 
	} 


public int compareTo(Object o) {
	return 0;
}

public String getDescription() {
	return null;
}
	
/**
 * Lists the same names in the same order as ConfRec.getAllProperties, including the inherited
 * eotstatus, processinstanceid and wf_status, for which this class declares no criterion field.
 */
@Override
public String[] getAllProperties(){
	return   new String[]{
		 "recbank" ,
		 "backdate" ,
		 "backtime" ,
		 "paycom" ,
		 "total_line" ,
		 "paymemo" ,
		 "usestatus" ,
		 "insertdate" ,
		 "eotstatus",
		 "processinstanceid",
		 "wf_status",
		 "seqid"
	};		   
}

}
