/*
 * A place point (retail store) row of GPCS_PLACEPOINT as the retail services read it: the store,
 * its entry, storage and storage section, the retail centre, and the store's stock, price and
 * request settings. Relations are @Transient and carried by their id columns. The same table is
 * mapped by PlacepointSetting for the settings screen; ids come from GPCS_PLACEPOINT_seq.
 */
package com.meldavan.scm.retail.base.placepoint.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StSection;

import java.math.BigDecimal;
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

@Entity
@Table(name = "GPCS_PLACEPOINT")
public class PlacepointDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The no-argument constructor JPA uses when loading rows. It sets nothing itself, so every
	 * field starts as null.
	 */
	public PlacepointDtl() {
	}

	/**
	 * Ignores its EOTDefObj argument and only sets eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public PlacepointDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * seqid stays null on a new row until the provider assigns it on persist, so do not rely on it
	 * before saving.
	 */
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GPCS_PLACEPOINT_seq")
	@SequenceGenerator(name = "GPCS_PLACEPOINT_seq", sequenceName = "GPCS_PLACEPOINT_seq")
	@Id	
	private Long seqid;
	@Column(name="PLACEPOINTID")
	private Long placepointid;
	@Column(name="CTRLMARAGEFLAG")
	private Long ctrlmarageflag;
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID", referencedColumnName = "entryid")
	@Transient
	private Entry entry;
	@Column
	private Long entryid;
	@Column(name="PLACEPOINTNAME")
	private String placepointname;
	@Column(name="PRESSTOCKFLAG")
	private Long presstockflag;
	@Column(name="REQCENTERST")
	private Long reqcenterst;
	@Column
	private Long retailcenterid;
	@Column
	private Long sthouseid;
	/**
	 * storage is transient like entry. The stored value is storageid, and setting storage does not
	 * change it.
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STORAGEID", referencedColumnName = "storageid")
	@Transient
	private Storage storage;
	@Column
	private Long storageid;
	/**
	 * stSection is transient too. Its join names STHOUSEID, but the stored value is the separate
	 * sthouseid column.
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STHOUSEID", referencedColumnName = "sthouseid")
	@Transient
	private StSection stSection;
	@Column(name="WORKINGTYPE")
	private Long workingtype;
	/**
	 * batch_manager_mode and lot_manager_mode keep the underscores of their columns, so their
	 * accessors are getBatch_manager_mode and getLot_manager_mode.
	 */
	@Column(name="BATCH_MANAGER_MODE")
	private Long batch_manager_mode;
	@Column(name="CREDATE")
	private Date credate;
	/**
	 * inputMan is transient. inputmanid is what is saved, and setting one leaves the other as it
	 * was.
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	@Transient
	private Employee inputMan;
	@Column
	private Long inputmanid;
	@Column(name="LOT_MANAGER_MODE")
	private Long lot_manager_mode;
	@Column(name="MAXSALESQTY")
	private Long maxsalesqty;
	@Column(name="MINIATURETAXPAYERFLAG")
	private Long miniaturetaxpayerflag;
	/**
	 * placepoint is transient. Its join names RETAILCENTERID, and the saved value is
	 * retailcenterid.
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RETAILCENTERID", referencedColumnName = "retailcenterid")
	@Transient
	private Placepoint placepoint;
	@Column(name="REQQTYUPLIMIT")
	private Long reqqtyuplimit;
	/**
	 * resa_money_precision is a Long, so it must be unboxed, for example with intValue, before use
	 * as an int. A null value then throws NullPointerException.
	 */
	@Column(name="RESA_MONEY_PRECISION")
	private Long resa_money_precision;
	/**
	 * riserate is a BigDecimal. Compare it with compareTo, because equals also checks scale.
	 */
	@Column(name="RISERATE")
	private BigDecimal riserate;
	@Column(name="UPDATEPOS")
	private Long updatepos;
	@Column(name="USESTATUS")
	private Long usestatus;

	/**
	 * The accessors below read and write fields directly, with no checks or conversions.
	 */
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getCtrlmarageflag() {
		return ctrlmarageflag;
	}

	public void setCtrlmarageflag(Long ctrlmarageflag) {
		this.ctrlmarageflag = ctrlmarageflag;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public String getPlacepointname() {
		return placepointname;
	}

	public void setPlacepointname(String placepointname) {
		this.placepointname = placepointname;
	}

	public Long getPresstockflag() {
		return presstockflag;
	}

	public void setPresstockflag(Long presstockflag) {
		this.presstockflag = presstockflag;
	}

	public Long getReqcenterst() {
		return reqcenterst;
	}

	public void setReqcenterst(Long reqcenterst) {
		this.reqcenterst = reqcenterst;
	}

	public Long getRetailcenterid() {
		return retailcenterid;
	}

	public void setRetailcenterid(Long retailcenterid) {
		this.retailcenterid = retailcenterid;
	}

	public Long getSthouseid() {
		return sthouseid;
	}

	public void setSthouseid(Long sthouseid) {
		this.sthouseid = sthouseid;
	}

	/**
	 * Holds a Storage reference that JPA never fills or saves. storageid is the persisted value.
	 */
	@Deprecated
	public Storage getStorage() {
		return storage;
	}

	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	/**
	 * Holds a StSection reference that is neither loaded nor saved. sthouseid carries the stored
	 * link.
	 */
	@Deprecated
	public StSection getStSection() {
		return stSection;
	}

	@Deprecated
	public void setStSection(StSection stSection) {
		this.stSection = stSection;
	}

	public Long getWorkingtype() {
		return workingtype;
	}

	public void setWorkingtype(Long workingtype) {
		this.workingtype = workingtype;
	}

	public Long getBatch_manager_mode() {
		return batch_manager_mode;
	}

	public void setBatch_manager_mode(Long batch_manager_mode) {
		this.batch_manager_mode = batch_manager_mode;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * Holds an Employee reference that JPA does not fill. inputmanid is the persisted employee id.
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getLot_manager_mode() {
		return lot_manager_mode;
	}

	public void setLot_manager_mode(Long lot_manager_mode) {
		this.lot_manager_mode = lot_manager_mode;
	}

	public Long getMaxsalesqty() {
		return maxsalesqty;
	}

	public void setMaxsalesqty(Long maxsalesqty) {
		this.maxsalesqty = maxsalesqty;
	}

	public Long getMiniaturetaxpayerflag() {
		return miniaturetaxpayerflag;
	}

	public void setMiniaturetaxpayerflag(Long miniaturetaxpayerflag) {
		this.miniaturetaxpayerflag = miniaturetaxpayerflag;
	}

	/**
	 * Holds a Placepoint reference that is never loaded from the table. retailcenterid is the
	 * stored value.
	 */
	@Deprecated
	public Placepoint getPlacepoint() {
		return placepoint;
	}

	@Deprecated
	public void setPlacepoint(Placepoint placepoint) {
		this.placepoint = placepoint;
	}

	public Long getReqqtyuplimit() {
		return reqqtyuplimit;
	}

	public void setReqqtyuplimit(Long reqqtyuplimit) {
		this.reqqtyuplimit = reqqtyuplimit;
	}

	public Long getResa_money_precision() {
		return resa_money_precision;
	}

	public void setResa_money_precision(Long resa_money_precision) {
		this.resa_money_precision = resa_money_precision;
	}

	public BigDecimal getRiserate() {
		return riserate;
	}

	public void setRiserate(BigDecimal riserate) {
		this.riserate = riserate;
	}

	public Long getUpdatepos() {
		return updatepos;
	}

	public void setUpdatepos(Long updatepos) {
		this.updatepos = updatepos;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
}
