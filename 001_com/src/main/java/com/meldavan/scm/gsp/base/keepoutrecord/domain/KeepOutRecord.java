/*
 * JPA entity for rows of gsp_keep_out_record: a goods quantity for one lot, with checkers, quality
 * status, company, source id and entry. Checker and company names are stored beside their ids.
 * Company, lot, goods and entry are also exposed as transient related objects. getAllProperties
 * publishes both the plain columns and nested paths through those objects, such as
 * company.companyname and lotNumber.lotno.
 */
package com.meldavan.scm.gsp.base.keepoutrecord.domain;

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
@Table(name="gsp_keep_out_record")
public class KeepOutRecord extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is drawn from the database sequence gsp_keep_out_record_seq when the row is first
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="gsp_keep_out_record_seq")
	@SequenceGenerator(name="gsp_keep_out_record_seq",sequenceName="gsp_keep_out_record_seq")
	private Long 	recordid;

	public Long getRecordid() {
		return recordid;
	}
	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}

	/**
	 * The argument is never read; the constructor only sets the entity status to EOTSTATUS_NULL.
	 */
	public KeepOutRecord(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	public KeepOutRecord() {
		super();
	}
	
	
	/**
	 * A denormalised copy of the checker's name, kept next to checkmanid so it can be shown
	 * without a join.
	 */
	@Column(name="CHECKMANNAME")
	private String checkmanname;
	public String getCheckmanname() {
		return checkmanname;
	}
	public void setCheckmanname(String checkmanname) {
		this.checkmanname = checkmanname;
	}
	
	/**
	 * Name of the second checker, paired with secondcheckmanid.
	 */
	@Column(name="CHECKMAN2NAME")
	private String checkman2name;
	public String getCheckman2name() {
		return checkman2name;
	}
	public void setCheckman2name(String checkman2name) {
		this.checkman2name = checkman2name;
	}
	
	@Column(name="USESTATUS")
	private Long usestatus;
	
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides the base-class setter, so status writes through EOTEntity land in this mapped
	 * USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	
	@Column(name="COMEFROM")
	private Long comefrom;
	
	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}
	
	@Column(name="SECONDCHECKMANID")
	private Long secondcheckmanid;

	public Long getSecondcheckmanid() {
		return secondcheckmanid;
	}
	public void setSecondcheckmanid(Long secondcheckmanid) {
		this.secondcheckmanid = secondcheckmanid;
	}
	
	
	@Column(name="CHECKMANID")
	private Long checkmanid;

	public Long getCheckmanid() {
		return checkmanid;
	}
	public void setCheckmanid(Long checkmanid) {
		this.checkmanid = checkmanid;
	}
	
	
	@Column(name="QUALITYSTATUS")
	private Long qualitystatus;
	public Long getQualitystatus() {
		return qualitystatus;
	}
	public void setQualitystatus(Long qualitystatus) {
		this.qualitystatus = qualitystatus;
	}
	
	@Column(name="PRODAREA")
	private String prodarea;
	public String getProdarea() {
		return prodarea;
	}
	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
	}
	
	@Column(name="KEEPDATE")
	private Date keepdate;
	public Date getKeepdate() {
		return keepdate;
	}
	public void setKeepdate(Date keepdate) {
		this.keepdate = keepdate;
	}
	
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}	
	
	/**
	 * Holds the raw company key; the company object below names the same COMPANYID column.
	 */
	@Column(name="COMPANYID")
	private Long companyid;
	public Long getCompanyid() {
		return companyid;
	}
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}	
	@Column(name ="COMPANYNAME")
	private String companyname;
	public String getCompanyname() {
		return companyname;
	}
	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}
	
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "COMPANYID")
	private Company company;
	public Company getCompany() {
		return company;
	}
	public void setCompany(Company company) {
		this.company = company;
	}
	
	@Column(name="LOTID")
	private Long lotid;
	public Long getLotid() {
		return lotid;
	}
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}	
	@Column(name="GOODSID")
	private Long goodsid;
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}	
	/**
	 * Id of the source record this row came from; comefrom holds the matching source type.
	 */
	@Column(name="SOURCEID")
	private Long sourceid;
	public Long getSourceid() {
		return sourceid;
	}
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}
	
	@Column(name = "ENTRYID")
	private Long entryid;
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	
	
	/**
	 * Transient lot object behind the lotNumber.* paths, such as lot number, expiry and production
	 * dates.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	public Entry getEntry() {
		return entry;
	}
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	/**
	 * Transient goods object behind the goods.* paths, including goods.factory.factoryname two
	 * levels down.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	
	/**
	 * Every instance compares equal to any other, so sorting by this leaves the order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The order of this array is the property order; it covers the plain columns, the nested paths
	 * through company, lotNumber, goods and entry, and recordid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "usestatus","comefrom","secondcheckmanid","checkman2name","checkmanid","checkmanname","qualitystatus","prodarea","keepdate","goodsqty",
				"company.companyopcode","company.companyname","company.companyid","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","goods.goodsid","goods.goodsname",
				"goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname",
				"sourceid","entry.entryname","entry.entryid","recordid","goods.medicinetypename","goods.specialcontrol"};
	}

	public String getDescription() {
		return null;
	}
}
