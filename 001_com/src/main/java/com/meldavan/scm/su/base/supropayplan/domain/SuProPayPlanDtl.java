/*
 * Persists one line of a payment plan in table bms_su_payplan_dtl. Each line holds dates, amounts,
 * rate, quantity, unit price, memo, status, limit and method values. Links to the plan header, a
 * settlement line and a goods record are stored only as the raw id columns payplanid, susetdtlid
 * and goodsid. The matching object fields are marked @Transient, so JPA neither loads nor saves
 * them. The dotted paths in getAllProperties, such as goods.goodsname, read through those object
 * fields, so they yield data only after a caller has set them.
 */
package com.meldavan.scm.su.base.supropayplan.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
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
@Table(name = "bms_su_payplan_dtl")
public class SuProPayPlanDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, generated on insert through the named generator backed by the database sequence
	 * bms_su_payplan_dtl_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_payplan_dtl_seq")
	@SequenceGenerator(name = "bms_su_payplan_dtl_seq", sequenceName = "bms_su_payplan_dtl_seq")
	private Long payplandtlid;
    @Column(name = "SUDATE")
	private Date sudate;
    @Column(name = "PLANPAYDATE")
	private Date planpaydate;
    @Column(name = "LASTEXECAMT")
    private BigDecimal lastexecamt;
    @Column(name = "THISEXECAMT")
    private BigDecimal thisexecamt;
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;
    @Column(name = "DTLUSESTATUS")
    private Long dtlusestatus;
    @Column(name = "DTLMEMO")
	private String dtlmemo;
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "susetdtlid" )
	private SuProSetmentDtl suProSetmentDtl;
    @Column(name = "PAYAMT")
    private BigDecimal payamt;
    @Column(name = "PLANPAYAMT")
    private BigDecimal planpayamt;
    @Column(name = "PAYRATE")
    private BigDecimal payrate;
    @Column(name = "NOPAYAMT")
    private BigDecimal nopayamt;
    @Column(name = "SETTLETAMT")
    private BigDecimal settletamt;
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;
    /**
     * Same as the settlement line above: a transient object, with the goodsid column field as the
     * stored link.
     */
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid"  )
	private Goods goods;
    @Column(name = "PAYLIMIT")
    private Long paylimit;
    @Column(name = "PAYMETHOD")
    private Long paymethod;

	public Long getPayplandtlid() {
		return payplandtlid;
	}

	public void setPayplandtlid(Long payplandtlid) {
		this.payplandtlid = payplandtlid;
	}

	public SuProPayPlanDtl() {
	}
	
	/**
	 * The EOTDefObj argument is not read. Beyond the superclass constructor, the only effect is
	 * setting eotstatus to EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public SuProPayPlanDtl(EOTDefObj eotDefObj) {

		super();

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}
    @Transient
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "payplanid", referencedColumnName = "payplanid")
	private SuProPayPlan suProPayPlan = new SuProPayPlan();

	@Deprecated
	public SuProPayPlan getSuProPayPlan() {
		return suProPayPlan;
	}
	@Deprecated
	public void setSuProPayPlan(SuProPayPlan suProPayPlan) {
		this.suProPayPlan = suProPayPlan;
	}
	@Column
	private Long susetdtlid;
	@Column
	private Long goodsid;
    
	
	/**
	 * Returns 0 for any argument, so every pair of detail lines ranks equal, and a stable sort
	 * such as Collections.sort leaves them in their existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The plain id columns susetdtlid, goodsid and payplanid are not listed. Their values appear
	 * only through the nested paths suProSetmentDtl.susetdtlid, goods.goodsid and
	 * suProPayPlan.payplanid, which stay empty unless those objects were filled. Factory fields
	 * reach two levels deep through goods.factory.
	 */
	@Override
	public String[] getAllProperties() {
        return new String[]{"sudate",
                "planpaydate",
                "lastexecamt",
                "thisexecamt",
                "total_line",
                "dtlusestatus",
                "dtlmemo",
                "suProSetmentDtl.susetdtlid",
                "suProSetmentDtl.payaccmoney",
                "suProSetmentDtl.invno",
                "suProSetmentDtl.invdate",
                "payamt",
                "planpayamt",
                "payrate",
                "nopayamt",
                "unitprice",
                "goodsqty",
                "goods.goodsid",
                "goods.goodsname",
                "goods.opcode",
                "goods.currencyname",
                "goods.goodsunit",
                "goods.goodstype",
                "goods.prodarea",
                "goods.factory.factoryname",
                "goods.factory.factoryopcode",
                "goods.factory.factoryid",
                "paylimit",
                "paymethod",
                "suProPayPlan.payplanid",
                "payplandtlid",
                };
	}

	

	public Date getSudate() {
		return sudate;
	}

	public void setSudate(Date sudate) {
		this.sudate = sudate;
	}

	public Date getPlanpaydate() {
		return planpaydate;
	}

	public void setPlanpaydate(Date planpaydate) {
		this.planpaydate = planpaydate;
	}

	public BigDecimal getLastexecamt() {
		return lastexecamt;
	}

	public void setLastexecamt(BigDecimal lastexecamt) {
		this.lastexecamt = lastexecamt;
	}

	public BigDecimal getThisexecamt() {
		return thisexecamt;
	}

	public void setThisexecamt(BigDecimal thisexecamt) {
		this.thisexecamt = thisexecamt;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public Long getDtlusestatus() {
		return dtlusestatus;
	}

	public void setDtlusestatus(Long dtlusestatus) {
		this.dtlusestatus = dtlusestatus;
	}

	public String getDtlmemo() {
		return dtlmemo;
	}

	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}

	@Deprecated
	public SuProSetmentDtl getSuProSetmentDtl() {
		return suProSetmentDtl;
	}
	@Deprecated
	public void setSuProSetmentDtl(SuProSetmentDtl suProSetmentDtl) {
		this.suProSetmentDtl = suProSetmentDtl;
	}

	public BigDecimal getPayamt() {
		return payamt;
	}

	public void setPayamt(BigDecimal payamt) {
		this.payamt = payamt;
	}

	public BigDecimal getPlanpayamt() {
		return planpayamt;
	}

	public void setPlanpayamt(BigDecimal planpayamt) {
		this.planpayamt = planpayamt;
	}

	public BigDecimal getPayrate() {
		return payrate;
	}

	public void setPayrate(BigDecimal payrate) {
		this.payrate = payrate;
	}

	public BigDecimal getNopayamt() {
		return nopayamt;
	}

	public void setNopayamt(BigDecimal nopayamt) {
		this.nopayamt = nopayamt;
	}

	public BigDecimal getSettletamt() {
		return settletamt;
	}

	public void setSettletamt(BigDecimal settletamt) {
		this.settletamt = settletamt;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Long getPaylimit() {
		return paylimit;
	}

	public void setPaylimit(Long paylimit) {
		this.paylimit = paylimit;
	}

	public Long getPaymethod() {
		return paymethod;
	}

	public void setPaymethod(Long paymethod) {
		this.paymethod = paymethod;
	}

	/**
	 * Always null; no text description is built for a detail line.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Sets only the id column; the transient suProSetmentDtl object is not touched, so the two can
	 * disagree.
	 */
	public void setSusetdtlid(Long susetdtlid) {
		this.susetdtlid = susetdtlid;
	}

	public Long getSusetdtlid() {
		return susetdtlid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	/**
	 * Sets only the id column, not suProPayPlan, so getPayplanid and
	 * getSuProPayPlan().getPayplanid() can differ.
	 */
	public void setPayplanid(Long payplanid) {
		this.payplanid = payplanid;
	}

	public Long getPayplanid() {
		return payplanid;
	}

	/**
	 * Declared after the accessors but mapped like the other id columns, to a column named
	 * payplanid.
	 */
	@Column
	private Long payplanid;
	
}
