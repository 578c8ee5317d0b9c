/*
 * Parameter entity for batch card generation. The dialog's form fills it and MemberInfoAction
 * passes it to the service. It carries the card type and issuing point both as ids and as display
 * strings, plus the starting card number, a prefix and a top-up amount.
 */
package com.meldavan.scm.retail.base.memberinfo.batchgencardsdlg;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

public class BatchGenCards extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * 会员类型Id
	 */
	private Long cardTypeId;
	/**
	 * 发卡点Id
	 */
	private Long placePointId;
	/**
	 * 发卡点
	 */
	private String placePointStr;
	/**
	 * 起始卡号
	 */
	private String beginCardNoStr;
	/**
	 * 充值金额
	 */
	private BigDecimal cardAmount;
	/**
	 * 起始卡号包括前缀
	 */
	private String prefixStr;

	
	public Long getCardTypeId() {
		return cardTypeId;
	}
	public void setCardTypeId(Long cardTypeId) {
		this.cardTypeId = cardTypeId;
	}
	public Long getPlacePointId() {
		return placePointId;
	}
	public void setPlacePointId(Long placePointId) {
		this.placePointId = placePointId;
	}
	public String getPlacePointStr() {
		return placePointStr;
	}
	public void setPlacePointStr(String placePointStr) {
		this.placePointStr = placePointStr;
	}
	/**
	 * This display text is bound by the form's cardTypeStr picker; its id counterpart is
	 * cardTypeId.
	 */
	public String getCardTypeStr() {
		return cardTypeStr;
	}
	public void setCardTypeStr(String cardTypeStr) {
		this.cardTypeStr = cardTypeStr;
	}
	/**
	 * 会员类型字符串
	 */
	private String cardTypeStr;
	
	public String getBeginCardNoStr() {
		return beginCardNoStr;
	}
	public void setBeginCardNoStr(String beginCardNoStr) {
		this.beginCardNoStr = beginCardNoStr;
	}
	public BigDecimal getCardAmount() {
		return cardAmount;
	}
	public void setCardAmount(BigDecimal cardAmount) {
		this.cardAmount = cardAmount;
	}
	public String getPrefixStr() {
		return prefixStr;
	}
	public void setPrefixStr(String prefixStr) {
		this.prefixStr = prefixStr;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * getDescription returns null and compareTo treats every pair as equal, so a stable sort
	 * leaves these objects in their original order.
	 */
	public String getDescription() {
		return null;
	}
	public int compareTo(Object arg0) {
		return 0;
	}
}
