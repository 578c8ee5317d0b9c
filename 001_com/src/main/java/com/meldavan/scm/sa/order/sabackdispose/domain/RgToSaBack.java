/*
 * Maps bms_rg_to_saback, a link row pairing a check detail id (rgdtlid) with a sales-back detail
 * id (salesdtlid), keyed by pkid from its own sequence. Both ids are plain columns. The checkDtl
 * and saBackDtl references are @Transient, so JPA does not fill them and they hold only what their
 * setters put there. One property array names paths through those references and the other names
 * the flat columns.
 */
package com.meldavan.scm.sa.order.sabackdispose.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.sa.order.salesback.domain.SalesBackDtl;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "bms_rg_to_saback")
public class RgToSaBack extends EOTEntity{

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_rg_to_saback_seq")
	@SequenceGenerator(name = "bms_rg_to_saback_seq", sequenceName = "bms_rg_to_saback_seq")
	private Long pkid;

	public Long getPkid() {
		return this.pkid;
	}

	public void setPkid(Long obj) {
		this.pkid = obj;
	}

	public RgToSaBack() {

	}

	/**
	 * Starts pkid at -1 instead of leaving it null.
	 */
	public RgToSaBack(EOTDefObj eotDefObj) {
		this.setPkid(-1L);
	}

	@Transient
	@ManyToOne
	@JoinColumn(name = "rgdtlid")
	private CheckDtl checkDtl;

	@Deprecated
	public CheckDtl getCheckDtl() {
		return this.checkDtl;
	}

	@Deprecated
	public void setCheckDtl(CheckDtl obj) {
		this.checkDtl = obj;
	}

	@Transient
	@OneToOne
	@JoinColumn(name = "salesdtlid")
	private SalesBackDtl saBackDtl;

	public SalesBackDtl getSaBackDtl() {
		return this.saBackDtl;
	}

	public void setSaBackDtl(SalesBackDtl obj) {
		this.saBackDtl = obj;
	}

	public List<EOTEntity> getChildDataByFormId(String formName) {
		List<EOTEntity> childList = null;

		return childList;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Only hands on to the base implementation, since this entity declares no child forms of its
	 * own.
	 */
	@Override
	public void distributeChild(String formName) {
		List childList = (List) this.getChilds().get(formName);

		super.distributeChild(formName);
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * The paths through checkDtl and saBackDtl yield values only when those references were set by
	 * their setters.
	 */
	public String[] getAllProperties() {
		return new String[]{"checkDtl.rgdtlid",

		"saBackDtl.salesdtlid",

		"pkid",


		};
	}

	/**
	 * Flat-column counterpart of getAllProperties: the same three values, read from rgdtlid,
	 * salesdtlid and pkid directly.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"rgdtlid",

			"salesdtlid",

			"pkid",
		};
	}

	public String getDescription() {
		return null;
	}

	@Column
	private Long rgdtlid;

	public void setRgdtlid(Long obj) {
		this.rgdtlid = obj;
	}

	public Long getRgdtlid() {
		return this.rgdtlid;
	}

	@Column
	private Long salesdtlid;

	public Long getSalesdtlid() {
		return salesdtlid;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

}
