/*
 * Maps a row linking a doctor to a retail store in table resa_doctor_dtl, keyed by seqid from the
 * sequence resa_doctor_dtl_seq. The stored links are the plain doctorid and retailstoreid columns
 * plus a type value. The Doctor and RetailStore object fields are @Transient, so they are neither
 * loaded nor saved and hold only what callers set. It declares no child forms of its own. It
 * offers two property lists: one with paths into retailStore, one with only stored columns.
 */
package com.meldavan.scm.retail.base.doctor.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStore;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "resa_doctor_dtl")
public class StoreOfDoctor extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="resa_doctor_dtl_seq")
	@SequenceGenerator(name="resa_doctor_dtl_seq",sequenceName="resa_doctor_dtl_seq")
	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public StoreOfDoctor() {
	}

	/**
	 * Ignores its argument and sets eotstatus to EOTSTATUS_NULL, which the no-argument constructor
	 * does not do.
	 */
	public StoreOfDoctor(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 零售门店
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "retailstoreid", referencedColumnName = "placepointid")
	private RetailStore retailStore;

	/**
	 * 获取零售门店
	 * 
	 * @return 零售门店
	 */
	@Deprecated
	public RetailStore getRetailStore() {
		return retailStore;
	}

	/**
	 * 设置零售门店
	 * 
	 * @param retailStore 零售门店
	 */
	@Deprecated
	public void setRetailStore(RetailStore retailStore) {
		this.retailStore = retailStore;
	}

	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}

	/**
	 * An empty array, so no child form ids sit below this row; getChildDataByFormId likewise
	 * returns null for any form id.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	@Override
	public void distributeChild(String formid) {
		List list = (List) this.getChilds().get(formid);
		super.distributeChild(formid);
	}

	/**
	 * 医生
	 */
	@Transient
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "doctorID", referencedColumnName = "doctorID")
	private Doctor doctor = new Doctor();

	/**
	 * 获取医生
	 */
	@Deprecated
	public Doctor getDoctor() {
		// Never null on a fresh object, since the field starts as an empty Doctor; it is not
		// filled from doctorid, so the two agree only if a caller makes them.
		return doctor;
	}

	/**
	 * 设置医生
	 */
	@Deprecated
	public void setDoctor(Doctor doctor) {
		this.doctor = doctor;
	}

	/**
	 * 医生ID
	 */
	@Column
	private Long doctorid;

	/**
	 * 获取医生ID
	 * 
	 * @return 医生ID
	 */
	public Long getDoctorid() {
		return doctorid;
	}

	/**
	 * 设置医生ID
	 * 
	 * @param doctorid 医生ID
	 */
	public void setDoctorid(Long doctorid) {
		this.doctorid = doctorid;
	}

	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Combines paths through the transient retailStore with the stored doctorid, seqid and type
	 * columns.
	 */
	public String[] getAllProperties() {
		return new String[] { "doctorid", "retailStore.placepointname",
				"retailStore.placepointid", "retailStore.placepointopcode",
				"seqid", "type" };
	}

	/**
	 * The same three names, in the same order, that StoreOfDoctorQuery.getAllProperties returns.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "doctorid", "retailstoreid", "seqid" };
	}

	public String getDescription() {
		return null;
	}

	/**
	 * 零售门店ID
	 */
	@Column
	private Long retailstoreid;

	public void setRetailstoreid(Long retailstoreid) {
		this.retailstoreid = retailstoreid;
	}

	public Long getRetailstoreid() {
		return retailstoreid;
	}

	/**
	 * 类型
	 */
	@Column
	private Long type;

	public Long getType() {
		return type;
	}

	public void setType(Long type) {
		this.type = type;
	}
	
	
}
