/*
 * Maps one detail line of table LP_SU_HIGHMONEY_DTL through JPA: a goods line with quantity, sale
 * price, the expected return price and amount, the actual return and the difference. Plain id
 * columns link it to its header docid, a rate definition and a bookkeeping record. Its id dtlid
 * comes from sequence LP_SU_HIGHMONEY_DTL_seq. Goods and LpSasuhighrecord objects sit in transient
 * fields outside JPA, and getAllProperties reads into them through dotted paths such as
 * goods.factory.factoryname and lpsasu.lpcustomer.customname. The line declares no child forms of
 * its own.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.domain;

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

/**
 * 数据表名:LP_SU_HIGHMONEY_DTL(单据化教育经费分录)
 */
@Table(name = "LP_SU_HIGHMONEY_DTL")
@Entity
@SuppressWarnings("serial")
public class LpSuhighmoneyDtl extends EOTEntity {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/** AutoID: 属性说明：Pk    */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "LP_SU_HIGHMONEY_DTL_seq")
	@SequenceGenerator(name = "LP_SU_HIGHMONEY_DTL_seq", sequenceName = "LP_SU_HIGHMONEY_DTL_seq")
	private Long dtlid;

	/** AutoID: 属性说明：Pk */
	public void setDtlid(Long dtlid) {
		// Unless set here, dtlid stays null until the sequence value is assigned on persist.
		this.dtlid=dtlid;
	}

	/** AutoID: 属性说明：Pk */
	public Long getDtlid() {
		return this.dtlid;
	}
	/** 存货档案分录ID  : 属性说明：零评服务（1）外部检验（2）检验试验费（3）供应公卫费（4）业务联络费（5）采购策略费（6）公司管理费（7）采购顾问费（8）驻厂服务费（9）销售服务费（10）销售公卫费（11）销售调度费（12）市场开发费（13）市场联络费（14）货运仓储费（15）   */
	@Column(name = "REQPRINTQUFLAG")
	private Long reqprintquflag;
	/** 使用标志  : 属性说明：正常（1）审核中（2）废弃（3）   */
	@Column(name = "USESTATUS")
	private Long usestatus;
	/** 单据日期  : 属性说明：单据日期   */
	@Column(name = "CREDATE")
	private Date credate;
	/** 录入人  : 属性说明：单据的录入人ID   */
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	/** 人员ID  : 属性说明：   */
	@Column(name = "PROJECT")
	private Long project;
	/** 回款费用  : 属性说明：应回款的金额   */
	@Column(name = "BACKMONEY")
	private BigDecimal backmoney;
	/** 实际回款  : 属性说明：   实际返回的金额 */
	@Column(name = "ACTOTAL")
	private BigDecimal actotal;
	/** 差异  : 属性说明：   实际返回与应返回的差异值 */
	@Column(name = "DIFFMONEY")
	private BigDecimal diffmoney;
	/**
	  * 回款单价
	 * 属性说明：应回厂的单价
	 */
	@Column(name = "BACKPRICE")
	private BigDecimal backprice;
	/**
	 *单价
	 * 属性说明：购销单价
	 */
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	 
	/** 数量  : 属性说明：销售数量   */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	/** 商品ID  : 属性说明：商品表   */
	@Column(name = "GOODSID")
	private Long goodsid;
	/** 教育经费定义ID  : 属性说明：供应商与厂商高教费率的记录   */
	@Column(name = "SUHIGHPRICEID")
	private Long suhighpriceid;
	/** 记账信息ID  : 属性说明：供应商高教费月预提中销售合同对应的记账信息   */
	@Column(name = "SASURECORDID")
	private Long sasurecordid;
	/** 单据化教育经费计提ID  : 属性说明：自动编号   */
	@Column(name = "DOCID")
	private Long docid;
	 
	/**
	 * JPA builds rows through this no-argument constructor; it sets no status.
	 */
	public LpSuhighmoneyDtl() {
	}
	/**
	 * The eotDefObj argument is not read; the only effect is setting eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public LpSuhighmoneyDtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/** 存货档案分录ID */
	public void setReqprintquflag(Long reqprintquflag) {
		 // Takes any Long; no check limits it to the codes 1 to 15 named in the field note.
		 this.reqprintquflag=reqprintquflag;
	}

	/** 存货档案分录ID */
	public Long getReqprintquflag() {
		return this.reqprintquflag;
	}

	/** 使用状态 */
	@Override
	public void setUsestatus(Long usestatus) {
		 // Overrides the EOTEntity setter and writes only this class's own usestatus field.
		 this.usestatus=usestatus;
	}

	/** 使用状态 */
	public Long getUsestatus() {
		return this.usestatus;
	}

	/** 单据日期 */
	public void setCredate(Date credate) {
		 this.credate=credate;
	}

	/** 单据日期 */
	public Date getCredate() {
		return this.credate;
	}

	/** 录入人ID */
	public void setInputmanid(Long inputmanid) {
		 this.inputmanid=inputmanid;
	}

	/** 录入人ID */
	public Long getInputmanid() {
		return this.inputmanid;
	}

	/** 回款费用 */
	public void setBackmoney(BigDecimal backmoney) {
		 // Stored as given; this class never computes it from backprice and goodsqty, so changing
		 // either of those leaves backmoney as it was.
		 this.backmoney=backmoney;
	}

	/** 回款费用 */
	public BigDecimal getBackmoney() {
		return this.backmoney;
	}

	/** 回款单价 */
	public void setBackprice(BigDecimal backprice) {
		 this.backprice=backprice;
	}
	/**人员ID***/
	public Long getProject() {
		return this.project;
	}
	/**人员ID***/
	public void setProject(Long project) {

		this.project=project;
	}

	/** 回款单价 */
	public BigDecimal getBackprice() {
		return this.backprice;
	}

	/** 单价 */
	public void setUnitprice(BigDecimal unitprice) {
		 this.unitprice=unitprice;
	}

	/** 单价 */
	public BigDecimal getUnitprice() {
		return this.unitprice;
	}

	/** 商品数量 */
	public void setGoodsqty(BigDecimal goodsqty) {
		 this.goodsqty=goodsqty;
	}

	/** 商品数量 */
	public BigDecimal getGoodsqty() {
		return this.goodsqty;
	}

	/** 商品ID */
	public void setGoodsid(Long goodsid) {
		 this.goodsid=goodsid;
	}

	/** 商品ID */
	public Long getGoodsid() {
		return this.goodsid;
	}
	/** 总金额  */
	public BigDecimal getActotal() {
		return this.actotal;
	}

	/** 总金额  */
	public void setActotal(BigDecimal actotal) {
		 this.actotal=actotal;
	}
	/** 差异  */
	public BigDecimal getDiffmoney() {
		return this.diffmoney;
	}

	/** 差异  */
	public void setDiffmoney(BigDecimal diffmoney) {
		 // Not derived here from actotal and backmoney; all three are set separately.
		 this.diffmoney=diffmoney;
	}
	
	/** 教育经费定义ID */
	public void setSuhighpriceid(Long suhighpriceid) {
		 this.suhighpriceid=suhighpriceid;
	}

	/** 教育经费定义ID */
	public Long getSuhighpriceid() {
		return this.suhighpriceid;
	}

	/** 记账信息ID */
	public void setSasurecordid(Long sasurecordid) {
		 // Writes only column SASURECORDID; the transient lpsasu object is a separate field, so
		 // setting this id does not change lpsasu.
		 this.sasurecordid=sasurecordid;
	}

	/** 记账信息ID */
	public Long getSasurecordid() {
		return this.sasurecordid;
	}

	/** 单据化教育经费计提ID */
	public void setDocid(Long docid) {
		 // Links the line to its LpSuhighmoney header by id alone, with no object reference; a
		 // null header id gives a line with a null DOCID.
		 this.docid=docid;
	}

	/** 单据化教育经费计提ID */
	public Long getDocid() {
		return this.docid;
	}

	@Transient @Fetch(FetchMode.JOIN) @JoinColumn(name="GOODSID") private Goods goods;
	
	/**
	 * Also transient; getAllProperties reads lpsasu.confirmdate and lpsasu.lpcustomer.customname
	 * through it.
	 */
	@Transient @Fetch(FetchMode.JOIN) @JoinColumn(name="LPSASURECORDID") private LpSasuhighrecord lpsasu;

	public Goods getGoods(){return goods;}
	public void setGoods(Goods goods){this.goods=goods;}
	
	

	/**
	 * Returns null for every form id.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	/**
	 * Returns an empty array, since a detail line names no child forms, unlike the header, which
	 * names lpSuhighmoneyDtl.
	 */
	public String[] getChildsID() {
		return new String[]{};
	}
	/**
	 * Returns 0 for any argument, so all lines compare equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	 public LpSasuhighrecord getLpsasu() {
		return lpsasu;
	}
	 public void setLpsasu(LpSasuhighrecord lpsasu) {
		this.lpsasu = lpsasu;
	}
	 /**
	  * Plain strings, so renaming an accessor compiles fine but leaves the name here pointing at
	  * nothing.
	  */
	 @Override public String[] getAllProperties(){
		return new String[]{"wf_status","reqprintquflag","processinstanceid","eotstatus",
				"usestatus","credate","inputmanid","backmoney","backprice","unitprice","goodsqty",
				"goodsid","suhighpriceid","sasurecordid","docid","dtlid","goods.goodsname","goods.opcode","goods.goodstype",
				"goods.goodsunit","goods.factory.factoryname","actotal","diffmoney","project","lpsasu.confirmdate","lpsasu.lpcustomer.customname"
				};
	}
		/**
		 * A second path list that reads the goods id and name through goods and the entering
		 * employee through inputMan, which is not a field of this class.
		 */
		public String[] getllPropertiesNew() {
			return new String[]{ 
						"wf_status","reqprintquflag","processinstanceid","eotstatus",
						"usestatus","credate","inputMan.employeeId","inputMan.employeeName","backmoney","backprice","unitprice",
						"goodsqty","goods.goodsid","goods.goodsname","goods.opcode","suhighpriceid","sasurecordid","docid","dtlid"

					};
		}
	/**
	 * Returns null, so a line supplies no text description.
	 */
	public String getDescription() {
		return null;
	}
}
