/*
 * Persistent entity for the PUB_SAAREA delivery-area table. It maps the name, document code,
 * modification time and user, memo, usage status and entry id columns. The id is assigned from the
 * PUB_SAAREA_seq sequence on save. The property-name arrays list the fields in a fixed order with
 * the id last, including the inherited eotstatus, processinstanceid and wf_status. The record
 * reports no child forms.
 */
package com.meldavan.scm.sa.base.saarea.domain;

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

/** 供应商交货区域表SaArea */
@Entity
@Table(name="PUB_SAAREA")
public class SaArea extends EOTEntity {
	private static final long serialVersionUID = 1L;
	//区域主键ID 
	 @Id
	    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_SAAREA_seq")
	    @SequenceGenerator(name = "PUB_SAAREA_seq", sequenceName = "PUB_SAAREA_seq")
	private Long saareaid;
	 
	 public Long getSaareaid() {
		return saareaid;
	}

	public void setSaareaid(Long saareaid) {
		this.saareaid = saareaid;
	}

	 //区域名字
	@Column(name="SAAREANAME")
	private String saareaname;
	 //单据编号 
	@Column(name="SAAREAOPCODE")
	private String saareaopcode;
	 //修改时间
	@Column(name="MODDATE")
	private Date moddate;
	 //修改人
	@Column(name="MODMANID")
	private Long modmanid;
	 //备注
	@Column(name="MEMO")
	private String memo;
	 //启用状态 
	@Column(name="USESTATUS")
	private Long usestatus;
	//分录ID
	@Column(name="ENTRYID")
	private Long entryid;
	
	public SaArea(){
	}
	
	/**
	 * Sets the read status to EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public SaArea(EOTDefObj eotDefObj) {
		/**
		 * 设置读取类型
		 */
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**设置并获取供应商交货区域表值区域名字*/
	public void setSaareaname(String saareaname){
		this.saareaname=saareaname;
	}
	public String getSaareaname(){
		return saareaname;
	}
	/**设置并获取供应商交货区域表值单据编号*/
	public void setSaareaopcode(String saareaopcode){
		this.saareaopcode=saareaopcode;
	}
	public String getSaareaopcode(){
		return saareaopcode;
	}
	/**设置并获取供应商交货区域表值修改时间*/
	public void setModdate(Date moddate){
		this.moddate=moddate;
	}
	public Date getModdate(){
		return moddate;
	}
	/**设置并获取供应商交货区域表值修改人*/
	public void setModmanid(Long modmanid){
		this.modmanid=modmanid;
	}
	public Long getModmanid(){
		return modmanid;
	}
	/**设置并获取供应商交货区域表值备注*/
	public void setMemo(String memo){
		this.memo=memo;
	}
	public String getMemo(){
		return memo;
	}
	/**设置并获取供应商交货区域表值启用状态*/
	@Override
	public void setUsestatus(Long usestatus){
		this.usestatus=usestatus;
	}
	public Long getUsestatus(){
		return usestatus;
	}
	/**设置并获取供应商交货区域表值分录ID*/
	public void setEntryid(Long entryid){
		this.entryid=entryid;
	}
	public Long getEntryid(){
		return entryid;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Together with the null from getChildDataByFormId, this empty array means the record has no
	 * child forms.
	 */
	public String[] getChildsID() {

		return new String[0];
	}

	/**
	 * Treats every pair of records as equal, so a stable sort using this comparison keeps records
	 * in their existing order.
	 */
	public int compareTo(Object o) {

		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Any renamed or added field must be updated here by hand; the order matches
		// SaAreaQuery.getAllProperties.
		return new String[] { "saareaname","saareaopcode","moddate","modmanid","memo","usestatus","entryid","eotstatus", "processinstanceid", "wf_status","saareaid" };
	}
	
	 public String[] getllPropertiesNew() {
	        // Unlike getAllProperties, this array reaches the entry through the nested paths
	        // entry.entryname and entry.entryid instead of the flat entryid.
	        return new String[] { "saareaname","saareaopcode","moddate","modmanid","memo","usestatus","entry.entryname","entry.entryid","eotstatus", "processinstanceid", "wf_status","saareaid" };
	    }

	public String getDescription() {
		return null;
	}

}
