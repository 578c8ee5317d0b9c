/*
 * Maps one row of bms_agent_to_consignee, holding a receiver's name, address and phone, tied to an
 * agent through the stored agentid. An Agent keeps these rows in its agentToConsignee detail list.
 * This entity has no child lists of its own: getChildsID is empty, getChildDataByFormId always
 * returns null, and distributeChild only looks up the child map before delegating to the base
 * class.
 */
package com.meldavan.scm.pub.base.agent.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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

@Entity
@Table(name = "bms_agent_to_consignee")
public class AgentToConsignee extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Filled from bms_agent_to_consignee_seq when JPA persists the row, so it is null before
	 * saving.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_agent_to_consignee_seq")
	@SequenceGenerator(name = "bms_agent_to_consignee_seq", sequenceName = "bms_agent_to_consignee_seq")
	private Long seqid;// 主键
	@Column(name = "CONSIGNEE")
	private String consignee;// 收货人
	@Column(name = "ADDRESS")
	private String address;// 地址
	@Column(name = "PHONE")
	private String phone;// 联系电话
	/**
	 * The only stored link to the owning agent. The agent reference is transient and is set
	 * separately from this field.
	 */
	@Column(name = "AGENTID")
	private Long agentid;// 代理商主键

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/** <li>构造方法：</li> */
	public AgentToConsignee() {
		

	}

	/**
	 * <li>构造方法：</li> 
	 * @param eotDefObj
	 *            传输对象
	 */
	public AgentToConsignee(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		
	}


	public String getConsignee() {
		return consignee;
	}

	public String getAddress() {
		return address;
	}

	public String getPhone() {
		return phone;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] { };
	}

	@Override
	public void distributeChild(String childFormId) {
		java.util.List list=(java.util.List) this.getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}

	public int compareTo(Object o) {
		return 0;
	}
	
	
	/**
	 * 获得新属性名
	 */
	public String[] getllPropertiesNew(){
		 // Unlike getAllProperties, these paths read the agent key and name through the agent
		 // reference, which is null unless setAgent has been called.
		 return new String[] {"consignee","address","phone","agent.agentid","agent.agentname","seqid"};
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "consignee", "address", "phone","agentid","seqid"};
	}

	public String getDescription() {
		return null;
	}
	
	/**
	 * Starts null, unlike the agent reference in AgentToGoods, which starts as an empty Agent.
	 */
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "agentid", referencedColumnName = "agentid")
	private Agent agent;

	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}
	
}
