/*
 * Carries one agent sales-policy record that ties an agent id, a goods id, an entry id and a
 * customer id to a BigDecimal quantity, along with the agent's login code and company name. Every
 * accessor reads or writes one field directly, with no check or conversion. Null ids or a null
 * quantity are therefore stored and returned unchanged, and callers must guard against them. The
 * two EOTEntity overrides supply no description and no ordering.
 */
package com.meldavan.scm.sa.base.sales.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

/**
 * 品牌/代理商/销售政策表<br>
 * <b>功能：</b>品牌/代理商/销售政策表<br>
 * <b>用法：</b>品牌/代理商/销售政策表<br>
 */
public class BlendAgentsa extends EOTEntity {

	/**
	 *序列号
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 代理商id
	 */
	private Long agentid;

	/**
	 * 商品id
	 */
	private Long goodsid;

	/**
	 * 建档id
	 */
	private Long entryid;

	/**
	 * 医院id
	 */
	private Long customid;

	/**
	 * 数量
	 */
	private BigDecimal qty;
	
	/**
	 * 代理商用户名
	 */
	private String agentopcode;
	
	/**
	 * 代理商公司名
	 */
	private String agentname;

	/**
	 * get代理商id
	 */
	public Long getAgentid() {

		return this.agentid;
	}

	/**
	 * 设置代理商id
	 */
	public void setAgentid(Long agentid) {

		this.agentid = agentid;
	}
	
	/**
	 * get商品id
	 */
	public Long getGoodsid() {

		return this.goodsid;
	}

	/**
	 * 设置商品id
	 */
	public void setGoodsid(Long goodsid) {

		this.goodsid = goodsid;
	}

	/**
	 * get建档id
	 */
	public Long getEntryid() {

		return this.entryid;
	}

	/**
	 * 设置建档id
	 */
	public void setEntryid(Long entryid) {

		this.entryid = entryid;
	}

	/**
	 * get医院id
	 */
	public Long getCustomid() {

		return this.customid;
	}

	/**
	 * 设置医院id
	 */
	public void setCustomid(Long customid) {

		this.customid = customid;
	}

	/**
	 * get数量
	 */
	public BigDecimal getQty() {

		// Hands back the stored reference. BigDecimal is immutable, so a caller cannot alter this
		// record's quantity through it.
		return this.qty;
	}

	/**
	 * 设置数量
	 */
	public void setQty(BigDecimal qty) {

		this.qty = qty;
	}

	/**
	 * 无描述信息,返回null
	 */
	@Override
	public String getDescription() {

		return null;
	}

	/**
	 * 不进行比较,始终返回0
	 */
	@Override
	public int compareTo(Object obj) {

		// Because every pair compares equal, a stable sort such as Collections.sort keeps these
		// records in their original order.
		return 0;
	}

	/**
	 * @return the agentopcode
	 */
	public String getAgentopcode() {
		return agentopcode;
	}

	/**
	 * @param agentopcode the agentopcode to set
	 */
	public void setAgentopcode(String agentopcode) {
		this.agentopcode = agentopcode;
	}

	/**
	 * @return the agentname
	 */
	public String getAgentname() {
		return agentname;
	}

	/**
	 * @param agentname the agentname to set
	 */
	public void setAgentname(String agentname) {
		this.agentname = agentname;
	}
}
