/*
 * JPA entity for move-order headers in bms_st_adjust, also exposed through TrMoveDocImp. Flags,
 * dates and the memo are persisted columns. The employee and owner objects are @Transient, so
 * their stored ids live in adjustmanid, inputmanid and storageid instead. The detail list is
 * reached through the child form id trMoveOrderDtl: getChildsID names it, getChildDataByFormId
 * returns the list, and distributeChild merges incoming rows from the base class's getChilds() map
 * into that list before delegating to the base.
 */
package com.meldavan.scm.tr.order.trmoveorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.util.imp.TrMoveDocImp;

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

/**
 * 库内移库管理,移库信息
 */
@Entity
@Table(name = "bms_st_adjust")
public class TrMoveOrder extends EOTEntity implements TrMoveDocImp {

	private static final long serialVersionUID = 1L;

	// 主键
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_adjust_seq")
	@SequenceGenerator(name = "bms_st_adjust_seq", sequenceName = "bms_st_adjust_seq")
	private Long stadjustid;

	/**
	 * Null until a value is assigned from bms_st_adjust_seq on insert.
	 */
	@Override
	public Long getStadjustid() {
		return stadjustid;
	}

	@Override
	public void setStadjustid(Long stadjustid) {
		this.stadjustid = stadjustid;
	}

	@Column(name = "GOTFLAG")
	private Long gotflag;// 出库标志

	@Column(name = "ADJUSTDATE")
	private Date adjustdate;// 调整日期

	/**
	 * Transient, so JPA does not load this object. The stored adjusting employee is adjustmanid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "adjustmanid", referencedColumnName = "employeeId")
	private Employee adjustMan;// 调整人

	/**
	 * Transient. The stored owner is the storageid field.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage;// 货主

	@Column(name = "USESTATUS")
	private Long usestatus;// 使用状态

	@Column(name = "MOVEFLAG")
	private Long moveflag;// 移库标志

	@Column(name = "AUTOMOVE")
	private Long automove;// 自动移库

	@Column(name = "PRINTFLAG")
	private Long printflag;// 打印标志

	@Column(name = "STADJUSTTYPE")
	private Long stadjusttype;// 调整类型

	@Column(name = "MEMO")
	private String memo;// 备注

	@Column(name = "STADJREASON")
	private Long stadjreason;// 调整原因

	/**
	 * Transient. The stored entering employee is inputmanid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;// 录入人

	@Column(name = "CREDATE")
	private Date credate;// 录入日期

	public TrMoveOrder() {

	}

	/**
	 * eotDefObj is never read. The constructor only sets eotstatus to EOTSTATUS_NULL.
	 */
	public TrMoveOrder(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Override
	@Deprecated
	public Storage getStorage() {
		return storage;
	}

	@Override
	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	/** start 定义子表对象 **/
	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "trMoveOrder", fetch = FetchType.LAZY)
	private List<TrMoveOrderDtl> trMoveOrderDtls = new ArrayList<TrMoveOrderDtl>();

	/**
	 * Returns the field itself, not a copy. Changes made through it change this order's children,
	 * and getTrMoveDtls returns the same list.
	 */
	@Deprecated
	public List<TrMoveOrderDtl> getTrMoveOrderDtls() {
		return trMoveOrderDtls;
	}

	@Deprecated
	public void setTrMoveOrderDtls(List<TrMoveOrderDtl> trMoveOrderDtls) {
		this.trMoveOrderDtls = trMoveOrderDtls;
	}

	/**
	 * 取子表实体
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Only the form id trMoveOrderDtl is recognised; any other id returns null.
		if ("trMoveOrderDtl".equals(childFormId)) {
			// The raw List lets the detail list be returned as List<EOTEntity> through an
			// unchecked conversion.
			List details = this.getTrMoveOrderDtls();
			return details;
		}
		return null;
	}

	/** 返回子表单ID */
	public String[] getChildsID() {
		return new String[] { "trMoveOrderDtl" };
	}

	/**
	 * 子表数据分发: 已存在的明细替换为其深拷贝, 其余明细直接追加
	 */
	@Override
	public void distributeChild(String childFormId) {
		// Incoming rows come from the base class's getChilds() map keyed by form id. The cast
		// assumes the value is a List.
		List list = (List) this.getChilds().get(childFormId);
		if ("trMoveOrderDtl".equals(childFormId)) {
			List<TrMoveOrderDtl> detailsData = this.getTrMoveOrderDtls();
			// Recreate an empty list if a setter left it null, so the merge has a target.
			if (detailsData == null) {
				detailsData = new ArrayList<TrMoveOrderDtl>();
				this.setTrMoveOrderDtls(detailsData);
			}
			// With no incoming rows the method returns here, which also skips
			// super.distributeChild for this form id.
			if (list == null || list.size() <= 0) {
				return;
			}

			for (int i = 0; i < list.size(); i++) {
				// contains uses TrMoveOrderDtl equality. Example: existing [A, B] and incoming
				// [B2, C], with B2 equal to B. B is removed and a deep clone of B2 is appended,
				// then C is appended, giving [A, clone of B2, C]. A replaced row moves to the end.
				if (detailsData.contains((TrMoveOrderDtl) list.get(i))) {

					try {
						EOTEntity detail = ((TrMoveOrderDtl) list.get(i)).deepClone();
						// remove drops only the first element equal to the incoming row.
						detailsData.remove((TrMoveOrderDtl) list.get(i));
						detailsData.add((TrMoveOrderDtl) detail);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				detailsData.add((TrMoveOrderDtl) list.get(i));
			}
		}
		// Base distribution runs after the merge. For other form ids it is the only step.
		super.distributeChild(childFormId);
	}

	/** end 定义子表对象 **/
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Dotted paths read the transient employee and owner objects. adjustmanid, inputmanid and
	 * storageid are not listed by their plain names.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "stadjustid", "gotflag", "adjustdate", "adjustMan.employeeId",
				"adjustMan.employeeName", "usestatus", "moveflag", "automove",
				"printflag", "stadjusttype", "memo", "stadjreason", "storage.storageid",
				"storage.opcode", "storage.storagename", "inputMan.employeeId", "inputMan.employeeName",
				"credate", "eotstatus" };
	}

	@Override
	public Long getGotflag() {
		return gotflag;
	}

	@Override
	public void setGotflag(Long gotflag) {
		this.gotflag = gotflag;
	}

	@Override
	public Date getAdjustdate() {
		return adjustdate;
	}

	@Override
	public void setAdjustdate(Date adjustdate) {
		this.adjustdate = adjustdate;
	}

	@Override
	@Deprecated
	public Employee getAdjustMan() {
		return adjustMan;
	}

	@Override
	@Deprecated
	public void setAdjustMan(Employee adjustMan) {
		this.adjustMan = adjustMan;
	}

	@Override
	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Override
	public Long getMoveflag() {
		return moveflag;
	}

	@Override
	public void setMoveflag(Long moveflag) {
		this.moveflag = moveflag;
	}

	@Override
	public Long getAutomove() {
		return automove;
	}

	@Override
	public void setAutomove(Long automove) {
		this.automove = automove;
	}

	@Override
	public Long getPrintflag() {
		return printflag;
	}

	@Override
	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	@Override
	public Long getStadjusttype() {
		return stadjusttype;
	}

	@Override
	public void setStadjusttype(Long stadjusttype) {
		this.stadjusttype = stadjusttype;
	}

	@Override
	public String getMemo() {
		return memo;
	}

	@Override
	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Override
	public Long getStadjreason() {
		return stadjreason;
	}

	@Override
	public void setStadjreason(Long stadjreason) {
		this.stadjreason = stadjreason;
	}

	@Override
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Override
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Override
	public Date getCredate() {
		return credate;
	}

	@Override
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * Returns null; no description is built.
	 */
	public String getDescription() {

		return null;
	}

	/**
	 * Interface view of the same trMoveOrderDtls field. The setter below replaces that field, so
	 * both accessor pairs always share one list.
	 */
	@Override
	public List getTrMoveDtls() {
		return this.trMoveOrderDtls;
	}

	@Override
	public void setTrMoveDtls(List trMoveOrderDtls) {
		this.trMoveOrderDtls = trMoveOrderDtls;
	}

	/**
	 * Persisted id of the adjusting employee, the counterpart of adjustMan.
	 */
	@Column
	private Long adjustmanid;

	public void setAdjustmanid(Long adjustmanid) {
		this.adjustmanid = adjustmanid;
	}

	public Long getAdjustmanid() {
		return adjustmanid;
	}

	/**
	 * Persisted owner id, the counterpart of storage, also exposed through TrMoveDocImp.
	 */
	@Column
	private Long storageid;

	@Override
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	@Override
	public Long getStorageid() {
		return storageid;
	}

	/**
	 * Persisted id of the entering employee, the counterpart of inputMan.
	 */
	@Column
	private Long inputmanid;

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

}
