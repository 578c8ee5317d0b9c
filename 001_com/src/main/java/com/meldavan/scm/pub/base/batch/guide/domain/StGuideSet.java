/*
 * JPA entity for table BMS_ST_QTY_LST, keyed by a sequence-generated seqid. It holds two
 * BigDecimal quantities plus Long id columns for goods status, lot, batch, storage, goods detail,
 * goods and position. It also declares references to lot, goods detail, goods, company and batch
 * objects, with getters and setters for all of them. The remaining methods implement EOTEntity
 * hooks: a child-form lookup for the single child id stGuideSetDtl, and arrays of property paths,
 * some of them dotted to reach into the referenced objects.
 */
package com.meldavan.scm.pub.base.batch.guide.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.math.BigDecimal;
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
@Table(name = "BMS_ST_QTY_LST")
public class StGuideSet extends EOTEntity {
	
	private static final long serialVersionUID = 1L;

	/**
	 * GenerationType.AUTO with the named generator draws ids from the database sequence
	 * BMS_ST_QTY_LST_seq, so seqid stays null until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_ST_QTY_LST_seq")
	@SequenceGenerator(name = "BMS_ST_QTY_LST_seq", sequenceName = "BMS_ST_QTY_LST_seq")
	private Long seqid;
	
	/**
	 * BigDecimal keeps quantities exact; compare values with compareTo, because equals also checks
	 * scale and treats 1.0 and 1.00 as different.
	 */
	@Column(name = "BUSIQTY")
	private BigDecimal busiqty;
	
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	
	/**
	 * Wrapper Long types let each id column hold null; the lot, batch, goods and goods-detail
	 * references below name these same columns as join columns.
	 */
	@Column(name = "GOODSSTATUSID")
	private Long goodsstatusid;
	
	@Column(name = "LOTID")
	private Long lotid;
	
	@Column(name = "BATCHID")
	private Long batchid;
	
	@Column(name = "STORAGEID")
	private Long storageid;
	
	@Column(name = "GOODSDETAILID")
	private Long goodsdetailid;
	
	@Column(name = "GOODSID")
	private Long goodsid;
	
	@Column(name = "POSID")
	private Long posid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	
	/**
	 * referencedColumnName points the join at goodsdtlid in the goods detail table instead of
	 * leaving the target column to the default.
	 */
	@Transient
	@ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name="GOODSDETAILID",referencedColumnName="goodsdtlid")
	private GoodsDetail goodsDetail;
	
	@Transient
	@ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;
	
	/**
	 * COMPANYID has no Long field of its own in this class; company is the only member that names
	 * that column.
	 */
	@Transient
	@ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name="COMPANYID")
	private Company company;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;

	public Long getSeqid() {
		return seqid;
	}


	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}


	/**
	 * JPA and Hibernate need this no-argument constructor to create instances when loading rows.
	 */
	public StGuideSet() {
	}
	
	/**
	 * The argument is not read; the constructor only sets eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public StGuideSet(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getPosid() {
		return posid;
	}


	public void setPosid(Long posid) {
		this.posid = posid;
	}


	public BigDecimal getBusiqty() {
		return busiqty;
	}


	public void setBusiqty(BigDecimal busiqty) {
		this.busiqty = busiqty;
	}


	public BigDecimal getGoodsqty() {
		return goodsqty;
	}


	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}


	public Long getGoodsstatusid() {
		return goodsstatusid;
	}


	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}


	public Long getLotid() {
		return lotid;
	}


	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}


	public Long getBatchid() {
		return batchid;
	}


	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}


	public Long getStorageid() {
		return storageid;
	}


	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}


	public Long getGoodsdetailid() {
		return goodsdetailid;
	}


	public void setGoodsdetailid(Long goodsdetailid) {
		this.goodsdetailid = goodsdetailid;
	}


	public Long getGoodsid() {
		return goodsid;
	}


	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}


	public LotNumber getLotNumber() {
		return lotNumber;
	}


	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}


	public BatchNumber getBatchNumber() {
		return batchNumber;
	}


	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}


	public Company getCompany() {
		return company;
	}


	public void setCompany(Company company) {
		this.company = company;
	}


	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}


	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}


	public Goods getGoods() {
		return goods;
	}


	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// The literal comes first in equals, so a null childFormId falls through to return null
		// instead of throwing.
		if ("stGuideSetDtl".equals(childFormId)){
			List stGuideSetDtls = this.getStGuideSetDtls();
			return stGuideSetDtls;
		}
		return null;
	}

	private List getStGuideSetDtls() {
		return null;
	}

	/**
	 * stGuideSetDtl is the only child form id, matching the one that getChildDataByFormId accepts.
	 */
	public String[] getChildsID(){
		return new String[]{"stGuideSetDtl"};
	}
	
	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	@Override
	public String[] getAllProperties() {
		// Mixes this entity's own columns with dotted paths through its references, such as
		// goods.factory.factoryname, which goes from goods to its factory; busiqty and seqid are
		// not listed.
		return new String[] { "goodsqty", "goodsstatusid", "lotid",
				"batchid", "posid", "storageid", "goodsdetailid", "goodsid",
				"company.companyopcode","company.companyname",
				"goods.goodsname","goods.goodstype", "goods.opcode", "goods.factory.factoryname", "goods.factory.factoryid",
				"goods.factory.factoryopcode",
				"goodsDetail.packsize","batchNumber.status",
				 "lotNumber.lotno", "batchNumber.unitprice", "batchNumber.credate","lotNumber.invaliddate", "lotNumber.proddate", 
				 "batchNumber.guideprice", "batchNumber.adjtoguideprice", "batchNumber.adjtoqtguideprice","batchNumber.qt_guideprice"};
	}
	
	/**
	 * A public list separate from the getAllProperties override; it shares only some paths with
	 * that list, such as goods.goodsname, company.companyname and goodsDetail.packsize.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { 
				"guideprice1","sagroup_batchid","taxesunitprice","priceflag",
				"batchmemo","privateunitprice1","su_highid","guideprice","payparams",
				"batchno","batchsortno","createfrom","sourceid","goods.goodsid", "goods.goodsname", "goods.opcode", 
				"goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize",
				"inputMan.employeeId","inputMan.employeeName","credate","memo","notaxsuprice","unitprice",
				"oldbatchid","company.companyid","company.companyname","company.companyopcode","empid","deputyid",
				"limitid","limitcustomsetid","taxrate","qualityinfo","bannedcustomerid","bannedcustomersetid",
				"usestatus","eotstatus","registcertnum","filingcertnum","businesscertificate","approvedocno",
				"processinstanceid","wf_status","saback_salerid","saback_customid","saback_deptid","saback_memo",
				"baseprice",
				"batchNumber.batchid", "batchNumber.batchno"
				};
	}
}
