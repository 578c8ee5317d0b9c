/*
 * Persistent row of the BMS_TR_POS_DEF table that extends SuperSupplyerTrPos with two in-memory
 * links, one to a Transline and one to the owning Supplyer. The parent form fills the Supplyer
 * link through setParentEntity. getAllProperties lists the property paths the row exposes,
 * including nested paths into both links.
 */
package com.meldavan.scm.pub.base.supplyer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.tr.base.transline.domain.Transline;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "BMS_TR_POS_DEF")
public class SupplyerTrPos extends SuperSupplyerTrPos {
	private static final long serialVersionUID = 1L;
	/**
	 * Because the field is Transient, JPA neither loads nor stores this ManyToOne join on
	 * translineid, so the object exists only while it is set in memory.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "translineid")
	private Transline transline;
	/**
	 * Pairs this row's companyid with the supplier's supplyid column, which is how a position
	 * belongs to a supplier.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "companyid", referencedColumnName = "supplyid")
	private Supplyer supplyer;

	public SupplyerTrPos() {
	}

	public SupplyerTrPos(EOTDefObj eotDefObj) {
		// Starts the row at EOTSTATUS_NULL; the no-argument constructor leaves the status as the
		// superclass sets it.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Deprecated
	public Transline getTransline() {
		return transline;
	}

	@Deprecated
	public void setTransline(Transline transline) {
		this.transline = transline;
	}

	@Deprecated
	public Supplyer getSupplyer() {
		return supplyer;
	}

	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Dotted entries such as "transline.translinename" reach into the linked Transline, and
		// "supplyer.supplyid" into the parent supplier.
		return new String[] { "defaultflag", "transortno", "transline.translineid", "transline.translinename", "transline.translineopcode", "memo", "usestatus", "contractman", "postcode", "fax", "telephone",
				"address", "distance", "tranpostype", "posorder", "tranposname", "supplyer.supplyid", "opcode", "tranposid" };
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		// The parent must be a Supplyer or the cast throws ClassCastException; the link is stored
		// before the superclass records the parent.
		setSupplyer((Supplyer) parentEntity);
		super.setParentEntity(parentEntity);
	}
}
