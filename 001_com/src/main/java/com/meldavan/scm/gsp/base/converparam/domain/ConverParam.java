/*
 * JPA entity mapped to table gsp_param_physic, holding several dates, Long day counts, a use
 * status and a confirm reason, keyed by seqid from the gsp_param_physic_seq sequence. Employees
 * are persisted only as the raw ids inputmanid and confirmmanid. The inputMan and confirmMan
 * objects are @Transient, so the mapping neither loads nor saves them and they hold only what
 * their setters put there. getAllProperties exposes nested paths such as inputMan.employeeName,
 * which read through those transient objects rather than through the id columns.
 */
package com.meldavan.scm.gsp.base.converparam.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;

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

/**
 * 领域对象
 */
@Entity
@Table(name = "gsp_param_physic")
public class ConverParam extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The key is generated with GenerationType.AUTO through the named sequence generator, so it is
	 * normally null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_param_physic_seq")
	@SequenceGenerator(name = "gsp_param_physic_seq", sequenceName = "gsp_param_physic_seq")
	private Long seqid;

	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	@Column(name = "VALIDONDATE")
	private Date validondate;

	@Column(name = "VALIDENDDATE")
	private Date validenddate;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	@Column(name = "CREDATE")
	private Date credate;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "confirmmanid", referencedColumnName = "employeeId")
	private Employee confirmMan;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "TOINVDAYSWARN")
	private Long toinvdayswarn;

	@Column(name = "FIRSTSUDAYS")
	private Long firstsudays;

	@Column(name = "KEYSPHYCONSERVEDAYS")
	private Long keysphyconservedays;

	@Column(name = "PHYCONSERVEDAYS")
	private Long phyconservedays;

	@Column(name = "CONFIRMREASON")
	private String confirmreason;

	@Column
	private Long inputmanid;

	@Column
	private Long confirmmanid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/**
	 * 功能：无参的构造函数
	 */
	public ConverParam() {

	}

	/**
	 * The EOTDefObj argument is not used; the only effect is marking the entity EOTSTATUS_NULL,
	 * whereas the no-argument constructor does not touch eotstatus.
	 */
	@SuppressWarnings("rawtypes")
	public ConverParam(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getValidondate() {
		return validondate;
	}

	public void setValidondate(Date validondate) {
		this.validondate = validondate;
	}

	public Date getValidenddate() {
		return validenddate;
	}

	public void setValidenddate(Date validenddate) {
		this.validenddate = validenddate;
	}

	/**
	 * Returns the transient object, which is null unless setInputMan was called; the persisted
	 * value is getInputmanid.
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	@Deprecated
	public Employee getConfirmMan() {
		return confirmMan;
	}

	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter, so a status set through the base type is stored in this
	 * mapped USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getToinvdayswarn() {
		return toinvdayswarn;
	}

	public void setToinvdayswarn(Long toinvdayswarn) {
		this.toinvdayswarn = toinvdayswarn;
	}

	public Long getFirstsudays() {
		return firstsudays;
	}

	public void setFirstsudays(Long firstsudays) {
		this.firstsudays = firstsudays;
	}

	public Long getKeysphyconservedays() {
		return keysphyconservedays;
	}

	public void setKeysphyconservedays(Long keysphyconservedays) {
		this.keysphyconservedays = keysphyconservedays;
	}

	public Long getPhyconservedays() {
		return phyconservedays;
	}

	public void setPhyconservedays(Long phyconservedays) {
		this.phyconservedays = phyconservedays;
	}

	public String getConfirmreason() {
		return confirmreason;
	}

	public void setConfirmreason(String confirmreason) {
		this.confirmreason = confirmreason;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Employee data appears only through the transient inputMan and confirmMan paths; the raw
	 * inputmanid and confirmmanid columns are not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"eotstatus", "confirmdate", "validondate", "validenddate",
				"inputMan.employeeId", "inputMan.employeeName", "credate",
				"confirmMan.employeeId", "confirmMan.employeeName", "usestatus",
				"toinvdayswarn", "firstsudays", "keysphyconservedays", "phyconservedays",
				"confirmreason", "seqid"};
	}

	/**
	 * Returns the same paths in the same order as getAllProperties, but as a separate literal
	 * array, so editing one list does not change the other.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"eotstatus", "confirmdate", "validondate", "validenddate",
				"inputMan.employeeId", "inputMan.employeeName", "credate",
				"confirmMan.employeeId", "confirmMan.employeeName", "usestatus",
				"toinvdayswarn", "firstsudays", "keysphyconservedays", "phyconservedays",
				"confirmreason", "seqid"};
	}

	public String getDescription() {
		return null;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}
}
