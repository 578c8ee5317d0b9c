/*
 * Persists one row of pub_entry_supplyer, linking an entry to a supplier through the raw supplyid
 * and entryid columns, along with status, approval and finance fields. The supplyer, entry and
 * supplyerToAgents object fields are marked @Transient, so JPA leaves them out of the mapping and
 * they live only in memory. Child rows for form id "supplyerToAgent" come in through
 * distributeChild, which merges them into supplyerToAgents, and go back out through
 * getChildDataByFormId. getChildsID names that single form id for the inherited EOTEntity
 * handling.
 */
package com.meldavan.scm.pub.base.entrysupplyer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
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
@Table(name="pub_entry_supplyer")
public class EntrySupplyer extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the database sequence pub_entry_supplyer_seq, and SupplyerToAgent's
	 * entrysupplyid join column refers to it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_entry_supplyer_seq")
	@SequenceGenerator(name = "pub_entry_supplyer_seq", sequenceName = "pub_entry_supplyer_seq")
	private Long entrysupplyerid;

	public Long getEntrysupplyerid() {
		return entrysupplyerid;
	}

	public void setEntrysupplyerid(Long entrysupplyerid) {
		this.entrysupplyerid = entrysupplyerid;
	}
	
	public EntrySupplyer(){
	}
	
	/**
	 * The EOTDefObj argument is never read. Unlike the no-arg constructor, this one starts the
	 * instance with eotstatus set to EOTSTATUS_NULL.
	 */
	public EntrySupplyer(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	//FILENO
	@Column(name="FILENO")
	private String fileno;
	
	public String getFileno() {
		return fileno;
	}

	public void setFileno(String fileno) {
		this.fileno = fileno;
	}
	//financeflag
	@Column(name="financeflag")
	private Long financeflag;
	

	public Long getFinanceflag() {
		return financeflag;
	}

	public void setFinanceflag(Long financeflag) {
		this.financeflag = financeflag;
	}
	//selftrantype
	@Column(name="selftrantype")
	private Long selftrantype;
	
	public Long getSelftrantype() {
		return selftrantype;
	}

	public void setSelftrantype(Long selftrantype) {
		this.selftrantype = selftrantype;
	}

	/**
	 * This is the stored foreign-key value. The Supplyer object joined on the same SUPPLYID column
	 * below is transient, so it does not write this column.
	 */
	@Column(name="supplyid")
	private Long supplyid;

	public Long getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}
	
	
	
	@Column(name="entryid")
	private Long entryid;


	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	/**
	 * mappedBy names the entrySupplyer field of SupplyerToAgent. The list starts empty, but
	 * setSupplyerToAgents can replace it with null, and distributeChild checks for that.
	 */
	@Transient
	@OneToMany(cascade=CascadeType.ALL,mappedBy="entrySupplyer",fetch=FetchType.LAZY)
	private List<SupplyerToAgent> supplyerToAgents = new ArrayList<SupplyerToAgent>();
	
	@Deprecated
	public List<SupplyerToAgent> getSupplyerToAgents() {
		return supplyerToAgents;
	}
	@Deprecated
	public void setSupplyerToAgents(List<SupplyerToAgent> supplyerToAgents) {
		this.supplyerToAgents = supplyerToAgents;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="SUPPLYID")
	private Supplyer supplyer;

	
	@Deprecated
	public Supplyer getSupplyer() {
		return supplyer;
	}
	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="ENTRYID")
	private Entry entry;
	
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	
	@Column(name="GSPUSESTATUS")
	private Long gspusestatus;

	public Long getGspusestatus() {
		return gspusestatus;
	}

	public void setGspusestatus(Long gspusestatus) {
		this.gspusestatus = gspusestatus;
	}
	
	@Column(name="FIRSTAPPROVEDATE")
	private Date firstapprovedate;

	public Date getFirstapprovedate() {
		return firstapprovedate;
	}

	public void setFirstapprovedate(Date firstapprovedate) {
		this.firstapprovedate = firstapprovedate;
	}
	
	@Column(name="INITFLAG")
		private Long initflag;

	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}
	
	@Column(name="FINANCENO")
		private String financeno;

	public String getFinanceno() {
		return financeno;
	}

	public void setFinanceno(String financeno) {
		this.financeno = financeno;
	}
	
	@Column(name="COMEFROM")
	private Long comefrom;

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	/**
	 * 订阅id
	 */
	@Column(name="SUBSCRIBESETDTLID")
	private Long subscribesetdtlid;

	public Long getSubscribesetdtlid() {
		return subscribesetdtlid;
	}

	public void setSubscribesetdtlid(Long subscribesetdtlid) {
		this.subscribesetdtlid = subscribesetdtlid;
	}
	/**
	 * 资料说明
	 */
	@Column(name="ENTRYMEMO")
	private String entrymemo;

	public String getEntrymemo() {
		return entrymemo;
	}

	public void setEntrymemo(String entrymemo) {
		this.entrymemo = entrymemo;
	}

	@Column(name="SUUESSTATUS")
	private Long suuesstatus;

	public Long getSuuesstatus() {
		return suuesstatus;
	}

	public void setSuuesstatus(Long suuesstatus) {
		this.suuesstatus = suuesstatus;
	}

	//获取子表数据
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Only the one form id from getChildsID is recognised, and any other id yields null rather
		// than an empty list. The typed field is returned through a raw List, so callers receive
		// the held list itself.
		if("supplyerToAgent".equals(childFormId)){
			List details = this.getSupplyerToAgents();
			return details;
		}
		return null;
	}

	//获取该单据的所有的子表单ID,根据业务情况需要实现的方法
	public String[] getChildsID() {
		return new String[] { "supplyerToAgent"};
	}

	//分配子表数据，根据业务情况需要实现的方法
	@Override
	public void distributeChild(String childFormId) {
		// Incoming rows come from the inherited getChilds() map, keyed by form id, and an absent
		// key gives null.
		List list=(List)getChilds().get(childFormId);
			if("supplyerToAgent".equals(childFormId)){
			List<SupplyerToAgent> detailsData = this.getSupplyerToAgents();
			if(detailsData==null){
				detailsData=new ArrayList<SupplyerToAgent>();
				this.setSupplyerToAgents(detailsData);	
			}
			// When there are no incoming rows the method returns here, so super.distributeChild
			// does not run.
			if(list==null){
				return;
			}
			// A row equal to one already held replaces it with a deep clone added at the end, and
			// any other row is appended. For example, held [A, B] and incoming [B2, C], with B2
			// equal to B, give [A, clone of B2, C]. If cloning throws, the trace is printed and
			// the row falls through to the plain append while the old equal row stays.
			for (int i = 0; i < list.size(); i++) {
				if(detailsData.contains((SupplyerToAgent)list.get(i))){
					try {
						EOTEntity deepClone = ((SupplyerToAgent)list.get(i)).deepClone();
						detailsData.remove((SupplyerToAgent)list.get(i));
						detailsData.add((SupplyerToAgent)deepClone);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			    detailsData.add((SupplyerToAgent)list.get(i));
			}
		}
		// This is reached for every form id except supplyerToAgent with a null incoming list.
		super.distributeChild(childFormId);
	}

	/**
	 * Every instance compares equal to any object.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		// Dotted paths walk through the supplyer, supplyer.forMoney and entry objects, and the
		// remaining names are this entity's own fields.
		return new String[]{
			"supplyer.supplyid","supplyer.supplyname","supplyer.supplyopcode","supplyer.gspflag","supplyer.forMoney.fmid","supplyer.forMoney.fmname","supplyer.forMoney.fmopcode","entry.entryid","entry.entryname","gspusestatus","firstapprovedate","initflag","financeno","comefrom"	,"subscribesetdtlid","entrymemo","suuesstatus","entrysupplyerid","selftrantype" ,"financeflag","fileno"		
		};
	}
	public String getDescription() {
		return null; 
	}
}
