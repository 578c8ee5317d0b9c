/*
 * JPA entity for table gsp_keep_out_record, keyed by a sequence-generated record id. Referenced
 * records are stored only as plain id columns plus a few copied names, such as companyname and the
 * checker names. The Company, LotNumber, Entry and Goods fields are marked @Transient, so JPA
 * neither loads nor saves them. They hold values only when setters fill them. getAllProperties
 * lists the property paths exposed for this record, many of which pass through those reference
 * objects.
 */
package com.meldavan.scm.gsp.base.subackkeeprecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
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

@Entity
@Table(name = "gsp_keep_out_record")
public class SuBackKeepRecord extends EOTEntity {
	private static final long serialVersionUID = 1L;

	
	/**
	 * The key is drawn from the database sequence gsp_keep_out_record_seq. It is null until the
	 * record is first persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_keep_out_record_seq")
	@SequenceGenerator(name = "gsp_keep_out_record_seq", sequenceName = "gsp_keep_out_record_seq")
	private Long recordid;
	
	@Column(name="USESTATUS")
	private Long usestatus;		
	
	@Column(name="COMEFROM")
	private Long comefrom;		//来源

	@Column(name="SECONDCHECKMANID")
	private Long secondcheckmanid;
	
	/**
	 *@field 复核人1 
	 */
	@Column(name="CHECKMANNAME")
	private String checkmanname;
	
	/**
	 *@field checkman2name  复核人2
	 */
	@Column(name="CHECKMAN2NAME")
	private String checkman2name;
	
	@Column(name="CHECKMANID")
	private Long checkmanid;
	
	@Column(name="QUALITYSTATUS")
	private Long qualitystatus;		
	
	@Column(name="PRODAREA")
	private String prodarea;
	
	@Column(name = "KEEPDATE")
	private Date keepdate; 
	
	/**
	 * BigDecimal keeps the quantity exact, with no floating-point rounding.
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;  
	
	/**
	 * The company is persisted as an id and a copied name. Changing the Company object alone does
	 * not change either column.
	 */
	@Column(name = "COMPANYID")
	private Long companyid;
	
	@Column(name = "COMPANYNAME")
	private String companyname;
	
	/**
	 * Its join column is the same COMPANYID column that companyid maps. Because the field is
	 * transient, that column is written only through companyid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "COMPANYID")
	private Company company;

	
	
	@Column(name="LOTID")
	private Long lotid;
	
	@Column(name="GOODSID")
	private Long goodsid;
	
	@Column(name="SOURCEID")
	private Long sourceid;
	
	@Column(name="ENTRYID")
	private Long entryid;
	
	/**
	 * LotNumber reference for the lotid column. It is filled by setLotNumber, never by JPA.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="lotid")
	private LotNumber lotNumber;
	
	
	/**
	 * Entry reference for the entryid column. Like the other references, it stays null unless set
	 * explicitly.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry;

	/**
	 * Goods reference for the goodsid column. The nested paths goods.* in getAllProperties read
	 * through this object.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	
	
	
	public Long getRecordid() {
		return recordid;
	}

	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}

	/**
	 * JPA needs this no-argument constructor to create instances when loading rows.
	 */
	public SuBackKeepRecord() {
		
	}

	/**
	 * Used when the record is created from an EOTDefObj. The entity status starts as
	 * EOTSTATUS_NULL.
	 */
	public SuBackKeepRecord(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		
	}

	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides the EOTEntity setter, so the value is stored in this entity's mapped USESTATUS
	 * column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getComefrom() {
		return comefrom;
	}
	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}
	
	public Long getSecondcheckmanid() {
		return secondcheckmanid;
	}
	public void setSecondcheckmanid(Long secondcheckmanid) {
		this.secondcheckmanid = secondcheckmanid;
	}
	public Long getCheckmanid() {
		return checkmanid;
	}
	public void setCheckmanid(Long checkmanid) {
		this.checkmanid = checkmanid;
	}
	public Long getQualitystatus() {
		return qualitystatus;
	}

	public void setQualitystatus(Long qualitystatus) {
		this.qualitystatus = qualitystatus;
	}

	public String getProdarea() {
		return prodarea;
	}
	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
	}
	public Date getKeepdate() {
		return keepdate;
	}
	public void setKeepdate(Date keepdate) {
		this.keepdate = keepdate;
	}
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	

	public Long getLotid() {
		return lotid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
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

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public String getCheckmanname() {
		return checkmanname;
	}

	public void setCheckmanname(String checkmanname) {
		this.checkmanname = checkmanname;
	}

	public String getCheckman2name() {
		return checkman2name;
	}

	public void setCheckman2name(String checkman2name) {
		this.checkman2name = checkman2name;
	}

	/**
	 * Every pair compares as equal (0). A stable sort using this comparison leaves records in
	 * their existing order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Returns the property paths exposed for this record. Dotted paths such as
	 * goods.factory.factoryname, which goes two levels deep, resolve only when the transient
	 * reference objects are set. The scalar fields companyid, companyname, lotid, goodsid and
	 * entryid are not listed by name. Their values appear only through the nested company,
	 * lotNumber, goods and entry paths, together with recordid and sourceid.
	 */
	public String[] getAllProperties() {
		return new String[] { "usestatus", "comefrom", "secondcheckmanid", "checkman2name", 
				"checkmanid", "checkmanname", "qualitystatus", "prodarea", 
				"keepdate", "goodsqty", "company.companyopcode", 
				"company.companyname", "company.companyid", "lotNumber.lotid", 
				"lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate","lotNumber.approvedocno",
				"goods.goodsid","goods.goodsname", "goods.opcode", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea", 
				"goods.factory.factoryname", "sourceid", "entry.entryname", "entry.entryid", "recordid",
				"goods.medicinetypename"};
	}

	/**
	 * Returns null, so this record has no description text.
	 */
	public String getDescription() {
		return null;
	}


	
	
}
