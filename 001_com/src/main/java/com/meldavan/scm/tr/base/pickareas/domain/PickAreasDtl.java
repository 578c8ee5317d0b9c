/*
 * Holds one detail row of a pick-area document in bms_pick_areas_dtl, linking the document to a
 * storage section. Both links are persisted only as plain id columns, sthouseid and pickareasid.
 * The matching stSection and pickAreas objects are transient and back the nested paths listed in
 * getAllProperties. PickAreas.distributeChild merges these rows into its detail list.
 */
package com.meldavan.scm.tr.base.pickareas.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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
@Table(name = "bms_pick_areas_dtl")
public class PickAreasDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key drawn from the sequence bms_pick_areas_dtl_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_pick_areas_dtl_seq")
	@SequenceGenerator(name = "bms_pick_areas_dtl_seq", sequenceName = "bms_pick_areas_dtl_seq")
	private Long pickareasdtlid;
 
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STHOUSEID", referencedColumnName = "sthouseid")
	private com.meldavan.scm.tr.base.storer.domain.StSection stSection;
	public Long getPickareasdtlid() {
		return pickareasdtlid;
	}

	public void setPickareasdtlid(Long pickareasdtlid) {
		this.pickareasdtlid = pickareasdtlid;
	} 
	
	public PickAreasDtl() {

	}

	/**
	 * The argument is ignored; only eotstatus is set to EOTSTATUS_NULL.
	 */
	public PickAreasDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	/**
	 * Starts as an empty PickAreas, so the pickAreas.* paths find an object before a parent is
	 * set. Being transient, the parent key is persisted only through pickareasid.
	 */
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name="pickareasid",referencedColumnName="pickareasid")
 	private PickAreas pickAreas = new PickAreas();
	@Deprecated
	public PickAreas getPickAreas() {
		return pickAreas;
	}

	@Deprecated
	public void setPickAreas(PickAreas pickAreas) {
		this.pickAreas = pickAreas;
	} 

	/**
	 * Every instance compares equal to any object.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Includes the parent's goodsunitflag, read through the pickAreas object rather than a column
	 * of this table.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
			"stSection.sthouseid","stSection.sthousename","stSection.sthouseno",
			"pickAreas.pickareasid","pickAreas.goodsunitflag",
			"pickareasdtlid"};
	}


	@Deprecated
 	public com.meldavan.scm.tr.base.storer.domain.StSection getStSection() {
		return stSection;
	}

	@Deprecated
 	public void setStSection(com.meldavan.scm.tr.base.storer.domain.StSection stSection) {
		this.stSection = stSection;
	}

	@Override
	public String getDescription() {
		return null;
	}
	@Column
	private Long sthouseid;
	public void setSthouseid(Long sthouseid) {
		this.sthouseid = sthouseid;
	}

	public Long getSthouseid() {
		return this.sthouseid;
	}
	/**
	 * Parent document key. It is kept apart from the pickAreas object, and neither updates the
	 * other.
	 */
	@Column
	private Long pickareasid;
	public void setPickareasid(Long pickareasid) {
		this.pickareasid = pickareasid;
	}

	public Long getPickareasid() {
		return this.pickareasid;
	}
}
