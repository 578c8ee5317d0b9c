/*
 * Maps one row of bms_storer_pos as a JPA entity whose persistent columns all come from
 * SuperStPos, while the links to its section, master employee and position type are kept only in
 * memory. A parent StSection hands itself in through setParentEntity. getAllProperties names the
 * property paths the platform reads from an instance, including dotted paths through those links.
 */
package com.meldavan.scm.tr.base.storer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.tr.base.postype.domain.PosType;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_storer_pos")
public class StPos extends SuperStPos {
	private static final long serialVersionUID = 1L;

	public StPos() {
	}

	public StPos(Long posid) {
		this.setPosid(posid);
	}

	/**
	 * Only the status is set here. Java calls SuperStPos() implicitly, not SuperStPos(EOTDefObj),
	 * so posid stays null rather than -1.
	 */
	public StPos(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@ManyToOne(cascade = { CascadeType.REFRESH }, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "sthouseid", referencedColumnName = "sthouseid")
	private StSection stSection = new StSection();

	@Deprecated
	public StSection getStSection() {
		return stSection;
	}

	@Deprecated
	public void setStSection(StSection stSection) {
		this.stSection = stSection;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "MASTERID", referencedColumnName = "employeeId")
	private Employee masterMan;

	@Deprecated
	public Employee getMasterMan() {
		return masterMan;
	}

	@Deprecated
	public void setMasterMan(Employee masterMan) {
		this.masterMan = masterMan;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "POSTYPEID")
	private PosType posType;

	@Deprecated
	public PosType getPosType() {
		return posType;
	}

	@Deprecated
	public void setPosType(PosType posType) {
		this.posType = posType;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Extends the SuperStPos list with masterMan.employeeName and posType.postypename, for 20
	 * paths in all.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "posno", "posid", "usestatus", "stSection.sthouseid", "masterMan.employeeId",
				"masterMan.employeeName", "memo", "xpoint", "ypoint", "goodsnum", "lotnum", "existspercent",
				"existsgoodsnum", "existslotsnum", "zpoint", "wpoint", "posType.postypeid", "posType.postypename",
				"sortno", "goodsunitflag" };
	}

	@Override
	public String getDescription() {
		return null;
	}

	/**
	 * The parent is cast without a check, so a parent of any other type fails with
	 * ClassCastException before super is reached.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		this.setStSection((StSection) parentEntity);
		super.setParentEntity(parentEntity);
	}
}
