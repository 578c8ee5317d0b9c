/*
 * JPA entity for a center finished-goods transfer document, stored in gpcs_center_spread_doc with
 * a sequence-generated key. The related distribution center, input employee and detail lines are
 * transient fields, while the persisted links are the plain ids placecenterid and inputmanid.
 * Detail lines reach the document through getChildDataByFormId and distributeChild under the
 * single child form id centerSpreadDtl.
 */
package com.meldavan.scm.retail.base.centerspread.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;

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
 * 中心成品转货单
 */
@Entity
@Table(name = "gpcs_center_spread_doc")
public class CenterSpread extends EOTEntity {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

	/**
	 * 配送中心实体
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACECENTERID", referencedColumnName = "placecenterid")
	private DistributCenter distributCenter;
	// 创建日期
	@Column(name = "CREDATE")
	private Date credate;

	// 备注
	@Column(name = "MEMO")
	private String memo;

	/**
	 * 录入人
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;

	public CenterSpread() {
	}

	/**
	 * The EOTDefObj argument is ignored; unlike the no-argument constructor, this one sets the
	 * null EOT status.
	 */
	public CenterSpread(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Deprecated
	public DistributCenter getDistributCenter() {
		return distributCenter;
	}

	@Deprecated
	public void setDistributCenter(DistributCenter storList) {
		this.distributCenter = storList;
	}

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
	/**
	 * Starts as an empty list, so getCenterSpreadDtls returns a non-null list unless a caller sets
	 * null.
	 */
	@Transient
	@OneToMany(mappedBy = "centerSpread", fetch = FetchType.LAZY)
	private List<CenterSpreadDtl> centerSpreadDtls = new ArrayList<CenterSpreadDtl>();

	@Deprecated
	public List<CenterSpreadDtl> getCenterSpreadDtls() {
		return this.centerSpreadDtls;
	}

	@Deprecated
	public void setCenterSpreadDtls(List<CenterSpreadDtl> centerSpreadDtls) {
		this.centerSpreadDtls = centerSpreadDtls;
	}

	@SuppressWarnings("unchecked")
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Any form id other than centerSpreadDtl yields null, so callers must handle a missing
		// child list.
		if ("centerSpreadDtl".equals(childFormId)) {
			List list = getCenterSpreadDtls();
			return list;
		}
		return null;
	}

	public String[] getChildsID() {
		return new String[] { "centerSpreadDtl" };
		
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public void distributeChild(String childFormId) {
		// Takes the incoming rows held in getChilds() under this form id before merging them into
		// the detail list.
		List list = (List) getChilds().get(childFormId);

		if ("centerSpreadDtl".equals(childFormId)) {
			List<CenterSpreadDtl> detailsData = getCenterSpreadDtls();
			// A null detail list is replaced with a new one first, so even an empty update leaves
			// a non-null list behind.
			if (detailsData == null) {
				detailsData = new ArrayList<CenterSpreadDtl>();
				this.setCenterSpreadDtls(detailsData);
			}
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				// 判断detailsData里面是否有此vo
				// 有deepClone此vo覆盖
				if (detailsData.contains((CenterSpreadDtl) list.get(i))) {
					// Lookup and removal use the equals method that CenterSpreadDtl inherits; a
					// matching row is replaced by a deep clone of the incoming row, which goes to
					// the end of the list.
					try {
						EOTEntity copiedNote = ((CenterSpreadDtl) list.get(i)).deepClone();
						detailsData.remove((CenterSpreadDtl) list.get(i));
						detailsData.add((CenterSpreadDtl) copiedNote);
						continue;
					} catch (Exception e) {
						// If cloning fails, the stack trace is printed and the loop falls through
						// to append the incoming row itself.
						e.printStackTrace();
					}
				}
				// 没有直接新增
				detailsData.add((CenterSpreadDtl) list.get(i));
			}
		}
		// Reached only when there was no early return; an empty or null incoming centerSpreadDtl
		// list returns before this point and skips the base call.
		super.distributeChild(childFormId);
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The entries through distributCenter and inputMan are paths into the transient related
		// objects, and spreaddocid is the key.
		return new String[] { 
				"distributCenter.placecenterid", "distributCenter.placecentername","distributCenter.placecenteropcode","credate","memo",
				"inputMan.employeeId","inputMan.employeeName",
                "spreaddocid",
                };
	}

	public String getDescription() {
		return null;
	}
	/**
	 * Persisted ids of the distribution center and the input employee; these are set separately
	 * from the transient distributCenter and inputMan objects.
	 */
	@Column
	private Long placecenterid;
	public void setPlacecenterid( Long placecenterid ){
		this.placecenterid = placecenterid;
	}
	public Long getPlacecenterid(){
		return this.placecenterid;
	}
    @Column
	private Long inputmanid;
	public void setInputmanid( Long inputmanid ){
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid(){
		return this.inputmanid;
	}

    
    /**
     * Key taken from the sequence gpcs_center_spread_doc_seq; CenterSpreadDtl refers to it through
     * its own spreaddocid column.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_center_spread_doc_seq")
    @SequenceGenerator(name = "gpcs_center_spread_doc_seq", sequenceName = "gpcs_center_spread_doc_seq")
    private Long spreaddocid;
    public Long getSpreaddocid() {
        return spreaddocid;
    }
    public void setSpreaddocid(Long spreaddocid) {
        this.spreaddocid = spreaddocid;
    }
}
