/*
 * JPA entity mapped to table PUB_MARGIN that holds one margin confirmation form. Its columns cover
 * supplier, goods, applicant, payment, receipt, fee and confirmation data, and its key comes from
 * sequence PUB_MARGIN_seq. Three ManyToOne links, to InvnoEmp, Supplyer and Goods, are also marked
 * Transient, so the persistence layer ignores them and they hold only what code sets through their
 * setters. getAllProperties lists the property paths exposed for this entity, including dotted
 * paths into those linked objects. The base-class hooks for child forms, ordering and description
 * return empty or neutral answers.
 */
package com.meldavan.scm.pub.fr.margin.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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

/**
 * 保证金确认单
 */

@Entity
@Table(name = "PUB_MARGIN")
public class Margin extends EOTEntity {
	
	/**
	 * Fixed serial version, so serialized instances stay readable as long as the value is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key. GenerationType.AUTO uses the generator PUB_MARGIN_seq, which is backed by the
	 * database sequence of the same name, so a new instance has no id until save assigns one,
	 * unless one is set by hand.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_MARGIN_seq")
	@SequenceGenerator(name = "PUB_MARGIN_seq", sequenceName = "PUB_MARGIN_seq")
	private Long marginid;
	
	//厂商名称
	@Column(name = "FR_FACTORYNAME")
	private String fr_factoryname;
	//货品类型
	@Column(name = "FR_GOODSTYPE")
	private String fr_goodstype;
	//货品名称
	@Column(name = "FR_GOODSNAME")
	private String fr_goodsname;
	//客户名称
	@Column(name = "FR_CUSTOMNAME")
	private String fr_customname;
	//备注
	@Column(name = "MEMO")
	private String memo;
	//货品确认状态 
	@Column(name = "USESTATUS")
	private Long usestatus;	
	//货品确认人编码
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;	
	//货品确认日期
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;	
	//货品确认日期
	@Column(name = "CONFIRMDATE2")
	private Date confirmdate2;	
	//货品确认日期
	@Column(name = "CONFIRMDATE3")
	private Date confirmdate3;	
	//申请日期
	@Column(name = "APPLYDATE")
	private Date applydate;	
	//申请人编码
	@Column(name = "APPLYMANID")
	private Long applymanid;	
	//申请人姓名
	@Column(name = "FZMANNAME")
	private String fzmanname;	
	//承诺函备注
	@Column(name = "AGREEMENTMEMO")
	private String agreementmemo;	
	//收据备注
	@Column(name = "RECEIPTMEMO")
	private String receiptmemo;	
	//收据日期
	@Column(name = "RECEIPTDATE")
	private Date receiptdate;	
	//保证金金额
	@Column(name = "MARGINMONEY")
	private BigDecimal marginmoney;	
	//付款形式
	@Column(name = "PAYTYPE")
	private Long paytype;	
	//缴款日期
	@Column(name = "PAYDATE")
	private Date paydate;	
	//缴款备注
	@Column(name = "MARGINMEMO")
	private String marginmemo;	
	//供应商电话
	@Column(name = "SUPPLYMANPHONE")
	private String supplymanphone;	
	//供应商名称
	@Column(name = "SUPPLYMAN")
	private String supplyman;	
	//货品编码
	@Column(name = "GOODSID")
	private Long goodsid;	
	//供应商编码
	@Column(name = "SUPPLYID")
	private Long supplyid;	
	//ERP部门主键设置为公司编码
	@Column(name = "COMID")
	private Long comid;	
	//专用联盟标志
	@Column(name = "ZYLPFLAG")
	private Long zylpflag;	
	//厂商月消售预估数量
	@Column(name = "FR_EXPECTQTY")
	private BigDecimal fr_expectqty;	
	//负责经理(业务主管)
	@Column(name = "FR_MANAGERMEMO")
	private String fr_managermemo;	
	//登记大类标志
	@Column(name = "DJFLAG")
	private Long djflag;	
	//其他信息
	@Column(name = "OTHER_INFO")
	private String other_info;	
	//沉淀费备注
	@Column(name = "RECMEMO")
	private String recmemo;	
	//沉淀费
	@Column(name = "RECTOTAL")
	private BigDecimal rectotal;	
	//补充费
	@Column(name = "NORECTOTAL")
	private BigDecimal norectotal;	
	//业务类别
	@Column(name = "BUSITYPE")
	private Long busitype;	
	//登记大类
	@Column(name = "DJMANS")
	private String djmans;	
	
	//申请人编码
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "applymanid", referencedColumnName = "invnoempid")
	private InvnoEmp invnoEmp;
	
	//供应商
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;

	//供应商相关产品
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	/**
	 * Returns the generated key, or null for an instance that has not been saved and has not been
	 * given an id.
	 */
	public Long getMarginid() {
		return marginid;
	}

	public void setMarginid(Long marginid) {
		this.marginid = marginid;
	}
	
	/**
	 * No-argument constructor, which the persistence provider needs to create instances when
	 * loading rows.
	 */
	public Margin() {
		
	}
	/**
	 * Sets eotstatus to EOTConstant.EOTSTATUS_NULL and sets no other field.
	 */
	public Margin(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * NORECTOTAL amount. It is the last entry in getAllProperties and does not appear in
	 * getllPropertiesNew.
	 */
	public BigDecimal getNorectotal() {
		return norectotal;
	}


	public void setNorectotal(BigDecimal norectotal) {
		this.norectotal = norectotal;
	}


	/**
	 * @return the confirmdate2
	 */
	public Date getConfirmdate2() {
		return confirmdate2;
	}


	/**
	 * @param confirmdate2 the confirmdate2 to set
	 */
	public void setConfirmdate2(Date confirmdate2) {
		this.confirmdate2 = confirmdate2;
	}


	/**
	 * @return the confirmdate3
	 */
	public Date getConfirmdate3() {
		return confirmdate3;
	}


	/**
	 * @param confirmdate3 the confirmdate3 to set
	 */
	public void setConfirmdate3(Date confirmdate3) {
		this.confirmdate3 = confirmdate3;
	}


	/**
	 * @return the recmemo
	 */
	public String getRecmemo() {
		return recmemo;
	}


	/**
	 * @param recmemo the recmemo to set
	 */
	public void setRecmemo(String recmemo) {
		this.recmemo = recmemo;
	}


	/**
	 * @return the rectotal
	 */
	public BigDecimal getRectotal() {
		// RECTOTAL amount, kept as BigDecimal so the decimal value is not rounded. Its text note
		// is held separately in recmemo.
		return rectotal;
	}


	/**
	 * @param rectotal the rectotal to set
	 */
	public void setRectotal(BigDecimal rectotal) {
		this.rectotal = rectotal;
	}


	/**
	 * @return the djmans
	 */
	public String getDjmans() {
		// Free text from DJMANS. djflag is a separate numeric column, and this class does not keep
		// the two in step.
		return djmans;
	}


	/**
	 * @param djmans the djmans to set
	 */
	public void setDjmans(String djmans) {
		this.djmans = djmans;
	}


	/**
	 * @return the zylpflag
	 */
	public Long getZylpflag() {
		return zylpflag;
	}


	/**
	 * @param zylpflag the zylpflag to set
	 */
	public void setZylpflag(Long zylpflag) {
		this.zylpflag = zylpflag;
	}


	/**
	 * @return the busitype
	 */
	public Long getBusitype() {
		return busitype;
	}


	/**
	 * @param busitype the busitype to set
	 */
	public void setBusitype(Long busitype) {
		this.busitype = busitype;
	}


	/**
	 * @return the other_info
	 */
	public String getOther_info() {
		return other_info;
	}


	/**
	 * @param other_info the other_info to set
	 */
	public void setOther_info(String other_info) {
		this.other_info = other_info;
	}


	/**
	 * @return the djflag
	 */
	public Long getDjflag() {
		return djflag;
	}


	/**
	 * @param djflag the djflag to set
	 */
	public void setDjflag(Long djflag) {
		this.djflag = djflag;
	}


	/**
	 * @return the fr_expectqty
	 */
	public BigDecimal getFr_expectqty() {
		return fr_expectqty;
	}


	/**
	 * @param fr_expectqty the fr_expectqty to set
	 */
	public void setFr_expectqty(BigDecimal fr_expectqty) {
		this.fr_expectqty = fr_expectqty;
	}


	/**
	 * @return the invnoEmp
	 */
	public InvnoEmp getInvnoEmp() {
		// Not loaded from the row, because the Transient mark overrides the ManyToOne mapping. It
		// stays null unless setInvnoEmp is called, even though applymanid holds the matching key.
		// Paths beginning with "invnoEmp." read through this object.
		return invnoEmp;
	}


	/**
	 * @param invnoEmp the invnoEmp to set
	 */
	public void setInvnoEmp(InvnoEmp invnoEmp) {
		this.invnoEmp = invnoEmp;
	}


	/**
	 * @return the supplyer
	 */
	public Supplyer getSupplyer() {
		// Also Transient, so it is not filled from supplyid on load. Paths beginning with
		// "supplyer." need this object to be set first.
		return supplyer;
	}


	/**
	 * @param supplyer the supplyer to set
	 */
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}


	/**
	 * @return the goods
	 */
	public Goods getGoods() {
		// Also Transient, so it is not filled from GOODSID on load. "goods.factory.factoryname"
		// has a value only when this object and its factory are both set.
		return goods;
	}


	/**
	 * @param goods the goods to set
	 */
	public void setGoods(Goods goods) {
		this.goods = goods;
	}


	public void setFr_factoryname(String fr_factoryname) {
		this.fr_factoryname = fr_factoryname;
	}

	
	public String getFr_factoryname() {
		return fr_factoryname;
	}

	
	public void setFr_goodstype(String fr_goodstype) {
		this.fr_goodstype = fr_goodstype;
	}

	
	public String getFr_goodstype() {
		return fr_goodstype;
	}

	
	public void setFr_goodsname(String fr_goodsname) {
		this.fr_goodsname = fr_goodsname;
	}

	
	public String getFr_goodsname() {
		return fr_goodsname;
	}

	
	public void setFr_customname(String fr_customname) {
		this.fr_customname = fr_customname;
	}

	
	public String getFr_customname() {
		return fr_customname;
	}

	
	public void setMemo(String memo) {
		this.memo = memo;
	}

	
	public String getMemo() {
		return memo;
	}

	/**
	 * Overrides the base-class setter, so code that works on EOTEntity sets this entity's
	 * USESTATUS value.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	

	public Long getUsestatus() {
		return usestatus;
	}
	
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	

	public Long getConfirmmanid() {
		return confirmmanid;
	}
	
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	

	public Date getConfirmdate() {
		return confirmdate;
	}
	
	public void setApplydate(Date applydate) {
		this.applydate = applydate;
	}
	

	public Date getApplydate() {
		return applydate;
	}
	
	public void setApplymanid(Long applymanid) {
		this.applymanid = applymanid;
	}
	

	public Long getApplymanid() {
		return applymanid;
	}
	
	public void setFzmanname(String fzmanname) {
		this.fzmanname = fzmanname;
	}
	

	public String getFzmanname() {
		return fzmanname;
	}
	
	public void setAgreementmemo(String agreementmemo) {
		this.agreementmemo = agreementmemo;
	}
	

	public String getAgreementmemo() {
		return agreementmemo;
	}
	
	public void setReceiptmemo(String receiptmemo) {
		this.receiptmemo = receiptmemo;
	}
	

	public String getReceiptmemo() {
		return receiptmemo;
	}
	
	public void setReceiptdate(Date receiptdate) {
		this.receiptdate = receiptdate;
	}
	

	public Date getReceiptdate() {
		return receiptdate;
	}
	
	public String getFr_managermemo() {
		return fr_managermemo;
	}

	public void setFr_managermemo(String fr_managermemo) {
		this.fr_managermemo = fr_managermemo;
	}
	
	/**
	 * Stored exactly as given. No default is assigned, so the amount is null until it is set or
	 * loaded.
	 */
	public void setMarginmoney(BigDecimal marginmoney) {
		this.marginmoney = marginmoney;
	}
	

	public BigDecimal getMarginmoney() {
		return marginmoney;
	}
	
	public void setPaytype(Long paytype) {
		this.paytype = paytype;
	}
	

	public Long getPaytype() {
		return paytype;
	}
	
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}
	

	public Date getPaydate() {
		return paydate;
	}
	
	public void setMarginmemo(String marginmemo) {
		this.marginmemo = marginmemo;
	}
	

	public String getMarginmemo() {
		return marginmemo;
	}
	
	public void setSupplymanphone(String supplymanphone) {
		this.supplymanphone = supplymanphone;
	}
	

	public String getSupplymanphone() {
		return supplymanphone;
	}
	
	public void setSupplyman(String supplyman) {
		this.supplyman = supplyman;
	}
	

	public String getSupplyman() {
		return supplyman;
	}
	
	/**
	 * Writes only the GOODSID value and leaves the goods object unchanged, so goodsid and getGoods
	 * can differ until goods is set too.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	

	public Long getGoodsid() {
		return goodsid;
	}
	
	/**
	 * Writes only the SUPPLYID value and leaves the supplyer object unchanged.
	 */
	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}
	

	public Long getSupplyid() {
		return supplyid;
	}
	
	public void setComid(Long comid) {
		this.comid = comid;
	}
	

	public Long getComid() {
		return comid;
	}
	/**
	 * 返回和指定表单相关联的子表数据
	 */
	@SuppressWarnings("unchecked")
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null for every form id, so callers get no child rows.
		return null;
	}
	/**
	 * 返回和该表单相关联的子表的表单ID列表
	 */
	public String[] getChildsID() {
		// An empty array, meaning this form declares no child forms. This matches
		// getChildDataByFormId returning null.
		return new String[] { };
	}
	/**
	 * 比较方法
	 */
	public int compareTo(Object o) {
		// Treats every pair as equal, so a stable sort keeps Margin objects in their existing
		// order.
		return 0;
	}
	/**
	 * 获取全部属性
	 */
	@Override
	public String[] getAllProperties()
	{
		// Each entry is a field name or a dotted chain through goods, supplyer or invnoEmp. Each
		// level of a chain must be set for the path to yield a value. A newly mapped column must
		// be added here before it appears in this list.
		return new String[]{
				"fr_factoryname",
				"fr_goodstype",
				"fr_goodsname",
				"fr_customname",
				"memo",
				"usestatus",
				"confirmmanid",
				"confirmdate",
				"applydate",
				"applymanid",
				"fzmanname",
				"agreementmemo",
				"receiptmemo",
				"receiptdate",
				"marginmoney",
				"paytype",
				"paydate",
				"marginmemo",
				"supplymanphone",
				"supplyman",
				"goodsid",
				"supplyid",
				"comid",
				"marginid",
				"goods.goodsname",
				"goods.opcode",
				"goods.goodstype",
				"goods.goodsunit",
				"goods.factory.factoryname",
				"supplyer.supplyopcode",
				"supplyer.supplyname",
				"invnoEmp.invnoempopcode",
				"invnoEmp.invnoempname",
				"fr_expectqty",
				"fr_managermemo",
				"djflag",
				"other_info",
				"busitype",
				"djmans",
				"rectotal",
				"recmemo",
				"confirmdate2",
				"confirmdate3",
				"zylpflag",
				"norectotal"
		};
	}	/**
	 * 获取全部属性
	 */
	public String[] getllPropertiesNew()
	{
		// A shorter list that adds wf_status, processinstanceid, eotstatus and confirmMan paths,
		// and the key fields of goods and supplyer. It leaves out several columns, such as
		// confirmdate2, confirmdate3 and the fee totals.
		return new String[]{
				"fr_factoryname",
				"fr_goodstype",
				"fr_goodsname",
				"fr_customname",
				"memo",
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"usestatus",
				"confirmMan.employeeId",
				"confirmMan.employeeName",
				"confirmdate",
				"applydate",
				"applymanid",
				"fzmanname",
				"agreementmemo",
				"receiptmemo",
				"receiptdate",
				"marginmoney",
				"paytype",
				"paydate",
				"marginmemo",
				"supplymanphone",
				"supplyman",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"supplyer.supplyid",
				"supplyer.supplyname",
				"supplyer.supplyopcode",
				"comid",
				"marginid"
		};
	}
	/**
	 * 单据描述
	 */
	public String getDescription() {
	// Gives no description text for this form.
	return null;
  }
}
