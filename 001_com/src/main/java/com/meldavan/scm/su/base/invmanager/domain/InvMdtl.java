/*
 * Maps one detail line of table BMS_SU_HIGHINV_DTL, whose docid column holds the master InvMdoc
 * key; InvMdoc.getChildsID names this form "invMdtl". Besides the stored amounts, quantities and
 * invoice fields, the line carries two transient lookups, goods and invnocom. Their attributes
 * appear as dotted paths in getAllProperties but are never written to the table. The line is a
 * leaf: it reports no child forms and no child data, and sudocid, sudtlid and docid are plain Long
 * ids with no mapped association.
 */
package com.meldavan.scm.su.base.invmanager.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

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
@Table(name = "BMS_SU_HIGHINV_DTL")
public class InvMdtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * dtlid is drawn from sequence BMS_SU_HIGHINV_DTL_seq on persist and is null on a fresh
	 * instance. By contrast, docid is an ordinary column that callers fill to tie the line to its
	 * master.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SU_HIGHINV_DTL_seq")
	@SequenceGenerator(name = "BMS_SU_HIGHINV_DTL_seq", sequenceName = "BMS_SU_HIGHINV_DTL_seq")
	private Long dtlid; // 序号
	@Column(name = "PUBLICORPRIVATE")
	private Long publicorprivate; // 公有或私有
	@Column(name = "SUDATE")
	private Date sudate;
	@Column(name = "USESTATUS")
	private Long usestatus; // 使用状态
	@Column(name = "BACKMONEY")
	private BigDecimal backmoney; // 返利金额
	@Column(name = "BACKPRICE")
	private BigDecimal backprice; // 返利价格
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;// 商品价格
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty; // 商品数量
	@Column(name = "GOODSID")
	private Long goodsid; // 商品ID
	@Column(name = "SUDTLID")
	private Long sudtlid;
	@Column(name = "SUDOCID")
	private Long sudocid;
	@Column(name = "DOCID")
	private Long docid; // 主表的编号
	@Column(name = "INVNOCOMID")
	private Long invnocomid; // 发票品名：发票品名ID
	@Column(name = "RECINVCOMPANY")
	private String recinvcompany; // 收票单位公司
	@Column(name = "INVTYPE")
	private Long invtype; // 发票类型
	@Column(name = "TAXEUNIT")
	private BigDecimal taxeunit; // 税点
	@Column(name = "INVNOCONT")
	private String invnocont; // 编号
	@Column(name = "FJREQ")
	private String fjreq; // 附加要求
	@Column(name = "USEBACKMONEY")
	private BigDecimal usebackmoney; // 已用返利
	@Column(name = "BACKDAYS")
	private Long backdays; //返利天数
	@Column(name = "DIFFMONEY")
	private BigDecimal diffmoney; // 尾差金额
	@Column(name = "ACTOTAL")
	private BigDecimal actotal; // 实际金额

	public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}

	public InvMdtl() {

	}

	/**
	 * As in InvMdoc, the argument is unused, and only this constructor presets eotstatus.
	 */
	public InvMdtl(EOTDefObj eotDefObj) {

		// 设置默认的 eotstatus
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	public BigDecimal getDiffmoney() {
		return diffmoney;
	}

	public void setDiffmoney(BigDecimal diffmoney) {
		this.diffmoney = diffmoney;
	}

	public BigDecimal getActotal() {
		return actotal;
	}

	public void setActotal(BigDecimal actotal) {
		this.actotal = actotal;
	}

	public Long getInvnocomid() {
		return invnocomid;
	}

	public void setInvnocomid(Long invnocomid) {
		this.invnocomid = invnocomid;
	}

	public String getRecinvcompany() {
		return recinvcompany;
	}

	public void setRecinvcompany(String recinvcompany) {
		this.recinvcompany = recinvcompany;
	}

	public Long getInvtype() {
		return invtype;
	}

	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}

	public BigDecimal getTaxeunit() {
		return taxeunit;
	}

	public void setTaxeunit(BigDecimal taxeunit) {
		this.taxeunit = taxeunit;
	}

	public String getInvnocont() {
		return invnocont;
	}

	public void setInvnocont(String invnocont) {
		this.invnocont = invnocont;
	}

	public String getFjreq() {
		return fjreq;
	}

	public void setFjreq(String fjreq) {
		this.fjreq = fjreq;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invnocomid", referencedColumnName = "invnocomid")
	private InvnoCom invnocom;

	public InvnoCom getInvnocom() {
		return invnocom;
	}

	public void setInvnocom(InvnoCom invnocom) {
		this.invnocom = invnocom;
	}

	// 设置临时的商品的对象
	@Transient
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	/**
	 * The transient goods object is the only source for the goods.* paths in getAllProperties,
	 * including the two-step goods.factory.factoryname; goodsid is the value that is stored.
	 */
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public void setPublicorprivate(Long publicorprivate) {
		this.publicorprivate = publicorprivate;
	}

	public Long getPublicorprivate() {  
		return this.publicorprivate; 
	}

	public void setSudate(Date sudate) {
		this.sudate = sudate;
	}

	public Date getSudate() {
		return this.sudate;
	}

	/**
	 * Overrides the superclass setter so the value goes into this line's own USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setBackmoney(BigDecimal backmoney) {
		this.backmoney = backmoney;
	}

	public BigDecimal getBackmoney() {
		return this.backmoney;
	}

	public void setBackprice(BigDecimal backprice) {
		this.backprice = backprice;
	}

	public BigDecimal getBackprice() {
		return this.backprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getUnitprice() {
		return this.unitprice;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return this.goodsqty;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}

	public BigDecimal getUsebackmoney() {
		return usebackmoney;
	}

	public void setUsebackmoney(BigDecimal usebackmoney) {
		this.usebackmoney = usebackmoney;
	}

	public void setSudtlid(Long sudtlid) {
		this.sudtlid = sudtlid;
	}

	public Long getSudtlid() {
		return this.sudtlid;
	}

	public void setSudocid(Long sudocid) {
		this.sudocid = sudocid;
	}

	public Long getSudocid() {
		return this.sudocid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public Long getDocid() {
		return this.docid;
	}

	
	public Long getBackdays() {
		return backdays;
	}

	public void setBackdays(Long backdays) {
		this.backdays = backdays;
	}

	/**
	 * Returns null for every form id, in line with the empty array from getChildsID.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		return null;
	}

	public String[] getChildsID() {

		return new String[] {};
	}

	/**
	 * Any two detail lines compare as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Holds stored column names, workflow names, then dotted paths into the transient goods and
	 * invnocom objects. The first fifteen entries are the same names, in the same order, that
	 * InvMdtlQuery.getAllProperties lists.
	 */
	@Override
	public String[] getAllProperties() {

		return new String[] { "publicorprivate", "sudate", "wf_status",   
				"processinstanceid", "eotstatus", "usestatus",
				"backmoney", "backprice", "unitprice",
				"goodsqty", "goodsid", "sudtlid",
				"sudocid", "docid", "dtlid",
				"goods.opcode","goods.goodsname","goods.goodstype","goods.prodarea","goods.factory.factoryname",
				"invnocomid","recinvcompany","invtype","taxeunit" ,
				"invnocont" , "fjreq", "invnocom.invnocomname",
				"invnocom.invnocomopcode","usebackmoney","backdays","actotal","diffmoney"};
	}

	/**
	 * Keeps the same first ten names as getAllProperties, then goods.goodsid, goods.goodsname and
	 * goods.opcode in place of the plain goodsid, followed by sudtlid, sudocid, docid and dtlid.
	 * Fields such as invtype, usebackmoney, actotal and diffmoney are absent.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "publicorprivate", "sudate", "wf_status",
				"processinstanceid", "eotstatus", "usestatus",
				"backmoney", "backprice", "unitprice",
				"goodsqty", "goods.goodsid", "goods.goodsname", "goods.opcode","sudtlid",
				"sudocid", "docid", "dtlid"};
	}

}
