/*
 * Holds one row of the PUB_AGREE_CUSTOM table, linking a goods item to a customer together with an
 * entry, an agent, an input employee, a creation date, a use status and a memo. Only the scalar id
 * columns and plain values are mapped. The Goods, Customer, Employee, Entry and Agent objects are
 * @Transient, so JPA neither loads nor stores them and other code must set them. getAllProperties
 * and getllPropertiesNew name the property paths that are read from this row, and their dotted
 * paths reach through those related objects.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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
@Table(name = "PUB_AGREE_CUSTOM")
public class AgreeCustomDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the PUB_AGREE_CUSTOM_seq generator declared here; with the AUTO strategy
	 * the provider decides how that generator is used.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_AGREE_CUSTOM_seq")
	@SequenceGenerator(name = "PUB_AGREE_CUSTOM_seq", sequenceName = "PUB_AGREE_CUSTOM_seq")
	private Long agreecustomid;

	public Long getAgreecustomid() {
		return agreecustomid;
	}

	public void setAgreecustomid(Long agreecustomid) {
		this.agreecustomid = agreecustomid;
	}
		
	public AgreeCustomDtl(){
		super();
	}


	/**
	 * The definition object is never read; this constructor only marks the new row with
	 * EOTSTATUS_NULL, whereas the no-argument constructor leaves the status as the superclass sets
	 * it.
	 */
	public AgreeCustomDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}


	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}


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

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	
	public void setGoodsid(Long goodsid){
		this.goodsid=goodsid;
	}

	public Long getGoodsid(){
		return goodsid;
	}	
	
	public void setCustomid(Long customid){
		this.customid=customid;
	}

	public Long getCustomid(){
		return customid;
	}	
	
	public void setInputmanid(Long inputmanid){
		this.inputmanid=inputmanid;
	}

	public Long getInputmanid(){
		return inputmanid;
	}	
	
	public void setCredate(Date credate){
		this.credate=credate;
	}

	public Date getCredate(){
		return credate;
	}	
	
	/**
	 * Overrides the inherited setter so the value lands in this class's own usestatus field, which
	 * is the one mapped to the USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus){
		this.usestatus=usestatus;
	}

	public Long getUsestatus(){
		return usestatus;
	}	
	
	@Column(name="GOODSID")
	private Long goodsid;

	@Column(name="CUSTOMID")
	private Long customid;

	@Column(name="INPUTMANID")
	private Long inputmanid;

	@Column(name="CREDATE")
	private Date credate;

	@Column(name="USESTATUS")
	private Long usestatus;

	@Column(name="ENTRYID")
	private Long entryid;




	public void setEntryid(Long entryid){
		this.entryid=entryid;
	}

	public Long getEntryid(){
		return entryid;
	}

	@Column(name="AGENTID")
	private Long agentid;


	public void setAgentid(Long agentid){
		this.agentid=agentid;
	}

	public Long getAgentid(){
		return agentid;
	}


	/**
	 * Setting entry does not change entryid, and setting entryid does not change entry; the same
	 * holds for agent, goods, inputMan and customer, so callers must keep each object and its id
	 * in step.
	 */
	@Transient
	@JoinColumn(name = "entryid", referencedColumnName = "entryid")
	private Entry entry;

	@Transient
	@JoinColumn(name = "agentid", referencedColumnName = "agentid")
	private Agent agent;

	@Transient
	@JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
	private Goods goods;
	
	@Transient
	@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
	private Employee inputMan;
	
	@Transient
	@JoinColumn(name="customid",referencedColumnName="customid")
	private Customer customer ;


	@Column(name = "memo")
	private String memo;
	
	

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Mixes scalar ids such as goodsid with dotted paths such as goods.goodsname, which go through
	 * getGoods(); eotstatus, processinstanceid and wf_status are not declared in this class.
	 */
	@Override
	public String[]  getAllProperties(){
			return new String[] {"goodsid","customid","eotstatus","processinstanceid","wf_status","inputmanid","credate","usestatus","agreecustomid","goods.opcode","goods.goodsname","inputMan.employeeName","inputMan.opcode","customer.customopcode","customer.customname","entryid","entry.entryname","agentid","agent.agentopcode","agent.agentname","memo"};
	}

	/**
	 * Unlike getAllProperties, every foreign id is reached through its related object, for example
	 * goods.goodsid instead of goodsid, and memo, inputMan.opcode and agent.agentopcode are left
	 * out.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"goods.goodsid","goods.goodsname","goods.opcode","customer.customopcode","customer.customname","customer.customid","eotstatus","processinstanceid","wf_status","inputMan.employeeId","inputMan.employeeName","credate","usestatus","entry.entryname","entry.entryid","agent.agentid","agent.agentname","agreecustomid"};
	}

	public String getDescription() {
		return null;
	}


}
