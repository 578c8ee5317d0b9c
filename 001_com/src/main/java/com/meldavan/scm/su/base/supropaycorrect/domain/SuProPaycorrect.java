/*
 * Maps one row of bms_pay_dtl as a payment detail line. Its links to the parent SuProPay, to Goods
 * and to an Employee are saved as plain Long id columns, while the object-typed suProPay, goods
 * and supplyerMan fields are @Transient, so JPA never loads or saves them. Quantity, unit price,
 * line total, correctflag and invno are stored as given. getAllProperties lists dotted paths that
 * read through those object fields, so those paths resolve only where a caller has filled the
 * objects in.
 */
package com.meldavan.scm.su.base.supropaycorrect.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;

import java.math.BigDecimal;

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
@Table(name = "bms_pay_dtl")
public class SuProPaycorrect extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the database sequence bms_pay_dtl_seq, through the generator named on the
	 * next lines.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_pay_dtl_seq")
	@SequenceGenerator(name = "bms_pay_dtl_seq", sequenceName = "bms_pay_dtl_seq")
	private Long paydtlid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "payid")
	private SuProPay suProPay;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "supplyerid", referencedColumnName = "employeeId")
	private Employee supplyerMan;
	/**
	 * Stored exactly as set. No code in this class multiplies goodsqty by unitprice, so a caller
	 * that changes either one must also update this value if the three are to agree.
	 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	@Column(name = "CORRECTFLAG")
	private Long correctflag;
	@Column(name = "INVNO")
	private String invno;

	public Long getPaydtlid() {
		return paydtlid;
	}

	public void setPaydtlid(Long paydtlid) {
		this.paydtlid = paydtlid;
	}

	public SuProPaycorrect() {

	}

	/**
	 * The EOTDefObj argument is never read. The only effect is to set eotstatus to EOTSTATUS_NULL,
	 * which the no-argument constructor does not do.
	 */
	public SuProPaycorrect(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Returns 0 for any argument, so every pair compares equal and a stable sort keeps the input
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted entries such as suProPay.supplyer.supplyname name properties of the transient object
	 * fields, while plain entries such as goodsqty are this class's own columns. The raw payid,
	 * goodsid and supplyerid columns are not listed.
	 */
	public String[] getAllProperties() {

		return new String[] { "suProPay.payid", "suProPay.agent.agentid",
				"suProPay.agent.agentname", "suProPay.printdate",
				"suProPay.printMan.employeeId",
				"suProPay.printMan.employeeName", "suProPay.printcount",
				"suProPay.forMoney.fmid", "suProPay.forMoney.fmname",
				"suProPay.entry.entryname", "suProPay.entry.entryid",
				"suProPay.payexmoney", "suProPay.paytype",
				"suProPay.checkMan.employeeId",
				"suProPay.checkMan.employeeName", "suProPay.checkdate",
				"suProPay.inputMan.employeeId",
				"suProPay.inputMan.employeeName", "suProPay.supplyer.supplyid",
				"suProPay.supplyer.supplyname", "suProPay.supplyer.supplyopcode",
				"suProPay.total_out", "suProPay.settletypeid",
				"suProPay.credate", "eotstatus", "goods.goodsid",
				"goods.goodsname", "goods.opcode", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea",
				"goodsqty", "supplyerMan.employeeId",
				"supplyerMan.employeeName", "supplyerMan.dept.deptId",
				"supplyerMan.dept.deptName", "unitprice", "total_line",
				"correctflag", "invno", "paydtlid"

		};
	}

	/**
	 * 废弃不再使用
	 */
	@Deprecated
	public SuProPay getSuProPay() {
		return suProPay;
	}

	/**
	 * 废弃不再使用
	 */
	@Deprecated
	public void setSuProPay(SuProPay suProPay) {
		this.suProPay = suProPay;
	}

	/**
	 * 废弃不再使用
	 */
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	/**
	 * 废弃不再使用
	 */
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	/**
	 * 废弃不再使用
	 */
	@Deprecated
	public Employee getSupplyerMan() {
		return supplyerMan;
	}

	/**
	 * 废弃不再使用
	 */
	@Deprecated
	public void setSupplyerMan(Employee supplyerMan) {
		this.supplyerMan = supplyerMan;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public Long getCorrectflag() {
		return correctflag;
	}

	public void setCorrectflag(Long correctflag) {
		this.correctflag = correctflag;
	}

	public String getInvno() {
		return invno;
	}

	public void setInvno(String invno) {
		this.invno = invno;
	}

	public String getDescription() {

		return null;
	}

	/**
	 * These three columns are saved in place of the transient suProPay, goods and supplyerMan
	 * objects. Assigning an object field does not change them, so the caller must keep each id in
	 * step with its object.
	 */
	@Column
	private Long payid;
	@Column
	private Long goodsid;
	@Column
	private Long supplyerid;

	public void setPayid(Long payid) {
		this.payid = payid;
	}

	public Long getPayid() {
		return this.payid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}

	public void setSupplyerid(Long supplyerid) {
		this.supplyerid = supplyerid;
	}

	public Long getSupplyerid() {
		return this.supplyerid;
	}

}
