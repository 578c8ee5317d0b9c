/*
 * Maps one per-customer discount row of table bms_cus_discount_def: a sequence-generated key, a
 * BigDecimal discount, a creation date, two invalid dates, a use status and a memo. The links to
 * employee, customer and entry are stored only as plain Long id columns. The matching object
 * fields are @Transient and live in memory alone. getAllProperties fills the EOTEntity hook with
 * property names, including dotted paths through those transient objects. CusDiscountSearch
 * extends this class, and CusDiscountQuery mirrors its filterable fields.
 */
package com.meldavan.scm.sa.base.cusdiscount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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
@Table(name="bms_cus_discount_def")
public class CusDiscount extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Keys come from the database sequence bms_cus_discount_def_seq, so a new instance has a null
	 * id until the provider assigns one when it is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_cus_discount_def_seq")
	@SequenceGenerator(name="bms_cus_discount_def_seq",sequenceName="bms_cus_discount_def_seq")
	private Long cusdiscdefid;
                        
	public Long getCusdiscdefid() {return cusdiscdefid;}
	public void  setCusdiscdefid(Long cusdiscdefid) {this.cusdiscdefid = cusdiscdefid;}

	@Column(name="MEMO")
	private String memo;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId")
	private Employee inputMan;

	@Column(name="CREDATE")
	private Date credate;

	@Column(name="USESTATUS")
	private Long usestatus;

	@Column(name="INVALIDENDDATE")
	private Date invalidenddate;

	@Column(name="INVALIDDATE")
	private Date invaliddate;

	@Column(name="DISCOUNT")
	private BigDecimal discount;

	/**
	 * Held in memory only, like inputMan. customerid carries the persisted customer reference, and
	 * nothing in this class keeps the two in step.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="customerid",referencedColumnName="customid")
	private Customer customer;

	/**
	 * In memory only; the persisted entry link is the entryid column.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry;
	/**
	 * These plain id columns hold the stored references, so set them, not the transient objects,
	 * for a link to reach the database.
	 */
	@Column
	private Long inputmanid;

	@Column
	private Long customerid;

	@Column
	private Long entryid;

	public CusDiscount(){

	}

	/**
	 * The argument is never read. The constructor only marks the instance with EOTSTATUS_NULL,
	 * while the no-argument constructor leaves eotstatus as EOTEntity sets it.
	 */
	public CusDiscount(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Always returns 0, so every pair of instances compares equal and a stable sort keeps their
	 * given order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The dotted entries read through the transient inputMan, customer and entry objects. The
	 * persisted inputmanid, customerid and entryid fields are not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
			"memo",
			"inputMan.employeeId",
			"inputMan.employeeName",
			"credate",
			"usestatus",
			"invalidenddate",
			"invaliddate",
			"discount",
			"customer.customname",
			"customer.customopcode",
			"customer.customid",
			"entry.entryname",
			"entry.entryid",
			"cusdiscdefid"
			};
	}

	public String getMemo(){
		return memo;
	}

	public void setMemo (String memo ){
		this.memo = memo;
	}

	@Deprecated
	public Employee getInputMan(){
		return inputMan;
	}

	@Deprecated
	public void setInputMan (Employee inputMan ){
		this.inputMan = inputMan;
	}

	public Date getCredate(){
		return credate;
	}

	public void setCredate (Date credate ){
		this.credate = credate;
	}

	public Long getUsestatus(){
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter, so the value is kept in this class's own USESTATUS field.
	 */
	@Override
	public void setUsestatus (Long usestatus ){
		this.usestatus = usestatus;
	}

	public Date getInvalidenddate(){
		return invalidenddate;
	}

	public void setInvalidenddate (Date invalidenddate ){
		this.invalidenddate = invalidenddate;
	}

	public Date getInvaliddate(){
		return invaliddate;
	}

	public void setInvaliddate (Date invaliddate ){
		this.invaliddate = invaliddate;
	}

	public BigDecimal getDiscount(){
		return discount;
	}

	public void setDiscount (BigDecimal discount ){
		this.discount = discount;
	}

	@Deprecated
	public Customer getCustomer(){
		return customer;
	}

	@Deprecated
	public void setCustomer (Customer customer ){
		this.customer = customer;
	}

	@Deprecated
	public Entry getEntry(){
		return entry;
	}

	@Deprecated
	public void setEntry (Entry entry ){
		this.entry = entry;
	}

	/**
	 * Always returns null; no description text is built.
	 */
	public String getDescription() {
		return null;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setCustomerid(Long customerid) {
		this.customerid = customerid;
	}

	public Long getCustomerid() {
		return customerid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

}
