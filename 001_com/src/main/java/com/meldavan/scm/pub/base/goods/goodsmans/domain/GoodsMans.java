/*
 * A JPA entity mapping rows of PUB_GOODS_INFO to plain fields with getters and setters: a goods
 * id, contact and address strings, a creation date, input-person and manager-flag numbers, and a
 * sequence-generated primary key. Beyond the mapping, it answers the EOTEntity methods with fixed
 * property-name arrays, a constant comparison and null or empty results.
 */
package com.meldavan.scm.pub.base.goods.goodsmans.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="PUB_GOODS_INFO")
public class GoodsMans extends EOTEntity  {

	private static final long serialVersionUID = 1L;

	/** default constructor */
	public GoodsMans(){
		super();
	}

	/**
	 * The eotDefObj argument is ignored. The only difference from the no-argument constructor is
	 * that eotstatus is set to EOTConstant.EOTSTATUS_NULL.
	 */
	public GoodsMans(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	/**
	 * Values come from the database sequence PUB_GOODS_INFO_seq through the named generator. A new
	 * instance leaves this null, and Hibernate assigns it when the row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_GOODS_INFO_seq")
	@SequenceGenerator(name = "PUB_GOODS_INFO_seq", sequenceName = "PUB_GOODS_INFO_seq")
	private Long goodsinfoid ;
	public void setGoodsinfoid(Long goodsinfoid)   {
		this.goodsinfoid = goodsinfoid ;
	}
	public Long getGoodsinfoid()  {

		return goodsinfoid ;
	}

	// Fields

	@Column(name="GOODSID")
	private Long goodsid;

	@Column(name="CONTACTMAN")
	private java.lang.String contactman;

	@Column(name="TELEPHONE")
	private java.lang.String telephone;

	@Column(name="MOBILE")
	private java.lang.String mobile;

	@Column(name="EMAIL")
	private java.lang.String email;

	@Column(name="FAX")
	private java.lang.String fax;

	@Column(name="ADDR")
	private java.lang.String addr;

	@Column(name="POSTCODE")
	private java.lang.String postcode;

	@Column(name="ZONECODE")
	private java.lang.String zonecode;

	@Column(name="MEMO")
	private java.lang.String memo;

	@Column(name="CREDATE")
	private java.util.Date credate;

	@Column(name="INPUTMANID")
	private Long inputmanid;

	@Column(name="PERSONNO")
	private java.lang.String personno;

	@Column(name="MANAGERFLAG")
	private Long managerflag;

	// Property accessors

	public void setGoodsid(final Long  goodsid)  {
		this.goodsid = goodsid;
	}

	public Long getGoodsid()  {
		return this.goodsid;
	}

	public void setContactman(final java.lang.String  contactman)  {
		this.contactman = contactman;
	}

	public java.lang.String getContactman()  {
		return this.contactman;
	}

	public void setTelephone(final java.lang.String  telephone)  {
		this.telephone = telephone;
	}

	public java.lang.String getTelephone()  {
		return this.telephone;
	}

	public void setMobile(final java.lang.String  mobile)  {
		this.mobile = mobile;
	}

	public java.lang.String getMobile()  {
		return this.mobile;
	}

	public void setEmail(final java.lang.String  email)  {
		this.email = email;
	}

	public java.lang.String getEmail()  {
		return this.email;
	}

	public void setFax(final java.lang.String  fax)  {
		this.fax = fax;
	}

	public java.lang.String getFax()  {
		return this.fax;
	}

	public void setAddr(final java.lang.String  addr)  {
		this.addr = addr;
	}

	public java.lang.String getAddr()  {
		return this.addr;
	}

	public void setPostcode(final java.lang.String  postcode)  {
		this.postcode = postcode;
	}

	public java.lang.String getPostcode()  {
		return this.postcode;
	}

	public void setZonecode(final java.lang.String  zonecode)  {
		this.zonecode = zonecode;
	}

	public java.lang.String getZonecode()  {
		return this.zonecode;
	}

	public void setMemo(final java.lang.String  memo)  {
		this.memo = memo;
	}

	public java.lang.String getMemo()  {
		return this.memo;
	}

	public void setCredate(final java.util.Date  credate)  {
		this.credate = credate;
	}

	public java.util.Date getCredate()  {
		return this.credate;
	}

	public void setInputmanid(final Long  inputmanid)  {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid()  {
		return this.inputmanid;
	}

	public void setPersonno(final java.lang.String  personno)  {
		this.personno = personno;
	}

	public java.lang.String getPersonno()  {
		return this.personno;
	}

	public void setManagerflag(final Long  managerflag)  {
		this.managerflag = managerflag;
	}

	public Long getManagerflag()  {
		return this.managerflag;
	}

/**
 * getChildDataByFormId
 * @param childFormId
 * @return List<EOTEntity>
 */
	public List<EOTEntity> getChildDataByFormId(String childFormId){
		return null;
	}

	public String[] getChildsID(){
		// A new empty array is built on each call, so the entity reports no child ids, and callers
		// changing the array affect nothing here.
		String[] childsID=new String[] { };
		return childsID;
	}

	/**
	 * Every instance compares equal to every other, so a stable sort such as Collections.sort
	 * leaves a list of these in its original order.
	 */
	public int compareTo(Object other) {
		return 0;
	}

	public String[] getAllProperties(){
		// Lists the mapped columns plus eotstatus, processinstanceid and wf_status, which this
		// class does not declare. A fresh array is returned each call. The list matches
		// GoodsMansQuery.getAllProperties name for name, so a new column must be added in both
		// places.
		String[] allProperties=new String[] { "goodsid", "contactman", "telephone", "mobile", "email", "fax", "addr", "postcode", "zonecode", "memo", "credate", "inputmanid", "personno", "eotstatus", "processinstanceid", "wf_status", "managerflag", "goodsinfoid"  };
		return allProperties;
	}

	public String[] getllPropertiesNew(){
		// Unlike getAllProperties, this list uses dotted paths such as goods.goodsname and
		// inputMan.employeeName. This class holds only the plain ids goodsid and inputmanid, with
		// no goods or inputMan field behind those paths.
		String[] allProperties=new String[] { "goods.goodsid", "goods.goodsname", "goods.opcode", "contactman", "telephone", "mobile", "email", "fax", "addr", "postcode", "zonecode", "memo", "credate", "inputMan.employeeId", "inputMan.employeeName", "personno", "eotstatus", "processinstanceid","wf_status","managerflag", "goodsinfoid" };
		return allProperties;
	}
	/**
	 * The description for the current entity.
	 * @return String
	 */
	public String getDescription() {
		// Always returns null, so the entity supplies no description text.
		return null;
	}

}
