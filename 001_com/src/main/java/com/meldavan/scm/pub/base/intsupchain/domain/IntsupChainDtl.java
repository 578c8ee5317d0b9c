/*
 * JPA entity for table bms_intsup_chain_dtl, where each row is one detail line of a chain. It
 * records a proportion, a level, a storer, a storage, an entry, a memo and four employee ids, and
 * refers to its chain through the plain chainid column. Each foreign key is a persisted Long
 * column paired with a @Transient object reference (Storer, Storage, Entry or one of four
 * Employees). JPA never loads or saves these references, and only their setters fill them.
 * getAllProperties exposes both the flat columns and nested paths into those references.
 */
package com.meldavan.scm.pub.base.intsupchain.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.Storer;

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
 * IntsupChainDtl entity.
 */
@Entity
@Table(name = "bms_intsup_chain_dtl")
public class IntsupChainDtl extends EOTEntity {

	// Fields

	private static final long serialVersionUID = 1L;
	/**
	 * chaindtlid is taken from the sequence bms_intsup_chain_dtl_seq when the row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO , generator="bms_intsup_chain_dtl_seq")
	@SequenceGenerator(name = "bms_intsup_chain_dtl_seq", sequenceName = "bms_intsup_chain_dtl_seq")
	private Long chaindtlid;
	/**
	 * The proportion is kept as text, and nothing in this class parses or range-checks it.
	 */
	@Column(name = "PROPORTION")
	private String proportion;
	@Column(name = "STORERID")
	private Long storerid;
	
	/**
	 * Not persisted: STORERID is stored only through storerid, and this reference stays null until
	 * setStorer is called.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "STORERID")
	@Fetch(FetchMode.JOIN)
	private Storer storer;

	@Column(name = "STORAGEID")
	private Long storageid;
	/**
	 * Like storer, this is a transient companion of storageid, and setting one does not update the
	 * other.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "STORAGEID")
	@Fetch(FetchMode.JOIN)
	private Storage storage;

	@Column(name = "MEMO")
	private String memo;
	@Column(name = "ENTRYID")
	private Long entryid;
	
	/**
	 * Four plain employee id columns, two with the su prefix and two with the sa prefix; each has
	 * a transient Employee below that the caller must keep consistent with it.
	 */
	@Column(name = "SUINPUTMANID")
	private Long suinputmanid;
	@Column(name = "SUCONFIRMMANID")
	private Long suconfirmmanid;
	@Column(name = "SAINPUTMANID")
	private Long sainputmanid;
	@Column(name = "SACONFIRMMANID")
	private Long saconfirmmanid;

	/**
	 * Transient companion of entryid, so JPA does not act on the join annotations placed on it.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "ENTRYID")
	@Fetch(FetchMode.JOIN)
	private Entry entry;

	/**
	 * The four Employee references join on employeeId only in their annotations; because they are
	 * transient, only their setters fill them.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "SUINPUTMANID" , referencedColumnName = "employeeId")
	@Fetch(FetchMode.JOIN)
	private Employee suinputman;
	@Transient
	@ManyToOne
	@JoinColumn(name = "SUCONFIRMMANID" , referencedColumnName = "employeeId")
	@Fetch(FetchMode.JOIN)
	private Employee suconfirmman;
	@Transient
	@ManyToOne
	@JoinColumn(name = "SAINPUTMANID" , referencedColumnName = "employeeId")
	@Fetch(FetchMode.JOIN)
	private Employee sainputman;

	@Transient
	@ManyToOne
	@JoinColumn(name = "SACONFIRMMANID" , referencedColumnName = "employeeId")
	@Fetch(FetchMode.JOIN)
	private Employee saconfirmman;

	public Long getChaindtlid() {
		return chaindtlid;
	}
	
	public void setChaindtlid(Long chaindtlid) {
		this.chaindtlid = chaindtlid;
	}

	/** default constructor */
	public IntsupChainDtl() {
	}

	
	@Column(name = "CHALEVEL")
	private Long chalevel;
	/**
	 * Holds the owning chain's chainid as a plain value; no association annotation ties it to
	 * IntsupChain, so whoever sets it maintains the link.
	 */
	@Column(name = "CHAINID")
	private Long chainid;
	
	/**
	 * Creates an empty instance marked with EOTSTATUS_NULL.
	 */
	public IntsupChainDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Employee getSuinputman() {
		return suinputman;
	}

	public void setSuinputman(Employee suinputman) {
		this.suinputman = suinputman;
	}

	public Employee getSuconfirmman() {
		return suconfirmman;
	}

	public void setSuconfirmman(Employee suconfirmman) {
		this.suconfirmman = suconfirmman;
	}

	public Employee getSainputman() {
		return sainputman;
	}

	public void setSainputman(Employee sainputman) {
		this.sainputman = sainputman;
	}

	public Employee getSaconfirmman() {
		return saconfirmman;
	}

	public void setSaconfirmman(Employee saconfirmman) {
		this.saconfirmman = saconfirmman;
	}

	public Long getSuinputmanid() {
		return suinputmanid;
	}

	public void setSuinputmanid(Long suinputmanid) {
		this.suinputmanid = suinputmanid;
	}

	public Long getSuconfirmmanid() {
		return suconfirmmanid;
	}

	public void setSuconfirmmanid(Long suconfirmmanid) {
		this.suconfirmmanid = suconfirmmanid;
	}

	public Long getSainputmanid() {
		return sainputmanid;
	}

	public void setSainputmanid(Long sainputmanid) {
		this.sainputmanid = sainputmanid;
	}

	public Long getSaconfirmmanid() {
		return saconfirmmanid;
	}

	public void setSaconfirmmanid(Long saconfirmmanid) {
		this.saconfirmmanid = saconfirmmanid;
	}

	public Storer getStorer() {
		return storer;
	}

	public void setStorer(Storer storer) {
		this.storer = storer;
	}

	public Storage getStorage() {
		return storage;
	}

	public void setStorage(Storage storage) {
		this.storage = storage;
	}


	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	

	
	public Long getChainid() {
		return chainid;
	}

	public void setChainid(Long chainid) {
		this.chainid = chainid;
	}

	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Returns a new array of 23 paths; nested ones such as storer.storeDept.deptName pass through
	 * the transient references, which are null unless their setters were called.
	 */
	@Override
	public String[] getAllProperties() {
		 return new String[] {"proportion",
				 				"storer.storerid","storer.storeDept.deptName",
				 				"storage.storageid","storage.storagename","memo",
				 				"entry.entryname","entry.entryid","chalevel","chainid","chaindtlid",
				 				"suinputman.employeeId","suinputman.employeeName","suinputman.opcode",
				 				"suconfirmman.employeeId","suconfirmman.employeeName","suconfirmman.opcode",
				 				"sainputman.employeeId","sainputman.employeeName","sainputman.opcode",
				 				"saconfirmman.employeeId","saconfirmman.employeeName","saconfirmman.opcode"} ;
	}


	
	public String getProportion() {
		return proportion;
	}

	public void setProportion(String proportion) {
		this.proportion = proportion;
	}

	public Long getStorerid() {
		return storerid;
	}

	public void setStorerid(Long storerid) {
		this.storerid = storerid;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getChalevel() {
		return chalevel;
	}

	public void setChalevel(Long chalevel) {
		this.chalevel = chalevel;
	}

	public String getDescription() {
		return null;
	}

}
