/*
 * Carries one agent sales-policy record for a district, tying an agent id, a goods id, an entry id
 * and a customid to a BigDecimal sales price. It also holds the agent's login code and company
 * name. It mirrors BlendAgentsa field for field, except that a price takes the place of the
 * quantity. Accessors store and return values exactly as given, with no null check or conversion.
 * The EOTEntity overrides supply no description and no ordering.
 */
package com.meldavan.scm.sa.base.sales.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

/**
 * 品牌/代理商/区县/销售政策表<br>
 * <b>功能：</b>品牌/代理商/区县/销售政策表<br>
 * <b>用法：</b>品牌/代理商/区县/销售政策表<br>
 */
public class BlendAgentsaqx extends EOTEntity {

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
	 * 区县id
	 */
	private Long customid;

	/**
	 * 销售价格
	 */
	private BigDecimal salesprice;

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
	 * get区县id
	 */
	public Long getCustomid() {

		return this.customid;
	}

	/**
	 * 设置区县id
	 */
	public void setCustomid(Long customid) {

		this.customid = customid;
	}

	/**
	 * get销售价格
	 */
	public BigDecimal getSalesprice() {

		return this.salesprice;
	}

	/**
	 * 设置销售价格
	 */
	public void setSalesprice(BigDecimal salesprice) {

		// The price is kept exactly as passed, with its scale unchanged. A caller comparing prices
		// should use compareTo rather than equals, because BigDecimal equals also compares scale,
		// so 1.0 and 1.00 are not equal under it.
		this.salesprice = salesprice;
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
