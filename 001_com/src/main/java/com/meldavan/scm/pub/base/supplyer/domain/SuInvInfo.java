/*
 * Maps one row of table bms_sa_inv_info as a JPA entity on top of EOTEntity: bank name, account
 * number, address, telephone, tax number, invoice company name, memo, the owning company id, a
 * goods id, the input employee id and a creation date. Each relation is kept twice: once as a
 * persisted id column and once as an object field marked @Transient. Only the ids reach the table;
 * the goods, inputman and supplyer objects live in memory. setParentEntity puts a parent Supplyer
 * into the supplyer field, and getAllProperties lists scalar names and dotted paths through those
 * objects.
 */
package com.meldavan.scm.pub.base.supplyer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
@Table(name = "bms_sa_inv_info")
public class SuInvInfo extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Field infoid
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_inv_info_seq")
	@SequenceGenerator(name = "bms_sa_inv_info_seq", sequenceName = "bms_sa_inv_info_seq")
	private Long infoid;

	/**
	 * infoid stays null on new instances until JPA assigns it from the bms_sa_inv_info_seq
	 * sequence when the entity is persisted; setInfoid overrides that value.
	 */
	public Long getInfoid() {
		return infoid;
	}

	public void setInfoid(Long infoid) {
		this.infoid = infoid;
	}

	@Column(name = "BANKNAME")
	private String bankname;

	@Column(name = "ADDRESS")
	private String address;

	@Column(name = "TELEPHONE")
	private String telephone;

	@Column(name = "TAXNO")
	private String taxno;

	@Column(name = "INVCOMPANYNAME")
	private String invcompanyname;
	
	
	/**
	 * Field 所属单位ID
	 * 
	 * 
	 */
	@Column(name = "companyid")
	private Long companyid;

	public SuInvInfo() {
	}

	/**
	 * The eotDefObj argument is not read; the only effect is setting eotstatus to
	 * EOTConstant.EOTSTATUS_NULL, which leaves every column null.
	 */
	public SuInvInfo(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	/**
	 * goodsid is what the GOODSID column stores. setGoods does not change it and setGoodsid does
	 * not change goods, so callers must keep the two in step.
	 */
	@Column(name = "GOODSID")
	private Long goodsid;


	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
	@Transient
	private Goods goods;

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}


	@Column(name = "INPUTMANID")
	private Long inputmanid;

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	@Column(name = "CREDATE")
	private Date credate;

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * This works the same way as goods: inputman lives only in memory, and its employee id is
	 * never copied into inputmanid.
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	@Transient
	private Employee inputman;

	public Employee getInputman() {
		return inputman;
	}

	public void setInputman(Employee inputman) {
		this.inputman = inputman;
	}


	@Column(name = "COMPANYFUNCTION")
	private Long companyfunction;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "ACCNO")
	private String accno;

	public String getBankname() {
		return this.bankname;
	}

	public void setBankname(String bankname) {
		this.bankname = bankname;
	}

	public String getAddress() {
		return this.address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTelephone() {
		return this.telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getTaxno() {
		return this.taxno;
	}

	public void setTaxno(String taxno) {
		this.taxno = taxno;
	}

	public String getInvcompanyname() {
		return this.invcompanyname;
	}

	public void setInvcompanyname(String invcompanyname) {
		this.invcompanyname = invcompanyname;
	}

	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "companyid", referencedColumnName = "supplyid")
	@Transient
	private Supplyer supplyer;
    @Deprecated
	public Supplyer getSupplyer() {
		return supplyer;
	}
    @Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public Long getCompanyfunction() {
		return companyfunction;
	}

	public void setCompanyfunction(Long companyfunction) {
		this.companyfunction = companyfunction;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getAccno() {
		return this.accno;
	}

	public void setAccno(String accno) {
		this.accno = accno;
	}

	/**
	 * Returns 0 for any argument, so every instance ranks equal to every other.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Dotted entries such as supplyer.supplyid, inputman.employeeName or goods.goodsname go
	 * through the in-memory objects, so they depend on those being set. companyid appears only
	 * through supplyer.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"bankname" , "address" , "telephone" , "taxno" , "invcompanyname" , "supplyer.supplyid" , "companyfunction" , "memo" , "accno" , "infoid" 
	    		 , "credate" , "inputmanid", "inputman.employeeName" , "goodsid" , "goods.opcode" , "goods.goodsname"};
	}
	public String getDescription() {
		return null;
	}

	/**
	 * The cast runs before the superclass call. A parent that is not a Supplyer throws
	 * ClassCastException, and super.setParentEntity is never reached. A null parent passes the
	 * cast and clears supplyer.
	 */
	@Override
	public void setParentEntity(EOTEntity parent) {
		this.setSupplyer((Supplyer) parent);
		super.setParentEntity(parent);
	}

}
