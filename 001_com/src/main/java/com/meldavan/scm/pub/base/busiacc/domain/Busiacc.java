/*
 * JPA entity for table bms_busi_def holding a business header: a sequence-generated busiaccid,
 * plain columns, and the inputmanid and entryid key values. The inputMan, entry and busiaccDtls
 * fields carry @Transient, so JPA does not persist them, and links are stored only through the two
 * Long columns. The detail lines reach this entity through the child-form methods: getChildsID
 * names busiaccDtl, distributeChild copies the list that getChilds() holds under that id into
 * busiaccDtls, and getChildDataByFormId returns it. getAllProperties lists the property paths,
 * including dotted ones through inputMan and entry.
 */
package com.meldavan.scm.pub.base.busiacc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_busi_def")
public class Busiacc extends EOTEntity {

	private static final long serialVersionUID = 1L;
	//主业务
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_busi_def_seq")
	@SequenceGenerator(name = "bms_busi_def_seq", sequenceName = "bms_busi_def_seq")
	private java.lang.Long busiaccid;//主键Id

	/**
	 * @return the busiaccid
	 */
	public Long getBusiaccid() {
		return busiaccid;
	}

	/**
	 * @param busiaccid
	 *            the busiaccid to set
	 */
	public void setBusiaccid(Long busiaccid) {
		this.busiaccid = busiaccid;
	}

	/** default constructor */
	public Busiacc() {
	}

	/**
	 * Sets eotstatus to EOTConstant.EOTSTATUS_NULL; all mapped fields stay null, and busiaccDtls
	 * holds its empty initial list.
	 */
	public Busiacc(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;// 使用状态

	public java.lang.Long getUsestatus() {
		return usestatus;
	}

	/**
	 * This overrides the EOTEntity setter, so inherited code that sets the use status writes this
	 * USESTATUS field.
	 */
	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}
	@Column(name = "OPCODE")
	private java.lang.String opcode;

	/**
	 * @return the opcode
	 */
	public java.lang.String getOpcode() {
		return opcode;
	}

	/**
	 * @param opcode
	 *            the opcode to set
	 */
	public void setOpcode(java.lang.String opcode) {
		this.opcode = opcode;
	}

	@Column(name = "BUSINAME")
	private java.lang.String businame;

	/**
	 * @return the businame
	 */
	public java.lang.String getBusiname() {
		return businame;
	}

	/**
	 * @param businame
	 *            the businame to set
	 */
	public void setBusiname(java.lang.String businame) {
		this.businame = businame;
	}

	@Column(name = "MEMO")
	private java.lang.String memo;

	/**
	 * @return the memo
	 */
	public java.lang.String getMemo() {
		return memo;
	}

	/**
	 * @param memo
	 *            the memo to set
	 */
	public void setMemo(java.lang.String memo) {
		this.memo = memo;
	}

	@Column(name = "CREDATE")
	private java.util.Date credate;

	/**
	 * @return the credate
	 */
	public java.util.Date getCredate() {
		return credate;
	}

	/**
	 * @param credate
	 *            the credate to set
	 */
	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}
	/**
	 * @return the inputMan
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	/**
	 * @param inputMan
	 *            the inputMan to set
	 */
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * @return the entry
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	/**
	 * @param entry
	 *            the entry to set
	 */
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	// employee 别名：员工
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	@ManyToOne
	private Employee inputMan;
	// entry 别名：选址
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	@ManyToOne(optional = false)
	private Entry entry;

	@Transient
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "busiacc")
	private List<BusiaccDtl> busiaccDtls = new ArrayList<BusiaccDtl>();

	/**
	 * @return the busiaccDtls
	 */
	@Deprecated
	public List<BusiaccDtl> getBusiaccDtls() {
		return busiaccDtls;
	}

	/**
	 * @param busiaccDtls
	 *            the busiaccDtls to set
	 */
	@Deprecated
	public void setBusiaccDtls(List<BusiaccDtl> busiaccDtls) {
		this.busiaccDtls = busiaccDtls;
	}

	/**
	 * Returns the live busiaccDtls list itself, so edits by the caller change this entity; any
	 * other id, including null, gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("busiaccDtl".equals(childFormId)) {
			List details = getBusiaccDtls();
			return details;
		}
		return null;
	}

	/**
	 * busiaccDtl is the only child form id; it must stay equal to the literal checked in
	 * getChildDataByFormId and distributeChild.
	 */
	public String[] getChildsID() {
		String[] childId = { "busiaccDtl" };
		return childId;
	}

	@Override
	public void distributeChild(String childFormId) {
		// The unchecked cast requires getChilds() to hold a List or null under this id, or a
		// ClassCastException follows.
		List list = (List) this.getChilds().get(childFormId);

		if ("busiaccDtl".equals(childFormId)) {
			List<BusiaccDtl> detailsData = getBusiaccDtls();
			if (detailsData == null) {
				detailsData = new ArrayList<BusiaccDtl>();
				setBusiaccDtls(detailsData);
			}
			// A null or empty incoming list returns here, so super.distributeChild is skipped in
			// that case.
			if (list == null || list.size() <= 0) {
				return;
			}
			// contains and remove rely on BusiaccDtl.equals; for example, existing [A, B] and
			// incoming [B2, C] with B2 equal to B gives [A, clone of B2, C], the replaced entry
			// moving to the end.
			for (int i = 0; i < list.size(); i++) {
				if (detailsData.contains((BusiaccDtl) list.get(i))) {
					try {
						BusiaccDtl tmpNew = (BusiaccDtl) ((BusiaccDtl) list
								.get(i)).deepClone();
						detailsData.remove((BusiaccDtl) list.get(i));
						detailsData.add(tmpNew);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((BusiaccDtl) list.get(i));
			}
		}
		super.distributeChild(childFormId);
	}

	/**
	 * Returns 0 for every argument, so all instances rank as equal under this ordering.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * The dotted paths read through the inputMan and entry objects, not through the inputmanid and
	 * entryid columns.
	 */
	@Override
	public String[] getAllProperties() {
		String[] propertyNames = { "busiaccid", "opcode", "businame", "memo",
				"credate", "usestatus", "inputMan.employeeId",
				"inputMan.employeeName", "entry.entryid", "entry.entryname"

		};
		return propertyNames;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * The column name defaults to the field name inputmanid, which holds the key that inputMan
	 * joins on employeeid.
	 */
	@Column
	private Long inputmanid;

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	/**
	 * Defaults to column entryid, the key that the entry association refers to.
	 */
	@Column
	private Long entryid;

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

}
