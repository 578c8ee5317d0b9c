/*
 * Maps one row of table LP_ZY_PAY: a sequence-generated lppayid key plus price, goods, customer,
 * distributor, rebate and audit columns, including the modifier and modification date. It extends
 * EOTEntity and overrides its hooks with fixed answers: no child forms, all rows comparing equal,
 * and a null description. getAllProperties returns the exposed property names, mixing this class's
 * fields with wf_status, processinstanceid and eotstatus, which are not declared here. ZyLppayDao
 * persists instances and ZyLppayAction hands them to the service for confirm and unconfirm.
 */
package com.meldavan.scm.pub.lp.zylp.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * ZyLppay entity.
 */

@Entity
@Table(name = "LP_ZY_PAY")
public class ZyLppay extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * The id comes from generator LP_ZY_PAY_seq, which draws from the database sequence of the
	 * same name. Leave lppayid null before save so that a value is assigned.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "LP_ZY_PAY_seq")
	@SequenceGenerator(name = "LP_ZY_PAY_seq", sequenceName = "LP_ZY_PAY_seq")
	private java.lang.Long lppayid;

	@Column(name = "MEMO")
	private String memo;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "MODMANID")
	private Long modmanid;
	@Column(name = "MODDATE")
	private Date moddate;
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	@Column(name = "GOODSQTY")
	private Long goodsqty;
	@Column(name = "CUSTOMNAME")
	private String customname;
	@Column(name = "CUSTOMID")
	private Long customid;
	@Column(name = "PSCOMID")
	private Long pscomid;
	@Column(name = "BACKPRICE")
	private BigDecimal backprice;
	@Column(name = "SUPRICE")
	private BigDecimal suprice;
	@Column(name = "DISCOUNT")
	private BigDecimal discount;
	@Column(name = "BIDPRICE")
	private BigDecimal bidprice;
	@Column(name = "FACTORYNAME")
	private String factoryname;
	@Column(name = "GOODSTYPE")
	private String goodstype;
	@Column(name = "GOODSNAME")
	private String goodsname;
	@Column(name = "LPPRICEID")
	private Long lppriceid;
	
	public Long getLppayid() {
		return lppayid;
	}

	public void setLppayid(Long lppayid) {
		this.lppayid = lppayid;
	}

	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "ISNEEDINVNO")
	private Long isneedinvno;//是否需要CRM返点发票
	/**
	 * JPA needs this no-argument constructor to create instances for rows loaded from the table.
	 */
	public ZyLppay() {
	}

	/**
	 * This constructor only sets eotstatus to EOTConstant.EOTSTATUS_NULL; every mapped field still
	 * starts out null.
	 */
	public ZyLppay(EOTDefObj obj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	

	public Long getIsneedinvno() {
		return isneedinvno;
	}

	public void setIsneedinvno(Long isneedinvno) {
		this.isneedinvno = isneedinvno;
	}

	@Column(name = "BACKTOTAL")
	private BigDecimal backtotal;
	
	@Column(name = "USEBACKTOTAL")
	private BigDecimal usebacktotal;

	@Column(name = "BACKTYPE")
	private Long backtype;
	public Long getBacktype() {
		return backtype;
	}

	public void setBacktype(Long backtype) {
		this.backtype = backtype;
	}

	public BigDecimal getBacktotal() {
		return backtotal;
	}

	public void setBacktotal(BigDecimal backtotal) {
		this.backtotal = backtotal;
	}

	public BigDecimal getUsebacktotal() {
		return usebacktotal;
	}

	public void setUsebacktotal(BigDecimal usebacktotal) {
		this.usebacktotal = usebacktotal;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}
	
	/**
	 * This overrides a setter declared in EOTEntity and stores the value in this class's own
	 * mapped usestatus field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setModmanid(Long modmanid) {
		this.modmanid = modmanid;
	}

	public Long getModmanid() {
		return modmanid;
	}

	public void setModdate(Date moddate) {
		this.moddate = moddate;
	}

	public Date getModdate() {
		return moddate;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setGoodsqty(Long goodsqty) {
		this.goodsqty = goodsqty;
	}

	public Long getGoodsqty() {
		return goodsqty;
	}

	public void setCustomname(String customname) {
		this.customname = customname;
	}

	public String getCustomname() {
		return customname;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setPscomid(Long pscomid) {
		this.pscomid = pscomid;
	}

	public Long getPscomid() {
		return pscomid;
	}

	public void setBackprice(BigDecimal backprice) {
		this.backprice = backprice;
	}

	public BigDecimal getBackprice() {
		return backprice;
	}

	public void setSuprice(BigDecimal suprice) {
		this.suprice = suprice;
	}

	public BigDecimal getSuprice() {
		return suprice;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setBidprice(BigDecimal bidprice) {
		this.bidprice = bidprice;
	}

	public BigDecimal getBidprice() {
		return bidprice;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public String getFactoryname() {
		return factoryname;
	}

	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public String getGoodstype() {
		return goodstype;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setLppriceid(Long lppriceid) {
		this.lppriceid = lppriceid;
	}

	public Long getLppriceid() {
		return lppriceid;
	}

	/**
	 * Returns null for every form id rather than an empty list, so callers must check for null
	 * before iterating.
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(String form_id) {
		return null;
	}

	/**
	 * An empty array means this entity declares no child forms, which matches getChildDataByFormId
	 * returning nothing.
	 */
	@Override
	public String[] getChildsID() {
		return new String[]{};
	}

	@Override
	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}
	
	/**
	 * Besides the names ZyLppayQuery lists, this array also includes entryid and the rebate and
	 * invoice fields. A property added to this class is left out unless it is also added here.
	 */
	@Override
	public String[] getAllProperties() {
		String[] itemp=new String[]{"memo","wf_status","processinstanceid",
				"eotstatus","usestatus","modmanid","moddate","total_line",
				"goodsqty","customname","customid","pscomid","backprice",
				"suprice","discount","bidprice","factoryname","goodstype",
				"goodsname","lppriceid","lppayid","entryid",""+
				"backtotal","usebacktotal","backtype","isneedinvno"};
		return itemp;
	}

	/**
	 * This is not an override. The dotted names under customer reach into an associated customer
	 * object rather than the flat customid column, and the list ends at lppayid, without entryid
	 * or the rebate and invoice fields.
	 */
	public String[] getllPropertiesNew() {
		String[] itemp=new String[]{"memo","wf_status","processinstanceid",
				"eotstatus","usestatus","modmanid","moddate","total_line",
				"goodsqty","customname","customer.customopcode",
				"customer.customname","customer.customid","pscomid","backprice",
				"suprice","discount","bidprice","factoryname","goodstype",
				"goodsname","lppriceid","lppayid"};
		return itemp;
	}
}
