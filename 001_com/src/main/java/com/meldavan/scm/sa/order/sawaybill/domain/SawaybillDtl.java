/*
 * JPA entity mapped to table tms_waybill_dtl. Each row holds a waybill number and audit fields,
 * and points to a header record through docid. Besides the column fields it supplies the EOTEntity
 * hooks: property-name lists, an ordering under which every instance compares equal, and no child
 * data. That makes it a leaf with no nested detail forms.
 */
package com.meldavan.scm.sa.order.sawaybill.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 送货详单表
 */
@Entity
@Table(name = "tms_waybill_dtl")
public class SawaybillDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The persistence provider assigns this key on insert, drawing it from database sequence
	 * tms_waybill_dtl_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "tms_waybill_dtl_seq")
	@SequenceGenerator(name = "tms_waybill_dtl_seq", sequenceName = "tms_waybill_dtl_seq")
	private Long		dtlid;	// 明细ID	 dtlid 
	@Column(name = "MEMO")
	private String		memo;	// 备注	 memo 
	@Column(name = "USESTATUS")
	private Long		usestatus;	// 使用状态	 usestatus 
	@Column(name = "OPERAMAN")
	private String		operaman;	// 操作人	 operaman 
	@Column(name = "OPERAINFO")
	private String		operainfo;	// 部门	 operainfo 
	@Column(name = "OPERADATE")
	private Date		operadate;	// 操作时间	 operadate 
	/**
	 * Holds the header's docid. SawaybillDtlTableForm names this field as its parent relation, so
	 * this is the link from a detail row to its header.
	 */
	@Column(name = "DOCID")
	private Long		docid;	// 单头ID	 docid
	@Column(name = "WAYBILLNO")
	private String		waybillno;	// 运单编号	 waybillno
	
	public Long getDtlid() {
		return dtlid;
	}
	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}
	public SawaybillDtl() {
	}
	/**
	 * The argument is never read. The only effect is setting eotstatus to EOTSTATUS_NULL, which
	 * the no-argument constructor leaves unset.
	 */
	public SawaybillDtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);	
		
	}
	
    public String getWaybillno() {
		return waybillno;
	}
	public void setWaybillno(String waybillno) {
		this.waybillno = waybillno;
	}
	public void setMemo(String memo){
		this.memo = memo;
	}
    public String getMemo(){
		return memo;
	}
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
   public Long getUsestatus(){
		return usestatus;
	}
   public void setOperaman(String operaman){
		this.operaman = operaman;
	}
    public String getOperaman(){
		return operaman;
	}
   public void setOperainfo(String operainfo){
	   this.operainfo = operainfo;
   }
    public String getOperainfo(){
		return operainfo;
	}
   public void setOperadate(Date operadate){
	   this.operadate = operadate;
   }
    public Date getOperadate(){
		return operadate;
	}
   public void setDocid(Long docid){
	   this.docid = docid;
   } 
    public Long getDocid(){
		return docid;
	}
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	/**
	 * Returns an empty array, so this entity reports no child forms.
	 */
	public String[] getChildsID() {
		return new String[0];
	}
	/**
	 * Every instance compares equal to every other, so any ordering built on this treats all rows
	 * alike.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}
	@Override
	public String[] getAllProperties() {
		return new String[]{"memo","wf_status","processinstanceid","eotstatus","usestatus","operaman","operainfo","operadate","docid" ,"dtlid","waybillno" 
       };
	}
	
	/**
	 * Returns the same names as getAllProperties, minus waybillno.
	 */
	public String[] getllPropertiesNew () {
		return new String[] { "memo", "wf_status", "processinstanceid", "eotstatus", "usestatus", "operaman", "operainfo", "operadate", "docid", "dtlid" };
		
}
}
