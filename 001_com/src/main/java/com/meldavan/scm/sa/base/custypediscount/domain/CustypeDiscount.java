/*
 * Maps one discount row per discount-type document in table bms_disctype_discount_def. It keeps
 * the same key, discount, date, status and memo fields as the per-customer discount, but has no
 * customer. Instead it stores a distypedocid as a plain Long column with no object behind it.
 * Employee and entry links are persisted only as the inputmanid and entryid columns. The matching
 * inputMan and entry objects are @Transient and exist in memory only, and getAllProperties reads
 * through them with dotted paths.
 */
package com.meldavan.scm.sa.base.custypediscount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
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
@Table(name="bms_disctype_discount_def")
public class CustypeDiscount extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Keys come from sequence bms_disctype_discount_def_seq; the id stays null until the instance
	 * is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_disctype_discount_def_seq")
	@SequenceGenerator(name="bms_disctype_discount_def_seq",sequenceName="bms_disctype_discount_def_seq")
	private Long disctypediscdefid;
                        
	public Long getDisctypediscdefid() {return disctypediscdefid;}
	public void  setDisctypediscdefid(Long disctypediscdefid) {this.disctypediscdefid = disctypediscdefid;}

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
	 * A bare id column. No transient object or dotted path exists for it, so its property entry is
	 * just distypedocid.
	 */
	@Column(name="DISTYPEDOCID")
	private Long distypedocid;

	/**
	 * Memory-only counterpart of the entryid column; the two are not synchronised here.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry;

	/**
	 * Set these ids, not the transient objects, for a link to be stored.
	 */
	@Column
	private Long inputmanid;

	@Column
	private Long entryid;
	public CustypeDiscount(){};
	/**
	 * Ignores its argument and only sets eotstatus to EOTSTATUS_NULL, which the no-argument
	 * constructor does not do.
	 */
	public CustypeDiscount(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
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
	 * Overrides the EOTEntity setter and keeps the value in this class's USESTATUS field.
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

	public Long getDistypedocid(){
		return distypedocid;
	}

	public void setDistypedocid (Long distypedocid ){
		this.distypedocid = distypedocid;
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
	 * Always 0, so all instances compare equal and a stable sort preserves their order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The dotted entries go through the transient inputMan and entry objects. The stored
	 * inputmanid and entryid fields are absent from the list.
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
			"distypedocid",
			"entry.entryname",
			"entry.entryid",
			"disctypediscdefid"
			};
	}

	/**
	 * Always null; no description is produced.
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

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

}
