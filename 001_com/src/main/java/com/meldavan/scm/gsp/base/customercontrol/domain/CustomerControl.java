/*
 * Maps one row of pub_entry_customer as a JPA entity: a customer id and an entry id, plus usage,
 * pricing, settlement, transport and invoice settings. The four links to Customer, Entry,
 * PriceType and EntrySubscribeRuleDtl are @Transient, so persistence ignores their join
 * annotations. Only the plain key fields customid, entryid, priceid and subscribesetdtlid are
 * stored and read back. The linked objects hold something only after their setters are called, and
 * getAllProperties reads display values through them by dotted paths.
 */
package com.meldavan.scm.gsp.base.customercontrol.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRuleDtl;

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
@Table(name = "pub_entry_customer")
public class CustomerControl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the database sequence pub_entry_customer_seq through the AUTO strategy,
	 * so it is assigned when the row is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="pub_entry_customer_seq")
	@SequenceGenerator(name="pub_entry_customer_seq",sequenceName="pub_entry_customer_seq")
	private Long entrycustomerid;
    public Long getEntrycustomerid() {
		return entrycustomerid;
	}

	public void setEntrycustomerid(Long entrycustomerid) {
		this.entrycustomerid = entrycustomerid;
	}

	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public CustomerControl() {
    }

    /**
     * Ignores its argument and only sets eotstatus to EOTConstant.EOTSTATUS_NULL on the new
     * instance.
     */
    public CustomerControl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customid")
    private Customer customer;

    /**
     * Returns only what setCustomer put here, so it is null on an entity just read from the table;
     * getCustomid gives the stored key.
     */
    @Deprecated
    public Customer getCustomer(){
	return this.customer;
    }

    @Deprecated
    public void setCustomer(Customer customer){
		this.customer = customer;
    }

    /**
     * Transient like customer: entryid holds the persisted key, and this object is filled only
     * through setEntry.
     */
    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;

    @Deprecated
    public Entry getEntry(){
	return this.entry;
    }

    @Deprecated
    public void setEntry(Entry entry){
		this.entry = entry;
    }

    /**
     * The scalar settings from here on map one-to-one to their named columns and are stored as
     * given, with no checks; as wrapper types they may all be null.
     */
    @Column(name = "GSPUSESTATUS")
    private Long gspusestatus;

    public Long getGspusestatus() {
        return this.gspusestatus;
    }

    public void setGspusestatus(Long gspusestatus) {
        this.gspusestatus = gspusestatus;
    }

    @Column(name = "FIRSTAPPROVEDATE")
    private Date firstapprovedate;

    public Date getFirstapprovedate() {
        return this.firstapprovedate;
    }

    public void setFirstapprovedate(Date firstapprovedate) {
        this.firstapprovedate = firstapprovedate;
    }

    @Column(name = "LOWPRICEFLAG")
    private Long lowpriceflag;

    public Long getLowpriceflag() {
        return this.lowpriceflag;
    }

    public void setLowpriceflag(Long lowpriceflag) {
        this.lowpriceflag = lowpriceflag;
    }

    @Column(name = "SETTLETYPEID")
    private Long settletypeid;

    public Long getSettletypeid() {
        return this.settletypeid;
    }

    public void setSettletypeid(Long settletypeid) {
        this.settletypeid = settletypeid;
    }

    @Column(name = "TRANPRIORITY")
    private Long tranpriority;

    public Long getTranpriority() {
        return this.tranpriority;
    }

    public void setTranpriority(Long tranpriority) {
        this.tranpriority = tranpriority;
    }

    @Column(name = "TRANMETHODID")
    private Long tranmethodid;

    public Long getTranmethodid() {
        return this.tranmethodid;
    }

    public void setTranmethodid(Long tranmethodid) {
        this.tranmethodid = tranmethodid;
    }

    @Column(name = "DELIVERMETHOD")
    private Long delivermethod;

    public Long getDelivermethod() {
        return this.delivermethod;
    }

    public void setDelivermethod(Long delivermethod) {
        this.delivermethod = delivermethod;
    }

    @Column(name = "INVTYPE")
    private Long invtype;

    public Long getInvtype() {
        return this.invtype;
    }

    public void setInvtype(Long invtype) {
        this.invtype = invtype;
    }

    @Column(name = "REQPRINTQUFLAG")
    private Long reqprintquflag;

    public Long getReqprintquflag() {
        return this.reqprintquflag;
    }

    public void setReqprintquflag(Long reqprintquflag) {
        this.reqprintquflag = reqprintquflag;
    }

    @Column(name = "FINANCENO")
    private String financeno;

    public String getFinanceno() {
        return this.financeno;
    }

    public void setFinanceno(String financeno) {
        this.financeno = financeno;
    }

    /**
     * Unlike customer and entry, optional is left at its default of true, but since the field is
     * transient the flag changes nothing; priceid is the stored key.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "priceid")
    private PriceType priceType;

    @Deprecated
    public PriceType getPriceType(){
	return this.priceType;
    }

    @Deprecated
    public void setPriceType(PriceType priceType){
		this.priceType = priceType;
    }

    @Column(name = "COMEFROM")
    private Long comefrom;

    public Long getComefrom() {
        return this.comefrom;
    }

    public void setComefrom(Long comefrom) {
        this.comefrom = comefrom;
    }

    @Column(name = "INITFLAG")
    private Long initflag;

    public Long getInitflag() {
        return this.initflag;
    }

    public void setInitflag(Long initflag) {
        this.initflag = initflag;
    }

    /**
     * Transient as well; subscribesetdtlid holds the stored key for this link.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "subscribesetdtlid")
    private EntrySubscribeRuleDtl entrySubscribeRuleDtl;

    @Deprecated
    public EntrySubscribeRuleDtl getEntrySubscribeRuleDtl(){
	return this.entrySubscribeRuleDtl;
    }

    @Deprecated
    public void setEntrySubscribeRuleDtl(
	    EntrySubscribeRuleDtl entrySubscribeRuleDtl){
		this.entrySubscribeRuleDtl = entrySubscribeRuleDtl;
    }

    @Column(name = "SAUSESTATUS")
    private Long sausestatus;

    public Long getSausestatus() {
        return this.sausestatus;
    }

    public void setSausestatus(Long sausestatus) {
        this.sausestatus = sausestatus;
    }

    @Column(name = "ENTRYMEMO")
    private String entrymemo;

    public String getEntrymemo() {
        return this.entrymemo;
    }

    public void setEntrymemo(String entrymemo) {
        this.entrymemo = entrymemo;
    }

    /**
     * Returns 0 for any argument, so every pair of instances compares equal and a sort based on it
     * imposes no order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Dotted entries such as customer.customname read through the transient link objects, so they
     * give values only after those objects are set. The stored keys customid, entryid, priceid and
     * subscribesetdtlid are not listed themselves. They are reached instead as customer.customid,
     * entry.entryid, priceType.priceid and entrySubscribeRuleDtl.subscribesetdtlid.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "eotstatus", "customer.customopcode",
                "customer.customname", "customer.customid", "entry.entryname",
                "entry.entryid", "gspusestatus", "firstapprovedate",
                "lowpriceflag", "settletypeid", "tranpriority", "tranmethodid",
                "delivermethod", "invtype", "reqprintquflag", "financeno",
                "priceType.opcode", "priceType.pricename",
                "priceType.priceid", "comefrom", "initflag",
                "entrySubscribeRuleDtl.subscribesetdtlid", "sausestatus",
                "entrymemo","entrycustomerid" };
    }

    public String getDescription() {
        return null;
    }
    
    @Column
    private Long customid;
    public void setCustomid(Long customid) {
        this.customid =customid;
    }
    
    public Long getCustomid() {
        return customid;
    }
    
    /**
     * Persisted key of the entry, in the column the transient entry link also names.
     */
    @Column
    private Long entryid;
    public void setEntryid(Long value) {
        this.entryid =value;
    }
    
    public Long getEntryid() {
        return entryid;
    }
    
    /**
     * Persisted key of the price type, in the column named by the transient priceType link.
     */
    @Column
    private Long priceid;
    public void setPriceid(Long value) {
        this.priceid =value;
    }
    
    public Long getPriceid() {
        return priceid;
    }
    
    /**
     * Persisted key of the subscribe rule detail, in the column named by the transient
     * entrySubscribeRuleDtl link.
     */
    @Column
    private Long subscribesetdtlid;
    public void setSubscribesetdtlid(Long value) {
        this.subscribesetdtlid =value;
    }
    
    public Long getSubscribesetdtlid() {
        return subscribesetdtlid;
    }

}
