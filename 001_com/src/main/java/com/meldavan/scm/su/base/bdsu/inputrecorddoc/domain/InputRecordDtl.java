/*
 * Maps one line of table BD_SUPPLYERGOODS_DTL as a JPA entity. It pairs goods and supplier ids
 * with a record number, goods descriptors, maker code and name, a whole-number quantity and five
 * BigDecimal money columns. It also carries the same person, date, status, memo and entry columns
 * as the document header. Its recordid has the type and name of InputRecordDoc's key, while its
 * own key, recorddtlid, comes from a separate database sequence. It declares no child forms, and
 * two arrays expose its bindable property names, either raw or as dotted paths.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BD_SUPPLYERGOODS_DTL")
public class InputRecordDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * recorddtlid is assigned from sequence BD_SUPPLYERGOODS_DTL_seq when the row is persisted.
	 * That sequence is separate from the header's, so line keys and header keys are numbered
	 * independently.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BD_SUPPLYERGOODS_DTL_seq")
	@SequenceGenerator(name = "BD_SUPPLYERGOODS_DTL_seq", sequenceName = "BD_SUPPLYERGOODS_DTL_seq")
	private Long recorddtlid;

	public Long getRecorddtlid() {
		return recorddtlid;
	}

	public void setRecorddtlid(Long recorddtlid) {
		this.recorddtlid = recorddtlid;
	}

	public InputRecordDtl() {
	}

	/**
	 * As in InputRecordDoc, the argument is not read; only eotstatus is set, to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public InputRecordDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Stored as a plain Long column, not a JPA relationship, so nothing here loads or checks a
	 * matching InputRecordDoc. Nothing in this class sets it except the setter.
	 */
	@Column(name = "RECORDID")
	private Long recordid;

	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}

	public Long getRecordid() {
		return recordid;
	}

	@Column(name = "GOODSID")
	private Long goodsid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	@Column(name = "SUPPLYID")
	private Long supplyid;

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getSupplyid() {
		return supplyid;
	}

	@Column(name = "RECORDNO")
	private String recordno;

	public void setRecordno(String recordno) {
		this.recordno = recordno;
	}

	public String getRecordno() {
		return recordno;
	}

	@Column(name = "GOODSNAME")
	private String goodsname;

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodsname() {
		return goodsname;
	}

	/**
	 * The property and column are both spelled medicinetye. Both property lists and
	 * InputRecordDtlQuery repeat this exact spelling, so a rename has to change them all together.
	 */
	@Column(name = "MEDICINETYE")
	private String medicinetye;

	public void setMedicinetye(String medicinetye) {
		this.medicinetye = medicinetye;
	}

	public String getMedicinetye() {
		return medicinetye;
	}

	@Column(name = "GOODSTYPE")
	private String goodstype;

	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public String getGoodstype() {
		return goodstype;
	}

	@Column(name = "PACKNAME")
	private String packname;

	public void setPackname(String packname) {
		this.packname = packname;
	}

	public String getPackname() {
		return packname;
	}

	@Column(name = "MATERIAL")
	private String material;

	public void setMaterial(String material) {
		this.material = material;
	}

	public String getMaterial() {
		return material;
	}

	@Column(name = "FACTORYCODE")
	private String factorycode;

	public void setFactorycode(String factorycode) {
		this.factorycode = factorycode;
	}

	public String getFactorycode() {
		return factorycode;
	}

	@Column(name = "FACTORYNAME")
	private String factoryname;

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public String getFactoryname() {
		return factoryname;
	}

	/**
	 * Long, so only whole quantities can be held; a fractional amount such as 2.5 cannot be stored
	 * in this field.
	 */
	@Column(name = "GOODSQTY")
	private Long goodsqty;

	public void setGoodsqty(Long goodsqty) {
		this.goodsqty = goodsqty;
	}

	public Long getGoodsqty() {
		return goodsqty;
	}

	/**
	 * BigDecimal keeps exact decimal amounts. Nothing in this class derives total_line from
	 * goodsqty and unitprice: with a quantity of 3 at 2.50, 7.50 is not filled in here, and
	 * whatever value is set is what gets stored.
	 */
	@Column(name = "TOTAL_LINE")
	private java.math.BigDecimal total_line;

	public void setTotal_line(java.math.BigDecimal total_line) {
		this.total_line = total_line;
	}

	public java.math.BigDecimal getTotal_line() {
		return total_line;
	}

	@Column(name = "UNITPRICE")
	private java.math.BigDecimal unitprice;

	public void setUnitprice(java.math.BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public java.math.BigDecimal getUnitprice() {
		return unitprice;
	}

	@Column(name = "BASEPRICE")
	private java.math.BigDecimal baseprice;

	public void setBaseprice(java.math.BigDecimal baseprice) {
		this.baseprice = baseprice;
	}

	public java.math.BigDecimal getBaseprice() {
		return baseprice;
	}

	/**
	 * backprice and backtotal_line are stored independently of each other and of the other money
	 * columns, and no arithmetic in this class links them.
	 */
	@Column(name = "BACKPRICE")
	private java.math.BigDecimal backprice;

	public void setBackprice(java.math.BigDecimal backprice) {
		this.backprice = backprice;
	}

	public java.math.BigDecimal getBackprice() {
		return backprice;
	}

	@Column(name = "BACKTOTAL_LINE")
	private java.math.BigDecimal backtotal_line;

	public void setBacktotal_line(java.math.BigDecimal backtotal_line) {
		this.backtotal_line = backtotal_line;
	}

	public java.math.BigDecimal getBacktotal_line() {
		return backtotal_line;
	}

	@Column(name = "INPUTMANID")
	private Long inputmanid;

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	@Column(name = "CREDATE")
	private Date credate;

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	@Column(name = "MEMO")
	private String memo;

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * Overrides the EOTEntity setter so usestatus is written to this class's USESTATUS field,
	 * which getUsestatus returns.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}

	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	@Column(name = "ENTRYID")
	private Long entryid;

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * There are no child forms, matching the empty array from getChildsID, so any form id yields
	 * null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		String[] tmp = { "recordid", "goodsid", "supplyid", "recordno", "goodsname", "medicinetye", "goodstype", "packname",
				"material", "factorycode", "factoryname", "goodsqty", "total_line", "unitprice", "baseprice",
				"backprice", "backtotal_line", "inputmanid", "credate", "memo", "usestatus", "confirmmanid",
				"confirmdate", "eotstatus", "processinstanceid", "wf_status", "entryid", "recorddtlid" };
		return tmp;
	}

	public String[] getllPropertiesNew() {

		String[] tmp = { "recordid", "goods.goodsid", "goods.goodsname", "goods.opcode", "supplyer.supplyid",
				"supplyer.supplyname", "supplyer.supplyopcode", "recordno", "goodsname", "medicinetye", "goodstype",
				"packname", "material", "factorycode", "factoryname", "goodsqty", "total_line", "unitprice",
				"baseprice", "backprice", "backtotal_line", "inputMan.employeeId", "inputMan.employeeName", "credate",
				"memo", "usestatus", "confirmMan.employeeId", "confirmMan.employeeName", "confirmdate", "eotstatus",
				"processinstanceid", "wf_status", "entry.entryname", "entry.entryid", "recorddtlid" };

		return tmp;
	}
}
