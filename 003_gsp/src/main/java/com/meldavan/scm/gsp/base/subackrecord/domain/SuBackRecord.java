/*
 * JPA entity for one row of gsp_su_goods_record, a goods recall record holding quantity, unit
 * price, amount, recall date, quality status, use status, and the source it came from. Scalar
 * columns are mapped directly. Entry, goods, lot, supplier, input person and company are held as
 * related objects joined through their id columns. getAllProperties publishes the flat and dotted
 * property paths, and SuBackRecordQuery pairs the same columns with typed criteria.
 */
package com.meldavan.scm.gsp.base.subackrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.math.BigDecimal;
import java.util.Date;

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
 * gsp_su_goods_record
 */
@Entity
@Table(name = "gsp_su_goods_record")
public class SuBackRecord extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 商品记录流水
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_su_goods_record_seq")
	@SequenceGenerator(name = "gsp_su_goods_record_seq", sequenceName = "gsp_su_goods_record_seq")
	private Long recordid;

	/**
	 * 数据来源
	 */
	@Column(name = "COMEFROM")
	private Long comefrom;

	/**
	 * 数据来源主键
	 */
	@Column(name = "SOURCEID")
	private Long sourceid;

	/**
	 * 商品所产地
	 */
	@Column(name = "PRODAREA")
	private String prodarea;

	/**
	 * 召回数量
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	/**
	 * 单价
	 */
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;

	/**
	 * 金额
	 */
	@Column(name = "TOTALAMOUNT")
	private BigDecimal totalamount;

	/**
	 * 完善单位名称
	 */
	@Column(name = "COMPANYNAME")
	private String companyname;

	/**
	 * 召回单日期
	 */
	@Column(name = "SUDATE")
	private Date sudate;

	/**
	 * 质量状况
	 */
	@Column(name = "QUALITYSTATUS")
	private Long qualitystatus;

	/**
	 * 录入日期
	 */
	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	/**
	 * The associations below are declared many-to-one with join fetching through the named id
	 * column. The dotted paths in getAllProperties, such as entry.entryname, read through these
	 * objects.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;

	/**
	 * The two Employee links differ only by their join columns: supplyerid for the supplier and
	 * inputmanid for the person who entered the record.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "supplyerid")
	private Employee supplyerMan;
	
	
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "inputmanid")
	private Employee inputMan;
	
	/**
	 * The company link holds the recall unit by companyid, while companyname is a separate column;
	 * no code here copies the name from the company object.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "companyid")
	private Company company;
	
	/**
	 * The primary key comes from the gsp_su_goods_record_seq sequence, so it is null on a record
	 * that was built with the no-argument constructor and not yet given an id.
	 */
	public Long getRecordid() {
		return recordid;
	}

	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}

	public SuBackRecord() {
	}

	/**
	 * Does not read its argument; it only sets the edit status to EOTSTATUS_NULL and leaves every
	 * mapped field null.
	 */
	public SuBackRecord(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public String getProdarea() {
		return prodarea;
	}

	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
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
	 * The amount is stored exactly as set: nothing here derives it from goodsqty times unitprice,
	 * so callers must keep the three values consistent.
	 */
	public BigDecimal getTotalamount() {
		return totalamount;
	}

	public void setTotalamount(BigDecimal totalamount) {
		this.totalamount = totalamount;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public Date getSudate() {
		return sudate;
	}

	public void setSudate(Date sudate) {
		this.sudate = sudate;
	}

	public Long getQualitystatus() {
		return qualitystatus;
	}

	public void setQualitystatus(Long qualitystatus) {
		this.qualitystatus = qualitystatus;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter so the status is stored in this entity's own usestatus field,
	 * which is mapped to the USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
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

	public Employee getSupplyerMan() {
		return supplyerMan;
	}

	public void setSupplyerMan(Employee supplyerMan) {
		this.supplyerMan = supplyerMan;
	}
	
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	/**
	 * Lists the property paths exposed for this entity, starting with eotstatus from EOTEntity.
	 * Plain names are own fields, and dotted names walk related objects: goods.factory.factoryname
	 * goes from goods to its factory to factoryname. The entity's own prodarea field is not
	 * listed; only goods.prodarea is.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"eotstatus",
				"comefrom", 
				"sourceid",
				"entry.entryname",
				"entry.entryid",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goods.currencyname",
				"goods.goodsunit",
				"goods.goodstype",
				"goods.prodarea",
				"goods.factory.factoryname", 
				"lotNumber.lotid",
				"lotNumber.lotno",
				"lotNumber.invaliddate",
				"lotNumber.proddate",
				"lotNumber.approvedocno",
				"goodsqty",
				"unitprice",
				"totalamount",
				"supplyerMan.employeeId",
				"supplyerMan.employeeName",
				"company.companyid",
				"company.companyopcode",
				"companyname",
				"sudate",
				"qualitystatus",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"usestatus",
				"recordid"
		};
	}

	/**
	 * Supplies no description text and always returns null.
	 */
	@Override
	public String getDescription() {
		return null;
	}
}
