/*
 * Links one check area to one pick area as a row of bms_check_areas_pick, keyed by a
 * sequence-generated seqid. The area side is stored as the plain checkareasid column. The pick
 * area is a real many-to-one join on pickareasid, fetched in the same query. The checkArea object
 * is transient and deprecated, so it is never written and does not follow checkareasid.
 */
package com.meldavan.scm.tr.base.checkarea.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreas;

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

@Entity()
@Table(name = "bms_check_areas_pick")
public class CheckAreasPickArea extends EOTEntity  {
	
	private static final long serialVersionUID = 1L;

	public CheckAreasPickArea() {
		super();
	}
	
	/**
	 * The argument is never read; eotstatus starts as EOTSTATUS_NULL.
	 */
	public CheckAreasPickArea(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Id
	@GeneratedValue(strategy= GenerationType.AUTO, generator="bms_check_areas_pick_seq")
	@SequenceGenerator(name = "bms_check_areas_pick_seq", sequenceName = "bms_check_areas_pick_seq")	
	private Long   seqid;
	
	/**
	 * Starts as an empty CheckArea, so getCheckArea returns non-null until setCheckArea replaces
	 * the value.
	 */
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name="checkareasid", referencedColumnName="checkareasid")
	private CheckArea checkArea = new CheckArea();
	@Column
	private Long checkareasid;
	@Deprecated
	public CheckArea getCheckArea() {
		return checkArea;
	}
	@Deprecated
	public void setCheckArea(CheckArea checkArea) {
		this.checkArea = checkArea;
	}

	/**
	 * Unlike checkArea this field is not transient: it is the persisted pick-area link, loaded by
	 * join.
	 */
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="pickareasid")
	private PickAreas   pickAreas;
	
	public PickAreas getPickAreas() {
		return pickAreas;
	}

	public void setPickAreas(PickAreas pickAreas) {
		this.pickAreas = pickAreas;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The nested paths read pickareasid and pickareasno through pickAreas, which is null on a
		// fresh instance.
		return new String[]{"checkareasid","pickAreas.pickareasid","pickAreas.pickareasno","seqid"};
	}

	public String getDescription() {
		return null;
	}

	public void setCheckareasid(Long checkareasid) {
		this.checkareasid = checkareasid;
	}

	public Long getCheckareasid() {
		return checkareasid;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	
}
