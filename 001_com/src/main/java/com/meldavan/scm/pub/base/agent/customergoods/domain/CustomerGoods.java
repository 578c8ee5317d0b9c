/*
 * Maps one row of BMS_AGENT_TO_CUSTOMER that links an agent id, a customer id and a goods id under
 * a sequence-generated key. Only the three id columns and the key are mapped to storage. The goods
 * and customer objects are marked transient, so this mapping neither stores nor loads them. Table
 * and form code reach their fields through the dotted paths listed in getAllProperties, such as
 * goods.goodsname. The row declares no child data, so it is always a leaf in a master-detail
 * screen.
 */
package com.meldavan.scm.pub.base.agent.customergoods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

@Entity
@Table(name = "BMS_AGENT_TO_CUSTOMER")
public class CustomerGoods extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The AUTO strategy is tied to the BMS_AGENT_TO_CUSTOMER_seq sequence by the generator name,
	 * so new keys are drawn from that database sequence.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_AGENT_TO_CUSTOMER_seq")
	@SequenceGenerator(name="BMS_AGENT_TO_CUSTOMER_seq", sequenceName="BMS_AGENT_TO_CUSTOMER_seq")	
	private Long seqid;

	@Column(name="AGENTID")
	private Long agentid;
	
	

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	@Column(name = "CUSTOMID")
	private Long customid;
	@Column(name = "GOODSID")
	private Long goodsid;

	/**
	 * Because the field is transient, JPA ignores the join-column and fetch annotations here, and
	 * GOODSID is written only through goodsid.
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	
	private Goods goods;
	

	/**
	 * Also transient, so the customid column is set only through the customid field and not
	 * through this object.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;
	
	public CustomerGoods() {
	}
	
	/**
	 * The argument is never read. Unlike the no-argument constructor, this one sets the status to
	 * EOTSTATUS_NULL.
	 */
	public CustomerGoods(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
	

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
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

	/**
	 * Returns null and an empty id array because this entity has no child forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Always returns 0, so any two objects compare as equal and sorting leaves their order
	 * unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Column list for tables and forms. Nested paths such as goods.factory.factoryname resolve
	 * only when goods and its factory are set on the object.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"seqid","customid","goodsid","eotstatus","processinstanceid","wf_status", "agentid","goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit","goods.factory.factoryname","customer.customopcode","customer.customname"};
	}
	/**
	 * Second column list: it puts customer fields first and adds customer.customid, goods.goodsid
	 * and agent.* paths.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"seqid","customer.customopcode","customer.customname",
				"customer.customid","goods.goodsid","goods.goodsname","goods.opcode",
				"eotstatus","processinstanceid","wf_status", "agent.agentid","agent.agentname"};
	}

	public String getDescription() {
		return null;
	}
}
