/*
 * Maps one row of BMS_SU_INVREQ_RECORD, which holds pairs of original and new values for receiving
 * company, invoice type, tax-rate mark, invoice title and extra requirements. Each row is linked
 * by id to a requirement document and detail line, a stock entry, an invoicing company, a supplier
 * and a goods item, and carries creation and confirmation dates and person ids. Only the scalar
 * columns are persisted. The goods, supplyer and invnocom objects are transient and are kept only
 * as in-memory values set through their setters. getAllProperties and getllPropertiesNew return
 * property-path lists, some of them dotted paths into those objects.
 */
package com.meldavan.scm.su.base.invreqlist.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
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

@Entity
@Table(name = "BMS_SU_INVREQ_RECORD")
public class InvReqList extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 票索引ID
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SU_INVREQ_RECORD_seq")
	@SequenceGenerator(name = "BMS_SU_INVREQ_RECORD_seq", sequenceName = "BMS_SU_INVREQ_RECORD_seq")
	private java.lang.Long recordid;

	/**
	 * 进项票标的要求索引
	 */

	@Column(name = "DTLID")
	private java.lang.Long dtlid;
	/**
	 * 进项票要求索引
	 */

	@Column(name = "DOCID")
	private java.lang.Long docid;
	/**
	 * 入库单ID
	 */

	@Column(name = "ENTRYID")
	private java.lang.Long entryid;
	/**
	 * 关联的发票开票方ID
	 */
	@Column(name = "INVNOCOMID")
	private java.lang.Long invnocomid;
	/**
	 * 供货商ID
	 */
	@Column(name = "SUPPLYID")
	private java.lang.Long supplyid;
	/**
	 * 商品ID
	 */
	@Column(name = "GOODSID")
	private java.lang.Long goodsid;

	/**
	 * 原关联收货方
	 */
	@Column(name = "OLDRECINVCOMPANY")
	private java.lang.String oldrecinvcompany;
	/**
	 * 新关联收货方
	 */
	@Column(name = "NEWRECINVCOMPANY")
	private java.lang.String newrecinvcompany;
	/**
	 * 原发票类型
	 */
	@Column(name = "OLDINVTYPE")
	private java.lang.Long oldinvtype;
	/**
	 * 新发票类型
	 */
	@Column(name = "NEWINVTYPE")
	private java.lang.Long newinvtype;
	/**
	 * 原发票税率标识
	 */
	@Column(name = "OLDTAXEUNIT")
	private java.math.BigDecimal oldtaxeunit;
	/**
	 * 新发票税率标识
	 */
	@Column(name = "NEWTAXEUNIT")
	private java.math.BigDecimal newtaxeunit;
	/**
	 * 原发票抬头
	 */
	@Column(name = "OLDINVNOCONT")
	private java.lang.String oldinvnocont;
	/**
	 * 新发票抬头
	 */
	@Column(name = "NEWINVNOCONT")
	private java.lang.String newinvnocont;
	/**
	 * 原发票附加要求
	 */
	@Column(name = "OLDFJREQ")
	private java.lang.String oldfjreq;
	/**
	 * 新发票附加要求
	 */
	@Column(name = "NEWFJREQ")
	private java.lang.String newfjreq;
	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private java.lang.String memo;

	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;

	/**
	 * 制单日期
	 */
	@Column(name = "CREDATE")
	private java.util.Date credate;
	/**
	 * 确认日期
	 */
	@Column(name = "CONFIRMDATE")
	private java.util.Date confirmdate;
	/**
	 * 录入人ID
	 */
	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid;
	/**
	 * 确认人ID
	 */
	@Column(name = "CONFIRMMANID")
	private java.lang.Long confirmmanid;

	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	/**
	 * 联合供货商
	 */
	@Transient
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;
	/**
	 * 联合发票开票方
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invnocomid", referencedColumnName = "invnocomid")
	private InvnoCom invnocom;

	/**
	 * Null on a new instance until save assigns a value from the BMS_SU_INVREQ_RECORD_seq
	 * sequence.
	 */
	public java.lang.Long getRecordid() {
		return recordid;
	}

	public void setRecordid(java.lang.Long recordid) {
		this.recordid = recordid;
	}

	/**
	 * No-argument constructor, which JPA needs to create instances when loading rows.
	 */
	public InvReqList() {
		super();
	}
	
	/**
	 * The eotDefObj argument is never read; the only difference from the no-argument constructor
	 * is that eotstatus is set to EOTConstant.EOTSTATUS_NULL.
	 */
	public InvReqList(EOTDefObj eotDefObj){
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public java.util.Date getCredate() {
		return credate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	public java.util.Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(java.util.Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public java.lang.Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(java.lang.Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public java.lang.Long getConfirmmanid() {
		return confirmmanid;
	}

	public void setConfirmmanid(java.lang.Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public java.lang.Long getUsestatus() {
		return usestatus;
	}

	/**
	 * This overrides the EOTEntity setter, so calls through an EOTEntity reference also land here
	 * and update this class's usestatus field.
	 */
	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public InvnoCom getInvnocom() {
		return invnocom;
	}

	public void setInvnocom(InvnoCom invnocom) {
		this.invnocom = invnocom;
	}

	public void setDtlid(java.lang.Long dtlid) {
		this.dtlid = dtlid;
	}

	/**
	 * 进项票标的要求索引
	 */
	public java.lang.Long getDtlid() {
		return dtlid;
	}

	public void setDocid(java.lang.Long docid) {
		this.docid = docid;
	}

	/**
	 * 进项票要求索引
	 */
	public java.lang.Long getDocid() {
		return docid;
	}

	public void setEntryid(java.lang.Long entryid) {
		this.entryid = entryid;
	}

	/**
	 * 入库单ID
	 */
	public java.lang.Long getEntryid() {
		return entryid;
	}

	public void setInvnocomid(java.lang.Long invnocomid) {
		this.invnocomid = invnocomid;
	}

	/**
	 * 关联的发票开票方ID
	 */
	public java.lang.Long getInvnocomid() {
		return invnocomid;
	}

	public void setSupplyid(java.lang.Long supplyid) {
		this.supplyid = supplyid;
	}

	/**
	 * 供货商ID
	 */
	public java.lang.Long getSupplyid() {
		return supplyid;
	}

	public void setGoodsid(java.lang.Long goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * 商品ID
	 */
	public java.lang.Long getGoodsid() {
		return goodsid;
	}

	public void setOldrecinvcompany(java.lang.String oldrecinvcompany) {
		this.oldrecinvcompany = oldrecinvcompany;
	}

	/**
	 * 原关联收货方
	 */
	public java.lang.String getOldrecinvcompany() {
		return oldrecinvcompany;
	}

	public void setNewrecinvcompany(java.lang.String newrecinvcompany) {
		this.newrecinvcompany = newrecinvcompany;
	}

	/**
	 * 新关联收货方
	 */
	public java.lang.String getNewrecinvcompany() {
		return newrecinvcompany;
	}

	public void setOldinvtype(java.lang.Long oldinvtype) {
		this.oldinvtype = oldinvtype;
	}

	/**
	 * 原发票类型
	 */
	public java.lang.Long getOldinvtype() {
		return oldinvtype;
	}

	public void setNewinvtype(java.lang.Long newinvtype) {
		this.newinvtype = newinvtype;
	}

	/**
	 * 新发票类型
	 */
	public java.lang.Long getNewinvtype() {
		return newinvtype;
	}

	/**
	 * BigDecimal.equals also compares scale, so when comparing old and new tax marks, 0.13 and
	 * 0.130 are unequal under equals but equal under compareTo.
	 */
	public void setOldtaxeunit(java.math.BigDecimal oldtaxeunit) {
		this.oldtaxeunit = oldtaxeunit;
	}

	/**
	 * 原发票税率标识
	 */
	public java.math.BigDecimal getOldtaxeunit() {
		return oldtaxeunit;
	}

	public void setNewtaxeunit(java.math.BigDecimal newtaxeunit) {
		this.newtaxeunit = newtaxeunit;
	}

	/**
	 * 新发票税率标识
	 */
	public java.math.BigDecimal getNewtaxeunit() {
		return newtaxeunit;
	}

	public void setOldinvnocont(java.lang.String oldinvnocont) {
		this.oldinvnocont = oldinvnocont;
	}

	/**
	 * 原发票抬头
	 */
	public java.lang.String getOldinvnocont() {
		return oldinvnocont;
	}

	public void setNewinvnocont(java.lang.String newinvnocont) {
		this.newinvnocont = newinvnocont;
	}

	/**
	 * 新发票抬头
	 */
	public java.lang.String getNewinvnocont() {
		return newinvnocont;
	}

	public void setOldfjreq(java.lang.String oldfjreq) {
		this.oldfjreq = oldfjreq;
	}

	/**
	 * 原发票附加要求
	 */
	public java.lang.String getOldfjreq() {
		return oldfjreq;
	}

	public void setNewfjreq(java.lang.String newfjreq) {
		this.newfjreq = newfjreq;
	}

	/**
	 * 新发票附加要求
	 */
	public java.lang.String getNewfjreq() {
		return newfjreq;
	}

	public void setMemo(java.lang.String memo) {
		this.memo = memo;
	}

	/**
	 * 备注
	 */
	public java.lang.String getMemo() {
		return memo;
	}

	/**
	 * Returns null for every form id rather than an empty list, so callers must check for null
	 * before iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array, in line with getChildDataByFormId returning no child data.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Always null; this entity provides no text description.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Every pair compares as equal, so a stable sort such as Collections.sort leaves a list of
	 * these records in its input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// 32 names in total: the 19 persisted scalar fields, then five paths into goods
		// (goods.factory.factoryname goes two levels deep), two into supplyer, two into invnocom,
		// and finally the date and person-id fields. The dotted entries read through the transient
		// objects, which are null unless they have been set.
		return new String[] { "dtlid", "docid", "entryid", "invnocomid", "supplyid", "goodsid", "oldrecinvcompany",
				"newrecinvcompany", "oldinvtype", "newinvtype", "oldtaxeunit", "newtaxeunit", "oldinvnocont",
				"newinvnocont", "oldfjreq", "newfjreq", "memo", "usestatus", "recordid", "goods.opcode",
				"goods.goodsname", "goods.goodsunit", "goods.goodstype", "goods.factory.factoryname",
				"supplyer.supplyopcode", "supplyer.supplyname", "invnocom.invnocomname", "invnocom.invnocomopcode",
				"credate", "confirmdate", "inputmanid", "confirmmanid" };
	}

	public String[] getllPropertiesNew() {
		// A second list of 23 paths with no @Override. Unlike getAllProperties, it reaches ids
		// through goods and supplyer (goods.goodsid, supplyer.supplyid), includes entry.entryname
		// and entry.entryid, and leaves out usestatus and the date and person-id fields.
		return new String[] { "dtlid", "docid", "entry.entryname", "entry.entryid", "invnocomid", "supplyer.supplyid",
				"supplyer.supplyname", "supplyer.supplyopcode", "goods.goodsid", "goods.goodsname", "goods.opcode",
				"oldrecinvcompany", "newrecinvcompany", "oldinvtype", "newinvtype", "oldtaxeunit", "newtaxeunit",
				"oldinvnocont", "newinvnocont", "oldfjreq", "newfjreq", "memo", "recordid" };

	}
}
