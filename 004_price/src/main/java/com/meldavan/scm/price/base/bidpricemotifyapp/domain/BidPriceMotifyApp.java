/*
 * Persistent record of one approval request for a change to a bid price detail row, stored in
 * PUB_BID_PRICE_DTL_APPROVE. It carries the old and new price and links by plain id columns to the
 * bid detail, the modification record and that record's history copy. It also records who entered
 * and who approved it, when, and with what memo. The Employee and Goods references are transient,
 * so the persisted links are the inputmanid, approvemanid and goodsid columns. getAllProperties
 * names the paths the platform reads, including nested names on those in-memory references.
 */
package com.meldavan.scm.price.base.bidpricemotifyapp.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDiffDomain;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

/**
 * 报价修改单审核  entity
 */
@SuppressWarnings("deprecation")
@Entity
@Table(name = "PUB_BID_PRICE_DTL_APPROVE")
public class BidPriceMotifyApp extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key drawn from the PUB_BID_PRICE_DTL_APPROVE_seq sequence on first save; getEOTId
	 * returns it, and the approval service reloads the record by it under a lock.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="PUB_BID_PRICE_DTL_APPROVE_seq")
	@SequenceGenerator(name="PUB_BID_PRICE_DTL_APPROVE_seq",sequenceName="PUB_BID_PRICE_DTL_APPROVE_seq")
	private Long approveid;
	/**
	 * Marked transient, so JPA neither loads nor stores this employee despite the join
	 * annotations; the stored link is the inputmanid column.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId")
	private Employee inputMan;
	@Column(name="CREDATE")
	private Date credate;
	/**
	 * The approval service proceeds only when this equals IGspConsts.APPROVE_STATUS_PENDING,
	 * treating null as 0 before comparing.
	 */
	@Column(name="APPROVESTATUS")
	private Long approvestatus;
	/**
	 * Transient like inputMan; the approver actually stored is approvemanid, which the service
	 * sets from the server user's employee id.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="APPROVEMANID",referencedColumnName="employeeId")
	private Employee approveMan;
	/**
	 * Transient; the persisted goods link is the goodsid column.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid",referencedColumnName="goodsid")
	private Goods goods;
	@Column(name="APPROVEDATE")
	private Date approvedate;
	@Column(name="APPROVEMEMO")
	private String approvememo;
	/**
	 * Id of the bid price detail row whose price is overwritten when the change is applied.
	 */
	@Column(name="BIDDTLID")
	private Long biddtlid;
	/**
	 * Modification record whose approve flag the service sets; motifyhisid points to its history
	 * copy and may be null.
	 */
	@Column(name="motifyid")
	private Long motifyid;
	@Column(name="motifyhisid")
	private Long motifyhisid;
	/**
	 * Kept only in memory, yet still listed in getAllProperties.
	 */
	@Transient
	private EOTDiffDomain pricemodify;
	//价格
	@Column(name = "newprice")
	private BigDecimal newprice;
	@Column(name = "oldprice")
	private BigDecimal oldprice;
	/**
	 * Stored ids behind the transient inputMan, approveMan and goods references; setting a
	 * reference does not change these ids, so callers keep both in step.
	 */
	@Column
	private Long inputmanid;
	@Column
	private Long approvemanid;
	@Column
	private Long goodsid;
	

	public Long getApproveid() {
		return approveid;
	}

	public void setApproveid(Long approveid) {
		this.approveid = approveid;
	}

	/**
	 * No-argument constructor used by JPA to build instances from rows.
	 */
	public BidPriceMotifyApp(){
		
	}
	/**
	 * The argument is not read; the constructor only resets the platform status to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public BidPriceMotifyApp(EOTDefObj eotDefObj){
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public BigDecimal getNewprice() {
		return newprice;
	}

	public void setNewprice(BigDecimal newprice) {
		this.newprice = newprice;
	}

	public BigDecimal getOldprice() {
		return oldprice;
	}

	public void setOldprice(BigDecimal oldprice) {
		this.oldprice = oldprice;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	public Long getMotifyid() {
		return motifyid;
	}

	public Long getMotifyhisid() {
		return motifyhisid;
	}

	public void setMotifyid(Long motifyid) {
		this.motifyid = motifyid;
	}

	public void setMotifyhisid(Long motifyhisid) {
		this.motifyhisid = motifyhisid;
	}

	public Date getCredate() {
		return credate;
	}

	public Long getApprovestatus() {
		return approvestatus;
	}

	@Deprecated
	public Employee getApproveMan() {
		return approveMan;
	}

	public Date getApprovedate() {
		return approvedate;
	}

	public String getApprovememo() {
		return approvememo;
	}

	public Long getBiddtlid() {
		return biddtlid;
	}

	@Deprecated
	public EOTDiffDomain getPricemodify() {
		return pricemodify;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public void setApprovestatus(Long approvestatus) {
		this.approvestatus = approvestatus;
	}

	@Deprecated
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}

	public void setApprovememo(String approvememo) {
		this.approvememo = approvememo;
	}

	public void setBiddtlid(Long biddtlid) {
		this.biddtlid = biddtlid;
	}

	@Deprecated
	public void setPricemodify(EOTDiffDomain pricemodify) {
		this.pricemodify = pricemodify;
	}

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * Always 0, so any two instances compare as equal and sorting by this keeps no meaningful
	 * order.
	 */
	@Override
	public int compareTo(Object obj){
		return 0;
	}

	/**
	 * Paths such as goods.goodsname or approveMan.employeeName read the in-memory references,
	 * which JPA never fills because they are transient.
	 */
	@Override
	public String[] getAllProperties(){
		String[] aProperties={
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"approvestatus",
				"approveMan.employeeId",
				"approveMan.employeeName",
				"approvedate",
				"approvememo",
				"biddtlid",
				"approveid",
				"pricemodify",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"newprice",
				"oldprice"
		};
		return aProperties;
	}

	/**
	 * No description text exists for this record; null is returned.
	 */
	@Override
	public String getDescription(){
		return null;
	}
	/**
	 * Platform identity is approveid, which stays null until the sequence assigns it on save.
	 */
	@Override
	public Long getEOTId() {
		return this.getApproveid();
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}

	public Long getApprovemanid() {
		return approvemanid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

}
