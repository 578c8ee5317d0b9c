/*
 * Maps a row of bms_pr_custom: price for a customid and goodsid over startdate to enddate, with
 * tmpprice, bidprice, inputmanid, credate, usestatus, the wf columns and entryid. The references
 * to Customer, Goods, Employee and Entry are marked @Transient and deprecated, so JPA neither
 * loads nor saves them. Those columns are carried instead by the plain Long id fields.
 * getAllProperties still names nested paths through the references, and getEOTId gives the
 * platform prid as the record's id.
 */
package com.meldavan.scm.price.base.protocolprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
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
@Table(name = "bms_pr_custom")
public class ProtocolPrice extends EOTEntity {

	private static final long serialVersionUID = 1L;

	public Long getPrid() {
		return prid;
	}

	public void setPrid(Long prid) {
		this.prid = prid;
	}

	public ProtocolPrice(){
		
	}
	
	/**
	 * defObj is ignored. This constructor only sets eotstatus to EOTSTATUS_NULL, which the
	 * no-argument constructor does not do.
	 */
	public ProtocolPrice(EOTDefObj defObj){
		super.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * Filled from bms_pr_custom_seq on persist, so prid is null on a new object until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_pr_custom_seq")
	@SequenceGenerator(name = "bms_pr_custom_seq", sequenceName = "bms_pr_custom_seq")
	private Long prid;
	
	@Column(name = "TMPPRICE")
	private BigDecimal tmpprice;
	
	@Transient
	@ManyToOne(cascade={CascadeType.REFRESH},optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="customid")
	private Customer customer;
	
	/**
	 * Same arrangement as customer: the goodsid column goes through the Long goodsid field, and
	 * goods holds only what a caller sets.
	 */
	@Transient
	@ManyToOne(cascade={CascadeType.REFRESH},optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;
	
	@Column(name = "PRICE")
	private BigDecimal price;

	/**
	 * startdate and enddate are stored as given. This class does not check that the start comes
	 * before the end, or that either one is present.
	 */
	@Column(name = "STARTDATE")
	private Date startdate;
	
	@Column(name = "ENDDATE")
	private Date enddate;

	/**
	 * Transient like customer, so the inputmanid column is carried by the Long inputmanid field.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid", referencedColumnName="employeeid", nullable = true)
	private Employee inputMan;

	@Column(name = "CREDATE")
	private Date credate;
		
	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "WFUSESTATUS")
	private Long wfusestatus;
	
	@Column(name = "WFPROCESS")
	private Long wfprocess;
	
	@Column(name = "WFMEMO")
	private String wfmemo;
	
	/**
	 * Transient like customer, so the entryid column is carried by the Long entryid field.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry;
	
	@Column(name = "bidprice")
	private BigDecimal bidprice;

	@Column
	private Long customid;

	@Column
	private Long goodsid;

	@Column
	private Long inputmanid;

	@Column
	private Long entryid;

	/**
	 * @return the bidprice
	 */
	public BigDecimal getBidprice() {
		return bidprice;
	}

	/**
	 * @param bidprice the bidprice to set
	 */
	public void setBidprice(BigDecimal bidprice) {
		this.bidprice = bidprice;
	}

	/**
	 * @return the tmpprice
	 */
	public BigDecimal getTmpprice() {
		return tmpprice;
	}

	/**
	 * @param tmpprice the tmpprice to set
	 */
	public void setTmpprice(BigDecimal tmpprice) {
		this.tmpprice = tmpprice;
	}

	/**
	 * @return the customer
	 */
	@Deprecated
	public Customer getCustomer() {
		// Returns only what a caller stored with setCustomer, because JPA does not fill a
		// transient field.
		return customer;
	}

	/**
	 * @param customer the customer to set
	 */
	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * @return the goods
	 */
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	/**
	 * @param goods the goods to set
	 */
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * @return the price
	 */
	public BigDecimal getPrice() {
		return price;
	}

	/**
	 * @param price the price to set
	 */
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	/**
	 * @return the startdate
	 */
	public Date getStartdate() {
		return startdate;
	}

	/**
	 * @param startdate the startdate to set
	 */
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	/**
	 * @return the enddate
	 */
	public Date getEnddate() {
		return enddate;
	}

	/**
	 * @param enddate the enddate to set
	 */
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	/**
	 * @return the inputMan
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	/**
	 * @param inputMan the inputMan to set
	 */
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * @return the credate
	 */
	public Date getCredate() {
		return credate;
	}

	/**
	 * @param credate the credate to set
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * @return the usestatus
	 */
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * @param usestatus the usestatus to set
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		// Stores into this class's USESTATUS field. Because it overrides the EOTEntity setter,
		// calls made through the base type land here too.
		this.usestatus = usestatus;
	}


	
	/**
	 * @return the wfusestatus
	 */
	public Long getWfusestatus() {
		return wfusestatus;
	}

	/**
	 * @param wfusestatus the wfusestatus to set
	 */
	public void setWfusestatus(Long wfusestatus) {
		this.wfusestatus = wfusestatus;
	}


	/**
	 * @return the wfprocess
	 */
	public Long getWfprocess() {
		return wfprocess;
	}

	/**
	 * @param wfprocess the wfprocess to set
	 */
	public void setWfprocess(Long wfprocess) {
		this.wfprocess = wfprocess;
	}

	/**
	 * @return the wfmemo
	 */
	public String getWfmemo() {
		return wfmemo;
	}

	/**
	 * @param wfmemo the wfmemo to set
	 */
	public void setWfmemo(String wfmemo) {
		this.wfmemo = wfmemo;
	}

	/**
	 * @return the entry
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	/**
	 * @param entry the entry to set
	 */
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}


	/**
	 * Returns 0 for every argument, so all protocol prices compare equal.
	 */
	public int compareTo(Object other) {
		return 0;
	}

	/**
	 * Builds a new array on each call. Ids appear as dotted paths through customer, goods,
	 * inputMan and entry, never as the Long id fields. The list also includes eotstatus, wf_status
	 * and processInstanceId, and wf_status is the path that ProtocolPriceQuery's wf_usestatus
	 * criterion is built with.
	 */
	@Override
	public String[] getAllProperties() {
		String[] args = new String[]{
				"customer.customopcode",
				"customer.customname",
				"customer.customid",
				"goods.opcode",
				"goods.goodsname",
				"goods.goodsid",
				"goods.currencyname",
				"goods.goodsunit",
				"goods.goodstype",
				"goods.prodarea",
				"goods.factory.factoryname",
				"goods.factory.factoryopcode",
				"goods.factory.factoryid",
				"price",
				"startdate",
				"enddate",
				"inputMan.employeeName",
				"inputMan.employeeId",
				"credate",
				"usestatus",
				"wfusestatus",
				"wfprocess",
				"wfmemo",
				"entry.entryname",
				"entry.entryid",
				"prid",
				"eotstatus",
				"wf_status",
				"processInstanceId",
				"tmpprice",
				"bidprice"
		};
		return args;
	}

	public String getDescription() {
		return null;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	/**
	 * Overrides the base id accessor to return prid, so code that reads the id through EOTEntity
	 * gets the sequence key.
	 */
	@Override
	public Long getEOTId() {
		return getPrid();
	}

	public Long getCustomid() {
		return customid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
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
