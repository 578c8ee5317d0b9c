/*
 * JPA entity for one row of bms_st_postype, with dimensions and weight held as BigDecimal and its
 * key drawn from the bms_st_postype_seq sequence. The creator appears twice: inputmanid is the
 * persisted column, while inputMan is marked @Transient, so JPA neither loads nor saves it despite
 * its join mapping. getAllProperties lists the property paths exposed to the platform, including
 * nested inputMan paths, and the Query and Search classes in this package are built around these
 * fields.
 */
package com.meldavan.scm.tr.base.postype.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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
 * 码托类型维护
 */

@Entity
@Table(name = "bms_st_postype")
public class PosType extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until the entity is persisted; the generator then assigns the next value of the named
	 * sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_postype_seq")
	@SequenceGenerator(name = "bms_st_postype_seq", sequenceName = "bms_st_postype_seq")
	private Long postypeid;

	@Column(name = "POSTYPENAME")
	private String postypename;

	@Column(name = "GOODSUNITFLAG")
	private Long goodsunitflag;

	@Column(name = "POSTLONG")
	private BigDecimal postlong;

	@Column(name = "POSTWIDE")
	private BigDecimal postwide;

	@Column(name = "POSTHIGH")
	private BigDecimal posthigh;

	@Column(name = "POSTWEIGHT")
	private BigDecimal postweight;

	@Column(name = "CREDATE")
	private Date credate;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;

	@Column(name = "GOODSUNITVOL")
	private BigDecimal goodsunitvol;

	/**
	 * No name is given, so the column name defaults to the field name, inputmanid.
	 */
	@Column
	private Long inputmanid;

	public Long getPostypeid() {
		return postypeid;
	}

	public void setPostypeid(Long postypeid) {
		this.postypeid = postypeid;
	}

	// constructors
	public PosType() {

	}

	/**
	 * Only sets the status to EOTSTATUS_NULL; every field, including the id, stays null.
	 */
	public PosType(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	// property accessors
	public String getPostypename() {
		return postypename;
	}

	public void setPostypename(String postypename) {
		this.postypename = postypename;
	}

	public Long getGoodsunitflag() {
		return goodsunitflag;
	}

	public void setGoodsunitflag(Long goodsunitflag) {
		this.goodsunitflag = goodsunitflag;
	}

	public BigDecimal getPostlong() {
		return postlong;
	}

	public void setPostlong(BigDecimal postlong) {
		this.postlong = postlong;
	}

	public BigDecimal getPostwide() {
		return postwide;
	}

	public void setPostwide(BigDecimal postwide) {
		this.postwide = postwide;
	}

	public BigDecimal getPosthigh() {
		return posthigh;
	}

	public void setPosthigh(BigDecimal posthigh) {
		this.posthigh = posthigh;
	}

	public BigDecimal getPostweight() {
		return postweight;
	}

	public void setPostweight(BigDecimal postweight) {
		this.postweight = postweight;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * 警告：此属性获取不到值
	 * @return
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public BigDecimal getGoodsunitvol() {
		return goodsunitvol;
	}

	public void setGoodsunitvol(BigDecimal goodsunitvol) {
		this.goodsunitvol = goodsunitvol;
	}

	@Override
	public String[] getAllProperties() {
		// Nested paths such as inputMan.employeeName go through the transient inputMan field, so
		// they only have values when that field has been set in code.
		return new String[] { "postypename", "goodsunitflag", "postlong",
				"postwide", "posthigh", "postweight", "credate",
				"inputMan.employeeId", "inputMan.employeeName", "goodsunitvol",
				"postypeid" };
	}

	public String getDescription() {

		return null;
	}

	/**
	 * Returns postypename as it is, so a type with no name gives null.
	 */
	public String toString() {
		return getPostypename();
	}

	public int compareTo(Object arg0) {

		return 0;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}
}
