/*
 * Maps one row of table bms_su_gdsres_lst, a goods and supplier pairing with prices, dates, flags
 * and payment terms. Each link to another record is stored as a plain Long id column (goodsid,
 * supplyid, inputmanid, entryid, agentid, supplyermanid). Each id is paired with a @Transient
 * object field of the related type. The deprecated object getters lazily wrap the id in a stub
 * object, and the object setters copy the stub's id back into the column field. The two string
 * arrays list property paths over this shape, one through the related objects and one through the
 * flat ids.
 */
package com.meldavan.scm.su.base.sugdsres.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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
@Table(name="bms_su_gdsres_lst")
public class SuGdsres extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is drawn from the database sequence bms_su_gdsres_lst_seq when a new row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_gdsres_lst_seq")
	@SequenceGenerator(name = "bms_su_gdsres_lst_seq", sequenceName = "bms_su_gdsres_lst_seq")
	private Long gdsresid;
	
	@Column(name = "GOODSID")
	private Long goodsid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;
	
	@Column(name = "SUPPLYID")
	private Long supplyid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="supplyid")
	private Supplyer supplyer;
	
	@Column(name = "ORDERPERIOD")
	private Long orderperiod; 
	@Column(name = "PRIORITY")
	private Long priority;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "AGREEDOCFLAG")
	private Long agreedocflag;
	@Column(name = "DISCOUNTRATE")
	private BigDecimal discountrate;
	@Column(name = "AGTFLAG")
	private Long agtflag;
	@Column(name = "MEMO")
	private String memo;
	
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	/**
	 * The join is on Employee's employeeId rather than its primary key; supplyerMan below is
	 * joined the same way.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId")
	private Employee inputMan;
	
	@Column(name = "CREDATE")
	private Date credate;
	
	@Column(name = "ENTRYID")
	private Long entryid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="ENTRYID")
	private Entry entry;
	
	@Column(name = "GOODSPRICE")
	private BigDecimal goodsprice;
	
	@Column(name = "AGENTID")
	private Long agentid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="agentid")
	private Agent agent;
	
	@Column(name = "PAYMODE")
	private Long paymode;
	@Column(name = "PAYLIMIT")
	private Long paylimit;
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	@Column(name = "COSTINGPRICE")
	private BigDecimal costingprice;
	@Column(name = "LOWESTPRICE")
	private BigDecimal lowestprice;
	@Column(name = "HIGHESTPRICE")
	private BigDecimal highestprice;
	@Column(name = "LASTDATE")
	private Date lastdate;
	@Column(name = "LOWESTDATE")
	private Date lowestdate;
	@Column(name = "HIGHESTDATE")
	private Date highestdate;
	@Column(name = "DIRECTION")
	private String direction;
	@Column(name = "APPRAISAL")
	private String appraisal;
	@Column(name = "LASTSUTAXRATE")
	private BigDecimal lastsutaxrate;
	
	/**
	 * Unlike the other columns, the column name is lower case, and it backs the supplyerMan object
	 * below.
	 */
	@Column(name = "supplyermanid")
	private Long supplyermanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="supplyerManid",referencedColumnName="employeeId")
	private Employee supplyerMan;
	
	

	/**
	 * @return the gdsresid
	 */
	public Long getGdsresid() {
		return gdsresid;
	}

	/**
	 * @param gdsresid the gdsresid to set
	 */
	public void setGdsresid(Long gdsresid) {
		this.gdsresid = gdsresid;
	}

	/**
	 * No-argument constructor, which JPA needs in order to build instances when reading rows.
	 */
	public SuGdsres() {
	}
	
	/**
	 * The EOTDefObj argument is not used; the only effect is to mark the new instance with status
	 * EOTSTATUS_NULL.
	 */
	public SuGdsres(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Deprecated
	public Goods getGoods() {
		// Builds a stub on first call and caches it. For example, with goodsid 42 this returns a
		// Goods whose goodsid is 42 and whose other fields are left at their defaults. A later
		// setGoodsid call does not refresh an already cached stub.
		if( goods == null ){
			goods = new Goods();
			goods.setGoodsid(this.goodsid);
		}
		return goods;
	}
	
	@Deprecated
	public void setGoods(Goods goods) {
		// A null goods, or one without an id, clears goodsid. For example, setGoods(new Goods())
		// sets goodsid to null, while a Goods with id 7 sets goodsid to 7. The object itself is
		// stored either way.
		if( goods != null && goods.getGoodsid() != null ){
			this.goodsid = goods.getGoodsid();
		}else{
			this.goodsid = null;
		}
		this.goods = goods;
	}
	@Deprecated
	public Supplyer getSupplyer() {
		// Same lazy stub as getGoods, carrying only supplyid.
		if(supplyer == null ){
			supplyer = new Supplyer();
			supplyer.setSupplyid(this.supplyid);
		}
		return supplyer;
	}

	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		// A null supplyer, or one without a supplyid, clears supplyid.
		if( supplyer != null && supplyer.getSupplyid() != null){
			this.supplyid = supplyer.getSupplyid();
		}else
			this.supplyid = null;
		this.supplyer = supplyer;
	}

	public Long getOrderperiod() {
		return orderperiod;
	}

	public void setOrderperiod(Long orderperiod) {
		this.orderperiod = orderperiod;
	}

	public Long getPriority() {
		return priority;
	}

	public void setPriority(Long priority) {
		this.priority = priority;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides a setter declared on EOTEntity, so writes go to this class's own usestatus field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getAgreedocflag() {
		return agreedocflag;
	}

	public void setAgreedocflag(Long agreedocflag) {
		this.agreedocflag = agreedocflag;
	}

	public BigDecimal getDiscountrate() {
		return discountrate;
	}

	public void setDiscountrate(BigDecimal discountrate) {
		this.discountrate = discountrate;
	}

	public Long getAgtflag() {
		return agtflag;
	}

	public void setAgtflag(Long agtflag) {
		this.agtflag = agtflag;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Deprecated
	public Employee getInputMan() {
		// Stub Employee carrying only inputmanid as its employeeId, cached after first use.
		if( inputMan == null ){
			inputMan = new Employee();
			inputMan.setEmployeeId(this.inputmanid);
		}
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		if( inputMan != null && inputMan.getEmployeeId() != null ){
			this.inputmanid = inputMan.getEmployeeId();
		}else{
			// Clears inputmanid through its setter; the effect is the same as the direct field
			// writes in the other object setters.
			this.setInputmanid(null);
		}
		this.inputMan = inputMan;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	@Deprecated
	public Entry getEntry() {
		// Stub Entry carrying only entryid, cached after first use.
		if( entry == null ){
			entry = new Entry();
			entry.setEntryid(this.entryid);
		}
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		// A null entry, or one without an id, clears entryid.
		if( entry != null && entry.getEntryid() != null ){
			this.entryid = entry.getEntryid();
		}else{
			this.entryid = null;
		}
		this.entry = entry;
	}

	public BigDecimal getGoodsprice() {
		return goodsprice;
	}

	public void setGoodsprice(BigDecimal goodsprice) {
		this.goodsprice = goodsprice;
	}

	@Deprecated
	public Agent getAgent() {
		// Stub Agent carrying only agentid, cached after first use.
		if( agent == null ){
			agent = new Agent();
			agent.setAgentid(this.agentid);
		}
		return agent;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		// Unlike setGoods, a null agent or one without an id leaves agentid unchanged. For
		// example, setAgent(null) after agentid 5 keeps 5, while the cached agent becomes null, so
		// the next getAgent builds a fresh stub holding 5.
		if( agent != null && agent.getAgentid() != null ){
			this.agentid =  agent.getAgentid();
		}
		this.agent = agent;
	}

	public Long getPaymode() {
		return paymode;
	}

	public void setPaymode(Long paymode) {
		this.paymode = paymode;
	}

	public Long getPaylimit() {
		return paylimit;
	}

	public void setPaylimit(Long paylimit) {
		this.paylimit = paylimit;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getCostingprice() {
		return costingprice;
	}

	public void setCostingprice(BigDecimal costingprice) {
		this.costingprice = costingprice;
	}

	public BigDecimal getLowestprice() {
		return lowestprice;
	}

	public void setLowestprice(BigDecimal lowestprice) {
		this.lowestprice = lowestprice;
	}

	public BigDecimal getHighestprice() {
		return highestprice;
	}

	public void setHighestprice(BigDecimal highestprice) {
		this.highestprice = highestprice;
	}

	public Date getLastdate() {
		return lastdate;
	}

	public void setLastdate(Date lastdate) {
		this.lastdate = lastdate;
	}

	public Date getLowestdate() {
		return lowestdate;
	}

	public void setLowestdate(Date lowestdate) {
		this.lowestdate = lowestdate;
	}

	public Date getHighestdate() {
		return highestdate;
	}

	public void setHighestdate(Date highestdate) {
		this.highestdate = highestdate;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getAppraisal() {
		return appraisal;
	}

	public void setAppraisal(String appraisal) {
		this.appraisal = appraisal;
	}

	public BigDecimal getLastsutaxrate() {
		return lastsutaxrate;
	}

	public void setLastsutaxrate(BigDecimal lastsutaxrate) {
		this.lastsutaxrate = lastsutaxrate;
	}

	@Deprecated
	public Employee getSupplyerMan() {
		// Stub Employee carrying only supplyermanid, cached after first use.
		if( supplyerMan == null ){
			supplyerMan = new Employee();
			supplyerMan.setEmployeeId(this.supplyermanid);
		}
		return supplyerMan;
	}

	@Deprecated
	public void setSupplyerMan(Employee supplyerMan) {
		// As with setAgent, a null or id-less employee leaves supplyermanid unchanged and only
		// replaces the cached object.
		if( supplyerMan != null && supplyerMan.getEmployeeId() != null ){
			this.supplyermanid = supplyerMan.getEmployeeId();
		}
		this.supplyerMan = supplyerMan;
	}

	public Long getSupplyermanid() {
		return supplyermanid;
	}

	public void setSupplyermanid(Long supplyermanid) {
		this.supplyermanid = supplyermanid;
	}
	
	public Long getEntryid(){
		return entryid;
	}
	
	public void setEntryid(Long entryid){
		this.entryid = entryid;
	}
	
	/**
	 * Reports every instance as equal to any argument, so this ordering never distinguishes two
	 * records.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * No description text is provided; callers receive null.
	 */
	public String getDescription() {
		return null;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goods.currencyname",
				"goods.goodsunit",
				"goods.goodstype",
				"goods.prodarea",
				"supplyer.supplyid",
				"supplyer.supplyname",
				"supplyer.supplyopcode",
				"orderperiod",
				"priority",
				"usestatus",
				"agreedocflag",
				"discountrate",
				"agtflag",
				"memo",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"entry.entryid",
				"entry.entryname",
				"goodsprice",
				"agent.agentid",
				"agent.agentopcode",
				"agent.agentname",
				"paymode",
				"paylimit",
				"unitprice",
				"costingprice",
				"lowestprice",
				"highestprice",
				"appraisal",
				"lastsutaxrate",			 
				"supplyerMan.employeeId",
				"supplyerMan.employeeName",
				"gdsresid",
				"goods.factory.factoryname",
				"goods.factory.factoryopcode",
				"goods.factory.factoryid"
		};
	}
	/**
	 * A second path list that names several links by their flat id fields (supplyid, agentid)
	 * rather than through the related objects. Unlike getAllProperties, it includes the four date
	 * and direction fields. It drops the supplier, agent and factory name paths.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"supplyid",
				"orderperiod",
				"priority",
				"usestatus",
				"agreedocflag",
				"discountrate",
				"agtflag",
				"memo",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"entry.entryid",
				"entry.entryname",
				"goodsprice",
				"agentid",
				"paymode",
				"paylimit",
				"unitprice",
				"costingprice",
				"lowestprice",
				"highestprice",
				"lastdate",
				"lowestdate",
				"highestdate",
				"direction",
				"appraisal",
				"lastsutaxrate",			 
				"supplyerid",
				"gdsresid"
		};
	}
}
