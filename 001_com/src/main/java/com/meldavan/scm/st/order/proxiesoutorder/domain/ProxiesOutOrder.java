/*
 * Maps one header row of table bms_st_era_doc, the parent of ProxiesOutOrderDtl rows. Foreign keys
 * are stored as plain Long columns (inputmanid, companyid, storageid, rgdtlid). The matching
 * Employee, Company, Storage and CheckDtl objects and the detail list are marked @Transient, so
 * JPA neither loads nor saves them. The platform reaches the detail list through getChildsID,
 * getChildDataByFormId and distributeChild, which all key on the form ID "proxiesOutOrderDtl".
 * distributeChild merges rows from getChilds() into the same list that getChildDataByFormId hands
 * out.
 */
package com.meldavan.scm.st.order.proxiesoutorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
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
@Table(name = "bms_st_era_doc")
public class ProxiesOutOrder extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key taken from database sequence bms_st_era_doc_seq. A detail row points back to it
	 * through its own eraid column and through its "proxiesOutOrder.eraid" property path.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_era_doc_seq")
	@SequenceGenerator(name = "bms_st_era_doc_seq", sequenceName = "bms_st_era_doc_seq")
	private Long eraid;

	public Long getEraid() {
		return eraid;
	}

	public void setEraid(Long id) {
		this.eraid = id;
	}

	public ProxiesOutOrder() {

	}

	/**
	 * The argument is never read. The only effect is to start the entity with status
	 * EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public ProxiesOutOrder(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name = "CREDATE")
	private Date credate; // 制单日期

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan; // 制单人

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "companyid")
	private Company company; // 单位

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage; // 库房

	@Column(name = "INOUTFLAG")
	private Long inoutflag; // 出库类型

	@Column(name = "COMEFROM")
	private Long comefrom; // 申领单位

	@Column(name = "GOTO")
	private Long gotos; // 发给单位

	@Column(name = "MEMO")
	private String memo; // 备注

	@Column(name = "REASON")
	private Long reason; // 摘要

	@Column(name = "USESTATUS")
	private Long usestatus; // 是否使用

	/**
	 * Transient like the other associations; the stored key for this reference is the rgdtlid
	 * column below.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "RGDTLID")
	private CheckDtl checkDtl; // 盘点明细

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Deprecated
	public Company getCompany() {
		return company;
	}

	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	@Deprecated
	public Storage getStorage() {
		return storage;
	}

	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	public Long getInoutflag() {
		return inoutflag;
	}

	public void setInoutflag(Long inoutflag) {
		this.inoutflag = inoutflag;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Long getGotos() {
		return gotos;
	}

	public void setGotos(Long gotos) {
		this.gotos = gotos;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getReason() {
		return reason;
	}

	public void setReason(Long reason) {
		this.reason = reason;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Deprecated
	public CheckDtl getCheckDtl() {
		return checkDtl;
	}

	@Deprecated
	public void setCheckDtl(CheckDtl checkDtl) {
		this.checkDtl = checkDtl;
	}

	@Transient
	@OneToMany(cascade = { CascadeType.ALL }, mappedBy = "proxiesOutOrder", fetch = FetchType.LAZY)
	private List<ProxiesOutOrderDtl> proxiesOutOrderDtls = new ArrayList<ProxiesOutOrderDtl>();

	@Deprecated
	public List<ProxiesOutOrderDtl> getProxiesOutOrderDtls() {
		return proxiesOutOrderDtls;
	}

	@Deprecated
	public void setProxiesOutOrderDtls(List<ProxiesOutOrderDtl> proxiesOutOrderDtls) {
		this.proxiesOutOrderDtls = proxiesOutOrderDtls;
	}

	/**
	 * Returns the live detail list itself for form ID "proxiesOutOrderDtl" and null for any other
	 * ID. The raw List only lets a List<ProxiesOutOrderDtl> be returned as List<EOTEntity>.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List<EOTEntity> getChildDataByFormId(String formID) {
		if ("proxiesOutOrderDtl".equals(formID)) {
			List<ProxiesOutOrderDtl> proxiesOutOrderDtls = getProxiesOutOrderDtls();
			List proxiesOutOrderDtlTemp = proxiesOutOrderDtls;
			return proxiesOutOrderDtlTemp;
		}
		return null;

	}

	@Override
	public String[] getChildsID() {
		return new String[] { "proxiesOutOrderDtl" };
	}

	@Override
	public void distributeChild(String formID) {
		// Incoming rows for this form, looked up by formID in the collection returned by
		// getChilds().
		@SuppressWarnings("rawtypes")
		List childs = this.getChilds().get(formID);
		if ("proxiesOutOrderDtl".equals(formID)) {
			List<ProxiesOutOrderDtl> proxiesOutOrderDtls = this.getProxiesOutOrderDtls();
			// Covers a null list left by setProxiesOutOrderDtls(null), so the merge below always
			// has a list to add to.
			if (proxiesOutOrderDtls == null) {
				proxiesOutOrderDtls = new ArrayList<ProxiesOutOrderDtl>();
				this.setProxiesOutOrderDtls(proxiesOutOrderDtls);
			}
			// no incoming children: the parent distribution is skipped as well
			if (childs == null || childs.size() <= 0) {
				return;
			}
			for (int i = 0; i < childs.size(); i++) {

				// Every incoming element must be a ProxiesOutOrderDtl; anything else throws
				// ClassCastException here.
				ProxiesOutOrderDtl childEotEntity = (ProxiesOutOrderDtl) childs.get(i);
				// A row the list already contains, judged by equals, is removed and a deep clone
				// of the incoming row is appended at the end. Example: the list [A, B] merged with
				// [B, C] becomes [A, B', C], where B' is the clone.
				if (proxiesOutOrderDtls.contains(childEotEntity)) {

					try {
						EOTEntity temp = childEotEntity.deepClone();
						proxiesOutOrderDtls.remove(childEotEntity);
						proxiesOutOrderDtls.add((ProxiesOutOrderDtl) temp);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				proxiesOutOrderDtls.add((ProxiesOutOrderDtl) childs.get(i));
			}
		}
		// Reached for every other form ID, and for this form only when at least one child arrived.
		super.distributeChild(formID);

	}

	/**
	 * @see com.meldavan.platform.base.EOTEntity#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "eotstatus", "credate", "inputMan.employeeId", "inputMan.employeeName", "company.companyid", "company.companyname",
				"company.companyopcode", "storage.storageid", "storage.storagename", "storage.opcode", "inoutflag", "comefrom", "memo", "reason",
				"usestatus", "rgdtlid", "eraid", };
	}

	@Override
	public String getDescription() {

		return null;
	}

	/**
	 * Persisted key of the creating employee; the transient inputMan field names the same column
	 * in its join annotation.
	 */
	@Column
	private Long inputmanid;

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	@Column
	private Long companyid;

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return companyid;
	}

	/**
	 * Persisted storage key. setStorage does not change it, and this setter does not change
	 * storage.
	 */
	@Column
	private Long storageid;

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return storageid;
	}

	/**
	 * Persisted key of the CheckDtl row; the transient checkDtl field names the same column
	 * RGDTLID.
	 */
	@Column
	private Long rgdtlid;

	public void setRgdtlid(Long rgdtlid) {
		this.rgdtlid = rgdtlid;
	}

	public Long getRgdtlid() {
		return rgdtlid;
	}

}
