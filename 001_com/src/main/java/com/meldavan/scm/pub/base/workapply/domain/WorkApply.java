/*
 * JPA entity that maps one row of table FR_HOS_APPLY to a plain bean, one field per column, with
 * getters and setters that only read or replace those fields. The key applyid comes from a
 * database sequence. All other columns are named explicitly through @Column. getAllProperties and
 * getllPropertiesNew return the field names as hand-written string arrays, so they are not derived
 * from the fields. A new or renamed field must also be edited in those arrays if it is to appear
 * in them.
 */
package com.meldavan.scm.pub.base.workapply.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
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
@Table(name = "FR_HOS_APPLY")
public class WorkApply extends EOTEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "FR_HOS_APPLY_seq")
	@SequenceGenerator(name = "FR_HOS_APPLY_seq", sequenceName = "FR_HOS_APPLY_seq")
	private Long applyid;

	@Column(name = "FR_CUSTOMNAME")
	private String fr_customname;

	@Column(name = "FR_GOODSNAME")
	private String fr_goodsname;

	@Column(name = "FR_GOODSTYPE")
	private String fr_goodstype;

	@Column(name = "FR_FACTORYNAME")
	private String fr_factoryname;

	/**
	 * BigDecimal keeps the column's decimal value exact, with no binary floating-point rounding.
	 * The same holds for fr_oldtotal and salesprice.
	 */
	@Column(name = "FR_EXPECTTOTAL")
	private BigDecimal fr_expecttotal;

	@Column(name = "FR_OLDTOTAL")
	private BigDecimal fr_oldtotal;

	@Column(name = "FR_PAYDATE")
	private Date fr_paydate;

	@Column(name = "FR_TYPE")
	private Long fr_type;

	@Column(name = "FR_APPLYMAN")
	private String fr_applyman;

	@Column(name = "FR_APPLYDATE")
	private Date fr_applydate;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "PRINTFLAG")
	private Long printflag;

	@Column(name = "PRINTDATE")
	private Date printdate;

	@Column(name = "FR_APPLYINFO")
	private String fr_applyinfo;

	@Column(name = "FR_APPLYINFODATE")
	private Date fr_applyinfodate;

	@Column(name = "DEVELOPER")
	private String developer;

	@Column(name = "SALESPRICE")
	private BigDecimal salesprice;

	@Column(name = "REWARDBL")
	private Long rewardbl;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "FR_APPLYMANNAME")
	private String fr_applymanname;

	public Long getApplyid() {
		return applyid;
	}

	public void setApplyid(Long applyid) {
		this.applyid = applyid;
	}

	public WorkApply() {
	}

	/**
	 * Unlike the no-argument constructor, this one starts the entity with the platform status
	 * EOTConstant.EOTSTATUS_NULL, set through the inherited setEotstatus.
	 */
	public WorkApply(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getFr_applymanname() {
		return fr_applymanname;
	}

	public void setFr_applymanname(String fr_applymanname) {
		this.fr_applymanname = fr_applymanname;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity method, so code that sets usestatus through the base type writes
	 * into this column-mapped field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public void setFr_customname(String fr_customname) {
		this.fr_customname = fr_customname;
	}

	public String getFr_customname() {
		return fr_customname;
	}

	public void setFr_goodsname(String fr_goodsname) {
		this.fr_goodsname = fr_goodsname;
	}

	public String getFr_goodsname() {
		return fr_goodsname;
	}

	public void setFr_goodstype(String fr_goodstype) {
		this.fr_goodstype = fr_goodstype;
	}

	public String getFr_goodstype() {
		return fr_goodstype;
	}

	public void setFr_factoryname(String fr_factoryname) {
		this.fr_factoryname = fr_factoryname;
	}

	public String getFr_factoryname() {
		return fr_factoryname;
	}

	public void setFr_expecttotal(BigDecimal fr_expecttotal) {
		this.fr_expecttotal = fr_expecttotal;
	}

	public BigDecimal getFr_expecttotal() {
		return fr_expecttotal;
	}

	public void setFr_oldtotal(BigDecimal fr_oldtotal) {
		this.fr_oldtotal = fr_oldtotal;
	}

	public BigDecimal getFr_oldtotal() {
		return fr_oldtotal;
	}

	public void setFr_paydate(Date fr_paydate) {
		this.fr_paydate = fr_paydate;
	}

	public Date getFr_paydate() {
		return fr_paydate;
	}

	public void setFr_type(Long fr_type) {
		this.fr_type = fr_type;
	}

	public Long getFr_type() {
		return fr_type;
	}

	public void setFr_applyman(String fr_applyman) {
		this.fr_applyman = fr_applyman;
	}

	public String getFr_applyman() {
		return fr_applyman;
	}

	public void setFr_applydate(Date fr_applydate) {
		this.fr_applydate = fr_applydate;
	}

	public Date getFr_applydate() {
		return fr_applydate;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setFr_applyinfo(String fr_applyinfo) {
		this.fr_applyinfo = fr_applyinfo;
	}

	public String getFr_applyinfo() {
		return fr_applyinfo;
	}

	public void setFr_applyinfodate(Date fr_applyinfodate) {
		this.fr_applyinfodate = fr_applyinfodate;
	}

	public Date getFr_applyinfodate() {
		return fr_applyinfodate;
	}

	public void setDeveloper(String developer) {
		this.developer = developer;
	}

	public String getDeveloper() {
		return developer;
	}

	public void setSalesprice(BigDecimal salesprice) {
		this.salesprice = salesprice;
	}

	public BigDecimal getSalesprice() {
		return salesprice;
	}

	public void setRewardbl(Long rewardbl) {
		this.rewardbl = rewardbl;
	}

	public Long getRewardbl() {
		return rewardbl;
	}

	/**
	 * Every form id gives null, never a list, so a caller must check for null before iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns a new empty array rather than null, so a caller can loop over the child ids with no
	 * null check.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Lists 21 names, which cover every mapped field including applyid, usestatus and
	 * fr_applymanname. The order is fixed by hand and does not follow declaration order, since
	 * applyid comes near the end.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "fr_customname", "fr_goodsname",
				"fr_goodstype", "fr_factoryname", "fr_expecttotal",
				"fr_oldtotal", "fr_paydate", "fr_type", "fr_applyman",
				"fr_applydate", "memo", "printflag", "printdate",
				"fr_applyinfo", "fr_applyinfodate", "developer", "salesprice",
				"rewardbl", "applyid", "usestatus", "fr_applymanname" };
	}

	/**
	 * Lists the same names as getAllProperties minus the last two, usestatus and fr_applymanname,
	 * giving 19 names in the same order.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "fr_customname", "fr_goodsname",
				"fr_goodstype", "fr_factoryname", "fr_expecttotal",
				"fr_oldtotal", "fr_paydate", "fr_type", "fr_applyman",
				"fr_applydate", "memo", "printflag", "printdate",
				"fr_applyinfo", "fr_applyinfodate", "developer", "salesprice",
				"rewardbl", "applyid" };
	}

	public int compareTo(Object o) {
		return 0;
	}
}
