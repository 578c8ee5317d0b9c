/*
 * JPA entity for one row of BMS_SU_HIGHMONEY_MEMO: a memo text linked to a business record by
 * docid, with a creation date, an input person id and a use status. The key comes from a database
 * sequence. The property-name lists cover the entity's own fields together with eotstatus,
 * processinstanceid and wf_status, which this class does not declare.
 */
package com.meldavan.scm.su.base.invindmemo.domain;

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
 * InvIndMemo entity. @description 库存成品的备注信息Detail
 */
@Entity
@Table(name = "BMS_SU_HIGHMONEY_MEMO")
public class InvIndMemo extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until the entity is saved; the generator then draws the value from the sequence
	 * BMS_SU_HIGHMONEY_MEMO_seq.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_SU_HIGHMONEY_MEMO_seq")
	@SequenceGenerator(name="BMS_SU_HIGHMONEY_MEMO_seq",sequenceName="BMS_SU_HIGHMONEY_MEMO_seq")
	/**主键:MEMOID
	 */ 
	private java.lang.Long memoid;

	@Column(name = "DOCID")
	/**业务ID:DOCID
	 */ 
	private java.lang.Long docid;

	@Column(name = "CREDATE")
	/**制单日期:CREDATE
	 */ 
	private java.util.Date credate;

	@Column(name = "INPUTMANID")
	/**InputmanID:INPUTMANID
	 */ 
	private java.lang.Long inputmanid;

	@Column(name = "CONTENTMEMO")
	/**CONTENTMEMO:CONTENTMEMO
	 */ 
	private java.lang.String contentmemo;

	@Column(name = "USESTATUS")
	/**UseStatus:USESTATUS
	 */ 
	private java.lang.Long usestatus;

	public java.lang.Long getMemoid() {
		return memoid;
	}

	public void setMemoid(java.lang.Long memoid) {
		this.memoid = memoid;
	}

	public InvIndMemo() {
		super();
	}
	
	/**
	 * @Description 新增一个实体
	 */
	public InvIndMemo(EOTDefObj eotDefObj) {
		// The definition object is not read; the only difference from the no-argument constructor
		// is that eotstatus starts as EOTConstant.EOTSTATUS_NULL.
		super();
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * SetterMethod
	 */
	public void setDocid(java.lang.Long docid) {
		this.docid = docid;
	}
	/**
	 * GetterMethod
	 */
	public java.lang.Long getDocid() {
		return docid;
	}
	/**
	 * SetterMethod
	 */
	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}
	/**
	 * GetterMethod
	 */
	public java.util.Date getCredate() {
		return credate;
	}
	/**
	 * SetterMethod
	 */
	public void setInputmanid(java.lang.Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	/**
	 * GetterMethod
	 */
	public java.lang.Long getInputmanid() {
		return inputmanid;
	}
	/**
	 * SetterMethod
	 */
	public void setContentmemo(java.lang.String contentmemo) {
		this.contentmemo = contentmemo;
	}
	/**
	 * GetterMethod
	 */
	public java.lang.String getContentmemo() {
		return contentmemo;
	}
	/**
	 * SetterMethod
	 */
	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}
	/**
	 * GetterMethod
	 */
	public java.lang.Long getUsestatus() {
		return usestatus;
	}
	/*
	 * GetterMethod
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null for every form id, in line with the empty array from getChildsID.
		return null;
	}

	/**
	 * 明细表的英文名字
	 * 
	 * @return
	 */
	public String[] getChildsID() {
		// An empty array: this entity declares no child detail forms.
		return new String[] { };
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "docid",
				"credate",
				"inputmanid",
				"contentmemo",
				"usestatus",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"memoid", };
	}

	/**
	 * Same names in the same order as getAllProperties, except that inputmanid is replaced by the
	 * two dotted paths inputMan.employeeId and inputMan.employeeName.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "docid",
				"credate",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"contentmemo",
				"usestatus",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"memoid", };
		
	}

	public String getDescription(){
		return null;
	}
}
