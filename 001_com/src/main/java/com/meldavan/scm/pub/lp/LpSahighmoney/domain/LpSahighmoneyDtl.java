/*
 * JPA entity for one line of table LP_SA_HIGHMONEY_DTL, keyed by dtlid and tied to its header only
 * through the plain docid column. Each line holds a goods id, quantity, unit price, back price and
 * back money as separately stored BigDecimals. No value here is computed from the others. Goods
 * and LpSasuhighrecord objects sit in transient fields filled only by their setters. The property
 * list reads them through "goods." and "lpsasu." paths. getChildsID returns an empty array, so a
 * line has no child forms below it.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "LP_SA_HIGHMONEY_DTL")
public class LpSahighmoneyDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Filled by the JPA provider from sequence LP_SA_HIGHMONEY_DTL_seq on persist; null before
	 * that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator = "LP_SA_HIGHMONEY_DTL_seq")
    @SequenceGenerator(name="LP_SA_HIGHMONEY_DTL_seq",sequenceName="LP_SA_HIGHMONEY_DTL_seq")
	private Long dtlid;
	
	public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}

	public LpSahighmoneyDtl() {
	}

	/**
	 * Ignores eotDefObj and only sets eotstatus to EOTSTATUS_NULL.
	 */
	public LpSahighmoneyDtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Column(name = "GOODSID")
	private Long  goodsid;
	
	@Column(name = "SAHIGHPRICEID")
	private Long  sahighpriceid;
	
	/**
	 * Raw id whose related record is held in the transient lpsasu. Setting one does not update the
	 * other.
	 */
	@Column(name = "SASURECORDID")
	private Long  sasurecordid;
	
	/**
	 * Holds the header's docid. There is no JPA relation, so nothing checks that the header exists
	 * or cascades deletes to these lines.
	 */
	@Column(name = "DOCID")
	private Long  docid;
	
	@Column(name = "REQPRINTQUFLAG")
	private Long  reqprintquflag;
	
	@Column(name = "USESTATUS")
	private Long  usestatus;
	
	@Column(name = "CREDATE")
	private Date  credate;
	
	@Column(name = "INPUTMANID")
	private Long  inputmanid;
	
	/**
	 * Stored as given. The setters do no arithmetic, so backmoney is not kept equal to backprice
	 * times goodsqty by this class.
	 */
	@Column(name = "BACKMONEY")
	private BigDecimal  backmoney;
	
	@Column(name = "BACKPRICE")
	private BigDecimal   backprice;
	
	@Column(name = "UNITPRICE")
	private BigDecimal  unitprice;
	
	@Column(name = "GOODSQTY")
	private BigDecimal   goodsqty;
	
	@Column(name = "ISAGREEMENT")
	private Long   isagreement;

	@Column(name = "SADATE")
	private Date  sadate;
	
/**
 * Transient, so JPA ignores it. The "lpsasu.subackprice", "lpsasu.usesubackmoney",
 * "lpsasu.total_line" and "lpsasu.transdate" paths read from it.
 */
@Transient
	@JoinColumn(name = "SASURECORDID")
	@Fetch(FetchMode.JOIN)
	private LpSasuhighrecord lpsasu;
	public LpSasuhighrecord getLpsasu() {
		return lpsasu;
	}

	public void setLpsasu(LpSasuhighrecord lpsasu) {
		this.lpsasu = lpsasu;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	
	public Long getGoodsid() {
		return goodsid;
	}

	public void setSahighpriceid(Long sahighpriceid) {
		this.sahighpriceid = sahighpriceid;
	}
	
	public Long getSahighpriceid() {
		return sahighpriceid;
	}

	public void setSasurecordid(Long sasurecordid) {
		this.sasurecordid = sasurecordid;
	}
	
	public Long getSasurecordid() {
		return sasurecordid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}
	
	public Long getDocid() {
		return docid;
	}

	public void setReqprintquflag(Long reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}
	
	public Long getReqprintquflag() {
		return reqprintquflag;
	}

	/**
	 * Overrides the base setter and keeps the value in this class's own usestatus column field.
	 */
	@Override 
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	
	public Long getUsestatus() {
		return usestatus;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	
	public Date getCredate() {
		return credate;
	}

	

	public Date getSadate() {
		return sadate;
	}

	public void setSadate(Date sadate) {
		this.sadate = sadate;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public Long getInputmanid() {
		return inputmanid;
	}

	public void setBackmoney(BigDecimal backmoney) {
		this.backmoney = backmoney;
	}
	
	public BigDecimal getBackmoney() {
		return backmoney;
	}

	public void setBackprice(BigDecimal backprice) {
		this.backprice = backprice;
	}
	
	public BigDecimal getBackprice() {
		return backprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
	
	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public Long getIsagreement() {
		return isagreement;
	}

	public void setIsagreement(Long isagreement) {
		this.isagreement = isagreement;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	
/**
 * Transient like lpsasu. "goods.factory.factoryname" reaches two objects deep from here, so both
 * goods and its factory must be present for that path.
 */
@Transient
	@JoinColumn(name = "GOODSID")
	@Fetch(FetchMode.JOIN)
	private Goods goods;

	/** 下级单据ID定义方法*/ 
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null for any form id, which matches the empty getChildsID.
		return null ;
	}
		
	/** 下级单据ID定义方法*/ 
	public String[] getChildsID() {
		// Zero-length array: a line declares no child forms.
		String[] childs = {};
		return childs ;
	}

	/**
	 * Always 0, so all lines compare equal and a stable sort keeps their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * 27 names: stored columns, then dotted paths into goods, then isagreement and sadate, then
	 * the lpsasu paths.
	 */
	@Override 
	public String[] getAllProperties() {
		return new String[]{
			"goodsid","sahighpriceid","sasurecordid","docid","wf_status","reqprintquflag","processinstanceid","eotstatus","usestatus","credate","inputmanid","backmoney","backprice","unitprice","goodsqty","dtlid", "goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit","goods.factory.factoryname","isagreement","sadate",
			"lpsasu.subackprice","lpsasu.usesubackmoney","lpsasu.total_line","lpsasu.transdate",
		};
	}

	/**
	 * Shorter than getAllProperties: it has no isagreement, sadate, goods type, unit, factory or
	 * lpsasu paths. It reads goods id and name through "goods." rather than goodsid.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
			"goods.goodsid","goods.goodsname","goods.opcode","sahighpriceid","sasurecordid","docid","wf_status","reqprintquflag","processinstanceid","eotstatus","usestatus","credate","inputMan.employeeId","inputMan.employeeName","backmoney","backprice","unitprice","goodsqty","dtlid",
			
		};
	}
	
	/**
	 * Always null.
	 */
	public String getDescription() {
		return null;
	}

}
