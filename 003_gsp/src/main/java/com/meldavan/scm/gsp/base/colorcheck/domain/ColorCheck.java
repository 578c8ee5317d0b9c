/*
 * JPA entity for one row of gsp_colorimetric_check. The lot, goods, entry and check-man links are
 * stored as plain Long id columns. The matching LotNumber, Goods, Entry and Employee objects sit
 * beside them as @Transient fields, so JPA neither persists nor loads them, and other code must
 * fill them. getAllProperties exposes nested paths into those objects.
 */
package com.meldavan.scm.gsp.base.colorcheck.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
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

@Entity
@Table(name = "gsp_colorimetric_check")
public class ColorCheck extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The primary key is drawn from the database sequence gsp_colorimetric_check_seq; with AUTO,
	 * the provider decides how to use the named generator.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_colorimetric_check_seq")
	@SequenceGenerator(name = "gsp_colorimetric_check_seq", sequenceName = "gsp_colorimetric_check_seq")
	private Long checkid;

	@Column(name = "LOTID")
	private Long lotid;

	/**
	 * Transient overrides the join annotations: this object is not loaded from lotid, and setting
	 * it does not change lotid, so the caller must keep the two in step.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "CHECKDATE")
	private Date checkdate;

	@Column(name = "CHECKRESULT")
	private Long checkresult;

	@Column(name = "CHECKMANID")
	private Long checkmanid;

	/**
	 * The join targets employeeId rather than a default key column. It is still transient, so
	 * checkmanid is the value that gets saved.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "checkmanid", referencedColumnName = "employeeId")
	private Employee checkMan;

	/**
	 * BigDecimal keeps the quantity exact, avoiding binary rounding of decimal amounts.
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	/**
	 * No association maps sourcetable or sourceid; both are stored as raw numbers only.
	 */
	@Column(name = "SOURCETABLE")
	private Long sourcetable;

	@Column(name = "SOURCEID")
	private Long sourceid;

	@Column(name = "ENTRYID")
	private Long entryid;

	@Column(name = "GOODSID")
	private Long goodsid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	public Long getCheckid() {
		return checkid;
	}

	public void setCheckid(Long checkid) {
		this.checkid = checkid;
	}

	public ColorCheck() {

	}

	/**
	 * construct method to set default options
	 * 
	 * @param eotDefObj
	 */
	public ColorCheck(EOTDefObj eotDefObj) {
		// The eotDefObj argument is never read; the only default applied is the null EOT status.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getLotid() {
		return lotid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCheckdate() {
		return checkdate;
	}

	public void setCheckdate(Date checkdate) {
		this.checkdate = checkdate;
	}

	public Long getCheckresult() {
		return checkresult;
	}

	public void setCheckresult(Long checkresult) {
		this.checkresult = checkresult;
	}

	public Long getCheckmanid() {
		return checkmanid;
	}

	public void setCheckmanid(Long checkmanid) {
		this.checkmanid = checkmanid;
	}

	public Employee getCheckMan() {
		return checkMan;
	}

	public void setCheckMan(Employee checkMan) {
		this.checkMan = checkMan;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public Long getSourcetable() {
		return sourcetable;
	}

	public void setSourcetable(Long sourcetable) {
		this.sourcetable = sourcetable;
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

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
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

	public int compareTo(Object o) {

		return 0;
	}

	public String[] getAllProperties() {
		// Paths such as goods.factory.factoryname go through the transient association objects
		// rather than the stored id columns, and checkid is listed last.
		return new String[] { "lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno", "credate",
				"checkdate", "checkresult", "checkMan.employeeId", "checkMan.employeeName", "goodsqty", "sourcetable", "sourceid", "entry.entryname",
				"entry.entryid", "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit", "goods.goodstype",
				"goods.prodarea", "goods.factory.factoryname", "checkid" };
	}

	public String getDescription() {

		return null;
	}
}
