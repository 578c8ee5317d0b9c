/*
 * Holds one row of pub_entry_customer, which pairs an entry with a customer and stores that pair's
 * pricing, settlement, invoicing, transport and payment settings, mapped column by column through
 * JPA annotations. Links to other records are stored only as plain id columns (priceid,
 * settletypeid, entryid, customid). The matching PriceType, SettleType, Entry and Customer objects
 * and the two child lists are @Transient, so JPA neither loads nor writes them; they hold only
 * what callers set. The child lists are addressed by form id: getChildsID names them,
 * getChildDataByFormId hands out the live list, and distributeChild merges rows from the inherited
 * getChilds map into it before the superclass runs.
 */
package com.meldavan.scm.pub.base.entrycustomer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "pub_entry_customer")
public class EntryCustomer extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The key is filled from the sequence pub_entry_customer_seq through the generator of the same
	 * name; no constructor here sets it, so it stays null until persisted or set by hand.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_entry_customer_seq")
	@SequenceGenerator(name = "pub_entry_customer_seq", sequenceName = "pub_entry_customer_seq")
	private Long entrycustomerid;
	@Column(name = "ENTRYMEMO")
	private String entrymemo;

	@Column(name = "SAUSESTATUS")
	private Long sausestatus;
	@Column(name = "SUBSCRIBESETDTLID")
	private Long subscribesetdtlid;
	@Column(name = "INITFLAG")
	private Long initflag;
	@Column(name = "COMEFROM")
	private Long comefrom;

	/**
	 * This column is the only stored price type link. No code here keeps priceType in step with
	 * it, so setting one never changes the other.
	 */
	@Column(name = "priceid")
	private Long priceid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "priceid")
	private PriceType priceType;

	@Column(name = "FINANCENO")
	private String financeno;
	@Column(name = "REQPRINTQUFLAG")
	private Long reqprintquflag;
	@Column(name = "INVTYPE")
	private Long invtype;
	@Column(name = "DELIVERMETHOD")
	private Long delivermethod;
	@Column(name = "TRANMETHODID")
	private Long tranmethodid;
	@Column(name = "TRANPRIORITY")
	private Long tranpriority;

	@Column(name = "FILENO")
	private String fileno;// 档案编号

	/**
	 * Stored settlement type link; the settletype object below follows the same transient pattern
	 * as priceType and is not derived from this id.
	 */
	@Column(name = "settletypeid")
	private Long settletypeid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SETTLETYPEID")
	private SettleType settletype;
	@Column(name = "LOWPRICEFLAG")
	private Long lowpriceflag;
	@Column(name = "FIRSTAPPROVEDATE")
	private Date firstapprovedate;
	@Column(name = "GSPUSESTATUS")
	private Long gspusestatus;

	@Column(name = "HASCONTACT")
	private Long hascontact;
	@Column(name = "DOTWOVOTE")
	private Long dotwovote;

	@Column(name = "AREA")
	private Long area;// 片区
	@Column(name = "ACCOUNTDAY")
	private Long accountday;// 帐期
	@Column(name = "AUTORECEIVEMONEY")
	private Long autoreceivemoney;


	@Column(name = "entryid")
	private Long entryid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	@Column(name = "customid")
	private Long customid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;

	public Long getEntrycustomerid() {
		return entrycustomerid;
	}

	public void setEntrycustomerid(Long entrycustomerid) {
		this.entrycustomerid = entrycustomerid;
	}

	public EntryCustomer() {
	}

	/**
	 * Ignores its argument and only sets the inherited status to EOTConstant.EOTSTATUS_NULL,
	 * leaving every field null; the no-argument constructor does not touch that status.
	 */
	public EntryCustomer(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@OneToMany(mappedBy = "entryCustomer", fetch = FetchType.LAZY)
	private List<CustomSaler> customSalers = new ArrayList<CustomSaler>();

	public Long getAccountday() {
		return accountday;
	}

	public void setAccountday(Long accountday) {
		this.accountday = accountday;
	}

	public Long getArea() {
		return area;
	}

	public void setArea(Long area) {
		this.area = area;
	}

	public Long getBackmoneydays() {
		return backmoneydays;
	}

	public void setBackmoneydays(Long backmoneydays) {
		this.backmoneydays = backmoneydays;
	}

	public String getFileno() {
		return fileno;
	}

	public void setFileno(String fileno) {
		this.fileno = fileno;
	}

	public Long getIsbuscustomer() {
		return isbuscustomer;
	}

	public void setIsbuscustomer(Long isbuscustomer) {
		this.isbuscustomer = isbuscustomer;
	}

	public String getInvcompanyname() {
		return invcompanyname;
	}

	public void setInvcompanyname(String invcompanyname) {
		this.invcompanyname = invcompanyname;
	}

	@Column(name = "financeflag")
	private Long financeflag;

	@Column(name = "invcompanyname")
	private String invcompanyname;

	@Column(name = "isbuscustomer")
	private Long isbuscustomer;// 身份

	@Column(name = "BACKMONEYDAYS")
	private Long backmoneydays;// 回款

	@Column(name = "selftrantype")
	private Long selftrantype;

	public Long getFinanceflag() {
		return financeflag;
	}

	public void setFinanceflag(Long financeflag) {
		this.financeflag = financeflag;
	}

	@Deprecated
	public List<CustomSaler> getCustomSalers() {
		return customSalers;
	}

	@Deprecated
	public void setCustomSalers(List<CustomSaler> customSalers) {
		this.customSalers = customSalers;
	}

	public Long getSelftrantype() {
		return selftrantype;
	}

	public void setSelftrantype(Long selftrantype) {
		this.selftrantype = selftrantype;
	}

	public Long getPriceid() {
		return priceid;
	}

	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}

	public Long getSettletypeid() {
		return settletypeid;
	}

	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	/**
	 * Rows for form id "customAgent", initialised and merged exactly like customSalers.
	 */
	@Transient
	@OneToMany(mappedBy = "entryCustomer", fetch = FetchType.LAZY)
	private List<CustomAgent> customAgent = new ArrayList<CustomAgent>();

	/**
	 * Returns the live child list for a form id from getChildsID, passed through a raw List to fit
	 * List<EOTEntity> without copying, so a caller's edits change this entity. Any other id,
	 * including null, yields null.
	 */
	@SuppressWarnings("rawtypes")
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("customSaler".equals(childFormId)) {
			List details = this.getCustomSalers();
			return details;
		}
		if ("customAgent".equals(childFormId)) {
			List details = this.getCustomAgent();
			return details;
		}
		return null;
	}

	public String getEntrymemo() {
		return entrymemo;
	}

	public void setEntrymemo(String entrymemo) {
		this.entrymemo = entrymemo;
	}

	public Long getSausestatus() {
		return sausestatus;
	}

	public void setSausestatus(Long sausestatus) {
		this.sausestatus = sausestatus;
	}

	public Long getSubscribesetdtlid() {
		return subscribesetdtlid;
	}

	public void setSubscribesetdtlid(Long subscribesetdtlid) {
		this.subscribesetdtlid = subscribesetdtlid;
	}

	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Long getAutoreceivemoney() {
		return autoreceivemoney;
	}

	public void setAutoreceivemoney(Long autoreceivemoney) {
		this.autoreceivemoney = autoreceivemoney;
	}

	@Deprecated
	public PriceType getPriceType() {
		return priceType;
	}

	@Deprecated
	public void setPriceType(PriceType priceType) {
		this.priceType = priceType;
	}

	public String getFinanceno() {
		return financeno;
	}

	public void setFinanceno(String financeno) {
		this.financeno = financeno;
	}

	public Long getReqprintquflag() {
		return reqprintquflag;
	}

	public void setReqprintquflag(Long reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}

	public Long getInvtype() {
		return invtype;
	}

	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}

	public Long getDelivermethod() {
		return delivermethod;
	}

	public void setDelivermethod(Long delivermethod) {
		this.delivermethod = delivermethod;
	}

	public Long getTranmethodid() {
		return tranmethodid;
	}

	public void setTranmethodid(Long tranmethodid) {
		this.tranmethodid = tranmethodid;
	}

	public Long getTranpriority() {
		return tranpriority;
	}

	public void setTranpriority(Long tranpriority) {
		this.tranpriority = tranpriority;
	}

	@Deprecated
	public SettleType getSettletype() {
		return settletype;
	}

	@Deprecated
	public void setSettletype(SettleType settletype) {
		this.settletype = settletype;
	}

	public Long getLowpriceflag() {
		return lowpriceflag;
	}

	public void setLowpriceflag(Long lowpriceflag) {
		this.lowpriceflag = lowpriceflag;
	}

	public Date getFirstapprovedate() {
		return firstapprovedate;
	}

	public void setFirstapprovedate(Date firstapprovedate) {
		this.firstapprovedate = firstapprovedate;
	}

	public Long getGspusestatus() {
		return gspusestatus;
	}

	public void setGspusestatus(Long gspusestatus) {
		this.gspusestatus = gspusestatus;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	@Deprecated
	public Customer getCustomer() {
		return customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	@Deprecated
	public List<CustomAgent> getCustomAgent() {
		return customAgent;
	}

	@Deprecated
	public void setCustomAgent(List<CustomAgent> customAgent) {
		this.customAgent = customAgent;
	}

	/**
	 * The two child form ids, customSaler then customAgent; these strings must match the ones
	 * tested in getChildDataByFormId and distributeChild. A new array is built on every call.
	 */
	public String[] getChildsID() {

		String[] gImpIds = { "customSaler", "customAgent" };

		return gImpIds;
	}

	/**
	 * For either known id, a null child list is first replaced by a new empty one. A null or empty
	 * incoming list then returns at once, which also skips super.distributeChild. An unknown id
	 * skips both blocks and goes straight to the superclass.
	 */
	@Override
	public void distributeChild(String childFormId) {
		@SuppressWarnings("rawtypes")
		List list = (List) this.getChilds().get(childFormId);
		if ("customSaler".equals(childFormId)) {
			List<CustomSaler> detailsData = this.getCustomSalers();
			if (detailsData == null) {
				detailsData = new ArrayList<CustomSaler>();
				this.setCustomSalers(detailsData);

			}
			if (list == null || list.size() <= 0) {
				return;
			}

			// an already present child is replaced by a deep clone of the incoming one
			for (int i = 0; i < list.size(); i++) {
				// Matching relies on CustomSaler.equals. Example: existing [A, B] and incoming
				// [B2, C], with B2 equal to B, gives [A, clone of B2, C]. The replacement is
				// appended at the end rather than put in B's place.
				if (detailsData.contains((CustomSaler) list.get(i))) {
					try {
						EOTEntity entity = (EOTEntity) (((CustomSaler) list.get(i)).deepClone());
						// List.remove drops only the first equal element, so any further equal
						// rows already in the list stay.
						detailsData.remove((CustomSaler) list.get(i));
						detailsData.add((CustomSaler) entity);
						continue;
					} catch (Exception e) {
						// If deepClone throws, nothing has been removed yet; control falls through
						// to the plain add below, so the old equal row stays and the incoming row
						// is added beside it.
						e.printStackTrace();
					}
				}
				detailsData.add((CustomSaler) list.get(i));
			}
		}
		// Same merge for CustomAgent rows, with the same early return that skips the superclass on
		// empty input.
		if ("customAgent".equals(childFormId)) {
			List<CustomAgent> detailsData = this.getCustomAgent();
			if (detailsData == null) {
				detailsData = new ArrayList<CustomAgent>();
				this.setCustomAgent(detailsData);

			}
			if (list == null || list.size() <= 0) {
				return;
			}

			for (int i = 0; i < list.size(); i++) {
				if (detailsData.contains((CustomAgent) list.get(i))) {
					try {
						EOTEntity entity = (EOTEntity) (((CustomAgent) list.get(i)).deepClone());
						detailsData.remove((CustomAgent) list.get(i));
						detailsData.add((CustomAgent) entity);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((CustomAgent) list.get(i));
			}
		}

		// 调用父类的方法处理父类
		super.distributeChild(childFormId);
	}

	/**
	 * Always 0, so every instance compares equal to any other, and a stable sort keeps the
	 * incoming order.
	 */
	public int compareTo(Object o) {

		return 0;
	}

	@Override
	public String[] getAllProperties() {
		String[] gImpIds = { "entrymemo", "sausestatus", "subscribesetdtlid", "comefrom", "priceType.opcode", "eotstatus", "priceType.pricename", "priceType.priceid", "financeno", "reqprintquflag", "invtype",
				"delivermethod", "tranmethodid", "tranpriority", "settletype.settletypeid", "settletype.settletype", "lowpriceflag", "firstapprovedate", "gspusestatus", "entry.entryname", "entry.entryid",
				"customer.customopcode", "customer.customname", "customer.customid", "customer.initflag", "customer.gspflag", "customer.gspcategoryid", "customer.forMoney.fmid", "customer.forMoney.fmname",
				"entrycustomerid", "selftrantype", "financeflag", "invcompanyname", "isbuscustomer", "backmoneydays", "hascontact", "dotwovote", "area", "accountday", "autoreceivemoney", "fileno"

		};
		return gImpIds;
	}

	/**
	 * Returns null; no description text is built for this entity.
	 */
	public String getDescription() {

		return null;
	}

	public Long getHascontact() {
		return hascontact;
	}

	public void setHascontact(Long hascontact) {
		this.hascontact = hascontact;
	}

	public Long getDotwovote() {
		return dotwovote;
	}

	public void setDotwovote(Long dotwovote) {
		this.dotwovote = dotwovote;
	}

}
