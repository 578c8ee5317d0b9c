/*
 * Maps one delivery address row of table bms_sabusiinfo_recadd, linked to its business-info record
 * through busiinfoid, and answers the platform's EOTEntity hooks. The platform reads field names
 * from getAllProperties and getllPropertiesNew, so those arrays must match the field names exactly
 * when a column is added or renamed. The entity declares no child forms.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 业务信息收货地址
*/
@Entity
@Table(name = "bms_sabusiinfo_recadd")
public class SaBusiinfoRecadd extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * The key is assigned from sequence bms_sabusiinfo_recadd_seq when the row is persisted, so
	 * new rows need no recaddid of their own.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sabusiinfo_recadd_seq")
	@SequenceGenerator(name = "bms_sabusiinfo_recadd_seq", sequenceName = "bms_sabusiinfo_recadd_seq")
	private Long recaddid;
	public void setRecaddid(Long  recaddid) {
		this.recaddid=recaddid;
	}
	public Long getRecaddid() {
		return this.recaddid;
	}
	/**
	* 备注
	*/
	@Column(name = "MEMO")
	private String memo;
	/**
	* 详细地址
	*/
	@Column(name = "ADDRESS")
	private String address;
	/**
	* 收货人
	*/
	@Column(name = "RECMAN")
	private String recman;
	/**
	* 收货地址
	*/
	@Column(name = "RECADD")
	private String recadd;
	public SaBusiinfoRecadd() {
	}
	/**
	 * The eotDefObj argument is not read; this constructor only marks the new row with status
	 * EOTSTATUS_NULL, which the no-argument constructor leaves unset.
	 */
	public SaBusiinfoRecadd(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo(){
		return this.memo;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getAddress(){
		return this.address;
	}
	public void setRecman(String recman) {
		this.recman = recman;
	}
	public String getRecman(){
		return this.recman;
	}
	public void setRecadd(String recadd) {
		this.recadd = recadd;
	}
	public String getRecadd(){
		return this.recadd;
	}
	/**
	* 商家信息主键
	*/
	@Column(name = "BUSIINFOID")
	private Long busiinfoid;
	public void setBusiinfoid(Long busiinfoid) {
		this.busiinfoid = busiinfoid;
	}
	public Long getBusiinfoid(){
		return this.busiinfoid;
	}

	/**
	 * No child forms exist, so any form id yields null rather than a list, and getChildsID below
	 * likewise returns an empty array.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId){
		return null;
	}
	
	public String[] getChildsID(){
		return new String[]{};
	}

	/**
	 * Always returns 0, so every instance compares equal and a stable sort keeps the input order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	@Override
	public String[] getAllProperties()
	{
		return new String[]{"memo","address","recman","recadd","busiinfoid","recaddid"};
	}
	@Override
	public String[] getllPropertiesNew()
	{
		// Holds the same names as getAllProperties, with the workflow and status columns
		// wf_status, processinstanceid and eotstatus placed first.
		return new String[]{"wf_status","processinstanceid","eotstatus","memo","address","recman","recadd","busiinfoid","recaddid"};
	}
	@Override
	public String getDescription() {
		return null;
	}
}
