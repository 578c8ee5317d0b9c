/*
 * Holds one row of BMS_SA_HIGHMOD_RECORD as a JPA entity built on EOTEntity. For each tracked
 * value it keeps a new column and an old column side by side, and it also stores dtlid, goodsid
 * and customid as bare ids. The id comes from a database sequence and is also returned by the
 * overridden getEOTId. The Goods, Customer, InvnoEmp and Agent references are transient, so JPA
 * never loads or saves them and the caller must set them. getAllProperties then lists their names
 * and codes as dotted property paths beside the plain columns.
 */
package com.meldavan.scm.sa.base.sahighqx.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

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
 * 高毛利</br>
 * SahighRecord</br>
  */
@Entity
@Table(name = "BMS_SA_HIGHMOD_RECORD")
public class SahighRecord extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key taken from the BMS_SA_HIGHMOD_RECORD_seq sequence when the entity is persisted,
	 * so a new instance holds null here until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_HIGHMOD_RECORD_seq")
	@SequenceGenerator(name = "BMS_SA_HIGHMOD_RECORD_seq", sequenceName = "BMS_SA_HIGHMOD_RECORD_seq")
	private Long recordid;
	/**
	 * Gives recordid as the platform identity, so before the first save this returns null just
	 * like getRecordid.
	 */
	@Override
	public Long getEOTId() {
		return getRecordid();
	}
	public Long getRecordid() {
		return recordid;
	}
	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}
	/**
	 * No-argument constructor that JPA needs to build rows read from the table; it sets no fields
	 * of its own.
	 */
	public SahighRecord() {}
	/**
	 * Ignores the EOTDefObj argument and only marks the new record with
	 * EOTConstant.EOTSTATUS_NULL, which is the sole difference from the no-argument constructor.
	 */
	public SahighRecord(EOTDefObj eotDefObj) {setEotstatus(EOTConstant.EOTSTATUS_NULL);}
	/**
	 * The columns from here to OLDPROJECT come in new/old pairs of the same type, one pair per
	 * tracked value. All are wrapper types, so either side may be null, and nothing in this class
	 * compares one side with the other or copies between them.
	 */
	@Column(name = "NEWAGENTID")
	private Long newagentid;
	@Column(name = "OLDAGENTID")
	private Long oldagentid;
	@Column(name = "NEWBUSIID")
	private Long newbusiid;
	@Column(name = "OLDBUSIID")
	private Long oldbusiid;
	@Column(name = "NEWDEVELOPID")
	private Long newdevelopid;
	@Column(name = "OLDDEVELOPID")
	private Long olddevelopid;
	/**
	 * Plain id column; getllPropertiesNew reads entry.entryname and entry.entryid rather than this
	 * field.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "MODDATE")
	private Date moddate;
	@Column(name = "MODMANID")
	private Long modmanid;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "NEWMARGINTYPE")
	private Long newmargintype;
	@Column(name = "OLDMARGINTYPE")
	private Long oldmargintype;
	@Column(name = "NEWBACKREQ")
	private String newbackreq;
	@Column(name = "OLDBACKREQ")
	private String oldbackreq;
	@Column(name = "NEWBACKMONTH")
	private Long newbackmonth;
	@Column(name = "OLDBACKMONTH")
	private Long oldbackmonth;
	@Column(name = "NEWBACKTYPE")
	private Long newbacktype;
	@Column(name = "OLDBACKTYPE")
	private Long oldbacktype;
	@Column(name = "NEWBACKPRICE")
	private BigDecimal newbackprice;
	@Column(name = "OLDBACKPRICE")
	private BigDecimal oldbackprice;
	@Column(name = "NEWTAXE")
	private BigDecimal newtaxe;
	@Column(name = "OLDTAXE")
	private BigDecimal oldtaxe;
	@Column(name = "NEWPSD")
	private BigDecimal newpsd;
	@Column(name = "OLDPSD")
	private BigDecimal oldpsd;
	@Column(name = "NEWSUPRICE")
	private BigDecimal newsuprice;
	@Column(name = "OLDSUPRICE")
	private BigDecimal oldsuprice;
	@Column(name = "NEWSALESPRICE")
	private BigDecimal newsalesprice;
	@Column(name = "OLDSALESPRICE")
	private BigDecimal oldsalesprice;
	@Column(name = "NEWPROJECT")
	private Long newproject;
	@Column(name = "OLDPROJECT")
	private Long oldproject;
	/**
	 * Kept as a bare number with no matching reference object, unlike goodsid and customid.
	 */
	@Column(name = "DTLID")
	private Long dtlid;
	
	/**
	 * goodsid and customid are the persisted keys; the goods and customer objects below are not
	 * persisted, so changing one never updates the other.
	 */
	@Column(name = "GOODSID")
	private Long goodsid;
	@Column(name = "CUSTOMID")
	private Long customid;
	
	@Transient
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	
	/**
	 * Matches customid through its join column but, being transient, is filled only by the caller.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;
	
	/**
	 * The four InvnoEmp references each match one id column through invnoempid: invnoEmp to
	 * olddevelopid, swEmp to newdevelopid, shEmp to oldbusiid and hkEmp to newbusiid. Unless the
	 * caller fills them, their name and code paths in getAllProperties lead through a null
	 * reference.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "olddevelopid",referencedColumnName="invnoempid")
	private InvnoEmp invnoEmp;
	
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "newdevelopid",referencedColumnName="invnoempid")
	private InvnoEmp swEmp;
	
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "oldbusiid",referencedColumnName="invnoempid")
	private InvnoEmp shEmp;
	
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "newbusiid",referencedColumnName="invnoempid")
	private InvnoEmp hkEmp;
	
	/**
	 * agent pairs with oldagentid and agentn with newagentid through agentid; like the employee
	 * references, both are set only by the caller.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "oldagentid",referencedColumnName="agentid")
	private Agent agent;
	
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "newagentid",referencedColumnName="agentid")
	private Agent agentn;
	
	/**
	 * Plain accessors for the transient references; setting one never changes the matching id
	 * column, so keep both in step when editing a record.
	 */
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	public InvnoEmp getInvnoEmp() {
		return invnoEmp;
	}
	public void setInvnoEmp(InvnoEmp invnoEmp) {
		this.invnoEmp = invnoEmp;
	}
	public InvnoEmp getSwEmp() {
		return swEmp;
	}
	public void setSwEmp(InvnoEmp swEmp) {
		this.swEmp = swEmp;
	}
	public InvnoEmp getShEmp() {
		return shEmp;
	}
	public void setShEmp(InvnoEmp shEmp) {
		this.shEmp = shEmp;
	}
	public InvnoEmp getHkEmp() {
		return hkEmp;
	}
	public void setHkEmp(InvnoEmp hkEmp) {
		this.hkEmp = hkEmp;
	}
	public Agent getAgent() {
		return agent;
	}
	public void setAgent(Agent agent) {
		this.agent = agent;
	}
	public Agent getAgentn() {
		return agentn;
	}
	public void setAgentn(Agent agentn) {
		this.agentn = agentn;
	}
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getCustomid() {
		return customid;
	}
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	/**
	 * Column accessors store and return the given object unchanged, with no checks or defaults, so
	 * a null passes straight through to the column.
	 */
	public void setNewagentid(Long newagentid) {
		this.newagentid = newagentid;
	}
	public Long getNewagentid() {
		return newagentid;
	}
	public void setOldagentid(Long oldagentid) {
		this.oldagentid = oldagentid;
	}
	public Long getOldagentid() {
		return oldagentid;
	}
	public void setNewbusiid(Long newbusiid) {
		this.newbusiid = newbusiid;
	}
	public Long getNewbusiid() {
		return newbusiid;
	}
	public void setOldbusiid(Long oldbusiid) {
		this.oldbusiid = oldbusiid;
	}
	public Long getOldbusiid() {
		return oldbusiid;
	}
	public void setNewdevelopid(Long newdevelopid) {
		this.newdevelopid = newdevelopid;
	}
	public Long getNewdevelopid() {
		return newdevelopid;
	}
	public void setOlddevelopid(Long olddevelopid) {
		this.olddevelopid = olddevelopid;
	}
	public Long getOlddevelopid() {
		return olddevelopid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setModdate(Date moddate) {
		this.moddate = moddate;
	}
	public Date getModdate() {
		return moddate;
	}
	public void setModmanid(Long modmanid) {
		this.modmanid = modmanid;
	}
	public Long getModmanid() {
		return modmanid;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	/**
	 * Overrides the base class setter so that the value lands in this class's own USESTATUS field,
	 * which getUsestatus reads back.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}
	public void setNewmargintype(Long newmargintype) {
		this.newmargintype = newmargintype;
	}
	public Long getNewmargintype() {
		return newmargintype;
	}
	public void setOldmargintype(Long oldmargintype) {
		this.oldmargintype = oldmargintype;
	}
	public Long getOldmargintype() {
		return oldmargintype;
	}
	public void setNewbackreq(String newbackreq) {
		this.newbackreq = newbackreq;
	}
	public String getNewbackreq() {
		return newbackreq;
	}
	public void setOldbackreq(String oldbackreq) {
		this.oldbackreq = oldbackreq;
	}
	public String getOldbackreq() {
		return oldbackreq;
	}
	public void setNewbackmonth(Long newbackmonth) {
		this.newbackmonth = newbackmonth;
	}
	public Long getNewbackmonth() {
		return newbackmonth;
	}
	public void setOldbackmonth(Long oldbackmonth) {
		this.oldbackmonth = oldbackmonth;
	}
	public Long getOldbackmonth() {
		return oldbackmonth;
	}
	public void setNewbacktype(Long newbacktype) {
		this.newbacktype = newbacktype;
	}
	public Long getNewbacktype() {
		return newbacktype;
	}
	public void setOldbacktype(Long oldbacktype) {
		this.oldbacktype = oldbacktype;
	}
	public Long getOldbacktype() {
		return oldbacktype;
	}
	/**
	 * The BigDecimal setters keep the caller's instance as given, so its scale and precision reach
	 * the column unchanged.
	 */
	public void setNewbackprice(BigDecimal newbackprice) {
		this.newbackprice = newbackprice;
	}
	public BigDecimal getNewbackprice() {
		return newbackprice;
	}
	public void setOldbackprice(BigDecimal oldbackprice) {
		this.oldbackprice = oldbackprice;
	}
	public BigDecimal getOldbackprice() {
		return oldbackprice;
	}
	public void setNewtaxe(BigDecimal newtaxe) {
		this.newtaxe = newtaxe;
	}
	public BigDecimal getNewtaxe() {
		return newtaxe;
	}
	public void setOldtaxe(BigDecimal oldtaxe) {
		this.oldtaxe = oldtaxe;
	}
	public BigDecimal getOldtaxe() {
		return oldtaxe;
	}
	public void setNewpsd(BigDecimal newpsd) {
		this.newpsd = newpsd;
	}
	public BigDecimal getNewpsd() {
		return newpsd;
	}
	public void setOldpsd(BigDecimal oldpsd) {
		this.oldpsd = oldpsd;
	}
	public BigDecimal getOldpsd() {
		return oldpsd;
	}
	public void setNewsuprice(BigDecimal newsuprice) {
		this.newsuprice = newsuprice;
	}
	public BigDecimal getNewsuprice() {
		return newsuprice;
	}
	public void setOldsuprice(BigDecimal oldsuprice) {
		this.oldsuprice = oldsuprice;
	}
	public BigDecimal getOldsuprice() {
		return oldsuprice;
	}
	public void setNewsalesprice(BigDecimal newsalesprice) {
		this.newsalesprice = newsalesprice;
	}
	public BigDecimal getNewsalesprice() {
		return newsalesprice;
	}
	public void setOldsalesprice(BigDecimal oldsalesprice) {
		this.oldsalesprice = oldsalesprice;
	}
	public BigDecimal getOldsalesprice() {
		return oldsalesprice;
	}
	public void setNewproject(Long newproject) {
		this.newproject = newproject;
	}
	public Long getNewproject() {
		return newproject;
	}
	public void setOldproject(Long oldproject) {
		this.oldproject = oldproject;
	}
	public Long getOldproject() {
		return oldproject;
	}
	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}
	public Long getDtlid() {
		return dtlid;
	}

	/**
	 * Returns null for any form id because this record has no child entity lists, so a caller must
	 * allow for the null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) { return null; }
	/**
	 * An empty array, never null, meaning that the record declares no child form ids.
	 */
	public String[] getChildsID() {	return new String[0]; }
	/**
	 * Always returns 0, so every sort treats all records as equal, and a stable sort keeps them in
	 * their input order.
	 */
	public int compareTo(Object o) {	return 0; }
	/**
	 * Lists the property paths that this record exposes: the plain columns, recordid, wf_status
	 * and processinstanceid (which this class does not declare), and dotted paths into the
	 * transient references, such as customer.customname or goods.factory.factoryname. Each call
	 * builds a new array.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"newagentid",
						"oldagentid",
						"newbusiid",
						"oldbusiid",
						"newdevelopid",
						"olddevelopid",
						"entryid",
						"moddate",
						"modmanid",
						"credate",
						"inputmanid",
						"usestatus",
						"memo",
						"wf_status",
						"processinstanceid",
						"newmargintype",
						"oldmargintype",
						"newbackreq",
						"oldbackreq",
						"newbackmonth",
						"oldbackmonth",
						"newbacktype",
						"oldbacktype",
						"newbackprice",
						"oldbackprice",
						"newtaxe",
						"oldtaxe",
						"newpsd",
						"oldpsd",
						"newsuprice",
						"oldsuprice",
						"newsalesprice",
						"oldsalesprice",
						"newproject",
						"oldproject",
						"dtlid",
						"recordid",
						"customid",
						"goodsid",
						"customer.customopcode",
						"customer.customname",
						"agent.agentname",
						"agent.agentopcode",
						"agentn.agentname",
						"agentn.agentopcode",
						"invnoEmp.invnoempopcode",
						"invnoEmp.invnoempname",
						"shEmp.invnoempopcode",
						"shEmp.invnoempname",
						"hkEmp.invnoempopcode",
						"hkEmp.invnoempname",
						"swEmp.invnoempopcode",
						"swEmp.invnoempname",
						"goods.goodsname",
						"goods.opcode",
						"goods.goodstype",
						"goods.goodsunit",
						"goods.factory.factoryname",
						"goods.matchname",
						"goods.hpfl"
		};
	}
	public String[] getllPropertiesNew() {
		return new String[]{
				"newagentid",
				"oldagentid",
				"newbusiid",
				"oldbusiid",
				"newdevelopid",
				"olddevelopid",
				"entry.entryname",
				"entry.entryid",
				"moddate",
				"modmanid",
				"credate",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"usestatus",
				"memo",
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"newmargintype",
				"oldmargintype",
				"newbackreq",
				"oldbackreq",
				"newbackmonth",
				"oldbackmonth",
				"newbacktype",
				"oldbacktype",
				"newbackprice",
				"oldbackprice",
				"newtaxe",
				"oldtaxe",
				"newpsd",
				"oldpsd",
				"newsuprice",
				"oldsuprice",
				"newsalesprice",
				"oldsalesprice",
				"newproject",
				"oldproject",
				"dtlid",
				"recordid"
		};
	}
	/**
	 * Returns null, so this record supplies no description text.
	 */
	public String getDescription() { return null; }
}
