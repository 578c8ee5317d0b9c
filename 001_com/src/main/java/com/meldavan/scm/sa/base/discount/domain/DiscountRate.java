/*
 * Holds one discount rate row of table BMS_SA_DISCOUNT, keyed by a sequence-generated id, that
 * links a customer, goods item, entry, agent and input employee by their numeric ids. Only the id
 * columns, credate, usestatus and discountrate are persisted. The related Customer, Goods, Entry,
 * Agent and Employee objects are @Transient and are filled in by callers through their setters,
 * separately from the id fields. getAllProperties lists the flat columns together with dotted
 * paths into those related objects, and the child-form methods report that the record has no child
 * data.
 */
package com.meldavan.scm.sa.base.discount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "BMS_SA_DISCOUNT")
public class DiscountRate extends EOTEntity{
	private static final long serialVersionUID = 1L;//序列化
	
	/**
	 * Null until the entity is persisted, when the generator BMS_SA_DISCOUNT_seq assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_DISCOUNT_seq")
	@SequenceGenerator(name = "BMS_SA_DISCOUNT_seq", sequenceName = "BMS_SA_DISCOUNT_seq")
	private Long discountid;

	@Column(name="CUSTOMID")
	private Long customid;
	@Column(name="GOODSID")
	private Long goodsid;

	@Column(name="INPUTMANID")
	private Long inputmanid;
	
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid" )
	private Employee inputMan;
	
	public Long getDiscountid() {
		return discountid;
	}

	public void setDiscountid(Long discountid) {
		this.discountid = discountid;
	}

	public DiscountRate() {
		super();

	}

	/**
	 * The EOTDefObj argument is never read. The implicit super() runs first, and then eotstatus is
	 * set to EOTSTATUS_NULL.
	 */
	public DiscountRate(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	@Column(name="ENTRYID")
	private Long entryid;
	
	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}



	/**代理商*/
	@Column(name="AGENTID")
	private Long agentid;
    public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	@Transient
	@JoinColumn(name = "entryid", referencedColumnName = "entryid" )
	private Entry entry;
	
	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	@Transient
	@JoinColumn(name = "agentid", referencedColumnName = "agentid" )
	private Agent agent;
	
	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}

    @Transient
	@JoinColumn(name = "goodsid", referencedColumnName = "goodsid" )
	private Goods goods;
    
    public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	

	public Long getCustomid() {
		return customid;
	}
	
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	
	@Transient
	@JoinColumn(name = "customid", referencedColumnName = "customid" )
	

	private Customer customer;
    
    public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**商品id*/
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


	@Column(name="CREDATE")
	private Date credate;

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}

	/**状态*/
	@Column(name="USESTATUS")
	private Long usestatus;

	/**
	 * Overrides the superclass setter and stores the value in this class's own field, the one
	 * mapped to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	/**地区折扣*/
	@Column(name="DISCOUNTRATE")
	private BigDecimal discountrate;

	public void setDiscountrate(BigDecimal discountrate) {
		this.discountrate = discountrate;
	}
	public BigDecimal getDiscountrate() {
		return discountrate;
	}
	/**
	 * Returns null for every form id, and getChildsID returns an empty array, so the record
	 * presents no child data and callers must handle the null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		
		return null;
	}
	public String[] getChildsID() {
		
		return new String[]{};
	}

	/**
	 * Returns 0 for any argument, so all instances tie and a stable sort leaves them in input
	 * order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
    /**
     * Builds a new array on each call, so a caller may alter it freely. Dotted entries such as
     * goods.goodsname or agent.agentname point into the transient objects, which stay null unless
     * a caller has set them.
     */
    @Override
    public String[] getAllProperties() {
        String []custBase={
        		"customid","goodsid","eotstatus",
        		"processinstanceid","wf_status","inputmanid","credate","usestatus",
        		"discountrate","discountid",
        		"goods.opcode","goods.goodsname",
        		"inputMan.employeeName","inputMan.opcode",
        		"customer.customopcode","customer.customname",
        		"entryid","entry.entryname","agentid","agent.agentopcode","agent.agentname"
        		};
    	return custBase;
    }

    /**
     * A shorter list, also rebuilt on each call, that adds company and inputMan.employeeId paths
     * and leaves out the customer, entry and agent fields and the flat goodsid and inputmanid.
     */
    public String[] getllPropertiesNew() {
    	String [] custBase={
        		"company.companyid","company.companyname","company.companyopcode",
        		"goods.goodsid","goods.goodsname","goods.opcode",
        		"eotstatus",
        		"processinstanceid","wf_status","inputMan.employeeId","inputMan.employeeName","credate",
        		"usestatus","discountrate","discountid"};
    	return custBase;
    }

	public String getDescription() {
		return null;
	}
}
