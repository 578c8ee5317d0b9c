/*
 * Carries search criteria for borrowing records, one HighQuery per searchable column. Each is
 * created with the Java type of the matching OaBorrow value: Long for ids, statuses and types,
 * BigDecimal for amount, Date for dates and String for text. Callers fill these holders, and the
 * platform reads them by the names that getAllProperties lists. It is not a JPA entity and holds
 * no record data itself.
 */
package com.meldavan.scm.pub.oa.borrow.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class OaBorrowQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;
    
	//主键
	private  HighQuery borrowid= new HighQuery(Long.class);
	/**
	 * @category 设置属性 
	 * */
	public void setBorrowid(HighQuery borrowid) {
		// Each field starts with a typed HighQuery, so every getter returns a non-null holder
		// unless a setter has been passed null.
		this.borrowid = borrowid;
    }
	/**
	 * @category 获取属性 
	 * */
	public HighQuery getBorrowid(){
		return this.borrowid;
    }
		
	
	//金额
	private  HighQuery amount= new HighQuery(BigDecimal.class);
	/**
	 * @category 设置属性 
	 * */
	public void setAmount(HighQuery amount) {
		this.amount = amount;
    }
	/**
	 * @category 获取属性 
	 * */
	public HighQuery getAmount(){
		return this.amount;
    }
		
	
	//创建日期
	private  HighQuery credate= new HighQuery(Date.class);
	/**
	 * @category 设置属性 
	 * */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
    }
	/**
	 * @category 获取属性 
	 * */
	public HighQuery getCredate(){
		return this.credate;
    }
		
	
	//经办人id  
	private  HighQuery inputmanid= new HighQuery(Long.class);
	/**
	 * @category 设置属性 
	 * */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
    }
	/**
	 * @category 获取属性 
	 * */
	public HighQuery getInputmanid(){
		return this.inputmanid;
    }
		
	
	//使用状态 
	private  HighQuery usestatus= new HighQuery(Long.class);
	/**
	 * @category 设置属性 
	 * */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
    }
	/**
	 * @category 获取属性 
	 * */
	public HighQuery getUsestatus(){
		return this.usestatus;
    }
		
	
	
	//备注
	private  HighQuery memo= new HighQuery(String.class);
	/**
	 * @category 设置属性 
	 * */
	public void setMemo(HighQuery memo) {
		this.memo = memo;
    }
	/**
	 * @category 获取属性 
	 * */
	public HighQuery getMemo(){
		return this.memo;
    }
		
	
	//银行卡
	private  HighQuery bandcard= new HighQuery(Long.class);
	/**
	 * @category 设置属性 
	 * */
	public void setBandcard(HighQuery bandcard) {
		// The bank card criterion is keyed bandcard, the spelling also used by getAllProperties
		// here and by OaBorrow.getllPropertiesNew, while OaBorrow stores the card as bankcardid.
		this.bandcard = bandcard;
    }
	/**
	 * @category 获取属性 
	 * */
	public HighQuery getBandcard(){
		return this.bandcard;
    }
		
	
	//归还日期
	private  HighQuery repaydate= new HighQuery(Date.class);
	/**
	 * @category 设置属性 
	 * */
	public void setRepaydate(HighQuery repaydate) {
		this.repaydate = repaydate;
    }
	/**
	 * @category 获取属性 
	 * */
	public HighQuery getRepaydate(){
		return this.repaydate;
    }
		
	
	//借款类型
	private  HighQuery borrowtype= new HighQuery(Long.class);
	/**
	 * @category 设置属性 
	 * */
	public void setBorrowtype(HighQuery borrowtype) {
		this.borrowtype = borrowtype;
    }
	/**
	 * @category 获取属性 
	 * */
	public HighQuery getBorrowtype(){
		return this.borrowtype;
    }
		
	
	//借款事项
	private  HighQuery borrowitem= new HighQuery(String.class);
	/**
	 * @category 设置属性 
	 * */
	public void setBorrowitem(HighQuery borrowitem) {
		this.borrowitem = borrowitem;
    }
	/**
	 * @category 获取属性 
	 * */
	public HighQuery getBorrowitem(){
		return this.borrowitem;
    }
		
	

	/**
	 * @see java.lang.Comparable#compareTo(Object) */
	public  int compareTo(Object o) {
	  // Always 0, so criteria objects carry no ordering.
	  return 0;
	}

    /*@see EOTEntity#getDescription()*/
    public String getDescription() {
	  return null;
	}

    /*@see EOTEntity#getAllProperties()*/
    @Override
    public String[] getAllProperties() {
	  // Also lists wf_status, processinstanceid and eotstatus, which are not fields of this class.
	  // The order matches OaBorrow.getllPropertiesNew, except that inputmanid stands in place of
	  // its two inputMan entries.
	  return new String[] {"amount", "credate", "inputmanid", "usestatus", "wf_status", "processinstanceid", "eotstatus", "memo", "bandcard", "repaydate", "borrowtype", "borrowitem", "borrowid"};
	}

	
}
