/*
 * Maps one row of bms_agent_def_goods, linking an agent by the stored agentid to a goods key and
 * to a hospital's key and name. An Agent keeps these rows in its agentToGoodss list and, in
 * distributeChild, replaces equal rows with deep clones. The goods and agent references are
 * transient, so JPA handles only the keys. The references serve the dotted paths in
 * getAllProperties.
 */
package com.meldavan.scm.pub.base.agent.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
@Table(name = "bms_agent_def_goods")
public class AgentToGoods extends EOTEntity {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_agent_def_goods_seq")
	@SequenceGenerator(name = "bms_agent_def_goods_seq", sequenceName = "bms_agent_def_goods_seq")
	private Long seqid;// 主键
	/**
	 * Stored goods key. setGoods does not change it, and setGoodsid does not change goods.
	 */
	@Column(name = "goodsid")
	private Long goodsid;// 商品主键
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;// 经营范围
	@Column(name="HOSPITALID")
	private Long hospitalid;//医院主键
	@Column(name="HOSPITALNAME")
	private String hospitalname;//医院名称
	@Column(name = "agentid")
	private Long agentid;// 代理商主键

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/** <li>构造方法：</li> */
	public AgentToGoods() {
		

	}

	/**
	 * <li>构造方法：</li> 
	 * @param eotDefObj
	 *            传输对象
	 */
	public AgentToGoods(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		
	}


	public Long getGoodsid() {
		return goodsid;
	}
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
	
	/**
	 * Starts as a fresh, empty Agent, so agent.agentid resolves to an object. Its agentid stays
	 * null until set, and it is set separately from the agentid field above.
	 */
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "agentid", referencedColumnName = "agentid")
	private Agent agent=new Agent();

	
	
	public Long getHospitalid() {
		return hospitalid;
	}

	public void setHospitalid(Long hospitalid) {
		this.hospitalid = hospitalid;
	}

	public String getHospitalname() {
		return hospitalname;
	}

	public void setHospitalname(String hospitalname) {
		this.hospitalname = hospitalname;
	}
	
	@Deprecated
	public Agent getAgent() {
		return agent;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Apart from hospitalname and seqid, every entry reads through the goods or agent
		// reference. goods.goodsid and agent.agentid take their values from those objects, not
		// from the stored goodsid and agentid fields.
		return new String[] { "agent.agentid","hospitalname","goods.currencyname","goods.goodsid","goods.goodsname", "goods.opcode","goods.prodarea","goods.goodstype","goods.goodsunit","goods.factory.factoryname","seqid"};
	}

	public String getDescription() {
		return null;
	}

}
