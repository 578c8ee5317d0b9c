/*
 * Holds search criteria for MonSetDoc, one HighQuery object per MonSetDoc column, with the same
 * names as that entity's fields. Each criterion starts as a new HighQuery built with the Java type
 * of the matching column (Long, String, Date or BigDecimal), so a getter returns a usable non-null
 * object until a setter replaces it. getAllProperties gives the property names in a fixed order.
 * It also includes three workflow names that have no criterion field in this class.
 */
package com.meldavan.scm.tr.base.trmonSetment.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class MonSetDocQuery  extends EOTEntity {

    private static final long serialVersionUID = 1L;
	//MonSetDoc需要查询的字段
	private HighQuery monsetdocid = new HighQuery(Long.class);
	/**
	 * A setter can swap in another HighQuery or null. After a null, the getter returns null, and
	 * callers that assume a criterion is present would then fail on it.
	 */
	public void setMonsetdocid(HighQuery monsetdocid) {
		 this.monsetdocid = monsetdocid; 
	}
	
	public  HighQuery getMonsetdocid() {
		  return monsetdocid;
	}
    
	/**
	 * Each criterion below is built once per query object, with the value class matching the type
	 * of the same-named MonSetDoc column. Here that is String, since serialnumber is text there.
	 */
	private HighQuery  serialnumber = new HighQuery(String.class);
	public void setSerialnumber(HighQuery serialnumber) {
		 this.serialnumber = serialnumber; 
	}
	
	public  HighQuery getSerialnumber() {
		  return serialnumber;
	}
    
	private HighQuery  setyear = new HighQuery(String.class);
	public void setSetyear(HighQuery setyear) {
		 this.setyear = setyear; 
	}
	
	public  HighQuery getSetyear() {
		  return setyear;
	}
    
	private HighQuery  setmon = new HighQuery(String.class);
	public void setSetmon(HighQuery setmon) {
		 this.setmon = setmon; 
	}
	
	public  HighQuery getSetmon() {
		  return setmon;
	}
    
	/**
	 * Date criteria match MonSetDoc's java.util.Date columns, createdate here and setdate and
	 * temp5/temp6 below.
	 */
	private HighQuery createdate = new HighQuery(Date.class);
	public void setCreatedate(HighQuery createdate) {
		 this.createdate = createdate; 
	}
	
	public  HighQuery getCreatedate() {
		  return createdate;
	}
    
	/**
	 * A BigDecimal criterion matches setmoney's type on the entity, so amount values keep their
	 * decimal scale instead of being turned into double.
	 */
	private HighQuery setmoney = new HighQuery(BigDecimal.class);
	public void setSetmoney(HighQuery setmoney) {
		 this.setmoney = setmoney; 
	}
	
	public  HighQuery getSetmoney() {
		  return setmoney;
	}
    
	private HighQuery setstates = new HighQuery(Long.class);
	public void setSetstates(HighQuery setstates) {
		 this.setstates = setstates; 
	}
	
	public  HighQuery getSetstates() {
		  return setstates;
	}
    
	private HighQuery setdate = new HighQuery(Date.class);
	public void setSetdate(HighQuery setdate) {
		 this.setdate = setdate; 
	}
	
	public  HighQuery getSetdate() {
		  return setdate;
	}
    
	private HighQuery  setman = new HighQuery(String.class);
	public void setSetman(HighQuery setman) {
		 this.setman = setman; 
	}
	
	public  HighQuery getSetman() {
		  return setman;
	}
    
	/**
	 * usestatus, printflag and setstates are Long codes on the entity, so their criteria are typed
	 * Long as well.
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		 this.usestatus = usestatus; 
	}
	
	public  HighQuery getUsestatus() {
		  return usestatus;
	}
    
	private HighQuery printflag = new HighQuery(Long.class);
	public void setPrintflag(HighQuery printflag) {
		 this.printflag = printflag; 
	}
	
	public  HighQuery getPrintflag() {
		  return printflag;
	}
    
	private HighQuery  inputman = new HighQuery(String.class);
	public void setInputman(HighQuery inputman) {
		 this.inputman = inputman; 
	}
	
	public  HighQuery getInputman() {
		  return inputman;
	}
    
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		 this.inputmanid = inputmanid; 
	}
	
	public  HighQuery getInputmanid() {
		  return inputmanid;
	}
    
	private HighQuery setmanid = new HighQuery(Long.class);
	public void setSetmanid(HighQuery setmanid) {
		 this.setmanid = setmanid; 
	}
	
	public  HighQuery getSetmanid() {
		  return setmanid;
	}
    
	/**
	 * The spare columns keep the same types here as on MonSetDoc: temp1 and temp2 are Long, temp3
	 * and temp4 String, temp5 and temp6 Date.
	 */
	private HighQuery temp1 = new HighQuery(Long.class);
	public void setTemp1(HighQuery temp1) {
		 this.temp1 = temp1; 
	}
	
	public  HighQuery getTemp1() {
		  return temp1;
	}
    
	private HighQuery temp2 = new HighQuery(Long.class);
	public void setTemp2(HighQuery temp2) {
		 this.temp2 = temp2; 
	}
	
	public  HighQuery getTemp2() {
		  return temp2;
	}
    
	private HighQuery  temp3 = new HighQuery(String.class);
	public void setTemp3(HighQuery temp3) {
		 this.temp3 = temp3; 
	}
	
	public  HighQuery getTemp3() {
		  return temp3;
	}
    
	private HighQuery  temp4 = new HighQuery(String.class);
	public void setTemp4(HighQuery temp4) {
		 this.temp4 = temp4; 
	}
	
	public  HighQuery getTemp4() {
		  return temp4;
	}
    
	private HighQuery temp5 = new HighQuery(Date.class);
	public void setTemp5(HighQuery temp5) {
		 this.temp5 = temp5; 
	}
	
	public  HighQuery getTemp5() {
		  return temp5;
	}
    
	private HighQuery temp6 = new HighQuery(Date.class);
	public void setTemp6(HighQuery temp6) {
		 this.temp6 = temp6; 
	}
	
	public  HighQuery getTemp6() {
		  return temp6;
	}

	/**
	 * This returns 0 for any argument, so a sort gives no ordering between query objects.
	 */
	public int compareTo(Object o) {
		return 0; 
	}
	
    /**
     * Lists 23 names. These are the 20 criterion fields plus wf_status, processinstanceid and
     * eotstatus, which are inserted after printflag and have no HighQuery field here. Unlike
     * MonSetDoc.getllPropertiesNew, it keeps inputmanid as a plain name rather than dotted
     * inputMan paths.
     */
    public String[] getAllProperties(){    
        return new String[] { 
        												 "serialnumber"
        												,"setyear"
        												,"setmon"
        												,"createdate"
        												,"setmoney"
        												,"setstates"
        												,"setdate"
        												,"setman"
        												,"usestatus"
        												,"printflag"
        												,"wf_status"
														,"processinstanceid"
        												,"eotstatus"
        												,"inputman"
        												,"inputmanid"
        												,"setmanid"
        												,"temp1"
        												,"temp2"
        												,"temp3"
        												,"temp4"
        												,"temp5"
        												,"temp6"
        												,"monsetdocid"
        											}; }

    /**
     * There is no description text, so this always returns null.
     */
    @Override
    public String getDescription() {
    	return null;
    }

}
