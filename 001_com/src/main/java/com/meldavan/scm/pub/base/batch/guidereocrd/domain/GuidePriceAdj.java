/*
 * Maps one row of BMS_BATCH_PRICE_ADJ: a guide-price adjustment for a goods, company, lot and
 * batch. Each row keeps the value before and after for two price pairs. The related records are
 * stored as plain Long id columns, and four related objects sit beside them. Those objects are
 * read only through the dotted paths in the two property-name lists. Apart from those lists, the
 * methods are plain accessors and fixed answers.
 */
package com.meldavan.scm.pub.base.batch.guidereocrd.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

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
 * The persistent class for the BMS_BATCH_PRICE_ADJ database table.
 * 
 */
@Entity
@Table(name="BMS_BATCH_PRICE_ADJ")
public class GuidePriceAdj extends EOTEntity   {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key drawn from the BMS_BATCH_PRICE_ADJ_seq sequence when the row is persisted, so
	 * getAdjid returns null on a new instance until then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_BATCH_PRICE_ADJ_seq")
	@SequenceGenerator(name="BMS_BATCH_PRICE_ADJ_seq",sequenceName="BMS_BATCH_PRICE_ADJ_seq")
	private Long adjid;
	//录入人ID
	@Column(name="INPUTMANID")
	private Long inputmanid;
	//录入时间
	@Column(name="CREDATE")
	private Date credate;
	//记账时间
	@Column(name="CHECKDATE")
	private Date checkdate;
	//审核人ID
	@Column(name="CHECKMANID")
	private Long	checkmanid;
	//业务类型
	@Column(name="ENTRYID")
	private Long entryid;
	//批次ID
	@Column(name="BATCHID")
	private Long batchid;
	//物资id
	@Column(name="GOODSID")
	private Long goodsid;
	//公司ID
	@Column(name="COMPANYID")
	private Long companyid;
	//批号ID
	@Column(name="LOTID")
	private Long lotid;
	//原指导价
	@Column(name="OLDGUIDEPRICE")
	private BigDecimal oldguideprice;
	//新指导价
	@Column(name="NEWGUIDEPRICE")
	private BigDecimal newguideprice;
	//调整状态
	@Column(name = "USESTATUS")
    private Long usestatus;
	// 调价说明
	@Column(name="ADJMEMO")
	private String adjmemo;
	// 备注
	@Column(name="MEMO")
	private String memo;
	// 原建价
	@Column(name="OLDQT_GUIDEPRICE")
	private BigDecimal oldqt_guideprice;
	// 新建价
	@Column(name="NEWQT_GUIDEPRICE")
	private BigDecimal newqt_guideprice;
	/**
	 * Company object kept next to companyid, and both name the COMPANYID column. getAllProperties
	 * reads company.companyname and company.companyopcode through this object, not through
	 * companyid.
	 */
	@Transient
	// 公司信息
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="COMPANYID")
	private Company company;
	/**
	 * Goods object behind goodsid. It supplies the goods and factory paths in getAllProperties,
	 * down to goods.factory.factoryname.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;
	/**
	 * Lot object behind lotid. Both property lists read lotNumber.lotno, invaliddate and proddate
	 * through it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="lotid")
	private LotNumber lotNumber;
	/**
	 * Batch object behind batchid. getAllProperties reads its unitprice and credate, and
	 * getllPropertiesNew reads its batchid and batchno.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="batchid")
	private BatchNumber batchNumber;
	
	

	public Long getAdjid() {
		return adjid;
	}

	public void setAdjid(Long adjid) {
		this.adjid = adjid;
	}

	/**
	 * No-arg form, which JPA needs in order to build instances when loading rows.
	 */
	public GuidePriceAdj() {
	}
    
	/**
	 * Unlike the no-arg constructor, this one marks the new record with EOTConstant.EOTSTATUS_NULL
	 * as its eotstatus.
	 */
	public GuidePriceAdj(EOTDefObj eotDefObj)
    {
      setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

	/**
	 * The qt pair mirrors oldguideprice/newguideprice for a second price. getAllProperties lists
	 * both qt values, and getllPropertiesNew lists neither.
	 */
	public BigDecimal getOldqt_guideprice() {
		return oldqt_guideprice;
	}

	public void setOldqt_guideprice(BigDecimal oldqt_guideprice) {
		this.oldqt_guideprice = oldqt_guideprice;
	}

	public BigDecimal getNewqt_guideprice() {
		return newqt_guideprice;
	}

	public void setNewqt_guideprice(BigDecimal newqt_guideprice) {
		this.newqt_guideprice = newqt_guideprice;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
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

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	
	public Date getCredate() {
		return credate;
	}
	
	public void setCheckdate(Date checkdate) {
		this.checkdate = checkdate;
	}

	public Date getCheckdate() {
		return checkdate;
	}

	public void setCheckmanid(Long checkmanid) {
		this.checkmanid = checkmanid;
	}

	public Long getCheckmanid() {
		return checkmanid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return batchid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setOldguideprice(BigDecimal oldguideprice) {
		this.oldguideprice = oldguideprice;
	}

	public BigDecimal getOldguideprice() {
		return oldguideprice;
	}

	public void setNewguideprice(BigDecimal newguideprice) {
		this.newguideprice = newguideprice;
	}

	public BigDecimal getNewguideprice() {
		return newguideprice;
	}

	/**
	 * Overrides a setter declared on EOTEntity, so calls made through an EOTEntity reference write
	 * this USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setAdjmemo(String adjmemo) {
		this.adjmemo = adjmemo;
	}

	public String getAdjmemo() {
		return adjmemo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}
	
	public String getDescription() {
		return null;
	}

	public int compareTo(Object o) {
		return 0;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId)
	{
		return null;
	}
	
	/**
	 * Reports no child forms. A fresh empty array is returned on every call, so a loop over it
	 * does nothing.
	 */
	public String[] getChildsID()
	{
		return new String[]{};
	}
	
	/**
	 * Plain names of this entity's columns come first, then dotted paths that walk lotNumber,
	 * batchNumber, goods (down to goods.factory) and company. A new column appears among these
	 * properties only once its name is added here. The array is rebuilt on every call, so a caller
	 * may change it freely.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[]{
						    "inputmanid",
						    "credate",
						    "checkdate",
						    "checkmanid",
						    "entryid",
						    "batchid",
						    "companyid",
						    "lotid",
						    "oldguideprice",
						    "newguideprice",
						    "usestatus",
						    "adjmemo",
						    "memo",
						    "adjid",
						    "goodsid",//物资id
						    "lotNumber.lotno",//lotno
						    "lotNumber.invaliddate",//有效期至
						    "lotNumber.proddate",//生产日期
						    "batchNumber.unitprice",//原单价
						    "batchNumber.credate",//入账日期
							"goods.goodsname",
							"goods.opcode",
							"goods.factory.factoryname",
							"goods.factory.factoryid",//生产厂家ID
							"goods.factory.factoryopcode",//生产厂家编码
							"goods.goodstype",//规格型号
							"goods.goodsunit",//单位
							"company.companyname",
							"company.companyopcode",
							"oldqt_guideprice",//原建价
							"newqt_guideprice",//新建价
				};
	}
	
	/**
	 * A second path list, also built fresh per call. Compared with getAllProperties, it adds the
	 * lot approval number and the names eotstatus, processinstanceid and wf_status. It also leaves
	 * out the goods paths and the two qt prices.
	 */
	public String[] getllPropertiesNew()
	{
		return new String[]{
			"inputMan.employeeId", 
			"inputMan.employeeName", 
			"credate", 
			"checkdate", 
			"checkMan.employeeId", 
			"checkMan.employeeName", 
			"entry.entryname", 
			"entry.entryid", 
			"batchNumber.batchid", 
			"batchNumber.batchno", 
			"company.companyid",
			"company.companyname",
			"company.companyopcode",
			"lotNumber.lotid", 
			"lotNumber.lotno",
			"lotNumber.invaliddate",
			"lotNumber.proddate",
			"lotNumber.approvedocno", 
			"oldguideprice", 
			"newguideprice", 
			"usestatus", 
			"adjmemo", 
			"memo", 
			"eotstatus", 
			"processinstanceid", 
			"wf_status", 
			"adjid", 

		};
	}
}
