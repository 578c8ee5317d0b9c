/*
 * JPA entity for a supply-point return document, stored in table gpcs_placereturn with its key
 * drawn from a sequence. The related center, points and employees are held both as @Transient
 * objects, which JPA does not persist, and as stored plain Long id columns; nothing here keeps the
 * two in step. The detail lines are also @Transient. The platform moves them in through the
 * child-form hooks: getChildsID names the single child form, getChildDataByFormId exposes the
 * list, and distributeChild merges incoming rows into it before handing control to the EOTEntity
 * superclass.
 */
package com.meldavan.scm.retail.base.supplyreturn.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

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

/**
 * 
 * 供货点退货的实体类 供货点退货单
 * 
 */
@Entity
@Table(name = "gpcs_placereturn")
public class SupplyReturn extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Filled from the database sequence gpcs_placereturn_seq through the generator declared here,
	 * so it stays null on a new record until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_placereturn_seq")
	@SequenceGenerator(name = "gpcs_placereturn_seq", sequenceName = "gpcs_placereturn_seq")
	private Long placereturnid;

	public Long getPlacereturnid() {
		return placereturnid;
	}

	public void setPlacereturnid(Long placereturnid) {
		this.placereturnid = placereturnid;
	}

	public SupplyReturn() {
	}

	/**
	 * The EOTDefObj argument is not used; this constructor only sets the status to EOTSTATUS_NULL,
	 * while the no-argument one leaves the status as EOTEntity sets it.
	 */
	public SupplyReturn(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL); // 未提交
	}

	// 退货配送中心
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACECENTERID", referencedColumnName = "placecenterid")
	private DistributCenter distributCenter;

	// 退货发货点
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEPOINTID", referencedColumnName = "placepointid")
	private PlacepointDtl placepointdtl;

	// 制单人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEMANDID", referencedColumnName = "employeeId")
	private Employee placeMan;

	// 制单时间
	@Column(name = "PLACEDATE")
	private Date placedate;

	// 录入标志（0-非配送中心录入，1-配送中心录入）
	@Column(name = "INPUTFLAG")
	private Long inputflag;

	// 退往供货点
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "TOPLACEPOINTID", referencedColumnName = "placepointid")
	private PlacepointDtl toplacepointdtl;

	// 打印标志（0-未打印，1-已打印 ）
	@Column(name = "PRINTFLAG")
	private Long printflag;

	// 打印人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PRINTMANID", referencedColumnName = "employeeId")
	private Employee printMan;

	// 打印时间
	@Column(name = "PRINTDATE")
	private Date printdate;

	@Column(name = "GENBILLFLAG") // 物流标志(默认为0)
	private Long genbillflag;

	public Long getGenbillflag() {
		return genbillflag;
	}

	public void setGenbillflag(Long genbillflag) {
		this.genbillflag = genbillflag;
	}

	@Deprecated
	public DistributCenter getDistributCenter() {
		return distributCenter;
	}

	@Deprecated
	public void setDistributCenter(DistributCenter distributCenter) {
		this.distributCenter = distributCenter;
	}

	@Deprecated
	public PlacepointDtl getPlacepointdtl() {
		return placepointdtl;
	}

	@Deprecated
	public void setPlacepointdtl(PlacepointDtl placepointdtl) {
		this.placepointdtl = placepointdtl;
	}

	@Deprecated
	public Employee getPlaceMan() {
		return placeMan;
	}

	@Deprecated
	public void setPlaceMan(Employee placeMan) {
		this.placeMan = placeMan;
	}

	public Date getPlacedate() {
		return placedate;
	}

	public void setPlacedate(Date placedate) {
		this.placedate = placedate;
	}

	public Long getInputflag() {
		return inputflag;
	}

	public void setInputflag(Long inputflag) {
		this.inputflag = inputflag;
	}

	@Deprecated
	public PlacepointDtl getToplacepointdtl() {
		return toplacepointdtl;
	}

	@Deprecated
	public void setToplacepointdtl(PlacepointDtl toplacepointdtl) {
		this.toplacepointdtl = toplacepointdtl;
	}

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	@Transient
	@OneToMany(mappedBy = "supplyReturn", fetch = FetchType.LAZY)
	private List<SupplyReturnDtl> supplyReturnDtls = new ArrayList<SupplyReturnDtl>();

	@Column
	private Long placecenterid;
	
	@Column
	private Long placepointid;
	@Column
	private Long placemandid;
	@Column
	private Long toplacepointid;
	@Column
	private Long printmanid;
	@Deprecated
	public List<SupplyReturnDtl> getSupplyReturnDtls() {
		return supplyReturnDtls;
	}

	@Deprecated
	public void setSupplyReturnDtls(List<SupplyReturnDtl> supplyReturnDtls) {
		this.supplyReturnDtls = supplyReturnDtls;
	}

	/**
	 * Only the child form id supplyReturnDtl is recognised, and any other id returns null. The
	 * list returned is the live detail list, so changes to it change this record.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("supplyReturnDtl".equals(childFormId)) {
			List details = getSupplyReturnDtls();
			return details;
		}
		return null;
	}

	/**
	 * Declares the single child form id that getChildDataByFormId and distributeChild act on.
	 */
	public String[] getChildsID() {
		return new String[] { "supplyReturnDtl" };
	}

	/**
	 * 上移 孩子数据
	 * 
	 * @param childFormId
	 */
	@Override
	public void distributeChild(String childFormId) {
		List list = (List) getChilds().get(childFormId);
		if ("supplyReturnDtl".equals(childFormId)) {
			List<SupplyReturnDtl> detailsData = getSupplyReturnDtls();
			if (detailsData == null) {
				detailsData = new ArrayList<SupplyReturnDtl>();
				setSupplyReturnDtls(detailsData);
			}
			// An empty or missing incoming list returns here, so super.distributeChild is skipped
			// in that case; for any other form id the method goes straight to super.
			if (list == null || list.size() <= 0) {
				return;
			}
			EOTEntity entity = null;
			for (int k = 0; k < list.size(); k++) {
				// Membership uses SupplyReturnDtl's equals. A row already present is removed and
				// its deep clone appended, so it moves to the end: with details [A, B] and
				// incoming [A], the list becomes [B, A′].
				if (detailsData.contains((SupplyReturnDtl) list.get(k))) {
					try {
						// 已存在的明细替换为其深拷贝
						entity = ((SupplyReturnDtl) list.get(k)).deepClone();
						detailsData.remove((SupplyReturnDtl) list.get(k));
						detailsData.add(((SupplyReturnDtl) entity));
					} catch (Exception e) {
						// deepClone runs before remove, so when it throws, the existing equal
						// entry is still in the list and the incoming row is appended beside it.
						e.printStackTrace();
						detailsData.add((SupplyReturnDtl) list.get(k));
					}
				} else {
					detailsData.add((SupplyReturnDtl) list.get(k));
				}
			}
		}
		super.distributeChild(childFormId);
	}

	/**
	 * Always 0, so ordering by compareTo never distinguishes one record from another.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// These paths run through the transient relation objects, such as
		// distributCenter.placecentername, and not through the stored id fields like
		// placecenterid, which are not listed.
		return new String[] { "distributCenter.placecenterid",
				"distributCenter.placecentername",
				"distributCenter.placecenteropcode",
				"placepointdtl.placepointid", "placepointdtl.placepointname",
				"placepointdtl.placepointopcode", "placeMan.employeeId",
				"placeMan.employeeName", "placedate", "inputflag",
				"toplacepointdtl.placepointid",
				"toplacepointdtl.placepointname",
				"toplacepointdtl.placepointopcode", "printflag",
				"printMan.employeeId", "printMan.employeeName", "printdate",
				"genbillflag", 
				"placereturnid"};
	}

	public String getDescription() {
		return null;
	}

	public void setPlacecenterid(Long placecenterid) {
		this.placecenterid = placecenterid;
	}

	public Long getPlacecenterid() {
		return placecenterid;
	}

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getPlacepointid() {
		return placepointid;
	}

	public void setPlacemandid(Long placemandid) {
		this.placemandid = placemandid;
	}

	public Long getPlacemandid() {
		return placemandid;
	}

	public void setToplacepointid(Long toplacepointid) {
		this.toplacepointid = toplacepointid;
	}

	public Long getToplacepointid() {
		return toplacepointid;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

}
