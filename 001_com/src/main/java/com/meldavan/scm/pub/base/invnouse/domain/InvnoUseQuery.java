/*
 * Holds search criteria for InvnoUse records, with one HighQuery per searchable field. Each field
 * starts as a new HighQuery built with its value type, so getters return a non-null criterion
 * unless a setter replaces it with null. Field names follow InvnoUse's columns, and
 * getAllProperties lists the names the platform reads, including the workflow names wf_status,
 * processinstanceid and eotstatus. No fields are declared for backdate, certid, bd or fhtc, so
 * those columns have no criteria here.
 */
package com.meldavan.scm.pub.base.invnouse.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class InvnoUseQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	//开票ID
	private HighQuery useinvid=new HighQuery(Long.class);
	/**
	 * Replaces the default criterion; passing null leaves this field with no criterion object at
	 * all.
	 */
	public void setUseinvid(HighQuery useinvid) {
	    this.useinvid= useinvid;
	}
	public HighQuery getUseinvid() {
	    return this.useinvid;
	}  
	
//	备注
	private HighQuery memo=new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
	    this.memo= memo;
	}
	public HighQuery getMemo() {
	    return this.memo;
	}  
	
//	已开票总额
	private HighQuery usetotal=new HighQuery(BigDecimal.class);
	public void setUsetotal(HighQuery usetotal) {
	    this.usetotal= usetotal;
	}
	public HighQuery getUsetotal() {
	    return this.usetotal;
	}  
	
//	总金额
	private HighQuery total=new HighQuery(BigDecimal.class);
	public void setTotal(HighQuery total) {
	    this.total= total;
	}
	public HighQuery getTotal() {
	    return this.total;
	}  
	
//	确认日期
	private HighQuery confirmdate=new HighQuery(Long.class);
	public void setConfirmdate(HighQuery confirmdate) {
	    this.confirmdate= confirmdate;
	}
	public HighQuery getConfirmdate() {
	    return this.confirmdate;
	}  
	
//	确认人
	private HighQuery confirmmanid=new HighQuery(Long.class);
	public void setConfirmmanid(HighQuery confirmmanid) {
	    this.confirmmanid= confirmmanid;
	}
	public HighQuery getConfirmmanid() {
	    return this.confirmmanid;
	}  
	
//	制单人
	private HighQuery inputmanid=new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
	    this.inputmanid= inputmanid;
	}
	public HighQuery getInputmanid() {
	    return this.inputmanid;
	}  
	
//	开票状态
	private HighQuery usestatus=new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
	    this.usestatus= usestatus;
	}
	public HighQuery getUsestatus() {
	    return this.usestatus;
	}  
	
//	入住人信息（酒店ID）
	private HighQuery entryid=new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
	    this.entryid= entryid;
	}
	public HighQuery getEntryid() {
	    return this.entryid;
	}  
	
//	渠道
	private HighQuery salerid=new HighQuery(Long.class);
	public void setSalerid(HighQuery salerid) {
	    this.salerid= salerid;
	}
	public HighQuery getSalerid() {
	    return this.salerid;
	}  
	
//	费用类型
	private HighQuery feetype=new HighQuery(Long.class);
	
	
	/**
	 * The fee type criterion is typed Long, matching the feetype column of InvnoUse.
	 */
	public HighQuery getFeetype() {
		return feetype;
	}
	public void setFeetype(HighQuery feetype) {
		this.feetype = feetype;
	}
	//	制单日期
	private HighQuery credate=new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
	    this.credate= credate;
	}
	public HighQuery getCredate() {
	    return this.credate;
	}
	
	
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * wf_status, processinstanceid and eotstatus appear in this list although this class declares
	 * no HighQuery fields of those names; every other entry matches a field above.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"memo",
				"usetotal",
				"total",
				"confirmdate",
				"confirmmanid",
				"inputmanid",
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"usestatus","entryid","salerid",
				"credate", "useinvid","feetype"
				};
	}
	
	/**
	 * Gives null, so this criteria object carries no description text.
	 */
	public String getDescription() {
		return null;
	}

}
